package app.contacts;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MailLabelsAction implements ActionListener
{
	private final ContactsFrame	frame;


	MailLabelsAction(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.mailLabelsItemActionPerformed(evt);

	}

}
