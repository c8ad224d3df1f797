/*
 * An immutable value holder for a list of in-flow nodes, the size they consume, a count of auto
 * margins and a FlexLineRunningLayout. Its hand-written equality, hashing and text each first
 * defer to the companion's redirect.
 */
package com.mimenix.loom.yoga.algorithm

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.loom.yoga.node.Node

internal class FlexLine(
  val itemsInFlow: List<Node> = emptyList(),
  val sizeConsumed: Float = 0F,
  val numberOfAutoMargins: Int = 0,
  val layout: FlexLineRunningLayout = FlexLineRunningLayout(),
) {
  companion object {
    // Hot-fix redirect; when set, a patch may take over the calls below.
    private var redirect: ChangeQuickRedirect? = null;
  }


  override fun equals(other: Any?): Boolean {
    if (redirect != null) {
      val patchProxy: PatchProxyResult =
        PatchProxy.a(other, this, redirect, false, 178448);
      if (patchProxy.a) {
        return patchProxy.e;
      }
    }

    if (this === other) return true
    if (other !is FlexLine) return false

    if (itemsInFlow != other.itemsInFlow) return false
    // Float.compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, so two lines
    // whose sizes are both NaN still compare equal.
    if (sizeConsumed.compareTo(other.sizeConsumed) != 0) return false
    if (numberOfAutoMargins != other.numberOfAutoMargins) return false
    if (layout != other.layout) return false

    return true
  }

  override fun hashCode(): Int {
    if (redirect != null) {
      val patchProxy: PatchProxyResult =
        PatchProxy.a(this, redirect, false, 178447);
      if (patchProxy.a) {
        return patchProxy.g;
      }
    }

    var result = itemsInFlow.hashCode()
    // toBits maps every NaN to one bit pattern and keeps 0.0 and -0.0 apart, which matches the
    // compareTo test in equals, so equal lines get equal hashes.
    result = 31 * result + sizeConsumed.toBits()
    result = 31 * result + numberOfAutoMargins
    result = 31 * result + layout.hashCode()
    return result
  }

  override fun toString(): String {
    if (redirect != null) {
      val patchProxy: PatchProxyResult =
        PatchProxy.a(this, redirect, false, 178450);
      if (patchProxy.a) {
        return patchProxy.b as String;
      }
    }

    return "FlexLine(itemsInFlow=$itemsInFlow, sizeConsumed=$sizeConsumed, numberOfAutoMargins=$numberOfAutoMargins, layout=$layout)"
  }

}
