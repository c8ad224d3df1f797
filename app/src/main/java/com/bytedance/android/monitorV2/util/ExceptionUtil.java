/*
 * Turns a throwable into a monitor event: its full stack trace and a description go into a string
 * map reported as internal_error, then the throwable is passed to the monitor's exception handler
 * when one is set.
 */
package com.bytedance.android.monitorV2.util;

import com.bytedance.android.monitorV2.HybridMultiMonitor;
import com.bytedance.android.monitorV2.InternalWatcher;
import com.bytedance.android.monitorV2.base.IExceptionHandler;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

public class ExceptionUtil {
  public static void reportException(Throwable e) {
    // Callers without a description get the fixed label default_handle.
    reportException("default_handle", e);
  }

  public static void reportException(String desc, Throwable e) {
    Map<String,String> extraInfo = new HashMap<>();
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    e.printStackTrace(pw);
    extraInfo.put("error_error_msg", sw.toString());
    extraInfo.put("error_desc", desc);
    InternalWatcher.INSTANCE.reportEvent(null, "internal_error", extraInfo, null);
      IExceptionHandler exceptionHandler = HybridMultiMonitor.getInstance().getExceptionHandler();
    if (exceptionHandler != null) exceptionHandler.handleException(e);
  }
}
