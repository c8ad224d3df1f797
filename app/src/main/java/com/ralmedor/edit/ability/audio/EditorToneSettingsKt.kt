/*
 * Builds the default tone category list when this file's class loads; ToneCategoryConfig uses it
 * as categoryList when no other value is given, and JvmName fixes the Java-facing class name as
 * EditorToneSettingsKt.
 */
@file:JvmName("EditorToneSettingsKt")

package com.ralmedor.edit.ability.audio

/**
 * The final list keeps the order comment, market, anime, male, female; conds are slash-separated
 * strings, and market mixes cc_ecom_industry entries with industry/gaming and industry/sports.
 */
val toneCategories: List<ToneCategory> = run {
    val comment = ToneCategory(
        name = "解说",
        key = "comment",
        conds = listOf(
            "cc_ecom_industry/cc_ecom_documentary",
            "cc_ecom_industry/cc_ecom_promo",
            "cc_ecom_industry/cc_ecom_encyclopedia",
            "cc_ecom_industry/cc_ecom_assistant",
            "cc_ecom_industry/cc_ecom_information",
            "cc_ecom_industry/cc_ecom_advertisement"
        )
    )
    val market = ToneCategory(
        name = "营销",
        key = "market",
        conds = listOf(
            "cc_ecom_industry/cc_ecom_film_and_tv",
            "cc_ecom_industry/cc_ecom_emotion",
            "cc_ecom_industry/cc_ecom_game",
            "industry/gaming",
            "cc_ecom_industry/cc_ecom_novel",
            "cc_ecom_industry/cc_ecom_book_list",
            "cc_ecom_industry/cc_ecom_food",
            "cc_ecom_industry/cc_ecom_sports",
            "industry/sports",
            "cc_ecom_industry/cc_ecom_chatting",
            "cc_ecom_industry/cc_ecom_storytelling"
        )
    )

    val anime = ToneCategory(
        name = "动漫",
        key = "anime",
        conds = listOf("cc_ecom_industry/cc_ecom_anime")
    )

    val male = ToneCategory(
        name = "男生",
        key = "male",
        conds = listOf("gender/male")
    )

    val female = ToneCategory(
        name = "女生",
        key = "female",
        conds = listOf("gender/female")
    )

    listOf(
        comment, market, anime, male, female
    )
}
