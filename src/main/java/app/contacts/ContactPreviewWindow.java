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
	private int							contactID;


	ContactPreviewWindow()
	{
		setFocusableWindowState(false);
		panel.setBorder(BorderFactory.createLineBorder(Color.GRAY));
		add(panel);

	}


	void showContact(int id)
	{
		// neu laden nur für einen anderen Kontakt, nicht bei jeder Mausbewegung
		if (id != contactID || !isVisible())
		{
			contactID = id;
			panel.showContact(id);
			pack();

		}

		setVisible(true);

	}

}
