/*
 * Marks one asset by its id and type; both must be passed in and remain mutable afterwards.
 */
package com.lemon.lv.database.entity

class SmartAdAssetsMarkCache(
    assetId: String,
    type: String
) {

    var assetId: String = assetId

    var type: String = type
}
