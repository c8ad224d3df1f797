/*
 * Gathers playback settings for a request. Most setters write straight into a PlayerOptions object
 * created in the constructor. Duration, log label, thumbnails and meta are kept as fields here and
 * read by Builder. SimDataBuilder.playerOptions() creates and registers an instance in one step.
 * setUpToBuilder is for chaining back to the parent or registering an instance built directly.
 */
package com.ss.android.ugc.aweme.simkit.model.builder;

import com.google.gson.JsonElement;
import com.ss.android.ugc.aweme.player.sdk.api.OnPreRenderListener;
import com.ss.android.ugc.aweme.simkit.api.PlayerOptions;
import com.ss.android.ugc.playerkit.model.MediaType;

import java.util.HashMap;
import java.util.List;

public class PlayerOptionsBuilder {
    /**
     * Never null after construction, which lets every delegating setter call it without a check.
     */
    PlayerOptions playerOptions;
    String logLabel;
    /**
     * Builder reports this duration both for the request and for every play item; it stays 0 if
     * never set.
     */
    long duration;
    List<JsonElement> videoThumbs;
    String meta;

    /**
     * Registers this instance as the parent's options, replacing any instance already there, and
     * returns the parent for further chaining.
     */
    public SimDataBuilder setUpToBuilder() {
        simDataBuilder.set(this);
        return simDataBuilder;
    }

    public PlayerOptionsBuilder setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public PlayerOptionsBuilder setLogLabel(String logLabel) {
        this.logLabel = logLabel;
        return this;
    }

    public PlayerOptionsBuilder setMeta(String meta) {
        this.meta = meta;
        return this;
    }

    public PlayerOptionsBuilder setVideoThumbs(List<JsonElement> videoThumbs) {
        this.videoThumbs = videoThumbs;
        return this;
    }

    public PlayerOptionsBuilder setEncodedKey(String encodedKey) {
        playerOptions.setEncodedKey(encodedKey);
        return this;
    }

    public PlayerOptionsBuilder setLoop(boolean loop) {
        playerOptions.setLoop(loop);
        return this;
    }

    public PlayerOptionsBuilder setLoopEndTime(int endTime){
        playerOptions.setLoopPlayEndTime(endTime);
        return this;
    }

    public PlayerOptionsBuilder setLoopStartTime(int startTime){
        playerOptions.setLoopPlayStartTime(startTime);
        return this;
    }

    public PlayerOptionsBuilder setMute(boolean mute) {
        playerOptions.setMute(mute);
        return this;
    }

    public PlayerOptionsBuilder setNeedCookie(boolean needCookie) {
        playerOptions.setNeedCookie(needCookie);
        return this;
    }

    /**
     * Stored as PlayerOptions' common mob parameters; Builder exposes the same map through
     * getMobCommonParams.
     */
    public PlayerOptionsBuilder setPerfEventParams(HashMap<String, Object> map) {
        playerOptions.setCommonMobParameters(map);
        return this;
    }

    public PlayerOptionsBuilder setPreRenderListener(OnPreRenderListener listener){
        playerOptions.setPreRenderListener(listener);
        return this;
    }

    public PlayerOptionsBuilder setSpeed(float speed) {
        playerOptions.setSpeed(speed);
        return this;
    }

    public PlayerOptionsBuilder setStartTime(int startTimeMs) {
        playerOptions.setInitialStartTimeMs(startTimeMs);
        return this;
    }

    public PlayerOptionsBuilder setSubTag(String subTag) {
        playerOptions.setSubTag(subTag);
        return this;
    }

    public PlayerOptionsBuilder setTag(String tag) {
        playerOptions.setTag(tag);
        return this;
    }

    public PlayerOptionsBuilder setUseSuperResolution(boolean useSuperResolution) {
        playerOptions.setUseSuperResolution(useSuperResolution);
        return this;
    }


    private SimDataBuilder simDataBuilder;

    /**
     * Public, unlike the other child builders, so it can be created outside SimDataBuilder. It is
     * not registered until setUpToBuilder runs.
     */
    public PlayerOptionsBuilder(SimDataBuilder simDataBuilder) {
        this.simDataBuilder = simDataBuilder;
        playerOptions = new PlayerOptions();
    }

    /**
     * Sets both flags on every call. VIDEO means surface required and not audio-only; AUDIO means
     * audio-only and no surface; any other type clears both flags.
     */
    public PlayerOptionsBuilder setMediaType(MediaType type) {
        playerOptions.setRequireSurface(type == MediaType.VIDEO);
        playerOptions.setAudioOnly(type == MediaType.AUDIO);
        return this;
    }
}
