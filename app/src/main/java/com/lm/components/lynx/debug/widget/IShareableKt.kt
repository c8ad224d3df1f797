/*
 * Lets any IShareable hand its shareData to shareText with a Context.
 */
@file:JvmName("IShareableKt")

package com.lm.components.lynx.debug.widget

import android.content.Context
import com.lm.components.lynx.debug.util.shareText

fun IShareable.share(context: Context) = shareText(context, shareData)
