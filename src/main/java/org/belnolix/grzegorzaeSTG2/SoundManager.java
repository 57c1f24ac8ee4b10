/*
 * Wraps a SoundPool that plays at most two streams at once, keyed by indices the game chooses.
 * initSounds must run before addSound or either play method, since they use the fields it creates.
 */
package org.belnolix.grzegorzaeSTG2;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class SoundManager {
	private SoundPool mSoundPool;
	private HashMap<Integer, Integer> mSoundPoolMap;
	private AudioManager  mAudioManager;
	private Context mContext;
	
	public void initSounds(Context theContext) { 
	     mContext = theContext;
	     mSoundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);        
	     mSoundPoolMap = new HashMap<Integer, Integer>();
	     mAudioManager = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);        
	}

	public void addSound(int Index,int SoundID)
	{
		
	    mSoundPoolMap.put(Index, mSoundPool.load(mContext, SoundID, 1));
	}

	/**
	 * An index never passed to addSound makes get return null, and unboxing that throws
	 * NullPointerException.
	 */
	public void playSound(int index) 
	{
	    float volume = mAudioManager.getStreamVolume( AudioManager.STREAM_MUSIC );
	    mSoundPool.play(mSoundPoolMap.get(index), volume, volume, 1, 0, 1f);
	}

	public void playLoopedSound(int index) {
	    float volume = mAudioManager.getStreamVolume( AudioManager.STREAM_MUSIC );
	    mSoundPool.play(mSoundPoolMap.get(index), volume, volume, 1, -1, 1f);
	}
 


}
