package com.lemon.lv.clipmonetize.settings

import kotlinx.serialization.Serializable

/**
 * A missing group decodes as "v0", so optimization stays on.
 */
@Serializable
data class CommerceNetworkResponseOpt(
  val group: String = "v0"
) {
  // Group "v1" switches the data optimization off.
  val isDataOptimizeEnabled get() = group != "v1"
}
