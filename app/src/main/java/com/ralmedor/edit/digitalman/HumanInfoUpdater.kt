/*
 * A callback that fills a given attachment with digital human data. Its invoke asks the
 * DigitalHumanComponent to build an attachment from the stored DigitalManItem, then sets it on the
 * attachment together with the stored integer. All three values are fixed at construction, and an
 * installed patch can handle the call instead.
 */
package com.ralmedor.edit.digitalman

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.edit.component.attachment.IPippitAttachment
import com.ralmedor.edit.digitalman.viewmodel.DigitalManItem

class HumanInfoUpdater(
    private val integer: Int?,
    private val component: DigitalHumanComponent,
    private val item: DigitalManItem
) : (IPippitAttachment) -> Unit {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val iFixer = changeQuickRedirect
        if (iFixer != null) {
            PatchProxy.proxy(
                integer,
                component,
                item,
                this, iFixer, false, 103667
            )
        }
    }

    override fun invoke(iPippitAttachment: IPippitAttachment) {
        val iFixer = changeQuickRedirect
        // A hotfix patch may take over this method entirely
        if (iFixer != null &&
            PatchProxy.proxy(iPippitAttachment, this, iFixer, false, 103666).isSupported
        ) {
            return
        }
        // The attachment is built at call time, not at construction, and integer is passed through
        // even when it is null.
        iPippitAttachment.setDigitalHuman(
            this.integer,
            this.component.buildAttachment(this.item)
        )
    }
}
