/*
 * Factory whose single method returns a new RxFoldViewSlotDragImpl per call.
 */
package com.branevan.relaxframework

internal object CreateFoldViewSlotDrag {
    fun createFoldViewSlotDrag():RxFoldViewSlotDragImpl{
        return RxFoldViewSlotDragImpl()
    }
}
