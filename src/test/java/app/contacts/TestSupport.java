/*
 * Builds, on first use, an in-memory H2 database with four contacts and the contacts window shown
 * through ModuleManager. It gives tests reflective access to the window's private fields,
 * synchronous event-thread execution, component lookup and scripted dialog answers. frame() has to
 * run before field, press or select, because these read the cached frame. answer starts a
 * background thread that waits for each new dialog and replies on the event thread.
 */
package app.contacts;

import Control.Main;
import Control.data.Database;

import app.contacts.model.Contact;

import framework.ModuleManager;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Gemeinsames der Tests: das Kontakte-Fenster über ModuleManager auf einer Speicher-Datenbank, und
 * Antworten auf die Dialoge, die es öffnet.
 */
class TestSupport
{
	// Texte der beantworteten Meldungen und Fragen
	static final List<Object>	messages	= new ArrayList<>();


	/**
	 * Stays null until the first frame() call; every later call returns this same window.
	 */
	private static ContactsFrame	frame;


	/**
	 * Füllt beim ersten Aufruf die Datenbank mit vier Kontakten und zeigt das Fenster.
	 */
	static ContactsFrame frame() throws Exception
	{
		if (frame == null)
		{
			// DB_CLOSE_DELAY=-1 keeps the H2 in-memory database alive after its connections close,
			// so the data set up here lasts for the whole run.
			System.setProperty("kontakte.db", "jdbc:h2:mem:test;DB_CLOSE_DELAY=-1");
			Main.update();
			int mueller = contact("Müller GmbH", "10115", "Berlin", "Deutschland");
			int schmidt = contact("Schmidt AG", "80331", "München", "Deutschland");
			int wiener = contact("Wiener Kaffee", "1010", "Wien", "Österreich");
			contact("Zürcher Bank", "8001", "Zürich", "Schweiz");
			Database database = Main.getDatabase();
			// Only Müller gets a number and an admission date, and only Schmidt gets a number and
			// a nickname. The search test relies on these differences.
			database.execute("UPDATE KONTAKT_HAUPT SET NR=1001, AUFNAHMEDATUM='2020-01-15' WHERE ID=?", mueller);
			database.execute("UPDATE KONTAKT_HAUPT SET NR=2002, NICKNAME='Bäcker' WHERE ID=?", schmidt);
			database.execute("INSERT INTO KONTAKT_PERSON(ID_KONTAKT, NAME, VORNAME) VALUES(?, 'Meier', 'Hans')", wiener);
			// This single statement inserts two rows: a type 4 e-mail for Müller and a type 1
			// phone value for Schmidt.
			database.execute("INSERT INTO KONTAKT_KONTAKT(ID_KONTAKT, TYP, WERT) VALUES(?, 4, 'info@mueller.de'), (?, 1, '089 123')", mueller, schmidt);
			database.execute("UPDATE KONTAKT_FIRMA SET BRANCHE='Handel' WHERE ID_KONTAKT=?", mueller);
			database.execute("UPDATE KONTAKT_FIRMA SET BRANCHE='Bau' WHERE ID_KONTAKT=?", schmidt);
			database.execute("INSERT INTO KONTAKT_GRUPPEN VALUES(?, 1)", mueller);
			database.execute("INSERT INTO WEITERE_DATEN(MODUL, ID_DATENSATZ, WERT) VALUES('Kontakte', ?, 'Stammkunde')", wiener);
			// Polls up to 250 times at 20 ms each, about five seconds, until the window is active.
			edt(() -> ModuleManager.show(ContactsFrame.class, true));
			frame = (ContactsFrame) ModuleManager.getModule(ContactsFrame.class);

			// die erste Suche läuft bei der Aktivierung des Fensters
			for (int i = 0; i < 250 && !frame.isActive(); i++)
			{
				sleep();

			}

			// The empty task returns only after the events queued before it have been handled,
			// including the search started on activation.
			edt(() -> {});

		}

		return frame;

	}


	static int contact(String name, String zip, String city, String country) throws Exception
	{
		Contact contact = new Contact();
		contact.name = name;
		// The address array is ordered street, zip code, city, country. save() assigns the id that
		// is returned.
		contact.addresses.add(new String[] {"Hauptstr. 1", zip, city, country});
		contact.save();
		return contact.id;

	}


