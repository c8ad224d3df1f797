/*
 * Treats two scene ids as matching when the Jaccard similarity of their comma-separated parts
 * exceeds the configured threshold; a list matches if any element does.
 */
package com.bytedance.android.anniex.scene.next

import com.bytedance.android.anniex.scene.settings.SwitchCenter

class FuzzySceneIdEvaluator: SceneIdEvaluator() {

    override fun containsValue(firstValue: List<String>, predictValue: String): Boolean {
        return firstValue.any {
            matches(it, predictValue)
        }
    }

    override fun matches(firstValue: String, predictValue: String): Boolean {
        val firstParts = firstValue.split(",").filter { it.isNotBlank() }.toSet()
        val secondParts = predictValue.split(",").filter { it.isNotBlank() }.toSet()
        // Returning early here also avoids dividing zero by zero.
        if (firstParts.isEmpty() && secondParts.isEmpty()) return false
        val intersectionSize = firstParts.intersect(secondParts).size
        val unionSize = firstParts.union(secondParts).size
        // For example, "a,b,c" against "b,c,d" gives 2/4 = 0.5, which matches only if
        // jaccardThreshold is below 0.5.
        val fuzzySpace = intersectionSize.toDouble() / unionSize
        return fuzzySpace > SwitchCenter.jaccardThreshold
    }
}
