/*
 * Decides whether a node's earlier measurement can be reused for a new pair of width and height
 * constraints. canUseCachedMeasurement requires each axis on its own to be compatible. An axis
 * qualifies by an unchanged mode and size, or by one of three relaxed rules in the private
 * helpers. Those helpers compare the new available size minus margin against the stored sizes.
 */
package com.mimenix.loom.yoga.algorithm

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.loom.yoga.config.Config
import com.mimenix.loom.yoga.numeric.approxEqual
import com.mimenix.loom.yoga.numeric.isNotNaN

// Hot-fix redirect; when set, a patch may take over the calls below.
private var redirect: ChangeQuickRedirect? = null;

private fun isStretchFit(sizeMode: SizingMode, size: Float, lastComputedSize: Float): Boolean {
  if (redirect != null) {
    var patchProxy: PatchProxyResult = PatchProxy.a(sizeMode, size, lastComputedSize, null, redirect, true, 178415);
    if (patchProxy.a) {
      return patchProxy.e;
    }
  }

  // Reuse under StretchFit needs the new size to approximately equal the stored one; the previous
  // mode is not checked.
  return (sizeMode == SizingMode.StretchFit) && approxEqual(size, lastComputedSize);
}

private fun isFitContentToMaxContent(
  sizeMode: SizingMode,
  size: Float,
  lastSizeMode: SizingMode,
  lastComputedSize: Float,
): Boolean {
  if (redirect != null) {
    var patchProxy: PatchProxyResult = PatchProxy.a(arrayOf(sizeMode, size, lastSizeMode, lastComputedSize), null, redirect, true, 178418);
    if (patchProxy.a) {
      return patchProxy.e;
    }
  }

  // A MaxContent result also serves a FitContent request that is at least as large. For example, a
  // last size of 120 under MaxContent is reused for FitContent 130, but not for 110.
  return (sizeMode == SizingMode.FitContent && lastSizeMode == SizingMode.MaxContent) && (size >= lastComputedSize || approxEqual(
    size,
    lastComputedSize,
  ));
}

private fun isFitContentBounded(
  sizeMode: SizingMode,
  size: Float,
  lastSizeMode: SizingMode,
  lastComputedSize: Float,
  lastSize: Float,
): Boolean {
  if (redirect != null) {
    var patchProxy: PatchProxyResult = PatchProxy.a(arrayOf(sizeMode, size, lastSizeMode, lastComputedSize, lastSize), null, redirect, true, 178417);
    if (patchProxy.a) {
      return patchProxy.e;
    }
  }

  // Both modes must be FitContent and all three values must be real numbers. The stored computed
  // size must exceed the new size, while the stored size still fits within it; for example,
  // lastComputedSize 200, lastSize 80 and size 140 pass.
  return (lastSizeMode == SizingMode.FitContent && sizeMode == SizingMode.FitContent) && (lastComputedSize.isNotNaN && size.isNotNaN && lastSize.isNotNaN) && (lastComputedSize > size) && (lastSize <= size || approxEqual(size, lastSize));
}

internal fun canUseCachedMeasurement(
  widthMode: SizingMode,
  availableWidth: Float,
  heightMode: SizingMode,
  availableHeight: Float,
  lastWidthMode: SizingMode,
  lastComputedWidth: Float,
  lastHeightMode: SizingMode,
  lastComputedHeight: Float,
  lastSizeWidth: Float,
  lastSizeHeight: Float,
  marginRow: Float,
  marginColumn: Float,
  config: Config?
): Boolean {
  if (redirect != null) {
    var patchProxy: PatchProxyResult = PatchProxy.a(
      arrayOf(
        widthMode,
        availableWidth,
        heightMode,
        availableHeight,
        lastWidthMode,
        lastComputedWidth,
        lastHeightMode,
        lastComputedHeight,
        lastSizeWidth,
        lastSizeHeight,
        marginRow,
        marginColumn,
        config
      ), null, redirect, true, 178416);
    if (patchProxy.a) {
      return patchProxy.e;
    }
  }

  // Negative stored sizes never allow reuse; NaN sizes pass this check and are left to the rules
  // below.
  if ((lastSizeHeight.isNotNaN && lastSizeHeight < 0) || (lastSizeWidth.isNotNaN && lastSizeWidth < 0)) {
    return false;
  }
  val pointScaleFactor = config?.pointScaleFactor ?: 0f
  // Rounding to the point scale is used only when a config with a non-zero pointScaleFactor is
  // given; otherwise the raw values are compared.
  val useRoundedComparison = (config != null && pointScaleFactor != 0f);

  val effectiveWidth =
    if (useRoundedComparison) roundToPixel(availableWidth, pointScaleFactor, false, false) else availableWidth
  val effectiveHeight =
    if (useRoundedComparison) roundToPixel(availableHeight, pointScaleFactor, false, false) else availableHeight
  val effectiveLastWidth =
    if (useRoundedComparison) roundToPixel(lastComputedWidth, pointScaleFactor, false, false) else lastComputedWidth
  val effectiveLastHeight =
    if (useRoundedComparison) roundToPixel(lastComputedHeight, pointScaleFactor, false, false) else lastComputedHeight

  // The exact-match test uses the possibly rounded values without margin. The helpers below get
  // raw sizes with marginRow or marginColumn subtracted.
  val hasSameWidthSpec =
    lastWidthMode == widthMode && approxEqual(effectiveLastWidth, effectiveWidth);
  val hasSameHeightSpec =
    lastHeightMode == heightMode && approxEqual(effectiveLastHeight, effectiveHeight);

  // Width and height are judged independently and both must pass, so a width that matches exactly
  // cannot save a height that fits no rule.
  val widthIsCompatible = hasSameWidthSpec
      || isStretchFit(widthMode, availableWidth - marginRow, lastSizeWidth)
      || isFitContentToMaxContent(widthMode, availableWidth - marginRow, lastWidthMode, lastSizeWidth)
      || isFitContentBounded(widthMode, availableWidth - marginRow, lastWidthMode, lastComputedWidth, lastSizeWidth);

  val heightIsCompatible = hasSameHeightSpec
      || isStretchFit(heightMode, availableHeight - marginColumn, lastSizeHeight)
      || isFitContentToMaxContent(heightMode, availableHeight - marginColumn, lastHeightMode, lastSizeHeight)
      || isFitContentBounded(heightMode, availableHeight - marginColumn, lastHeightMode, lastComputedHeight, lastSizeHeight);

  return widthIsCompatible && heightIsCompatible;
}
