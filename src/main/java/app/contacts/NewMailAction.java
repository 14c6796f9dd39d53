package app.contacts;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NewMailAction implements ActionListener
{
	private final ContactsFrame	frame;


	NewMailAction(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.newMailItemActionPerformed(evt);

	}

}
