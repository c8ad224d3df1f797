package com.bytedance.dreamina.ui.dialog.compat

import android.content.Context
import androidx.appcompat.app.AppCompatDialog

/**
 * Base of the app's popup dialogs: an AppCompatDialog, so each dialog is also the lifecycle owner
 * of what it shows.
 */
open class CompatDialog(context: Context, theme: Int) : AppCompatDialog(context, theme)
