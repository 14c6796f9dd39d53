/*
 * Shows one contact as read-only text: the display name, a blank line, the first address, and then
 * one "type: value" line per contact entry.
 */
package app.contacts;

import app.contacts.model.Contact;
import app.contacts.model.ContactEntry;
import app.core.logic.AppFunctions;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Zeigt einen Kontakt: Name, Anschrift und Kontakteinträge.
 */
class ContactDetailPanel extends JPanel
{
	private final JTextArea	textArea	= new JTextArea();


	ContactDetailPanel()
	{
		super(new BorderLayout());
		textArea.setEditable(false);
		add(textArea);

	}


	/**
	 * Ohne Kontakt mit dieser ID bleibt die Anzeige leer.
	 */
	void showContact(int id)
	{
		Contact contact = AppFunctions.getContact(id);
		StringBuilder text = new StringBuilder();

		if (contact != null)
		{
			text.append(contact.getDisplayName(true, true)).append("\n\n").append(contact.getAddressText(0, 0)).append('\n');

			for (ContactEntry entry : contact.entries)
			{
				text.append('\n').append(entry.typeName).append(": ").append(entry.value);

			}

		}

		// The text is set even when it is empty, so an ID with no contact clears the previous
		// contact.
		textArea.setText(text.toString());

	}

}
