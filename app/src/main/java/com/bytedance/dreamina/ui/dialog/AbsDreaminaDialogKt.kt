/*
 * Adds chainable setters for dialog builders: each one sets a Builder field and returns the same
 * receiver, typed as the caller's Builder subclass, so a chain keeps its subclass methods. Many
 * functions are aliases that only forward to one of the with* setters; the last two set up dismiss
 * and close handling on DreaminaDialog.Builder.
 */
@file:JvmName("AbsDreaminaDialogKt")

package com.bytedance.dreamina.ui.dialog

import android.view.View

/**
 * Any negative value, such as -1f, leaves the dialog undimmed when shown.
 */
fun <T : AbsDreaminaDialog.Builder> T.withDimAmount(dimAmount: Float): T {
    this.dimAmount = dimAmount
    return this
}

fun <T : AbsDreaminaDialog.Builder> T.withCanceledOnTouchOutside(isCanceledOnTouchOutside: Boolean): T {
    this.isCanceledOnTouchOutside = isCanceledOnTouchOutside
    return this
}

/**
 * The listener runs whenever the dialog's window detaches, after the framework handler.
 */
fun <T : AbsDreaminaDialog.Builder> T.withOnDetach(listener: (() -> Unit)): T {
    this.onDetach = listener
    return this
}

/**
 * The action receives the content view after the subclass's onContentViewCreated.
 */
fun <T : AbsDreaminaDialog.Builder> T.withOnViewCreated(action: ((View) -> Unit)): T {
    this.onViewCreated = action
    return this
}

fun <T : AbsDreaminaDialog.Builder> T.withCancelable(isCancelable: Boolean): T {
    this.isCancelable = isCancelable
    return this
}

// The other names callers use for the setters above.

fun <T : AbsDreaminaDialog.Builder> T.cancelable(isCancelable: Boolean): T = withCancelable(isCancelable)

/**
 * Sets the builder field, not Dialog.setCancelable; the dialog applies it in onCreate.
 */
fun <T : AbsDreaminaDialog.Builder> T.setCancelable(isCancelable: Boolean): T = withCancelable(isCancelable)

fun <T : AbsDreaminaDialog.Builder> T.dimAmount(dimAmount: Float): T = withDimAmount(dimAmount)

fun <T : AbsDreaminaDialog.Builder> T.setDimAmount(dimAmount: Float): T = withDimAmount(dimAmount)

fun <T : AbsDreaminaDialog.Builder> T.setDim(dimAmount: Float): T = withDimAmount(dimAmount)

fun <T : AbsDreaminaDialog.Builder> T.cancelOnTouchOutside(cancel: Boolean): T = withCanceledOnTouchOutside(cancel)

fun <T : AbsDreaminaDialog.Builder> T.canceledOnTouchOutside(cancel: Boolean): T = withCanceledOnTouchOutside(cancel)

fun <T : AbsDreaminaDialog.Builder> T.setCancelOnTouchOutside(cancel: Boolean): T = withCanceledOnTouchOutside(cancel)

fun <T : AbsDreaminaDialog.Builder> T.setCanceledOnTouchOutside(cancel: Boolean): T = withCanceledOnTouchOutside(cancel)

fun <T : AbsDreaminaDialog.Builder> T.cancelableOutside(cancel: Boolean): T = withCanceledOnTouchOutside(cancel)

fun <T : AbsDreaminaDialog.Builder> T.outTouchDismissible(dismissible: Boolean): T = withCanceledOnTouchOutside(dismissible)

/**
 * Read only in onCreate, where true installs a fling detector on the root view.
 */
fun <T : AbsDreaminaDialog.Builder> T.swipeDownDismissible(dismissible: Boolean): T = apply { isSwipeDownDismissible = dismissible }

/** The standard rounded card, with the given dim amount behind it. */
fun <T : AbsDreaminaDialog.Builder> T.adaptiveRoundedRect(dimAmount: Float): T = withDimAmount(dimAmount)

fun DreaminaDialog.Builder.onDismiss(action: () -> Unit): DreaminaDialog.Builder = setOnDismissAction(action)

/** Shows the close button; a tap closes the dialog and hands it to [action]. */
fun DreaminaDialog.Builder.setOnClose(action: (DreaminaDialog) -> Unit): DreaminaDialog.Builder =
    setCloseButton(true) {}.apply { onCloseWithDialog = action }
