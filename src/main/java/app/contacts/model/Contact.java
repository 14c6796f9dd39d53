package app.contacts.model;

import Control.Main;
import Control.data.Database;

import app.contacts.ContactsFrame;
import app.core.logic.AppFunctions;

import java.util.ArrayList;
import java.util.StringJoiner;

/**
 * Ein Kontakt mit Adressen, Ansprechpartnern und Kontakteinträgen.
 */
public class Contact
{
	public int								id;
	public Integer							nr;
	public String							name		= "";
	public String							nickname;
	public String							branche;
	// je Adresse: Straße, PLZ, Ort, Land
	public final ArrayList<String[]>		addresses	= new ArrayList<>();
	// je Ansprechpartner: Name, Vorname
	public final ArrayList<String[]>		persons		= new ArrayList<>();
	public final ArrayList<ContactEntry>	entries		= new ArrayList<>();
	// in der Datenbank vorhanden
	private boolean							saved;


	/**
	 * Lädt den Kontakt; null, wenn es ihn nicht gibt.
	 */
	public static Contact load(int id)
	{
		Database database = Main.getDatabase();
		ArrayList<String[]> rows = database.list("SELECT H.NR, H.NAME, H.NICKNAME, F.BRANCHE FROM KONTAKT_HAUPT H "
													+ "LEFT JOIN KONTAKT_FIRMA F ON F.ID_KONTAKT=H.ID WHERE H.ID=?", id);

		if (rows.isEmpty())
		{
			return null;

		}

		Contact contact = new Contact();
		contact.id = id;
		contact.saved = true;
		String[] row = rows.get(0);
		contact.nr = row[0] == null ? null : Integer.valueOf(row[0]);
		contact.name = row[1];
		contact.nickname = row[2];
		contact.branche = row[3];
		contact.addresses.addAll(database.list("SELECT STRASSE, PLZ, ORT, LAND FROM KONTAKT_ADRESSEN WHERE ID_KONTAKT=? ORDER BY ID", id));
		contact.persons.addAll(database.list("SELECT NAME, VORNAME FROM KONTAKT_PERSON WHERE ID_KONTAKT=? ORDER BY ID", id));
		contact.entries.addAll(ContactEntry.load("K.ID_KONTAKT=?", id));
		return contact;

	}


	public void setSaved(boolean saved)
	{
		this.saved = saved;

	}


	/**
	 * Speichert den Kontakt: ein nicht gespeicherter wird neu angelegt und erhält seine ID. Danach
	 * lädt das Kontakte-Fenster Liste und Auswahllisten neu.
	 */
	public void save()
	{
		Database database = Main.getDatabase();

		if (saved)
		{
			database.execute("UPDATE KONTAKT_HAUPT SET NR=?, NAME=?, NICKNAME=? WHERE ID=?", nr, name, nickname, id);

		}
		else
		{
			id = database.execute("INSERT INTO KONTAKT_HAUPT(NR, NAME, NICKNAME, AUFNAHMEDATUM) VALUES(?, ?, ?, CURRENT_DATE)", nr, name, nickname);
			saved = true;

		}

		database.execute("MERGE INTO KONTAKT_FIRMA KEY(ID_KONTAKT) VALUES(?, ?)", id, branche);
		replace(database, "KONTAKT_ADRESSEN(ID_KONTAKT, STRASSE, PLZ, ORT, LAND)", addresses);
		replace(database, "KONTAKT_PERSON(ID_KONTAKT, NAME, VORNAME)", persons);
		ArrayList<Object[]> rows = new ArrayList<>();

		for (ContactEntry entry : entries)
		{
			rows.add(new Object[] {entry.type, entry.value});

		}

		replace(database, "KONTAKT_KONTAKT(ID_KONTAKT, TYP, WERT)", rows);
		ContactsFrame.reloadPending = true;
		ContactsFrame.listDirty = true;

	}


	/**
	 * Ersetzt die Zeilen des Kontakts in der Tabelle, z. B. "KONTAKT_PERSON(ID_KONTAKT, NAME, VORNAME)".
	 */
	private void replace(Database database, String table, ArrayList<? extends Object[]> rows)
	{
		database.execute("DELETE FROM " + table.substring(0, table.indexOf('(')) + " WHERE ID_KONTAKT=?", id);

		for (Object[] row : rows)
		{
			Object[] params = new Object[row.length + 1];
			params[0] = id;
			System.arraycopy(row, 0, params, 1, row.length);
			database.execute("INSERT INTO " + table + " VALUES(?" + ", ?".repeat(row.length) + ")", params);

		}

	}


	public String getDisplayName(boolean withNr, boolean withNickname)
	{
		String text = name;

		if (withNickname && nickname != null && !nickname.isEmpty())
		{
			text += " (" + nickname + ")";

		}

		return withNr && nr != null ? nr + " " + text : text;

	}


	/**
	 * Anschriftenblock: Name, der Ansprechpartner (z. Hd.), Straße, PLZ Ort und das Land, wenn es
	 * nicht das eigene ist.
	 * 
	 * @param address Nummer der Adresse
	 * @param person Nummer des Ansprechpartners
	 */
	public String getAddressText(int address, int person)
	{
		StringBuilder text = new StringBuilder(name);

		if (person < persons.size())
		{
			addLine(text, "z. Hd.", persons.get(person)[1], persons.get(person)[0]);

		}

		if (address < addresses.size())
		{
			String[] parts = addresses.get(address);
			addLine(text, parts[0]);
			addLine(text, parts[1], parts[2]);

			if (!AppFunctions.getOwnCountry().equalsIgnoreCase(parts[3]))
			{
				addLine(text, parts[3]);

			}

		}

		return text.toString();

	}


	private static void addLine(StringBuilder text, String... parts)
	{
		StringJoiner line = new StringJoiner(" ");

		for (String part : parts)
		{
			if (part != null && !part.isEmpty())
			{
				line.add(part);

			}

		}

		if (line.length() > 0)
		{
			text.append('\n').append(line);

		}

	}

}
