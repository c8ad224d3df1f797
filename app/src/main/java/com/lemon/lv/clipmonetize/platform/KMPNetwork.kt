/*
 * Reports connectivity through an INetwork that is built lazily, while observer registration goes
 * to NetworkStateCenter.
 */
package com.lemon.lv.clipmonetize.platform

object KMPNetwork {
    private val network: Lazy<INetwork>

    private fun createNetwork() = KMPInfraDependencyService.getDependency().createNetwork()

    init {
        network = lazy {
            createNetwork()
        }
    }

    fun isConnected() = network.value.isConnected()

    /**
     * Adding or removing observers does not touch the lazy network, so it does not build one.
     */
    fun addObserver(observer: INetworkObserver) {
        NetworkStateCenter.addObserver(observer)
    }

    fun removeObserver(observer: INetworkObserver) {
        NetworkStateCenter.removeObserver(observer)
    }
}
