/*
 * Describes one injection rule: a flag for all external hosts, scene, host and URL regex lists
 * that enable injection, and host and regex lists that disable it. Gson maps each property from
 * its JSON key, and absent keys leave false or null. Value equality over all six properties lets
 * rules be compared and hashed, which WebInjectJSStrategyConfig depends on when it compares its
 * rule lists.
 */
package com.bytedance.ies.argus.bean.strategy

import com.google.gson.annotations.SerializedName

class WebInjectJSEnableRule(

    // 是否对所有外链 HOST 生效
    @SerializedName("all_extern_host")
    val enableInjectAllExternHost: Boolean = false,

    // 生效场景列表
    @SerializedName("enable_scenes")
    val enableInjectScenes: List<String>? = null,

    // 生效的 HOST 列表
    @SerializedName("enable_url_host")
    val enableInjectUrlHostList: List<String>? = null,

    // 生效的链接正则表达式列表
    @SerializedName("enable_url_reg")
    val enableInjectUrlRegList: List<String>? = null,

    // 禁用  HOST 链列表
    @SerializedName("disable_url_host")
    val disableInjectUrlHostList: List<String>? = null,

    // 禁用的链正则表达式列表
    @SerializedName("disable_url_reg")
    val disableInjectUrlRegList: List<String>? = null,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebInjectJSEnableRule) return false

        // Lists are compared with List equality, so the same strings in a different order make two
        // rules unequal.
        if (enableInjectAllExternHost != other.enableInjectAllExternHost) return false
        if (enableInjectScenes != other.enableInjectScenes) return false
        if (enableInjectUrlHostList != other.enableInjectUrlHostList) return false
        if (enableInjectUrlRegList != other.enableInjectUrlRegList) return false
        if (disableInjectUrlHostList != other.disableInjectUrlHostList) return false
        if (disableInjectUrlRegList != other.disableInjectUrlRegList) return false

        return true
    }

    override fun hashCode(): Int {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so rules differing only in this
        // flag start from different seeds before the five list hashes are folded in by multiplying
        // by 31.
        var result = enableInjectAllExternHost.hashCode()
        result = 31 * result + (enableInjectScenes?.hashCode() ?: 0)
        result = 31 * result + (enableInjectUrlHostList?.hashCode() ?: 0)
        result = 31 * result + (enableInjectUrlRegList?.hashCode() ?: 0)
        result = 31 * result + (disableInjectUrlHostList?.hashCode() ?: 0)
        result = 31 * result + (disableInjectUrlRegList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WebInjectJSEnableRule(" +
                "enableInjectAllExternHost=$enableInjectAllExternHost, " +
                "enableInjectScenes=$enableInjectScenes, " +
                "enableInjectUrlHostList=$enableInjectUrlHostList, " +
                "enableInjectUrlRegList=$enableInjectUrlRegList, " +
                "disableInjectUrlHostList=$disableInjectUrlHostList, " +
                "disableInjectUrlRegList=$disableInjectUrlRegList)"
    }
}
