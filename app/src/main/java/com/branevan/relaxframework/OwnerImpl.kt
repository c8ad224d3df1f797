/*
 * Builds a tree of owners that inherit runtime, instance, strict mode and context from their
 * parent and tear down their subtree on dispose. Each owner that is not detached appends itself to
 * its parent's children when constructed. dispose disposes those children and runs the registered
 * cleanups, both newest first, and then drops its references. The context map is the parent's own
 * map object until copyContext gives this owner a copy.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.Int32.Companion.toIndex
import com.bytedance.rts.foundation.RTSArray
import com.bytedance.rts.foundation.RTSMap
import com.bytedance.rts.foundation.from
import com.bytedance.rts.foundation.length
import com.bytedance.rts.foundation.push
import com.bytedance.rts.foundation.forEachEntry
import com.bytedance.rts.foundation.putEntry
import com.bytedance.rts.foundation.rtsArrayOf
import com.bytedance.rts.foundation.rtsMap

open class OwnerImpl (parent: OwnerImpl?, detached: Boolean) : Disposable, Owner{
    companion object {
        var current: OwnerImpl? = null
    }

    private var parent: OwnerImpl? = parent
    private var children: RTSArray<OwnerImpl>? = null
    /**
     * Falls back to defaultRuntimeGet() when there is no parent or the parent has no runtime.
     */
    var runtime: ReactiveRuntime? = parent?.runtime ?: defaultRuntimeGet()
    var instance: RelaxInstance? = parent?.instance
    var strictMode: StrictModeLevel? = parent?.strictMode
    private var context: RTSMap<Int, Any>? = parent?.context

    private var cleanups: RTSArray< ()-> Unit /* cleanup*/>? = null

    init {
        // A detached owner still inherits from its parent but is not listed among its children, so
        // disposing the parent does not dispose it.
        if (!detached && parent != null) {
            if (parent.children == null) {
                parent.children = rtsArrayOf();
            }
            parent.children!!.push(this);
        }
    }

    override fun dispose() {
        // This must run before instance is cleared, because the cleanups run inside
        // runWithInstance(instance).
        disposeChildren()
        this.parent = null;
        this.runtime = null
        this.instance = null
        this.context = null
    }

    /**
     * Replaces the shared map with a new one holding the same entries, so later putContextValue
     * calls stay out of the parent's map; with no context it installs an empty map.
     */
    open fun copyContext() {
        val map: RTSMap<Int, Any> = rtsMap();
        this.context?.forEachEntry {
            v, k-> map.putEntry(k, v)
        }
        this.context = map
    }

    // Children and cleanups are processed in reverse order of registration.
    open fun disposeChildren() {
        children?.let {array ->
            this.children = null
            // With children A, B and C added in that order, C is disposed first; an empty array
            // gives the range -1 downTo 0, which runs nothing.
            for (index in Int.from(array.length()) - 1 downTo 0) {
                array[index.toIndex()].dispose()
            }
        }
        cleanups?.let{ list ->
            this.cleanups = null
            runWithInstance(instance) {
                for (index in Int.from(list.length()) - 1 downTo 0) {
                    list[index.toIndex()]()
                }
            }
        }
    }

    /** A root has no parent. */
    open fun markAsRoot() {
        // Only the back reference is cleared; the parent's children array still holds this owner,
        // so disposing that parent still disposes it.
        this.parent = null
    }

    open fun addCleanup(cleanup: () -> Unit) {
        if (null == this.cleanups) {
            this.cleanups = rtsArrayOf()
        }
        this.cleanups!!.push(cleanup)
    }

    open fun putContextValue(key: Int, value: Any) {
        // Does nothing while context is null, as on an owner with no parent before copyContext is
        // called.
        context?.putEntry(key, value)
    }
}
