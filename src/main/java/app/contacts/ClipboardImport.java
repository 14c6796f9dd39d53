package app.contacts;

import app.contacts.model.Contact;
import app.core.logic.AppFunctions;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Liest einen Kontakt aus einem Anschriftenblock in der Zwischenablage, wie ihn Kopieren schreibt:
 * Name, z. Hd. Ansprechpartner, Straße, PLZ Ort und das Land, wenn es nicht das eigene ist.
 */
class ClipboardImport
{
	private static final Pattern	ZIP_CITY	= Pattern.compile("(\\d{4,5})\\s+(.+)");


	/**
	 * Liefert den noch nicht gespeicherten Kontakt; null, wenn die Zwischenablage keinen Text hält.
	 */
	Contact readContact()
	{
		String text;

		try
		{
			text = ((String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor)).trim();

		}
		catch (Exception e)
		{
			return null;

		}

		if (text.isEmpty())
		{
			return null;

		}

		String[] lines = text.split("\\s*\\n\\s*");
		Contact contact = new Contact();
		contact.name = lines[0];
		String[] address = {"", "", "", AppFunctions.getOwnCountry()};
		boolean zipFound = false;

		for (int i = 1; i < lines.length; i++)
		{
			Matcher matcher = ZIP_CITY.matcher(lines[i]);

			if (lines[i].startsWith("z. Hd. "))
			{
				String person = lines[i].substring(7);
				int space = person.lastIndexOf(' ');
				contact.persons.add(new String[] {person.substring(space + 1), space < 0 ? "" : person.substring(0, space)});

			}
			else if (matcher.matches())
			{
				address[1] = matcher.group(1);
				address[2] = matcher.group(2);
				zipFound = true;

			}
			else if (zipFound)
			{
				address[3] = lines[i];

			}
			else
			{
				address[0] = lines[i];

			}

		}

		contact.addresses.add(address);
		return contact;

	}

}
