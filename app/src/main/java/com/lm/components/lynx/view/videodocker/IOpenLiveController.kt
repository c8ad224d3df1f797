package com.lm.components.lynx.view.videodocker

/**
 * IDocker视频交互接口
 */
interface IOpenLiveController {

    /**
     * 播放状态切换
     */
    fun play();

    /**
     * 停止操作
     */
    fun stop();

    /**
     * 直播间标识
     */
    fun setRoom(roomStr:String);
}
