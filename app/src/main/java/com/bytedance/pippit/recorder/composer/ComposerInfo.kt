package com.bytedance.pippit.recorder.composer

/**
 * One composer node for the recorder: its node string ("path:tag:value") and the effect's extra
 * as the node's tag.
 */
data class ComposerInfo(
    val node: String,
    val tag: String,
) {
    // The value part of the node, e.g. 0.5 for "path:tag:0.5".
    val composerValue: Float
        get() = node.substringAfterLast(':').toFloatOrNull() ?: 0f
}