	static Object field(String name)
	{
		try
		{
			java.lang.reflect.Field field = ContactsFrame.class.getDeclaredField(name);
			field.setAccessible(true);
			return field.get(frame);

		}
		catch (ReflectiveOperationException e)
		{
			// Checked reflection exceptions are wrapped so that callers inside Runnable lambdas
			// need not handle them.
			throw new IllegalStateException(e);

		}

	}


	static void press(String button) throws Exception
	{
		edt(() -> ((AbstractButton) field(button)).doClick());

	}


	// sucht nach dem Namen und wählt alle gefundenen aus; liefert die ID des ersten
	static int select(String name) throws Exception
	{
		ContactsSearchTest.search("nameField", name);
		edt(() -> frame.contactTable.selectAll());
		return frame.contactList.getSelectedId();

	}


	static void edt(Runnable action) throws Exception
	{
		// invokeAndWait blocks until the action has finished, and it must not be called from the
		// event thread itself.
		SwingUtilities.invokeAndWait(action);

	}


	/**
	 * Beantwortet die nächsten Dialoge: Text als Eingabe, Consumer bedient ihn, sonst die Antwort.
	 */
	static void answer(Object... steps)
	{
		Thread thread = new Thread(() ->
		{
			// The set records dialogs already answered, so each step takes a dialog that has newly
			// appeared.
			HashSet<Window> done = new HashSet<>();

			for (Object step : steps)
			{
				Window window = null;

				// Each step waits up to 500 polls of 20 ms, about ten seconds, for a showing
				// dialog.
				for (int i = 0; i < 500 && window == null; i++)
				{
					sleep();

					for (Window shown : Window.getWindows())
					{
						if (shown instanceof Dialog && shown.isShowing() && done.add(shown))
						{
							window = shown;

						}

					}

				}

				Window dialog = window;
				// Dialogs are modal and Swing state belongs to the event thread, so the reply is
				// queued there instead of being applied from this thread.
				SwingUtilities.invokeLater(() ->
				{
					JOptionPane pane = find(dialog, JOptionPane.class);

					if (step instanceof Consumer)
					{
						((Consumer<Window>) step).accept(dialog);

					}
					else
					{
						messages.add(pane.getMessage());

						if (step instanceof String)
						{
							pane.setInputValue(step);

						}

						// A String answers with OK after setting the input value, and any other
						// value, for example a JOptionPane option constant, becomes the chosen
						// value directly.
						pane.setValue(step instanceof String ? JOptionPane.OK_OPTION : step);

					}

				});

			}

		});
		// As a daemon, this thread does not keep the JVM alive if dialogs never appear.
		thread.setDaemon(true);
		thread.start();

	}


	static void sleep()
	{
		try
		{
			Thread.sleep(20);

		}
		catch (InterruptedException e)
		{
			// Restores the interrupt flag that Thread.sleep cleared.
			Thread.currentThread().interrupt();

		}

	}


	static <T> T find(Component component, Class<T> type)
	{
		List<T> found = findAll(component, type);
		// Returns the first match in depth-first pre-order, checking the component itself before
		// its children; returns null if nothing matches.
		return found.isEmpty() ? null : found.get(0);

	}


	static <T> List<T> findAll(Component component, Class<T> type)
	{
		List<T> found = new ArrayList<>();

		if (type.isInstance(component))
		{
			// The component itself counts as a match, so the list order follows the component
			// tree. The date test relies on this when it takes index 0 as the from field and index
			// 1 as the to field.
			found.add(type.cast(component));

		}

		if (component instanceof Container)
		{
			for (Component child : ((Container) component).getComponents())
			{
				found.addAll(findAll(child, type));

			}

		}

		return found;

	}


	static void click(Window window, String text)
	{
		for (AbstractButton button : findAll(window, AbstractButton.class))
		{
			// Clicks only the first button with exactly this text and does nothing if none
			// matches.
			if (text.equals(button.getText()))
			{
				button.doClick();
				return;

			}

		}

	}

}
