/*
 * Writes the metadata string into the saved file, picking the writer by FileType: EXIF for images,
 * a JSON metadata write for videos, and false for other types.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.report.business.util.MetadataHelper
import com.mimenix.ug_picker.activity.FileType

class PickerWriteMetadata : suspend (FileType, String, String, String) -> Boolean {
    override suspend fun invoke(
        fileType: FileType,
        filePath: String,
        coverPath: String,
        fileMeta: String,
    ): Boolean = when (fileType) {
        FileType.IMAGE -> {
            MetadataHelper.writeExif(filePath, fileMeta)
            // Reports true whenever writeExif returns without throwing.
            true
        }

        FileType.VIDEO -> {
            // Counts as success only when writeMetadataJson returns a non-null value.
            MetadataHelper.writeMetadataJson(
                src = filePath,
                jsonString = fileMeta,
            ) != null
        }

        else -> false
    }
}
