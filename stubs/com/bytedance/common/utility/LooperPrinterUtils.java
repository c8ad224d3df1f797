// Stand-in for the common-utility SDK's LooperPrinterUtils (com.bytedance.common.utility), which no
// registry serves. The main Looper takes a single message Printer; the SDK installs one that hands
// each line to every registered printer, and callers remove theirs when done.
package com.bytedance.common.utility;

import android.os.Looper;
import android.util.Printer;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LooperPrinterUtils {
    private static final CopyOnWriteArrayList<Printer> sPrinters = new CopyOnWriteArrayList<>();
    private static boolean sInited;

    private LooperPrinterUtils() {
    }

    /** Installs the dispatching printer on the main Looper once. */
    public static synchronized void init() {
        if (sInited) {
            return;
        }
        sInited = true;
        Looper.getMainLooper().setMessageLogging(x -> {
            for (Printer printer : sPrinters) {
                printer.println(x);
            }
        });
    }

    public static void removeMessageLogging(Printer printer) {
        sPrinters.remove(printer);
    }
}
