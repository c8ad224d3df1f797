/*
 * Factory whose single method returns a new RxInlineImageImpl per call.
 */
package com.branevan.relaxframework

internal object CreateInlineImage {
    fun createInlineImage():RxInlineImageImpl{
        return RxInlineImageImpl()
    }
}
