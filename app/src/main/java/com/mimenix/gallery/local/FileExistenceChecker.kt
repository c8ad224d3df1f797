/*
 * Rebuilds the per-folder cache of missing files held in MediaDataLoader.folderFileNames from a
 * map of folder to file paths. It calls onChanged once if any folder's entry differs from its
 * cached set.
 */
package com.mimenix.gallery.local

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

internal object FileExistenceChecker {
    fun run(allFiles: HashMap<String, List<String>>, onChanged: () -> Unit) {
        var cacheChanged = false
        allFiles.forEach { (parent, files) ->
            val notExistFiles = files.filter { !PolarisFileWrapper(it).exists() }.toHashSet()
            val existCache = MediaDataLoader.folderFileNames[parent]
            if (notExistFiles.isNotEmpty()) {
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.info("MediaDataLoader", "has not exist media, size:${notExistFiles.size}")
                }
                if (existCache != notExistFiles) {
                    MediaDataLoader.folderFileNames[parent] = notExistFiles
                    cacheChanged = true
                }
            } else if (!existCache.isNullOrEmpty()) {
                MediaDataLoader.folderFileNames[parent] = notExistFiles
                cacheChanged = true
            }
        }
        // onChanged runs at most once per call, and only after every folder has been checked.
        if (cacheChanged) {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("MediaDataLoader", "exist cache changed")
            }
            onChanged()
        } else {
            BLog.debug("MediaDataLoader", "exist cache no changed")
        }
    }
}
