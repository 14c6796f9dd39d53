package app.contacts;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ContactExportAction implements ActionListener
{
	private final ContactsFrame	frame;


	ContactExportAction(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.contactsExportItemActionPerformed(evt);

	}

}
