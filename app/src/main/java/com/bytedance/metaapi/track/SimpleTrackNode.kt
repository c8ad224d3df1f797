/*
 * A track node whose parent and referrer can be changed after creation. It carries its own params,
 * merges them into a collector, and then runs an optional updater over the result.
 */
package com.bytedance.metaapi.track

open class SimpleTrackNode constructor(
    private var parent: ITrackNode? = null,
    private var referrer: ITrackNode? = null
) : ISettableTrackNode {
    final override fun parentTrackNode(): ITrackNode? {
        return parent
    }

    final override fun referrerTrackNode(): ITrackNode? {
        // A node with no referrer of its own asks its parent, so the lookup climbs the chain until
        // some node has one.
        return referrer ?: parent?.referrerTrackNode()
    }

    fun setParentTrackNode(node: ITrackNode?) {
        parent = node
    }

    fun setReferrerTrackNode(node: ITrackNode?) {
        referrer = node
    }

    val params = TrackParams()

    /**
     * 用于 [updateParams] 临时保存参数更新的函数
     */
    private var paramsUpdater: ((TrackParams) -> Unit)? = null

    /**
     * 主动更新参数
     */
    fun updateParams(updater: (TrackParams) -> Unit): SimpleTrackNode {
        // Replaces any earlier updater, so only the latest one runs.
        paramsUpdater = updater
        return this
    }

    override fun fillTrackParams(params: TrackParams) {
        params.merge(this.params)
        // The updater runs after the merge and sees the whole collector, so it can overwrite
        // values that the merge left untouched.
        paramsUpdater?.invoke(params)
    }
}
