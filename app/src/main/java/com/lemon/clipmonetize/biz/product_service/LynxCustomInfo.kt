/*
 * Holds an optional banner string decoded by kotlinx.serialization; an absent key gives null.
 */
package com.lemon.clipmonetize.biz.product_service

import kotlinx.serialization.Serializable

@Serializable
data class LynxCustomInfo(
  val banner: String? = null
)
