/*
 * Holds one preference category and the options it offers.
 */
package com.bytedance.pippit.inputbox.model

data class VideoPreferenceCategory(val categoryId: Int, val categoryName: String, val categoryType: String, val options: List<VideoPreferenceOption>)
