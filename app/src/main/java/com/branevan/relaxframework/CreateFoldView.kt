/*
 * Factory whose single method returns a new RxFoldViewImpl per call.
 */
package com.branevan.relaxframework

internal object CreateFoldView {
    fun createFoldView():RxFoldViewImpl{
        return RxFoldViewImpl()
    }
}
