/*
 * Writes metadata into each picked file and records one result entry per input, in input order,
 * into the caller's resultList. For each file it starts from the configured base JSON for its file
 * type, or an empty object, and puts the share's effect id and type under "data". It then hands
 * the source path, the output path and the JSON string to the configured writer. Videos are
 * written to a sibling ".m." file and the original is then deleted. Other types use the same path
 * for input and output. If the write fails or anything throws, the original entry is kept
 * unchanged.
 */
package com.mimenix.ug_picker.activity.choose

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.ug_picker.activity.FileInfo
import com.mimenix.ug_picker.activity.FileType
import com.mimenix.ug_picker.activity.choose.data.ShareIdDataInfo
import com.mimenix.ug_picker.impl.UGPickerManager
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * resultList is only appended to and never cleared, so anything already in it stays ahead of the
 * new entries.
 */
internal suspend fun CoroutineScope.copyMetadataFiles(
    list: List<FileInfo>,
    shareInfo: ShareIdDataInfo,
    viewModel: ChoosePickAnchorViewModel,
    resultList: ArrayList<FileInfo>,
) {
    list.forEach { fileInfo ->
        try {
            val polarisFile = PolarisFileWrapper(fileInfo.fileUri)
            val w3FileType = fileInfo.fileType
            // 固定部分
            val metadataJson =
                UGPickerManager.config?.fileMetadataBaseJson?.invoke(w3FileType) ?: JSONObject()
            // 动态部分
            val data = metadataJson.optJSONObject("data") ?: JSONObject()
            // If effectInfo is null, org.json's put with a null value removes any key of that name
            // copied from the base JSON.
            data.put("effect_id", shareInfo.effectInfo?.effectId)
            data.put("effect_type", shareInfo.effectInfo?.effectType)

            metadataJson.put("data", data)

            // 处理文件名和路径
            var outFileName = fileInfo.fileName
            // For example, "/a/b/clip.mp4" gives outFileName "clip.m.mp4" and outFilePath
            // "/a/b/clip.m.mp4".
            val outFilePath: String = if (w3FileType == FileType.VIDEO) {
                val baseDir = polarisFile.parent ?: ""
                outFileName = "${polarisFile.nameWithoutExtension}.m.${polarisFile.extension}"
                viewModel.withTrailingSeparator(baseDir) + outFileName
            } else {
                polarisFile.absolutePath
            }

            // 执行写入
            val ret = UGPickerManager.config?.writeMetadata?.invoke(
                w3FileType,
                polarisFile.absolutePath,
                outFilePath,
                metadataJson.toString(),
            )

            // A null ret, from a missing config or writer, is treated as a failure.
            if (ret == true) {
                // 如果成功且是视频，可以删除原文件
                if (w3FileType == FileType.VIDEO) {
                    // A failed delete is ignored, and the renamed entry is still recorded.
                    runCatching { polarisFile.delete() }
                }
                // 返回结果
                resultList.add(
                    fileInfo.copy(fileUri = outFilePath, fileName = outFileName)
                )
            } else {
                resultList.add(fileInfo)
            }
        } catch (e: Throwable) {
            resultList.add(fileInfo)
        }
    }
}
