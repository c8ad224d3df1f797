/*
 * Records a tab switch in a JSONObject: the previous and next tab names, the next tab's data and
 * whether the switch was a click. With changeQuickRedirect set, PatchProxy runs on construction
 * and on invoke, and a true a flag on its result skips all puts.
 */
package com.ralmedor.main.delegate

import com.bytedance.dreamina.mainapi.model.MainTab
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import org.json.JSONObject
import kotlin.jvm.internal.Lambda

class TabSelectedPutJsonLambda(private val prev: MainTab?, private val next: MainTab) : Lambda<Unit>(1),
    Function1<JSONObject, Unit> {
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient @Volatile @JvmField var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(prev, next, this, redirect, false, 113681)
        }
    }

    override fun invoke(json: JSONObject) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(json, this, redirect, false, 113682)
            if (proxy.a) {
                return
            }
        }
        // A null previous tab is written as an empty string, so the key is always present.
        json.put("preTabBarName", prev?.name ?: "")
        json.put("nextTabBarName", next.name)
        // Only the next tab's data is recorded. For example, a next tab whose triggerType is
        // "click" yields isClick true, and "swipe" yields false.
        json.put("data", next.data)
        // a tab without a trigger type counts as clicked
        json.put("isClick", (next.triggerType ?: "click") == "click")
    }
}
