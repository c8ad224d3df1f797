/*
 * A source exposing its SourceNode, an index, and binding of sinks at positions.
 */
package com.branevan.relaxframework

interface ISource {
    val sourceNode: SourceNode
    fun setIndex(index: Int)
    fun getIndex(): Int
    fun bindSink(sink: ISink,index: Int): Int
}
