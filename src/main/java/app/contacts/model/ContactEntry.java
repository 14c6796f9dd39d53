/*
 * Holds one typed entry of a contact together with the display name of its type, and loads lists
 * of entries from KONTAKT_KONTAKT joined with KONTAKT_TYPEN. The public finders only pass a WHERE
 * fragment and its parameters to load.
 */
package app.contacts.model;

import Control.Main;

import java.util.ArrayList;

/**
 * Kontakteintrag einer Kontaktart (1 Telefon, 4 E-Mail, ...) mit seinem Wert.
 */
public class ContactEntry
{
	public final int	type;
	public final String	value;
	// Name der Kontaktart, z. B. "E-Mail"
	public final String	typeName;


	public ContactEntry(int type, String value, String typeName)
	{
		this.type = type;
		this.value = value;
		this.typeName = typeName;

	}


	public static ArrayList<ContactEntry> getEntries(int contactID, int type)
	{
		return load("K.ID_KONTAKT=? AND K.TYP=?", contactID, type);

	}


	public static ArrayList<ContactEntry> getAllOfType(int type)
	{
		return load("K.TYP=?", type);

	}


	static ArrayList<ContactEntry> load(String where, Object... params)
	{
		ArrayList<ContactEntry> entries = new ArrayList<>();

		// The LEFT JOIN keeps entries whose type has no KONTAKT_TYPEN row, giving them a null
		// typeName, and ORDER BY K.ID returns rows in ID order.
		for (String[] row : Main.getDatabase().list("SELECT K.TYP, K.WERT, T.NAME FROM KONTAKT_KONTAKT K LEFT JOIN KONTAKT_TYPEN T ON T.ID=K.TYP WHERE "
													+ where + " ORDER BY K.ID", params))
		{
			entries.add(new ContactEntry(Integer.parseInt(row[0]), row[1], row[2]));

		}

		return entries;

	}

}
