package app.contacts;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DeleteContactAction implements ActionListener
{
	private final ContactsFrame	frame;


	DeleteContactAction(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.deleteButtonActionPerformed(evt);

	}

}
