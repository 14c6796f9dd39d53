package app.contacts;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GroupAction implements ActionListener
{
	private final ContactsFrame	frame;


	GroupAction(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.searchOptionActionPerformed(evt);

	}

}
