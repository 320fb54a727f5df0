/*
 * Plays warning sounds and short pattern tones through a single-stream SoundPool, and tells a
 * listener when each clip should have finished, using messages on a background handler thread.
 * init creates the handler thread, the pool and a WarningPlayer, then loadSound maps each
 * configured event's sound name, and four fixed pattern keys, to SoundPool sample ids. It also
 * records each clip's duration from WarningPlayer, keyed by sample id. playAudio and playPattern
 * look up the sample id, play it, and post an "over" message delayed by that duration; a play
 * result of 0 causes every sample to be unloaded and loaded again. All map access and loading runs
 * under the mIsLoading monitor, and while its flag is set, playback is refused.
 */
package com.eltador.nebula.common.action;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.eltador.nebula.common.listener.IPlayListener;
import com.eltador.nebula.common.manager.EventConfigManager;
import com.eltador.nebula.common.reflect.MResource;
import com.eltador.nebula.common.unit.EventCell;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * PlayEvent
 * Event sound playing
 */
public class PlayEvent {

    /**
     * Also used as the name of the handler thread.
     */
    private static final String TAG = "PlayEvent";

    private Context mContext;

    private SoundPool mSoundPool;

    /**
     * Maps a configured sound name to its SoundPool sample id; filled by preLoadPattern.
     */
    private final Map<String, Integer> mWarningSoundId = new HashMap<>();
    /**
     * Maps a pattern key (SOUND_DIDI_ONE to SOUND_DIDI_FOUR) to its sample id.
     */
    private final Map<Integer, Integer> mPatternSoundId = new HashMap<>();
    /**
     * Maps a sample id to its clip length in milliseconds as reported by WarningPlayer, which is
     * -1 when the length is unknown.
     */
    private final Map<Integer, Long> mAudioDurationMap = new HashMap<>();
    /**
     * Serves both as the "load in progress" flag and as the lock object for every sound map and
     * for the pool's load, unload and play calls.
     */
    private final AtomicBoolean mIsLoading = new AtomicBoolean(false);

    private WarningPlayer mWarningPlayer;
    private PlayHandler mPlayHandler;
    private IPlayListener mPlayStatusListener;

    /**
     * What codes for PlayHandler: a pattern message carries its EventCell in obj, while an audio
     * message carries nothing.
     */
    private static final int MSG_PLAY_PATTERN_OVER = 1;
    private static final int MSG_PLAY_AUDIO_OVER = 2;

    /**
     * Pattern keys, compared with EventCell.getPattern() in playPattern.
     */
    private static final int SOUND_DIDI_ONE = 1;
    private static final int SOUND_DIDI_TWO = 2;
    private static final int SOUND_DIDI_THREE = 3;
    private static final int SOUND_DIDI_FOUR = 4;

    /**
     * Synchronized on the instance, so two concurrent init or release calls cannot interleave
     * their setup and teardown.
     */
    public synchronized void init(Context context) {
        Log.d(TAG, "init: ++");
        mContext = context;
        // A handler thread is started unless an init without release left one running; listener
        // callbacks run on this thread, not the caller's.
        if (mPlayHandler == null) {
            HandlerThread handlerThread = new HandlerThread(TAG);
            handlerThread.start();
            mPlayHandler = new PlayHandler(handlerThread.getLooper());
        }

        Log.d(TAG, "Device SDK: " + Build.VERSION.SDK_INT);
        // SoundPool.Builder needs API 21. Older devices use the legacy constructor with the same
        // single stream on STREAM_MUSIC. A pool left by an init without release is released first.
        if (mSoundPool != null) {
            mSoundPool.release();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder poolBuilder = new SoundPool.Builder();
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            poolBuilder.setAudioAttributes(attrBuilder.build());
            // A single stream means only one clip sounds at a time.
            poolBuilder.setMaxStreams(1);
            mSoundPool = poolBuilder.build();
        } else {
            mSoundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }
        mSoundPool.setOnLoadCompleteListener(new OnLoadListener());
        // The WarningPlayer is kept across repeated init calls and is only replaced after release.
        if(mWarningPlayer == null){
            mWarningPlayer = new WarningPlayer();
            mWarningPlayer.init(context);
        }

        // Runs last because preLoadPattern needs the new pool, the context and the WarningPlayer.
        loadSound();
        Log.d(TAG, "init: --");
    }

    /**
     * Pending messages are removed before the looper quits, so no "over" callback is delivered for
     * a clip queued before release. The maps are cleared because their sample ids belonged to the
     * pool that was just released.
     */
    public synchronized void release() {
        Log.d(TAG, "release: ++");
        if (mSoundPool != null) {
            mSoundPool.setOnLoadCompleteListener(null);
            mSoundPool.release();
            mSoundPool = null;
        }
        if(mWarningPlayer != null){
            mWarningPlayer.release();
            mWarningPlayer = null;
        }
        if (mPlayHandler != null) {
            mPlayHandler.removeCallbacksAndMessages(null);
            mPlayHandler.getLooper().quitSafely();
            mPlayHandler = null;
        }
        mWarningSoundId.clear();
        mPatternSoundId.clear();
        mAudioDurationMap.clear();
        mContext = null;
        Log.d(TAG, "release: --");
    }

