package framework;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/**
 * Fenster eines Programm-Moduls; wird vom ModuleManager erzeugt und verwaltet.
 */
public abstract class ModuleFrame extends JFrame
{
	public ModuleFrame()
	{
		addWindowListener(new WindowAdapter()
		{
			@Override
			public void windowActivated(WindowEvent e)
			{
				onActivate();

			}

		});

	}


	protected abstract String getModuleName();


	/**
	 * Lädt die Daten des Moduls, einmal nach dem Erzeugen.
	 */
	protected abstract void loadData();


	// bei jeder Aktivierung des Fensters
	protected void onActivate()
	{

	}


	/**
	 * Schaltet die Aktionen, die während einer laufenden Arbeit gesperrt sind.
	 */
	public void setActionsEnabled(boolean enabled)
	{

	}

}
