package com.branevan.runtime.gen;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.ArrayList;

/**
 * The engine's media query: the system state (screen size in dp, pixel ratio, font scale, night
 * mode) and the listeners told when it changes. The native engine is not here, so the state is
 * read from the system's display and configuration.
 */
public class MediaQuery {
    private final long enginePtr;
    private final ArrayList<OnSystemInfoStateCallback> listeners = new ArrayList<>();

    public MediaQuery(long enginePtr) {
        this.enginePtr = enginePtr;
    }

    /** The current state; schema describes the GlobalState fields the caller reads. */
    public Object getState(String schema) {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        double width = metrics.widthPixels / metrics.density;
        double height = metrics.heightPixels / metrics.density;
        boolean night = (config.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        return new GlobalState(width, height, width, height, metrics.density, config.fontScale, night, "android", "");
    }

    public void onStateChange(OnSystemInfoStateCallback callback, String schema) {
        listeners.add(callback);
    }

    public void offStateChange(OnSystemInfoStateCallback callback) {
        listeners.remove(callback);
    }
}
