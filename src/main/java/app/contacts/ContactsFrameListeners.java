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

class AddToMailAction implements ActionListener
{
	private final ContactsFrame	frame;


	AddToMailAction(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.addToMailItemActionPerformed(evt);

	}

}


class BranchAction implements ActionListener
{
	private final ContactsFrame	frame;


	BranchAction(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.searchOptionActionPerformed(evt);

	}

}


class ClearSearchAction implements ActionListener
{
	private final ContactsFrame	frame;


	ClearSearchAction(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.clearSearchButtonActionPerformed(evt);

	}

}


class ContactExportAction implements ActionListener
{
	private final ContactsFrame	frame;


	ContactExportAction(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.contactsExportItemActionPerformed(evt);

	}

}


class ContactTypeAction implements ActionListener
{
	private final ContactsFrame	frame;


	ContactTypeAction(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.searchOptionActionPerformed(evt);

	}

}


class CopyAddressAction implements ActionListener
{
	private final ContactsFrame	frame;


	CopyAddressAction(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.copyButtonActionPerformed(evt);

	}

}


class CountryAction implements ActionListener
{
	private final ContactsFrame	frame;


	CountryAction(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.searchOptionActionPerformed(evt);

	}

}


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


class CustomerNoOnlyAction implements ActionListener
{
	private final ContactsFrame	frame;


	CustomerNoOnlyAction(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.searchOptionActionPerformed(evt);

	}

}


class DeleteContactAction implements ActionListener
{
	private final ContactsFrame	frame;


	DeleteContactAction(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.deleteButtonActionPerformed(evt);

	}

}


class DuplicateCheckAction implements ActionListener
{
	private final ContactsFrame	frame;


	DuplicateCheckAction(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.duplicateCheckItemActionPerformed(evt);

	}

}


class GroupAction implements ActionListener
{
	private final ContactsFrame	frame;


	GroupAction(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.searchOptionActionPerformed(evt);

	}

}


class GroupsAction implements ActionListener
{
	private final ContactsFrame	frame;


	GroupsAction(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.groupsButtonActionPerformed(evt);

	}

}


class MailAddressExportAction implements ActionListener
{
	private final ContactsFrame	frame;


	MailAddressExportAction(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.mailAddressesExportItemActionPerformed(evt);

	}

}


class MailLabelsAction implements ActionListener
{
	private final ContactsFrame	frame;


	MailLabelsAction(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.mailLabelsItemActionPerformed(evt);

	}

}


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


class NewContactAction implements ActionListener
{
	private final ContactsFrame	frame;


	NewContactAction(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.newButtonActionPerformed(evt);

	}

}


class NewMailAction implements ActionListener
{
	private final ContactsFrame	frame;


	NewMailAction(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.newMailItemActionPerformed(evt);

	}

}


class OpenHelpAction implements ActionListener
{
	private final ContactsFrame	frame;


	OpenHelpAction(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.openHelpItemActionPerformed(evt);

	}

}


class PasteContactAction implements ActionListener
{
	private final ContactsFrame	frame;


	PasteContactAction(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.pasteButtonActionPerformed(evt);

	}

}


class RefreshAction implements ActionListener
{
	private final ContactsFrame	frame;


	RefreshAction(ContactsFrame frame)
	{
		this.frame = frame;

	}


	@Override
	public void actionPerformed(ActionEvent evt)
	{
		frame.refreshButtonActionPerformed(evt);

	}

}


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
