/*
 * Fills a Swing table from a database view. Columns, headers, visibility, renderers and formats
 * are kept in parallel lists with the same index, and index 0 is always the hidden ID column added
 * by the constructor. setTable must be called before reload, setListener and the selection
 * methods, because they all use the table. Each reload builds one SELECT over the registered
 * columns and the where text, replaces every model row, and then reselects the previously selected
 * record by its ID.
 */
package Tools.gui.table;

import Control.Main;
import Control.data.Database;

import Tools.messages.Messages;

import java.text.Format;
import java.util.ArrayList;

import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

import org.jdesktop.swingx.JXTable;
import org.jdesktop.swingx.table.TableColumnExt;

/**
 * Liste über einer Tabelle, gefüllt aus einer Datenbank-Sicht. Die erste, verborgene Spalte ist die
 * ID des Datensatzes.
 */
public class DbTableList
{
	private final String						name;
	private JXTable								table;
	private final DefaultTableModel				model		= new DefaultTableModel();
	private String								view;
	private String								where		= "";
	private final ArrayList<String>				columns		= new ArrayList<>();
	private final ArrayList<String>				headers		= new ArrayList<>();
	private final ArrayList<Boolean>			visible		= new ArrayList<>();
	private final ArrayList<TableCellRenderer>	renderers	= new ArrayList<>();
	private final ArrayList<Format>				formats		= new ArrayList<>();


	public DbTableList(String name)
	{
		this.name = name;
		addColumn("ID", "ID", false, null, null);

	}


	public void setTable(JXTable table)
	{
		this.table = table;
		table.setModel(model);

	}


	/**
	 * @param view Sicht, aus der gelesen wird
	 * @param table Tabelle der Datensätze
	 */
	public void setSource(String view, String table)
	{
		this.view = view;

	}


	/**
	 * The five lists must stay the same length, so every column is added only through this method.
	 */
	public void addColumn(String column, String header, boolean visible, TableCellRenderer renderer, Format format)
	{
		columns.add(column);
		headers.add(header);
		this.visible.add(visible);
		renderers.add(renderer);
		formats.add(format);

	}


	/**
	 * Spalte mit dem Spaltennamen als Überschrift, z. B. NAME als "Name".
	 */
	public void addField(String column, boolean visible)
	{
		// Only the first letter is kept as it is: KUNDEN_NR gives the header Kunden_nr.
		addColumn(column, column.charAt(0) + column.substring(1).toLowerCase(), visible, null, null);

	}


	public void setListener(ListSelectionListener listener)
	{
		table.getSelectionModel().addListSelectionListener(listener);

	}


	public void setWhere(String where)
	{
		this.where = where;

	}


	/**
	 * Liest die Datensätze neu; der ausgewählte bleibt ausgewählt.
	 */
	public void reload()
	{
		// The model columns are created on the first reload only. Each table column is then found
		// by its header text, so headers must be distinct.
		if (model.getColumnCount() == 0)
		{
			for (int i = 0; i < headers.size(); i++)
			{
				model.addColumn(headers.get(i));

			}

			for (int i = 0; i < headers.size(); i++)
			{
				TableColumnExt column = table.getColumnExt(headers.get(i));
				column.setVisible(visible.get(i));

				if (renderers.get(i) != null)
				{
					column.setCellRenderer(renderers.get(i));

				}

			}

		}

		// The ID is read before setRowCount(0), because clearing the rows also clears the
		// selection.
		int selectedID = getSelectedId();
		model.setRowCount(0);
		Database database = Main.getDatabase();
		// where is inserted as raw SQL text, and an empty string drops the WHERE clause.
		database.executeQuery("SELECT " + String.join(", ", columns) + " FROM " + view + (where.isEmpty() ? "" : " WHERE " + where));

		while (database.next())
		{
			Object[] row = new Object[columns.size()];

			for (int i = 0; i < row.length; i++)
			{
				Object value = database.getObject(columns.get(i));
				// A format is applied only to non-null values; all other values keep the type the
				// driver returns.
				row[i] = value == null || formats.get(i) == null ? value : formats.get(i).format(value);

			}

			model.addRow(row);

		}

		// With no earlier selection the ID is 0, which select matches only if a row has ID 0.
		select(selectedID);

	}


	public int getRowCount()
	{
		return model.getRowCount();

	}


	/**
	 * ID in der angezeigten Zeile row.
	 */
	public int getIdAt(int row)
	{
		// row is a view index and is converted to the model index, so sorting or filtering does
		// not shift the ID.
		return (Integer) model.getValueAt(table.convertRowIndexToModel(row), 0);

	}


	public int getSelectedId()
	{
		int row = table.getSelectedRow();
		return row < 0 ? 0 : getIdAt(row);

	}


	public ArrayList getSelectedIds()
	{
		ArrayList<Integer> ids = new ArrayList<>();

		for (int row : table.getSelectedRows())
		{
			ids.add(getIdAt(row));

		}

		return ids;

	}


	/**
	 * ID des ausgewählten Eintrags, sonst 0.
	 * 
	 * @param single nur, wenn genau ein Eintrag ausgewählt ist
	 * @param warn ohne solchen Eintrag einen Hinweis zeigen
	 */
	public int getCurrentId(boolean single, boolean warn)
	{
		int count = table.getSelectedRowCount();

		// If count is 3 and single is false, the ID of the first selected row is returned; if
		// single is true, the result is 0.
		if (count == 1 || count > 1 && !single)
		{
			return getSelectedId();

		}

		if (warn)
		{
			Messages.showInfo("Bitte einen Eintrag der Liste " + name + " auswählen.");

		}

		return 0;

	}


	public void select(int id)
	{
		// The search runs over view rows and stops at the first match.
		for (int row = 0; row < table.getRowCount(); row++)
		{
			if (getIdAt(row) == id)
			{
				table.setRowSelectionInterval(row, row);
				table.scrollRectToVisible(table.getCellRect(row, 0, true));
				return;

			}

		}

	}


	/**
	 * Überschriften und Zeilen der Liste als Texte, ohne die ID.
	 */
	public ArrayList<String[]> getExportData()
	{
		ArrayList<String[]> data = new ArrayList<>();
		// The header row skips index 0, so the ID never appears in the export.
		data.add(headers.subList(1, headers.size()).toArray(new String[0]));

		for (int row = 0; row < model.getRowCount(); row++)
		{
			// Values come from model columns 1 to n-1, so hidden columns other than the ID are
			// exported as well, already formatted.
			String[] values = new String[columns.size() - 1];

			for (int i = 0; i < values.length; i++)
			{
				Object value = model.getValueAt(row, i + 1);
				values[i] = value == null ? "" : value.toString();

			}

			data.add(values);

		}

		return data;

	}

}
