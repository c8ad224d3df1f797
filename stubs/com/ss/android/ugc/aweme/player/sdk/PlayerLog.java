package com.ss.android.ugc.aweme.player.sdk;

// Stand-in for the SimKit player kit (ByteDance com.ss.android.ugc simkit/playerkit SDK, not served): called members only.
// The kit's log: lines go to the callback the app sets.
public final class PlayerLog {
    public interface PlayerLogCallback {
        void onLog(String tag, String msg);

        void ensureNotReachHere(Throwable ex, String msg);
    }

    private static volatile PlayerLogCallback callback;

    private PlayerLog() {
    }

    public static void setCallback(PlayerLogCallback cb) {
        callback = cb;
    }

    public static void d(String tag, String msg) {
        PlayerLogCallback cb = callback;
        if (cb != null) {
            cb.onLog(tag, msg);
        }
    }
}
