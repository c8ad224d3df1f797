/*
 * Serializable paging parameters: optional inspiration id and cursor, page size 150 by default,
 * plus string settings.
 */
package com.bytedance.pippit.inputbox.atpanel

import java.io.Serializable

data class RemixCharactersConfig(
    val inspirationId: String? = null,
    val pageSize: Long = 150,
    val cursor: String? = null,
    val settings: Map<String, String> = emptyMap()
) : Serializable
