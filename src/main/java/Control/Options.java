package Control;

/**
 * Programmeinstellungen.
 */
public class Options
{
	// Vorschaufenster beim Überfahren der Kontaktliste
	public static boolean	previewEnabled	= true;

	// eigenes Land; Adressen dort werden ohne Land geschrieben
	public static String	ownCountry		= "Deutschland";

}
