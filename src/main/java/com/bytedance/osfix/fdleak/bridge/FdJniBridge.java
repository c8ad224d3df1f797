/*
 * Exposes native file-descriptor tracking to Java. Each public method first loads the native
 * library through SoLoader.loadOsfix, only on API 21 and above, and calls the matching native
 * method only if that load succeeded. Public entry points are static synchronized, so calls
 * through them do not overlap one another. Native code reports collected back traces by calling
 * onDump, which forwards them to every listener added with registOnDump.
 */
package com.bytedance.osfix.fdleak.bridge;

import android.content.Context;
import android.os.Build;

import com.bytedance.osfix.SoLoader;
import com.bytedance.osfix.fdleak.TrackerConfig;
import com.bytedance.osfix.fdleak.callback.IFdTraceDump;

import java.util.ArrayList;
import java.util.Iterator;

public class FdJniBridge {

    /**
     * Listeners are appended without checking for duplicates, so a listener registered twice
     * receives each dump twice.
     */
    private static ArrayList<IFdTraceDump> mCallBackList = new ArrayList<IFdTraceDump>();

    public static void registOnDump(IFdTraceDump dump) {
        mCallBackList.add(dump);
    }

    private native static void setAlogFuncAddr(long func);

    private native static void stopTrack();

    private native static void startTrack(TrackerConfig config);

    private native static void testLeak();

    private native static void account();

    private native static ArrayList<BackTrace> getFdDumpList();

    /**
     * Returns false below API 21 without trying a load, so every public wrapper does nothing there
     * and getFdDumpList returns null.
     */
    private static boolean loadOptimizerOnNeed(Context context) {
        if (Build.VERSION.SDK_INT >= 21) {
            return SoLoader.loadOsfix(context);
        }
        return false;
    }

    public static synchronized void account(Context context) {
        if (loadOptimizerOnNeed(context)) {
            account();
        }
    }

    public static synchronized ArrayList<BackTrace> getFdDumpList(Context context) {
        if (loadOptimizerOnNeed(context)) {
            return getFdDumpList();
        }
        return null;
    }

    // Called from native code with the collected back traces.
    private static void onDump(final ArrayList<BackTrace> backTraces) {
        if (mCallBackList != null) {
            Iterator<IFdTraceDump> iterator = FdJniBridge.mCallBackList.iterator();

            while (iterator.hasNext()) {
                final IFdTraceDump dump = iterator.next();
                // An exception from one listener is caught and dropped, so the remaining listeners
                // still receive the traces.
                try {
                    dump.onTraceDump(backTraces);
                } catch (Exception e) {
                }
            }
        }
    }

    public static synchronized void stopTrack(Context context) {
        if (loadOptimizerOnNeed(context)) {
            stopTrack();
        }
    }

    public static synchronized void testLeak(Context context) {
        if (loadOptimizerOnNeed(context)) {
            testLeak();
        }
    }

    public static synchronized void startTrack(Context context, TrackerConfig config) {
        if (loadOptimizerOnNeed(context)) {
            startTrack(config);
        }
    }

}
