/*
 * Defines the default media query strategy: each LocalMediaData type gets query parameters sorted
 * by a configurable time column, then by _id, both descending, plus folder-path parameters, a
 * per-type maker and one shared mapper chain. The sort column, exposed as strategyName, feeds the
 * sort order, the query column lists and the shared BaseMediaDataMaker, so all three agree. Each
 * member is built lazily on first read and then cached, and the comparator applies the same
 * newest-first order in memory.
 */
package com.mimenix.gallery.local.repo.def

import android.provider.MediaStore
import com.mimenix.gallery.api.local.repo.config.ExperimentConfig
import com.mimenix.gallery.api.local.repo.function.IMediaDataStrategy
import com.mimenix.gallery.api.local.repo.function.MediaDataFilter
import com.mimenix.gallery.api.local.repo.function.MediaDataMaker
import com.mimenix.gallery.api.local.repo.function.MediaDataMapper
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.api.local.repo.param.QueryParam
import com.mimenix.gallery.api.local.repo.query.queryParamFor
import kotlinx.coroutines.CoroutineDispatcher

class DefaultMediaDataStrategy(
    private var coroutineDispatcher: CoroutineDispatcher,
    private var config: ExperimentConfig
) : IMediaDataStrategy {

    private val supportedTypes by lazy { LocalMediaData.Type.values() }

    private val sortTimeColumnName by lazy {
        // An empty configured column name falls back to MediaStore's DATE_MODIFIED column.
        config.sortTimeMediaColumn.ifEmpty { MediaStore.MediaColumns.DATE_MODIFIED }
    }

    val mediaSortOrder: List<String> by lazy {
        // Ties on the sort time are broken by _id, the same rule compareMediaData uses, so query
        // order and in-memory order agree.
        listOf("$strategyName DESC", "_id DESC")
    }

    private val mediaQueryParams by lazy {
        types.associateWith { type ->
            var param = QueryParam.queryParamFor(type)
            // Make sure the sort time column is always queried
            if (!param.columns.contains(strategyName)) {
                // A new list is built with the sort column appended at the end, rather than adding
                // to param.columns itself.
                val newColumns = mutableListOf<String>()
                newColumns.addAll(param.columns)
                newColumns.add(strategyName)
                param = param.copy(columns = newColumns.toList())
            }
            // Every type ends up with the same sort order, whether or not the column had to be
            // appended.
            param.copy(sortOrders = mediaSortOrder)
        }
    }

    private val folderQueryParams by lazy {
        types.associateWith { type ->
            when (type) {
                LocalMediaData.Type.VIDEO -> defaultVideoFolderPathQueryParam
                LocalMediaData.Type.IMAGE -> defaultImageFolderPathQueryParam
            }.copy(sortOrders = mediaSortOrder)
        }
    }

    private val mediaDataMakers by lazy {
        // One BaseMediaDataMaker, keyed to the sort column, is shared as the delegate of both type
        // makers.
        val defaultMediaDataMaker = BaseMediaDataMaker(strategyName)
        types.associateWith { type ->
            when (type) {
                LocalMediaData.Type.VIDEO -> DefaultVideoMediaMaker(
                    defaultMediaDataMaker
                )
                LocalMediaData.Type.IMAGE -> DefaultImageMediaMaker(
                    delegate = defaultMediaDataMaker
                )
            }
        }
    }

    private val mediaMapper by lazy {
        // listOfNotNull drops any step that is null, such as a null dataFilter, before the steps
        // are spread into the mapper.
        ListMediaDataMapper(*listOfNotNull(
            VideoMediaInfoSupply(
                dispatcher = coroutineDispatcher,
                timeoutResultMS = 3000,
                durationTimeoutMS = config.getDurationTimeoutMS,
                supplyDurationEnabled = config.recoverVideoDuration()
            ),
            InvalidMediaFilter.create(config),
            dataFilter
        ).toTypedArray())
    }

    private val invalidFilter by lazy {
        InvalidFileFilter.create(config)
    }

    override val types: Array<LocalMediaData.Type>
        get() = supportedTypes

    override val strategyName: String
        get() = sortTimeColumnName

    override val comparator: Comparator<LocalMediaData> by lazy {
        Comparator<LocalMediaData> { first, other ->
            compareMediaData(first, other)
        }
    }

    override val queryParams: Map<LocalMediaData.Type, QueryParam>
        get() = mediaQueryParams

    override val alternateQueryParams: Map<LocalMediaData.Type, QueryParam>
        get() = folderQueryParams

    override val dataMakers: Map<LocalMediaData.Type, MediaDataMaker>
        get() = mediaDataMakers

    override val dataMapper: MediaDataMapper
        get() = mediaMapper

    override val dataFilter: MediaDataFilter?
        get() = invalidFilter

    // Newest first, then by descending id
    private fun compareMediaData(first: LocalMediaData, other: LocalMediaData): Int {
        // The arguments are swapped to get descending order: with first.sortTime 100 and
        // other.sortTime 200 the result is 1, so the older item sorts after the newer one.
        var compare = other.sortTime compareTo first.sortTime
        if (compare == 0) {
            compare = other.id compareTo first.id
        }
        return compare
    }
}
