/*
 * Adapts the app's attribution setup to the IZlinkDepend interface that the deep-link SDK calls
 * into. Most answers come from the ZlinkConfig given to the constructor, chiefly its
 * zlinkCallBack. The device ID and analytics events go through UGSdkManager, and clipboard schemas
 * go to UGAttributionManager. Several methods swap null SDK arguments for defaults or return early
 * on them.
 */
package com.mimenix.ug_attribution.zlink.impl

import android.util.Log
import com.bytedance.ug.sdk.deeplink.IZlinkDepend
import com.mimenix.ug.common.UGConfigAPI
import com.mimenix.ug.common.api.IStrategyModuleAPI
import com.mimenix.ug_attribution.UGAttributionManager
import com.mimenix.ug_attribution.util.LoggerUtils
import com.mimenix.ug_attribution.zlink.ZlinkManager
import com.mimenix.ug_attribution.zlink.api.ZlinkConfig
import com.mimenix.ug_base.UGSdkManager
import org.json.JSONObject

class ZlinkDepend(private val zlinkConfig: ZlinkConfig) : IZlinkDepend {

    override fun getDeviceId(): String? = UGSdkManager.did

    /**
     * Maps Android Log levels onto LoggerUtils. VERBOSE, WARN and any other level fall back to
     * debug, and only ERROR passes the throwable on.
     */
    override fun log(level: Int, tag: String?, msg: String?, throwable: Throwable?) {
        val realTag = tag ?: "ZlinkDepend"
        val realMsg = msg ?: ""
        when (level) {
            Log.DEBUG -> LoggerUtils.d(realTag, realMsg)
            Log.INFO -> LoggerUtils.i(realTag, realMsg)
            Log.ERROR -> LoggerUtils.e(realTag, realMsg, throwable)
            else -> LoggerUtils.d(realTag, realMsg)
        }
    }

    override fun getAppId(): String = zlinkConfig.appId

    override fun monitorEvent(
        serviceName: String?,
        category: JSONObject?,
        metric: JSONObject?,
        logExtr: JSONObject?
    ) {
        zlinkConfig.zlinkCallBack.onAppLinkData(
            serviceName.orEmpty(),
            category ?: JSONObject(),
            metric ?: JSONObject(),
            logExtr ?: JSONObject()
        )
    }

    override fun getDeepLinkActivities(): MutableList<String>? =
        zlinkConfig.zlinkCallBack.getAllowedHosts().toMutableList()

    /**
     * Reads the global ZlinkManager config rather than the constructor's, and returns false while
     * that config or its callback is null.
     */
    override fun isConfirmedPrivacy(): Boolean =
        ZlinkManager.zlinkConfig?.zlinkCallBack?.canHandleClipboard() == true

    /**
     * Null or blank schemas return false without consulting the callback.
     */
    override fun dealWithSchema(strSchema: String?): Boolean {
        if (strSchema.isNullOrBlank()) {
            return false
        }
        return zlinkConfig.zlinkCallBack.shouldHandleSchema(strSchema, false)
    }

    /**
     * Events without a name are dropped.
     */
    override fun onEvent(event: String?, jsonObject: JSONObject?) {
        if (event != null) {
            UGSdkManager.onEvent(event, jsonObject)
        }
    }

    override fun getUpdateVersionCode(): Long = zlinkConfig.updateVersionCode

    override fun getSchemeList(): MutableList<String>? = zlinkConfig.zlinkCallBack.getBlockedActivities().toMutableList()

    /**
     * The strategy step runs before the blank check. So when fromDevicePrint is true, even a null
     * or empty schema reaches applyStrategy, and the method then returns false.
     */
    override fun dealWithClipboard(
        isCheckedClipboard: Boolean,
        schema: String?,
        fromDevicePrint: Boolean
    ): Boolean {
        // Pass the clipboard schema on to the strategy module, if one is registered
        if (!schema.isNullOrBlank() || fromDevicePrint) {
            (UGConfigAPI.commonModules.get(IStrategyModuleAPI::class.java) as? IStrategyModuleAPI)?.applyStrategy(
                schema
            )
        }

        if (schema.isNullOrBlank()) {
            return false
        }

        return UGAttributionManager.handleZlinkSchema(schema)
    }

    override fun delayMillis(): Long = 500

    override fun settingsRefactorEnable(): Boolean = true

    companion object

}
