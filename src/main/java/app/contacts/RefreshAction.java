package app.contacts;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshAction implements ActionListener
{
	private final ContactsFrame	frame;


	RefreshAction(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.refreshButtonActionPerformed(evt);

	}

}
