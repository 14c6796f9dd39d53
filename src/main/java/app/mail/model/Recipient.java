/*
 * An immutable name and address pair that prints as name <address>, the form the mail list shows.
 */
package app.mail.model;

/**
 * Empfänger einer Mail.
 */
public class Recipient
{
	public final String	name;
	public final String	address;


	public Recipient(String name, String address)
	{
		this.name = name;
		this.address = address;

	}


	@Override
	public String toString()
	{
		return name + " <" + address + ">";

	}

}
