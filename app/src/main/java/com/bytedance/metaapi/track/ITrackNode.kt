/*
 * A node in a tracking tree with parent and referrer links; by default it fills no parameters.
 */
package com.bytedance.metaapi.track

interface ITrackNode : ITrackModel {

    // 默认不填充任何参数
    override fun fillTrackParams(params: TrackParams) {}

    /**
     * 父节点
     */
    fun parentTrackNode(): ITrackNode?

    /**
     * 引用者
     */
    fun referrerTrackNode(): ITrackNode?
}
