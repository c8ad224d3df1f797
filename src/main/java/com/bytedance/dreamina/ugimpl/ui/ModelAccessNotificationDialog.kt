/*
 * Shows a dialog that cannot be cancelled, with a title, a subtitle, a body, an optional
 * free-credit line and two buttons, close and share. The nested Builder stores the texts, a style
 * number, a credit count and two optional callbacks. show creates the dialog and passes it to
 * DialogUtils.showWithLifecycle. onCreateView inflates R.layout.hr, and onViewCreated copies the
 * builder's values into the views once, so builder changes made after that do not appear. Each
 * button runs its callback, if one is set, and then dismisses. Most methods let PatchProxy.proxy
 * short-circuit them first.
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
 * The constructor is private, so dialogs come only from Builder.show.
 */
class ModelAccessNotificationDialog private constructor(builder: Builder, private val activity: ComponentActivity) : AbsDreaminaDialog<Builder>(builder, activity) {
    companion object {

        /**
         * Shared by every PatchProxy.proxy call in this class and by both click listeners.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onViewCreated(view: View) {
        // When PatchProxy handles the call, the views stay as inflated and neither button is
        // wired.
        if (PatchProxy.proxy(arrayOf(view), this, changeQuickRedirect, false, 13491).isSupported) {
            return
        }
        findViewById<TextView>(R.id.title_tv).setText(getBuilder().getTitle())
        val subTitleView = findViewById<TextView>(R.id.sub_title_tv)
        subTitleView.setText(getBuilder().getSubTitle())
        // 0 is View.VISIBLE, so the subtitle view is shown even when the builder's subtitle is
        // null.
        subTitleView.setVisibility(0)
        findViewById<TextView>(R.id.body_tv).setText(getBuilder().getBody())
        with(ViewUtils) {
            findViewById<View>(R.id.close_btn).setClickListener(onClick = object : Function1<View, Unit> {
                override fun invoke(clickedView: View) {
                    if (PatchProxy.proxy(arrayOf(clickedView), this, changeQuickRedirect, false, 13488).isSupported) {
                        return
                    }
                    // The close callback is optional. With none set, a click only dismisses.
                    getBuilder().getCloseCallback()?.invoke()
                    dismiss()
                }
            })
        }
        findViewById<TextView>(R.id.share_btn_text).setText(getBuilder().getShareButtonText())
        // The credit line is made visible only for a nonzero count. With the default of 0 it keeps
        // the visibility the layout gives it. Negative counts also pass this check.
        if (getBuilder().getFreeCredit() != 0) {
            val freeCreditView = findViewById<TextView>(R.id.free_credit_tv)
            freeCreditView.setVisibility(0)
            // The count is turned into a string and formatted into one of two resources. Style 2,
            // the builder default, picks R.string.scs, and any other style picks R.string.sct. For
            // example, freeCredit 5 with style 2 formats scs with "5", while style 1 formats sct
            // with "5".
            freeCreditView.setText(if (getBuilder().getStyle() == 2) freeCreditView.getContext().getString(R.string.scs, getBuilder().getFreeCredit().toString()) else freeCreditView.getContext().getString(R.string.sct, getBuilder().getFreeCredit().toString()))
        }
        with(ViewUtils) {
            findViewById<View>(R.id.share_btn).setClickListener(onClick = object : Function1<View, Unit> {
                override fun invoke(clickedView: View) {
                    if (PatchProxy.proxy(arrayOf(clickedView), this, changeQuickRedirect, false, 13489).isSupported) {
                        return
                    }
                    // The share callback is also optional. Either way, the dialog dismisses after
                    // the click.
                    getBuilder().getShareCallback()?.invoke()
                    dismiss()
                }
            })
        }
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup): View {
        // A supported PatchProxy result replaces the view. Otherwise R.layout.hr is inflated
        // without being attached to viewGroup.
        val patchProxyResult = PatchProxy.proxy(arrayOf(layoutInflater, viewGroup), this, changeQuickRedirect, false, 13490)
        return if (patchProxyResult.isSupported) {
            patchProxyResult.result as View
        } else layoutInflater.inflate(R.layout.hr, viewGroup, false)
    }

    /**
     * Collects everything onViewCreated reads. The string and callback setters go through
     * PatchProxy, while setStyle and setFreeCredit set their fields directly. All setters return
     * this for chaining.
     */
    class Builder : com.bytedance.dreamina.ui.dialog.AbsDreaminaDialog.Builder() {

        companion object {

            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

            /**
             * Returns a builder with the same defaults as the fail dialog's: not cancelable, not
             * cancelled by outside touches and a 0.6 background dim. The cast narrows the chained
             * result back to this Builder.
             */
            fun createBuilder(): Builder {
                val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 13480)
                return if (patchProxyResult.isSupported) {
                    patchProxyResult.result as Builder
                } else Builder().cancelable(false).cancelOnTouchOutside(false).dimAmount(0.6f) as Builder
            }
        }

        private var title: String? = null

        private var subTitle: String? = null

        private var body: String? = null

        private var shareButtonText: String? = null

        /**
         * Only the value 2 is tested, in onViewCreated. Every other value selects R.string.sct for
         * the credit line.
         */
        private var style = 2

        /**
         * 0 means the credit line is left untouched, and any other value shows it.
         */
        private var freeCredit = 0

        /**
         * Null until setShareCallback is called, and the share click handler skips it with a safe
         * call.
         */
        private var shareCallback: Function0<Unit>? = null

        /**
         * Null until setCloseCallback is called. In that case the close button only dismisses the
         * dialog.
         */
        private var closeCallback: Function0<Unit>? = null

        fun getTitle(): String? {
            return this.title
        }

        fun getSubTitle(): String? {
            return this.subTitle
        }

        fun getBody(): String? {
            return this.body
        }

        fun getShareButtonText(): String? {
            return this.shareButtonText
        }

        fun getStyle(): Int {
            return this.style
        }

        fun getFreeCredit(): Int {
            return this.freeCredit
        }

        fun getShareCallback(): Function0<Unit>? {
            return this.shareCallback
        }

        fun getCloseCallback(): Function0<Unit>? {
            return this.closeCallback
        }

        fun setTitle(str: String): Builder {
            val patchProxyResult = PatchProxy.proxy(arrayOf(str), this, changeQuickRedirect, false, 13481)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as Builder
            }
            this.title = str
            return this
        }

