package framework;

import java.awt.Component;
import java.awt.Cursor;

/**
 * Zeigt, dass ein Modul arbeitet: Warte-Cursor, und die gesperrten Aktionen sind aus.
 */
public class BusyIndicator
{
	public static void setBusy(Component component, boolean busy)
	{
		component.setCursor(busy ? Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) : null);

		if (component instanceof ModuleFrame)
		{
			((ModuleFrame) component).setActionsEnabled(!busy);

		}

	}

}
