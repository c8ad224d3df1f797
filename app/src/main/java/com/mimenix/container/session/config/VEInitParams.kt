package com.mimenix.container.session.config

/**
 * 参数集合用与传递给VEConfigUtil
 * */
data class VEInitParams(
    val printLog: Boolean,
    val effectFeature: String,
    val abTestValue: String,
    val enableTransCodeOptimize: Boolean,
    val enableFragmentationTranscode: Boolean, //是否打开分片转码
    val editorCompileJSON: String,//编辑相关的合成
    val templateCompileJSON: String //模板相关的合成
)
