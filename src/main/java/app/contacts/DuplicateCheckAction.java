package app.contacts;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DuplicateCheckAction implements ActionListener
{
	private final ContactsFrame	frame;


	DuplicateCheckAction(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.duplicateCheckItemActionPerformed(evt);

	}

}
