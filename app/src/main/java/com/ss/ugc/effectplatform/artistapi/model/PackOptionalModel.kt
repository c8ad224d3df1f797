/*
 * Optional request flag; null means needFavoriteInfo was not given.
 */
package com.ss.ugc.effectplatform.artistapi.model

class PackOptionalModel(
    var needFavoriteInfo: Boolean? = null,
)
