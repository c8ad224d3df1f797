/*
 * Shows a login prompt that its own buttons must close, with a title, a subtitle and a confirm
 * callback collected on the Builder and read back when the views are created. Builder.create sets
 * the defaults, and show builds the dialog and ties it to the activity lifecycle. The login button
 * runs the callback if one is set and then dismisses, while the cancel text only dismisses.
 */
package com.bytedance.dreamina.ugimpl.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.bytedance.dreamina.ui.dialog.AbsDreaminaDialog
import com.bytedance.dreamina.ui.dialog.cancelable
import com.bytedance.dreamina.ui.dialog.cancelableOutside
import com.bytedance.dreamina.ui.dialog.setDim
import com.bytedance.dreamina.ui.utils.DialogUtils
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.ralmedor.and.R

class LoginGuideDialog private constructor(builder: Builder, private val activity: ComponentActivity) :
    AbsDreaminaDialog<LoginGuideDialog.Builder>(builder, activity) {

    class Builder : AbsDreaminaDialog.Builder() {
        companion object {
            fun create(): Builder {
                return Builder()
                    .cancelable(false)
                    .cancelableOutside(false)
                    .setDim(0.6f)
            }
        }
        /**
         * When this is null, the login button only dismisses the dialog.
         */
        private var onConfirm:(() -> Unit)? = null

        private var title: String? = null

        private var subTitle: String? = null

        fun setTitle(title:String): Builder {
            this.title = title
            return this
        }

        fun setSubTitle(subTitle: String): Builder {
            this.subTitle = subTitle
            return this
        }

        /**
         * Takes null, so a caller can clear a callback set earlier.
         */
        fun setOnConfirm(callback:(() -> Unit)?): Builder {
            this.onConfirm = callback
            return this
        }

        fun getTitle(): String? = title

        fun getSubTitle(): String? = subTitle

        fun getOnConfirm(): (() -> Unit)? = onConfirm

        fun show(activity: ComponentActivity): LoginGuideDialog {
            val dialog = LoginGuideDialog(this, activity)
            DialogUtils.bindLifecycle(dialog, activity)
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.ht, parent, false)
    }

    override fun onViewCreated(contentView: View) {
        ViewUtils.setClickListener(findViewById<View>(R.id.login_btn)) {
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            builder.getOnConfirm()?.invoke()
            dismiss()
        }

        ViewUtils.setClickListener(findViewById<View>(R.id.cancel_tv)) {
            dismiss()
        }
        // Title and subtitle are written only when set, so a null leaves whatever text the
        // inflated layout already holds.
        builder.getTitle()?.let {
            findViewById<TextView>(R.id.title_tv).text = it
        }

        builder.getSubTitle()?.let {
            findViewById<TextView>(R.id.description_tv).text = it
        }
    }
}
