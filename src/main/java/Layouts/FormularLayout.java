/*
 * Lays out a container's children as label and field pairs in rows: even-indexed children are
 * labels and odd-indexed ones are fields, so the order in which they are added decides the
 * pairing. Preferred, minimum and actual layout all run the same pass. That pass makes the label
 * column as wide as the widest label and stretches each field to the container's right inset.
 */
package Layouts;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Ordnet die Komponenten paarweise in Zeilen an: links die Beschriftung, rechts das Feld über die
 * restliche Breite.
 */
public class FormularLayout implements LayoutManager
{
	private static final int	GAP	= 4;


	/**
	 * Nothing is stored per component, because each pass reads the children again in their current
	 * order.
	 */
	@Override
	public void addLayoutComponent(String name, Component comp)
	{

	}


	@Override
	public void removeLayoutComponent(Component comp)
	{

	}


	@Override
	public Dimension preferredLayoutSize(Container parent)
	{
		return layout(parent, false);

	}


	@Override
	public Dimension minimumLayoutSize(Container parent)
	{
		return layout(parent, false);

	}


	@Override
	public void layoutContainer(Container parent)
	{
		layout(parent, true);

	}


	private Dimension layout(Container parent, boolean place)
	{
		Component[] components = parent.getComponents();
		int[] widths = new int[2];

		// widths[0] ends as the widest label and widths[1] as the widest field.
		for (int i = 0; i < components.length; i++)
		{
			widths[i % 2] = Math.max(widths[i % 2], components[i].getPreferredSize().width);

		}

		Insets insets = parent.getInsets();
		int fieldX = insets.left + widths[0] + GAP;
		int y = insets.top;

		for (int i = 0; i < components.length; i += 2)
		{
			int height = components[i].getPreferredSize().height;

			// An odd child count leaves the last label without a field, and its row takes only the
			// label's height.
			if (i + 1 < components.length)
			{
				height = Math.max(height, components[i + 1].getPreferredSize().height);

				if (place)
				{
					components[i + 1].setBounds(fieldX, y, parent.getWidth() - insets.right - fieldX, height);

				}

			}

			if (place)
			{
				components[i].setBounds(insets.left, y, widths[0], height);

			}

			y += height + GAP;

		}

		// The height includes one trailing GAP, so two rows of height 20 give 24 + 24 = 48 plus
		// the insets.
		return new Dimension(fieldX + widths[1] + insets.right, y + insets.bottom);

	}

}
