package Tools.print;

import Tools.messages.Messages;

import java.awt.print.PrinterException;
import java.io.File;
import java.text.MessageFormat;

import javax.print.PrintServiceLookup;
import javax.swing.JTable;

/**
 * Druckauftrag einer Liste über Javas Druckdienst; der Druckdialog wählt den Drucker.
 */
public class PrintJob
{
	private final String	title;


	/**
	 * @param report Berichtsvorlage
	 * @param type Art des Berichts
	 * @param title Überschrift jeder Seite
	 */
	public PrintJob(File report, String type, String title)
	{
		this.title = title;

	}


	public String getTitle()
	{
		return title;

	}


	public void print(JTable table)
	{
		try
		{
			if (PrintServiceLookup.lookupPrintServices(null, null).length == 0)
			{
				throw new PrinterException("Es ist kein Drucker eingerichtet.");

			}

			table.print(JTable.PrintMode.FIT_WIDTH, new MessageFormat(title), new MessageFormat("Seite {0}"));

		}
		catch (PrinterException e)
		{
			Messages.showError("Die Liste konnte nicht gedruckt werden:\n" + e.getMessage());

		}

	}

}
