/*
 * Describes one dialog by key and config; each callback is optional and defaults to null.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

data class DialogInfo(
    val key: String,
    val config: DialogConfig,
    val confirmCallback: (() -> Unit)? = null,
    val cancelCallback: (() -> Unit)? = null,
    val closeCallback: (() -> Unit)? = null,
    private val extra: MutableMap<String, Any> = mutableMapOf()
)
