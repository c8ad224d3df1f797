/*
 * Optional search filter; null leaves sticker_type unset.
 */
package com.ss.ugc.effectplatform.artistapi.model

class SearchOptionModel(
    var sticker_type: Int? = null,
)
