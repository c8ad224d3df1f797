package com.bytedance.pippit.profileimpl.ui

import com.bytedance.pippit.profileimpl.data.ProfileCharacterWorkType

fun filterIndicesByType(
    inspirationTypes: List<String>,
    workType: ProfileCharacterWorkType
): List<Int> {
    // Types equal to "NEST_DRAMA", ignoring case, count as drama. Each matching index keeps its
    // original value.
    return inspirationTypes.mapIndexedNotNull { index, type ->
        val isDrama = type.equals("NEST_DRAMA", ignoreCase = true)
        val matches = when (workType) {
            ProfileCharacterWorkType.DRAMA -> isDrama
            else -> !isDrama
        }
        index.takeIf { matches }
    }
}

// Falls back to the first item when the position is not among the filtered indices.
fun findFilteredIndex(
    filteredIndices: List<Int>,
    position: Int
): Int {
    // indexOf gives -1 when the position is filtered out or the list is empty.
    val actualIndex = filteredIndices.indexOf(position)
    return if (actualIndex >= 0) actualIndex else 0
}
