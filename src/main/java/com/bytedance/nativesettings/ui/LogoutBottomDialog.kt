/*
 * Bottom-anchored logout confirmation dialog that reports back to the activity-scoped
 * SettingsViewModel. The host sets onConfirm before showing it: confirm dismisses and then runs
 * the callback, while cancel only dismisses. Every dismissal tells the view model the dialog is no
 * longer shown. Window gravity, width and dim are set in onCreateView, then onStart applies full
 * width and a transparent background.
 */
package com.bytedance.nativesettings.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.activityViewModels
import com.bytedance.dreamina.ui.fragment.CompatDialogFragment
import com.bytedance.dreamina.ui.utils.ViewUtils.addTouchOutsideView
import com.bytedance.dreamina.ui.utils.ViewUtils.throttleClick
import com.bytedance.dreamina.utils.LightDarkModeUtils
import com.bytedance.nativesettings.viewmodel.SettingsViewModel
import com.bytedance.nativesettings.viewmodel.SettingsViewModelIntent
import com.ralmedor.and.R
import com.mimenix.theme.text.VegaTextView
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.setPaddingBottom

class LogoutBottomDialog: CompatDialogFragment() {

    /**
     * Scoped to the activity so the ShowLogoutDialog intent reaches the same view model instance
     * that the settings screen holds.
     */
    private val viewModel by activityViewModels<SettingsViewModel>()

    @JvmField
    var onConfirm: (() -> Unit)? = null

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // Applied in onStart, after the dialog window exists, so the width is full and only
            // the inflated layout draws, since the window background is transparent.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    fun setOnConfirm(onConfirm: () -> Unit) {
        this.onConfirm = onConfirm
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for confirm, cancel and outside-touch dismissals alike, so the view model's shown
        // flag is reset however the dialog closes.
        viewModel.sendIntent(SettingsViewModelIntent.ShowLogoutDialog(false))
    }

    private fun initView(view: View) {
        view.setPaddingBottom(DisplayUtils.dpToPx(50))
        view.findViewById<VegaTextView>(R.id.tv_logout_confirm).throttleClick {
            // Dismissal is requested before the callback runs, so the confirm action never runs
            // with the dialog still open.
            dismiss()
            onConfirm?.invoke()
        }
        view.findViewById<VegaTextView>(R.id.tv_logout_cancel).throttleClick {
            dismiss()
        }
        // The cancel button is given a 16 dp margin, converted to float pixels, for
        // addTouchOutsideView.
        view.findViewById<VegaTextView>(R.id.tv_logout_cancel).addTouchOutsideView(DisplayUtils.dpToPxFloat(16))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A restored instance has lost its callback, so it is closed right away
        if (savedInstanceState != null) {
            runCatching { dismiss() }
            // Returning null leaves the fragment without a view; any exception from dismiss is
            // swallowed by runCatching.
            return null
        }
        dialog?.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.window?.let { window ->
                val attributes = window.attributes.apply {
                    gravity = Gravity.BOTTOM
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                window.decorView.setPadding(0, 0, 0, 0)
                window.attributes = attributes
                if (LightDarkModeUtils.isDarkMode()) {
                    // Light mode dims the backdrop more strongly (0.6) than dark mode (0.3).
                    window.setDimAmount(0.3f)
                } else {
                    window.setDimAmount(0.6f)
                }
            }
        }
        // attachToRoot is false because the dialog attaches the returned view itself.
        val root = inflater.inflate(R.layout.dialog_logout_bottom, container, false)
        root?.let { initView(it) }
        return root
    }

}
