/*
 * Deletes one of the user's published inspirations on the server and, on success, spreads the
 * removal in two steps: a payload is sent through the Lynx communication service, then the item is
 * removed from the fragment's view model on the IO dispatcher. DeleteMyPublishInspirationTask is a
 * suspend operator, so callers run it as task() from a coroutine, and it builds a
 * RemoveDeletedInspirationTask only after the server answers. Both classes work on the same
 * fragment, and the removal step depends on the lifecycle scope still being reachable.
 */
package com.bytedance.ralmedor.inspiration

import androidx.lifecycle.LifecycleCoroutineScope
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.model.InspirationDataFetchService
import com.bytedance.ralmedor.inspiration.service.InspirationLynxCommunicationService
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.DeleteUgcInspirationRequest
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteMyPublishInspirationTask internal constructor(
    private val item: InspirationDetailItem,
    private val fragment: BaseInspirationFragment,
    private val scopeRef: WeakReference<LifecycleCoroutineScope>
) {
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(item, fragment, scopeRef, this, changeQuickRedirect, false, 4421)
        }
    }

    suspend operator fun invoke() {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(Unit, this, changeQuickRedirect, false, 4423)
            if (result.a) {
                return
            }
        }
        // A null response or any ret other than "0" ends the call silently: no payload is sent,
        // nothing is removed and no error reaches the caller.
        InspirationDataFetchService.deleteMyPublishInspiration(
            DeleteUgcInspirationRequest(item.inspirationId)
        )?.takeIf {
            it.ret == "0"
        }?.let {
            val map = mapOf("itemId" to fragment.inspirationId, "pageToken" to fragment.pageToken)
            InspirationLynxCommunicationService.sendPayload(map)
            // The scope is held weakly so a finished fragment is not kept alive by the request
            scopeRef.get()?.launch(Dispatchers.IO) {
                RemoveDeletedInspirationTask(fragment, item)()
            }
        }
    }
}

class RemoveDeletedInspirationTask internal constructor(
    private val fragment: BaseInspirationFragment,
    private val item: InspirationDetailItem
) {
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(fragment, item, this, changeQuickRedirect, false, 4420)
        }
    }

    operator fun invoke() {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(Unit, this, changeQuickRedirect, false, 4418)
            if (result.a) {
                return
            }
        }
        // Removal is keyed by the item's inspirationId, the same id sent in the delete request.
        fragment.inspirationViewModel.removeInspiration(item.inspirationId)
    }
}
