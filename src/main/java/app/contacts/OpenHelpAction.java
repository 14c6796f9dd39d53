package app.contacts;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenHelpAction implements ActionListener
{
	private final ContactsFrame	frame;


	OpenHelpAction(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.openHelpItemActionPerformed(evt);

	}

}
