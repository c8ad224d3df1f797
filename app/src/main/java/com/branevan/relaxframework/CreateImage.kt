/*
 * Factory whose single method returns a new RxImageImpl per call.
 */
package com.branevan.relaxframework

internal object CreateImage {
    fun createImage():RxImageImpl{
        return RxImageImpl()
    }
}
