/*
 * Models one remake dimension: a named group of candidate words with optional cover and video
 * URLs. The constructor is private, so instances come from create, which cleans the URLs and keeps
 * only this dimension's words. When there are more than four words, callers pass an index that
 * selects a wrapping four-word window, and pinWords lays pinned words over that window.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.model

class RemakeDimension private constructor(
    val identity: RemakeDimensionIdentity,
    val displayName: String,
    val coverUrl: String?,
    val videoUrl: String?,
    val words: List<RemakeWord>,
) {
    /**
     * Four is the window size throughout; with four or fewer words every index maps to selection 0
     * and the whole list is shown.
     */
    val isPoolLarge: Boolean
        get() = words.size > 4

    /**
     * Returns where the next window starts: with 6 words and index 5, the selection is 5 and (5 +
     * 4) % 6 gives 3.
     */
    fun getWindowOffset(index: Int): Int {
        return if (!isPoolLarge) {
            0
        } else {
            (getSelectionIndex(index) + 4) % words.size
        }
    }

    fun getSelectionIndex(index: Int): Int {
        return if (!isPoolLarge) {
            0
        } else {
            // The size here is above four, so the modulo never divides by zero; index -1 with 6
            // words gives 5.
            wrapIndex(index, words.size)
        }
    }

    fun getWordWindow(index: Int): List<RemakeWord> {
        return if (!isPoolLarge) {
            words
        } else {
            val safeIndex = getSelectionIndex(index)
            // Indices wrap past the end: 6 words and index 4 yield words 4, 5, 0, 1.
            List(4) { offset ->
                words[(safeIndex + offset) % words.size]
            }
        }
    }

    // Pinned words take their preferred slot (or the first free one); remaining slots are filled from the rotating pool.
    fun pinWords(
        index: Int,
        pinnedWordIdentities: List<RemakeWordIdentity>,
        pinnedWordSlotByIdentity: Map<RemakeWordIdentity, Int>,
    ): List<RemakeWord> {
        return if (!isPoolLarge || pinnedWordIdentities.isEmpty()) {
            getWordWindow(index)
        } else {
            val wordByIdentity = words.associateBy { word -> word.identity }
            val slots = MutableList<RemakeWord?>(4) { null }
            pinnedWordIdentities.forEach { identity ->
                val word = wordByIdentity[identity] ?: return@forEach
                val preferredSlot = pinnedWordSlotByIdentity[identity]
                    ?.takeIf { slot -> slot in 0 until 4 }
                // A preferred slot outside 0..3, or one already taken, falls back to the first
                // empty slot; if no slot is empty, the pinned word is dropped.
                val slot = preferredSlot?.takeIf { slots[it] == null }
                    ?: slots.indexOfFirst { it == null }.takeIf { it >= 0 }
                if (slot != null) {
                    slots[slot] = word
                }
            }
            // Filling starts at the same selection index as getWordWindow and visits each pool
            // word at most once, skipping words already pinned.
            val usedIdentities = slots.filterNotNull().map { it.identity }.toSet()
            var poolIndex = 0
            while (slots.any { it == null } && poolIndex < words.size) {
                val word = words[(getSelectionIndex(index) + poolIndex) % words.size]
                if (word.identity !in usedIdentities && word !in slots) {
                    val emptySlot = slots.indexOfFirst { it == null }
                    if (emptySlot >= 0) {
                        slots[emptySlot] = word
                    }
                }
                poolIndex++
            }
            slots.filterNotNull()
        }
    }

    /**
     * Compares all five properties, matching hashCode, so dimensions act as values in sets and
     * maps.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is RemakeDimension) {
            false
        } else if (identity != other.identity) {
            false
        } else if (displayName != other.displayName) {
            false
        } else if (coverUrl != other.coverUrl) {
            false
        } else if (videoUrl != other.videoUrl) {
            false
        } else {
            words == other.words
        }
    }

    override fun hashCode(): Int {
        return 31 * (31 * (31 * (31 * identity.hashCode() + displayName.hashCode()) + (coverUrl?.hashCode() ?: 0)) + (videoUrl?.hashCode() ?: 0)) + words.hashCode()
    }

    override fun toString(): String {
        return "RemakeDimension(identity=$identity, displayName=$displayName, coverUrl=$coverUrl, videoUrl=$videoUrl, words=$words)"
    }

    companion object {
        fun create(
            identity: RemakeDimensionIdentity,
            candidates: List<RemakeWord>,
            displayName: String,
            coverUrl: String?,
            videoUrl: String?,
        ): RemakeDimension {
            // URLs that are blank or only whitespace become null. Words from other dimensions are
            // dropped, and for a repeated word identity only the first is kept.
            return RemakeDimension(
                identity = identity,
                displayName = displayName,
                coverUrl = coverUrl?.trim()?.takeIf { it.isNotEmpty() },
                videoUrl = videoUrl?.trim()?.takeIf { it.isNotEmpty() },
                words = candidates
                    .filter { it.identity.dimensionIdentity == identity }
                    .distinctBy { it.identity }
                    .toList(),
            )
        }
    }
}

/** Wraps any index, negative ones included, into 0 until size. */
private fun wrapIndex(index: Int, size: Int): Int = ((index % size) + size) % size
