package com.bytedance.pippit.recorder.composer

/**
 * One composer node for the recorder: its node string ("path:tag:value") and the effect's extra
 * as the node's tag.
 */
data class ComposerInfo(
    val node: String,
    val tag: String,
)
