package Control.data;

/**
 * Sucheinstellungen.
 */
public class SearchSettings
{
	/**
	 * Suche schon bei Eingabe (Standard), mit -Dkontakte.autosuche=false nur mit Enter.
	 */
	public static boolean isAutoSearch()
	{
		return Boolean.parseBoolean(System.getProperty("kontakte.autosuche", "true"));

	}

}
