package com.bytedance.pippit.recorder.composer

import com.bytedance.pippit.recorder.api.IComposerOperation
import com.ss.android.vesdk.VERecorder

/**
 * The recorder's composer (beauty and effect nodes). Each composerOperation collects a reset,
 * nodes and node values, and apply hands them to the recorder in that order.
 */
class VERecorderComposer(private val recorder: VERecorder) {
    var isMirrored: Boolean = false
        private set

    var isEnabled: Boolean = true
        private set

    val composerOperation: IComposerOperation
        get() = Operation()

    fun setMirrored(mirrored: Boolean) {
        isMirrored = mirrored
    }

    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
        recorder.enableEffect(enabled)
    }

    private inner class Operation : IComposerOperation {
        private var reset = false
        private val composers = mutableListOf<ComposerInfo>()
        private val params = mutableListOf<Triple<String, String, Float>>()

        override fun reset(): IComposerOperation = apply {
            reset = true
            composers.clear()
            params.clear()
        }

        override fun addParam(key: String, intensity: String, timeMs: Float): IComposerOperation = apply {
            params += Triple(key, intensity, timeMs)
        }

        override fun addComposers(composers: List<ComposerInfo>, timeMs: Int): IComposerOperation = apply {
            this.composers += composers
        }

        override fun apply() {
            val nodes = composers.map { it.node }.toTypedArray()
            val tags = composers.map { it.tag }.toTypedArray()
            if (reset) {
                recorder.setComposerNodesWithTag(nodes, nodes.size, tags)
            } else if (nodes.isNotEmpty()) {
                recorder.appendComposerNodesWithTag(nodes, nodes.size, tags)
            }
            params.forEach { (node, tag, value) -> recorder.updateComposerNode(node, tag, value) }
        }
    }
}
