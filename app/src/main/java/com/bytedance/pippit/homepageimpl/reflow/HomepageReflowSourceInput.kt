/*
 * Bundles one homepage route's typed params, route context and raw string parameters into the
 * single value that each HomepageReflowSourceMapper receives.
 */
package com.bytedance.pippit.homepageimpl.reflow

import com.bytedance.pippit.homepageapi.model.HomepageRouteContext
import com.bytedance.pippit.homepageapi.model.HomepageRouteParams

internal data class HomepageReflowSourceInput(
  val params: HomepageRouteParams,
  val context: HomepageRouteContext,
  val rawParams: Map<String, String>
) {
  /**
   * Value equality over all three fields, so two inputs built from the same route compare equal
   * and hash alike under hashCode's 31-multiplier combination.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HomepageReflowSourceInput) return false
    if (params != other.params) return false
    if (context != other.context) return false
    if (rawParams != other.rawParams) return false
    return true
  }
  
  override fun hashCode(): Int {
    var result = params.hashCode()
    result = 31 * result + context.hashCode()
    result = 31 * result + rawParams.hashCode()
    return result
  }
  
  override fun toString(): String {
    return "HomepageReflowSourceInput(params=$params, context=$context, rawParams=$rawParams)"
  }
}
