package com.mimenix.ug.common.api

/**
 * Receives each schema event as the raw schema string.
 */
interface ISchemaObserver {
    // 业务侧业务逻辑，收到 schema 事件回调时的处理方式
    fun onSchemaChanged(schema: String)
}
