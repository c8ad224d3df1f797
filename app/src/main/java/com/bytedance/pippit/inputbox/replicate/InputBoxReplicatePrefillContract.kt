/*
 * Builds the input-box prefill text, which starts with the replicate skill tag.
 */
package com.bytedance.pippit.inputbox.replicate

object InputBoxReplicatePrefillContract {
    val skillTag: String
        get() = "【skill:replicate:复刻】"

    fun buildPrefillText(): String =
        "$skillTag 解析这个视频的爆点原因，并借鉴其文案、主题、画面风格等，重新做一个新视频;"
}
