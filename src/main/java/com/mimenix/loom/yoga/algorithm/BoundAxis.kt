/*
 * Clamps a node's size along a flex axis to its min and max style dimensions. boundAxis also keeps
 * the result from going below the node's margin plus padding on that axis. It wraps the raw float
 * in a FloatOptional, passes it to boundAxisOptional, and combines the bounded value with
 * paddingAndMarginForAxis through maxIgnoringNaN.
 */
package com.mimenix.loom.yoga.algorithm

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.loom.yoga.YGDimension
import com.mimenix.loom.yoga.YGDirection
import com.mimenix.loom.yoga.YGFlexDirection
import com.mimenix.loom.yoga.node.Node
import com.mimenix.loom.yoga.numeric.FloatOptional
import com.mimenix.loom.yoga.numeric.greaterThan
import com.mimenix.loom.yoga.numeric.greaterThanOrEqual
import com.mimenix.loom.yoga.numeric.lessThan
import com.mimenix.loom.yoga.numeric.maxIgnoringNaN

// Hot-fix redirect; when set, a patch may take over the calls below.
private var redirect: ChangeQuickRedirect? = null;

internal fun paddingAndMarginForAxis(
  node: Node,
  axis: YGFlexDirection,
  direction: YGDirection,
  widthSize: Float,
): Float {
  if (redirect != null) {
    val patchProxy: PatchProxyResult = PatchProxy.a(arrayOf(node, axis, direction, widthSize), null, redirect, true, 178413);
    if (patchProxy.a) {
      return patchProxy.j;
    }
  }

  return node.style.computeMarginForAxis(axis, direction, widthSize) +
      node.style.computePaddingForAxis(
        axis,
        direction,
        widthSize
      )
}

internal fun boundAxis(
  node: Node,
  axis: YGFlexDirection,
  direction: YGDirection,
  value: Float,
  axisSize: Float,
  widthSize: Float,
): Float {
  if (redirect != null) {
    val patchProxy: PatchProxyResult = PatchProxy.a(arrayOf(node, axis, direction, value, axisSize, widthSize), null, redirect, true, 178412);
    if (patchProxy.a) {
      return patchProxy.j;
    }
  }

  // boundAxisOptional takes direction before axis, the reverse of this function's order, so the
  // two are swapped in this call.
  return boundAxisOptional(
      node,
      direction,
      axis,
      FloatOptional(value),
      axisSize,
      widthSize
    )
    .value
    .maxIgnoringNaN(paddingAndMarginForAxis(node, axis, direction, widthSize))
}

internal fun boundAxisOptional(
  node: Node,
  direction: YGDirection,
  axis: YGFlexDirection,
  value: FloatOptional,
  ownerAxisSize: Float,
  ownerWidth: Float,
): FloatOptional {
  if (redirect != null) {
    val patchProxy: PatchProxyResult = PatchProxy.a(arrayOf(node, direction, axis, value, ownerAxisSize, ownerWidth), null, redirect, true, 178414);
    if (patchProxy.a) {
      return patchProxy.b as FloatOptional;
    }
  }

  // A column axis is bounded by the height min and max and a row axis by the width ones; both
  // lookups receive ownerAxisSize and ownerWidth.
  val (min, max) = if (axis.isColumn()) {
    node.style.minDimension(direction, YGDimension.Height, ownerAxisSize, ownerWidth) to
        node.style.maxDimension(direction, YGDimension.Height, ownerAxisSize, ownerWidth)
  } else if (axis.isRow()) {
    node.style.minDimension(direction, YGDimension.Width, ownerAxisSize, ownerWidth) to
        node.style.maxDimension(direction, YGDimension.Width, ownerAxisSize, ownerWidth)
  } else {
    FloatOptional.undefined() to FloatOptional.undefined()
  }

  return when {
    // Max is tested first, and a bound applies only when it is at least zero. With min 50 and max
    // 100, 120 becomes 100 and 30 becomes 50. With min 60 and max 40, 50 becomes 40 because max
    // wins.
    max.greaterThanOrEqual(FloatOptional(0f)) && value.greaterThan(max) -> {
      max
    }
    min.greaterThanOrEqual(FloatOptional(0f)) && value.lessThan(min) -> {
      min
    }
    else -> {
      value
    }
  }
}
