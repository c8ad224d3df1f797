/*
 * Bundles what the library receives at startup: host flags and settings, optional host
 * dependencies, the app environment and the Application. Settings reach callers through
 * getInitSetting, which reads them from HostInitConfig. AppEnv turns its version string into a
 * numeric code once, at construction. Each class compares, hashes and prints its fields by hand,
 * so nested configs compare by value while dependency objects compare by their own equals.
 */
package com.bytedance.ies.argus.api.interfaces

import android.app.Application
import com.bytedance.sdk.xbridge.cn.auth.IPermissionConfigProvider

class ArgusInitConfig (
    val hostConfig: HostInitConfig,
    val permissionConfigProvider: IPermissionConfigProvider?,
    val passportDepend: IPassportDepend?,
    val env: AppEnv,
    val application: Application?,
    val uploadSignFailedLynxDepend: IUploadSignFailedLynxDepend?,
    val lifeCycleDepend: ILifeCycleDepend?
){
    /**
     * Returns null whenever the host built HostInitConfig without settings.
     */
    fun getInitSetting(): ArgusInitSetting? = hostConfig.settings

    /**
     * did is private, so it is readable only inside AppEnv, yet it still takes part in equals and
     * hashCode and appears in toString output.
     */
    class AppEnv(
        val appId: String? = null,
        val appVersion: String? = null,
        private val did: String? = null,
        val channel: String? = null,
        val debuggable: Boolean = false
    ) {
        /**
         * Computed once when the AppEnv is built; appVersion is a val, so the code never goes out
         * of step with it.
         */
        private val versionCode: Long? = parseVersionCode(appVersion)

        // Pads single-digit version parts with a leading zero and joins them, e.g. "1.2.10" -> 10210
        private fun parseVersionCode(version: String?): Long? {
            // A null version yields a null code. A non-numeric part, an empty part (as in "1..2"
            // or "") or a join too long for Long also yields a null code.
            if (version == null) return null

            // Splitting "12.3" gives "12" and "3", which become "12" and "03", so "1203" parses to
            // 1203; parts of two or more digits pass through unchanged.
            return version.split(".").joinToString("") {
                it.let { part ->
                    if (part.length == 1) "0$part" else part
                }
            }.toLongOrNull()
        }

        /**
         * Skips versionCode, which is derived from appVersion and is therefore already covered by
         * it.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AppEnv) return false
            if (appId != other.appId) return false
            if (appVersion != other.appVersion) return false
            if (did != other.did) return false
            if (channel != other.channel) return false
            if (debuggable != other.debuggable) return false
            return true
        }

        override fun hashCode(): Int {
            var result = appId?.hashCode() ?: 0
            result = 31 * result + (appVersion?.hashCode() ?: 0)
            result = 31 * result + (did?.hashCode() ?: 0)
            result = 31 * result + (channel?.hashCode() ?: 0)
            result = 31 * result + debuggable.hashCode()
            return result
        }

        override fun toString(): String {
            return "AppEnv(appId=$appId, appVersion=$appVersion, did=$did, channel=$channel, debuggable=$debuggable)"
        }


    }

    /**
     * Equality uses List equals, so two hosts with the same entries in the same order match, while
     * a null list differs from an empty one.
     */
    class HostInitConfig(
        val settings: ArgusInitSetting? = null,
        val closeLynxVerify: Boolean = false,
        val enableTTM: Boolean = false,
        val enableSubprocessList: List<String>? = null
    ){
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HostInitConfig) return false
            if (settings != other.settings) return false
            if (closeLynxVerify != other.closeLynxVerify) return false
            if (enableTTM != other.enableTTM) return false
            if (enableSubprocessList != other.enableSubprocessList) return false
            return true
        }

        override fun hashCode(): Int {
            var result = settings?.hashCode() ?: 0
            result = 31 * result + closeLynxVerify.hashCode()
            result = 31 * result + enableTTM.hashCode()
            result = 31 * result + (enableSubprocessList?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "HostInitConfig(settings=$settings, closeLynxVerify=$closeLynxVerify, enableTTM=$enableTTM, enableSubprocessList=$enableSubprocessList)"
        }


    }

    /**
     * getUserId may return null, and isSameUser accepts a null id on either side, so an
     * implementation must decide how a missing id compares.
     */
    interface IPassportDepend {
        /**
         * 需要判断是不是在同一个登陆态下
         */
        fun isSameUser(preUserId: String?, currentUserId: String?): Boolean
        fun getUserId(): String?

    }

    /**
     * Dependency fields and application compare through their own equals; unless an implementation
     * overrides it, two configs match only when they share the same instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArgusInitConfig) return false

        if (hostConfig != other.hostConfig) return false
        if (permissionConfigProvider != other.permissionConfigProvider) return false
        if (passportDepend != other.passportDepend) return false
        if (env != other.env) return false
        if (application != other.application) return false
        if (uploadSignFailedLynxDepend != other.uploadSignFailedLynxDepend) return false
        if (lifeCycleDepend != other.lifeCycleDepend) return false

        return true
    }

    /**
     * Follows the field order of equals, with null dependencies hashing as 0, so configs that are
     * equal by equals get equal hashes.
     */
    override fun hashCode(): Int {
        var result = hostConfig.hashCode()
        result = 31 * result + (permissionConfigProvider?.hashCode() ?: 0)
        result = 31 * result + (passportDepend?.hashCode() ?: 0)
        result = 31 * result + env.hashCode()
        result = 31 * result + (application?.hashCode() ?: 0)
        result = 31 * result + (uploadSignFailedLynxDepend?.hashCode() ?: 0)
        result = 31 * result + (lifeCycleDepend?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints nested configs through their own toString, so the output includes did from AppEnv.
     */
    override fun toString(): String {
        return "ArgusInitConfig(hostConfig=$hostConfig, permissionConfigProvider=$permissionConfigProvider, passportDepend=$passportDepend, env=$env, application=$application, uploadSignFailedLynxDepend=$uploadSignFailedLynxDepend, lifeCycleDepend=$lifeCycleDepend)"
    }


}
