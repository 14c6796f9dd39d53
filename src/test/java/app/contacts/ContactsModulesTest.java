/*
 * Exercises the menu items that pass contacts to other modules or to files: mail recipients,
 * labels, printing, the duplicate check, CSV and mail-address export, and help. Dialogs are
 * answered in advance through TestSupport. Module frames come from ModuleManager, which returns
 * the instance the action already created.
 */
package app.contacts;

import static app.contacts.TestSupport.answer;
import static app.contacts.TestSupport.edt;
import static app.contacts.TestSupport.find;
import static app.contacts.TestSupport.messages;
import static app.contacts.TestSupport.press;
import static app.contacts.TestSupport.select;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Control.Files;
import Control.Main;

import app.labels.ui.LabelsFrame;
import app.mail.ui.MailFrame;

import framework.ModuleManager;

import java.awt.Window;
import java.io.File;
import java.util.function.Consumer;

import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JTextArea;

import org.junit.Test;
import org.pushingpixels.flamingo.api.common.JCommandButton;

public class ContactsModulesTest
{
	/**
	 * Answers a file chooser by selecting the given file and approving it, as a user pressing the
	 * approve button would.
	 */
	static Consumer<Window> chooseFile(File file)
	{
		return dialog ->
		{
			JFileChooser chooser = find(dialog, JFileChooser.class);
			chooser.setSelectedFile(file);
			chooser.approveSelection();

		};

	}


	@Test
	public void mailGetsTheFirstAddressOfEachSelectedContact() throws Exception
	{
		select("m");
		press("newMailItem");
		MailFrame mail = (MailFrame) ModuleManager.getModule(MailFrame.class);
		JList list = find(mail, JList.class);
		assertTrue(mail.isShowing());
		assertEquals(1, list.getModel().getSize());
		// The first mail lists the address as BCC, and after ccItem the same address is appended
		// as CC at index 1.
		assertEquals("BCC: Müller GmbH <info@mueller.de>", list.getModel().getElementAt(0));
		press("ccItem");
		press("addToMailItem");
		assertEquals("CC: Müller GmbH <info@mueller.de>", list.getModel().getElementAt(1));

	}


	@Test
	public void selectedContactsGoToTheLabels() throws Exception
	{
		select("Müller GmbH");
		answer(0);
		press("mailLabelsItem");
		LabelsFrame labels = (LabelsFrame) ModuleManager.getModule(LabelsFrame.class);
		assertTrue(labels.isShowing());
		// The label text is the contact's getAddressText(0, 0): name, street, then postal code and
		// city.
		assertEquals("Müller GmbH\nHauptstr. 1\n10115 Berlin", find(labels, JTextArea.class).getText());

	}


	@Test
	public void printWithoutPrinterSaysSo() throws Exception
	{
		ContactsFrame frame = TestSupport.frame();
		answer(0);
		edt(() -> find(frame, JCommandButton.class).doActionClick());
		// Passing messages as the assertion message shows every collected message if the check
		// fails.
		assertTrue(messages.toString(), messages.toString().contains("Es ist kein Drucker eingerichtet."));

	}



	@Test
	public void duplicateCheckShowsNamesThatOccurTwice() throws Exception
	{
		answer(0);
		press("duplicateCheckItem");
		assertTrue(messages.contains("Es wurden keine mehrfach vorkommenden Kontakte gefunden."));
		// Two rows with one name, one of them without a number, turn the empty result into a
		// two-line list.
		Main.getDatabase().execute("INSERT INTO KONTAKT_HAUPT(NAME, NR) VALUES('Doppelt KG', 7), ('Doppelt KG', NULL)");
		answer(0);
		press("duplicateCheckItem");
		assertTrue(messages.contains("Mehrfach vorkommende Kontakte:\n\nDoppelt KG\nDoppelt KG (Nr. 7)"));

	}


	@Test
	public void contactsAreExportedAsCsv() throws Exception
	{
		File file = File.createTempFile("kontakte", ".csv");
		select("Müller GmbH");
		answer(chooseFile(file), 0);
		press("contactsExportItem");
		// Expects a header row, then one row per selected contact, each value quoted, separated by
		// semicolons and ended by CRLF.
		assertEquals("\"Nr.\";\"Name\";\"Nickname\";\"Aufnahmedatum\"\r\n\"1001\";\"Müller GmbH\";\"\";\"2020-01-15\"\r\n",
						java.nio.file.Files.readString(file.toPath()));

	}


	@Test
	public void mailAddressesAreExportedOneALine() throws Exception
	{
		File file = File.createTempFile("mail", ".txt");
		answer(chooseFile(file), 0);
		press("mailAddressesExportItem");
		assertTrue(java.nio.file.Files.readString(file.toPath()).matches("info@mueller\\.de(\n.+)*"));
		// A file in a folder that does not exist makes the write fail, which must produce the
		// error text.
		answer(chooseFile(new File("/nicht/da.txt")), 0);
		press("mailAddressesExportItem");
		assertTrue(messages.contains("Liste konnte nicht exportiert werden\n(möglicherweise bestehen keine Schreibrechte für den gewählten Ordner)."));

	}


	@Test
	public void helpOpensTheShippedFile() throws Exception
	{
		// Only checks that the help file exists and that pressing the item throws nothing.
		assertTrue(Files.getHelpFile("Hilfe Kontakte.pdf").isFile());
		answer(0);
		press("openHelpItem");

	}

}
