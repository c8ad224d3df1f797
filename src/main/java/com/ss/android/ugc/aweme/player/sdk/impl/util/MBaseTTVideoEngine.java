/*
 * Extends TTVideoEngine so that several listeners can receive engine callbacks, even though the
 * engine stores only one listener of each kind. At construction, onInit installs three list
 * objects as the engine's callback, engine-info and video-info listeners; the register and
 * unregister methods then add to or remove from those lists. The deprecated single setters keep
 * replace semantics by resetting a list first. Speed changes go to a fourth list that only
 * setPlaybackParams feeds.
 */
package com.ss.android.ugc.aweme.player.sdk.impl.util;

import android.content.Context;

import com.ss.android.ugc.aweme.player.sdk.impl.listener.VideoEngineCallbackList;
import com.ss.android.ugc.aweme.player.sdk.impl.listener.VideoEngineInfoListenerList;
import com.ss.android.ugc.aweme.player.sdk.impl.listener.VideoInfoListenerList;
import com.ss.android.ugc.aweme.player.sdk.impl.listener.VideoSpeedChangedListenerList;
import com.ss.android.ugc.playerkit.api.ConsumerC;
import com.ss.ttm.player.PlaybackParams;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.VideoEngineCallback;
import com.ss.ttvideoengine.VideoEngineInfoListener;
import com.ss.ttvideoengine.VideoInfoListener;

import java.util.Map;

public class MBaseTTVideoEngine extends TTVideoEngine {
    private final VideoEngineCallbackList callbackList = new VideoEngineCallbackList();
    private final VideoEngineInfoListenerList videoEngineInfoListenerList = new VideoEngineInfoListenerList();
    private final VideoInfoListenerList videoInfoListenerList = new VideoInfoListenerList();
    private final VideoSpeedChangedListenerList speedChangedList = new VideoSpeedChangedListenerList();

    /**
     * Uses the super setters on purpose: the overridden setters below reset a list and register
     * their argument into it, so calling them here would register each list inside itself instead
     * of on the engine.
     */
    private void onInit() {
        super.setVideoEngineCallback(callbackList);
        super.setVideoEngineInfoListener(videoEngineInfoListenerList);
        super.setVideoInfoListener(videoInfoListenerList);
    }

    public void registerVideoEngineCallback(VideoEngineCallback videoEngineCallback) {
        callbackList.register(videoEngineCallback);
    }

    public void registerVideoEngineInfoListener(VideoEngineInfoListener videoEngineInfoListener) {
        videoEngineInfoListenerList.register(videoEngineInfoListener);
    }

    public void registerVideoInfoListener(VideoInfoListener videoInfoListener) {
        videoInfoListenerList.register(videoInfoListener);
    }

    public void registerVideoSpeedChangedListener(ConsumerC<Float> speedChangedListener) {
        speedChangedList.register(speedChangedListener);
    }

    public void unregisterVideoEngineCallback(VideoEngineCallback videoEngineCallback) {
        callbackList.unregister(videoEngineCallback);
    }

    public void unregisterVideoEngineInfoListener(VideoEngineInfoListener videoEngineInfoListener) {
        videoEngineInfoListenerList.unregister(videoEngineInfoListener);
    }

    public void unregisterVideoInfoListener(VideoInfoListener videoInfoListener) {
        videoInfoListenerList.unregister(videoInfoListener);
    }

    public void unregisterVideoSpeedChangedListener(ConsumerC<Float> speedChangedListener) {
        speedChangedList.unregister(speedChangedListener);
    }

    /**
     * Resetting first drops every callback added through registerVideoEngineCallback, not just the
     * one previously set here.
     */
    @Override
    @Deprecated
    public void setVideoEngineCallback(VideoEngineCallback videoEngineCallback) {
        callbackList.reset();
        registerVideoEngineCallback(videoEngineCallback);
    }

    @Override
    @Deprecated
    public void setVideoEngineInfoListener(VideoEngineInfoListener videoEngineInfoListener) {
        videoEngineInfoListenerList.reset();
        registerVideoEngineInfoListener(videoEngineInfoListener);
    }

    @Override
    @Deprecated
    public void setVideoInfoListener(VideoInfoListener videoInfoListener) {
        videoInfoListenerList.reset();
        registerVideoInfoListener(videoInfoListener);
    }

    /**
     * Listeners hear the speed only after the engine has received the params, and null params
     * notify nobody.
     */
    @Override
    public void setPlaybackParams(PlaybackParams params) {
        super.setPlaybackParams(params);
        if (params != null) {
            float speed = params.getSpeed();
            // only positive speeds are reported to listeners
            if (speed > 0.0f) {
                speedChangedList.accept(speed);
            }
        }
    }

    /**
     * Both constructors must call onInit after super(...) returns, because the lists are installed
     * on the engine only then.
     */
    public MBaseTTVideoEngine(Context context, int playEngineType) {
        super(context, playEngineType);
        onInit();
    }

    public MBaseTTVideoEngine(Context context, int playEngineType, Map mediaInfo) {
        super(context, playEngineType, mediaInfo);
        onInit();
    }
}
