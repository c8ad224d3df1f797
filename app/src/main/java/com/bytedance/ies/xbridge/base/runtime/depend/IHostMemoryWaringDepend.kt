/*
 * Lets a host attach a memory-warning listener to a container id and detach it by that id alone.
 */
package com.bytedance.ies.xbridge.base.runtime.depend

interface IHostMemoryWaringDepend {
    interface IMemoryWaringListener
    fun registerMemoryWaringListener(containerId: String, listener: IMemoryWaringListener)

    fun unRegisterMemoryWaringListener(containerId: String)
}
