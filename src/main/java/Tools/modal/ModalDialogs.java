package Tools.modal;

/**
 * Zeigt Dialoge modal.
 */
public class ModalDialogs
{
	/**
	 * Zeigt den Dialog und wartet; liefert, ob er mit OK etwas geändert hat.
	 */
	public static boolean showModal(ModalDialog dialog)
	{
		dialog.setModal(true);
		dialog.setVisible(true);
		return dialog.result;

	}

}
