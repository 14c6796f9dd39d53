/*
 * Drives the contacts frame through its buttons with dialog answers queued in TestSupport before
 * each press, then checks the database. It covers creating, editing by double click, pasting and
 * copying an address block, deleting, assigning groups and which buttons stay enabled while busy.
 */
package app.contacts;

import static app.contacts.TestSupport.answer;
import static app.contacts.TestSupport.click;
import static app.contacts.TestSupport.contact;
import static app.contacts.TestSupport.edt;
import static app.contacts.TestSupport.field;
import static app.contacts.TestSupport.messages;
import static app.contacts.TestSupport.press;
import static app.contacts.TestSupport.select;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Control.Main;

import Tools.ClipboardUtil;

import app.contacts.model.Contact;

import framework.BusyIndicator;

import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTextField;

import org.junit.Test;

public class ContactsEditTest
{
	@Test
	public void newContactIsCreatedOrTheExistingOneOffered() throws Exception
	{
		ContactsFrame frame = TestSupport.frame();
		ContactsSearchTest.search("nameField", "Neue Firma");
		// The empty first input must produce the error message before the second name is accepted.
		answer("", 0, "Neue Firma");
		press("newButton");
		assertTrue(messages.contains("Bitte einen Namen eingeben."));
		int id = frame.contactList.getSelectedId();
		assertEquals("Neue Firma", Contact.load(id).name);
		// Expects no row with another AUFNAHMEDATUM, so the insert must have set today's date.
		assertEquals(List.of(), Main.getDatabase().list("SELECT ID FROM KONTAKT_HAUPT WHERE ID=? AND AUFNAHMEDATUM<>CURRENT_DATE", id));
		// The follow-up dialog is cancelled, and the count below checks that no further Neue Firma
		// row appeared.
		answer("neue firma", 0, (Consumer<Window>) dialog -> click(dialog, "Abbrechen"));
		press("newButton");
		assertEquals(1, Main.getDatabase().list("SELECT ID FROM KONTAKT_HAUPT WHERE NAME='Neue Firma'").size());

	}


	@Test
	public void doubleClickEditsAndSavesTheContact() throws Exception
	{
		ContactsFrame frame = TestSupport.frame();
		int id = contact("Edit KG", "1", "Linz", "Österreich");
		select("Edit KG");
		answer((Consumer<Window>) dialog ->
		{
			// Fields are taken by position in the edit dialog, so reordering its text fields
			// breaks this test.
			List<JTextField> fields = TestSupport.findAll(dialog, JTextField.class);
			fields.get(1).setText("Edit KG Neu");
			fields.get(7).setText("Druck");
			fields.get(11).setText("a@edit.de; b@edit.de");
			click(dialog, "OK");

		});
		// A synthetic click event with click count 2 at 5,5 on the table opens the edit dialog.
		edt(() -> frame.contactTable.dispatchEvent(new MouseEvent(frame.contactTable, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false)));
		Contact contact = Contact.load(id);
		assertEquals("Edit KG Neu", contact.name);
		// The two semicolon-separated addresses must be stored as separate entries, the second at
		// index 1.
		assertEquals("b@edit.de", contact.entries.get(1).value);
		assertEquals(id, frame.contactList.getSelectedId());
		// The branch combo must be reloaded after saving for the new branch to show at index 2.
		assertEquals("Druck", frame.branchCombo.getItemAt(2));

	}


	@Test
	public void pasteOpensTheAddressBlockAndSavesIt() throws Exception
	{
		ContactsFrame frame = TestSupport.frame();
		ClipboardUtil.copy("Paste AG\nz. Hd. Eva Maria Roth\nRingweg 2\n1020 Wien\nÖsterreich");
		answer((Consumer<Window>) dialog -> click(dialog, "OK"));
		ContactsSearchTest.search("nameField", "Paste AG");
		press("pasteButton");
		Contact contact = Contact.load(frame.contactList.getSelectedId());
		assertEquals("Paste AG", contact.name);
		// Rows follow Contact's layouts: street, postal code, city, country, and last name before
		// first name.
		assertArrayEquals(new String[] {"Ringweg 2", "1020", "Wien", "Österreich"}, contact.addresses.get(0));
		assertArrayEquals(new String[] {"Roth", "Eva Maria"}, contact.persons.get(0));

	}


	@Test
	public void copyPutsTheAddressBlockOnTheClipboard() throws Exception
	{
		select("Müller GmbH");
		press("copyButton");
		// No country line is expected, and reading the clipboard back must rebuild the same block.
		String text = "Müller GmbH\nHauptstr. 1\n10115 Berlin";
		assertEquals(text, Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
		assertEquals(text, new ClipboardImport().readContact().getAddressText(0, 0));

	}


	@Test
	public void deleteAsksAndRemovesEveryRowOfTheContact() throws Exception
	{
		ContactsFrame frame = TestSupport.frame();
		edt(() -> frame.contactTable.clearSelection());
		// With the selection cleared, the press must only report that no contact is selected.
		answer(0);
		press("deleteButton");
		assertTrue(messages.contains("Es ist kein Kontakt ausgewählt."));
		int id = contact("Delete KG", "1", "Graz", "Österreich");
		// A group row is added by hand so that the delete is also checked against KONTAKT_GRUPPEN.
		Main.getDatabase().execute("INSERT INTO KONTAKT_GRUPPEN VALUES(?, 1)", id);
		select("Delete KG");
		answer(0);
		press("deleteButton");
		assertEquals("[]", ContactsSearchTest.names());

		for (String table : new String[] {"KONTAKT_ADRESSEN", "KONTAKT_FIRMA", "KONTAKT_GRUPPEN"})
		{
			assertEquals(List.of(), Main.getDatabase().list("SELECT * FROM " + table + " WHERE ID_KONTAKT=?", id));

		}

	}


	@Test
	public void groupsAreAssignedToTheSelectedContacts() throws Exception
	{
		int id = contact("Gruppe KG", "1", "Bern", "Schweiz");
		select("Gruppe KG");
		answer((Consumer<Window>) dialog ->
		{
			// Boxes follow group names in order, so in the test data the second box must be the
			// group with ID 1.
			TestSupport.findAll(dialog, JCheckBox.class).get(1).setSelected(true);
			click(dialog, "OK");

		});
		press("groupsButton");
		assertEquals(1, Main.getDatabase().list("SELECT * FROM KONTAKT_GRUPPEN WHERE ID_KONTAKT=? AND ID_GRUPPE=1", id).size());

	}



	@Test
	public void busyModuleSwitchesOffNewDeleteAndPaste() throws Exception
	{
		ContactsFrame frame = TestSupport.frame();
		edt(() -> BusyIndicator.setBusy(frame, true));
		// While busy, new, delete and paste are off but copy stays on.
		assertFalse(((JButton) field("newButton")).isEnabled() || ((JButton) field("deleteButton")).isEnabled()
					|| ((JButton) field("pasteButton")).isEnabled());
		assertTrue(((JButton) field("copyButton")).isEnabled());
		edt(() -> BusyIndicator.setBusy(frame, false));
		assertTrue(((JButton) field("pasteButton")).isEnabled());

	}

}