    /**
     * Callbacks on this listener run on the handler thread.
     */
    public void setListener(IPlayListener listener) {
        mPlayStatusListener = listener;
    }

    /**
     * Audio
     */
    public void playAudio(EventCell eventCell) {
        if (eventCell == null) {
            return;
        }
        synchronized (mIsLoading) {
            if (mIsLoading.get()) {
                Log.w(TAG, "playAudio: is loading cannot play [" + eventCell + "]");
                return;
            }
            String sound = eventCell.getSound();
            // An unknown sound still produces an immediate audio-over message, so a caller waiting
            // for completion is not left waiting.
            if(!mWarningSoundId.containsKey(sound)){
                Log.e(TAG, "playAudio: not find the sound.");
                if (mPlayHandler != null) {
                    mPlayHandler.sendEmptyMessage(MSG_PLAY_AUDIO_OVER);
                }
                return;
            }
            Integer sampleId = mWarningSoundId.get(sound);
            Long storedDuration = mAudioDurationMap.get(sampleId);
            long duration = storedDuration == null ? 0 : storedDuration;
            // The initial -1 can never equal the failure value 0, so a null sample id does not
            // trigger a reload.
            int rst = -1;
            if (sampleId != null) {
                rst = mSoundPool.play(sampleId, 1, 1, 1, 0, 1);
            } else {
                Log.e(TAG, "playAudio: cannot play [" + sound + "], sample id is null! wait for reload");
            }
            // SoundPool.play returns 0 when playback fails.
            if (rst == 0) {
                Log.e(TAG, "playAudio: error !sample id [" + sampleId + "], duration [" + duration + "], rst [" + rst + "]");
                // sync sample id and resource,maybe timing question
                unloadSound();
                // unloadSound and loadSound lock mIsLoading again while this thread already holds
                // it; Java monitors are reentrant, so this does not deadlock. The over-message
                // below is still posted after the reload.
                loadSound();
            }
            Log.i(TAG, "playAudio: sample id [" + sampleId + "], duration [" + duration + "], rst [" + rst + "]");
            if (mPlayHandler != null) {
                mPlayHandler.sendEmptyMessageDelayed(MSG_PLAY_AUDIO_OVER, duration);
            }
        }
    }

    /**
     * pattern
     */
    public void playPattern(EventCell eventCell) {
        if (eventCell == null) {
            return;
        }
        synchronized (mIsLoading) {
            if (mIsLoading.get()) {
                Log.w(TAG, "playPattern: is loading! cannot play [" + eventCell + "]");
                return;
            }
            int pattern = eventCell.getPattern();
            if(!mPatternSoundId.containsKey(pattern)){
                Log.e(TAG, "playPattern: not find the pattern.");
                if (mPlayHandler != null) {
                    // send pattern message over
                    mPlayHandler.sendMessage(mPlayHandler.obtainMessage(MSG_PLAY_PATTERN_OVER, eventCell));
                }
                return;
            }
            Log.d(TAG, "playPattern: soundPlay pattern.");
            Integer sampleId = mPatternSoundId.get(pattern);
            int rst = -1;
            if (null == sampleId) {
                Log.e(TAG, "playPattern: cannot play [" + pattern + "], wait for reload");
            } else {
                rst = mSoundPool.play(sampleId, 1, 1, 1, 0, 1);
            }
            // If sampleId is null, HashMap returns null for that key, so the duration becomes 0.
            Long storedDuration = mAudioDurationMap.get(sampleId);
            long duration = storedDuration == null ? 0 : storedDuration;
            if (rst == 0) {
                Log.e(TAG, "playPattern: error !sample id [" + sampleId + "], duration [" + duration + "], rst [" + rst + "], try to reload");
                // sync sample id and resource
                unloadSound();
                loadSound();
            }
            if (mPlayHandler != null) {
                // send pattern message over
                mPlayHandler.sendMessageDelayed(mPlayHandler.obtainMessage(MSG_PLAY_PATTERN_OVER, eventCell), duration);
            }
        }
    }

