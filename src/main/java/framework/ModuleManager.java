/*
 * Keeps one frame per module class in a static map. A frame is created through its no-argument
 * constructor and gets loadData once before it is cached.
 */
package framework;

import java.util.HashMap;

/**
 * Erzeugt jedes Modul einmal und zeigt es.
 */
public class ModuleManager
{
	private static final HashMap<Class, ModuleFrame>	modules	= new HashMap<>();


	public static ModuleFrame getModule(Class moduleClass)
	{
		ModuleFrame module = modules.get(moduleClass);

		if (module == null)
		{
			try
			{
				module = (ModuleFrame) moduleClass.getDeclaredConstructor().newInstance();

			}
			catch (ReflectiveOperationException e)
			{
				throw new IllegalStateException(e);

			}

			module.loadData();
			modules.put(moduleClass, module);

		}

		return module;

	}


	/**
	 * toFront also raises a frame that was already visible.
	 */
	public static void show(Class moduleClass, boolean toFront)
	{
		ModuleFrame module = getModule(moduleClass);
		module.setVisible(true);

		if (toFront)
		{
			module.toFront();

		}

	}

}
