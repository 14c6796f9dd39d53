/*
 * Builds a modal dialog with one checkbox per row of GRUPPEN, kept in query order and keyed by
 * group ID. apply then links every given contact to every checked group with MERGE, so assigning a
 * group a contact already has adds no second row.
 */
package app.contacts;

import Control.Main;

import Tools.modal.ModalDialog;

import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Weist den ausgewählten Kontakten die angekreuzten Gruppen zu.
 */
class GroupAssignDialog extends ModalDialog
{
	private final ArrayList							contactIDs;
	private final LinkedHashMap<Integer, JCheckBox>	groupBoxes	= new LinkedHashMap<>();


	GroupAssignDialog(ArrayList contactIDs)
	{
		super("Gruppen zuweisen");
		this.contactIDs = contactIDs;
		JPanel panel = new JPanel(new GridLayout(0, 1));
		panel.add(new JLabel(contactIDs.size() + " Kontakt(e) den Gruppen zuweisen:"));

		// group[0] is the ID and group[1] the name; an ID that is not an integer makes
		// Integer.valueOf throw and the constructor fails.
		for (String[] group : Main.getDatabase().list("SELECT ID, NAME FROM GRUPPEN ORDER BY NAME"))
		{
			JCheckBox box = new JCheckBox(group[1]);
			groupBoxes.put(Integer.valueOf(group[0]), box);
			panel.add(box);

		}

		add(panel);
		pack();
		setLocationRelativeTo(null);

	}


	@Override
	protected boolean apply()
	{
		boolean changed = false;

		for (Map.Entry<Integer, JCheckBox> group : groupBoxes.entrySet())
		{
			if (group.getValue().isSelected())
			{
				for (Object contactID : contactIDs)
				{
					Main.getDatabase().execute("MERGE INTO KONTAKT_GRUPPEN KEY(ID_KONTAKT, ID_GRUPPE) VALUES(?, ?)", contactID, group.getKey());
					changed = true;

				}

			}

		}

		// False when no box is checked or the contact list is empty; two checked groups and three
		// contacts give six MERGE calls and true.
		return changed;

	}

}
