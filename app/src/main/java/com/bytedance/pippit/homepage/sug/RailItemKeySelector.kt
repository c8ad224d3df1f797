/*
 * A lambda that maps a rail item to its itemKey string.
 */
package com.bytedance.pippit.homepage.sug

import com.bytedance.pippit.homepage.sug.FreeForkSkillRecommendationUiState.RailItem

private val RailItemKeySelector = { item: RailItem -> item.itemKey }
