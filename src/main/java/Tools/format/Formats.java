/*
 * Supplies a whole-number format without grouping, so 12345 shows as 12345 and not 12.345.
 */
package Tools.format;

import java.text.Format;
import java.text.NumberFormat;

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
}
