/*
 * Merges the log, event and monitor sinks into one type and adds a no-op recordMiscLog.
 */
package com.ss.android.ugc.playerkit.simapicommon.reporter;

import android.content.Context;

import org.json.JSONObject;

public interface IReporter extends IALog, IEvent, IMonitor {

    default void recordMiscLog(Context context, String application, JSONObject jsonObject){}

}
