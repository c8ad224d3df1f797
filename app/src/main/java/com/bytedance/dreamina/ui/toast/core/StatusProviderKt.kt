/*
 * Sets the status and returns the receiver; a null status makes the icon view hidden at bind time.
 */
package com.bytedance.dreamina.ui.toast.core

import com.bytedance.dreamina.ui.toast.ToastStatus

fun <T : StatusProvider> T.withStatus(status: ToastStatus?) = apply { this.status = status }
