package app.contacts;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddToMailAction implements ActionListener
{
	private final ContactsFrame	frame;


	AddToMailAction(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.addToMailItemActionPerformed(evt);

	}

}
