/*
 * Receives change and removal notices, each naming the affected signal.
 */
package com.branevan.relaxframework

interface IWatcher {
    fun onSignalChanged(_unchanged: SignalBase)
    fun onSignalRemoved(_disposed: SignalBase)
}
