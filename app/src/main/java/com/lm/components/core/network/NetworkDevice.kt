/*
 * Supplies the network layer with device and app identity, read from ReportManager's app-log and
 * device-info holders. Every method first offers the call to the hotfix dispatch through the
 * shared companion redirect, and it runs its own body only when the redirect is unset or the
 * dispatch declines. The id and version getters turn a missing value into an empty string, while
 * getDeviceInfo may return null. clear stops app logging, init logs the given JSON as an event,
 * and the two env-argument methods either copy the id map out or push header params in.
 */
package com.lm.components.core.network

import android.content.Context
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.network.IDevice
import com.lm.components.report.ReportManager
import org.json.JSONObject

class NetworkDevice : IDevice {

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.dispatch(this, changeQuickRedirect, false, 137553)
        }
    }

    override fun getChannel(): String {
        if (changeQuickRedirect != null) {
            val patchProxy: PatchProxyResult =
                PatchProxy.dispatch(this, changeQuickRedirect, false, 137557)
            if (patchProxy.isSupported) {
                return patchProxy.result as String
            }
        }
        // Reads the channel straight from the app-log holder with no null fallback, unlike the id
        // and version getters below.
        return ReportManager.getAppLogInfoHolder().getChannel()
    }


    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun clear() {
        if (changeQuickRedirect != null) {
            val patchProxy: PatchProxyResult =
                PatchProxy.dispatch(this, changeQuickRedirect, false, 137548)
            if (patchProxy.isSupported) {
                return
            }
        }
        // Stops app logging; this object itself keeps no state apart from the shared redirect.
        ReportManager.stopAppLog()
    }

    override fun getDeviceId(): String {
        if (changeQuickRedirect != null) {
            val patchProxy: PatchProxyResult =
                PatchProxy.dispatch(this, changeQuickRedirect, false, 137547)
            if (patchProxy.isSupported) {
                return patchProxy.result as String
            }
        }
        // A null id becomes an empty string, so callers never receive null from this getter.
        return ReportManager.getDeviceInfoHolder().getDeviceId() ?: ""
    }

    override fun getAppVersion(): String {
        if (changeQuickRedirect != null) {
            val patchProxy: PatchProxyResult =
                PatchProxy.dispatch(this, changeQuickRedirect, false, 137551)
            if (patchProxy.isSupported) {
                return patchProxy.result as String
            }
        }
        return ReportManager.getDeviceInfoHolder().getAppVersion() ?: ""
    }

    override fun setEnvArguments(idmap: MutableMap<String, String>) {
        if (changeQuickRedirect != null) {
            val patchProxy: PatchProxyResult =
                PatchProxy.dispatch(idmap, this, changeQuickRedirect, false, 137549)
            if (patchProxy.isSupported) {
                return
            }
        }
        // The caller's map is filled in place. Entries from the holder's id map are added and
        // overwrite keys that already exist, and nothing is added when the holder returns null.
        val arguments = ReportManager.getAppLogInfoHolder().getIdMap()
        arguments?.let {
            idmap.putAll(it)
        }
    }

    override fun getDeviceInfo(key: String?, flag: Boolean): String? {
        if (changeQuickRedirect != null) {
            val patchProxy: PatchProxyResult =
                PatchProxy.dispatch(
                    key,
                    flag,
                    this,
                    changeQuickRedirect,
                    false,
                    137554
                )
            if (patchProxy.isSupported) {
                return patchProxy.result as String?
            }
        }
        // Key and flag are passed on unchanged, and the result may be null.
        return ReportManager.getConfigString(key, flag)
    }

    override fun init(context: Context?, json: JSONObject?) {
        if (changeQuickRedirect != null) {
            val patchProxy: PatchProxyResult =
                PatchProxy.dispatch(context, json, this, changeQuickRedirect, false, 137555)
            if (patchProxy.isSupported) {
                return
            }
        }
        // Only forwards the context and JSON to logJsonEvent; no state is set up on this object.
        ReportManager.logJsonEvent(context, json)
    }

    override fun applyEnvArguments(map: MutableMap<String, String>?, flag: Boolean) {
        if (changeQuickRedirect != null) {
            val patchProxy: PatchProxyResult =
                PatchProxy.dispatch(map, flag, this, changeQuickRedirect, false, 137552)
            if (patchProxy.isSupported) {
                return
            }
        }
        // The map may be null; it is forwarded with the flag as header parameters.
        ReportManager.setHeaderParams(map, flag)
    }

}
