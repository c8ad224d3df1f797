/*
 * Holds one shot's position, identity, title, timing and detail items as a value whose setters are
 * private, with field-by-field equality. Every member first checks the shared companion redirect:
 * when it is set and the proxy result's `a` is true, the member returns early, and otherwise a
 * local function runs the plain logic. equals and hashCode read the same six fields, so shots that
 * are equal also hash alike.
 */
package com.ralmedor.edit.component.shots

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

class Shot {
  var index: Int = 0
    private set
  lateinit var id: String
    private set
  lateinit var title: String
    private set
  var start: Long = 0L
    private set
  var duration: Long = 0L
    private set
  lateinit var items: List<ShotDetailItem>
    private set

  constructor(
    index: Int,
    id: String,
    title: String,
    start: Long,
    duration: Long,
    items: List<ShotDetailItem>
  ) {
    // The constant 103069 differs from the other members' constants; when the redirect takes the
    // call, the body below is skipped, so id, title and items stay unset lateinit fields and
    // reading them throws.
    val redirect = changeQuickRedirect
    if (redirect != null && PatchProxy.a(
        arrayOf<Any?>(index,
                id,
                title,
                start,
                duration,
                items),
        this, redirect, false, 103069).a) {
	      return;}
    fun __constructor__(index: Int,
                        id: String,
                        title: String,
                        start: Long,
                        duration: Long,
                        items: List<ShotDetailItem>) {
      this.index = index
      this.id = id
      this.title = title
      this.start = start
      this.duration = duration
      this.items = items
    }
    __constructor__(
      index = index,    
      id = id,    
      title = title,    
      start = start,    
      duration = duration,    
      items = items    
    )
  }
override fun equals(other: Any?): Boolean {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val proxyResult: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 103068)
      if (proxyResult.a) {
        return proxyResult.e}
    }
    fun __equals__(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Shot) return false

    // Fields are compared in declaration order and the first mismatch returns false; items uses
    // List equality, which compares elements pairwise with ShotDetailItem.equals.
    if (index != other.index) return false
    if (id != other.id) return false
    if (title != other.title) return false
    if (start != other.start) return false
    if (duration != other.duration) return false
    if (items != other.items) return false

    return true
}
    return __equals__(other)
}
override fun hashCode(): Int {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val proxyResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 103067)
      if (proxyResult.a) {
        return proxyResult.g}
    }
    fun __hashCode__(): Int {
    // Standard 31-multiplier fold that wraps silently on Int overflow; for example index 2 starts
    // result at 2, the next step gives 62 plus id's hash, and a Long such as start 5 hashes to 5.
    var result = index
    result = 31 * result + id.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + start.hashCode()
    result = 31 * result + duration.hashCode()
    result = 31 * result + items.hashCode()
    return result
}
    return __hashCode__()
}
override fun toString(): String {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val proxyResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 103070)
      if (proxyResult.a) {
        return proxyResult.b as String}
    }
    fun __toString__(): String {
    return "Shot(index=$index, id=$id, title=$title, start=$start, duration=$duration, items=$items)"
}
    return __toString__()
}
  companion object {

    // Hotfix redirect; when set, calls may be answered by a patch instead.
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

  }
}
