/*
 * Runs an effect tied to an owner. attach stores a watcher, creates an EffectComputed, evaluates
 * it once and reports it, and dispose unregisters it. Evaluation in recompute briefly makes this
 * effect the current owner.
 */
package com.branevan.relaxframework

class EffectImpl(cb: (() -> Unit)) : OwnerImpl(
    current, false
), Effect {

    var callback: (() -> Unit)? = cb
        private set

    private var disposed: Boolean = false
    private var watcher: IWatcher? = null
    private var computed: EffectComputed? = null

    override fun dispose() {
        if (!this.disposed) {
            this.disposed = true

            this.callback = null

            val watcher = this.watcher
            if (watcher != null) {
                watcher.onSignalRemoved(this.computed!!)
                this.watcher = null
            }


            this.computed = null
        }
        // The parent dispose runs on every call, including repeats; only this class's own teardown
        // is guarded by disposed.
        super.dispose()
    }

    fun recompute() {
        // computed only exists between attach and dispose
        if (this.computed == null) return

        val previousOwner = current
        val previousInstance = RelaxInstance.currentInstance
        current = this
        RelaxInstance.currentInstance = instance
        try {
            this.computed!!.getValue()
        } finally {
            // Restored in finally so an exception from getValue cannot leave this effect as the
            // current owner.
            current = previousOwner
            RelaxInstance.currentInstance = previousInstance
        }
    }

    fun attach(watcher: IWatcher) {
        if (this.disposed) return
        this.watcher = watcher
        this.computed = EffectComputed(this)
        this.recompute()
        watcher.onSignalChanged(this.computed!!)
    }
}
