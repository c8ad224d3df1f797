/*
 * Factory whose single method returns a new RxFoldViewSlotImpl per call.
 */
package com.branevan.relaxframework

internal object CreateFoldViewSlot {
    fun createFoldViewSlot():RxFoldViewSlotImpl{
        return RxFoldViewSlotImpl()
    }
}
