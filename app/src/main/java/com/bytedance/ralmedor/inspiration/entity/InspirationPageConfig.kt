package com.bytedance.ralmedor.inspiration.entity

/**
 * Settings of one inspiration detail page; endPage shows an end page after the last item.
 */
data class InspirationPageConfig(
    val endPage: Boolean = false,
) {
    fun hasEndPage(): Boolean = endPage
}
