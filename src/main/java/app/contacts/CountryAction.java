package app.contacts;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CountryAction implements ActionListener
{
	private final ContactsFrame	frame;


	CountryAction(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.searchOptionActionPerformed(evt);

	}

}
