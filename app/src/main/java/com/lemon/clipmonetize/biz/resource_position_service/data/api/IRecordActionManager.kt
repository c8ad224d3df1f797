package com.lemon.clipmonetize.biz.resource_position_service.data.api

/**
 * Records a user action on a resource position (exposure, click, close) for the server.
 */
interface IRecordActionManager<T> {

    suspend fun recordAction(reqId: String, type: RecordActionType, resource: T, behaviorData: Map<String, Any>?)

    enum class RecordActionType(val value: Int) {
        Exposure(1),
        Click(2),
        Close(3),
    }
}
