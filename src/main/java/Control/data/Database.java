package Control.data;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

/**
 * Datenbankzugriff auf einer Verbindung; jedes Objekt hält sein eigenes Abfrageergebnis.
 */
public class Database
{
	private final Connection	connection;
	private ResultSet			result;


	public Database(Connection connection)
	{
		this.connection = connection;

	}


	/**
	 * Führt eine Abfrage aus; Werte werden als Parameter übergeben.
	 */
	public void executeQuery(String sql, Object... params)
	{
		try
		{
			result = prepare(sql, params).executeQuery();

		}
		catch (SQLException e)
		{
			throw new IllegalStateException(e);

		}

	}


	/**
	 * Führt eine Änderung aus. Liefert den erzeugten Schlüssel, sonst die Zahl der geänderten Zeilen.
	 */
	public int execute(String sql, Object... params)
	{
		try
		{
			PreparedStatement statement = prepare(sql, params);
			int count = statement.executeUpdate();
			ResultSet keys = statement.getGeneratedKeys();
			return keys.next() ? keys.getInt(1) : count;

		}
		catch (SQLException e)
		{
			throw new IllegalStateException(e);

		}

	}


	private PreparedStatement prepare(String sql, Object[] params) throws SQLException
	{
		PreparedStatement statement = connection.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);

		for (int i = 0; i < params.length; i++)
		{
			statement.setObject(i + 1, params[i]);

		}

		return statement;

	}


	public boolean next()
	{
		try
		{
			return result.next();

		}
		catch (SQLException e)
		{
			throw new IllegalStateException(e);

		}

	}


	public Object getObject(String column)
	{
		try
		{
			return result.getObject(column);

		}
		catch (SQLException e)
		{
			throw new IllegalStateException(e);

		}

	}


	public String getString(String column)
	{
		Object value = getObject(column);
		return value == null ? null : value.toString();

	}


	/**
	 * Liefert alle Zeilen einer Abfrage, jeden Wert als Text.
	 */
	public ArrayList<String[]> list(String sql, Object... params)
	{
		executeQuery(sql, params);
		ArrayList<String[]> rows = new ArrayList<>();

		try
		{
			int columns = result.getMetaData().getColumnCount();

			while (result.next())
			{
				String[] row = new String[columns];

				for (int i = 0; i < columns; i++)
				{
					row[i] = result.getString(i + 1);

				}

				rows.add(row);

			}

		}
		catch (SQLException e)
		{
			throw new IllegalStateException(e);

		}

		return rows;

	}


	/**
	 * Verdoppelt Hochkommas, damit ein Wert in SQL-Text in Hochkommas stehen kann.
	 */
	public static String escape(String value)
	{
		return value.replace("'", "''");

	}

}
