/*
 * Contract for a list item that can host attached playback: its views, an item key, a visibility
 * threshold that defaults to 2/3, play params, event receivers, a manager binding and a typed
 * state callback.
 */
package com.beltadex.dreamina.attachplay

import android.view.View

/**
 * [IAttachableItem]
 * 网格小窗Item接口
 */
interface IAttachableItem<T : IPlayStateCallback> {
    fun getView(): View
    fun getItemKey(): String?
    fun getExposureRatio(): Float = 2f / 3

    fun getPlayParams(): AttachPlayParams?
    fun addEventReceiver(receiver: IPlayerEventReceiver<*>)
    fun bindManager(manager: AttachPlayManager)
    fun getPlayStateCallback(): T?
    fun getContentView(): View = getView()

    companion object
}
