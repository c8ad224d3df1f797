/*
 * Extension functions turn a YGFlexDirection into the physical edges where its axis starts and
 * ends, the dimension it measures, and row or column tests. They also resolve it against a
 * YGDirection, so rows flip under RTL and a cross axis can be derived. Every function first checks
 * the shared file-level redirect, and returns the patch result's value when that result reports
 * the call as handled. Otherwise a plain when over the four directions gives the answer. The
 * get-prefixed functions at the end only forward to these.
 */
package com.mimenix.loom.yoga.algorithm

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.loom.yoga.YGDimension
import com.mimenix.loom.yoga.YGDirection
import com.mimenix.loom.yoga.YGFlexDirection
import com.mimenix.loom.yoga.enums.PhysicalEdge

// Hot-fix redirect; when set, a patch may take over the calls below.
private var redirect: ChangeQuickRedirect? = null;

fun YGFlexDirection.startEdge():PhysicalEdge{
  if (redirect != null) {
    val patchProxy: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 178439);
    if (patchProxy.a) {
      return patchProxy.b as PhysicalEdge;
    }
  }

  // Reverse directions move the start edge: a ColumnReverse axis begins at the bottom and a
  // RowReverse one at the right, whatever the layout direction.
  return when(this){
    YGFlexDirection.Column -> PhysicalEdge.Top
    YGFlexDirection.ColumnReverse -> PhysicalEdge.Bottom
    YGFlexDirection.Row -> PhysicalEdge.Left
    YGFlexDirection.RowReverse -> PhysicalEdge.Right
  }
}

fun YGFlexDirection.endEdge():PhysicalEdge{
  if (redirect != null) {
    val patchProxy: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 178446);
    if (patchProxy.a) {
      return patchProxy.b as PhysicalEdge;
    }
  }

  // This is always the edge opposite to startEdge for the same receiver; for example, Row gives
  // Left there and Right here.
  return when(this){
    YGFlexDirection.Column -> PhysicalEdge.Bottom
    YGFlexDirection.ColumnReverse -> PhysicalEdge.Top
    YGFlexDirection.Row -> PhysicalEdge.Right
    YGFlexDirection.RowReverse -> PhysicalEdge.Left
  }
}

fun YGFlexDirection.dimension():YGDimension{
  if (redirect != null) {
    val patchProxy: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 178445);
    if (patchProxy.a) {
      return patchProxy.b as YGDimension;
    }
  }

  // Both orientations of an axis share one dimension, so reversing never changes which size is
  // measured.
  return when(this){
    YGFlexDirection.Column -> YGDimension.Height
    YGFlexDirection.ColumnReverse -> YGDimension.Height
    YGFlexDirection.Row -> YGDimension.Width
    YGFlexDirection.RowReverse -> YGDimension.Width
  }
}

fun YGFlexDirection.isRow():Boolean{
  if (redirect != null) {
    val patchProxy: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 178441);
    if (patchProxy.a) {
      return patchProxy.e;
    }
  }

  return (this == YGFlexDirection.Row) || (this == YGFlexDirection.RowReverse)
}

fun YGFlexDirection.isColumn():Boolean{
  if (redirect != null) {
    val patchProxy: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 178438);
    if (patchProxy.a) {
      return patchProxy.e;
    }
  }

  return (this == YGFlexDirection.Column) || (this == YGFlexDirection.ColumnReverse)
}

fun YGFlexDirection.resolveFlexDirection(direction: YGDirection):YGFlexDirection{
  if (redirect != null) {
    var patchProxy: PatchProxyResult = PatchProxy.a(this, direction, null, redirect, true, 178442);
    if (patchProxy.a) {
      return patchProxy.b as YGFlexDirection;
    }
  }

  // Only RTL changes anything, and only rows are swapped: under RTL, Row becomes RowReverse and
  // RowReverse becomes Row. Column, ColumnReverse and every non-RTL direction pass through
  // unchanged.
  return if(direction == YGDirection.RTL){
    if(this == YGFlexDirection.Row){
      YGFlexDirection.RowReverse
    }else if(this == YGFlexDirection.RowReverse){
      YGFlexDirection.Row
    }else{
      this
    }
  }else{
    this
  }
}

fun YGFlexDirection.resolveCrossAxis(direction: YGDirection): YGFlexDirection{
  if (redirect != null) {
    var patchProxy: PatchProxyResult = PatchProxy.a(this, direction, null, redirect, true, 178444);
    if (patchProxy.a) {
      return patchProxy.b as YGFlexDirection;
    }
  }

  // A column main axis gets a row cross axis that is itself RTL-resolved, so Column with RTL gives
  // RowReverse. A row main axis, reversed or not, always gets plain Column.
  return if(isColumn()){
    YGFlexDirection.Row.resolveFlexDirection(direction)
  }else{
    YGFlexDirection.Column
  }
}

fun YGFlexDirection.crossStartEdge(direction: YGDirection): PhysicalEdge{
  if (redirect != null) {
    val pathProxy: PatchProxyResult = PatchProxy.a(this, direction, null, redirect, true, 178443);
    if (pathProxy.a) {
      return pathProxy.b as PhysicalEdge;
    }
  }

  // Unlike startEdge, the row case ignores Reverse and looks only at the layout direction, so Row
  // and RowReverse under RTL both start at the right. Any non-row receiver starts at the top.
  return if(this.isRow()){
    if(direction == YGDirection.RTL){
      PhysicalEdge.Right
    }else{
      PhysicalEdge.Left
    }
  }else{
    PhysicalEdge.Top
  }
}

fun YGFlexDirection.crossEndEdge(direction: YGDirection): PhysicalEdge{
  if (redirect != null) {
    val pathProxy: PatchProxyResult = PatchProxy.a(this, direction, null, redirect, true, 178440);
    if (pathProxy.a) {
      return pathProxy.b as PhysicalEdge;
    }
  }

  // This mirrors crossStartEdge: rows end at the left under RTL and at the right otherwise, and
  // non-rows end at the bottom.
  return if(this.isRow()){
    if(direction == YGDirection.RTL){
      PhysicalEdge.Left
    }else{
      PhysicalEdge.Right
    }
  }else{
    PhysicalEdge.Bottom
  }
}

fun YGFlexDirection.getStartEdge(): PhysicalEdge = startEdge()

fun YGFlexDirection.getEndEdge(): PhysicalEdge = endEdge()

fun YGFlexDirection.getCrossStartEdge(direction: YGDirection): PhysicalEdge = crossStartEdge(direction)

fun YGFlexDirection.getCrossEndEdge(direction: YGDirection): PhysicalEdge = crossEndEdge(direction)

fun YGFlexDirection.getDimensionForAxis(): YGDimension = dimension()
