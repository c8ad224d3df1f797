/*
 * Shows a dialog that cannot be cancelled, with a title, a description and one confirm button, all
 * configured through the nested Builder. Callers get a Builder from createBuilder, set its texts
 * and callback, and call show. show builds the dialog and hands it to
 * DialogUtils.showWithLifecycle together with the activity. The dialog inflates R.layout.hs in
 * onCreateView, then onViewCreated copies the builder's values into the views and wires the
 * button. Most methods first call PatchProxy.proxy, and when it reports the call as supported they
 * return early or return its result instead.
 */
package com.bytedance.dreamina.ugimpl.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.bytedance.dreamina.ui.dialog.AbsDreaminaDialog
import com.bytedance.dreamina.ui.dialog.cancelOnTouchOutside
import com.bytedance.dreamina.ui.dialog.cancelable
import com.bytedance.dreamina.ui.dialog.dimAmount
import com.bytedance.dreamina.ui.utils.DialogUtils
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.and.R

/**
 * The constructor is private, so instances come only from Builder.show, which always pairs the
 * dialog with the activity it is shown on.
 */
class ModelAccessFailDialog private constructor(builder: Builder, private val activity: ComponentActivity) : AbsDreaminaDialog<Builder>(builder, activity) {
    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onViewCreated(view: View) {
        // When PatchProxy handles the call, none of the views are filled or wired.
        if (PatchProxy.proxy(arrayOf(view), this, changeQuickRedirect, false, 13479).isSupported) {
            return
        }
        val confirmText = getBuilder().getConfirmText()
        // A null confirm text leaves the label that the inflated layout already gives the button.
        if (confirmText != null) {
            findViewById<TextView>(R.id.confirm_btn_tv).setText(confirmText)
        }
        with(ViewUtils) {
            // A click runs the builder's callback and then dismisses. The callback defaults to an
            // empty lambda, so no null check is needed here.
            findViewById<View>(R.id.confirm_btn).setClickListener(onClick = object : Function1<View, Unit> {
                override fun invoke(clickedView: View) {
                    if (PatchProxy.proxy(arrayOf(clickedView), this, changeQuickRedirect, false, 13477).isSupported) {
                        return
                    }
                    getBuilder().getCallback().invoke()
                    dismiss()
                }
            })
        }
        // Title and description are set every time, and a null value from the builder is passed to
        // setText as is.
        findViewById<TextView>(R.id.title_tv).setText(getBuilder().getTitle())
        findViewById<TextView>(R.id.description_tv).setText(getBuilder().getDesc())
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup): View {
        // A supported PatchProxy result replaces the inflated view. Otherwise R.layout.hs is
        // inflated with attachToRoot false, so the returned view is not yet added to viewGroup.
        val patchProxyResult = PatchProxy.proxy(arrayOf(layoutInflater, viewGroup), this, changeQuickRedirect, false, 13478)
        return if (patchProxyResult.isSupported) {
            patchProxyResult.result as View
        } else layoutInflater.inflate(R.layout.hs, viewGroup, false)
    }

    /**
     * Holds the dialog's texts and confirm callback. Setters return the same instance for
     * chaining, and the dialog reads these values only once, when its view is created.
     */
    class Builder : com.bytedance.dreamina.ui.dialog.AbsDreaminaDialog.Builder() {

        companion object {

            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

            /**
             * Returns a builder that is not cancelable, is not dismissed by outside touches and
             * dims the background by 0.6. The cast narrows the result of the chained extension
             * calls back to this Builder.
             */
            fun createBuilder(): Builder {
                val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 13471)
                return if (patchProxyResult.isSupported) {
                    patchProxyResult.result as Builder
                } else Builder().cancelable(false).cancelOnTouchOutside(false).dimAmount(0.6f) as Builder
            }
        }

        private var title: String? = null

        private var desc: String? = null

        private var confirmText: String? = null

        /**
         * Defaults to a no-op, so a dialog built without setCallback can still be confirmed and
         * dismissed.
         */
        private var callback: Function0<Unit> = {}

        fun getTitle(): String? {
            return this.title
        }

        fun getDesc(): String? {
            return this.desc
        }

        fun getCallback(): Function0<Unit> {
            return this.callback
        }

        /**
         * Unlike the other setters, this one skips PatchProxy and accepts null, which keeps the
         * layout's own button text.
         */
        fun setConfirmText(str: String?): Builder {
            this.confirmText = str
            return this
        }

        fun getConfirmText(): String? {
            return this.confirmText
        }

        fun setTitle(str: String): Builder {
            val patchProxyResult = PatchProxy.proxy(arrayOf(str), this, changeQuickRedirect, false, 13476)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as Builder
            }
            this.title = str
            return this
        }

        fun setDesc(str: String): Builder {
            val patchProxyResult = PatchProxy.proxy(arrayOf(str), this, changeQuickRedirect, false, 13474)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as Builder
            }
            this.desc = str
            return this
        }

        fun setCallback(function0: () -> Unit): Builder {
            val patchProxyResult = PatchProxy.proxy(arrayOf(function0), this, changeQuickRedirect, false, 13472)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as Builder
            }
            this.callback = function0
            return this
        }

        /**
         * Each call creates a new dialog around this builder, shows it tied to the activity's
         * lifecycle and returns it so the caller holds a reference.
         */
        fun show(componentActivity: ComponentActivity): ModelAccessFailDialog {
            val patchProxyResult = PatchProxy.proxy(arrayOf(componentActivity), this, changeQuickRedirect, false, 13475)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as ModelAccessFailDialog
            }
            val modelAccessFailDialog = ModelAccessFailDialog(this, componentActivity)
            DialogUtils.showWithLifecycle(modelAccessFailDialog, componentActivity)
            return modelAccessFailDialog
        }
    }
}
