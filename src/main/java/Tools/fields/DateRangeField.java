/*
 * A panel holding a label and two date text fields. Each field is parsed on demand into a
 * java.sql.Date, and the Enter listeners are shared by both fields.
 */
package Tools.fields;

import java.awt.event.ActionListener;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Eingabe eines Datumsbereichs (von - bis) im Format TT.MM.JJJJ; Enter löst die Listener aus.
 */
public class DateRangeField extends JPanel
{
	private final JLabel		label		= new JLabel();
	private final JTextField	fromField	= new JTextField(7);
	private final JTextField	toField		= new JTextField(7);


	public DateRangeField()
	{
		add(label);
		add(fromField);
		add(new JLabel("bis"));
		add(toField);

	}


	public void setLabel(String text)
	{
		label.setText(text);

	}


	/**
	 * Anfangsdatum, null wenn leer oder kein Datum.
	 */
	public Date getFrom()
	{
		return parse(fromField);

	}


	public Date getTo()
	{
		return parse(toField);

	}


	private static Date parse(JTextField field)
	{
		try
		{
			// A new SimpleDateFormat is made per call and is lenient, so a day 31 in February
			// rolls over into March. Any trailing text after a valid date is ignored, while empty
			// text throws ParseException and gives null.
			return new Date(new SimpleDateFormat("dd.MM.yyyy").parse(field.getText()).getTime());

		}
		catch (ParseException e)
		{
			return null;

		}

	}


	public void clear()
	{
		fromField.setText("");
		toField.setText("");

	}


	/**
	 * Each listener is added to both fields, so Enter in either field fires every listener once.
	 */
	public void addActionListeners(ActionListener[] listeners)
	{
		for (ActionListener listener : listeners)
		{
			fromField.addActionListener(listener);
			toField.addActionListener(listener);

		}

	}

}
