/*
 * One producer entry: its image variants, which variant currentIndex shows, and the entry's
 * generation state.
 */
package com.bytedance.ralmedor.viewmodel

data class ProducerImageItem(
    val images: List<ProducerImageInfo>,
    val currentIndex: Int = 0,
    val imageExtra: String = "",
    val status: ProducerImageGenerateState = ProducerImageGenerateState.Unkonwn,
    val disableGenerateSingle: Boolean
)
