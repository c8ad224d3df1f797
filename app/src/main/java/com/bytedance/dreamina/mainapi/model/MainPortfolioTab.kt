package com.bytedance.dreamina.mainapi.model

/**
 * Sub tabs of the main page's portfolio tab; [value] is the sub tab name used in routes.
 */
enum class MainPortfolioTab(val value: String) {
    CHARACTER("character");

    companion object {
        /** The sub tab whose name is [name], or null for an unknown name. */
        fun fromSubTabName(name: String): MainPortfolioTab? = entries.firstOrNull { it.value == name }
    }
}
