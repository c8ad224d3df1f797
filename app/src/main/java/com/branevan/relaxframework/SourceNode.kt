/*
 * Source side of the graph: sinks and sinkCursors are parallel lists filled by addSink, which
 * returns the new pair's index. propagate calls connect on each sink in order, and updateCursor
 * rewrites a slot and the matching cursor in that sink's SinkNode.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.Int32
import com.bytedance.rts.foundation.a
import com.bytedance.rts.foundation.b
import com.bytedance.rts.foundation.d
import com.bytedance.rts.foundation.e

open class SourceNode {
    var sinks = a<ISink>()
    var sinkCursors = a<Int>()

    /**
     * Copies the pair read into last and lastCursor into slot value, and writes value into last's
     * sinkNode.cursors at lastCursor, so that sink's cursor points at the new slot.
     */
    open fun updateCursor(value: Int) {
        if (Int.e(sinks.d()) > 0) {
            val last = sinks.e()!!
            val lastCursor = sinkCursors.e()!!

            if (value < Int.e(sinks.d())) {
                last.sinkNode.cursors[Int32.toInt(lastCursor)] = value

                sinks[Int32.toInt(value)] = last
                sinkCursors[Int32.toInt(value)] = lastCursor
            }
        }
    }

    open fun addSink(sink: ISink, cursor: Int): Int {
        sinks.b(sink)
        sinkCursors.b(cursor)
        return Int.e(sinks.d()) - 1
    }

    open fun propagate(from: ISource, dirty: Boolean, pendingWatchers: ArrayList<IWatcher>) {
        var i = 0
        while (i < Int.e(sinks.d())) {
            // Every sink gets the same from, dirty and pendingWatchers arguments.
            sinks[Int32.toInt(i)].connect(from, dirty, pendingWatchers)
            i++
        }
    }
}
