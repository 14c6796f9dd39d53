/*
 * Edit dialog built on FormularLayout with one label and field pair per value, including one field
 * per contact type read from KONTAKT_TYPEN. apply validates the customer number, writes every
 * field back into the passed contact, rebuilds its entries from the type fields, and saves it; an
 * invalid number throws IllegalArgumentException, which keeps the dialog open.
 */
package app.contacts;

import Control.Main;

import Layouts.FormularLayout;

import Tools.modal.ModalDialog;

import app.contacts.model.Contact;
import app.contacts.model.ContactEntry;
import app.core.logic.AppFunctions;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Bearbeitet einen Kontakt: Nummer, Name, Nickname, Anschrift, Branche und die Kontakteinträge je
 * Kontaktart (mehrere Werte durch ";" getrennt). OK speichert ihn.
 */
public class ContactDialog extends ModalDialog
{
	private final Contact							contact;
	private final JPanel							form		= new JPanel(new FormularLayout());
	private final JTextField						nrField;
	private final JTextField						nameField;
	private final JTextField						nicknameField;
	// Straße, PLZ, Ort, Land der ersten Adresse
	private final JTextField[]						addressFields;
	private final JTextField						branchField;
	private final LinkedHashMap<Integer, JTextField>	entryFields	= new LinkedHashMap<>();


	public ContactDialog(Contact contact)
	{
		super("Kontakt");
		this.contact = contact;

		// This guarantees an address at index 0 for both the fields and apply. It changes the
		// passed contact even if the dialog is then cancelled.
		if (contact.addresses.isEmpty())
		{
			contact.addresses.add(new String[] {"", "", "", AppFunctions.getOwnCountry()});

		}

		String[] address = contact.addresses.get(0);
		nrField = addField("Kunden-Nr.", contact.nr == null ? "" : contact.nr.toString());
		nameField = addField("Name", contact.name);
		nicknameField = addField("Nickname", contact.nickname);
		addressFields = new JTextField[] {addField("Straße", address[0]), addField("PLZ", address[1]), addField("Ort", address[2]),
											addField("Land", address[3])};
		branchField = addField("Branche", contact.branche);

		// Types are read in ID order, and entries of one type are joined: two entries 123 and 456
		// become "123; 456".
		for (String[] type : Main.getDatabase().list("SELECT ID, NAME FROM KONTAKT_TYPEN ORDER BY ID"))
		{
			StringJoiner values = new StringJoiner("; ");

			for (ContactEntry entry : contact.entries)
			{
				if (entry.type == Integer.parseInt(type[0]))
				{
					values.add(entry.value);

				}

			}

			// The LinkedHashMap keeps each type's ID with its field, in the same order as the
			// rows.
			entryFields.put(Integer.valueOf(type[0]), addField(type[1], values.toString()));

		}

		// The form goes to the center of the content pane, with the buttons from ModalDialog to
		// the south; pack then uses FormularLayout's preferred size.
		add(form);
		pack();

	}


	/**
	 * A label followed by its field keeps labels at even indexes, which is how FormularLayout
	 * pairs them.
	 */
	private JTextField addField(String label, String value)
	{
		JTextField field = new JTextField(value, 25);
		form.add(new JLabel(label));
		form.add(field);
		return field;

	}


	@Override
	protected boolean apply()
	{
		String nr = nrField.getText().trim();

		// Allows 0 to 9 digits, so 999999999 still fits an int, and empty text stores null.
		if (!nr.matches("\\d{0,9}"))
		{
			throw new IllegalArgumentException("Die Kunden-Nr. muss eine Zahl sein.");

		}

		contact.nr = nr.isEmpty() ? null : Integer.valueOf(nr);
		contact.name = nameField.getText();
		contact.nickname = nicknameField.getText();
		contact.branche = branchField.getText();

		for (int i = 0; i < addressFields.length; i++)
		{
			contact.addresses.get(0)[i] = addressFields[i].getText();

		}

		// Entries are rebuilt from scratch: "123; ;456" gives the two entries 123 and 456, and the
		// blank part is skipped.
		contact.entries.clear();

		for (Map.Entry<Integer, JTextField> field : entryFields.entrySet())
		{
			for (String value : field.getValue().getText().split(";"))
			{
				if (!value.isBlank())
				{
					contact.entries.add(new ContactEntry(field.getKey(), value.trim(), null));

				}

			}

		}

		contact.save();
		// Every save reports a change, so callers always reload after OK.
		return true;

	}

}
