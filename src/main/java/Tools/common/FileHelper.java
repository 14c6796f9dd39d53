package Tools.common;

import Tools.messages.Messages;

import java.awt.Component;
import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.swing.JFileChooser;

/**
 * Dateiauswahl, Schreiben und Öffnen von Dateien.
 */
public class FileHelper
{
	/**
	 * @param folder Ordner, in dem die Auswahl beginnt
	 * @return die gewählte Datei, null bei Abbruch
	 */
	public static File chooseExportFile(String title, Component parent, String fileName, String folder)
	{
		JFileChooser chooser = new JFileChooser(folder);
		chooser.setDialogTitle(title);
		chooser.setSelectedFile(new File(chooser.getCurrentDirectory(), fileName));
		return chooser.showSaveDialog(parent) == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : null;

	}


	public static File chooseSaveFile(String title, Component parent, String fileName)
	{
		return chooseExportFile(title, parent, fileName, null);

	}


	/**
	 * @param charset Zeichensatz, null für UTF-8
	 * @return false, wenn die Datei nicht geschrieben werden konnte
	 */
	public static boolean writeText(File file, String text, String charset)
	{
		try
		{
			java.nio.file.Files.writeString(file.toPath(), text, charset == null ? StandardCharsets.UTF_8 : Charset.forName(charset));
			return true;

		}
		catch (IOException e)
		{
			return false;

		}

	}


	/**
	 * Öffnet die Datei mit dem Programm, das der Desktop dafür vorsieht.
	 */
	public static void open(File file)
	{
		try
		{
			Desktop.getDesktop().open(file);

		}
		catch (IOException | RuntimeException e)
		{
			// Datei fehlt, oder kein Programm dafür
			Messages.showError("Die Datei kann nicht geöffnet werden:\n" + file.getAbsolutePath());

		}

	}

}
