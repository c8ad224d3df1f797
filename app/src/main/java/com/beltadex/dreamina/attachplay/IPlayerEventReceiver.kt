/*
 * Handles player events with a typed callback, reports whether its player is active, and is
 * notified when released.
 */
package com.beltadex.dreamina.attachplay

/**
 * [IPlayerEventReceiver]
 * 播放事件接收
 */
interface IPlayerEventReceiver<T : IPlayStateCallback> {
    fun isPlayerActive(): Boolean
    fun onPlayerEvent(callback: T?, event: Int, args: Any?): Boolean
    fun onReceiverReleased()
}
