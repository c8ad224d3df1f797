package cn.lorriren.utils;

import android.content.Context;

/**
 * Process-wide Context holder. getContext returns null until setContext runs, and
 * DigestUtils.computeHash uses it.
 */
public class CtxUtil {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    /** The same context as getContext, under the name PathUtils and the stores call. */
    public static Context appContext() {
        return context;
    }

    public static void setContext(Context context) {
        CtxUtil.context = context;
    }

    public static int defaultIndex = 0;
    /**
     * Copied from defaultIndex once, at class initialisation. Later changes to defaultIndex do not
     * affect it.
     */
    private static int currentIndex = defaultIndex;

    public static int defaultLevel = 1;
}
