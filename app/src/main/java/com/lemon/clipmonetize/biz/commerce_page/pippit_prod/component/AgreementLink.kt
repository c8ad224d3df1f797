/*
 * Holds one agreement entry: its enum key plus the title and URL shown for it.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.component

data class AgreementLink(
    val key: AgreementLinkEnum,
    val title: String,
    val url: String
)
