/*
 * Tracks the network requests a model starts so that cancelRequests can cancel them all, for
 * example when a presenter detaches.
 */
package com.android.ttcjpaysdk.base.mvp.mvp

import com.android.ttcjpaysdk.base.network.ICJPayRequest

import java.util.ArrayList

open class MvpModel {
    private val requests = ArrayList<ICJPayRequest?>()

    /**
     * Clears the list after cancelling, so a second call does nothing.
     */
    fun cancelRequests() {
        for (request in requests) {
            request?.cancel()
        }
        requests.clear()
    }

    fun addRequest(bdPayBaseRequest: ICJPayRequest?) {
        if (bdPayBaseRequest != null) {
            requests.add(bdPayBaseRequest)
        }
    }
}
