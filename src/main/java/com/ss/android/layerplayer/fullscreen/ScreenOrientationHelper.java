/*
 * Tracks device tilt through an OrientationEventListener, snaps each reading to one of four screen
 * orientations within a tolerance, and notifies registered listeners only when the snapped value
 * changes. The constructor builds the inner listener only when privacy is cleared or a setting
 * forces it; otherwise initOrientationEventListener must run before startTrack has any effect.
 * startTrack and stopTrack toggle the shared enable flag, which the inner listener also checks
 * before handling each reading. InstancePreload holds one prebuilt helper in a static field.
 */
package com.ss.android.layerplayer.fullscreen;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

import com.bytedance.platform.godzilla.thread.PlatformHandlerThread;
import com.ss.android.layerplayer.utils.VideoOrientationUtil;
import com.ss.android.layerplayer.widget.WeakContainer;
import com.ss.android.metaplayer.api.player.MetaVideoSDKContext;
import com.ss.android.metaplayer.player.MetaVideoPlayerLog;
import com.ss.android.metaplayer.settings.MetaLibraSettingsManager;

public class ScreenOrientationHelper {

    private final Context context;
    private volatile boolean isInit;
    private EventHelper mOrientationEventListener;
    public boolean enable;
    /**
     * Tolerance in degrees around 0, 90, 180 and 270, within which a reading counts as that
     * orientation.
     */
    public int maxOffsetDegree = 9;
    final WeakContainer<IScreenOrientationChangedListener> listeners = new WeakContainer<>();

    public void reset() {
        if (mOrientationEventListener != null) {
            // Forgets the last reported orientation, so the next reading is delivered even if it
            // matches the previous one.
            mOrientationEventListener.lastOrientation = -1;
        }
    }

    public int peekLastOrientation() {
        if (mOrientationEventListener == null) return -1;
        return mOrientationEventListener.lastOrientation;
    }


    // 本机是否开启重力感应
    public boolean isSystemAutoRotateEnabled() {
        boolean isAuto = false;
        try {
            // Reads the system auto-rotate setting and defaults to 0 when it is absent; any
            // failure is logged and reported as false.
            isAuto = (Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1);
        } catch (Exception e) {
            MetaVideoPlayerLog.error("MetaScreenOrientationHelper", e.toString());
        }
        return isAuto;
    }

    /**
     * 重力感应功能，初始化Event后生效
     */
    public void startTrack() {
        MetaVideoPlayerLog.debug("MetaScreenOrientationHelper", "startTrack");
        // Repeat calls do nothing while tracking is on. If the listener was never built, enable
        // stays false and a later call can try again.
        if (enable) {
            return;
        }
        try {
            if (mOrientationEventListener != null) {
                mOrientationEventListener.enable();
                // enable is set only after enable() returns, so a thrown IllegalStateException
                // leaves tracking off.
                enable = true;
            }
        } catch (IllegalStateException e) {
            MetaVideoPlayerLog.error("MetaScreenOrientationHelper", e.toString());
        }
    }

    public void initOrientationEventListener() {
        if (isInit) return;
        // isInit is set before construction, so later calls return at once even if construction
        // threw and left the listener null.
        isInit = true;
        try {
            MetaVideoPlayerLog.info("MetaScreenOrientationHelper", "[initOrientationEventListener] init succ.");
            if (this.mOrientationEventListener == null) {
                mOrientationEventListener = new EventHelper(this.context);
            }
        } catch (Exception e) {
            MetaVideoPlayerLog.error("MetaScreenOrientationHelper", e.getMessage());
        }
    }

    /**
     * 关闭重力感应功能
     */
    public void stopTrack() {
        if (!enable) {
            return;
        }
        if (mOrientationEventListener != null) {
            // With this setting on, disable is deferred through postAtFrontOfQueue. enable is
            // cleared at once either way, so readings that arrive before the deferred disable are
            // dropped by onOrientationChanged.
            if (MetaLibraSettingsManager.Companion.getInstance().getFixFirstFrameCostPostFullscreen()) {
                PlatformHandlerThread.a().postAtFrontOfQueue(mOrientationEventListener::disable);
            } else {
                mOrientationEventListener.disable();
            }
            enable = false;
        }
    }

    @SuppressWarnings("WeakerAccess")
    public void setOrientationMaxOffsetDegree(int degree) {
        this.maxOffsetDegree = degree;
    }

    public void addOnScreenOrientationChangedListener(IScreenOrientationChangedListener listener) {
        if (listener != null) {
            this.listeners.add(listener);
        }
    }

    public void removeOnScreenOrientationChangedListener(IScreenOrientationChangedListener listener) {
        if (listener != null) {
            this.listeners.remove(listener);
        }
    }

    public ScreenOrientationHelper(Context context) {
        this.context = context.getApplicationContext();
        if (MetaVideoSDKContext.INSTANCE.isPrivacyOk() || MetaLibraSettingsManager.Companion.getInstance().getForceInitEventHelper()) {
            initOrientationEventListener();
        }
    }

    /**
     * 重力感应事件监听
     */
    private class EventHelper extends OrientationEventListener {
        public int lastOrientation = -1;

        EventHelper(Context context) {
            super(context);
        }

        private int convertOrientation(int orientation) {
            // Readings within maxOffsetDegree of 0 or 360 fall through to portrait. With the
            // default of 9, 5 and 355 give PORTRAIT, 85 gives REVERSE_LANDSCAPE, 265 gives
            // LANDSCAPE, and 45 gives -1.
            if (orientation > maxOffsetDegree && 360 - orientation > maxOffsetDegree) {
                if (Math.abs(orientation - 90) <= maxOffsetDegree) {
                    return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                } else if (Math.abs(orientation - 180) <= maxOffsetDegree) {
                    return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                } else if (Math.abs(orientation - 270) <= maxOffsetDegree) {
                    return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                } else {
                    return -1;
                }
            }
            return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }

        @Override
        public void onOrientationChanged(int orientation) {
            if (!enable) return;
            // Negative values, such as ORIENTATION_UNKNOWN when the device lies flat, are ignored,
            // and so are values of 360 or more.
            if (orientation < 0 || orientation >= 360) {
                return;
            }
            orientation = convertOrientation(orientation);
            if (lastOrientation == orientation) {
                return;
            }
            // Angles between the snap zones map to -1 and are dropped without touching
            // lastOrientation, so the last snapped orientation stays current.
            if (orientation == -1) {
                return;
            }
            lastOrientation = orientation;
            MetaVideoPlayerLog.debug("MetaScreenOrientationHelper", getClass().getSimpleName() + " onOrientationChanged: " + VideoOrientationUtil.screenOrientationToString(orientation));
            for (IScreenOrientationChangedListener listener : listeners) {
                listener.onScreenOrientationChanged(orientation);
            }
        }
    }


    public static class InstancePreload {
        private volatile static ScreenOrientationHelper orientationHelper;

        public static void preloadInstance(Context context) {
            // Each call replaces the stored helper. The getter returns null before the first
            // preload and after clearInstance.
            orientationHelper = new ScreenOrientationHelper(context);
        }

        public static ScreenOrientationHelper getScreenOrientationHelper() {
            return orientationHelper;
        }

        public static void clearInstance() {
            orientationHelper = null;
        }
    }
}
