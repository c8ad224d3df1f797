/*
 * Writes a reselected tab's fields into a JSONObject: its name, its data and whether the
 * reselection came from a click. PatchProxy can take over construction and invoke whenever
 * changeQuickRedirect is set, and invoke then skips every put if its result's a flag is true.
 */
package com.ralmedor.main.delegate

import com.bytedance.dreamina.mainapi.model.MainTab
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import org.json.JSONObject
import kotlin.jvm.internal.Lambda

class TabReselectedPutJsonLambda(private val tab: MainTab): Lambda<Unit>(1), Function1<JSONObject, Unit> {
    companion object { @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null }

    @Transient @Volatile @JvmField var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(tab, this, redirect, false, 113676)
        }
    }

    override fun invoke(json: JSONObject) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(json, this, redirect, false, 113675)
            if (proxy.a) {
                return
            }
        }
        // JSONObject.put replaces existing keys. For example, a triggerType of null is read as
        // "click" and gives isClick true, while any other string such as "scroll" gives false.
        json.put("id", tab.name)
        json.put("data", tab.data)
        // a tab without a trigger type counts as clicked
        json.put("isClick", (tab.triggerType ?: "click") == "click")
    }
}
