/*
 * Contract for a playback model that exposes typed sub-models and a mutable extras map, with
 * generic putParam and getParam keyed by class and string.
 */
package com.bytedance.metaapi.controller.data

interface IBusinessModel {
    companion object

    /**
     * For business module, convert IBusinessModel to certain business model
     */
    val videoBusinessModel: MetaVideoBusinessModel?

    val paramsBusinessModel: MetaParamsBusinessModel

    val unusualBusinessModel: MetaUnusualBusinessModel

    val extras: HashMap<String, Any>

    fun <T> putParam(clz: Class<T>, key: String, value: T)

    fun <T> getParam(clz: Class<T>, key: String, def: T?): T?

}
