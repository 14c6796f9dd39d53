/*
 * Shows the recipients of the mail being written as text lines above an editable text area.
 * newMail empties both, and each addRecipient call appends one line.
 */
package app.mail.ui;

import app.mail.model.Recipient;

import framework.ModuleFrame;

import java.awt.BorderLayout;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * E-Mail-Modul: die Mail, die geschrieben wird, mit ihren Empfängern.
 */
public class MailFrame extends ModuleFrame
{
	// Empfängerarten 0, 1, 2
	private static final String[]			KINDS		= {"An", "CC", "BCC"};

	private final DefaultListModel<String>	recipients	= new DefaultListModel<>();
	private final JTextArea					textArea	= new JTextArea(15, 50);


	public MailFrame()
	{
		setTitle(getModuleName());
		add(new JScrollPane(new JList<>(recipients)), BorderLayout.NORTH);
		add(new JScrollPane(textArea));
		pack();

	}


	@Override
	protected String getModuleName()
	{
		return "E-Mail";

	}


	@Override
	protected void loadData()
	{

	}


	public void newMail()
	{
		recipients.clear();
		textArea.setText("");

	}


	/**
	 * @param kind 0 normaler Empfänger, 1 CC, 2 BCC
	 */
	public void addRecipient(Recipient recipient, int kind)
	{
		// kind indexes KINDS, so 2 gives "BCC: name <address>"; a value outside 0 to 2 throws
		// ArrayIndexOutOfBoundsException.
		recipients.addElement(KINDS[kind] + ": " + recipient);

	}

}
