package com.ralmedor.main.history.product

/**
 * A history tab category: [value] is the stored and configured key, [requestGenerateType] the
 * generate type the list request filters by (null: no filter).
 */
enum class ProductHistoryCategory(
    val value: String,
    val title: String,
    val requestGenerateType: String?,
) {
    ALL("all", "全部", null),
    INSPIRATION("inspiration", "灵感", null),
    CANVAS_PROJECT("canvas_project", "画布", "NEST_CANVAS"),
    NOVEL_PROJECT("novel_project", "小说", "NOVEL"),
    INTEGRATED_AGENT("integrated_agent", "智能体", "NEST"),
    DRAMA_AGENT("drama_agent", "短剧", "NEST_DRAMA"),
    IMMERSIVE_SHORT_FILM("immersive_short_film", "沉浸式短片", "VIDEO_PART"),
    IMAGE_PART("image_part", "图片", "IMAGE_PART"),
    AUDIO_PART("audio_part", "音频", "AUDIO_PART"),
    OTHER("other", "其他", null);

    companion object {
        val all: List<ProductHistoryCategory> = entries

        fun fromValue(value: String?): ProductHistoryCategory? =
            entries.firstOrNull { it.value == value }

        fun fromType(type: String): ProductHistoryCategory? =
            entries.firstOrNull { it.value.equals(type, ignoreCase = true) || it.name.equals(type, ignoreCase = true) }

        /** The category named by [category], else the one the generate type belongs to. */
        fun fromGenerateType(generateType: String, category: String?, tag: String?): ProductHistoryCategory? {
            fromValue(category)?.let { return it }
            fromValue(tag)?.let { return it }
            return when {
                generateType == "NEST_CANVAS" || generateType == "PROJECT" -> CANVAS_PROJECT
                generateType == "NOVEL" -> NOVEL_PROJECT
                isDramaAgentType(generateType) -> DRAMA_AGENT
                isUnifiedAgentType(generateType) -> INTEGRATED_AGENT
                isTurboVideoGenType(generateType) -> IMMERSIVE_SHORT_FILM
                generateType == "IMAGE_PART" -> IMAGE_PART
                generateType == "AUDIO_PART" -> AUDIO_PART
                else -> null
            }
        }

        fun keyOf(generateType: String, category: String?): String? =
            fromGenerateType(generateType, category, null)?.value

        fun titleFromGenerateType(generateType: String, category: String?): String? =
            fromGenerateType(generateType, category, null)?.title

        fun resolve(generateType: String, tag: String?, inspirationTag: String?): ProductHistoryCategory =
            fromGenerateType(generateType, inspirationTag, tag) ?: OTHER

        /** The categories of [order] that [available] holds, then the rest of [available]. */
        fun filterAndSortByOrder(
            order: List<ProductHistoryCategory>,
            available: List<ProductHistoryCategory>,
        ): List<ProductHistoryCategory> {
            val ordered = order.distinct().filter { it in available }
            return ordered + available.distinct().filter { it !in ordered }
        }

        fun normalize(
            order: List<ProductHistoryCategory>,
            available: List<ProductHistoryCategory>,
        ): List<ProductHistoryCategory> = filterAndSortByOrder(order, available)
    }
}
