/*
 * Opens a routed page directly. It builds the intent from the URI through SmartRouter and lets the
 * setting hook adjust it. It then attaches the Lynx data and query extras, and wraps the open in
 * an action that the processor may intercept.
 */
package com.mimenix.lynx

import android.net.Uri
import com.bytedance.router.SmartRouter
import com.mimenix.core.ext.setExtra
import com.mimenix.log.BLog
import org.json.JSONObject

object ViewOpenVerifyDirectly {//直接调用页面
    fun viewOpenVerifyDirectly(uri: Uri, lynxData: JSONObject?, processor: CommonJsBridgeProcessor) {
        BLog.debug("HybridLynxModule", "realUri:" + uri)
        val newIntent = SmartRouter.buildRoute(HybridLynxModule.sContext, uri.toString()).buildIntent()
        // When lynxData is null, path stays null, so no lynx_data extra is added.
        val path = lynxData?.toString()
        HybridLynxModule.lynxSetting.beforeOpenLynxViewDirectly?.invoke(newIntent)
        path?.let {
            newIntent.setExtra("lynx_data", it)
        }
        // Rebuilding with no changes gives the same URI string.
        val afterUri = uri.buildUpon()
            .build().toString()
        processor.putQueryExtras(newIntent, afterUri)
        ViewOpenVerifyDirectlyLynxAction(processor, newIntent).let {
            if (!processor.interceptViewOpen(uri, lynxData, it)) { // 未被拦截，直接调用即可
                it.invoke()
            }
        }
    }
}