        fun setSubTitle(str: String): Builder {
            val patchProxyResult = PatchProxy.proxy(arrayOf(str), this, changeQuickRedirect, false, 13483)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as Builder
            }
            this.subTitle = str
            return this
        }

        fun setBody(str: String): Builder {
            val patchProxyResult = PatchProxy.proxy(arrayOf(str), this, changeQuickRedirect, false, 13486)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as Builder
            }
            this.body = str
            return this
        }

        fun setShareButtonText(str: String): Builder {
            val patchProxyResult = PatchProxy.proxy(arrayOf(str), this, changeQuickRedirect, false, 13487)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as Builder
            }
            this.shareButtonText = str
            return this
        }

        /**
         * Accepts any Int without range checks. Only 2 changes which credit string is used.
         */
        fun setStyle(i: Int): Builder {
            this.style = i
            return this
        }

        /**
         * Accepts any Int. The value is shown as its decimal string inside the chosen credit
         * resource.
         */
        fun setFreeCredit(i: Int): Builder {
            this.freeCredit = i
            return this
        }

        fun setShareCallback(function0: () -> Unit): Builder {
            val patchProxyResult = PatchProxy.proxy(arrayOf(function0), this, changeQuickRedirect, false, 13482)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as Builder
            }
            this.shareCallback = function0
            return this
        }

        fun setCloseCallback(function0: () -> Unit): Builder {
            val patchProxyResult = PatchProxy.proxy(arrayOf(function0), this, changeQuickRedirect, false, 13485)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as Builder
            }
            this.closeCallback = function0
            return this
        }

        /**
         * Each call builds a new dialog around this builder, shows it bound to the activity's
         * lifecycle through DialogUtils and returns it to the caller.
         */
        fun show(componentActivity: ComponentActivity): ModelAccessNotificationDialog {
            val patchProxyResult = PatchProxy.proxy(arrayOf(componentActivity), this, changeQuickRedirect, false, 13484)
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as ModelAccessNotificationDialog
            }
            val modelAccessNotificationDialog = ModelAccessNotificationDialog(this, componentActivity)
            DialogUtils.showWithLifecycle(modelAccessNotificationDialog, componentActivity)
            return modelAccessNotificationDialog
        }
    }
}
