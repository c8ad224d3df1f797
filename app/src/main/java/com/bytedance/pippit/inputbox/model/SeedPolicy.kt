/*
 * Works out valid seed ranges per model key and turns a SeedSelection into a concrete seed or a
 * corrected selection. seedRange is the base that the range checks, resolution and validation all
 * rely on.
 */
package com.bytedance.pippit.inputbox.model

import java.util.Locale
import kotlin.random.Random

object SeedPolicy {
    private fun normalizeModelKey(modelKey: String?): String {
        // Case and punctuation are stripped so that variants of a key match the same substring,
        // e.g. "Seedance-2.5" becomes "seedance25".
        return (modelKey ?: "").lowercase(Locale.ROOT).filter(Char::isLetterOrDigit)

    }

    private fun maxSeedValue(modelKey: String?): Long {
        val model = normalizeModelKey(modelKey)
        return when {
            "happyhorse" in model -> Int.MAX_VALUE.toLong()
            "seedance25" in model -> Int.MAX_VALUE.toLong()
            else -> UInt.MAX_VALUE.toLong()
        }
    }

    /**
     * The ranges are -1..4294967295 by default, -1..2147483647 for keys containing "seedance25",
     * and 0..2147483647 for keys containing "happyhorse".
     */
    fun seedRange(modelKey: String?): LongRange {
        val model = normalizeModelKey(modelKey)
        val minValue = if ("happyhorse" in model) {
            0L
        } else {
            -1L
        }
        return minValue..maxSeedValue(modelKey)

    }

    fun isSeedInRange(seedValue: Long, modelKey: String?): Boolean {
        return seedValue in seedRange(modelKey)

    }

    fun resolveSeedValue(selection: SeedSelection, modelKey: String?): Long? {
        return when (selection.mode) {
            // Random seeds start at 0, so -1 is never produced. The default upper bound of
            // 4294967296 is exclusive, so at most 4294967295 is drawn.
            SeedMode.RANDOM -> Random.nextLong(
                from = 0L,
                until = maxSeedValue(modelKey) + 1L
            )

            // A FIXED seed that is unparsable or out of range resolves to null.
            SeedMode.FIXED -> selection.customValue.trim().toLongOrNull()?.takeIf {
                isSeedInRange(
                    it,
                    modelKey
                )
            }
        }
    }

    fun seedFromValue(value: Any?, modelKey: String?): SeedSelection {
        val numericValue = when (value) {
            is Number -> value.toLong()
            is String -> value.trim().toLongOrNull()
            else -> null
        }
        if (numericValue == null || !isSeedInRange(numericValue, modelKey)) {
            // Anything unusable falls back to the default random selection.
            return SeedSelection()
        }
        return SeedSelection(
            mode = SeedMode.FIXED,
            customValue = numericValue.toString()
        )

    }

    fun validateFixedSeed(selection: SeedSelection, modelKey: String?): SeedSelection {
        if (selection.mode == SeedMode.RANDOM) {
            return selection
        }
        // A value that parses is rewritten in canonical form, e.g. " 007 " becomes "7"; anything
        // else resets to random.
        val seedValue = selection.customValue.trim().toLongOrNull()
        return if (seedValue != null && isSeedInRange(seedValue, modelKey)) {
            SeedSelection(
                mode = SeedMode.FIXED,
                customValue = seedValue.toString()
            )
        } else {
            SeedSelection()
        }

    }

    fun sanitizeSelection(selection: SeedSelection, modelKey: String?): SeedSelection {
        val customValue = selection.customValue.trim()
        // A fixed seed still being typed (empty or a lone minus sign) is kept as is.
        return when {
            selection.mode == SeedMode.FIXED && customValue.isEmpty() -> selection
            // A lone "-" is kept regardless of mode.
            customValue == "-" -> selection
            else -> validateFixedSeed(selection, modelKey)

        }
    }
}
