/*
 * Fills a JSONObject for a tab reselection by passing the key "data" and a
 * TabReselectedPutJsonLambda built from the same tab to putJsonObject. A non-null
 * changeQuickRedirect routes each call through PatchProxy first.
 */
package com.ralmedor.main.delegate

import com.bytedance.dreamina.mainapi.model.MainTab
import com.bytedance.dreamina.utils.struct.putJsonObject
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import org.json.JSONObject
import kotlin.jvm.internal.Lambda

class TabReselectedJsonLambda(private val tab: MainTab) : Lambda<Unit>(1), Function1<JSONObject, Unit> {
    companion object { @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null }

    @Transient @Volatile @JvmField var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(tab, this, redirect, false, 113678)
        }
    }

    override fun invoke(json: JSONObject) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(json, this, redirect, false, 113677)
            if (proxy.a) {
                // When the proxy result's a flag is true, the object is left untouched and nothing
                // is added.
                return
            }
        }
        // The nested lambda receives the tab captured at construction, so both objects describe
        // the same tab.
        json.putJsonObject("data", TabReselectedPutJsonLambda(tab))
    }
}
