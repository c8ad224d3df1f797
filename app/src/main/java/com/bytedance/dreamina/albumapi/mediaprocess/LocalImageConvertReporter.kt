/*
 * Sends image conversion failures and invalid output files to TechImageConvertExceptionReporter,
 * flattening the file info (existence, length, summary, stack) into report fields. Both public
 * entry points go through reportException.
 */
package com.bytedance.dreamina.albumapi.mediaprocess

import com.bytedance.dreamina.report.TechImageConvertExceptionReporter
import com.bytedance.dreamina.ui.mediapicker.ImageConverter

internal object LocalImageConvertReporter {
    /**
     * Passes the stage, reason, paths and status exactly as ImageConverter recorded them.
     */
    fun reportConvertFailure(processor: String, failure: ImageConverter.ConvertFailure) {
        reportException(
            processor,
            failure.stage,
            failure.reason,
            failure.sourcePath,
            failure.targetPath,
            failure.status,
            failure.info
        )
    }

    private fun reportException(
        processor: String,
        stage: String,
        reason: String,
        sourcePath: String,
        targetPath: String,
        status: String,
        info: ImageConverter.ImageFileInfo
    ) {
        TechImageConvertExceptionReporter(
            processor = processor,
            stage = stage,
            reason = reason,
            sourcePath = sourcePath,
            targetPath = targetPath,
            status = status,
            exists = info.exists,
            fileLength = info.fileLength,
            summary = info.summary,
            stack = info.stack
        ).report()
    }

    fun reportInvalidFile(
        processor: String,
        stage: String,
        reason: String,
        sourcePath: String,
        targetPath: String,
        targetFormat: ImageConverter.ImageFormat,
        fileInfo: ImageConverter.ImageFileInfo
    ) {
        // The target format's name fills the status slot, since an invalid file has no converter
        // status of its own.
        reportException(
            processor,
            stage,
            reason,
            sourcePath,
            targetPath,
            targetFormat.format,
            fileInfo
        )

    }

}
