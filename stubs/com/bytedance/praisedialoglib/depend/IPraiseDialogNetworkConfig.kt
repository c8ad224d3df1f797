// Stand-in for the praise-dialog library (com.bytedance.praisedialoglib), which no registry serves:
// the app's way of posting the library's requests.
package com.bytedance.praisedialoglib.depend

interface IPraiseDialogNetworkConfig {
    fun executePost(requestType: Int, url: String, params: Map<String, String>): String?
}
