/*
 * Measures how long raw audio resources play, using a MediaMetadataRetriever, and caches the
 * result in milliseconds per resource id; PlayEvent calls prepare and then duration for each clip
 * it loads.
 */
package com.eltador.nebula.common.action;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * the player of warning
 */
public class WarningPlayer {
    private static final String TAG = "WarningPlayer";
    // duration map 2 <resId,duration>
    private Map<Integer, Long> mDurationMap = new HashMap<>();
    private MediaMetadataRetriever mMmr;
    private Context mContext;

    /**
     * Must run before prepare; until then, and after release, prepare returns at once because
     * mContext is null.
     */
    public void init(Context context) {
        mContext = context;
        mMmr = new MediaMetadataRetriever();
    }

    /**
     * The duration cache is kept across release.
     */
    public void release() {
        if(mMmr != null){
            try {
                mMmr.release();
            } catch (IOException e) {
                Log.e(TAG, "release() error!", e);
            }
            mMmr = null;
        }
        mContext = null;
    }

    /**
     * Any failure, such as a missing resource, a source the retriever rejects, or absent duration
     * metadata (Long.valueOf(null) throws), is caught and logged and leaves no map entry.
     */
    public void prepare(String soundName, int soundId) {
        try {
            if(mContext == null){
                return;
            }
            AssetFileDescriptor afd = mContext.getResources().openRawResourceFd(soundId);

            // The retriever no longer needs the descriptor once setDataSource returns.
            try {
                mMmr.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getDeclaredLength());
            } finally {
                afd.close();
            }
            // The duration metadata is a decimal string in milliseconds.
            long duration = Long.valueOf(mMmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            Log.d(TAG, "sound: " + soundName + " duration: " + duration);

            mDurationMap.put(soundId, duration);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "prepare() error! with: soundName = [" + soundName + "], soundId = [" + soundId + "]",e);
        }
    }

    /**
     * A missing or zero duration is reported as -1. For example, an unmeasured id gives -1, a
     * stored 0 gives -1, and a stored 950 gives 950.
     */
    public long duration(int soundId) {
        Long duration = mDurationMap.get(soundId);
        if (null == duration || 0 == duration.longValue()){
            return -1;
        } else {
            return duration.longValue();
        }
    }
}
