package app.contacts;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class TableMouseMotionListener extends MouseMotionAdapter
{
	private final ContactsFrame	frame;


	TableMouseMotionListener(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void mouseMoved(MouseEvent evt)
	{
		frame.contactTableMouseMoved(evt);

	}

}
