package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.albumapi.AlbumMediaPostProcessor
import com.bytedance.dreamina.albumapi.mediaprocess.MediaProcessor
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.pippit.inputbox.widget.LocalPickedFile
import com.mimenix.media.PPMediaPickerParams
import com.mimenix.media.PPMediaPickerResult

/**
 * 相册面板的配置。
 *
 * 承载输入回调与媒体筛选/处理策略。
 */
internal data class AlbumPanelConfig(
    val onMediaClick: (PPMediaPickerResult) -> Unit,
    val pickerParams: PPMediaPickerParams = PPMediaPickerParams(),
    val selectedMediaState: State<List<MediaResource>> = mutableStateOf(emptyList()),
    val selectedLocalFilesState: State<List<LocalPickedFile>> = mutableStateOf(emptyList()),
    val onMediaToggle: (MediaResource) -> Unit = {},
    val onLocalFileRemove: (LocalPickedFile) -> Unit = {},
    val selectionFooterBottomInset: Dp = 0.dp,
    val mediaProcessors: List<MediaProcessor> = AlbumMediaPostProcessor.buildMediaProcessors(pickerParams),
    val onlyImageUpload: Boolean = false,
    val mediaType: PPMediaPickerParams.MediaType = PPMediaPickerParams.MediaType.ALL,
    val minVideoDurationMs: Long = 0L,
    val maxVideoDurationMs: Long = Long.MAX_VALUE,
    val maxTotalVideoDurationMs: Long = Long.MAX_VALUE,
    val maxTotalVideoDurationLimitMs: Long = Long.MAX_VALUE,
    val maxVideoPixelCount: Long = 0L,
    val roleEntryState: State<AlbumRoleEntryUi> = mutableStateOf(AlbumRoleEntryUi.Loading),
    val quickActionConfig: QuickActionConfig = QuickActionConfig(),
    val onRoleEntryClick: (AlbumRoleEntryUi, Int) -> Unit = { _, _ -> },
    val onCameraEntryClick: (Int) -> Unit = {},
    val onAssetEntryClick: (Int) -> Unit = {},
    val onReplicateEntryClick: (Int) -> Unit = {},
    val onFileEntryClick: (Int) -> Unit = {},
    val onPanelShow: (Int) -> Unit = {},
    val onAuthorizeClick: () -> Unit = {},
    val onMediaClickReport: (MediaResource) -> Unit = {},
)
