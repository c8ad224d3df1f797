/*
 * Adapts the fragment's applyHydratedItem into an (InspirationDetailItem) -> Unit function, so
 * code that produces detail items can hand each one to the fragment through a plain function
 * value; an installed redirect whose result reports a drops the item instead.
 */
package com.bytedance.ralmedor.inspiration

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class BindDetailItemCallback internal constructor(
    private val receiver: BaseInspirationFragment
) : (InspirationDetailItem) -> Unit {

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
            PatchProxy.a(receiver, this, changeQuickRedirect, false, 4400)
        }
    }

    override fun invoke(item: InspirationDetailItem) {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(item, this, changeQuickRedirect, false, 4399)
            if (result.a) {
                return
            }
        }
        // The fragment is held strongly, so it stays reachable for as long as this callback is
        // referenced.
        receiver.applyHydratedItem(item)
    }
}
