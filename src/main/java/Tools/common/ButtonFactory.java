/*
 * Builds flat or raised toolbar command buttons with a two-line caption, a scaled icon and a rich
 * tooltip.
 */
package Tools.common;

import Tools.print.PrintJob;

import java.awt.Dimension;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.RichTooltip;
import org.pushingpixels.flamingo.api.common.icon.ImageWrapperResizableIcon;

/**
 * Erzeugt Schaltflächen der Werkzeugleisten.
 */
public class ButtonFactory
{
	/**
	 * @param extraText zweite Zeile der Schaltfläche
	 * @param job Druckauftrag, sein Titel steht im Tooltip
	 */
	public static JCommandButton createPrintButton(String text, String extraText, String iconPath, Dimension size,
													PrintJob job, boolean flat)
	{
		// The icon is always scaled to 32 by 32, whatever size the button gets.
		JCommandButton button = new JCommandButton(text, ImageWrapperResizableIcon.getIcon(ButtonFactory.class.getResource(iconPath),
																							new Dimension(32, 32)));
		button.setExtraText(extraText);
		// The tooltip uses the button text as its title and the print job's title as its
		// description, so job must not be null.
		button.setActionRichTooltip(new RichTooltip(text, job.getTitle()));
		// Preferred and maximum size are both set to size, so layouts that honour the maximum keep
		// the button at that size.
		button.setPreferredSize(size);
		button.setMaximumSize(size);
		button.setFlat(flat);
		return button;

	}

}
