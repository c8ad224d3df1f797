/*
 * Implements the navigation bridge. handle casts the generic model to the url model and passes it
 * to navigateTo. navigateTo finds the AnnieProFragment in the host activity's container, loads the
 * url there, and completes the callback with an empty result.
 */
package com.bytedance.annie.pro.bridge

import com.bytedance.annie.pro.ui.AnnieProActivity
import com.bytedance.annie.pro.ui.AnnieProFragment
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.XBaseParamModel
import com.bytedance.sdk.xbridge.cn.registry.core.utils.a

class AnnieNavigateToMethod : AbsAnnieNavigateToMethodIDL() {

    override fun handle(
        context: IBDXBridgeContext,
        model: XBaseParamModel,
        block: CompletionBlock<AnnieNavigateToResultModel>
    ) {
        navigateTo(
            context,
            model as AnnieNavigateToParamModel,
            block
        )
    }

    fun navigateTo(
        bridgeContext: IBDXBridgeContext,
        params: AnnieNavigateToParamModel,
        callback: CompletionBlock<AnnieNavigateToResultModel>
    ) {
        // The value from h() must be an AnnieProActivity, otherwise this cast throws
        // ClassCastException.
        val activity = bridgeContext.h() as AnnieProActivity
        val fragment =
            activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as? AnnieProFragment
        val schema = params.url
        if (schema != null) {
            fragment?.loadUrl(schema)
        }
        // Reached even when nothing was loaded, so the caller still gets a completion.
        callback.a(a(AnnieNavigateToResultModel::class.java))
    }
}
