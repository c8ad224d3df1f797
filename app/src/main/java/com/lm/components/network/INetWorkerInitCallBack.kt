/*
 * Callback whose single method signals that network initialization has finished.
 */
package com.lm.components.network

interface INetWorkerInitCallBack {

    fun onInitFinished()
}
