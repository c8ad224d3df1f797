/*
 * Factory whose single method returns a new RxAnimaxImpl per call.
 */
package com.branevan.relaxframework

internal object CreateAnimax {
    fun createAnimax():RxAnimaxImpl{
        return RxAnimaxImpl()
    }
}
