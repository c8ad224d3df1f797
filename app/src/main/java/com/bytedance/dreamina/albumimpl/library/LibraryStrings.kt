package com.bytedance.dreamina.albumimpl.library

import androidx.annotation.StringRes
import com.mimenix.infrastructure.base.ModuleCommon

/**
 * A string of the material library, formatted with [args]; read from the application, so it works
 * outside a view as well.
 */
fun libraryString(@StringRes id: Int, vararg args: Any?): String =
    ModuleCommon.application.getString(id, *args)
