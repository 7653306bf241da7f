/*
 * Caches libGDX Music and Sound objects by asset path and hands out int ids that later calls use
 * to play, stop or unload them. Music ids are list indexes and sound ids are negated list indexes.
 * Each id is resolved by a private getter that returns null for unknown or unloaded ids. One music
 * track is current at a time, and playing another one pauses it. The music and sound flags are
 * read from preferences by init, rewritten by the setters, and checked before anything plays.
 */
package com.selrelin.gdx;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * For sound play efficient
 */
public class SelrelinAudioPool {
    private static final String TAG = SelrelinAudioPool.class.getSimpleName();

    private static final String PREF_NAME = "SelrelinAudio";
    private static final String PREF_MUSIC = "SelrelinMusic";
    private static final String PREF_SOUND = "SelrelinSound";

    /**
     * Built eagerly; the flags stay false until init runs, so nothing plays before that.
     */
    private static final SelrelinAudioPool SELF = new SelrelinAudioPool();

    public static SelrelinAudioPool getInstance() {
        return SELF;
    }

    /**
     * Current track and its id, with -1 when there is none; cleared by stopMusic, by dispose and
     * by unloading that track.
     */
    private Music mPlayingMusic = null;
    private int mPlayingMusicId = -1;

    private boolean isNeedMusic = false;
    private boolean isNeedSound = false;

    private final ArrayList<Music> musics = new ArrayList<Music>();
    private final ArrayList<Sound> sounds = new ArrayList<Sound>();
    private final HashMap<String, Integer> musicPaths = new HashMap<String, Integer>();
    private final HashMap<String, Integer> soundPaths = new HashMap<String, Integer>();

    /**
     * While false, dispose returns without clearing anything; it is changed only through
     * setDispose.
     */
    private boolean mIsDispose = true;
    /**
     * True at start and after musicPause pauses a playing track; musicResume acts only while it is
     * true and then clears it.
     */
    private boolean mIsMusicPause = true;

    private SelrelinAudioPool() {
    }

    public void init() {
        Preferences pref = Gdx.app.getPreferences(PREF_NAME);
        isNeedMusic = pref.getBoolean(PREF_MUSIC, true);
        isNeedSound = pref.getBoolean(PREF_SOUND, true);
    }

    /**
     * 建立 Sound object
     * 
     * @param filePath
     * @return soundId(not the index)
     */
    public int newSound(String filePath) {
        Integer idxInt = soundPaths.get(filePath);
        // A cached path reuses its id only while the slot still holds a Sound. After unloadSound
        // the slot is null, so a new id is issued and replaces the map entry.
        if (idxInt != null) {
            Sound sound = getSound(idxInt);
            if (sound != null) {
                SelrelinGdx.log.d(TAG, "Find Exist Sound for %1$s", filePath);
                return idxInt.intValue();
            }
        }
        Sound sound = Gdx.audio.newSound(Gdx.files.internal(filePath));
        // Id 1 negates to index -1, which getSound rejects, so calls with it only log.
        if (sound == null) return 1;
        // The first sound gets 0, the second -1 and the third -2; getSound negates again to find
        // the slot.
        final int idx = -sounds.size();
        sounds.add(sound);
        soundPaths.put(filePath, idx);
        SelrelinGdx.log.d(TAG, "Create Sound for %1$s, SoundId: %2$s", filePath, idx);
        return idx;
    }

    /**
     * 刪除 Sound object
     * 
     * @param soundId
     */
    public void unloadSound(int soundId) {
        // Disposes the sound and empties its list slot, so a later newSound for the same path
        // loads the file again.
        Sound sound = getSound(soundId);
        if (sound != null) {
            sound.dispose();
            sounds.set(-soundId, null);
        }
    }

    /**
     * 刪除 Music object
     * 
     * @param musicId
     */
    public void unloadMusic(int musicId) {
        Music music = getMusic(musicId);
        if (music != null) {
            // A current track that is being unloaded is forgotten first, so later pause, resume or
            // stop calls never reach the disposed object.
            if (music == mPlayingMusic) {
                mPlayingMusic = null;
                mPlayingMusicId = -1;
            }
            music.dispose();
            // The path entry keeps this id, so the next newMusic for that path finds the null slot
            // and appends a fresh one under a new id.
            musics.set(musicId, null);
        }
    }

    /**
     * 建立 Music object
     * 
     * @param filePath
     * @return musicId
     */
    public int newMusic(String filePath) {
        return newMusic(filePath, true);
    }

    /**
     * 建立 Music object
     * 
     * @param filePath
     * @param isLooping
     * @return musicId
     */
    public int newMusic(String filePath, boolean isLooping) {
        Integer idxInt = musicPaths.get(filePath);
        if (idxInt != null) {
            Music music = getMusic(idxInt);
            if (music != null) {
                // A reused track takes the caller's looping choice, so the latest call decides.
                music.setLooping(isLooping);
                SelrelinGdx.log.d(TAG, "Find Exist Music for %1$s", filePath);
                return idxInt;
            }
        }
        Music music = null;
        // Any loading exception is swallowed and reported as -1, which getMusic treats as unknown.
        try {
            music = Gdx.audio.newMusic(Gdx.files.internal(filePath));
        } catch (Exception e) {
        }
        if (music == null) return -1;
        final int idx = musics.size();
        music.setLooping(isLooping);
        musics.add(music);
        musicPaths.put(filePath, idx);
        SelrelinGdx.log.d(TAG, "Create Music for %1$s, MusicId: %2$s", filePath, idx);
        return idx;
    }

