package app.contacts;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NewContactAction implements ActionListener
{
	private final ContactsFrame	frame;


	NewContactAction(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.newButtonActionPerformed(evt);

	}

}
