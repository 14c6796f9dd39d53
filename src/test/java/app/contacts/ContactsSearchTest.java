/*
 * Drives the contacts window's search through its real Swing controls and checks which contact
 * names the table lists afterwards. Each search resets the form with the clear-search handler,
 * applies one input in the same event-thread task, and then reads the table's name column back as
 * a sorted string. All tests share the single frame and in-memory database that TestSupport builds
 * on first use, so rows added by one test stay visible to the others. For that reason several
 * assertions use patterns or contains checks instead of exact equality.
 */
package app.contacts;

import static app.contacts.TestSupport.edt;
import static app.contacts.TestSupport.field;
import static app.contacts.TestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Control.Main;

import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.TreeSet;

import javax.swing.JComboBox;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXTitledPanel;
import org.junit.Test;

public class ContactsSearchTest
{
	/**
	 * Column 1 holds the name, as the start test checks. The TreeSet sorts and removes duplicates,
	 * so the result reads like "[Müller GmbH, Schmidt AG]" whatever the row order.
	 */
	static String names() throws Exception
	{
		ContactsFrame frame = TestSupport.frame();
		TreeSet<Object> names = new TreeSet<>();

		for (int row = 0; row < frame.contactTable.getRowCount(); row++)
		{
			names.add(frame.contactTable.getValueAt(row, 1));

		}

		return names.toString();

	}


