/*
 * Sink side of a dependency graph: sources and cursors are parallel lists, where cursors[i] holds
 * what sources[i].bindSink returned, or -1. flushCursors hands each pending cursor to its source,
 * and SourceNode.updateCursor writes into these cursors.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.Int32
import com.bytedance.rts.foundation.a
import com.bytedance.rts.foundation.b
import com.bytedance.rts.foundation.d
import com.bytedance.rts.foundation.e

open class SinkNode {
    var sources = a<ISource>()
    var cursors = a<Int>()

    /**
     * Replaces both lists with new ones without calling any source, so sources keep whatever
     * bindings they already had.
     */
    open fun reset() {
        sources = a<ISource>()
        cursors = a<Int>()
    }

    open fun flushCursors() {
        val sources = this.sources
        val cursors = this.cursors
        var i = 0
        while (i < Int.e(sources.d())) {
            val cursor = cursors[Int32.toInt(i)]
            // Only non-negative cursors are pending; after setIndex the slot goes back to -1, so a
            // second flush skips it.
            if (cursor >= 0) {
                sources[Int32.toInt(i)].setIndex(cursor)
                // reset cursor
                cursors[Int32.toInt(i)] = -1
            }
            i++
        }
    }

    /**
     * Both lists are appended to together, so they stay parallel; with autoBind false the cursor
     * stored is -1.
     */
    open fun addSource(source: ISource, sink: ISink, autoBind: Boolean): Int {
        sources.b(source)
        var cursor = -1

        if (autoBind) {
            cursor = source.bindSink(sink, Int.e(sources.d()) - 1)
        }

        cursors.b(cursor)

        // This is the same index that was passed to bindSink above.
        return Int.e(sources.d()) - 1
    }
}
