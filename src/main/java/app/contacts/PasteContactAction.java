package app.contacts;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PasteContactAction implements ActionListener
{
	private final ContactsFrame	frame;


	PasteContactAction(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.pasteButtonActionPerformed(evt);

	}

}
