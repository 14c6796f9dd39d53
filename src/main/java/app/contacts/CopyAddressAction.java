package app.contacts;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CopyAddressAction implements ActionListener
{
	private final ContactsFrame	frame;


	CopyAddressAction(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.copyButtonActionPerformed(evt);

	}

}
