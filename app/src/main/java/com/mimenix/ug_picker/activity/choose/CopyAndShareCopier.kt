/*
 * Copies each file the view model reports into the picker cache directory under a fresh unique
 * name. For each copy that lands on disk, it appends a FileInfo pointing at that copy to the list
 * passed in.
 */
package com.mimenix.ug_picker.activity.choose

import android.net.Uri
import androidx.activity.ComponentActivity
import com.bytedance.security.android.aopcheck.ContentResolverWrapper
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.ug_picker.activity.FileInfo
import com.mimenix.ug_picker.utils.CacheUtils
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

class CopyAndShareCopier(
    private val model: ChoosePickAnchorViewModel,
    private val activity: ComponentActivity,
    private val list: ArrayList<FileInfo>
) {

    /**
     * Each file sits in its own runCatching, so a failure on one is dropped silently and the rest
     * still copy. If getFileInfos returns null, nothing runs.
     */
    suspend fun copyFiles(scope: CoroutineScope)  = model.getFileInfos()?.forEach {
        runCatching {
            val uri = Uri.parse(it.fileUri)
            // A null stream from the resolver skips that file without adding an entry.
            ContentResolverWrapper.openInputStream(activity.contentResolver, uri)?.let { input ->
                val fileName = UUID.randomUUID().toString() + it.fileName
                val dir = CacheUtils.getPickerCacheDir(activity)
                if (!dir.exists()) dir.mkdirs()
                val dest =
                    PolarisFileWrapper(dir, fileName)
                input.use { PolarisFileOutputStreamWrapper(dest).use { output -> input.copyTo(output) } }
                // If the copy throws, control leaves runCatching before this check, so a partly
                // written file gets no entry.
                if (dest.exists()) {
                    // The entry keeps the source's size, type and duration but uses the new path
                    // and prefixed name.
                    list.add(FileInfo(dest.absolutePath, fileName, it.fileSize, it.fileType, it.duration))
                }
            }
        }
    }
}
