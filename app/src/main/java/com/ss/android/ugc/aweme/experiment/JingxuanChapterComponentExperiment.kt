/*
 * Maps the chapter_component_type_jingxuan experiment integer, read once into type, to lazily
 * computed switches and an entrance label.
 */
package com.ss.android.ugc.aweme.experiment

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

/**
 * 经选章节实验
 */
@ABKey("chapter_component_type_jingxuan")
object JingxuanChapterComponentExperiment {

    @Group(true)
    private const val DEFAULT = 0
    // 只有标题
    @Group
    private const val USE_CHAPTER_CONSERVATIVE_SIMPLE = 1
    // 标题+要点
    @Group
    private const val USE_CHAPTER_CONSERVATIVE_COMPLEX = 2
    // 带标题的标题+要点
    @Group
    private const val USE_CHAPTER_CONSERVATIVE_COMPLEX_WITH_TITLE = 3
    // 带标题的标题+要点,展开要点
    @Group
    private const val USE_CHAPTER_AGGRESSIVE_COMPLEX_WITH_TITLE = 4

    val type by lazy {
        ABManager.getInstance().getIntValue(JingxuanChapterComponentExperiment::class.java)
    }

    /**
     * Any positive value counts as enabled, including values above 4 that no group declares; zero
     * or negative disables.
     */
    val enable by lazy {
        type > DEFAULT
    }

    val enableSimpleTag by lazy {
        type == USE_CHAPTER_CONSERVATIVE_SIMPLE
    }

    /**
     * Values 2, 3 and 4 share the complex tag; only 4 also turns on enableAggressivePanel.
     */
    val enableComplexTag by lazy {
        type == USE_CHAPTER_CONSERVATIVE_COMPLEX
                || type == USE_CHAPTER_CONSERVATIVE_COMPLEX_WITH_TITLE
                || type == USE_CHAPTER_AGGRESSIVE_COMPLEX_WITH_TITLE
    }

    val enableAggressivePanel  by lazy {
        type == USE_CHAPTER_AGGRESSIVE_COMPLEX_WITH_TITLE
    }

    /**
     * Values 3 and 4 get the longer label with key points; every other value, including 1 and 2,
     * gets the plain chapter label.
     */
    val entranceText by lazy {
        if (type == USE_CHAPTER_CONSERVATIVE_COMPLEX_WITH_TITLE
                || type == USE_CHAPTER_AGGRESSIVE_COMPLEX_WITH_TITLE) {
            "章节要点"
        } else {
            "章节"
        }
    }
}
