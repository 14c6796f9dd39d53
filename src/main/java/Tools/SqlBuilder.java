package Tools;

import Control.data.Database;

import java.util.ArrayList;

/**
 * Setzt eine WHERE-Bedingung aus Teilbedingungen zusammen, die mit dem Operator (AND, OR) verknüpft
 * werden. Werte stehen als Text in Hochkommas im Ergebnis; leere Teile fallen weg.
 */
public class SqlBuilder
{
	private final String			table;
	private String					operator	= "AND";
	private final ArrayList<String>	conditions	= new ArrayList<>();


	public SqlBuilder()
	{
		this(null);

	}


	/**
	 * @param table Tabelle für selectColumn
	 */
	public SqlBuilder(String table)
	{
		this.table = table;

	}


	public void setOperator(String operator)
	{
		this.operator = operator;

	}


	/**
	 * @param group in Klammern setzen, damit die Bedingung beim Verknüpfen zusammenbleibt
	 */
	public void addCondition(String condition, boolean group)
	{
		if (condition != null && !condition.isEmpty())
		{
			conditions.add(group ? "(" + condition + ")" : condition);

		}

	}


	public void addLike(String column, String value)
	{
		addComparison(column, " LIKE ", "%" + value + "%");

	}


	/**
	 * Ein Wert null fügt nichts hinzu.
	 */
	public void addComparison(String column, String operator, Object value)
	{
		if (value != null)
		{
			addCondition(column + operator + "'" + Database.escape(value.toString()) + "'", false);

		}

	}


	/**
	 * Jeder durch separator getrennte Begriff muss in der Spalte vorkommen (operator AND) oder einer
	 * von ihnen (OR).
	 */
	public void addTerms(String column, String text, String operator, String separator)
	{
		SqlBuilder terms = new SqlBuilder();
		terms.setOperator(operator);

		for (String term : text.split(separator))
		{
			if (!term.isEmpty())
			{
				terms.addLike(column, term);

			}

		}

		addCondition(terms.build(), true);

	}


	/**
	 * Eine leere Unterabfrage fügt nichts hinzu.
	 */
	public void addIn(String column, String subQuery, boolean group)
	{
		if (subQuery != null && !subQuery.isEmpty())
		{
			addCondition(column + " IN (" + subQuery + ")", group);

		}

	}


	public String selectColumn(String column)
	{
		String where = build();
		return "SELECT " + column + " FROM " + table + (where.isEmpty() ? "" : " WHERE " + where);

	}


	public String build()
	{
		return String.join(" " + operator + " ", conditions);

	}

}
