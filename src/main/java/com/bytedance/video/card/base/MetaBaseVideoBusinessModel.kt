/*
 * Base business model for short-video cards. It owns its parameter, unusual-case, layer-info and
 * extras objects and hands them out through the overridden accessors. Each instance starts with
 * preset flags, two of them read from MetaAbilityStateHelper during construction. Subclasses fill
 * in the video model through setVideoModel.
 */
package com.bytedance.video.card.base

import com.bytedance.meta.layer.entity.LayerCommonInfo
import com.bytedance.meta.layer.entity.MetaLayerBusinessModel
import com.bytedance.metaapi.controller.data.MetaParamsBusinessModel
import com.bytedance.metaapi.controller.data.MetaUnusualBusinessModel
import com.bytedance.metaapi.controller.data.MetaVideoBusinessModel
import com.ss.android.metaplayer.engineoption.MetaAbilityStateHelper

/**
 * 用于短视频的业务model初始化，用于根据业务场景进行配置项的初始化和预设
 */
abstract class MetaBaseVideoBusinessModel<T>: MetaLayerBusinessModel {
    /**
     * Stays null until a subclass calls setVideoModel, so c() can return null.
     */
    private var videoModel: MetaVideoBusinessModel? = null
    private val layerCommonInfo = LayerCommonInfo()

    /**
     * Returned directly by f(), so every caller shares and can modify the same map.
     */
    private val extras = HashMap<String, Any>()

    private val paramsModel = MetaParamsBusinessModel()
    private val unusualModel = MetaUnusualBusinessModel()

    /**
     * Defaults to an empty string until setKey runs.
     */
    private var key = ""

    init {
        paramsModel.a(true)
        paramsModel.b(true)
        // Both helper values are evaluated once, in the constructor, not on each read.
        paramsModel.e(MetaAbilityStateHelper.enableMetaCheckExo())
        paramsModel.f(MetaAbilityStateHelper.enableMetaForceExo())

        unusualModel.b(true)
        unusualModel.c(true)
    }

    /**
     * 用于存储卡片layer业务需要提供的信息
     */
    override fun b(): LayerCommonInfo = layerCommonInfo

    /**
     * 视频业务api播放业务需要使用到的数据
     */
    override fun c(): MetaVideoBusinessModel? = videoModel

    /**
     * 视频播放需要额外配置的参数，沿用真实播放model的参数结构模型
     */
    override fun d(): MetaParamsBusinessModel = paramsModel

    /**
     * 个性化定制业务时可以使用此参数
     */
    override fun e(): MetaUnusualBusinessModel = unusualModel

    /**
     * 扩展key-value数据存储，结构丢失，内部可以随意取
     */
    override fun f(): HashMap<String, Any> = extras

    /**
     * Returns the same instance as d(), so a subclass's changes are visible through both
     * accessors.
     */
    protected fun getParams(): MetaParamsBusinessModel = paramsModel

    fun getKey(): String = key

    protected fun setVideoModel(videoModel: MetaVideoBusinessModel?) {
        this.videoModel = videoModel
    }

    fun setKey(key: String) {
        this.key = key
    }
}
