/*
 * Shows an upgrade prompt as a DialogFragment. onCreate reads the title, version, content and
 * force flag from the arguments. onCreateView then inflates the layout, fills the views with those
 * values and wires the buttons and a checkbox row to listener properties the caller assigns. Force
 * mode hides the cancel button and the checkbox row. A layout listener keeps a center view at or
 * below a fixed height.
 */
package com.lemon.upgrade.handler

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lemon.upgrade.R

/**
 * Dialog used to prompt user to upgrade app.
 */
class DefaultUpgradeDialog : DialogFragment() {

    private var title: String? = null

    private var versionText: String? = null

    /**
     * The caller sets these listener properties; while a listener is null, its click is ignored.
     */
    var positiveClickListener: OnPositiveClickListener? = null

    private var content: String? = null

    private var forceUpdate: Boolean = false

    var checkBoxClickListener: OnCheckBoxClickListener? = null

    private var confirmButton: Button? = null

    var negativeClickListener: OnNegativeClickListener? = null

    private var dismissListener: OnDismissListener? = null

    /**
     * These are the argument keys read in onCreate, so the caller must store its values under the
     * same keys.
     */
    companion object {
        private const val TITLE = "title"
        private const val VERSION = "version"
        private const val CONTENT = "content"
        private const val FORCE_UPDATE = "forceUpdate"
    }

    interface OnNegativeClickListener {
        fun onNegativeClick()
    }

    interface OnPositiveClickListener {
        fun onPositiveClick()
    }

    interface OnCheckBoxClickListener {
        fun onCheckBoxChanged(isChecked: Boolean)
    }

    interface OnDismissListener {
        fun onDismissed()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The dismiss listener is told only after the superclass has handled the dismissal.
        dismissListener?.onDismissed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the texts stay null and forceUpdate stays false.
        arguments?.let {
            title = it.getString(TITLE)
            // If VERSION is absent, getString gives null and the template puts the text "null"
            // after the prefix.
            versionText = "更新版本:${it.getString(VERSION)}"
            content = it.getString(CONTENT)
            forceUpdate = it.getBoolean(FORCE_UPDATE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val dialog = dialog
        // This removes the window's own title bar, since the layout shows the title itself; dialog
        // is null when the fragment is not shown as a dialog.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        var view: View? = null
        try {
            view = inflater.inflate(R.layout.dialog_upgrade, null)
        } catch (e: Throwable) {
            try {
                dismiss()
            } catch (e: Throwable) {
            }
            return null
        }

        if (view != null) {
            view.findViewById<TextView>(R.id.tv_update_title).text = title
            val tvVersion = view.findViewById<TextView>(R.id.tv_version_number)
            tvVersion.text = versionText
            val tvDescription = view.findViewById<TextView>(R.id.tv_update_content)
            tvDescription.text = content

            // checkbox setting part then cancel/confirm buttons
            val noAlertCheckbox = view.findViewById<CheckBox>(R.id.notice_checkbox)
            noAlertCheckbox.visibility = View.VISIBLE
            val cancelButton = view.findViewById<Button>(R.id.btn_update_cancel)
            cancelButton.setOnClickListener { negativeClickListener?.onNegativeClick() }
            confirmButton = view.findViewById(R.id.confirm_button)
            confirmButton?.setOnClickListener {
                positiveClickListener?.onPositiveClick()
            }

            val llCheckbox = view.findViewById<View>(R.id.checkbox_bar)
            // Tapping anywhere on the row flips the checkbox and reports the new state to the
            // listener.
            llCheckbox.setOnClickListener {
                noAlertCheckbox.isChecked = !noAlertCheckbox.isChecked
                checkBoxClickListener?.onCheckBoxChanged(noAlertCheckbox.isChecked)
            }

            // In force mode only the confirm button remains, so the user cannot decline or opt out
            // of later prompts.
            if (forceUpdate) {
                llCheckbox.visibility = View.GONE
                cancelButton.visibility = View.GONE
            }

            view.findViewById<View>(R.id.center_view).addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->

                val normalHeight = v.context.resources.getDimensionPixelSize(R.dimen.re_no_data_guide_height)
                // The result is WRAP_CONTENT below the limit and the limit otherwise; with a limit
                // of 300px, a measured height of 200 wraps and 450 is clamped to 300.
                val height = if (bottom - top < normalHeight) {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    normalHeight
                }

                // Changing the params only when they differ prevents each relayout from triggering
                // another change, and posting requestLayout defers it until after the current
                // layout pass.
                if (v.layoutParams.height != height) {
                    val lp = v.layoutParams
                    lp.height = height
                    v.layoutParams = lp
                    Handler(Looper.getMainLooper()).post {
                        v.requestLayout()
                    }
                }
            }
        }
        return view
    }
}
