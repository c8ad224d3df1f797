/*
 * Implements IAppLog with no behaviour: recordMiscLog drops whatever it receives, and both id
 * getters return an empty string.
 */
package com.ss.android.ugc.aweme.video.preload.api.impl

import android.content.Context
import com.ss.android.ugc.aweme.video.preload.api.IAppLog
import org.json.JSONObject

internal object DefAppLog : IAppLog {
    override fun recordMiscLog(context: Context?, logType: String?, obj: JSONObject?) = Unit
    override fun getCurrentSessionId() = ""
    override fun getServerDeviceId() = ""
}
