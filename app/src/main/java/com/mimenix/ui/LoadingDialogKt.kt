/*
 * Holds the loading dialog's side length: 100 dp converted to pixels.
 */
@file:JvmName("LoadingDialogKt")

package com.mimenix.ui

import com.mimenix.infrastructure.util.SizeUtil

@JvmField
val loadingSize = SizeUtil.dp2px(100F)
