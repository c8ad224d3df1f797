/*
 * Serializable holder of four optional context strings, all null unless supplied.
 */
package com.bytedance.dreamina.albumapi.model

import java.io.Serializable

data class AlbumExtraParam(
    val enterFrom: String? = null,
    val fromPage: String? = null,
    val editType: String? = null,
    val tabName: String? = null
) : Serializable {

}
