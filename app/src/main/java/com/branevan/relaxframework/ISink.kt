/*
 * A sink that exposes its SinkNode and connects to a source with watchers.
 */
package com.branevan.relaxframework

interface ISink {
    fun connect(source: ISource,flag: Boolean,deps: ArrayList<IWatcher>)
    val sinkNode: SinkNode
}