    /**
     * load sound
     */
    private boolean loadSound() {
        Log.d(TAG, "loadSound: ++");
        synchronized (mIsLoading) {
            if (!mIsLoading.compareAndSet(false, true)) {
                Log.i(TAG, "loadSound: is loading!");
                return false;
            }

            int num = EventConfigManager.getInstance().getEventSize();
            for (int index = 0; index < num; ++index) {
                EventCell eventCell = null;
                try {
                    eventCell = EventConfigManager.getInstance().getEventCell(index);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "loadSound: ", e);
                }
                if (eventCell == null) {
                    Log.e(TAG, "loadSound: cannot load!! [" + index + "]");
                    continue;
                }
                String sound = eventCell.getSound();
                if (!TextUtils.isEmpty(sound)) {
                    int resId = getResId(sound);
                    if (resId == 0) {
                        Log.w(TAG, "loadSound: cannot load [" + sound + "]");
                        continue;
                    }
                    // A false from preLoadPattern returns from the method at once, before the flag
                    // is cleared below.
                    if(!preLoadPattern(sound, -1, resId)){
                        Log.d(TAG, "loadSound: "+sound+" failed.");
                        return false;
                    }
                }
            }
            Log.d(TAG, "load pattern");

            // Patterns one, three and four return on failure; a failure on pattern two is only
            // logged.
            if (!preLoadPattern(null, SOUND_DIDI_ONE, getResId("didi_one"))) {
                Log.w(TAG, "load one didi failed.");
                return false;
            }

            if (!preLoadPattern(null, SOUND_DIDI_THREE, getResId("didi_three"))) {
                Log.w(TAG, "load three didi failed.");
                return false;
            }

            if (!preLoadPattern(null, SOUND_DIDI_FOUR, getResId("didi_four"))) {
                Log.w(TAG, "load four didi failed.");
                return false;
            }

            if (!preLoadPattern(null, SOUND_DIDI_TWO, getResId("didi_two"))) {
                Log.w(TAG, "loadSound: load two didi failed.");
            }

            // The flag is cleared only on this path, which reopens playback.
            mIsLoading.set(false);
        }
        Log.d(TAG, "loadSound: --");
        return true;
    }

    /**
     * unload sound
     */
    public void unloadSound() {
        synchronized (mIsLoading) {
            if (mIsLoading.get()) {
                Log.i(TAG, "unloadSound: is loading !!");
                return;
            }

            // event type 2 sound id
            for (Integer sampleId : mWarningSoundId.values()) {
                mSoundPool.unload(sampleId);
            }
            mWarningSoundId.clear();

            // pattern 2 sound id
            for (Integer sampleId : mPatternSoundId.values()) {
                mSoundPool.unload(sampleId);
            }
            mPatternSoundId.clear();
        }
    }

    /**
     * A non-empty sound name is mapped to the new sample id by name, with patternKey passed as -1;
     * otherwise the id is mapped by patternKey. Any earlier entry is removed first. The duration
     * is stored under the new sample id: for example, a clip that WarningPlayer measures at 800 ms
     * gives mAudioDurationMap[sampleId] = 800, and a clip it could not measure gives -1.
     */
    private boolean preLoadPattern(String sound, int patternKey, int resId) {
        Integer sampleId;
        if (!TextUtils.isEmpty(sound)) {
            mWarningSoundId.remove(sound);
            // SoundPool.load is asynchronous; completion is only logged by OnLoadListener, and
            // play does not wait for it.
            sampleId = mSoundPool.load(mContext, resId, 1);
            mWarningSoundId.put(sound, sampleId);
            Log.d(TAG, "preLoadPattern: load sound: " + sound + "  sampleId: " + sampleId);
        } else {
            mPatternSoundId.remove(patternKey);
            sampleId = mSoundPool.load(mContext, resId, 1);
            mPatternSoundId.put(patternKey, sampleId);
            Log.d(TAG, "preLoadPattern: load pattern: " + patternKey + "  sampleId: " + sampleId);
        }
        // For patterns the sound name is null; WarningPlayer uses the name only in its logs.
        mWarningPlayer.prepare(sound, resId);
        long duration = mWarningPlayer.duration(resId);

        Log.d(TAG, "preLoadPattern() load sound = [" + sound + "], patternKey = [" + patternKey + "], resId = [" + resId + "], duration [" + duration + "]");
        mAudioDurationMap.put(sampleId, duration);
        return true;
    }

    /**
     * Looks up a raw resource id by name through MResource; loadSound treats 0 as not found for
     * event sounds.
     */
    private int getResId(String resName) {
        return MResource.getRawIdByName(mContext, resName);
    }

    /**
     * Bound to the HandlerThread looper created in init, so the delayed "over" messages are timed
     * and delivered off the caller's thread.
     */
    private class PlayHandler extends Handler {

        public PlayHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PLAY_PATTERN_OVER:
                    Log.d(TAG, "handleMessage: play pattern over");
                    if (mPlayStatusListener != null) {
                        mPlayStatusListener.playPatternOver((EventCell) msg.obj);
                    }
                    break;
                case MSG_PLAY_AUDIO_OVER:
                    Log.d(TAG, "handleMessage: play audio over");
                    if (mPlayStatusListener != null) {
                        mPlayStatusListener.playAudioOver();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private class OnLoadListener implements SoundPool.OnLoadCompleteListener {
        @Override
        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
            // Only logs; a status of 0 means SoundPool loaded the sample successfully.
            Log.d(TAG, "load sound completed: " + sampleId + " __state: " + status);
        }
    }
}
