package com.mimenix.gallery.materiallib.viewmodel

/**
 * The effect a material search was opened for: its id (reported with the search), its gray-word
 * config (the gray words keep cycling only when it has one) and what runs when a search is
 * confirmed.
 */
class SearchEffectInfo(
    val id: String,
    val grayWordConfig: Any? = null,
    val onSearchConfirm: (() -> Unit)? = null
)
