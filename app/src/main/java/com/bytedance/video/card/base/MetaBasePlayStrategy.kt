/*
 * Base hook that decides whether a play item should auto-play again after playback completes; by
 * default it answers false.
 */
package com.bytedance.video.card.base

import com.bytedance.metasdk.api.IMetaPlayItem

/**
* 部分特殊场景需要使用此Strategy来进行自定义管理播放
*/
abstract class MetaBasePlayStrategy {

    open fun shouldAutoPlay(item: IMetaPlayItem?) : Boolean {
        return false
    }

}
