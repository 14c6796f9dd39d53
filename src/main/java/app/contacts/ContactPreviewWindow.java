package app.contacts;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JWindow;

/**
 * Vorschaufenster des Kontakts unter dem Mauszeiger.
 */
class ContactPreviewWindow extends JWindow
{
	private final ContactDetailPanel	panel	= new ContactDetailPanel();


	ContactPreviewWindow()
	{
		setFocusableWindowState(false);
		panel.setBorder(BorderFactory.createLineBorder(Color.GRAY));
		add(panel);

	}


	void showContact(int id)
	{
		panel.showContact(id);
		pack();
		setVisible(true);

	}

}
