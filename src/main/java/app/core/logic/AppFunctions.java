/*
 * Static helpers shared by the modules: thin pass-throughs to the options, the database, Contact
 * and ComboHelper, plus yes/no and message dialogs. The contact operations delete, list duplicates
 * and export CSV. They run their statements one by one on the database from Main and report
 * results through dialogs.
 */
package app.core.logic;

import Control.Main;
import Control.Options;
import Control.data.Database;

import Tools.common.FileHelper;
import Tools.messages.Messages;

import app.contacts.model.Contact;

import helpers.ComboHelper;

import java.awt.Component;
import java.io.File;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

/**
 * Programmweite Funktionen.
 */
public class AppFunctions
{
	public static String getOwnCountry()
	{
		return Options.ownCountry;

	}


	public static String escapeSql(String value)
	{
		return Database.escape(value);

	}


	public static Contact getContact(int id)
	{
		return Contact.load(id);

	}


	public static void fillContactTypes(JComboBox combo, String first)
	{
		ComboHelper.fill(combo, first, "SELECT ID, NAME FROM KONTAKT_TYPEN ORDER BY ID");

	}


	/**
	 * Sagt dem Benutzer, wenn nichts ausgewählt ist.
	 */
	public static boolean isSelectionEmpty(ArrayList ids)
	{
		// Shows the info only when the list is empty, so callers can return early on true.
		if (ids.isEmpty())
		{
			Messages.showInfo("Es ist kein Kontakt ausgewählt.");
			return true;

		}

		return false;

	}


	public static boolean confirm(String title, String question)
	{
		// Closing the dialog counts as no, because only YES_OPTION gives true.
		return JOptionPane.showConfirmDialog(null, question, title, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;

	}


	public static void showMessage(Component parent, String text)
	{
		JOptionPane.showMessageDialog(parent, text);

	}


	/**
	 * Löscht die Kontakte mit allen Zeilen, die zu ihnen gehören.
	 */
	public static boolean deleteContacts(ArrayList ids)
	{
		Database database = Main.getDatabase();

		for (Object id : ids)
		{
			// Each table keyed by ID_KONTAKT, plus the extra data, is emptied for the contact
			// before its KONTAKT_HAUPT row is deleted last.
			for (String table : new String[] {"KONTAKT_ADRESSEN", "KONTAKT_PERSON", "KONTAKT_KONTAKT", "KONTAKT_FIRMA", "KONTAKT_GRUPPEN"})
			{
				database.execute("DELETE FROM " + table + " WHERE ID_KONTAKT=?", id);

			}

			database.execute("DELETE FROM WEITERE_DATEN WHERE MODUL='Kontakte' AND ID_DATENSATZ=?", id);
			database.execute("DELETE FROM KONTAKT_HAUPT WHERE ID=?", id);

		}

		// Returns true whenever the loop completes.
		return true;

	}


	/**
	 * Zeigt die Kontakte, deren Name mehrfach vorkommt.
	 * 
	 * @param ids nur diese Kontakte zeigen, null für alle
	 * @return false, wenn es keine gibt
	 */
	public static boolean findDuplicates(ArrayList ids)
	{
		StringBuilder text = new StringBuilder("Mehrfach vorkommende Kontakte:\n");
		int count = 0;

		// The subquery picks every name used more than once, and sorting by name then number keeps
		// all copies of one name together.
		for (String[] row : Main.getDatabase().list("SELECT ID, NR, NAME FROM KONTAKT_HAUPT WHERE NAME IN "
													+ "(SELECT NAME FROM KONTAKT_HAUPT GROUP BY NAME HAVING COUNT(*)>1) ORDER BY NAME, NR"))
		{
			// ids must hold Integer objects for contains to match, because each row ID is boxed
			// before the check.
			if (ids == null || ids.contains(Integer.valueOf(row[0])))
			{
				text.append('\n').append(row[2]).append(row[1] == null ? "" : " (Nr. " + row[1] + ")");
				count++;

			}

		}

		if (count > 0)
		{
			showMessage(null, text.toString());

		}

		return count > 0;

	}


	/**
	 * Schreibt die Daten als CSV (Semikolon, Werte in Anführungszeichen).
	 */
	public static void exportContacts(ArrayList<String[]> data, File file)
	{
		StringBuilder csv = new StringBuilder();

		for (String[] row : data)
		{
			for (int i = 0; i < row.length; i++)
			{
				// Each value is quoted with inner quotes doubled, so a"b becomes "a""b"; values
				// must not be null.
				csv.append(i > 0 ? ";" : "").append('"').append(row[i].replace("\"", "\"\"")).append('"');

			}

			csv.append("\r\n");

		}

		if (FileHelper.writeText(file, csv.toString(), null))
		{
			Messages.showInfo("Liste wurde exportiert:\n" + file.getAbsolutePath());

		}
		else
		{
			Messages.showError("Liste konnte nicht exportiert werden.");

		}

	}

}
