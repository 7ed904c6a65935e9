package com.siemens.mp.io;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Vector;

// ----------------------------------------------------------------------------				//
// Stand-in for the Siemens phone's File, written from the game's calls.						//
//																								//
// Each file is a real file in the working directory; open gives a handle that read, write	//
// and close take.																				//
// ----------------------------------------------------------------------------				//

public class File
{
	private Vector fileOpened = new Vector();

	public int open(String fileName) throws IOException
	{
		fileOpened.addElement(new RandomAccessFile(fileName, "rw"));
		return fileOpened.size() - 1;
	}

	public int read(int fileDescriptor, byte[] buf, int offset, int numBytes) throws IOException
	{
		return ((RandomAccessFile) fileOpened.elementAt(fileDescriptor)).read(buf, offset, numBytes);
	}

	public int write(int fileDescriptor, byte[] buf, int offset, int numBytes) throws IOException
	{
		((RandomAccessFile) fileOpened.elementAt(fileDescriptor)).write(buf, offset, numBytes);
		return numBytes;
	}

	public int close(int fileDescriptor) throws IOException
	{
		((RandomAccessFile) fileOpened.elementAt(fileDescriptor)).close();
		return 0;
	}

	/**
	 * @return 1 when the file is there, -1 when it is absent
	 */
	public static int exists(String fileName)
	{
		return new java.io.File(fileName).exists() ? 1 : -1;
	}
}
