/*
 * Reads and writes ExtraInfoModel as extra_info.json inside a project directory, with overloads
 * that turn a project id into that directory through DirectoryUtil. Loading returns null when the
 * file is absent or decoding throws. Saving first writes a temp file in the same directory and
 * renames it onto the target, copying instead if the rename fails. Errors in either path are
 * printed, not thrown.
 */
package com.mimenix.draft.data.template.extraInfo

import android.os.SystemClock
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.infrastructure.json.JsonProxy
import com.mimenix.log.BLog
import com.mimenix.log.ExceptionPrinter
import com.mimenix.performance.PerformanceManagerHelper
import java.io.File

object ExtraInfoUtil {

    fun loadExtraInfo(projectId: String): ExtraInfoModel? {
        return loadExtraInfo(DirectoryUtil.getProjectDir(projectId))
    }

    fun loadExtraInfo(outputDir: File): ExtraInfoModel? {
        val startTime = SystemClock.uptimeMillis()
        val extraInfoFile = PolarisFileWrapper(outputDir, "extra_info.json")
        // A missing file yields null, the same result callers get for unreadable or malformed
        // JSON.
        if (!extraInfoFile.exists()) {
            return null
        }
        try {
            val extraInfo =
                JsonProxy.decodeFromString(
                    ExtraInfoModel.serializer(),
                    extraInfoFile.readText()
                )
            val endTime = SystemClock.uptimeMillis()
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info(
                    "ExtraInfoUtil",
                    " read extra info cost time is ${endTime - startTime}"
                )
            }
            return extraInfo
        } catch (e: Exception) {
            ExceptionPrinter.print(e)
            return null
        }
    }

    fun saveExtraInfo(outputDir: File, extraInfo: ExtraInfoModel) {
        val projectTargetFile = PolarisFileWrapper(outputDir, "extra_info.json")
        val projectTempFile = PolarisFileWrapper(outputDir, "extra_info_temp.json")
        try {
            // Write to a temp file first, then replace the target file with it
            projectTempFile.writeText(
                JsonProxy.encodeToString(
                    ExtraInfoModel.serializer(),
                    extraInfo
                )
            )
            // The existing target is removed first so the rename below has a free name to move
            // onto.
            if (projectTargetFile.exists()) {
                projectTargetFile.delete()
            }
            if (!projectTempFile.renameTo(projectTargetFile)) {
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.info("ExtraInfoUtil", "save: renameTo project temp file fail")
                }
                // When the rename fails, overwrite the target with the temp file's contents, then
                // remove the temp file.
                projectTempFile.copyTo(projectTargetFile, overwrite = true)
                projectTempFile.delete()
            }
        } catch (e: Exception) {
            // Failures are printed and swallowed, and the method returns normally either way.
            ExceptionPrinter.print(e)
        }
    }

    fun saveExtraInfo(projectId: String, extraInfo: ExtraInfoModel) {
        saveExtraInfo(DirectoryUtil.getProjectDir(projectId), extraInfo)
    }
}