	static void type(JTextField field, String text, int key)
	{
		field.setText(text);
		// The KEY_RELEASED event is dispatched synchronously after the text is set, so listeners
		// see the new text. The key code selects the case: VK_ENTER commits a search, while an
		// ordinary letter such as VK_T only counts as typing.
		field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_RELEASED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));

	}


	// sucht mit leerer Suche und der Eingabe
	static String search(Runnable input) throws Exception
	{
		ContactsFrame frame = TestSupport.frame();
		edt(() ->
		{
			// Resetting first keeps criteria left over from the previous search from narrowing
			// this one. names() reads the table only after invokeAndWait has returned.
			frame.clearSearchButtonActionPerformed(null);
			input.run();

		});
		return names();

	}


	static String search(String fieldName, String text) throws Exception
	{
		// Looks up the private text field by its declared name through reflection and commits the
		// text with Enter.
		return search(() -> type((JTextField) field(fieldName), text, KeyEvent.VK_ENTER));

	}


	@Test
	public void startShowsWindowWithFilledCombos() throws Exception
	{
		ContactsFrame frame = TestSupport.frame();
		assertTrue(frame.isShowing());
		assertEquals("Name", frame.contactTable.getColumnName(1));
		assertEquals(2, frame.contactTable.getColumnCount());
		JComboBox country = (JComboBox) field("countryCombo");
		assertEquals("[alle, Deutschland, alles außer Deutschland]", List.of(country.getItemAt(0), country.getItemAt(1), country.getItemAt(2)).toString());
		assertEquals(5, country.getItemCount());
		assertEquals("[alle, Interessenten]", List.of(frame.groupCombo.getItemAt(0), frame.groupCombo.getItemAt(1)).toString());
		assertEquals("[alle, Bau]", List.of(frame.branchCombo.getItemAt(0), frame.branchCombo.getItemAt(1)).toString());
		assertEquals("E-Mail", ((JComboBox) field("contactTypeCombo")).getItemAt(4).toString());

	}


	@Test
	public void eachCriterionNarrowsTheList() throws Exception
	{
		ContactsFrame frame = TestSupport.frame();
		JComboBox type = (JComboBox) field("contactTypeCombo");
		JComboBox country = (JComboBox) field("countryCombo");
		// The fixture gives Müller the number 1001, so the spaced input "10 01" is expected to
		// match it, while "10 02" matches nothing.
		assertEquals("[Müller GmbH]", search("customerNoField", "10 01"));
		assertEquals("[]", search("customerNoField", "10 02"));
		assertEquals("[Müller GmbH]", search("nameField", "müller"));
		// "bäck" reaches Schmidt through its nickname 'Bäcker', "hans" reaches Wiener Kaffee
		// through its person's first name, and "MÜNCHEN" matches the city, so matching is expected
		// to ignore case.
		assertEquals("[Schmidt AG]", search("nameField", "bäck"));
		assertEquals("[Wiener Kaffee]", search("nameField", "hans"));
		assertEquals("[Schmidt AG]", search("zipCityField", "MÜNCHEN"));
		// "089" matches Schmidt's contact value '089 123', which has type 1.
		assertEquals("[Schmidt AG]", search("valueField", "089"));
		assertEquals("[]", search(() ->
		{
			// Index 4 is "E-Mail", as the start test checks, and Schmidt has no e-mail row holding
			// 089, so the result is empty.
			type.setSelectedIndex(4);
			type(frame.valueField, "089", KeyEvent.VK_ENTER);

		}));
		// Index 1 is "Deutschland". The pattern requires Müller and Schmidt and leaves room for
		// further rows, while Wiener must be absent.
		assertTrue(search(() -> country.setSelectedIndex(1)).matches("\\[Müller GmbH, .*Schmidt AG.*") && !names().contains("Wiener"));
		assertTrue(search(() -> country.setSelectedIndex(2)).contains("Wiener Kaffee, Zürcher Bank") && !names().contains("Müller"));
		assertEquals("[Zürcher Bank]", search(() -> country.setSelectedItem("Schweiz")));
		// Only Müller and Schmidt received a number in the fixture, so Wiener Kaffee drops out.
		assertTrue(search(() -> frame.customerNoOnlyCheck.doClick()).matches("\\[Müller GmbH, Schmidt AG.*") && !names().contains("Wiener"));
		// The fixture puts only Müller into KONTAKT_GRUPPEN, with group 1.
		assertEquals("[Müller GmbH]", search(() -> frame.groupCombo.setSelectedIndex(2)));
		assertEquals("[Schmidt AG]", search(() -> frame.branchCombo.setSelectedItem("Bau")));
		// The date range component contains two text fields, from and to. The action event on the
		// second one starts the search, and Müller's admission date 2020-01-15 lies inside 2020.
		List<JTextField> dates = TestSupport.findAll(frame.dateRangeField, JTextField.class);
		assertEquals("[Müller GmbH]", search(() ->
		{
			dates.get(0).setText("01.01.2020");
			dates.get(1).setText("31.12.2020");
			dates.get(1).postActionEvent();

		}));
		JTextField further = find(frame.furtherDataPanel, JTextField.class);
		assertEquals("[Wiener Kaffee]", search(() ->
		{
			// "stamm" is expected to match Wiener Kaffee's further-data value 'Stammkunde' in
			// module 'Kontakte'.
			further.setText("stamm");
			further.postActionEvent();

		}));
		// The panel title shows the count from the last search, which found one contact.
		assertEquals("1 Kontakte", ((JXTitledPanel) field("titledPanel")).getTitle());

	}


	@Test
	public void typingSearchesAtOnceOnlyWithAutoSearch() throws Exception
	{
		ContactsFrame frame = TestSupport.frame();
		// With the property unset, releasing a letter key already runs the search.
		assertEquals("[Schmidt AG]", search(() -> type(frame.nameField, "schmidt", KeyEvent.VK_T)));
		System.setProperty("kontakte.autosuche", "false");
		// With auto search set to "false", the typed text does not filter, so Müller is still
		// listed until Enter is pressed in the next step.
		assertTrue(search(() -> type(frame.nameField, "schmidt", KeyEvent.VK_T)).contains("Müller"));
		edt(() -> type(frame.nameField, "schmidt", KeyEvent.VK_ENTER));
		System.clearProperty("kontakte.autosuche");
		assertEquals("[Schmidt AG]", names());

	}


	@Test
	public void clearListsAllAndRefreshRepeatsTheSearch() throws Exception
	{
		ContactsFrame frame = TestSupport.frame();
		assertEquals("[]", search("nameField", "Refresh KG"));
		// The row is inserted straight into the database, bypassing the window. Refresh must
		// repeat the last name search to show it.
		Main.getDatabase().execute("INSERT INTO KONTAKT_HAUPT(NAME) VALUES('Refresh KG')");
		TestSupport.press("refreshButton");
		assertEquals("[Refresh KG]", names());
		// The country criterion set here must also be cleared by clear-search. Otherwise the row
		// count would fall below the full table count, which is compared as text.
		edt(() -> ((JComboBox) field("countryCombo")).setSelectedIndex(1));
		TestSupport.press("clearSearchButton");
		assertEquals("", frame.nameField.getText());
		assertEquals(Main.getDatabase().list("SELECT COUNT(*) FROM KONTAKT_HAUPT").get(0)[0], "" + frame.contactTable.getRowCount());

	}


	@Test
	public void selectingARowShowsTheContact() throws Exception
	{
		ContactsFrame frame = TestSupport.frame();
		search("nameField", "müller");
		// Selecting row 0 is expected to fill the preview text area with the number and name, the
		// zip code and city, and an "E-Mail:" line.
		edt(() -> frame.contactTable.setRowSelectionInterval(0, 0));
		String text = find(frame.previewPanel, JTextArea.class).getText();
		assertTrue(text, text.contains("1001 Müller GmbH") && text.contains("10115 Berlin") && text.contains("E-Mail: info@mueller.de"));

	}


	static void mouse(int id, int y) throws Exception
	{
		ContactsFrame frame = TestSupport.frame();
		// The event has table coordinates (5, y) and screen coordinates (400, 300 + y). For y = 5
		// the pointer is at screen point (400, 305), so the expected popup location (410, 315)
		// lies 10 pixels right of and below it.
		edt(() -> frame.contactTable.dispatchEvent(new MouseEvent(frame.contactTable, id, 0, 0, 5, y, 400, 300 + y, 0, false, 0)));

	}


	@Test
	public void previewFollowsThePointerOverTheRows() throws Exception
	{
		ContactsFrame frame = TestSupport.frame();
		search("nameField", "müller");
		mouse(MouseEvent.MOUSE_MOVED, 5);
		assertTrue(frame.contextPopup.isVisible());
		assertEquals(new Point(410, 315), frame.contextPopup.getLocation());
		assertTrue(find(frame.contextPopup, JTextArea.class).getText().contains("Müller GmbH"));
		// y = 500 lies below the only row, so the popup must hide, just as it must when the
		// pointer leaves the table.
		mouse(MouseEvent.MOUSE_MOVED, 500);
		assertFalse(frame.contextPopup.isVisible());
		mouse(MouseEvent.MOUSE_MOVED, 5);
		mouse(MouseEvent.MOUSE_EXITED, -5);
		assertFalse(frame.contextPopup.isVisible());

	}

}
