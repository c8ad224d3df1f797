/*
 * Adds properties to video, beat and audio materials that keep typed values in each material's
 * extensionBundle under fixed string keys; getters return a default when the key is absent.
 */
package com.mimenix.draft.data.extension

import android.util.SparseArray
import com.mimenix.draft.data.extension.base.ParcelableLongList
import com.mimenix.draft.data.template.material.MaterialAudio
import com.mimenix.draft.data.template.material.MaterialBeat
import com.mimenix.draft.data.template.material.MaterialVideo

/**
 * Key 0 maps to the inclusive range 0..1 (two values), key 1 to 0..4 (five values).
 */
val ranges: SparseArray<IntRange> = SparseArray<IntRange>().apply {
    put(0, 0..1)
    put(1, 0..4)
}

var MaterialVideo.rotation: Int
    get() = extensionBundle.getInt("rotation", 0)
    set(value) {
        extensionBundle.putInt("rotation", value)
    }

var MaterialBeat.aiBeatFilePath: String?
    get() = extensionBundle.getString("aiBeatFilePath")
    set(value) {
        extensionBundle.putString("aiBeatFilePath", value)
    }

var MaterialBeat.aiMelodyFilePath: String?
    get() = extensionBundle.getString("aiMelodyFilePath")
    set(value) {
        extensionBundle.putString("aiMelodyFilePath", value)
    }

/**
 * When nothing is stored, the getter creates an empty array and writes it back through the setter,
 * so later reads find a stored array.
 */
var MaterialBeat.aiBeatArray: SparseArray<ParcelableLongList>
    get() = extensionBundle.getSparseParcelableArray<ParcelableLongList>("aiBeatSparseArray")
        ?: SparseArray<ParcelableLongList>().also {
            aiBeatArray = it
        }
    set(value) {
        extensionBundle.putSparseParcelableArray("aiBeatSparseArray", value)
    }

/**
 * Unlike aiBeatArray, a missing value yields a new empty list that is not stored; it persists only
 * once assigned.
 */
var MaterialBeat.mergeBeat: ParcelableLongList
    get() = extensionBundle.getParcelable<ParcelableLongList>("mergeBeat") ?: ParcelableLongList()
    set(value) {
        extensionBundle.putParcelable("mergeBeat", value)
    }

var MaterialAudio.categoryText: String
    get() = extensionBundle.getString("categoryText") ?: ""
    set(value) {
        extensionBundle.putString("categoryText", value)
    }
