package Tools.search;

import Tools.SqlBuilder;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Suche in den weiteren Daten eines Moduls (Tabelle WEITERE_DATEN).
 */
public class FurtherDataPanel extends JPanel
{
	private final JTextField	field	= new JTextField(15);
	private String				module;


	public FurtherDataPanel()
	{
		super(new BorderLayout());
		add(field);

	}


	/**
	 * @param module Modul, dessen Daten durchsucht werden
	 * @param listener wird mit Enter ausgelöst
	 */
	public void init(String module, ActionListener listener)
	{
		this.module = module;
		field.addActionListener(listener);

	}


	/**
	 * Abfrage der IDs der Datensätze, deren weitere Daten den Text enthalten; leer ohne Eingabe.
	 */
	public String getSubQuery()
	{
		if (field.getText().isEmpty())
		{
			return "";

		}

		SqlBuilder builder = new SqlBuilder("WEITERE_DATEN");
		builder.addComparison("MODUL", "=", module);
		builder.addLike("WERT", field.getText());
		return builder.selectColumn("ID_DATENSATZ");

	}


	public void clear()
	{
		field.setText("");

	}

}
