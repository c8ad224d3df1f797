/*
 * A watcher that acts as a sink: each connect records the source's signal, and the first connect
 * while Watching switches to Pending and passes the watcher into pendingWatchers. Its owner then
 * calls takeSignals and runCallback, which runs the callback once and returns the watcher to
 * Watching.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.a
import com.bytedance.rts.foundation.b
import com.bytedance.rts.foundation.e

// Watcher as Sink
class WatcherImpl(cb: () -> Unit) : ISink, IWatcher {
    private val sink: SinkNode = SinkNode()
    private var state: WatcherState = WatcherState.Watching  // Start watching from the beginning
    private var signals: ArrayList<SignalBase> = a<SignalBase>()
    private val callback: () -> Unit = cb

    override val sinkNode: SinkNode
        get() = sink

    fun takeSignals(): ArrayList<SignalBase> {
        val taken = signals
        signals = a<SignalBase>()
        return taken
    }

    fun runCallback(){
        if(state == WatcherState.Pending){
            callback()
            state = WatcherState.Watching
        }
    }

    override fun onSignalChanged(signal: SignalBase) {
        sink.addSource(signal as ISource, this, true)
    }

    override fun onSignalRemoved(signal: SignalBase) {
        val sig = signal as ISource
        val idx = Int.e(sig.sourceNode.sinks.indexOf(this))
        if (idx != -1) {
            sig.setIndex(idx)
        }
    }

    /**
     * Only the switch from Watching to Pending passes the watcher into pendingWatchers, so
     * repeated connects before runCallback record more signals without adding the watcher again.
     */
    override fun connect(from: ISource, hasChangeCallback: Boolean, pendingWatchers: ArrayList<IWatcher>) {
        // avoid duplication
        if(state == WatcherState.Watching){
            state = WatcherState.Pending
            pendingWatchers.b(this)
        }
        signals.b(from as SignalBase)
    }
}
