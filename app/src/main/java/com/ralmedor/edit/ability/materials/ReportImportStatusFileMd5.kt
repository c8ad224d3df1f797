/*
 * Wraps one file so its MD5 string is computed on demand.
 */
package com.ralmedor.edit.ability.materials

import com.mimenix.util.MD5Utils
import java.io.File

internal class ReportImportStatusFileMd5(
    private val file: File
) {
    fun run(): String = MD5Utils.getFileMd5(file)
}
