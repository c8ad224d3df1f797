package com.bytedance.pippit.inputbox.sug

import com.bytedance.pippit.inputbox.model.VideoPreferenceCategory
import com.bytedance.pippit.inputbox.model.VideoPreferenceCategoryType
import com.bytedance.pippit.inputbox.model.VideoPreferenceOption

/**
 * The video preference categories the preference panel offers, read from the inspiration sugs:
 * one request per category type; its first sug word is the category and that word's sugs are the
 * options. A type whose request fails or brings no word is left out.
 */
class VideoPreferenceRepository private constructor() {

    suspend fun loadCategories(): List<VideoPreferenceCategory> {
        return VideoPreferenceCategoryType.entries.mapNotNull { type ->
            val data = VideoPreferenceDataFetchService.getInspirationSugs(type.key)
                ?.takeIf { it.ret == "0" }
                ?.data
            val word = data?.sugWords?.firstOrNull() ?: return@mapNotNull null
            VideoPreferenceCategory(
                categoryId = word.id ?: 0,
                categoryName = word.word.orEmpty(),
                categoryType = data.type?.takeIf { it.isNotBlank() } ?: type.key,
                options = word.sugs.orEmpty().mapIndexed { index, sug ->
                    VideoPreferenceOption(id = index, key = sug.key.orEmpty(), value = sug.value.orEmpty())
                },
            )
        }
    }

    companion object {
        private val instance by lazy { VideoPreferenceRepository() }

        fun get(): VideoPreferenceRepository = instance
    }
}
