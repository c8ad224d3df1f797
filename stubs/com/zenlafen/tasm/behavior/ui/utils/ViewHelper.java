// Stand-in for the Lynx renderer SDK's ViewHelper (not served by any registry); maps points between a view and its descendants.
package com.zenlafen.tasm.behavior.ui.utils;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewParent;

public class ViewHelper {
  public static PointF convertPointFromAncestorToDescendant(View ancestor, View descendant, PointF point) {
    PointF result = new PointF(point.x, point.y);
    View view = descendant;
    while (view != null && view != ancestor) {
      result.x -= view.getLeft() - view.getScrollX();
      result.y -= view.getTop() - view.getScrollY();
      ViewParent parent = view.getParent();
      view = parent instanceof View ? (View) parent : null;
    }
    return result;
  }
}
