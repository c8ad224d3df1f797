/*
 * Combines many VideoEngineCallback listeners into one callback so the engine can notify them all
 * through a single object. Most events are void notifications forwarded unchanged through each(),
 * which skips nulls and keeps registration order. The two methods with results merge them
 * differently: the local time query returns the first non-empty answer and stops, while the
 * surface hook asks every listener and reports whether any of them handled it.
 */
package com.ss.android.ugc.aweme.player.sdk.impl.listener;

import android.text.TextUtils;
import android.view.Surface;

import com.ss.texturerender.VideoSurface;
import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.VideoEngineCallback;

import java.util.Map;

public class VideoEngineCallbackList extends ListenerList<VideoEngineCallback> implements VideoEngineCallback {
    /**
     * Asks listeners in registration order and returns the first non-empty string, so later
     * listeners are not queried once one answers; an empty string counts as no answer.
     */
    @Override
    public String getEncryptedLocalTime() {
        for (VideoEngineCallback listener : list){
            if (listener == null) {
                continue;
            }

            String localTime = listener.getEncryptedLocalTime();
            if(!TextUtils.isEmpty(localTime)) {
                return localTime;
            }
        }

        // Null when the list is empty or no listener gave a non-empty value.
        return null;
    }

    @Override
    public void onAVBadInterlaced(Map map) {
        // Each listener gets the same map object, so a change one listener makes to it is seen by
        // those after it.
        each(it -> {
            it.onAVBadInterlaced(map);
        });
    }

    @Override
    public void onBufferEnd(int i) {
        each(it -> {
            it.onBufferEnd(i);
        });
    }

    @Override
    public void onCompletion(TTVideoEngine tTVideoEngine) {
        each(it -> it.onCompletion(tTVideoEngine));
    }

    @Override
    public void onError(com.ss.ttvideoengine.utils.Error error) {
        each(it -> it.onError(error));
    }

    @Override
    public void onFirstAVSyncFrame(TTVideoEngine tTVideoEngine) {
        each(it -> it.onFirstAVSyncFrame(tTVideoEngine));
    }

    @Override
    public void onInfoIdChanged(int i) {
        each(it -> it.onInfoIdChanged(i));
    }

    @Override
    public void onPrepare(TTVideoEngine tTVideoEngine) {
        each(it -> it.onPrepare(tTVideoEngine));
    }

    @Override
    public void onPrepared(TTVideoEngine tTVideoEngine) {
        each(it -> it.onPrepared(tTVideoEngine));
    }

    @Override
    public void onReadyForDisplay(TTVideoEngine tTVideoEngine) {
        each(it -> it.onReadyForDisplay(tTVideoEngine));
    }

    @Override
    public void onRefreshSurface(TTVideoEngine tTVideoEngine) {
        each(it -> it.onRefreshSurface(tTVideoEngine));
    }

    @Override
    public void onRenderStart(TTVideoEngine tTVideoEngine) {
        each(it -> it.onRenderStart(tTVideoEngine));
    }

    @Override
    public void onVideoSecondFrame(TTVideoEngine tTVideoEngine) {
        each(it -> it.onVideoSecondFrame(tTVideoEngine));
    }

    @Override
    public void onVideoStatusException(int i) {
        each(it -> it.onVideoStatusException(i));
    }

    @Override
    public void onABRPredictBitrate(int abrPredictBitrate, int bitrate) {
        each(it -> it.onABRPredictBitrate(abrPredictBitrate, bitrate));
    }

    @Override
    public void onBufferingUpdate(TTVideoEngine tTVideoEngine, int i) {
        each(it -> it.onBufferingUpdate(tTVideoEngine, i));
    }

    @Override
    public void onFrameDraw(int dimension, Map map) {
        each(it -> it.onFrameDraw(dimension, map));
    }

    @Override
    public void onLoadStateChanged(TTVideoEngine tTVideoEngine, int i) {
        each(it -> it.onLoadStateChanged(tTVideoEngine, i));
    }

    @Override
    public void onPlaybackStateChanged(TTVideoEngine tTVideoEngine, int i) {
        each(it -> it.onPlaybackStateChanged(tTVideoEngine, i));
    }

    @Override
    public void onSARChanged(int sarn, int sard) {
        each(it -> it.onSARChanged(sarn, sard));
    }

    @Override
    public void onStreamChanged(TTVideoEngine tTVideoEngine, int streamType) {
        each(it -> it.onStreamChanged(tTVideoEngine, streamType));
    }

    @Override
    public void onVideoStreamBitrateChanged(Resolution resolution, int bitrate) {
        each(it -> it.onVideoStreamBitrateChanged(resolution, bitrate));
    }

    @Override
    public void onVideoURLRouteFailed(com.ss.ttvideoengine.utils.Error error, String videoID) {
        each(it -> it.onVideoURLRouteFailed(error, videoID));
    }

    @Override
    public void onBufferStart(int reason, int flag, int action) {
        each(it -> it.onBufferStart(reason, flag, action));
    }

    @Override
    public void onVideoSizeChanged(TTVideoEngine tTVideoEngine, int width, int height) {
        each(it -> it.onVideoSizeChanged(tTVideoEngine, width, height));
    }

    /**
     * Unlike the local time query, this does not stop at the first handler: every non-null
     * listener is called, so each can react to the new surface.
     */
    @Override
    public int onSetSurface(TTVideoEngine tTVideoEngine, VideoSurface videoSurface, Surface surface) {
        boolean handled = false;
        for (VideoEngineCallback listener : list ) {
            if ( listener == null) {
                continue;
            }
            int ret = listener.onSetSurface(tTVideoEngine, videoSurface, surface);
            // Only positive results count as handled; zero or negative results are ignored, and
            // the listener's own value is not passed on.
            if (ret > 0) {
                handled = true;
            }
        }

        // Collapses the results to 1 or 0: for example listener results 0, 3, -1 give 1, and an
        // empty list or all results at or below zero give 0.
        if(handled)
            return 1;

        return 0;
    }

    /**
     * Forwards the same extras map object and both long values unchanged to every listener.
     */
    @Override
    public void onFrameAboutToBeRendered(TTVideoEngine tTVideoEngine, int type, long firstValue, long secondValue, Map<Integer, String> extras) {
        each(it -> it.onFrameAboutToBeRendered(tTVideoEngine, type, firstValue, secondValue, extras));
    }
}
