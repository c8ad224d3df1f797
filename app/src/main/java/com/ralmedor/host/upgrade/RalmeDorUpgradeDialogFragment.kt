/*
 * Shows an upgrade prompt as a dialog fragment. The title, content and force flag travel through
 * the arguments Bundle built by newInstance, and onCreate reads them back before onCreateView
 * fills the layout. Button taps are only forwarded to listeners the caller sets on the instance,
 * and the fragment never dismisses itself on a tap. When forceUpdate is true, the cancel button is
 * hidden.
 */
package com.ralmedor.host.upgrade

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lemon.upgrade.v2.UpgradeLog

class RalmeDorUpgradeDialogFragment : DialogFragment() {

    companion object {
        /**
         * Values go into the arguments Bundle, so a fragment recreated by the framework still
         * finds them in onCreate; the keys must match the ones read there.
         */
        fun newInstance(title: String, updateVersion: String, updateContent: String, forceUpdate: Boolean): RalmeDorUpgradeDialogFragment {
            val fragment = RalmeDorUpgradeDialogFragment()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("version", updateVersion)
            bundle.putString("content", updateContent)
            bundle.putBoolean("forceUpdate", forceUpdate)
            fragment.arguments = bundle
            return fragment
        }
    }

    interface OnPositiveClickListener {
        fun onPositiveClick()
    }

    /**
     * Listeners live in plain fields, not in the Bundle, so on a recreated instance they are null
     * and button taps do nothing.
     */
    private var positiveClickListener: OnPositiveClickListener? = null

    interface OnNegativeClickListener {
        fun onNegativeClick()
    }

    interface OnDismissListener {
    }

    private var negativeClickListener: OnNegativeClickListener? = null
    private var dismissListener: OnDismissListener? = null

    private var title: String? = null
    private var versionText: String? = null
    private var content: String? = null
    private var forceUpdate = false //是否强制更新
    private var confirmButton: Button? = null

    /**
     * 设置弹窗消失回调
     */
    fun setDismissListener(dismissListener: OnDismissListener) {
        this.dismissListener = dismissListener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        // With no arguments, every field keeps its default, so the texts are null and forceUpdate
        // stays false.
        bundle?.let {
            title = it.getString("title")
            // Kotlin string concatenation turns a missing version into the text "null", for
            // example "更新版本:null".
            versionText = "更新版本:" + it.getString("version")
            content = it.getString("content")
            forceUpdate = it.getBoolean("forceUpdate", false)
        }
    }

    fun setNegativeClickListener(clickListener: OnNegativeClickListener) {
        negativeClickListener = clickListener
    }

    fun setPositiveClickListener(clickListener: OnPositiveClickListener) {
        positiveClickListener = clickListener
    }

    fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean) {
        // Posting defers the call until the current main-thread work, such as a transaction queued
        // by show(), has run; if dialog is still null by then, the call does nothing.
        Handler(Looper.getMainLooper()).post {
            dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The window feature has to be requested before the dialog's content is set, which happens
        // after onCreateView returns; the transparent background lets the layout's own background
        // show.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        val rootView = try {
            inflater.inflate(R.layout.dialog_commerce_pro_upgrade, null)
        } catch (t: Throwable) {
            // If inflation fails, the fragment closes itself and returns no view; any error from
            // dismiss is swallowed so that null is still returned.
            try {
                dismiss()
            } catch (e: Throwable) {
                // a failed dismiss is ignored
            }
            return null
        }
        val titleView: TextView = rootView.findViewById(R.id.tv_upgrade_title)
        titleView.text = title
        val contentView: TextView = rootView.findViewById(R.id.tv_upgrade_content)
        contentView.text = content
        val cancelView: TextView = rootView.findViewById(R.id.btn_upgrade_version_cancel)
        cancelView.setOnClickListener { onCancelClick(it) }
        confirmButton = rootView.findViewById(R.id.btn_update)
        confirmButton?.setOnClickListener { onConfirmClick(it) }
        // Hiding the button does not stop back-press or outside-touch cancelling; that is governed
        // by isCancelable, which the caller sets.
        if (forceUpdate) {
            cancelView.visibility = View.GONE
        }
        return rootView
    }

    private fun onConfirmClick(view: View?) {
        // The tap is logged only when a listener is set.
        positiveClickListener?.let {
            it.onPositiveClick()
            UpgradeLog.logInfo("RalmeDorUpgradeDialogFragment", "doPositiveClick")
        }
    }

    private fun onCancelClick(view: View?) {
        negativeClickListener?.let {
            it.onNegativeClick()
            UpgradeLog.logInfo("RalmeDorUpgradeDialogFragment", "doNegativeClick")
        }
    }

}
