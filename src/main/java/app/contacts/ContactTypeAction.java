package app.contacts;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ContactTypeAction implements ActionListener
{
	private final ContactsFrame	frame;


	ContactTypeAction(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.searchOptionActionPerformed(evt);

	}

}
