/*
 * Builds an application menu bar with File, Edition, Contacts and help menus, and makes this same
 * object the action listener for the items. The constructor builds the components first and then
 * runs the initialization hook. All events arrive at one handler, which tells items apart by
 * source. Only the CSS design item triggers any action: it opens a designer on the stylesheet held
 * by the shared manager.
 */
package prirario.menubar;

import velrifen.CSStoSwingDesigner;

import ralvovio.CSS4SwingManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class MenuBarTest extends JMenuBar implements ActionListener {
	JMenu mFile;
	JMenuItem mNew;
	JMenuItem mOpen;
	JMenuItem mOpenHistory;
	JMenuItem mClose;
	JMenuItem mSave;
	JMenuItem mSaveAs;
	JMenuItem mExportToWeb;
	JMenuItem mExportToXML;
	JMenuItem mImportFromXML;
	JMenuItem mPrint;
	JMenuItem mPrintFolder;
	JMenuItem mQuit;
	JMenuItem mExportForms;
	JMenuItem mImportForms;

	JMenu mEdit;

	JMenu mFolder;
	JMenuItem mAddDayPage;
	JMenuItem mAddPage;
	JMenuItem mAddProblem;
	JMenuItem mAddConclusion;
	JMenuItem mAddExperiment;
	JMenuItem mAddResult;
	JMenuItem mAddNote;
	JMenuItem mPreference;

	JMenu menuTool;

	JMenu mSession;
	JMenuItem mSessionOpen;
	JMenuItem mSessionClose;
	JMenuItem mAddContactSession;
	JMenuItem mModifyContactSession;

	JMenu mHelp;
	JMenuItem mHelpContent;
	JMenuItem mAbout;
	JMenuItem mDidacticiel;
	JMenuItem mCSSDesign;

	JMenu mInformaticien;
	JMenuItem mShowStructure;

	/**
	 * Order matters: designGUI assigns the item fields before initialize runs, so anything the
	 * hook reads is already built.
	 */
	public MenuBarTest() {
		super();
		setName("mainMenuBar");
		designGUI();
		initialize();
	}

	/**
	 * Menus appear on the bar in the order they are added: File, Edition, Contacts, help.
	 */
	public void designGUI() {

		mFile = new JMenu("File");
		add(mFile);

		// The assignment inside add both stores the field and inserts the item, so the field and
		// the menu entry are the same object.
		mFile.add(mNew = new JMenuItem("new"));
		mNew.setName("menuNew");
		mFile.add(mOpen = new JMenuItem("Open"));
		mFile.add(mClose = new JMenuItem("Close"));
		mSave = new JMenuItem("Save");
		mSave.setName("menuSave");
		mFile.add(mSave);
		mFile.add(mSaveAs = new JMenuItem("Save as"));

		mFile.addSeparator();

		mFile.add(mExportForms = new JMenuItem("Export forms"));
		mFile.add(mImportForms = new JMenuItem("Import forms"));

		mFile.addSeparator();

		mOpenHistory = new JMenuItem("Open backup");
		mFile.add(mOpenHistory);

		mFile.addSeparator();

		mFile.add(mPrint = new JMenuItem("Page to pdf..."));
		mPrintFolder = new JMenuItem("Folder to pdf...");
		mFile.add(mPrintFolder);

		mFile.addSeparator();

		mFile.add(mQuit = new JMenuItem("Quit"));

		// Every item shares this one listener, so actionPerformed must compare the event source
		// against the fields to know which item fired.
		mNew.addActionListener(this);
		mOpen.addActionListener(this);
		mClose.addActionListener(this);
		mSave.addActionListener(this);
		mSaveAs.addActionListener(this);
		mExportForms.addActionListener(this);
		mImportForms.addActionListener(this);
		mOpenHistory.addActionListener(this);
		mPrint.addActionListener(this);
		mPrintFolder.addActionListener(this);
		mQuit.addActionListener(this);

		mFolder = new JMenu("Edition");
		mFolder.add(mAddDayPage = new JMenuItem("Add the day page"));
		mAddDayPage.addActionListener(this);
		mFolder.add(mAddPage = new JMenuItem("Insert a page"));
		mAddPage.addActionListener(this);
		// Adding a JPopupMenu.Separator directly gives the same divider that addSeparator produces
		// on the File menu.
		mFolder.add(new JPopupMenu.Separator());
		mFolder.add(mAddProblem = new JMenuItem("Add problematic"));
		mFolder.add(mAddConclusion = new JMenuItem("Addd conclusion"));
		mFolder.add(new JPopupMenu.Separator());
		mFolder.add(mAddExperiment = new JMenuItem("Add experiment"));
		mFolder.add(mAddResult = new JMenuItem("Add result"));
		mFolder.add(new JPopupMenu.Separator());
		mFolder.add(mAddNote = new JMenuItem("Add note"));

		mAddProblem.addActionListener(this);
		mAddConclusion.addActionListener(this);
		mAddExperiment.addActionListener(this);
		mAddResult.addActionListener(this);
		mAddNote.addActionListener(this);

		add(mFolder);

		mSession = new JMenu("Contacts");
		
		mSession.add(mSessionOpen = new JMenuItem("Change session contact"));
		mSessionOpen.addActionListener(this);
		
		mSession.addSeparator();

		mAddContactSession = new JMenuItem("Add a contact");
		mSession.add(mAddContactSession);
		mAddContactSession.addActionListener(this);

		mModifyContactSession = new JMenuItem("Modify session contact");
		mModifyContactSession.addActionListener(this);

		add(mSession);

		mHelp = new JMenu("help");
		mHelp.add(mAbout = new JMenuItem("about"));
		mAbout.addActionListener(this);
		mHelp.add(mDidacticiel = new JMenuItem("Help..."));
		mDidacticiel.addActionListener(this);
		mHelp.add(mCSSDesign = new JMenuItem("CSS Design..."));
		mCSSDesign.addActionListener(this);

		add(mHelp);
	}

	public void initialize() {
		checkActionsEnabilities();
	}

	public void checkActionsEnabilities() {
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		// The check compares references, not labels; an event from any other item falls through
		// and does nothing.
		if (event.getSource() == mCSSDesign) {
			// The designer is built with the stylesheet the singleton manager holds at the moment
			// of the click; the new object is not kept here.
			new CSStoSwingDesigner(CSS4SwingManager.getInstance().getCss());
			return;
		}
	}
}
