/*
 * Adapts one ImcActivityPopupData to the IMCMaterialReport calls that a popup dialog makes. The
 * constructor stores the data and five callbacks. Each report method invokes one of the three data
 * callbacks with the stored data, then calls reportNotificationPopup with a fixed action string
 * and the asset details it was given. Every method first offers the call to the companion
 * redirector and returns at once if the patch handles it.
 */
package com.ralmedor.main.newmaterial

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.data.ImcActivityPopupData

class VimoIMCMaterialReport(
    data: ImcActivityPopupData,
    reportExposure: (ImcActivityPopupData) -> Unit,
    reportClick: (ImcActivityPopupData) -> Unit,
    reportClose: (ImcActivityPopupData) -> Unit,
    reportNotificationPopup: (String, String, String, String?, String?) -> Unit
) : IMCMaterialReport {

    /**
     * These are set only in init. If the patch handles construction they stay unset, and the first
     * report call then throws UninitializedPropertyAccessException.
     */
    private lateinit var data: ImcActivityPopupData
    private lateinit var reportExposure: Function1<ImcActivityPopupData, Unit>
    private lateinit var reportClick: Function1<ImcActivityPopupData, Unit>
    private lateinit var reportClose: Function1<ImcActivityPopupData, Unit>
    private lateinit var reportNotificationPopup: Function5<String, String, String, String?, String?, Unit>

    init {
        val redirect = redirector
        if (redirect == null || !PatchProxy.a(
                data, reportExposure, reportClick, reportClose, reportNotificationPopup,
                this, redirect, false, 117319
            ).a
        ) {
            this.data = data
            this.reportExposure = reportExposure
            this.reportClick = reportClick
            this.reportClose = reportClose
            this.reportNotificationPopup = reportNotificationPopup
        }
    }

    /**
     * The patch check comes first. The data callback then runs before the notification callback,
     * so the two events are recorded in that order.
     */
    override fun reportShow(assetId: String, assetName: String, editType: String?, popupName: String?) {
        val redirect = redirector
        if (redirect != null && PatchProxy.a(assetId, assetName, editType, popupName, this, redirect, false, 117317).a) {
            return
        }
        this.reportExposure.invoke(this.data)
        // The arguments follow the five slots of the Function5 type: action, assetId, assetName,
        // editType, popupName. The nullable editType and popupName pass through unchanged.
        this.reportNotificationPopup.invoke("show", assetId, assetName, editType, popupName)
    }

    override fun reportClick(assetId: String, assetName: String, editType: String?, popupName: String?) {
        val redirect = redirector
        if (redirect != null && PatchProxy.a(assetId, assetName, editType, popupName, this, redirect, false, 117320).a) {
            return
        }
        this.reportClick.invoke(this.data)
        this.reportNotificationPopup.invoke("click_to_claim", assetId, assetName, editType, popupName)
    }

    override fun reportClose(assetId: String, assetName: String, editType: String?, popupName: String?) {
        val redirect = redirector
        if (redirect != null && PatchProxy.a(assetId, assetName, editType, popupName, this, redirect, false, 117321).a) {
            return
        }
        this.reportClick.invoke(this.data)
        this.reportNotificationPopup.invoke("view_detail", assetId, assetName, editType, popupName)
    }

    override fun reportConfirm(assetId: String, assetName: String, editType: String?, popupName: String?) {
        val redirect = redirector
        if (redirect != null && PatchProxy.a(assetId, assetName, editType, popupName, this, redirect, false, 117318).a) {
            return
        }
        this.reportClose.invoke(this.data)
        this.reportNotificationPopup.invoke("close", assetId, assetName, editType, popupName)
    }

    companion object {
        // Hotfix hook: when set, PatchProxy may handle a call in place of the original body.
        @JvmField
        var redirector: ChangeQuickRedirect? = null
    }
}
