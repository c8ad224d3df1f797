/*
 * Keeps the hash of the Surface given at prepare and at start. When start sees the two differ, it
 * logs a "player_surface_diff" event with both hashes through the shared PlayerContext monitor.
 * The expected order is prepare then start. A null surface keeps the earlier hash, and both hashes
 * begin at zero.
 */
package com.ss.android.ugc.aweme.player.sdk.impl;

import android.view.Surface;

import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter;

import java.util.HashMap;

import org.json.JSONObject;

public class SurfaceMonitor {
    private int prepareSurfaceHash;
    private int startSurfaceHash;

    public boolean isSurfaceDiff () {
        return prepareSurfaceHash != startSurfaceHash;
    }

    private void report () {
        // The setting is checked first, so a disabled monitor also skips building the JSON.
        if (PlayerSettingCenter.getDisableRedundantMonitor()) return;
        if (PlayerContext.getInstance().getMonitor() != null) {
            JSONObject object = EventJsonBuilder.newBuilder()
                    .addValuePair("prepare_hash", prepareSurfaceHash)
                    .addValuePair("start_hash", startSurfaceHash)
                    .build();
            PlayerContext.getInstance().getMonitor().monitorCommonLog("player_surface_diff", object);
        }
    }

    public void prepare (Surface surface) {
        if (surface != null) {
            prepareSurfaceHash = surface.hashCode();
        }
    }

    public void start (Surface surface) {
        if (surface != null) {
            startSurfaceHash = surface.hashCode();
        }
        // Example: start with no prior prepare and a surface hashing to 42 compares 0 against 42,
        // so it reports.
        if (prepareSurfaceHash != startSurfaceHash) {
            report();
        }
    }

    private static class EventJsonBuilder {
        private final HashMap<String, Object> mHashMap = new HashMap<String, Object>();

        public static EventJsonBuilder newBuilder() {
            return new EventJsonBuilder();
        }

        public EventJsonBuilder() {

        }

        /**
         * Returns null instead of throwing if the map cannot be turned into a JSONObject.
         */
        public synchronized JSONObject build() {
            try {
                return new JSONObject(mHashMap);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }


        public EventJsonBuilder addValuePair(final String key, final Integer value) {
            mHashMap.put(key, value);
            return this;
        }
    }
}
