/*
 * Decides whether a node lays out by baseline, and computes a node's baseline offset from its top.
 * calculateBaseline prefers the node's own baseline function. Otherwise it picks a child from the
 * first line, recurses into it and adds that child's top position, so the offset builds up down a
 * chain of descendants.
 */
package com.mimenix.loom.yoga.algorithm

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.loom.yoga.YGAlign
import com.mimenix.loom.yoga.YGDimension
import com.mimenix.loom.yoga.YGPositionType
import com.mimenix.loom.yoga.debug.assertNodeWithMessage
import com.mimenix.loom.yoga.enums.PhysicalEdge
import com.mimenix.loom.yoga.event.Event
import com.mimenix.loom.yoga.node.Node

// Hot-fix redirect; when set, a patch may take over the calls below.
private var redirect: ChangeQuickRedirect? = null;

fun isBaselineLayout(node: Node): Boolean {
  if (redirect != null) {
    val patchProxy: PatchProxyResult = PatchProxy.a(node, null, redirect, true, 178410);
    if (patchProxy.a) {
      return patchProxy.e;
    }
  }
  // A node whose resolved direction is a column never uses baseline layout, even when its align or
  // a child's alignSelf is Baseline.
  if (node.style.directionResolved.isColumn()) {
    return false;
  }

  if (node.style.align == YGAlign.Baseline) {
    return true
  }
  // Absolutely positioned children are ignored, and a single in-flow child with alignSelf Baseline
  // is enough.
  return node.layoutableChildren.any { child ->
    child.style.positionType != YGPositionType.Absolute && child.style.alignSelf == YGAlign.Baseline
  }
}

fun calculateBaseline(node: Node): Float {
  if (redirect != null) {
    val patchProxy: PatchProxyResult = PatchProxy.a(node, null, redirect, true, 178411);
    if (patchProxy.a) {
      return patchProxy.j;
    }
  }

  if (node.hasBaselineFunction()) {
    Event.publish(node, Event.Type.NodeBaselineStart)
    val baseline = node.measureBaseline(
      node.layoutResults.measuredDimension(YGDimension.Width),
      node.layoutResults.measuredDimension(YGDimension.Height)
    )
    Event.publish(node, Event.Type.NodeBaselineEnd)

    assertNodeWithMessage(node, !baseline.isNaN(), "Expect custom baseline function to not return NaN")

    return baseline
  }

  var baselineChild: Node? = null
  for (child in node.layoutableChildren) {
    // The scan stops at the first child whose lineIndex is above zero, so only children before it
    // can be chosen.
    if (child.lineIndex > 0) {
      break
    }

    if (child.style.positionType == YGPositionType.Absolute) {
      continue
    }

    // A baseline-aligned child wins at once; otherwise the first in-flow child is kept as the
    // fallback.
    if (resolveChildAlign(node, child) == YGAlign.Baseline) {
      baselineChild = child
      break
    }

    if (baselineChild == null) {
      baselineChild = child
    }
  }

  // When no in-flow child comes before that point, for example when there are no children at all,
  // the baseline falls back to the node's measured height.
  if (baselineChild == null) {
    return node.layoutResults.measuredDimension(YGDimension.Height)
  }

  return calculateBaseline(baselineChild) + (baselineChild.layoutResults.position(PhysicalEdge.Top))
}
