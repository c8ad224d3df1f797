/*
 * Sends Skity errors to LLog.e, prefixing each tag with [Skity].
 */
package com.zenlafen.skity.util;

import com.zenlafen.tasm.base.LLog;

public class SkityLog {
    public static void logError(String tag, String message) {
        LLog.e("[Skity]" + tag, message);
    }
}
