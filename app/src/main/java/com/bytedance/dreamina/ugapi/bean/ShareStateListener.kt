package com.bytedance.dreamina.ugapi.bean

interface ShareStateListener {
    /**
     * 分享结果回调
     * @param channel 分享渠道
     * @param id 代表内容的id
     * @param success 成功 true 失败false
     * @param reason 失败原因
     */
    fun onResult(
        channel: ShareChannel,
        id: String? = null,
        success: Boolean,
        reason: ShareFailReason? = null,
        data: Any? = null
    )


    /**
     * 分享开始前回调
     * @param channel 目标
     * @param id 内容 id
     * @return true 打断分享流程，false 继续
     */
    fun onBeforeShare(channel: String, id: String?): Boolean {
        // The default lets sharing continue. Return true to stop it.
        return false
    }


    /**
     * 面板显隐时的回调，false 消失时、true 展示时
     */
    fun onShowChanged(show: Boolean) {

    }

    /**
     * 单纯取消
     */
    fun onCancel(){

    }

    /**
     * Optional hooks default to no-ops. The three methods below have no default and must be
     * implemented.
     */
    fun onShareStart(){

    }

    /**
     * 分享进度提醒
     */
    fun onShareProgress(channel: String, id: String?) {

    }

    fun onShareSuccess(channel: String, id: String)
    fun onShareFailed(channel: String, id: String)
    fun onShareClick(channel: String, id: String)

}
