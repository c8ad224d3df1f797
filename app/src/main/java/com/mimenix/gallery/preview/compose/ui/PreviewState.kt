/*
 * Immutable state for a media preview screen, holding the media list, the start and current
 * positions, playback, the video-cut settings and per-item states keyed by an Int. The nested
 * types describe the slider, the bottom bar and each item. Any nullable part may be absent. EMPTY
 * objects supply default values.
 */
package com.mimenix.gallery.preview.compose.ui

import androidx.compose.ui.graphics.ImageBitmap
import com.mimenix.gallery.preview.compose.data.AuthorInfo
import com.mimenix.gallery.preview.compose.data.DownloadState
import com.mimenix.gallery.preview.compose.data.PreviewMediaData

data class PreviewState(
    val startIndex: Int,
    val currentIndex: Int,
    val navigationBarHeight: Int,
    val dataList: List<PreviewMediaData>,
    val isPlaying: Boolean,
    val previewMode: PreviewMode? = null,
    val onlyVideoCutMode:Boolean,
    val videoCutState: VideoCutState,
    val itemStates: Map<Int, ItemState> = emptyMap()
) {
    data class PreviewMode(
        val selectedIndex: Int?,
        val sliderState: SliderState?,
        val bottomBarState: BottomBarState
    )

    data class SliderState(
        val timeStyle: TimeStyle?
    ){
        data class TimeStyle(
            val chubby: Boolean
        )
    }

    /**
     * Both parts default to null, so a bottom bar built without arguments carries neither a custom
     * layout nor normal buttons.
     */
    data class BottomBarState(
        val custom: Custom? = null,
        val normal: Normal? = null
    ) {
        data class Custom(
            val customBottomLayoutId: Int,
            val isCustomPreviewDoneBtnEnable: Boolean
        )
        /**
         * A null field here leaves that control without an enabled state, while aiAvatar is always
         * a plain flag.
         */
        data class Normal(
            val doneBtnState: DoneBtnState?,
            val autoCutState: EnabledState?,
            val aiAvatar: Boolean,
            val hdCheckBox: EnabledState?,
            val videoCutBtn: EnabledState?,
            val favoriteBtn: EnabledState?
        )

        data class DoneBtnState(
            val showMask: Boolean,
            val enabled: Boolean,
            val isMaxWidth: Boolean,
            val text: String
        )
    }

    data class EnabledState(
        val enabled: Boolean
    )

    data class VideoCutState(
        val minVideoDuration: Long,
        val showStrongDoneBtn: Boolean
    )

    data class ItemState(
        val playProgress: Float,
        val downloadState: DownloadState,
        val path: String,
        val uri: String,
        val frames: List<ImageBitmap>,
        val cutRange: ClosedFloatingPointRange<Float>,
        val draggingCutRange: ClosedFloatingPointRange<Float>,
        val cutRangeStr: String,
        val minLength: Float,
        val duration: Long,
        val author: AuthorInfo?
    ) {
        companion object {
            /**
             * Cut and dragging ranges both start at 0f..1f with minLength 1f, so the default
             * minimum length equals the whole range width. Text fields are empty and there is no
             * author.
             */
            val EMPTY = ItemState(
                playProgress = 0f,
                downloadState = DownloadState.DEFAULT,
                path = "",
                uri = "",
                frames = emptyList(),
                cutRange = 0f..1f,
                draggingCutRange = 0f..1f,
                cutRangeStr = "",
                minLength = 1f,
                duration = 0,
                author = null
            )
        }
    }

    companion object {
        /**
         * Both indices start at -1, which is outside any list position. Playback starts as true,
         * and the video-cut state uses a minimum duration of 1000L without the strong done button.
         */
        val EMPTY = PreviewState(
            -1, -1, 0, emptyList(), true, null,false,VideoCutState(1000L,false), emptyMap(),
        )
    }
}
