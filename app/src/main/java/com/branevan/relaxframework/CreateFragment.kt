/*
 * Factory whose single method returns a new RxFragmentImpl per call.
 */
package com.branevan.relaxframework

internal object CreateFragment {
    fun createFragment():RxFragmentImpl{
        return RxFragmentImpl()
    }
}
