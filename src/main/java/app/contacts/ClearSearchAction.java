package app.contacts;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearSearchAction implements ActionListener
{
	private final ContactsFrame	frame;


	ClearSearchAction(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.clearSearchButtonActionPerformed(evt);

	}

}
