package Control;

import java.io.File;

/**
 * Pfade der Programmdateien, relativ zum Programmordner.
 */
public class Files
{
	public static File getHelpFile(String name)
	{
		return new File("hilfe", name);

	}


	public static String getReportPath(String name)
	{
		return new File("berichte", name).getPath();

	}

}
