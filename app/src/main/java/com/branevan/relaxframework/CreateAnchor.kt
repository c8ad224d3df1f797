/*
 * Factory whose single method returns a new RxAnchorImpl per call.
 */
package com.branevan.relaxframework

internal object CreateAnchor {
    fun createAnchor():RxAnchorImpl{
        return RxAnchorImpl()
    }
}
