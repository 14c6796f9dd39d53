/*
 * Shows one read-only, bordered text area per added contact in a three-column grid. Each area
 * holds the address block built from the contact's first address and first person. addContact only
 * adds to the list, and refresh rebuilds the whole grid from it.
 */
package app.labels.ui;

import app.contacts.model.Contact;

import framework.ModuleFrame;

import java.awt.GridLayout;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Etiketten-Modul: die Etiketten-Zusammenstellung, je Kontakt seine Anschrift.
 */
public class LabelsFrame extends ModuleFrame
{
	private final ArrayList<Contact>	contacts	= new ArrayList<>();
	private final JPanel				labelPanel	= new JPanel(new GridLayout(0, 3, 4, 4));


	public LabelsFrame()
	{
		setTitle(getModuleName());
		add(new JScrollPane(labelPanel));
		setSize(700, 500);

	}


	@Override
	protected String getModuleName()
	{
		return "Etiketten";

	}


	@Override
	protected void loadData()
	{

	}


	public void addContact(Contact contact)
	{
		contacts.add(contact);

	}


	public void refresh()
	{
		// Clearing first stops earlier labels from appearing twice, and revalidate afterwards lays
		// out the new areas.
		labelPanel.removeAll();

		for (Contact contact : contacts)
		{
			JTextArea label = new JTextArea(contact.getAddressText(0, 0), 5, 20);
			label.setEditable(false);
			label.setBorder(BorderFactory.createEtchedBorder());
			labelPanel.add(label);

		}

		labelPanel.revalidate();

	}

}
