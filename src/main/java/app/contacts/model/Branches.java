/*
 * Replaces the combo's model with the caption first, then each distinct non-empty branch from
 * KONTAKT_FIRMA in alphabetical order.
 */
package app.contacts.model;

import Control.Main;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

/**
 * Branchen, wie sie bei den Kontakten eingetragen sind.
 */
public class Branches
{
	public static void fillCombo(String first, JComboBox combo)
	{
		DefaultComboBoxModel<String> model = new DefaultComboBoxModel<>();
		model.addElement(first);

		for (String[] row : Main.getDatabase().list("SELECT DISTINCT BRANCHE FROM KONTAKT_FIRMA WHERE BRANCHE<>'' ORDER BY BRANCHE"))
		{
			model.addElement(row[0]);

		}

		combo.setModel(model);

	}

}
