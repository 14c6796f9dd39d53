/*
 * Prints the frame's contact table through the given PrintJob, with the parent in its busy state
 * while print runs.
 */
package app.contacts;

import Tools.print.PrintJob;

import framework.BusyIndicator;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Druckt die Kontaktliste.
 */
class PrintContactsAction implements ActionListener
{
	private final ContactsFrame	frame;
	private final Component		parent;
	private final PrintJob		printJob;


	PrintContactsAction(ContactsFrame frame, Component parent, PrintJob printJob)
	{
		this.frame = frame;
		this.parent = parent;
		this.printJob = printJob;

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		// When parent is a ModuleFrame, this also switches off its locked actions until print
		// returns.
		BusyIndicator.setBusy(parent, true);
		printJob.print(frame.contactTable);
		BusyIndicator.setBusy(parent, false);

	}

}
