package com.siemens.mp.game;

// ----------------------------------------------------------------------------				//
// Stand-in for the Siemens phone's Melody. The buzzer is a device: play() prints one			//
// line saying which melody plays.																//
// ----------------------------------------------------------------------------				//

public class Melody
{
	private final int melodyNbNote;
	private final int melodyBPM;

	Melody(int nbNote, int bpm)
	{
		melodyNbNote = nbNote;
		melodyBPM = bpm;
	}

	public void play()
	{
		System.out.println("Melody of " + melodyNbNote + " notes at " + melodyBPM + " BPM plays");
	}
}
