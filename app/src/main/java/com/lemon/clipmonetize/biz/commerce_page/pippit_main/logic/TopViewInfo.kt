package com.lemon.clipmonetize.biz.commerce_page.pippit_main.logic

/**
 * The page shown on top of the commerce page, as the platform reports it; any part may be unknown.
 */
data class TopViewInfo(
    val scheme: String?,
    val host: String?,
    val path: String?,
    val query: String?,
    val title: String?,
)
