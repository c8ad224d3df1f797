package com.bytedance.ralmedor.viewmodel

import com.bytedance.dreamina.storyimpl.model.StoryPlayInfo
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ui.mvi.MviUiState

/**
 * Immutable snapshot, so changes go through copy. The defaults describe a player with nothing
 * loaded: empty URLs, size 0x0, no player ids, INIT state, unfocused and not prepared.
 */
data class VideoPlayerState(
    // 视频播放地址
    val videoUrl: String = "",
    // 视频封面
    val coverUrl: String = "",
    // 播放器id
    val editorPlayerId: Int? = null,
    // 实例id
    val editorId: Int? = null,
    // 标题
    val title: String = "",
    // 是否展示标题
    val isShowTitle: Boolean = true,
    // 视频宽度
    val width: Int = 0,
    // 视频高度
    val height: Int = 0,
    // 视频播放信息
    val playInfo: StoryPlayInfo? = null,
    // 视频呈现模式
    val displayMode: Int = 3,
    // 是否静音
    val isMute: Boolean = false,
    // 当前进度
    val progressMs: Long = 0L,
    // 当前播放状态
    val playerState: PlayerState = PlayerState.INIT,
    // 页面焦点
    val pageFocused: Boolean = false,
    // 是否准备播放
    val toPrepared: Boolean = false,
    // Saves made of this video; null until known.
    val downloadCount: Int? = null
): MviUiState {
    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

}
