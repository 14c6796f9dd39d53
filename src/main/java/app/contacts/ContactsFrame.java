/*
 * Builds and runs the contacts search window. The constructor lays out the search fields, the
 * toolbar, the result table, the detail panel and the menus, and hands each listener object a
 * reference back to this frame. loadData binds the DbTableList to the table, adds the print button
 * and fills the contact-type, group, branch and country choices, and only then sets the static
 * initialized flag, so search does nothing before that point. search turns the filters into one
 * WHERE clause through SqlBuilder, reloads the list and writes the row count into the panel title.
 * The dialog-based handlers finish through search or refreshAfterChange, which reads the static
 * reloadPending and listDirty flags to decide whether to refill the choice lists, search again and
 * reselect a row.
 */
package app.contacts;

import Control.Files;
import Control.Main;
import Control.Options;
import Control.data.Database;
import Control.data.SearchSettings;

import Layouts.FormularLayout;

import Tools.ClipboardUtil;
import Tools.SqlBuilder;
import Tools.common.ButtonFactory;
import Tools.common.FileHelper;
import Tools.fields.DateRangeField;
import Tools.format.Formats;
import Tools.gui.dialogs.DialogManager;
import Tools.gui.table.DbTableList;
import Tools.messages.Messages;
import Tools.modal.ModalDialogs;
import Tools.print.PrintJob;
import Tools.search.FurtherDataPanel;

import app.contacts.model.Branches;
import app.contacts.model.Contact;
import app.contacts.model.ContactEntry;
import app.contacts.model.ContactGroups;
import app.core.logic.AppFunctions;
import app.labels.ui.LabelsFrame;
import app.mail.model.Recipient;
import app.mail.ui.MailFrame;

import framework.BusyIndicator;
import framework.ModuleFrame;
import framework.ModuleManager;

import helpers.ComboHelper;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXTable;
import org.jdesktop.swingx.JXTitledPanel;
import org.pushingpixels.flamingo.api.common.JCommandButton;

/**
 * Hauptfenster des Kontakte-Moduls. Enthält Suchbereich, Tabelle und Verwaltungsdialoge.
 */
public class ContactsFrame extends ModuleFrame
{
	/**
	 * Recording-date range. loadData gives it the refresh button's listeners, and buildSearchQuery
	 * compares its from and to values with aufnahmedatum.
	 */
	DateRangeField	dateRangeField;

	private JButton						copyButton;

	// Menüeinträge
	private JMenuItem					duplicateCheckItem;

	// Menüeinträge
	private JMenuItem					mailLabelsItem;

	private JButton						deleteButton;

	private JButton						newButton;
	private JButton						pasteButton;

	private JButton						refreshButton;

	private JButton						clearSearchButton;
	private JButton						groupsButton;
	/**
	 * Makes the three recipient-type items in the mail menu exclusive of each other; addToMail
	 * reads which one is selected.
	 */
	private ButtonGroup					recipientGroup;
	JComboBox							branchCombo;
	JComboBox							groupCombo;
	private JComboBox					contactTypeCombo;
	private JComboBox					countryCombo;
	JCheckBox							customerNoOnlyCheck;
	private JMenu						helpMenu;
	JTextField							valueField;

	// Formularfelder
	JTextField							nameField;
	private JTextField					customerNoField;
	JTextField							zipCityField;
	/**
	 * Detail panel, placed in the east of mainPanel next to the table.
	 */
	ContactDetailPanel					previewPanel;
	private JLabel						furtherSearchLabel;
	private JPanel						detailContainer;
	private JSeparator					separatorLeft;
	private JSeparator					separatorRight;

	// Menüeinträge
	private JPopupMenu.Separator recipientSeparator;
	/**
	 * Result table. Its model starts empty and contactList fills it once loadData has bound the
	 * two together.
	 */
	JXTable								contactTable;
	private JLabel						countryLabel;
	private JLabel						zipCityLabel;
	private JLabel						branchLabel;
	private JLabel						groupLabel;
	private JLabel						nameLabel;
	private JLabel						customerNoLabel;
	private JLabel						searchTitleLabel;
	private JMenuItem					contactsExportItem;
	private JMenuItem					mailAddressesExportItem;
	private JMenu						functionsMenu;
	private JMenuItem					openHelpItem;
	private JMenu						mailMenu;
	private JMenuBar					menuBar;
	private JMenu						exportMenu;
	private JPanel						mainPanel;
	private JMenuItem					addToMailItem;
	private JMenuItem					recipientLabelItem;

	// Menüeinträge
	private JMenuItem newMailItem;
	private JPanel							searchPanel;
	private JPanel							formPanel;
	private JXTitledPanel					titledPanel;
	private JRadioButtonMenuItem			bccItem;
	private JRadioButtonMenuItem			ccItem;
	private JRadioButtonMenuItem			toItem;
	private JScrollPane						scrollPane;
	private JPanel							topPanel;
	/**
	 * Extra search criteria. Every search passes its getSubQuery result on as an ID condition.
	 */
	FurtherDataPanel						furtherDataPanel;
	private JToolBar						toolBar;

	/**
	 * Hover preview window. It is created only in loadData, so the table mouse handlers rely on
	 * loadData having run first.
	 */
	ContactPreviewWindow	contextPopup;
	/**
	 * Data source of the table. It holds the current WHERE clause and supplies the selected,
	 * current and hovered contact IDs that the handlers use.
	 */
	DbTableList contactList								= new DbTableList("Kontakte");

	// wenn gesetzt, wird die Suche nach einer Änderung erneut ausgeführt
	public static boolean					reloadPending	= false;

	// wenn gesetzt, werden die Auswahllisten (Gruppen, Branchen, Länder) neu geladen
	public static boolean listDirty = false;

	// erst nach dem Laden der Daten gesetzt; solange wird keine Suche ausgeführt
	private static boolean initialized = false;


