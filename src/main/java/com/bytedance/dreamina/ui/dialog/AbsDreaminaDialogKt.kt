@file:JvmName("AbsDreaminaDialogKt")

package com.bytedance.dreamina.ui.dialog

import android.view.View

/**
 * Each with* setter mutates and returns the same builder as T, so chained calls keep the concrete
 * builder type.
 */
fun <T : AbsDreaminaDialog.Builder> T.withDimAmount(dimAmount: Float): T {
    this.dimAmount = dimAmount
    return this
}

fun <T : AbsDreaminaDialog.Builder> T.withCanceledOnTouchOutside(isCanceledOnTouchOutside: Boolean): T {
    this.isCanceledOnTouchOutside = isCanceledOnTouchOutside
    return this
}

fun <T : AbsDreaminaDialog.Builder> T.withOnDetach(listener: (() -> Unit)): T {
    this.onDetach = listener
    return this
}

fun <T : AbsDreaminaDialog.Builder> T.withOnViewCreated(action: ((View) -> Unit)): T {
    this.onViewCreated = action
    return this
}

fun <T : AbsDreaminaDialog.Builder> T.withCancelable(isCancelable: Boolean): T {
    this.isCancelable = isCancelable
    return this
}
