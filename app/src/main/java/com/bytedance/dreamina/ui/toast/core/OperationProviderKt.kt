package com.bytedance.dreamina.ui.toast.core

import android.graphics.drawable.Drawable

/**
 * Each setter returns the receiver with its concrete type, so calls chain without casts.
 */
fun <T : OperationProvider> T.withText(text: CharSequence?) = apply { this.text = text }

/** Sets the action's text; on builders that also hold a content text, this names the action's. */
fun <T : OperationProvider> T.withActionText(text: CharSequence?) = apply { this.text = text }

/** withActionText under the name the share guides call. */
fun <T : OperationProvider> T.withOperationText(text: CharSequence?) = withActionText(text)

fun <T : OperationProvider> T.withTextRes(textRes: Int) = apply { this.textRes = textRes }

fun <T : OperationProvider> T.withTextColor(textColor: Int) = apply { this.textColor = textColor }

fun <T : OperationProvider> T.withBackground(background: Drawable?) = apply { this.background = background }

fun <T : OperationProvider> T.withCloseCondition(action: () -> Boolean) = apply { this.closeCondition = action }
