/*
 * Holds a share scene and its request, and exposes the selected items and a query map carrying a
 * share token.
 */
package com.mimenix.ug_share.data

class ShareContent(
        /**
         * 场景
         */
        val scene: String? = "",
        val shareParamsRequest: ShareParamsRequest?
) {
    val shareItemInfos: List<ShareItemInfo>
        get() {
            val request = shareParamsRequest ?: return emptyList()
            // An index of -1 means all items; an index out of range gives an empty list.
            return if (request.curSelectIndex == -1) {
                request.items ?: emptyList()
            } else {
                request.items?.getOrNull(request.curSelectIndex)?.let {
                    listOf(it)
                } ?: emptyList()
            }
        }

    fun getExtraQueryWithShareToken(shareToken:String): Map<String, String> {
        val map = HashMap<String, String>()
        map["share_token"] = shareToken
        // These entries are added after the token, so a share_token key in extraQuery replaces it.
        shareParamsRequest?.extraQuery?.let {
            map.putAll(it)
        }
        return map
    }
}
