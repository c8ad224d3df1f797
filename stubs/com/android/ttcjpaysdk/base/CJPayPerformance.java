// Stand-in for the CJPay SDK's CJPayPerformance (com.android.ttcjpaysdk.base), which no registry
// serves: times the pay pages; each trace's time is written to the log when it ends.
package com.android.ttcjpaysdk.base;

import com.android.ttcjpaysdk.base.log.CJLogger;

import java.util.HashMap;
import java.util.Map;

public class CJPayPerformance {
    private static final CJPayPerformance INSTANCE = new CJPayPerformance();
    private final Map<String, Long> starts = new HashMap<>();

    public static CJPayPerformance getInstance() {
        return INSTANCE;
    }

    public synchronized void startTrace(String name) {
        starts.put(name, System.currentTimeMillis());
    }

    public synchronized void endTrace(String name) {
        Long start = starts.remove(name);
        if (start != null) {
            CJLogger.i("CJPayPerformance", name + " " + (System.currentTimeMillis() - start) + "ms");
        }
    }

    public void trace(String name) {
        CJLogger.i("CJPayPerformance", name);
    }
}
