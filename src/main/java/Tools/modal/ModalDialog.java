package Tools.modal;

import Tools.messages.Messages;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Dialog mit OK und Abbrechen; bei einer IllegalArgumentException aus apply bleibt er offen.
 */
public abstract class ModalDialog extends JDialog
{
	boolean	result;


	protected ModalDialog(String title)
	{
		setTitle(title);
		JPanel buttons = new JPanel();
		JButton okButton = new JButton("OK");
		okButton.addActionListener(e ->
		{
			try
			{
				result = apply();
				dispose();

			}
			catch (IllegalArgumentException ex)
			{
				Messages.showError(ex.getMessage());

			}

		});
		buttons.add(okButton);
		JButton cancelButton = new JButton("Abbrechen");
		cancelButton.addActionListener(e -> dispose());
		buttons.add(cancelButton);
		add(buttons, BorderLayout.SOUTH);

	}


	/**
	 * Übernimmt die Eingaben; liefert, ob sich etwas geändert hat.
	 */
	protected abstract boolean apply();

}
