/*
 * Opens the forgot-password page for a merchant and app. When settings supply a Lynx
 * forgot-password schema, it is opened through a registered scheme service. Otherwise, or when
 * opening the scheme throws, an H5 page is started through ICJPayH5Service. Null IDs and extra
 * parameters become "" before dispatch.
 */
package com.android.ttcjpaysdk.base.settings.utils

import android.content.Context

import com.android.ttcjpaysdk.base.CJPayCallBackCenter
import com.android.ttcjpaysdk.base.CJPayHostInfo
import com.android.ttcjpaysdk.base.service.CJPayServiceManager
import com.android.ttcjpaysdk.base.service.ICJPayH5Service
import com.android.ttcjpaysdk.base.service.bean.H5ParamBuilder
import com.android.ttcjpaysdk.base.settings.CJPaySettingsManager
import com.android.ttcjpaysdk.base.utils.CJPayParamsUtils

object CJPayForgetPasswordUtils {

    fun openForgetPassword(appId: String?, merchantId: String?, context: Context?, extraParams: String? = "") {
        // With a null context nothing is opened.
        context?.let { _ ->
            dispatchForgetPassword(appId ?: "", merchantId ?: "", context, extraParams ?: "")
        }
    }

    private fun dispatchForgetPassword(appId: String, merchantId: String, context: Context, extraParams: String) {
        val lynxSchemas = CJPaySettingsManager.getInstance().getMigrateToLynxSchemas()
        val forgetPasswordLynxSchema = lynxSchemas?.forgetpass_schema ?: ""
        // A blank or missing schema selects the H5 page instead.
        if (forgetPasswordLynxSchema.isNotBlank()) {
            openScheme2(forgetPasswordLynxSchema, appId, merchantId, context, extraParams)
        } else {
            openH5ForgetPassword(appId, merchantId, context, extraParams)
        }
    }

    private fun openH5ForgetPassword(appId: String, merchantId: String, context: Context, extraParams: String) {
        // extraParams is appended directly after the app_id value, so callers must supply their
        // own separator, such as a leading &.
        val target: String = CJPayParamsUtils.getH5Domain() + "/usercenter/setpass/guide?merchant_id=" + merchantId + "&app_id=" + appId + extraParams

        val iService = CJPayServiceManager.getInstance().getIService(ICJPayH5Service::class.java)
        // If no H5 service is registered, no page opens.
        iService?.let { basisService ->
            val hostInfo = CJPayHostInfo()
            hostInfo.merchantId = merchantId
            hostInfo.appId = appId
            val h5ParamBuilder = H5ParamBuilder().setContext(context).setUrl(target).setHostInfo(CJPayHostInfo.getHostInfo(hostInfo))

            basisService.startH5(h5ParamBuilder)
        }
    }

    private fun openScheme2(forgetPasswordLynxSchema: String, appId: String, merchantId: String, context: Context, extraParams: String) {
        try {
            // The IDs are appended with a leading &, which assumes the schema already has a query
            // part. extraParams is used only in the H5 fallback.
            val schema = "$forgetPasswordLynxSchema&merchant_id=$merchantId&app_id=$appId"
            // The context-aware scheme service takes priority over the H5 scheme service. If
            // neither is registered, nothing opens and no fallback runs.
            if (CJPayCallBackCenter.getInstance().getSchemeService() != null) {
                CJPayCallBackCenter.getInstance().getSchemeService().openScheme(context, schema)
            } else if (CJPayCallBackCenter.getInstance().getH5SchemeService() != null){
                CJPayCallBackCenter.getInstance().getH5SchemeService().openScheme(schema)
            }
        } catch (e: Exception) {
            // Only an exception triggers the H5 fallback.
            openH5ForgetPassword(appId, merchantId, context, extraParams)
        }

    }

}
