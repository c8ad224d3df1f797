/*
 * Chainable wrappers that set auto-dismiss, cancelability and millisecond duration on a
 * ToastDialogBuilder, returning the receiver for further calls.
 */
package com.bytedance.dreamina.ui.toast.core

fun <T : ToastDialogBuilder> T.withAutoDismiss(autoDismiss: Boolean) = apply {
    this.autoDismiss = autoDismiss
}

fun <T : ToastDialogBuilder> T.withCancelable(cancelable: Boolean) = apply { this.setCancelable(cancelable) }

fun <T : ToastDialogBuilder> T.withDurationMillis(durationMillis: Long) =
    apply { this.setDurationMillis(durationMillis) }
