package com.bytedance.metasdk.api

import com.ss.android.layerplayer.api.IPlayerStateInquirer

/**
 * 视频播放item，核心能力
 */
interface IMetaPlayItem {

    /**
     * 为外部提供播放器状态查询能力
     */
    fun getPlayerStateInquirer(): IPlayerStateInquirer?

}
