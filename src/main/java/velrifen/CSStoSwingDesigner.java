/*
 * Dialog for editing a stylesheet as text. It shows the sheet serialised by CSSParser. OK reparses
 * the text, installs the result as the global sheet of CSS4SwingManager and refreshes every
 * recorded window, while Cancel disposes the dialog. OK leaves the dialog open, so edits can be
 * applied repeatedly.
 */
package velrifen;

import css_parser.CSSParser;
import css_parser.StyleSheetCSS;

import ralvovio.CSS4SwingManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class CSStoSwingDesigner extends JDialog implements ActionListener {

    private StyleSheetCSS styleSheetCSS;
    private JTextArea textComponent;
    private JButton buttonOk = new JButton("OK");
    private JButton buttonCancel = new JButton("Cancel");


    /**
     * Lays out the dialog and shows it at 400 by 400 before the constructor returns.
     */
    public CSStoSwingDesigner(StyleSheetCSS css) {
        this.styleSheetCSS = css;
        designGUI();
        this.setSize(new Dimension(400, 400));
        this.setVisible(true);
    }

    private void designGUI() {
        textComponent = new JTextArea();
        textComponent.setText(CSSParser.cssToString(styleSheetCSS));
        this.add(textComponent);
        JPanel panelButton = new JPanel();
        panelButton.add(buttonOk);
        panelButton.add(buttonCancel);
        buttonOk.addActionListener(this);
        buttonCancel.addActionListener(this);
        this.add(panelButton, BorderLayout.SOUTH);
    }


    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == buttonOk) {
            // The text is reparsed on each OK; styleSheetCSS is never updated, so the base
            // directory always comes from the sheet passed to the constructor.
            StyleSheetCSS newStyle = CSSParser.parseCSSString(textComponent.getText(), styleSheetCSS.getBaseDirectoryFile());
            CSS4SwingManager.getInstance().setCss(newStyle);
            CSS4SwingManager.getInstance().refresh();
        }

        if (e.getSource() == buttonCancel) {
            this.dispose();
        }
    }
}
