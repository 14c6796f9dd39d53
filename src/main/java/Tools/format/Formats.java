package Tools.format;

import java.text.DateFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;

/**
 * Anzeigeformate.
 */
public class Formats
{
	public static Format integerFormat()
	{
		NumberFormat format = NumberFormat.getIntegerInstance();
		format.setGroupingUsed(false);
		return format;

	}


	public static DateFormat dateFormat()
	{
		return new SimpleDateFormat("dd.MM.yyyy");

	}

}
