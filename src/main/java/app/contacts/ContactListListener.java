/*
 * Updates the frame's preview panel with the selected contact's ID whenever the list selection
 * settles.
 */
package app.contacts;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Zeigt den in der Liste ausgewählten Kontakt im Detailbereich.
 */
class ContactListListener implements ListSelectionListener
{
	private final ContactsFrame	frame;


	ContactListListener(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void valueChanged(ListSelectionEvent evt)
	{
		// Events during a drag are skipped, so each final selection loads the contact only once.
		if (!evt.getValueIsAdjusting())
		{
			// With no selection getSelectedId returns 0.
			frame.previewPanel.showContact(frame.contactList.getSelectedId());

		}

	}

}
