package app.contacts;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CustomerNoOnlyAction implements ActionListener
{
	private final ContactsFrame	frame;


	CustomerNoOnlyAction(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.searchOptionActionPerformed(evt);

	}

}
