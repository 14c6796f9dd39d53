package app.contacts;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MailAddressExportAction implements ActionListener
{
	private final ContactsFrame	frame;


	MailAddressExportAction(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.mailAddressesExportItemActionPerformed(evt);

	}

}
