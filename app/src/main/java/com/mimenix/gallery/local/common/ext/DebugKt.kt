/*
 * Debug helpers gated by a boolean flag that is read on each access from a lazily opened key-value
 * repository. With the flag set, initDebug runs copyJsonResult on the gallery local service in the
 * background, and dumpSimpleFolderInfo writes a folder summary file. toJson adds a readable date
 * only in that mode.
 */
package com.mimenix.gallery.local.common.ext

import com.bytedance.android.broker.Broker
import com.bytedance.keva.Keva
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.context.hostEnv
import com.mimenix.core.ext.jsonOf
import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.api.local.service.IGalleryLocalApiService
import com.mimenix.gallery.local.repo.ext.isAndroidQOrLater
import com.mimenix.gallery.local.repo.provider.FolderKeysProvider
import com.mimenix.gallery.local.trace.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date

/**
 * Lazy, so the repository is opened only on the first flag read.
 */
private val galleryRepoHolder = lazy { Keva.getRepo("gallery-optimize") }

val isDebug: Boolean
    get() = galleryRepo.getBoolean("is_debug", false)

/**
 * Returns at once unless the flag is set; the call runs in GlobalScope on the Default dispatcher,
 * detached from the caller.
 */
fun initDebug() {
    if (!isDebug) {
        return
    }
    GlobalScope.launch(Dispatchers.Default) {
        (Broker.get().with(IGalleryLocalApiService::class.java).first() as IGalleryLocalApiService).copyJsonResult()
    }
}

private val galleryRepo get() = galleryRepoHolder.value

fun FolderKey.folderKeyName(): String {
    if (this == FolderKey.all) return "all"
    if (this == FolderKey.unknown) return "unknown"
    // On Android Q or later the key is a path, and its last non-empty segment is used, e.g.
    // "/DCIM/Camera/" gives "Camera"; earlier versions return the key unchanged.
    return if (isAndroidQOrLater()) key.split("/").lastOrNull { it.isNotEmpty() }.orEmpty().also {
        // the root folder has no non-empty segment
        if (it.isEmpty() && key == "/") return "/"
    } else key
}

fun LocalMediaData.toJson(): JSONObject = jsonOf(
    "uri" to uri.toString(),
    "date_modified" to dateModified,
    "date_added" to dateAdded,
    "mimeType" to mimeType,
    "size" to size,
    "duration" to duration,
    "path" to path,
    "date_modified_str" to if (isDebug) Date(dateModified).toString() else null
)

fun dumpSimpleFolderInfo(folders: List<FolderKeysProvider.SimpleFolder>) {
    if (!isDebug) return
    // Any I/O or JSON error is logged instead of thrown; putOpt skips null values, so folders
    // without first or last media omit those keys.
    runCatching {
        val folder = PolarisFileWrapper(hostEnv.application.filesDir.absolutePath, "debug_gallery")
        folder.mkdirs()
        val file = PolarisFileWrapper(folder, "SimpleFolder.json").also {
            if (!it.exists()) it.createNewFile()
        }
        val writeJSON = JSONArray()
        folders.forEach {
            writeJSON.put(
                JSONObject()
                    .put("folder", it.folderUniqueKey)
                    .put("count", it.count)
                    .putOpt("first_media_id", it.firstMedia?.id)
                    .putOpt("last_media_id", it.lastMedia?.id)
                    .putOpt("first_media_time", it.firstMedia?.sortTime)
                    .putOpt("last_media_time", it.lastMedia?.sortTime)
            )
        }
        // Overwrites the previous dump in debug_gallery/SimpleFolder.json.
        file.writeText(writeJSON.toString())
    }.onFailure {
        Logger.log("dumpSimpleFolderInfo", "error", it)
    }
}