	/**
	 * Erzeugt ein neues ContactsFrame-Objekt.
	 */
	public ContactsFrame()
	{
		// All components are created before any property or layout call, because the GroupLayout
		// definitions below refer to components from several panels.
		recipientGroup = new ButtonGroup();
		topPanel = new JPanel();
		formPanel = new JPanel();
		customerNoLabel = new JLabel();
		customerNoField = new JTextField();
		nameLabel = new JLabel();
		nameField = new JTextField();
		zipCityLabel = new JLabel();
		zipCityField = new JTextField();
		contactTypeCombo = new JComboBox<>();
		valueField = new JTextField();
		countryLabel = new JLabel();
		countryCombo = new JComboBox<String>();
		searchPanel = new JPanel();
		searchTitleLabel = new JLabel();
		customerNoOnlyCheck = new JCheckBox();
		branchCombo = new JComboBox<>();
		branchLabel = new JLabel();
		groupLabel = new JLabel();
		groupCombo = new JComboBox<>();
		separatorLeft = new JSeparator();
		separatorRight = new JSeparator();
		dateRangeField = new DateRangeField();
		furtherSearchLabel = new JLabel();
		furtherDataPanel = new FurtherDataPanel();
		mainPanel = new JPanel();
		toolBar = new JToolBar();
		newButton = new JButton();
		deleteButton = new JButton();
		refreshButton = new JButton();
		clearSearchButton = new JButton();
		pasteButton = new JButton();
		copyButton = new JButton();
		groupsButton = new JButton();
		titledPanel = new JXTitledPanel();
		scrollPane = new JScrollPane();
		contactTable = new JXTable();
		detailContainer = new JPanel();
		previewPanel = new ContactDetailPanel();
		menuBar = new JMenuBar();
		functionsMenu = new JMenu();
		duplicateCheckItem = new JMenuItem();
		mailLabelsItem = new JMenuItem();
		exportMenu = new JMenu();
		contactsExportItem = new JMenuItem();
		mailAddressesExportItem = new JMenuItem();
		mailMenu = new JMenu();
		newMailItem = new JMenuItem();
		addToMailItem = new JMenuItem();
		recipientSeparator = new JPopupMenu.Separator();
		recipientLabelItem = new JMenuItem();
		toItem = new JRadioButtonMenuItem();
		ccItem = new JRadioButtonMenuItem();
		bccItem = new JRadioButtonMenuItem();
		helpMenu = new JMenu();
		openHelpItem = new JMenuItem();


		setTitle("Kontakte");

		formPanel.setLayout(new FormularLayout());

		customerNoLabel.setText("Kunden-Nr.");
		formPanel.add(customerNoLabel);

		// Each search text field gets its own key listener that holds this frame. The contact-type
		// combo and the value field together form the contact-entry filter in buildSearchQuery.
		customerNoField.addKeyListener(new CustomerNoKeyListener(this));
		formPanel.add(customerNoField);

		nameLabel.setText("Name");
		formPanel.add(nameLabel);

		nameField.addKeyListener(new NameKeyListener(this));
		formPanel.add(nameField);

		zipCityLabel.setText("PLZ / Ort");
		formPanel.add(zipCityLabel);

		zipCityField.addKeyListener(new ZipCityKeyListener(this));
		formPanel.add(zipCityField);

		contactTypeCombo.setToolTipText("Auswahl der Kontaktart, nach der gesucht wird");
		contactTypeCombo.addActionListener(new ContactTypeAction(this));
		formPanel.add(contactTypeCombo);

		valueField.addKeyListener(new ValueKeyListener(this));
		formPanel.add(valueField);


		countryLabel.setText("Land");
		formPanel.add(countryLabel);

		// Shows up to 16 entries before it scrolls; reloadCountries replaces the model itself.
		countryCombo.setMaximumRowCount(16);
		countryCombo.addActionListener(new CountryAction(this));
		formPanel.add(countryCombo);


		searchTitleLabel.setFont(new Font("Tahoma", Font.BOLD, 16));
		searchTitleLabel.setText("Suche");

		customerNoOnlyCheck.setText("nur Kontakte mit Kunden-Nr.");
		customerNoOnlyCheck.setToolTipText("nur Kontakte mit Kunden-Nr. anzeigen");
		customerNoOnlyCheck.setBorder(BorderFactory.createEtchedBorder());
		customerNoOnlyCheck.setFocusable(false);
		customerNoOnlyCheck.setMargin(new Insets(0, 0, 0, 0));
		// When selected, the next search adds the condition NR IS NOT NULL.
		customerNoOnlyCheck.addActionListener(new CustomerNoOnlyAction(this));

		// buildSearchQuery filters by branch only when the selected index is above 0. Index 0 and
		// the -1 set by the clear action both mean no branch filter.
		branchCombo.setFocusable(false);
		branchCombo.addActionListener(new BranchAction(this));

		branchLabel.setText("Branche");

		groupLabel.setText("Kontakt-Gruppe");

		groupCombo.setMaximumRowCount(16);
		groupCombo.addActionListener(new GroupAction(this));

		// Search panel layout: the title, the customer-number checkbox, then the group row and the
		// branch row stacked below.
		GroupLayout layout = new GroupLayout(searchPanel);
		searchPanel.setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap()
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)	.addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
																										.addComponent(customerNoOnlyCheck,
																													GroupLayout.Alignment.LEADING,
																													GroupLayout.DEFAULT_SIZE,
																													GroupLayout.DEFAULT_SIZE,
																													Short.MAX_VALUE)
																										.addComponent(searchTitleLabel, GroupLayout.Alignment.LEADING,
																													GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
																													Short.MAX_VALUE))
																		.addGroup(layout.createSequentialGroup().addComponent(groupLabel, GroupLayout.PREFERRED_SIZE, 100,
																															GroupLayout.PREFERRED_SIZE)
																		.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
																		.addComponent(groupCombo, GroupLayout.PREFERRED_SIZE, 148,
																						GroupLayout.PREFERRED_SIZE))
																		.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
																														.addGap(10, 10, 10)
																														.addComponent(branchLabel)	.addGap(55, 55,
																																				55)
																														.addComponent(branchCombo, GroupLayout.PREFERRED_SIZE, 148,
																																		GroupLayout.PREFERRED_SIZE)))
				.addContainerGap(37, Short.MAX_VALUE)));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addGroup(layout.createSequentialGroup().addContainerGap()
														.addComponent(searchTitleLabel)
														.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
														.addComponent(customerNoOnlyCheck)
														.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
														.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
																		.addComponent(groupLabel, GroupLayout.PREFERRED_SIZE, 26,
																					GroupLayout.PREFERRED_SIZE)
																		.addComponent(groupCombo, GroupLayout.PREFERRED_SIZE, 26,
																					GroupLayout.PREFERRED_SIZE))
														.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
														.addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
																		.addComponent(branchCombo, GroupLayout.PREFERRED_SIZE,
																						GroupLayout.DEFAULT_SIZE,
																						GroupLayout.PREFERRED_SIZE)
																		.addComponent(branchLabel))
														.addContainerGap(55, Short.MAX_VALUE)));

		separatorLeft.setOrientation(SwingConstants.VERTICAL);
		separatorRight.setOrientation(SwingConstants.VERTICAL);

		dateRangeField.setLabel("Aufnahmedatum");

		furtherSearchLabel.setFont(new Font("Tahoma", Font.BOLD, 11));
		furtherSearchLabel.setText("Suche in weiteren Daten");

		// Top area from left to right: the search panel, a separator, the form panel at 285 pixels
		// wide, a second separator, then the column with the further-data label, the further-data
		// panel and the date range.
		GroupLayout topPanelLayout = new GroupLayout(topPanel);
		topPanel.setLayout(topPanelLayout);
		topPanelLayout.setHorizontalGroup(topPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addGroup(topPanelLayout.createSequentialGroup().addContainerGap()
																	.addComponent(searchPanel, GroupLayout.PREFERRED_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.PREFERRED_SIZE)
																	.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
																	.addComponent(separatorLeft, GroupLayout.PREFERRED_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.PREFERRED_SIZE)
																	.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
																	.addComponent(formPanel, GroupLayout.PREFERRED_SIZE, 285,
																				GroupLayout.PREFERRED_SIZE)
																	.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
																	.addComponent(separatorRight, GroupLayout.PREFERRED_SIZE,
																				GroupLayout.DEFAULT_SIZE,
																				GroupLayout.PREFERRED_SIZE)
																	.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
																	.addGroup(topPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
																								.addComponent(furtherSearchLabel)
																								.addComponent(furtherDataPanel,
																											GroupLayout.PREFERRED_SIZE,
																											GroupLayout.DEFAULT_SIZE,
																											GroupLayout.PREFERRED_SIZE)
																								.addComponent(dateRangeField,
																											GroupLayout.PREFERRED_SIZE,
																											GroupLayout.DEFAULT_SIZE,
																											GroupLayout.PREFERRED_SIZE))
																	.addContainerGap(140, Short.MAX_VALUE)));
		topPanelLayout.setVerticalGroup(topPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addComponent(separatorLeft, GroupLayout.Alignment.TRAILING)
										.addComponent(separatorRight, GroupLayout.Alignment.TRAILING)
										.addGroup(topPanelLayout.createSequentialGroup().addContainerGap()
																	.addGroup(topPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
																								.addComponent(formPanel,
																											GroupLayout.DEFAULT_SIZE,
																											GroupLayout.DEFAULT_SIZE,
																											Short.MAX_VALUE)
																								.addGroup(topPanelLayout.createSequentialGroup()
																														.addGroup(topPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
																																					.addComponent(searchPanel,
																																								GroupLayout.PREFERRED_SIZE,
																																								GroupLayout.DEFAULT_SIZE,
																																								GroupLayout.PREFERRED_SIZE)
																																					.addGroup(topPanelLayout.createSequentialGroup()
																																												.addComponent(furtherSearchLabel)
																																												.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
																																												.addComponent(furtherDataPanel,
																																																GroupLayout.PREFERRED_SIZE,
																																																GroupLayout.DEFAULT_SIZE,
																																																GroupLayout.PREFERRED_SIZE)
																																												.addGap(74, 74, 74)
																																												.addComponent(dateRangeField,
																																																GroupLayout.PREFERRED_SIZE,
																																																GroupLayout.DEFAULT_SIZE,
																																																GroupLayout.PREFERRED_SIZE)))
																														.addGap(0, 0, Short.MAX_VALUE)))
																	.addContainerGap()));

		// The search controls go in the north of the content pane; the toolbar, table and detail
		// panel go in the center.
		getContentPane().add(topPanel, BorderLayout.NORTH);

		mainPanel.setLayout(new BorderLayout());

		// Buttons appear in the order they are added. loadData appends the print button at the
		// end.
		toolBar.setFloatable(false);
		toolBar.setPreferredSize(new Dimension(647, 53));

		newButton.setIcon(new ImageIcon(getClass().getResource("/smp1/neu.png")));
		newButton.setText("Neuer Kontakt");
		newButton.setFocusable(false);
		newButton.setHorizontalTextPosition(SwingConstants.CENTER);
		newButton.setMaximumSize(new Dimension(100, 50));
		newButton.setPreferredSize(new Dimension(50, 50));
		newButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		newButton.addActionListener(new NewContactAction(this));
		toolBar.add(newButton);

		deleteButton.setIcon(new ImageIcon(getClass().getResource("/smp1/loeschen.png")));
		deleteButton.setText("Löschen");
		deleteButton.setFocusable(false);
		deleteButton.setHorizontalTextPosition(SwingConstants.CENTER);
		deleteButton.setMaximumSize(new Dimension(100, 50));
		deleteButton.setMinimumSize(new Dimension(90, 32));
		deleteButton.setPreferredSize(new Dimension(90, 32));
		deleteButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		deleteButton.addActionListener(new DeleteContactAction(this));
		toolBar.add(deleteButton);

		refreshButton.setIcon(new ImageIcon(getClass().getResource("/smp1/suchen.png")));
		refreshButton.setText("Aktualisieren");
		refreshButton.setToolTipText("Aktualisiert die Suchergebnisse");
		refreshButton.setFocusable(false);
		refreshButton.setHorizontalTextPosition(SwingConstants.CENTER);
		refreshButton.setMaximumSize(new Dimension(100, 50));
		refreshButton.setMinimumSize(new Dimension(85, 32));
		refreshButton.setPreferredSize(new Dimension(85, 32));
		refreshButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		// This RefreshAction is the only listener this class adds to the button. loadData reuses
		// it through getActionListeners()[0], so it must stay the first listener.
		refreshButton.addActionListener(new RefreshAction(this));
		toolBar.add(refreshButton);

		clearSearchButton.setIcon(new ImageIcon(getClass().getResource("/smp1/leeren.png")));
		clearSearchButton.setText("Suche leeren");
		clearSearchButton.setFocusable(false);
		clearSearchButton.setHorizontalTextPosition(SwingConstants.CENTER);
		clearSearchButton.setMaximumSize(new Dimension(100, 50));
		clearSearchButton.setMinimumSize(new Dimension(140, 32));
		clearSearchButton.setPreferredSize(new Dimension(140, 32));
		clearSearchButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		clearSearchButton.addActionListener(new ClearSearchAction(this));
		toolBar.add(clearSearchButton);

		pasteButton.setIcon(new ImageIcon(getClass().getResource("/smp1/einfuegen.png")));
		pasteButton.setText("Einfügen");
		pasteButton.setToolTipText("Kontakt aus Zwischenablage einfügen");
		pasteButton.setFocusable(false);
		pasteButton.setHorizontalTextPosition(SwingConstants.CENTER);
		pasteButton.setMargin(new Insets(2, 1, 2, 1));
		pasteButton.setMaximumSize(new Dimension(100, 50));
		pasteButton.setMinimumSize(new Dimension(80, 32));
		pasteButton.setName("");
		pasteButton.setPreferredSize(new Dimension(80, 32));
		pasteButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		pasteButton.addActionListener(new PasteContactAction(this));
		toolBar.add(pasteButton);

		copyButton.setIcon(new ImageIcon(getClass().getResource("/smp1/kopieren.png")));
		copyButton.setText("Kopieren");
		copyButton.setToolTipText("Anschrift des Kontaktes in Zwischenablage kopieren");
		copyButton.setFocusable(false);
		copyButton.setHorizontalTextPosition(SwingConstants.CENTER);
		copyButton.setMargin(new Insets(2, 1, 2, 1));
		copyButton.setMaximumSize(new Dimension(100, 50));
		copyButton.setMinimumSize(new Dimension(80, 32));
		copyButton.setName("");
		copyButton.setPreferredSize(new Dimension(80, 32));
		copyButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		copyButton.addActionListener(new CopyAddressAction(this));
		toolBar.add(copyButton);

		groupsButton.setIcon(new ImageIcon(getClass().getResource("/smp1/auswahlliste.png")));
		groupsButton.setText("Gruppen");
		groupsButton.setToolTipText("Mehreren Kontakten Gruppen zuweisen");
		groupsButton.setFocusable(false);
		groupsButton.setHorizontalTextPosition(SwingConstants.CENTER);
		groupsButton.setMaximumSize(new Dimension(100, 50));
		groupsButton.setMinimumSize(new Dimension(140, 32));
		groupsButton.setPreferredSize(new Dimension(140, 32));
		groupsButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		groupsButton.addActionListener(new GroupsAction(this));
		toolBar.add(groupsButton);

		mainPanel.add(toolBar, BorderLayout.NORTH);

		titledPanel.setTitle("Kontakte");
		titledPanel.getContentContainer().setLayout(new BorderLayout());

		// Starts with an empty model; contactList supplies the columns in loadData.
		contactTable.setModel(new DefaultTableModel(new Object[][]

		{}, new String[] {}));
		contactTable.setEditable(false);
		// The mouse listener handles double-click editing; the motion listener drives the hover
		// preview.
		contactTable.addMouseListener(new TableMouseListener(this));
		contactTable.addMouseMotionListener(new TableMouseMotionListener(this));

		scrollPane.setViewportView(contactTable);

		titledPanel.getContentContainer().add(scrollPane, BorderLayout.CENTER);

		mainPanel.add(titledPanel, BorderLayout.CENTER);

		// The fixed preferred width of 300 pixels keeps the detail panel at a steady size beside
		// the table.
		detailContainer.setPreferredSize(new Dimension(300, 438));
		detailContainer.setLayout(new BorderLayout());
		detailContainer.add(previewPanel, BorderLayout.CENTER);

		mainPanel.add(detailContainer, BorderLayout.EAST);

		getContentPane().add(mainPanel, BorderLayout.CENTER);

		functionsMenu.setIcon(new ImageIcon(getClass().getResource("/globalicons/extern.gif")));
		functionsMenu.setText("Funktionen");

		duplicateCheckItem.setText("auf doppelte Einträge prüfen");
		duplicateCheckItem.addActionListener(new DuplicateCheckAction(this));
		functionsMenu.add(duplicateCheckItem);

		mailLabelsItem.setText("ausgewählte Kontakte an aktuelle Etiketten-Zusammenstellung senden");
		mailLabelsItem.addActionListener(new MailLabelsAction(this));
		functionsMenu.add(mailLabelsItem);

		menuBar.add(functionsMenu);

		exportMenu.setIcon(new ImageIcon(getClass().getResource("/smp1/kopieren.png")));
		exportMenu.setText("Exportieren");

		contactsExportItem.setText("Kontakte");
		contactsExportItem.addActionListener(new ContactExportAction(this));
		exportMenu.add(contactsExportItem);

		mailAddressesExportItem.setText("E-Mail-Adressen (alle)");
		mailAddressesExportItem.addActionListener(new MailAddressExportAction(this));
		exportMenu.add(mailAddressesExportItem);

		menuBar.add(exportMenu);

		mailMenu.setIcon(new ImageIcon(getClass().getResource("/globalicons/email.png")));
		mailMenu.setText("E-Mail");

		newMailItem.setText("neue Mail erstellen und ausgewählte Kontakte als Empfänger hinzufügen");
		newMailItem.addActionListener(new NewMailAction(this));
		mailMenu.add(newMailItem);

		addToMailItem.setText("ausgewählte Kontakte zur aktuellen Mail hinzufügen");
		addToMailItem.addActionListener(new AddToMailAction(this));
		mailMenu.add(addToMailItem);
		mailMenu.add(recipientSeparator);

		recipientLabelItem.setText("Empfänger hinzufügen als:");
		recipientLabelItem.setEnabled(false);
		mailMenu.add(recipientLabelItem);

		// The three items share recipientGroup. BCC is preselected, so addToMail uses recipient
		// type 2 unless the user picks another item.
		recipientGroup.add(toItem);
		toItem.setText("Normaler Empfänger");
		mailMenu.add(toItem);

		recipientGroup.add(ccItem);
		ccItem.setText("CC");
		mailMenu.add(ccItem);

		recipientGroup.add(bccItem);
		bccItem.setSelected(true);
		bccItem.setText("BCC");
		mailMenu.add(bccItem);

		menuBar.add(mailMenu);

		helpMenu.setIcon(new ImageIcon(getClass().getResource("/smp1/hilfe.png")));
		helpMenu.setText("Hilfe");

		openHelpItem.setText("Öffnen");
		openHelpItem.addActionListener(new OpenHelpAction(this));
		helpMenu.add(openHelpItem);

		menuBar.add(helpMenu);

		setJMenuBar(menuBar);

		// pack sizes the frame from the preferred sizes set above.
		pack();
	}


	/**
	 * Module name passed to the framework; it matches the window title.
	 */
	@Override
	protected final String getModuleName()
	{
		return "Kontakte";

	}


	/**
	 * Does the setup that needs data: it creates the preview window, adds the print button, binds
	 * contactList to the table and fills the choice lists. initialized is set last, so any search
	 * fired while the combos are being filled returns at once.
	 */
	@Override
	protected final void loadData()
	{
		// Vorschaufenster erzeugen
		contextPopup = new ContactPreviewWindow();

		// Druck-Button erzeugen
		final PrintJob printData = new PrintJob(new File(Files.getReportPath("kontakte")), "Liste", "Liste Kontakte");

		// The print button uses the 'kontakte' report file and the toolbar's current height.
		// PrintContactsAction receives the same PrintJob the button was built with.
		JCommandButton printButton = ButtonFactory.createPrintButton("Drucken",
																	"Liste",
																	"/smp1/drucken.png",
																	new Dimension(150, toolBar.getHeight()),
																	printData,
																	true);

		printButton.addActionListener(new PrintContactsAction(this, this, printData));
		toolBar.add(printButton);

		// Liste initialisieren
		contactList.setTable(contactTable);
		// The list reads KONTAKT_VIEW. NR is shown with an integer format, and NAME, NICKNAME and
		// AUFNAHMEDATUM are added as fields with the given flags.
		contactList.setSource("KONTAKT_VIEW", "KONTAKT_HAUPT");

		contactList.addColumn("NR", "Nr.", true, null, Formats.integerFormat());
		contactList.addField("NAME", true);
		contactList.addField("NICKNAME", false);

		contactList.addField("AUFNAHMEDATUM", false);
		contactList.setListener(new ContactListListener(this));

		// Listener für weitere Daten-Tabellen setzen
		furtherDataPanel.init("Kontakte", refreshButton.getActionListeners()[0]);

		Main.update();

		// Kombinationsfelder füllen
		dateRangeField.addActionListeners(refreshButton.getActionListeners());
		// The contact-type choices start with 'alle'. buildSearchQuery restricts entries by type
		// only when the selected id is above zero.
		AppFunctions.fillContactTypes(contactTypeCombo, "alle");
		// Fills the group, branch and country choices. initialized is still false here, so
		// reloadCountries restores it to false.
		reloadCountries();

		initialized = true;

	}


	/**
	 * Runs the search each time the module is activated. Until loadData has finished, search
	 * returns without querying.
	 */
	@Override
	protected final void onActivate()
	{
		search();

	}


	@Override
	public final void setActionsEnabled(boolean enabled)
	{
		// Only the new, delete and paste buttons follow this switch; the other buttons and the
		// menu items keep their state.
		newButton.setEnabled(enabled);
		deleteButton.setEnabled(enabled);
		pasteButton.setEnabled(enabled);

	}


	/**
	 * Startet Suche nach Kontakten.
	 */
	final void search()
	{
		// The flag is static, so every instance shares it. Until loadData sets it, key releases,
		// option changes and activation do not query the database.
		if (!initialized)
		{
			return;

		}

		buildSearchQuery();
		// Clearing reloadPending marks the pending reload as done, so refreshAfterChange skips a
		// second search until something sets the flag again.
		reloadPending = false;

	}


	final void buildSearchQuery()
	{
		// Most filters below become an ID IN subquery on a related table. The customer number, the
		// checkbox and the date range compare columns of the main source directly.
		SqlBuilder query = new SqlBuilder();
		// addTerms receives the customer-number text, AND as the joining operator and a space as
		// the separator.
		query.addTerms("NR", customerNoField.getText(), "AND", " ");

		// Abfrage für Nachname_Vorname
		String nameString = nameField.getText();

		// The name filter is an OR group. It matches NICKNAME or NAME of the contact itself, or a
		// row in KONTAKT_PERSON whose NAME or VORNAME matches, linked through ID_KONTAKT. Example:
		// one search text finds a contact whose own NAME contains it and also a contact that only
		// has a person whose VORNAME contains it.
		if (!nameString.isEmpty())
		{
			SqlBuilder nameQuery = new SqlBuilder();
			nameQuery.setOperator("OR");

			// Kontaktliste
			nameQuery.addLike("NICKNAME", nameString);
			nameQuery.addLike("NAME", nameString);

			// Ansprechpartner
			SqlBuilder personQuery = new SqlBuilder("KONTAKT_PERSON");
			personQuery.addLike("NAME", nameString);
			personQuery.addLike("VORNAME", nameString);
			personQuery.setOperator("OR");
			nameQuery.addIn("ID", personQuery.selectColumn("ID_KONTAKT"), true);

			query.addCondition(nameQuery.build(), true);

		}

		String zipCity = zipCityField.getText();

		// One text is matched against both PLZ and ORT, so the field accepts a postcode or a place
		// name. A contact qualifies when any of its addresses matches.
		if (!zipCity.isEmpty())
		{
			SqlBuilder addressQuery = new SqlBuilder("KONTAKT_ADRESSEN");
			addressQuery.setOperator("OR");
			addressQuery.addLike("PLZ", zipCity);
			addressQuery.addLike("ORT", zipCity);
			query.addIn("ID", addressQuery.selectColumn("ID_KONTAKT"), false);

		}

		// Suchausdrücke Land
		int countryIndex = countryCombo.getSelectedIndex();

		// The indices follow the model built in reloadCountries. Index 0 is 'alle' and adds no
		// filter. Index 1 is the own country and compares LAND with the selected text. Index 2 is
		// the 'alles außer' entry and compares LAND != own country. Index 3 and above are foreign
		// countries compared by name. Example: with own country X, index 2 gives a
		// KONTAKT_ADRESSEN subquery with LAND != X.
		if (countryIndex > 0)
		{
			String operator = "=";
			String value = String.valueOf(countryCombo.getSelectedItem());

			if (countryIndex == 2)
			{
				operator = "!=";
				value = AppFunctions.getOwnCountry();

			}

			SqlBuilder countryQuery = new SqlBuilder("KONTAKT_ADRESSEN");
			countryQuery.addComparison("LAND", operator, value);
			query.addIn("ID", countryQuery.selectColumn("ID_KONTAKT"), false);

		}

		if (customerNoOnlyCheck.isSelected())
		{
			query.addCondition("NR IS NOT NULL", true);

		}

		// ComboHelper returns the id behind the selected group entry; the group filter applies
		// only to ids above zero.
		int groupID = ComboHelper.getSelectedId(groupCombo);

		// Suche nach Kontakt-Gruppe
		if (groupID > 0)
		{
			query.addIn("ID", "SELECT ID_KONTAKT FROM KONTAKT_GRUPPEN WHERE ID_GRUPPE=" + groupID, false);

		}

		// Suchausdrücke weitere Daten
		query.addIn("ID", furtherDataPanel.getSubQuery(), true);

		String valueText = valueField.getText();

		// The value filter searches WERT in KONTAKT_KONTAKT. When a contact type with an id above
		// zero is selected, only entries with that TYP count.
		if (!valueText.isEmpty())
		{
			// Kontaktart holen
			int contactType = ComboHelper.getSelectedId(contactTypeCombo);

			SqlBuilder entryQuery = new SqlBuilder("KONTAKT_KONTAKT");
			entryQuery.addLike("WERT", valueText);

			if (contactType > 0)
			{
				entryQuery.addCondition("TYP=" + contactType, true);

			}

			query.addIn("ID", entryQuery.selectColumn("ID_KONTAKT"), false);

		}

		// Abfrage Branche
		if (branchCombo.getSelectedIndex() > 0)
		{
			// The branch text goes through Database.escape before it is placed inside the quoted
			// literal.
			String branche = (String) branchCombo.getSelectedItem();
			branche = Database.escape(branche);
			query.addIn("ID", "SELECT ID_KONTAKT FROM KONTAKT_FIRMA WHERE BRANCHE='" + branche + "'", false);

		}

		// The recording-date range bounds aufnahmedatum from below and from above.
		query.addComparison("aufnahmedatum", ">=", dateRangeField.getFrom());
		query.addComparison("aufnahmedatum", "<=", dateRangeField.getTo());

		// gehen die Suchausdrucke in die Tabelle
		contactList.setWhere(query.build());
		// reload runs the query with the new WHERE clause. The title then shows the row count; for
		// example, 42 rows give '42 Kontakte'.
		contactList.reload();
		titledPanel.setTitle(contactList.getRowCount() + " Kontakte");

	}


	/**
	 * Refills the group, branch and country choices. The previous initialized value is saved and
	 * the flag cleared, so any search fired by the refill returns at once. Restoring the saved
	 * value at the end keeps the flag false when loadData calls this method.
	 */
	private void reloadCountries()
	{
		boolean wasInitialized = initialized;

		initialized = false;

		String all = "alle";

		// Gruppen-Auswahl füllen
		ContactGroups.fillCombo(groupCombo, all);

		// Branchen-Auswahl füllen
		Branches.fillCombo(all, branchCombo);

		// The own country is left out of the DISTINCT query because it already has fixed entries
		// at indices 1 and 2. It passes through escapeSql before it is quoted.
		String ownCountry = AppFunctions.getOwnCountry();
		String sql = "SELECT DISTINCT(LAND) FROM KONTAKT_ADRESSEN WHERE LAND!='"
								+ AppFunctions.escapeSql(ownCountry) + "' ORDER BY LAND ASC";

		Database foreignCountryResults = Main.getDatabase();
		foreignCountryResults.executeQuery(sql);

		// Länderliste
		DefaultComboBoxModel countryModel = new DefaultComboBoxModel<>();
		// The order matters: buildSearchQuery treats index 0 as no filter and index 2 as the
		// exclusion entry, so these three entries must stay first and in this order.
		countryModel.addElement(all);
		countryModel.addElement(ownCountry);
		countryModel.addElement("alles außer " + ownCountry);

		// The foreign countries follow in ascending order, starting at index 3.
		while (foreignCountryResults.next())
		{
			countryModel.addElement(foreignCountryResults.getString("LAND"));

		}

		countryCombo.setModel(countryModel);

		// Clearing listDirty here means refreshAfterChange refills the lists only once for each
		// change that set the flag.
		listDirty = false;
		initialized = wasInitialized;

	}


	/**
	 * Updates the view after a dialog has saved a contact. It refills the choice lists if
	 * listDirty is set, searches again if reloadPending is set, and then selects rowID. Selection
	 * comes last so that it applies to the reloaded rows. A rowID of zero or less selects nothing.
	 */
	private void refreshAfterChange(int rowID)
	{
		if (listDirty)
		{
			reloadCountries();

		}

		if (reloadPending)
		{
			search();

		}

		// ID in tabelle markieren, falls ausgewählt
		if (rowID > 0)
		{
			contactList.select(rowID);

		}

	}


	final void addToMail(boolean newMail)
	{
		// Sends the selected contacts to the mail module, either into a new mail or into the
		// current one. It returns without a message when nothing is selected or when ModuleManager
		// returns no mail module.
		ArrayList contactIDs = contactList.getSelectedIds();

		if (contactIDs.isEmpty())
		{
			return;

		}

		MailFrame mailFrame = (MailFrame) ModuleManager.getModule(MailFrame.class);

		if (mailFrame == null)
		{
			return;

		}

		// Empfängertyp bestimmen
		int recipientType = 0;

		// Recipient type from the mail menu: 0 for the normal item, 1 for CC, 2 for BCC. With BCC
		// preselected, the default is 2.
		if (ccItem.isSelected())
		{
			recipientType = 1;

		}
		else if (bccItem.isSelected())
		{
			recipientType = 2;

		}

		if (newMail)
		{
			// newMail is called before any recipient is added, so the recipients go into the new
			// mail.
			mailFrame.newMail();

		}

		// Each ID is cast to Integer. Contacts that getContact cannot resolve are skipped.
		for (Object id : contactIDs)
		{
			int contactID = (Integer) id;
			Contact contact = AppFunctions.getContact(contactID);

			if (contact != null)
			{
				// Each contact adds at most one recipient: the loop breaks after the first add.
				// Example: a contact with three entries of type 4 adds only the first one that
				// getEntries returns.
				for (ContactEntry address : ContactEntry.getEntries(contact.id, 4))
				{
					Recipient mailAddress = null;
					String displayName = contact.getDisplayName(false, false);

					switch (address.type)
					{
												case 4:
							mailAddress = new Recipient(displayName, address.value);

							break;

					}

					if (mailAddress != null)
					{
						mailFrame.addRecipient(mailAddress, recipientType);

						break;

					}

				}

			}

		}

		// The mail module is shown even when no recipient was added.
		ModuleManager.show(MailFrame.class, true);

	}


	// Suche bei Eingabe starten, sonst nur mit Enter
	void searchFieldKeyReleased(KeyEvent evt)
	{
		if (SearchSettings.isAutoSearch() || evt.getKeyCode() == KeyEvent.VK_ENTER)
		{
			search();

		}

	}


	void searchOptionActionPerformed(ActionEvent evt)
	{
		// Option controls route through search, so the initialized check and the reloadPending
		// reset both apply.
		search();

	}


	void pasteButtonActionPerformed(ActionEvent evt)
	{
		// The clipboard contact is marked unsaved before the dialog opens. The view is refreshed
		// only if the dialog returns true.
		ClipboardImport clipboardImport = new ClipboardImport();
		Contact contact = clipboardImport.readContact();

		if (contact != null)
		{
			contact.setSaved(false);

			if (DialogManager.open(this, ContactDialog.class, contact, true, null))
			{
				refreshAfterChange(contact.id);

			}

		}

	}


	void deleteButtonActionPerformed(ActionEvent evt)
	{
		ArrayList contactIDs = contactList.getSelectedIds();

		// The conditions short-circuit in order: no confirmation without a selection, no deletion
		// without confirmation, and a new search only if deleteContacts reports success.
		if (!AppFunctions.isSelectionEmpty(contactIDs)
				&& AppFunctions.confirm("Kontakte löschen", contactIDs.size() + " Kontakt(e) wirklich löschen?")
				&& AppFunctions.deleteContacts(contactIDs))
		{
			search();

		}

	}


	void refreshButtonActionPerformed(ActionEvent evt)
	{
		search();

	}


	void clearSearchButtonActionPerformed(ActionEvent evt)
	{
		// Resets every filter. The branch combo goes to -1 (no selection) while group and country
		// go to index 0; buildSearchQuery treats all of these as no filter.
		customerNoField.setText("");
		nameField.setText("");
		zipCityField.setText("");
		valueField.setText("");
		customerNoOnlyCheck.setSelected(false);
		dateRangeField.clear();
		branchCombo.setSelectedIndex(-1);
		groupCombo.setSelectedIndex(0);
		countryCombo.setSelectedIndex(0);
		furtherDataPanel.clear();
		// Calls buildSearchQuery directly, so the query runs without the initialized check in
		// search and reloadPending keeps its value.
		buildSearchQuery();

	}


	void newButtonActionPerformed(ActionEvent evt)
	{
		// The dialog can report an existing contact, a created one, or both. An existing contact
		// is opened for editing; a created one triggers refreshAfterChange with its id.
		NewContactDialog dialog = new NewContactDialog();
		int existingID = dialog.getExistingId();

		// bereits vorhandenen Kontakt öffnen
		if (existingID > 0)
		{
			DialogManager.open(this, ContactDialog.class, AppFunctions.getContact(existingID), true, null);

		}

		if (dialog.isCreated())
		{
			refreshAfterChange(dialog.getCreatedId());

		}

	}


	void copyButtonActionPerformed(ActionEvent evt)
	{
		// Copies the address text of the current contact. With an id of zero or less, or an
		// unresolved contact, nothing is copied.
		int contactID = contactList.getCurrentId(true, true);
		Contact contact = null;

		if (contactID > 0)
		{
			contact = AppFunctions.getContact(contactID);

		}

		if (contact != null)
		{
			ClipboardUtil.copy(contact.getAddressText(0, 0));

		}

	}


	void groupsButtonActionPerformed(ActionEvent evt)
	{
		// The frame shows as busy while the group dialog for the selected IDs is open. The search
		// runs again only when the dialog reports a change.
		BusyIndicator.setBusy(this, true);
		boolean changed = ModalDialogs.showModal(new GroupAssignDialog(contactList.getSelectedIds()));
		BusyIndicator.setBusy(this, false);

		if (changed)
		{
			search();

		}

	}


	void contactTableMouseClicked(MouseEvent evt)
	{
		// A double click first hides the preview and then opens the selected contact.
		// refreshAfterChange runs only when the dialog returns true.
		if (evt.getClickCount() == 2)
		{
			contextPopup.setVisible(false);
			Contact contact = AppFunctions.getContact(contactList.getSelectedId());

			if (contact != null && DialogManager.open(this, ContactDialog.class, contact, false, null))
			{
				refreshAfterChange(contact.id);

			}

		}

	}


	void contactTableMouseExited(MouseEvent evt)
	{
		// Leaving the table hides the hover preview.
		contextPopup.setVisible(false);

	}


	void contactTableMouseMoved(MouseEvent evt)
	{
		// When preview is enabled in Options, the preview window follows the cursor 10 pixels
		// right of it and 10 pixels below. Example: a cursor at screen point (400, 300) puts the
		// window at (410, 310) and shows the contact of the hovered row. Over empty table space,
		// rowAtPoint returns -1 and the window is hidden.
		if (Options.previewEnabled)
		{
			int row = contactTable.rowAtPoint(evt.getPoint());

			if (row < 0)
			{
				contextPopup.setVisible(false);
				return;

			}

			int x = evt.getLocationOnScreen().x + 10;
			int y = evt.getLocationOnScreen().y + 10;
			contextPopup.setLocation(x, y);

			int contactID = contactList.getIdAt(row);
			contextPopup.showContact(contactID);

		}

	}


	void duplicateCheckItemActionPerformed(ActionEvent evt)
	{
		// findDuplicates is called with null; the message appears only when it returns false.
		if (!AppFunctions.findDuplicates(null))
		{
			AppFunctions.showMessage(null, "Es wurden keine mehrfach vorkommenden Kontakte gefunden.");

		}

	}


	void mailLabelsItemActionPerformed(ActionEvent evt)
	{
		// Collects the selected contacts and skips IDs that getContact cannot resolve.
		ArrayList contactIDs = contactList.getSelectedIds();
		ArrayList<Contact> contacts = new ArrayList<>();

		for (Object id : contactIDs)
		{
			Contact contact = AppFunctions.getContact((Integer) id);

			if (contact != null)
			{
				contacts.add(contact);

			}

		}

		LabelsFrame labels;

		// The && short-circuits, so the labels module is looked up only when contacts remain;
		// otherwise nothing is sent.
		if (!contacts.isEmpty() && (labels = (LabelsFrame) ModuleManager.getModule(LabelsFrame.class)) != null)
		{
			for (Contact contact : contacts)
			{
				labels.addContact(contact);

			}

			// refresh runs once after all contacts are added. The confirmation shows the number
			// actually sent; for example, five selected with one unresolved reports 4.
			labels.refresh();

			if (AppFunctions.confirm(null, contacts.size()
					+ " Kontakte an Etiketten-Zusammenstellung gesendet.\nEtiketten-Modul jetzt öffnen?"))
			{
				ModuleManager.show(LabelsFrame.class, true);

			}

		}

	}


	void contactsExportItemActionPerformed(ActionEvent evt)
	{
		// getExportData provides the current list contents, so the export follows the active
		// search. The busy state wraps the export call.
		File file = FileHelper.chooseExportFile("Kontakte exportieren", null, "Kontakte.csv", "Export");

		if (file != null)
		{
			BusyIndicator.setBusy(this, true);
			AppFunctions.exportContacts(contactList.getExportData(), file);
			BusyIndicator.setBusy(this, false);

		}

	}


	void mailAddressesExportItemActionPerformed(ActionEvent evt)
	{
		// Exports every entry of type 4 across all contacts, not just the search result, one value
		// per line.
		File file = FileHelper.chooseSaveFile("Mail-Adressen exportieren", null, "E-Mail-Adressen.txt");

		if (file != null)
		{
			StringBuilder builder = new StringBuilder();
			int count = 0;
			ArrayList entries = ContactEntry.getAllOfType(4);

			// A null or empty result ends with an error message before any file is written.
			if (entries == null || entries.isEmpty())
			{
				Messages.showError("Keine E-Mail-Adressen vorhanden.");
				return;

			}

			for (Object entry : entries)
			{
				builder.append(((ContactEntry) entry).value);
				builder.append("\n");
				count++;

			}

			// trim removes the final newline, and count gives the number of lines. For example,
			// entries x, y and z give 'x\ny\nz' and '(3 Einträge)'. If writeText fails, the error
			// message below is shown instead.
			if (FileHelper.writeText(file, builder.toString().trim(), null))
			{
				Messages.showInfo("Liste wurde exportiert:\n" + file.getAbsolutePath() + "\n(" + count + " Einträge)");
				return;

			}

			Messages.showError("Liste konnte nicht exportiert werden\n(möglicherweise bestehen keine Schreibrechte für den gewählten Ordner).");

		}

	}


	void newMailItemActionPerformed(ActionEvent evt)
	{
		addToMail(true);

	}


	void addToMailItemActionPerformed(ActionEvent evt)
	{
		addToMail(false);

	}


	void openHelpItemActionPerformed(ActionEvent evt)
	{
		// Opens the module's help PDF, resolved through Files.getHelpFile.
		FileHelper.open(Files.getHelpFile("Hilfe Kontakte.pdf"));

	}


}
