package prirario;

import prirario.menubar.MenuBarTest;

import ralvovio.CSS4SwingManager;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

import org.jdesktop.swingx.JXPanel;

/**
 * Opens a window styled by a CSS style sheet: the one given as first argument (a file path), else example.css.
 * Help &gt; "CSS Design..." edits the sheet live.
 */
public class CSS4SwingExample {

    public static void main(String[] args) throws MalformedURLException {
        URL cssURL = args.length > 0 ? new File(args[0]).toURI().toURL() : CSS4SwingExample.class.getResource("example.css");
        CSS4SwingManager.getInstance().setCssURL(cssURL);
        CSS4SwingManager.getInstance().start();

        JFrame frame = new JFrame("CSS4Swing");
        frame.setJMenuBar(new MenuBarTest());
        JXPanel panel = new JXPanel();
        panel.setName("panel");
        JLabel title = new JLabel("styled from CSS");
        title.setName("title");
        JButton button = new JButton("OK");
        button.putClientProperty("class", "action");
        panel.add(title);
        panel.add(button);
        frame.add(panel);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.pack();
        frame.setVisible(true);
    }
}
