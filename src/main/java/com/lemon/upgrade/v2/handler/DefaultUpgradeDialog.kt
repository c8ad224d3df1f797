/*
 * Shows the upgrade prompt as a DialogFragment: onCreate copies title, version, content and force
 * flag from the arguments Bundle, and onCreateView binds them to the inflated layout. Taps go to
 * static companion handlers that forward to optional listener fields, and dismissal notifies the
 * dismiss listener. A layout listener on the scroll container caps its height at a dimension
 * resource.
 */
package com.lemon.upgrade.v2.handler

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
import com.lemon.upgrade.v2.UpgradeLog
import com.mimenix.core.popmanager.popup.PopCenter

class DefaultUpgradeDialog : DialogFragment() {
    private var positiveListener: OnPositiveClickListener? = null
    private var negativeListener: OnNegativeClickListener? = null
    private var dismissListener: OnDismissListener? = null
    private var checkBoxListener: OnCheckBoxClickListener? = null
    private var title: String? = null
    private var versionText: String? = null
    private var content: String? = null
    /**
     * When true, the checkbox bar and cancel button are hidden.
     */
    private var forceUpdate = false
    /**
     * Stays null if the layout lacks the confirm button, as it is found through a safe call.
     */
    private var confirmButton: Button? = null

    companion object {

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        private fun onNegativeClick(dialog: DialogFragment, view: View) {
            // The cast holds because each caller passes this@DefaultUpgradeDialog.
            val dialog1 = dialog as DefaultUpgradeDialog
            // onClick returns Unit, so apply, and with it the log, runs only when a listener is
            // set.
            dialog1.negativeListener?.onClick()?.apply {
                UpgradeLog.logInfo("DefaultUpgradeDialog", "doNegativeClick")
            }
        }

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        private fun onPositiveClick(dialog: DialogFragment, view: View) {
            val dialog1 = dialog as DefaultUpgradeDialog
            dialog1.positiveListener?.onClick()?.apply {
                UpgradeLog.logInfo("DefaultUpgradeDialog", "doPositiveClick")
            }
        }

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        private fun onCheckBoxClick(box: CheckBox, dialog: DefaultUpgradeDialog, view: View) {
            // The tap lands on the bar, not the box, so the box is flipped here, even when no
            // listener is set.
            box.isChecked = !box.isChecked
            dialog.checkBoxListener?.let {
                UpgradeLog.logInfo("DefaultUpgradeDialog", "click checkbox status => ${box.isChecked}")
                it.onCheckedChanged(box.isChecked)
            }
        }

        private fun requestLayoutSafely(view: View?) {
            view?.requestLayout()
        }

        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        private fun adjustLayoutHeight(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // With a 600 px cap, content laid out at 450 px keeps WRAP_CONTENT, while at 900 px it
            // gets a fixed 600 px and scrolls; once fixed, it measures exactly 600, which is not
            // below the cap, so it stays fixed.
            val maxHeight = view.context.resources.getDimensionPixelSize(R.dimen.md_dialog_max_height)

            val height = if (bottom - top < maxHeight) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                maxHeight
            }

            // Setting layoutParams triggers another layout and another call here; this check makes
            // that call a no-op, ending the cycle.
            if (view.layoutParams.height != height) {
                val params = view.layoutParams
                params.height = height
                view.layoutParams = params
                // Re-layout after the current layout pass has finished
                Handler(Looper.getMainLooper()).post {
                    requestLayoutSafely(view)
                }
            }
        }
    }

    /**
     * super runs first, then the dismiss listener, then PopCenter.hide with the same key that
     * onCreateView passes to show.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismissed()
        PopCenter.hide("popup_force_upgrade")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // Without arguments the text fields stay null and forceUpdate stays false.
        args?.let {
            title = args.getString("title")
            // A fixed label is prefixed; if version is missing, getString gives null and the
            // concatenation appends the text null.
            versionText = "更新版本:" + (args.getString("version"))
            content = args.getString("content")
            forceUpdate = args.getBoolean("forceUpdate")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Window features can only be requested before the dialog's content view is set.
        this.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A failed inflation dismisses the dialog, itself guarded, and returns no view instead of
        // throwing.
        val result = runCatching { inflater.inflate(R.layout.base_upgrade_dialog, null) }
        if (result.exceptionOrNull() != null) {
            runCatching { dismiss() }
            return null
        }
        val root = result.getOrNull() ?: return null

        root.findViewById<TextView>(R.id.tv_update_title).text = title
        root.findViewById<TextView>(R.id.tv_version_number).text = versionText
        root.findViewById<TextView>(R.id.tv_update_content).text = content

        val checkBox = root.findViewById<CheckBox>(R.id.notice_checkbox)
        // Forced visible here, then hidden below for a forced upgrade.
        checkBox.visibility = View.VISIBLE

        root.findViewById<Button>(R.id.btn_update_cancel).apply {
            setOnClickListener {
                onNegativeClick(this@DefaultUpgradeDialog, it)
            }
        }
        confirmButton = root.findViewById<Button>(R.id.widget_md_pos)?.apply {
            setOnClickListener {
                onPositiveClick(this@DefaultUpgradeDialog, it)
            }
        }
        val checkBoxView = root.findViewById<View>(R.id.checkbox_bar).apply {
            setOnClickListener {
                onCheckBoxClick(checkBox, this@DefaultUpgradeDialog, it)
            }
        }

        // 强更弹窗隐藏“不再提示”和“取消”按钮
        if (forceUpdate) {
            // Only the confirm button remains, so a forced upgrade offers neither declining nor
            // the checkbox.
            checkBoxView.visibility = View.GONE
            root.findViewById<View>(R.id.btn_update_cancel).visibility = View.GONE
        }

        // 弹窗高度>屏幕最大高度时，滚动容器高度固定为屏幕最大高度
        root.findViewById<View>(R.id.md_contentScrollView).addOnLayoutChangeListener { view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int ->
            adjustLayoutHeight(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
        }
        // Runs on each view creation, whether or not the upgrade is forced.
        PopCenter.show("popup_force_upgrade")
        return root
    }

    interface OnCheckBoxClickListener {
        fun onCheckedChanged(checked: Boolean)
    }

    interface OnDismissListener {
        fun onDismissed()
    }

    interface OnPositiveClickListener {
        fun onClick()
    }

    interface OnNegativeClickListener {
        fun onClick()
    }
}
