// Stand-in for the growth team's cross-app debug tool (com.bytedance.ugclient.cross.debug.tool),
// which no registry serves: keeps the last share-id request it was shown; it never intercepts
// sharing, as no debug panel exists in this build.
package com.bytedance.ugclient.cross.debug.tool

import android.app.Application
import org.json.JSONObject

object CrossDebugTool {
    interface MetaDataParser

    @Volatile
    private var metaDataParser: MetaDataParser? = null

    @Volatile
    var lastShareIdInfo: JSONObject? = null
        private set

    @JvmStatic
    fun setMetaDataParser(parser: MetaDataParser) {
        metaDataParser = parser
    }

    @JvmStatic
    fun isInterceptShare(application: Application): Boolean = false

    @JvmStatic
    fun setShareIdInfo(apiUrl: String, logId: String?, req: JSONObject?, resp: JSONObject?) {
        lastShareIdInfo = JSONObject()
            .put("api_url", apiUrl)
            .put("log_id", logId)
            .put("req", req)
            .put("resp", resp)
    }
}
