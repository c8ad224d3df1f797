/*
 * Extends LynxAuthViewModel for external SDK auth by adding account-switch data to the global
 * props of the Lynx page and handling the page's show_account_dialog event. buildGlobalProps adds
 * web_schema_prefix from the intent extras and builds a switch_account_info object from the event
 * parameter. onLynxEvent reads that object back from globalProps, moves the chosen account to the
 * front and reopens the Lynx view with the updated props. buildSchema supplies a fixed schema
 * string.
 */
package com.bytedance.sdk.open.aweme.external_auth.viemodel

import android.app.Activity
import android.os.Bundle

import com.bytedance.sdk.open.aweme.lynx_auth.param.AuthJsbType
import com.bytedance.sdk.open.aweme.lynx_auth.videmodel.LynxAuthViewModel

import org.json.JSONArray
import org.json.JSONObject

class ExternalLynxAuthViewModel(
    activity: Activity,
    bundle: Bundle,
    authJsbType: AuthJsbType,
    authMode: Int
) : LynxAuthViewModel(activity, bundle, authJsbType, authMode) {
    override fun buildGlobalProps(eventParameter: JSONObject?): JSONObject {
        var props = super.buildGlobalProps(eventParameter)
        // Set by externalAuth in the input bundle; when absent, the key is left out of the props.
        val schemePrefix = intentExtras.getString("web_schema_prefix")
        schemePrefix?.let {
            props.put("web_schema_prefix", it)
        }
        var switchAccountInfo = JSONObject()
        // ticket_info is copied only when it is a JSON array. optString never returns null, so
        // show_phone_number is added whenever eventParameter is non-null.
        eventParameter?.optJSONArray("ticket_info")?.let {
            switchAccountInfo.put("show_account_list", it)
        }
        eventParameter?.optString("mobile")?.let {
            switchAccountInfo.put("show_phone_number", it)
        }
        props.put("switch_account_info", switchAccountInfo)
        return props
    }


    /**
     * Returns the same constant schema on every call, with no input from the request.
     */
    override fun buildSchema(): String {
        return "aweme://lynxview/?surl=https%3A%2F%2Fcdn.example%2Fobj%2Fsource%2Fopen%2Fability%2Fauthorize%2Fdouyin_auth_lynx%2Fpages%2Findex%2Ftemplate.js&channel=douyin_auth_lynx&bundle=pages/index/template.js&accessKey=YOUR_ACCESS_KEY&hide_nav_bar=true&block_back_press=1&loader_name=forest&enable_preload=main&enable_prefetch=1&enable_code_cache=1&bdhm_bid=douyin_open_lynx_auth&bdhm_pid=index_v1"
    }

    /**
     * Returns true only for show_account_dialog while the activity is still alive; every other
     * event returns false.
     */
    override fun onLynxEvent(
        eventName: String?,
        lynxId: String?,
        eventData: Map<String, Any>?
    ): Boolean {
        if (eventName == "show_account_dialog") {
            // The activity is held through a reference that can be cleared; if it is gone, the
            // event is reported as unhandled.
            val activity = mActivityRef.get()
            if (activity == null) {
                return false
            }
            // The current Lynx view is closed and its event subscription removed before a new view
            // is opened below.
            getLynxService().apply {
                closeLynxView(lynxId)
                unregisterSubscribeEvent("openplatform_auth_lynx_event", lynxId, lynxEventListener)
            }
            val changeAccountTicket = eventData?.get("change_user_with_ticket") as? String ?: ""
            val switchAccountInfo = globalProps.optJSONObject("switch_account_info")
            val accountArray = switchAccountInfo?.optJSONArray("show_account_list")
            // Holds the index of the first account whose auth_verify_ticket equals the ticket sent
            // by the page.
            var targetIndex: Int? = null
            accountArray?.let {
                for (i in 0 until it.length()) {
                    val item = it.optJSONObject(i)
                    if (item?.optString("auth_verify_ticket") == changeAccountTicket) {
                        targetIndex = i
                        break
                    }
                }
            }
            // Selected account first, then the remaining ones in their original order
            val newArray = JSONArray()
            // Example: accounts [A, B, C] with the ticket matching B at index 1 become [B, A, C].
            accountArray?.let { array ->
                targetIndex?.let {
                    newArray.put(array.optJSONObject(it))
                    for (i in 0 until array.length()) {
                        if (i != it) {
                            newArray.put(array.optJSONObject(i))
                        }
                    }
                }
            }
            switchAccountInfo?.put("show_account_list", newArray)
            globalProps.put("switch_account_info", switchAccountInfo)
            // Reopens the Lynx auth page with the updated global props and the same lynxListener.
            getLynxService().openLynxView(activity, buildAuthUrl(activity).toString(), globalProps.toString(), lynxListener)
            return true
        }
        return false
    }


}
