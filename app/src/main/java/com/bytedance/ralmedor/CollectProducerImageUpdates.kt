/*
 * Collects the fragment's imageModel.imageState flow and hands each value to an
 * ImageUpdateFlowCollector built for this fragment; the call suspends for as long as that
 * collection runs.
 */
package com.bytedance.ralmedor

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

private var changeQuickRedirect: ChangeQuickRedirect? = null

suspend fun ProducerImageFragment.collectProducerImageUpdates() {
    // A hotfix patch may take over this call.
    val result = PatchProxy.a(Unit, this, changeQuickRedirect, false, 1478)
    if (result.a) {
        return
    }

    imageModel.imageState.collect(ImageUpdateFlowCollector(this@collectProducerImageUpdates))
}
