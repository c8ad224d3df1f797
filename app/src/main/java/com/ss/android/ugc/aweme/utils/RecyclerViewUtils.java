/*
 * Helpers for RecyclerView: a top padding given in dp with clipping turned off, the on-screen
 * rectangle of a holder's item view, and the first and last visible adapter positions read from
 * whichever layout manager the list uses. findMin and findMax reduce the per-span arrays that a
 * staggered grid reports to a single range. Every method is static and no state is kept between
 * calls.
 */
package com.ss.android.ugc.aweme.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bytedance.common.utility.UIUtils;

public final class RecyclerViewUtils {

  private RecyclerViewUtils() {
  }

  /**
   * 在RecyclerView的顶部添加一个偏移
   *
   * @param view RecyclerView
   */
  public static void addListPadding(RecyclerView view) {
    // Uses a default of 6 dp; see the two-argument overload for how it is applied.
    addListPadding(view, 6);
  }

  /**
   * 找出一条数组里面的最大值
   */
  private static int findMax(int[] lastPositions) {
    // Seeds the scan with element 0, so the array must be non-empty; for example, {4, 9, 7} yields
    // 9.
    int max = lastPositions[0];
    for (int value : lastPositions) {
      if (value > max) {
        max = value;
      }
    }
    return max;
  }

  /**
   * 找出一条数组里面的最小值
   */
  private static int findMin(int[] firstPositions) {
    // Same scan as findMax but keeps the lowest value; for example, {4, 9, 7} yields 4.
    int min = firstPositions[0];
    for (int value : firstPositions) {
      if (value < min) {
        min = value;
      }
    }
    return min;
  }

  /**
   * 获取View在屏幕中的位置
   */
  public static Rect getViewHolderLocation(RecyclerView.ViewHolder viewHolder) {
    // With no holder or no item view, the caller gets null rather than an empty rect.
    if (viewHolder == null || viewHolder.itemView == null) {
      return null;
    }
    View view = viewHolder.itemView;
    int[] location = new int[2];
    // location receives the view's top-left corner in screen coordinates, and width and height
    // give the other corner; for example, (10, 200) with a 300x400 view gives Rect(10, 200, 310,
    // 600).
    view.getLocationOnScreen(location);
    Rect rect = new Rect();
    rect.set(location[0], location[1], location[0] + view.getWidth(),
        location[1] + view.getHeight());
    return rect;
  }

  /**
   * 获取RecyclerView中可见item的位置范围
   *
   * @param listView RecyclerView
   * @return 第一个和最后一个可见item的位置
   */
  public static Pair<Integer, Integer> getVisibleItemRange(RecyclerView listView) {
    int firstVisibleItemPosition = 0;
    int lastVisibleItemPosition = 0;
    RecyclerView.LayoutManager layoutManager = listView.getLayoutManager();
    if (layoutManager instanceof LinearLayoutManager) {
      LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
      firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
      lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
    } else if (layoutManager instanceof GridLayoutManager) {
      GridLayoutManager linearLayoutManager = (GridLayoutManager) layoutManager;
      firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
      lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
      StaggeredGridLayoutManager staggeredGridLayoutManager =
          (StaggeredGridLayoutManager) layoutManager;
      // A staggered grid reports one first and one last visible position per span, so both arrays
      // are sized to the span count and then reduced: lowest for first, highest for last. For
      // example, last {12, 14} and first {3, 2} give the range (2, 14).
      int[] lastItems =
          new int[staggeredGridLayoutManager.getSpanCount()];
      int[] firstItems =
          new int[staggeredGridLayoutManager.getSpanCount()];

      staggeredGridLayoutManager.findLastVisibleItemPositions(lastItems);
      lastVisibleItemPosition =
          findMax(lastItems);
      staggeredGridLayoutManager.findFirstVisibleItemPositions(firstItems);
      firstVisibleItemPosition =
          findMin(firstItems);
    } else if (layoutManager instanceof ILayoutManager) {
      ILayoutManager staggeredGridLayoutManager = (ILayoutManager) layoutManager;
      firstVisibleItemPosition = staggeredGridLayoutManager.findFirstVisibleItemPosition();
      lastVisibleItemPosition = staggeredGridLayoutManager.findLastVisibleItemPosition();
    } else {
      // Any other layout manager, or none at all (null fails every instanceof), ends in this
      // exception instead of a range.
      throw new RuntimeException(
          "Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager, StaggeredGridLayoutManager");
    }

    // first is the first visible position and second the last, as the layout manager reported
    // them; either can be RecyclerView.NO_POSITION (-1) when nothing is laid out.
    return new Pair<>(firstVisibleItemPosition, lastVisibleItemPosition);

  }

  /**
   * 在RecyclerView的顶部添加一个偏移
   *
   * @param view        RecyclerView
   * @param paddingDips 顶部偏移(dp)
   */
  public static void addListPadding(RecyclerView view, int paddingDips) {
    if (view == null) {
      return;
    }
    // Sets all four paddings, so any existing left, right or bottom padding is reset to 0; the dp
    // value is converted to pixels by UIUtils.dip2Px with the view's context.
    view.setPadding(0, (int) UIUtils.dip2Px(view.getContext(), paddingDips), 0, 0);
    // With clipping off, items scroll through the padded strip instead of being cut at its edge,
    // so the padding acts only as a starting offset.
    view.setClipToPadding(false);
  }

}
