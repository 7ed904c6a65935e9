package org.microemu.cldc.resource;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.InputConnection;

import org.microemu.cldc.ClosedConnection;

// ----------------------------------------------------------------------------				//
// Stand-in for the Siemens phone's resource: connector, which serves the MIDlet's own files.	//
//																								//
// MicroEmulator's Connector looks up org.microemu.cldc.<scheme>.Connection. Here				//
// resource:a\b\c.bin opens the class-path resource /a/b/c.bin.								//
// ----------------------------------------------------------------------------				//

public class Connection implements ClosedConnection, InputConnection
{
	private String resourcePath;

	public javax.microedition.io.Connection open(String name) throws IOException
	{
		resourcePath = "/" + name.substring(name.indexOf(':') + 1).replace('\\', '/');
		return this;
	}

	public InputStream openInputStream() throws IOException
	{
		InputStream inputStream = Connection.class.getResourceAsStream(resourcePath);
		if (inputStream == null)
			throw new IOException("No resource " + resourcePath);
		return inputStream;
	}

	public DataInputStream openDataInputStream() throws IOException
	{
		return new DataInputStream(openInputStream());
	}

	public void close()
	{
	}
}
