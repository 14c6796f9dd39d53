package app.contacts;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GroupsAction implements ActionListener
{
	private final ContactsFrame	frame;


	GroupsAction(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.groupsButtonActionPerformed(evt);

	}

}
