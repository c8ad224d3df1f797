/*
 * Builds the payload for a tab change by handing the key "data" and a TabSelectedPutJsonLambda
 * carrying the previous and next tab to putJsonObject. When changeQuickRedirect is set, PatchProxy
 * sees the arguments first and can cut the call short.
 */
package com.ralmedor.main.delegate

import com.bytedance.dreamina.mainapi.model.MainTab
import com.bytedance.dreamina.utils.struct.putJsonObject
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import org.json.JSONObject
import kotlin.jvm.internal.Lambda

class TabSelectedJsonLambda(private val prev: MainTab?, private val next: MainTab) : Lambda<Unit>(1),
    Function1<JSONObject, Unit> {
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient @Volatile @JvmField var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(prev, next, this, redirect, false, 113683)
        }
    }

    override fun invoke(json: JSONObject) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(json, this, redirect, false, 113684)
            if (proxy.a) {
                // A true a flag on the proxy result ends the call with the object unchanged.
                return
            }
        }
        // prev may be null here, such as on a first selection; the nested lambda handles that
        // case.
        json.putJsonObject("data", TabSelectedPutJsonLambda(prev, next))
    }
}
