/*
 * Reuses all of its parent confirm/cancel dialog's behaviour and only swaps the inflated layout by
 * overriding getLayoutId.
 */
package com.mimenix.ui.dialog

import android.content.Context
import androidx.annotation.LayoutRes
import com.mimenix.ui.R

open class ConfirmCancelDialogWith8Radius(
    context: Context,
    onSuccess: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null
) : ConfirmCancelDialog(context, onSuccess, onCancel) {

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.dialog_confirm_cancel_with_8_radius
}
