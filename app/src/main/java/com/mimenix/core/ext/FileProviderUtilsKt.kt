/*
 * Turns a File into a content Uri through FileProvider using the authority packageName plus
 * ".provider". The no-argument form takes ModuleCommon.application as its context.
 */
@file:JvmName("FileProviderUtilsKt")

package com.mimenix.core.ext

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.mimenix.infrastructure.base.ModuleCommon
import java.io.File

fun File.toUri(): Uri {
    return toUri(ModuleCommon.application)
}

fun File.toUri(context: Context): Uri {
    return FileProvider.getUriForFile(
        context,
        context.packageName + ".provider",
        this
    )
}
