// Stand-in for the video engine SDK's TTVideoEngineLog (com.ss.ttvideoengine.utils), which no
// registry serves: the engine's log switch and the listener its console lines go to.
package com.ss.ttvideoengine.utils;

public class TTVideoEngineLog {
    private static volatile int logType;
    private static volatile int logFlag;
    private static volatile TTVideoEngineLogListener listener;

    /** Turns the log of a type on with the given flag (0 turns it off). */
    public static void turnOn(int type, int flag) {
        logType = type;
        logFlag = flag;
    }

    public static void setListener(TTVideoEngineLogListener logListener) {
        listener = logListener;
    }
}
