/*
 * Keeps one event receiver per play key and routes player events to it, together with the play
 * state callback of the item that has the same key. Receivers are created by reflection from the
 * handler type named in the proxy's play params. A receiver is dropped only when its player is no
 * longer active.
 */
package com.beltadex.dreamina.attachplay

internal class PlayerEventDispatcher(private val mSupplierManager: AttachableCacheManager) {
    /**
     * Keyed by play key, and null is a usable key, so every proxy without a key shares a single
     * slot.
     */
    private val receiversByKey = mutableMapOf<String?, IPlayerEventReceiver<IPlayStateCallback>>()
    private val receivers = mutableListOf<IPlayerEventReceiver<IPlayStateCallback>?>()

    /**
     * The receiver is removed before it is notified, so getReceiver no longer returns it while
     * onReceiverReleased runs.
     */
    private fun releaseReceiver(str: String?) {
        val remove = receiversByKey.remove(str)
        remove?.onReceiverReleased()
    }

    fun getReceiver(str: String?): IPlayerEventReceiver<IPlayStateCallback>? {
        return receiversByKey[str]
    }

    fun releaseIdleReceiver(playerProxy: AttachPlayerProxy<*>) {
        val receiver = getReceiver(playerProxy.getPlayKey())
        if (receiver != null && !receiver.isPlayerActive()) {
            releaseReceiver(playerProxy.getPlayKey())
        }
    }

    /**
     * Does nothing if the key already has a receiver, or if the params are null or give no handler
     * type. A newly created receiver is also registered on the item when one is passed.
     */
    fun createReceiver(playerProxy: AttachPlayerProxy<*>, iAttachableItem: IAttachableItem<*>?) {
        var receiver = getReceiver(playerProxy.getPlayKey())
        if (receiver == null && playerProxy.getPlayParams() != null) {
            val eventHandlerType = playerProxy.getPlayParams()?.getEventHandlerType()
            if (eventHandlerType != null) {
                receiver = AttachableUtils.createInstance<IPlayerEventReceiver<IPlayStateCallback>>(eventHandlerType)
                receiversByKey[playerProxy.getPlayKey()] = receiver
                iAttachableItem?.addEventReceiver(receiver)
            }
        }
    }

    /**
     * Receivers in the shared list get the event first, then the receiver keyed by str. Each one
     * is given the callback of the item found for str, or null when no item matches.
     */
    fun dispatchEvent(str: String?, event: Int, any: Any?) {
        for (receiver in receivers) {
            val findItemByPlayKey = mSupplierManager.findItemByPlayKey(str)
            receiver?.onPlayerEvent(findItemByPlayKey?.getPlayStateCallback(), event, any)
        }
        val receiver = receiversByKey[str]
        if (receiver != null) {
            val findItemByPlayKey = mSupplierManager.findItemByPlayKey(str)
            receiver.onPlayerEvent(findItemByPlayKey?.getPlayStateCallback(), event, any)
        }
    }
}
