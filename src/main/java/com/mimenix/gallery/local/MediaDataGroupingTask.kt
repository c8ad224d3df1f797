/*
 * Loads media of one type, groups it by parent directory, filters and sorts it, and returns an
 * ordered map from album key to media list. Data moves from MediaDataLoader.loadMediaData into
 * per-directory lists. Each list then passes through either the supplied filters or, below API 30,
 * an existence filter. The lists are merged into one combined list and sorted by descending
 * resolveSortTime. Metrics are written into the JSON object along the way. The order in which keys
 * are inserted into the returned map sets the order of the groups.
 */
package com.mimenix.gallery.local

import android.content.Context
import android.os.Build
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.core.utils.getDeviceFlag
import com.mimenix.core.utils.setDeviceFlag
import com.mimenix.gallery.opt.biz.MediaDataFilter
import com.mimenix.gallery.opt.biz.applyFilters
import com.mimenix.gallery.opt.config.DataSortTimeConfig
import com.mimenix.gallery.utils.GalleryReport
import com.mimenix.report.ReportManagerWrapper
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Grouping task for media data.
 */
internal object MediaDataGroupingTask {
    suspend fun run(
        type: Int,
        context: Context,
        configKey: String,
        json: JSONObject,
        onChanged: (() -> Unit)?,
        filters: List<MediaDataFilter>?,
        sortAppCameraLast: Boolean
    ): LinkedHashMap<String, List<MediaData>> {
        //所有照片
        val folderName = MediaDataLoader.getFolderName(type, context)
        val sortByTime = DataSortTimeConfig.isEnabled(configKey)
        val allMediaData = MediaDataLoader.loadMediaData(context, type, sortByTime = sortByTime)
        val deviceFlag = getDeviceFlag()
        // Checks whether the file API can be used only when no device flag is stored yet, then
        // stores the result. A negative result is also reported as an event.
        if (deviceFlag == null) {
            val canUseFileApi = MediaDataLoader.checkCanUseFileApi(allMediaData)
            setDeviceFlag(AtomicBoolean(canUseFileApi))
            if (!canUseFileApi) {
                ReportManagerWrapper.reportEvent(
                    "report_device_cannot_use_file_api", mapOf(
                        "device_model" to Build.MODEL,
                        "device_brand" to Build.BRAND,
                        "report_from_init" to "true"
                    )
                )
            }
        }
        // This is recorded on every run, and a missing flag counts as false.
        json.put("can_use_file_api", getDeviceFlag()?.get() == true)
        GalleryReport.setPreviewCount(allMediaData.size)
        json.put("raw_size", allMediaData.size)

        //按文件夹归类
        val filePath2mediaData = LinkedHashMap<String, MutableList<MediaData>>()
        allMediaData.forEach {
            val parentFile = PolarisFileWrapper(it.path).parentFile
            // Media with no parent directory go into the "Unknown" bucket.
            // MediaDataLoader.durationFixed ensures the assertion is raised only once.
            val currentDir = if (parentFile == null) {
                if (!MediaDataLoader.durationFixed) {
                    MediaDataLoader.durationFixed = true
                    EnsureManager.a("Unknown parentFile:${it.path}")
                }
                "Unknown"
            } else {
                parentFile.path
            }
            // getOrPut keeps directories in first-seen order, which later decides the order of the
            // folder groups.
            val list = filePath2mediaData.getOrPut(currentDir) { mutableListOf() }
            list.add(it)
        }
        val selectedMediaData = mutableListOf<MediaData>()
        val allFiles = hashMapOf<String, List<String>>()
        //按照时间排序 & check文件是否存在
        filePath2mediaData.forEach { entry ->
            val dirPath = entry.key
            val list = entry.value
            if (dirPath == "Unknown") {
                json.put("unknown_parent_count", list.size)
            }

            // Filters take precedence, and the existence check runs only when there are no filters
            // and the SDK is below 30. Each list is replaced in place, so the groups in
            // filePath2mediaData also hold the filtered data.
            if (filters.orEmpty().isNotEmpty()) {
                val result = applyFilters(filters!!, dirPath, list)
                list.clear()
                list.addAll(result.data)
            } else if (Build.VERSION.SDK_INT < 30) {
                val filterList = MediaDataLoader.filterExistFiles(list, allFiles, onChanged)
                // This is a reference comparison: when filterExistFiles returns the same list
                // object, the list is left untouched.
                if (list !== filterList) {
                    list.clear()
                    if (filterList.isNotEmpty()) {
                        list.addAll(filterList)
                    }
                }
            }
            selectedMediaData.addAll(list)
        }

        // allFiles is filled by filterExistFiles, so the follow-up check runs only when there is
        // both a callback and at least one collected path.
        if (onChanged != null && allFiles.isNotEmpty()) {
            MediaDataLoader.checkIfFilesExist(allFiles, onChanged)
        }
        if (selectedMediaData.size > 1) {
            selectedMediaData.sortByDescending { MediaDataLoader.resolveSortTime(it, sortByTime) }
        }
        // The filters are applied again, after sorting, to the combined list under the folderName
        // key. Their counters are copied into the JSON only when present.
        if (filters.orEmpty().isNotEmpty()) {
            val result = applyFilters(filters!!, folderName, selectedMediaData)
            selectedMediaData.clear()
            selectedMediaData.addAll(result.data)
            json.putOpt("filter_count", result.extra?.get("filter_count"))
                .putOpt("all_check_count", result.extra?.get("check_count"))
        }
        MediaDataLoader.checkFileReadable(selectedMediaData)
        val groupedData = LinkedHashMap<String, List<MediaData>>()
        // The app camera group is taken out of the map so it can be placed explicitly. It becomes
        // an empty list when that folder has no media.
        val appCameraData = filePath2mediaData[MediaDataLoader.appCameraDir].orEmpty().toMutableList()
        filePath2mediaData.remove(MediaDataLoader.appCameraDir)
        //创作空间添加到文件夹第一个
        if (sortAppCameraLast) {
            groupedData[folderName] = selectedMediaData
            if (appCameraData.isEmpty()) {
                groupedData.putAll(filePath2mediaData)
                groupedData[MediaDataLoader.appCameraDir] = appCameraData
            } else {
                groupedData[MediaDataLoader.appCameraDir] = appCameraData
                groupedData.putAll(filePath2mediaData)
            }
            return groupedData
        }
        //全部添加到文件夹后面

        groupedData[MediaDataLoader.appCameraDir] = appCameraData
        groupedData[folderName] = selectedMediaData
        groupedData.putAll(filePath2mediaData)
        return groupedData
    }
}
