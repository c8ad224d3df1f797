/*
 * Passes the context to the base full-screen handler only when it owns a back-press dispatcher;
 * otherwise it passes null.
 */
package com.mimenix.lynx.widget

import android.content.Context
import androidx.activity.OnBackPressedDispatcherOwner
import com.mimenix.libmedia.widget.AbstractFullScreenHandler

class FullScreenHandler(context: Context?) : AbstractFullScreenHandler(context as? OnBackPressedDispatcherOwner)
