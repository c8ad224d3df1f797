/*
 * Factory whose single method returns a new RxGridImpl per call.
 */
package com.branevan.relaxframework

internal object CreateGrid {
    fun createGrid():RxGridImpl{
        return RxGridImpl()
    }
}
