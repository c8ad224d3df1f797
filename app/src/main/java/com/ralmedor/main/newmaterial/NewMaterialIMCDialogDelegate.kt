package com.ralmedor.main.newmaterial

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.popup.BaseColdPopDelegate

/**
 * Cold-start popup delegate; the "new_material_imc" key is handed to BaseColdPopDelegate
 * unchanged.
 */
object NewMaterialIMCDialogDelegate : BaseColdPopDelegate("new_material_imc") {
    val instance: NewMaterialIMCDialogDelegate get() = this

    // Hotfix hook: when set, PatchProxy may handle a call in place of the original body.
    @JvmField
    var redirector: ChangeQuickRedirect? = null

    init {
        val redirect = redirector
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 117301)
        }
    }
}
