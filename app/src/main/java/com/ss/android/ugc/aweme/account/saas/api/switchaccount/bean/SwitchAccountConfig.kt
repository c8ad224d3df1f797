/*
 * Holds mutable settings for one switch flow and is passed to the service's switch and page
 * methods.
 */
package com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean

class SwitchAccountConfig {
    var isHalf: Boolean = false
    var beforeSwitchUid: String? = null
    var enterFrom: String = ""
    var source: String = "normal"
    var shouldShowSwitchToast: Boolean = true
    var enterMethod: String = ""
    @Deprecated("")
    var targetNickname: String = ""
    /**
     * The map reference is fixed, so callers add entries rather than replace it, and LinkedHashMap
     * keeps them in insertion order.
     */
    val customData: MutableMap<String,String> = LinkedHashMap()
    // 重排账号信息
    var customSortRule: ((SwitchInfoData, SwitchInfoData) -> Int)? = null
    var msgCountData: Map<String,Int>? = null

}
