/*
 * Factory whose single method returns a new RxColumnImpl per call.
 */
package com.branevan.relaxframework

internal object CreateColumn {
    fun createColumn():RxColumnImpl{
        return RxColumnImpl()
    }
}
