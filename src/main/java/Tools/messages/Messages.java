/*
 * Shows modal message dialogs without a parent window; the error and information dialogs differ
 * only in title and icon.
 */
package Tools.messages;

import javax.swing.JOptionPane;

/**
 * Meldungen an den Benutzer.
 */
public class Messages
{
	public static void showError(String text)
	{
		JOptionPane.showMessageDialog(null, text, "Fehler", JOptionPane.ERROR_MESSAGE);

	}


	public static void showInfo(String text)
	{
		JOptionPane.showMessageDialog(null, text, "Information", JOptionPane.INFORMATION_MESSAGE);

	}

}
