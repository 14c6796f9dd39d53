/*
 * Asks for a name until a non-blank one is given or the prompt is cancelled. It then either offers
 * to open the first contact with exactly that name or creates and saves a new Contact. Callers
 * read the outcome through the getters afterwards.
 */
package app.contacts;

import Control.Main;

import Tools.messages.Messages;

import app.contacts.model.Contact;
import app.core.logic.AppFunctions;

import java.util.ArrayList;

import javax.swing.JOptionPane;

/**
 * Fragt nach dem Namen eines neuen Kontakts und legt ihn an. Trägt schon ein Kontakt den Namen,
 * wird angeboten, diesen zu öffnen.
 */
class NewContactDialog
{
	private int	existingID;
	private int	createdID;


	NewContactDialog()
	{
		String name = "";

		while (name.isEmpty())
		{
			name = JOptionPane.showInputDialog(null, "Name des neuen Kontakts:", "Neuer Kontakt", JOptionPane.QUESTION_MESSAGE);

			// Cancelling leaves both IDs at 0, so isCreated is false and getExistingId returns 0.
			if (name == null)
			{
				return;

			}

			name = name.trim();

			if (name.isEmpty())
			{
				Messages.showError("Bitte einen Namen eingeben.");

			}

		}

		ArrayList<String[]> existing = Main.getDatabase().list("SELECT ID FROM KONTAKT_HAUPT WHERE NAME=?", name);

		// Declining the offer falls through and creates another contact with the same name.
		if (!existing.isEmpty()
				&& AppFunctions.confirm("Neuer Kontakt", "Es gibt bereits einen Kontakt \"" + name + "\".\nDiesen Kontakt öffnen?"))
		{
			existingID = Integer.parseInt(existing.get(0)[0]);
			return;

		}

		Contact contact = new Contact();
		contact.name = name;
		contact.save();
		createdID = contact.id;

	}


	int getExistingId()
	{
		return existingID;

	}


	boolean isCreated()
	{
		return createdID > 0;

	}


	int getCreatedId()
	{
		return createdID;

	}

}
