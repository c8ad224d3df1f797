/*
 * Factory whose single method returns a new RxFoldViewToolbarImpl per call.
 */
package com.branevan.relaxframework

internal object CreateFoldViewToolbar {
    fun createFoldViewToolbar():RxFoldViewToolbarImpl{
        return RxFoldViewToolbarImpl()
    }
}
