/*
 * Hands out a new, empty Builder on each createBuilder call.
 */
package com.lemon.clipmonetize.biz.resource_position_service.data

class ResourcePositionDataServiceBuilder<T> {

    fun createBuilder(): Builder<T> {
        return Builder()
    }
}
