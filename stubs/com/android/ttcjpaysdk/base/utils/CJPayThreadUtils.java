// Stand-in for the CJPay SDK's CJPayThreadUtils (com.android.ttcjpaysdk.base.utils), which no
// registry serves: runs the pay pages' background work on one worker thread.
package com.android.ttcjpaysdk.base.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CJPayThreadUtils {
    private static final CJPayThreadUtils INSTANCE = new CJPayThreadUtils();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static CJPayThreadUtils getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
