/*
 * Resolves a draft's purchase info and inspects its segments. getPurchaseInfo checks an in-memory
 * cache keyed by draft id. On a miss, loadPurchaseInfo asks fetchPurchaseInfo, which reads the
 * latest project snapshot for that id and parses its purchaseInfo JSON with Gson.
 * hasImageToImageSegment reports whether any video segment carries a gameplay algorithm of type
 * "i2i".
 */
@file:JvmName("ExpandKt")

package com.mimenix.container.session.ext

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.lv.database.LVDatabase
import com.mimenix.core.ext.getGson
import com.mimenix.draft.data.template.PurchaseInfo
import com.mimenix.middlebridge.expand.collectVideoSegments
import com.mimenix.middlebridge.expand.getGamePlayType
import com.mimenix.middlebridge.expand.hasGamePlayAlgorithm
import com.mimenix.middlebridge.swig.Draft

private var quickRedirect: ChangeQuickRedirect? = null
fun Draft.getPurchaseInfo(): PurchaseInfo {
    val redirect = quickRedirect
    if (redirect != null) {
        val result = PatchProxy.a(this, null, redirect, true, 146856)
        if (result.a) {
            return result.b as PurchaseInfo
        }
    }
    // A cached entry is returned without touching the database.
    return PurchaseInfo.purchaseInfoCache[id] ?: run {
        loadPurchaseInfo()
    }
}

private fun Draft.loadPurchaseInfo(): PurchaseInfo {
    val redirect = quickRedirect
    if (redirect != null) {
        val result = PatchProxy.a(this, null, redirect, true, 146849)
        if (result.a) {
            return result.b as PurchaseInfo
        }
    }
    // Only a found value is cached. EmptyPurchaseInfo is returned uncached, so the next call
    // queries the database again.
    return fetchPurchaseInfo(id)?.also {
        PurchaseInfo.purchaseInfoCache[id] = it
    } ?: PurchaseInfo.EmptyPurchaseInfo
}

fun fetchPurchaseInfo(id: String): PurchaseInfo? {
    val redirect = quickRedirect
    if (redirect != null) {
        val result = PatchProxy.a(id, null, redirect, true, 146848)
        if (result.a) {
            return result.b as PurchaseInfo?
        }
    }
    // Any Throwable from the query or the JSON parse becomes null, so a failure looks the same as
    // a missing snapshot.
    return try {
        // No snapshot for the id, or a null purchaseInfo column, also yields null.
        LVDatabase.instance.projectSnapshotDao().queryLatestProjectSnapshot(id)?.purchaseInfo?.let {
            getGson().fromJson(it, PurchaseInfo::class.java)
        }
    } catch (th: Throwable) {
        null
    }
}

fun Draft.hasImageToImageSegment(): Boolean {
    val redirect = quickRedirect
    if (redirect != null) {
        val result = PatchProxy.a(this, null, redirect, true, 146850)
        if (result.a) {
            return result.e
        }
    }
    // Returns at the first matching segment, and a draft with no video segments gives false.
    collectVideoSegments().forEach {
        if (it.hasGamePlayAlgorithm() && it.getGamePlayType() == "i2i") {
            return true
        }
    }
    return false
}
