/*
 * Holds two top-level helpers guarded by the file-level redirector. toPlayMaterial copies popup
 * data into a PlayMaterial for display. reportAndDismiss sends the confirm report for a material,
 * then runs the dismiss callback. The PlayMaterial extension form simply forwards to
 * reportAndDismiss.
 */
package com.ralmedor.main.newmaterial

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.data.ImcActivityPopupData

// Hotfix hook: when set, PatchProxy may handle a call in place of the original body.
@JvmField
var redirector: ChangeQuickRedirect? = null

fun ImcActivityPopupData.toPlayMaterial(): PlayMaterial {
    val redirect = redirector
    if (redirect != null) {
        val result = PatchProxy.a(this, null, redirect, true, 117323)
        if (result.a) {
            return result.b as PlayMaterial
        }
    }
    // minVersion and maxVersion are not passed, so they default to null. id is not taken from the
    // popup data.
    return PlayMaterial(
        id = "",
        name = name,
        cover = cover,
        video = video,
        title = title,
        content = content,
        button_text = buttonText,
        button_url = buttonUrl,
        editType = editType,
        popupName = popupName,
        secondButtonText = secondButtonText,
        secondButtonUrl = secondButtonUrl
    )
}

fun reportAndDismiss(material: PlayMaterial, reportCall: IMCMaterialReport, onDismiss: () -> Unit) {
    val redirect = redirector
    if (redirect != null && PatchProxy.a(material, reportCall, onDismiss, null, redirect, true, 117322).a) {
        return
    }
    // orEmpty turns a null editType or popupName into "" before reporting. The report is always
    // issued before onDismiss runs.
    reportCall.reportConfirm(material.id, material.name, material.editType.orEmpty(), material.popupName.orEmpty())
    onDismiss.invoke()
}

/** The form the dialog calls on its current material. */
@JvmName("reportAndDismissMaterial")
fun PlayMaterial.reportAndDismiss(reportCall: IMCMaterialReport, onDismiss: () -> Unit) =
    reportAndDismiss(this, reportCall, onDismiss)
