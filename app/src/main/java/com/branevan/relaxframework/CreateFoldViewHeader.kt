/*
 * Factory whose single method returns a new RxFoldViewHeaderImpl per call.
 */
package com.branevan.relaxframework

internal object CreateFoldViewHeader {
    fun createFoldViewHeader():RxFoldViewHeaderImpl{
        return RxFoldViewHeaderImpl()
    }
}
