/*
 * Carries an optional beauty or makeup name, which is null when unset.
 */
package com.bytedance.pippit.recorder.effect

data class ComposerBeautyExtra(
    /**
     * 美颜或美妆名称
     */
    var beautify: String? = null
)
