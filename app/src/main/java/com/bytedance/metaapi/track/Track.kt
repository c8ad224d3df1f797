/*
 * Walks from a track node up through its parents, and each node fills the shared TrackParams in
 * turn.
 */
package com.bytedance.metaapi.track

object Track {

    /**
     * 从 [trackNode] 开始沿 parentTrackNode 逐级聚合参数
     */
    @JvmStatic
    fun collectTrackParams(trackNode: ITrackNode, trackParams: TrackParams) {
        var current: ITrackNode? = trackNode
        var count = 0 // 防环
        while (current != null) {
            current.fillTrackParams(trackParams)
            current = current.parentTrackNode()
            // count reaches 11 after the eleventh fill, so a parent cycle stops there.
            if (++count > 10) { // 至多遍历 11 个节点
                break
            }
        }
    }
}
