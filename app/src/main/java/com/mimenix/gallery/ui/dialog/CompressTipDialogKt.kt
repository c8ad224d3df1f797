/*
 * Holds the dialog width: 266dp converted to pixels once, at load.
 */
@file:JvmName("CompressTipDialogKt")

package com.mimenix.gallery.ui.dialog

import com.mimenix.infrastructure.util.SizeUtil

val dialogWidth = SizeUtil.dpToPx(266f)
