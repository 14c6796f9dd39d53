/*
 * Small listener classes, each forwarding one Swing event unchanged to a handler method of a
 * ContactsFrame. Action listeners extend FrameAction, which holds the frame. Key and mouse
 * listeners extend the AWT adapters and keep their own frame reference, because a class can extend
 * only one superclass. Several listeners share a handler: five search option actions call
 * searchOptionActionPerformed, and four key listeners call searchFieldKeyReleased.
 */
package app.contacts;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/*
 * Listener des Kontakte-Fensters; jeder gibt sein Ereignis an die Methode des ContactsFrame weiter.
 */

abstract class FrameAction implements ActionListener
{
	/**
	 * Set once in the constructor, so an action instance stays bound to one frame.
	 */
	final ContactsFrame	frame;


	FrameAction(ContactsFrame frame)
	{
		this.frame = frame;

	}

}


/**
 * The event is passed on unchanged, so the handler can read its source and command.
 */
class AddToMailAction extends FrameAction
{
	AddToMailAction(ContactsFrame frame)
	{
		super(frame);

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.addToMailItemActionPerformed(evt);

	}

}


/**
 * This shares searchOptionActionPerformed with the other option actions, so a change to any option
 * runs the same handler.
 */
class BranchAction extends FrameAction
{
	BranchAction(ContactsFrame frame)
	{
		super(frame);

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.searchOptionActionPerformed(evt);

	}

}


/**
 * This forwards to the handler that resets the search.
 */
class ClearSearchAction extends FrameAction
{
	ClearSearchAction(ContactsFrame frame)
	{
		super(frame);

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.clearSearchButtonActionPerformed(evt);

	}

}


/**
 * Exports contacts through the frame's handler.
 */
class ContactExportAction extends FrameAction
{
	ContactExportAction(ContactsFrame frame)
	{
		super(frame);

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.contactsExportItemActionPerformed(evt);

	}

}


/**
 * This is one of the five option actions that call the shared search option handler.
 */
class ContactTypeAction extends FrameAction
{
	ContactTypeAction(ContactsFrame frame)
	{
		super(frame);

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.searchOptionActionPerformed(evt);

	}

}


/**
 * Copying the address is handled by the frame.
 */
class CopyAddressAction extends FrameAction
{
	CopyAddressAction(ContactsFrame frame)
	{
		super(frame);

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.copyButtonActionPerformed(evt);

	}

}


/**
 * This shares the search option handler, as BranchAction does.
 */
class CountryAction extends FrameAction
{
	CountryAction(ContactsFrame frame)
	{
		super(frame);

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.searchOptionActionPerformed(evt);

	}

}


/**
 * keyReleased is used because the field's text already holds the typed character by the time the
 * key is released.
 */
class CustomerNoKeyListener extends KeyAdapter
{
	private final ContactsFrame	frame;


	CustomerNoKeyListener(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void keyReleased(KeyEvent evt)
	{
		frame.searchFieldKeyReleased(evt);

	}

}


/**
 * This is another option action that calls the shared handler.
 */
class CustomerNoOnlyAction extends FrameAction
{
	CustomerNoOnlyAction(ContactsFrame frame)
	{
		super(frame);

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.searchOptionActionPerformed(evt);

	}

}


/**
 * Deleting is handled by the frame's delete button handler.
 */
class DeleteContactAction extends FrameAction
{
	DeleteContactAction(ContactsFrame frame)
	{
		super(frame);

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.deleteButtonActionPerformed(evt);

	}

}


/**
 * Starts the frame's duplicate check handler.
 */
class DuplicateCheckAction extends FrameAction
{
	DuplicateCheckAction(ContactsFrame frame)
	{
		super(frame);

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.duplicateCheckItemActionPerformed(evt);

	}

}


/**
 * This shares the search option handler with the other option actions.
 */
class GroupAction extends FrameAction
{
	GroupAction(ContactsFrame frame)
	{
		super(frame);

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.searchOptionActionPerformed(evt);

	}

}


/**
 * Unlike GroupAction, this calls the groups button handler and not the search option handler.
 */
class GroupsAction extends FrameAction
{
	GroupsAction(ContactsFrame frame)
	{
		super(frame);

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.groupsButtonActionPerformed(evt);

	}

}


/**
 * This forwards to the export of mail addresses.
 */
class MailAddressExportAction extends FrameAction
{
	MailAddressExportAction(ContactsFrame frame)
	{
		super(frame);

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.mailAddressesExportItemActionPerformed(evt);

	}

}


/**
 * Mail labels are handled by the frame.
 */
class MailLabelsAction extends FrameAction
{
	MailLabelsAction(ContactsFrame frame)
	{
		super(frame);

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.mailLabelsItemActionPerformed(evt);

	}

}


/**
 * This shares searchFieldKeyReleased with the other three key listeners.
 */
class NameKeyListener extends KeyAdapter
{
	private final ContactsFrame	frame;


	NameKeyListener(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void keyReleased(KeyEvent evt)
	{
		frame.searchFieldKeyReleased(evt);

	}

}


/**
 * This forwards to the new contact handler.
 */
class NewContactAction extends FrameAction
{
	NewContactAction(ContactsFrame frame)
	{
		super(frame);

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.newButtonActionPerformed(evt);

	}

}


/**
 * This forwards to the new mail handler.
 */
class NewMailAction extends FrameAction
{
	NewMailAction(ContactsFrame frame)
	{
		super(frame);

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.newMailItemActionPerformed(evt);

	}

}


/**
 * Opening help is handled by the frame.
 */
class OpenHelpAction extends FrameAction
{
	OpenHelpAction(ContactsFrame frame)
	{
		super(frame);

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.openHelpItemActionPerformed(evt);

	}

}


/**
 * This forwards to the frame's paste handler.
 */
class PasteContactAction extends FrameAction
{
	PasteContactAction(ContactsFrame frame)
	{
		super(frame);

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.pasteButtonActionPerformed(evt);

	}

}


/**
 * This forwards to the refresh handler.
 */
class RefreshAction extends FrameAction
{
	RefreshAction(ContactsFrame frame)
	{
		super(frame);

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.refreshButtonActionPerformed(evt);

	}

}


/**
 * It handles two mouse events, clicks and leaving the table, each passed to its own frame handler.
 */
class TableMouseListener extends MouseAdapter
{
	private final ContactsFrame	frame;


	TableMouseListener(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void mouseClicked(MouseEvent evt)
	{
		frame.contactTableMouseClicked(evt);

	}


	@Override
	public void mouseExited(MouseEvent evt)
	{
		frame.contactTableMouseExited(evt);

	}

}


/**
 * Every mouse move over the table reaches the frame's handler, so that handler runs often.
 */
class TableMouseMotionListener extends MouseMotionAdapter
{
	private final ContactsFrame	frame;


	TableMouseMotionListener(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void mouseMoved(MouseEvent evt)
	{
		frame.contactTableMouseMoved(evt);

	}

}


/**
 * This is one of the four key listeners that share the search field handler.
 */
class ValueKeyListener extends KeyAdapter
{
	private final ContactsFrame	frame;


	ValueKeyListener(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void keyReleased(KeyEvent evt)
	{
		frame.searchFieldKeyReleased(evt);

	}

}


/**
 * This is the last of the four key listeners that call searchFieldKeyReleased.
 */
class ZipCityKeyListener extends KeyAdapter
{
	private final ContactsFrame	frame;


	ZipCityKeyListener(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void keyReleased(KeyEvent evt)
	{
		frame.searchFieldKeyReleased(evt);

	}

}
