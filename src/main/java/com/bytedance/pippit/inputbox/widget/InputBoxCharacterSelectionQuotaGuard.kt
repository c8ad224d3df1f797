/*
 * Records how many images the picker may still add, then checks each character commit against that
 * limit. recordSnapshot must run first, because canAddCharacter allows everything until a snapshot
 * exists. Non-character attachments are always allowed.
 */
package com.bytedance.pippit.inputbox.widget

import com.mimenix.media.PPMediaPickerParams

/**
 * Enforces remaining image capacity at the character-selection commit boundary.
 */
internal class InputBoxCharacterSelectionQuotaGuard {
    private var snapshot: Snapshot? = null

    fun recordSnapshot(
        pickerParams: PPMediaPickerParams,
        currentAttachments: List<Attachment>,
    ) {
        val baseImageCount = countOtherImageMaterials(currentAttachments)
        val capacity = pickerParams.maxCount
        // Int.MAX_VALUE marks no limit and is kept as is, because adding the base count would
        // overflow.
        val maxImageCount = if (capacity == Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else {
            baseImageCount + capacity
        }
        snapshot = Snapshot(
            maxImageCount = maxImageCount,
            remainingImageCount = pickerParams.maxCount,
            baseImageBucketCount = baseImageCount,
        )
    }

    fun canAddCharacter(
        attachment: Attachment,
        currentAttachments: List<Attachment>,
        onRejected: (String) -> Unit,
    ): Boolean {
        if (attachment.type != "character") return true
        val quota = snapshot ?: return true

        val currentImageCount = countOtherImageMaterials(currentAttachments)
        // For example, with base 2 and remaining 3, a current count of 4 gives used 2 and 1 left,
        // so the add is allowed. At 5 nothing is left, so it is rejected. Falling below the base
        // never adds capacity.
        val addedImageCount = currentImageCount - quota.baseImageBucketCount
        val usedImageCount = addedImageCount.coerceAtLeast(0)
        val remainingImageCount = quota.remainingImageCount - usedImageCount
        if (remainingImageCount > 0) return true

        onRejected(buildImageQuotaMessage(quota.maxImageCount))
        return false
    }

    private data class Snapshot(
        val maxImageCount: Int,
        val remainingImageCount: Int,
        val baseImageBucketCount: Int,
    )
}
