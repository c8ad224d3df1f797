/*
 * Holds a jsb id, a material id and a ProducerImage with hand-written value equality: two payloads
 * are equal only when all three fields match. hashCode folds the same fields with 31, so it stays
 * consistent with equals.
 */
package com.ralmedor.main.history.product

import com.bytedance.ralmedor.viewmodel.ProducerImage

class ProductHistoryTurboPreviewPayload(
    val jsbId: String,
    private val materialId: String,
    val producerImage: ProducerImage
) {
    /**
     * The private materialId still appears in the printed form.
     */
    override fun toString(): String {
        return "ProductHistoryTurboPreviewPayload(jsbId=$jsbId, materialId=$materialId, producerImage=$producerImage)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductHistoryTurboPreviewPayload) return false

        if (jsbId != other.jsbId) return false
        if (materialId != other.materialId) return false
        if (producerImage != other.producerImage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = jsbId.hashCode()
        result = 31 * result + materialId.hashCode()
        result = 31 * result + producerImage.hashCode()
        return result
    }
}
