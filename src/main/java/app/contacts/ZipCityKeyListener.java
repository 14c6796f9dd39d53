package app.contacts;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class ZipCityKeyListener extends KeyAdapter
{
	private final ContactsFrame	frame;


	ZipCityKeyListener(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void keyReleased(KeyEvent evt)
	{
		frame.searchFieldKeyReleased(evt);

	}

}
