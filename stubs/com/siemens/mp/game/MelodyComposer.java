package com.siemens.mp.game;

// ----------------------------------------------------------------------------				//
// Stand-in for the Siemens phone's MelodyComposer, written from the game's calls.			//
//																								//
// Counts the notes appended and keeps the tempo; getMelody hands them to a Melody.			//
// ----------------------------------------------------------------------------				//

public class MelodyComposer
{
	private int composerBPM = 0;
	private int composerNbNote = 0;

	public void setBPM(int bpm)
	{
		composerBPM = bpm;
	}

	public void appendNote(int note, int length)
	{
		composerNbNote++;
	}

	public Melody getMelody()
	{
		return new Melody(composerNbNote, composerBPM);
	}
}
