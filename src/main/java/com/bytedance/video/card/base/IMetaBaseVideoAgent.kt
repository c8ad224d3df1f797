package com.bytedance.video.card.base

/**
 * 视频卡统一播放接口
 */
interface IMetaBaseVideoAgent {

    /**
     * 配置是否开启自动播放
     * @param enableAutoPlay return true if your autoplay function is running
     */
    fun setAutoPlay(enableAutoPlay: Boolean)

    /**
     * 是否可以自动播放,预留接口，默认false
     * @param playModel model
     * @return false if can not play
     */
    fun canAutoPlay(playModel: MetaBaseVideoBusinessModel<*>?): Boolean

    /**
     * 停止播放
     */
    fun stopPlay()

    /**
     * 提供是否可以自动播放的判断接口，需要使用继承于MetaBasePlayStrategy的子类
     */
    fun getPlayStrategy(): MetaBasePlayStrategy?
}
