/*
 * Bundles what the local media repository is built from: a ContentResolver, the dispatcher for its
 * work, and optional overrides for the cursor source, the media, folder and category strategies,
 * the permission and foreground event flows, and experiment settings. Every override defaults to
 * null. All but the cursor provider are wrapped in Lazy, so creating the configuration does not
 * force them to be built; each value is produced when its Lazy is first read.
 */
package com.mimenix.gallery.api.local.repo.config

import android.content.ContentResolver
import com.lm.components.permission.PermissionUtil
import com.mimenix.gallery.api.local.repo.function.CursorProvider
import com.mimenix.gallery.api.local.repo.function.ICategoryGroupStrategy
import com.mimenix.gallery.api.local.repo.function.IFolderGroupStrategy
import com.mimenix.gallery.api.local.repo.function.IMediaDataStrategy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class LocalMediaConfiguration constructor(
    contentResolver: ContentResolver,
    coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
    cursorProvider: CursorProvider? = null,
    mediaDataStrategy: Lazy<IMediaDataStrategy>? = null,
    folderGroupStrategy: Lazy<IFolderGroupStrategy>? = null,
    categoryGroupStrategy: Lazy<ICategoryGroupStrategy>? = null,
    permissionEvents: Lazy<Flow<PermissionUtil.MediaGrantResult>>? = null,
    appForegroundEvents: Lazy<Flow<Boolean>>? = null,
    experimentConfig: Lazy<ExperimentConfig>? = null,
) {

    private val contentResolver: ContentResolver = contentResolver

    /**
     * Defaults to Dispatchers.IO, the pool meant for blocking work such as cursor queries.
     */
    val coroutineDispatcher: CoroutineDispatcher = coroutineDispatcher

    /**
     * Taken as a ready instance rather than a Lazy, so it exists before the configuration does.
     */
    val cursorProvider: CursorProvider? = cursorProvider

    val mediaDataStrategy: Lazy<IMediaDataStrategy>? = mediaDataStrategy

    val folderGroupStrategy: Lazy<IFolderGroupStrategy>? = folderGroupStrategy

    val categoryGroupStrategy: Lazy<ICategoryGroupStrategy>? = categoryGroupStrategy

    val permissionEvents: Lazy<Flow<PermissionUtil.MediaGrantResult>>? = permissionEvents

    val appForegroundEvents: Lazy<Flow<Boolean>>? = appForegroundEvents

    val experimentConfig: Lazy<ExperimentConfig>? = experimentConfig
}
