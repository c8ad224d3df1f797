/*
 * Immutable patch for a homepage reflow: an optional action, an optional child tab and forwarded
 * raw parameters. It offers a shared empty instance and a merge that combines two patches field by
 * field.
 */
package com.bytedance.pippit.homepageimpl.reflow

internal data class HomepageReflowPatch(val action: String? = null, val childTab: String? = null, val rawParams: Map<String, String> = emptyMap()) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HomepageReflowPatch) return false
    if (action != other.action) return false
    if (childTab != other.childTab) return false
    if (rawParams != other.rawParams) return false
    return true
  }
  
  override fun hashCode(): Int {
    var result = action?.hashCode() ?: 0
    result = 31 * result + (childTab?.hashCode() ?: 0)
    result = 31 * result + rawParams.hashCode()
    return result
  }
  
  override fun toString(): String {
    return "HomepageReflowPatch(action=$action, childTab=$childTab, rawParams=$rawParams)"
  }
  
  /**
   * Keeps this patch's action and childTab when they are non-null, falling back to other's. For
   * rawParams, other's entries win on duplicate keys, e.g. {k=1} merged with {k=2} gives {k=2}.
   */
  fun merge(other: HomepageReflowPatch): HomepageReflowPatch {
    return HomepageReflowPatch(action = action ?: other.action, childTab = childTab ?: other.childTab, rawParams = rawParams + other.rawParams)
  }
  
  companion object {
    /**
     * A single shared instance returned by empty, so mappers that produce no change allocate
     * nothing.
     */
    private val EMPTY: HomepageReflowPatch = HomepageReflowPatch()
    
    val empty: HomepageReflowPatch get() {
      return HomepageReflowPatch.EMPTY
    }
  }
}
