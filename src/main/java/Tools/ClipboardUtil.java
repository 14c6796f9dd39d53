/*
 * Puts text on the system clipboard as a plain string, with no owner to notify when it is
 * replaced.
 */
package Tools;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;

/**
 * Zugriff auf die Zwischenablage.
 */
public class ClipboardUtil
{
	public static void copy(String text)
	{
		Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(text), null);

	}

}
