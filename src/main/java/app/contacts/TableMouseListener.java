package app.contacts;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TableMouseListener extends MouseAdapter
{
	private final ContactsFrame	frame;


	TableMouseListener(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void mouseClicked(MouseEvent evt)
	{
		frame.contactTableMouseClicked(evt);

	}


	@Override
	public void mouseExited(MouseEvent evt)
	{
		frame.contactTableMouseExited(evt);

	}

}
