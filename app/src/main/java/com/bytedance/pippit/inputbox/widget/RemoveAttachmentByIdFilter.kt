/*
 * Predicate over Attachment that holds when an attachment's id equals the id captured at
 * construction. A caller can use it to pick out or drop entries from a list.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class RemoveAttachmentByIdFilter(private val id: String) :
    Function1<Attachment, Boolean> {
    @Transient
    @Volatile
    @kotlin.jvm.JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(id, this, redirect, false, 85378)
        }
    }

    override fun invoke(attachment: Attachment): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(attachment, this, redirect, false, 85379)
            if (result.a) {
                return result.b as Boolean
            }
        }
        // Kotlin == on String compares content, so ids that differ only in case do not match.
        return attachment.id == id
    }

    /**
     * A single static slot read by both the constructor and invoke of every instance.
     */
    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
