package Control;

import Control.data.Database;

import app.contacts.ContactsFrame;

import framework.ModuleManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Startklasse: öffnet die Datenbank und zeigt das Kontakte-Modul.
 */
public class Main
{
	private static Connection	connection;


	public static void main(String[] args)
	{
		Locale.setDefault(Locale.GERMANY);
		getDatabase();
		SwingUtilities.invokeLater(() ->
		{
			// das Schließen des Kontakte-Fensters beendet das Programm
			ModuleManager.getModule(ContactsFrame.class).setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			ModuleManager.show(ContactsFrame.class, true);

		});

	}


	/**
	 * Liefert ein neues Datenbank-Objekt auf der einen Verbindung. Die JDBC-URL kommt aus der
	 * System-Property "kontakte.db".
	 */
	public static synchronized Database getDatabase()
	{
		if (connection == null)
		{
			try
			{
				connection = DriverManager.getConnection(System.getProperty("kontakte.db", "jdbc:h2:./kontakte"));

			}
			catch (SQLException e)
			{
				throw new IllegalStateException(e);

			}

		}

		return new Database(connection);

	}


	/**
	 * Bringt die Datenbank auf den aktuellen Stand: legt fehlende Tabellen aus schema.sql an.
	 */
	public static void update()
	{
		Database database = getDatabase();

		try (InputStream in = Main.class.getResourceAsStream("/schema.sql"))
		{
			for (String statement : new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";"))
			{
				if (!statement.isBlank())
				{
					database.execute(statement);

				}

			}

		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);

		}

	}

}