    /**
     * 播放 Music
     * 
     * @param musicId
     */
    public void playMusic(int musicId) {
        Music music = getMusic(musicId);
        if (music == null) {
            SelrelinGdx.log.d(TAG, "Cannot find Music for Play, MusicId: %1$s", musicId);
            return;
        }
        // The previous track is paused, not stopped, so replaying its id later continues from
        // where it stopped.
        if (mPlayingMusic != null && mPlayingMusic != music) {
            try {
                if (mPlayingMusic.isPlaying()) mPlayingMusic.pause();
            } catch (Exception e) {
                SelrelinGdx.log.e(TAG, "", e);
            }
        }
        // The track becomes current even with music off, so setNeedMusic(true) can start it later
        // through musicResume.
        mPlayingMusic = music;
        mPlayingMusicId = musicId;
        if (isNeedMusic && mPlayingMusic != null) {
            try {
                mPlayingMusic.play();
            } catch (Exception e) {
                SelrelinGdx.log.e(TAG, "", e);
            }
        }
    }

    public int getPlayingMusicId() {
        return mPlayingMusicId;
    }

    private Music getMusic(int musicId) {
        // An unloaded id passes the range check and yields its null slot.
        if (musicId < 0 || musicId >= musics.size()) return null;
        return musics.get(musicId);
    }

    /**
     * 停止播放目前 Music
     */
    public void stopMusic() {
        if (mPlayingMusic != null) {
            try {
                if (mPlayingMusic.isPlaying()) mPlayingMusic.stop();
            } catch (Exception e) {
                SelrelinGdx.log.e(TAG, "", e);
            }
            mPlayingMusic = null;
            mPlayingMusicId = -1;
        }
    }

    public void setNeedMusic(boolean isNeed) {
        Preferences pref = Gdx.app.getPreferences(PREF_NAME);
        pref.putBoolean(PREF_MUSIC, isNeed);
        // flush writes the choice to storage at once, so it survives a restart.
        pref.flush();
        isNeedMusic = isNeed;

        if (isNeedMusic) musicResume();
        else musicPause();
    }

    public void setNeedSound(boolean isNeed) {
        Preferences pref = Gdx.app.getPreferences(PREF_NAME);
        pref.putBoolean(PREF_SOUND, isNeed);
        pref.flush();
        // Only the flag changes; a sound that is already looping keeps playing until stopSound.
        isNeedSound = isNeed;
    }

    public boolean isNeedMusic() {
        return isNeedMusic;
    }

    public boolean isNeedSound() {
        return isNeedSound;
    }

    /**
     * 播放 Sound
     * 
     * @param soundId
     * @param isLooping
     */
    public void playSound(int soundId, boolean isLooping) {
        Sound sound = getSound(soundId);
        if (sound == null) {
            SelrelinGdx.log.d(TAG, "Cannot find Sound for Play, SoundId: %1$s", soundId);
            return;
        }
        if (isNeedSound) {
            try {
                // The instance id from loop or play is dropped, so stopSound stops every playing
                // instance of this sound.
                if (isLooping) sound.loop();
                else sound.play();
            } catch (Exception e) {
                SelrelinGdx.log.e(TAG, "", e);
            }
        }
    }

    /**
     * 播放 Sound
     * 
     * @param soundId
     */
    public void playSound(int soundId) {
        playSound(soundId, false);
    }

    /**
     * 停止播放 Sound
     * 
     * @param soundId
     */
    public void stopSound(int soundId) {
        Sound sound = getSound(soundId);
        if (sound == null) {
            SelrelinGdx.log.d(TAG, "Cannot find Sound for Play, SoundId: %1$s", soundId);
            return;
        }
        try {
            sound.stop();
        } catch (Exception e) {
            SelrelinGdx.log.e(TAG, "", e);
        }
    }

    private Sound getSound(int soundId) {
        // Undoes the negation from newSound: id -2 becomes index 2, and any positive id becomes
        // negative and is rejected.
        final int idx = -soundId;
        if (idx < 0 || idx >= sounds.size()) return null;
        return sounds.get(idx);
    }

    public void musicResume() {
        if (!isNeedMusic || mPlayingMusic == null || !mIsMusicPause) return;
        mIsMusicPause = false;
        try {
            mPlayingMusic.play();
        } catch (Exception e) {
            SelrelinGdx.log.e(TAG, "", e);
        }
    }

    public void musicPause() {
        if (mPlayingMusic == null) return;
        try {
            if (mPlayingMusic.isPlaying()) {
                mPlayingMusic.pause();
                mIsMusicPause = true;
            }
        } catch (Exception e) {
            SelrelinGdx.log.e(TAG, "", e);
        }
    }

    public void setDispose(boolean isDispose) {
        SelrelinGdx.log.d(TAG, "setDispose: %1$s", isDispose);
        mIsDispose = isDispose;
    }

    public void dispose() {
        SelrelinGdx.log.d(TAG, "Dispose: %1$s", mIsDispose);
        if (!mIsDispose) return;
        // Once cleared, every earlier id resolves to null and each path loads anew on its next
        // newMusic or newSound.
        musics.clear();
        sounds.clear();
        musicPaths.clear();
        soundPaths.clear();
        mPlayingMusic = null;
        mPlayingMusicId = -1;
    }

}
