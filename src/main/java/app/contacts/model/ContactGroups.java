/*
 * Fills a combo with a caption and every group, sorted by name, as entries carrying their ID.
 */
package app.contacts.model;

import helpers.ComboHelper;

import javax.swing.JComboBox;

/**
 * Kontakt-Gruppen.
 */
public class ContactGroups
{
	public static void fillCombo(JComboBox combo, String first)
	{
		ComboHelper.fill(combo, first, "SELECT ID, NAME FROM GRUPPEN ORDER BY NAME");

	}

}
