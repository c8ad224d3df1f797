package com.ss.android.ugc.playerkit.session;

import com.ss.android.ugc.lib.video.bitrate.regulator.bean.IBitRate;
import java.util.concurrent.ConcurrentHashMap;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// Per-video play session facts: the bit rate selected for a source, each cache key's file checksum and each dash
// source's video id; remove forgets a source.
public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private final ConcurrentHashMap<String, IBitRate> selectedBitrates = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, String> checkSums = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, String> dashVideoIds = new ConcurrentHashMap<>();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public IBitRate getSelectedBitrate(String sourceId) {
        return sourceId == null ? null : selectedBitrates.get(sourceId);
    }

    public void putCheckSum(String cacheKey, String checkSum) {
        if (cacheKey != null && checkSum != null) {
            checkSums.put(cacheKey, checkSum);
        }
    }

    public void putDashVideoID(String sourceId, String videoId) {
        if (sourceId != null && videoId != null) {
            dashVideoIds.put(sourceId, videoId);
        }
    }

    public void remove(String sourceId) {
        if (sourceId != null) {
            selectedBitrates.remove(sourceId);
            dashVideoIds.remove(sourceId);
        }
    }
}
