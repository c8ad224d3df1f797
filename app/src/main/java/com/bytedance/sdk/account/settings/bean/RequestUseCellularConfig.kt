/*
 * Describes when requests go over the cellular network: an enable switch, carrier and path sets,
 * an IPv4 option with its own carriers and host, and an alternative-network switch. fromJson is
 * the only method that reads JSON. A null input or getDefaultConfig gives an instance with every
 * switch off and every set empty. equals and hashCode both cover all seven fields, so two parses
 * of the same JSON compare equal.
 */
package com.bytedance.sdk.account.settings.bean

import com.bytedance.sdk.account.utils.isValidString
import org.json.JSONArray
import org.json.JSONObject

class RequestUseCellularConfig(
    val isEnable: Boolean,
    val carriers: Set<String>,
    val paths: Set<String>,
    val isEnableIpv4Opt: Boolean,
    val ipv4OptCarriers: Set<String>,
    val ipv4Host: String,
    private val isEnableAlternativeNetOpt: Boolean
) {
    companion object {
        private fun createDefault(): RequestUseCellularConfig {
            return RequestUseCellularConfig(
                false,
                mutableSetOf(),
                mutableSetOf(),
                false,
                mutableSetOf(),
                "",
                false
            )
        }

        @JvmStatic
        fun getDefaultConfig(): RequestUseCellularConfig {
            return createDefault()
        }

        /**
         * Keeps the entries that pass isValidString, and duplicates collapse into one. A null or
         * empty array gives an empty set.
         */
        private inline fun parseStringSet(
            jsonArray: JSONArray?
        ): MutableSet<String> {
            return mutableSetOf<String>().apply {
                jsonArray?.let {
                    val len = jsonArray.length()
                    if(len > 0) {
                        for(i in 0 until len) {
                            val value = jsonArray.optString(i)
                            if(isValidString(value)) {
                                this.add(value)
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun fromJson(json: JSONObject?): RequestUseCellularConfig {
            // Only null input gives the default. A non-null JSON without "enable" still gets the
            // six fixed paths, while the default has an empty path set.
            if (json == null) return createDefault()

            // Every key is read with an opt method, so a missing or wrong-typed value falls back
            // to false, an empty set or "" instead of throwing.
            val isEnable = json.optBoolean("enable", false)
            // 移动运营商列表
            val carriers = parseStringSet(json.optJSONArray("carrier"))
            // 移动运营商走 cellular 网络链接的接口 path 列表
            val paths = parseStringSet(json.optJSONArray("path")).apply {
                // These paths are added whatever enable or the JSON says, so a parsed config never
                // has an empty path set. Paths already in the JSON merge with them.
                add("/passport/auth/one_login/")
                add("/passport/auth/one_login_only/")
                add("/passport/auth/validate_mobile_login/")
                add("/passport/mobile/bind_login/")
                add("/passport/auth/one_login_with_mask_mobile/")
                add("/passport/complex_env/one_login/")
            }
            // 是否使用 ipv4 流量优化
            val isEnableIpv4Opt = isEnable && json.optBoolean("enable_ipv4_opt", false)
            // The carriers and host are read even when enable is false, unlike the two option
            // flags. For {"enable":false,"enable_ipv4_opt":true}, isEnableIpv4Opt is false but
            // ipv4_host is still kept.
            val ipv4OptCarriers = parseStringSet(json.optJSONArray("ipv4_opt_carrier"))
            val ipv4Host = json.optString("ipv4_host", "")
            // 是否使用备用网络
            val isEnableAlternativeNetOpt = isEnable && json.optBoolean("enable_alternative_net_opt", false)

            // Mutable sets are passed in, but they are exposed only through the read-only Set
            // type.
            return RequestUseCellularConfig(isEnable, carriers, paths, isEnableIpv4Opt, ipv4OptCarriers, ipv4Host, isEnableAlternativeNetOpt)
        }
    } // End of companion object

    /**
     * Sets are compared by content, and the private alternative-network flag is compared as well.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is RequestUseCellularConfig
                && this.isEnable == other.isEnable
                && this.carriers == other.carriers
                && this.paths == other.paths
                && this.isEnableIpv4Opt == other.isEnableIpv4Opt
                && this.ipv4OptCarriers == other.ipv4OptCarriers
                && this.ipv4Host == other.ipv4Host
                && this.isEnableAlternativeNetOpt == other.isEnableAlternativeNetOpt
    }

    /**
     * Booleans count as 1 or 0, combined with a multiplier of 31. For the default instance every
     * term is 0, since empty sets and "" hash to 0, so the result is 0.
     */
    override fun hashCode(): Int {
        var result = if (isEnable) 1 else 0
        result = result * 31 + carriers.hashCode()
        result = result * 31 + paths.hashCode()
        result = result * 31 + (if (isEnableIpv4Opt) 1 else 0)
        result = result * 31 + ipv4OptCarriers.hashCode()
        result = result * 31 + ipv4Host.hashCode()
        result = result * 31 + (if (isEnableAlternativeNetOpt) 1 else 0)

        return result
    }

    /**
     * The private alternative-network flag is printed too, so the output shows all seven fields.
     */
    override fun toString(): String {
        return "RequestUseCellularConfig(" +
                "isEnable=$isEnable, " +
                "carriers=$carriers, " +
                "paths=$paths, " +
                "isEnableIpv4Opt=$isEnableIpv4Opt, " +
                "ipv4OptCarriers=$ipv4OptCarriers, " +
                "ipv4Host=$ipv4Host, " +
                "isEnableAlternativeNetOpt=$isEnableAlternativeNetOpt" +
                ")"
    }
}
