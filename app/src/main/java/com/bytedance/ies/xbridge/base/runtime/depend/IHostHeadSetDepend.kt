/*
 * Lets a host attach a headset listener to a container id and detach it by that id.
 */
package com.bytedance.ies.xbridge.base.runtime.depend

/**
 * 耳机事件
 */

interface IHostHeadSetDepend {
    interface IHeadSetListener
    fun registerHeadSetListener(containerId: String, listener: IHeadSetListener)

    fun unRegisterHeadSetListener(containerId: String)
}
