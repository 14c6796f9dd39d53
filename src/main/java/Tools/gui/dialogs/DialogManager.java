package Tools.gui.dialogs;

import Tools.modal.ModalDialog;
import Tools.modal.ModalDialogs;

import java.awt.Component;

/**
 * Öffnet Bearbeitungsdialoge für einen Datensatz.
 */
public class DialogManager
{
	/**
	 * Erzeugt den Dialog über seinen Konstruktor mit dem Datensatz und zeigt ihn modal.
	 * 
	 * @param center über dem Elternfenster zentrieren, sonst auf dem Bildschirm
	 * @param title Fenstertitel, null lässt den des Dialogs
	 * @return true, wenn der Datensatz gespeichert wurde
	 */
	public static boolean open(Component parent, Class dialogClass, Object data, boolean center, String title)
	{
		ModalDialog dialog;

		try
		{
			dialog = (ModalDialog) dialogClass.getConstructor(data.getClass()).newInstance(data);

		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);

		}

		if (title != null)
		{
			dialog.setTitle(title);

		}

		dialog.setLocationRelativeTo(center ? parent : null);
		return ModalDialogs.showModal(dialog);

	}

}
