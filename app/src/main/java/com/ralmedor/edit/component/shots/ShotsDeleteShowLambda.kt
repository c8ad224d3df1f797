/*
 * Runs when the delete-scene popup's custom view is shown. It sets the gravity of the view's
 * tvUserContent text and logs a notification_popup show event with the captured edit type. A
 * redirect that handles the call skips both steps.
 */
package com.ralmedor.edit.component.shots

import android.view.View
import android.widget.TextView
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.edit.R
import com.mimenix.report.ReportManagerWrapper

class ShotsDeleteShowLambda internal constructor(private val editType: String) :
    Function1<View, Unit> {
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override operator fun invoke(customView: View) {
        val proxyChooser = changeQuickRedirect
        if (proxyChooser != null && PatchProxy.a(customView, this, proxyChooser, false, 103167).a) {
            return
        }
        // Runs before the event is reported. If the view has no tvUserContent, findViewById gives
        // null, this line throws and no show event is logged.
        customView.findViewById<TextView>(R.id.tvUserContent).setGravity(1)
        ReportManagerWrapper.reportEvent(
            "notification_popup",
            mapOf("action" to "show", "popup_name" to "delete_scene", "edit_type" to this.editType)
        )
    }

    init {
        val proxyChooser = changeQuickRedirect
        if (proxyChooser != null) {
            PatchProxy.a(editType, this, proxyChooser, false, 103166)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
