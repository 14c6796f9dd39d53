package helpers;

import Control.Main;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

/**
 * Auswahllisten, deren Einträge eine ID tragen.
 */
public class ComboHelper
{
	/**
	 * Füllt die Liste mit first (ohne ID) und den Zeilen der Abfrage (ID, Name).
	 */
	public static void fill(JComboBox combo, String first, String sql)
	{
		DefaultComboBoxModel<Object> model = new DefaultComboBoxModel<>();
		model.addElement(first);

		for (String[] row : Main.getDatabase().list(sql))
		{
			model.addElement(new Entry(Integer.parseInt(row[0]), row[1]));

		}

		combo.setModel(model);

	}


	/**
	 * ID des ausgewählten Eintrags, 0 für einen Eintrag ohne ID.
	 */
	public static int getSelectedId(JComboBox combo)
	{
		Object item = combo.getSelectedItem();
		return item instanceof Entry ? ((Entry) item).id : 0;

	}


	public static class Entry
	{
		public final int	id;
		final String		name;


		public Entry(int id, String name)
		{
			this.id = id;
			this.name = name;

		}


		@Override
		public String toString()
		{
			return name;

		}

	}

}
