/*
 * Gives each RecyclerView item pixel offsets: outer values on sides that face the list's border,
 * and inner values only on the right or bottom of items that have a neighbour there. The
 * constructor fixes the mode. LinearLayoutManager.VERTICAL (1) and HORIZONTAL (0) pick first,
 * middle or last purely by adapter position and item count. The value 2 selects grid handling,
 * where four edge predicates read the layout manager's orientation and span count from the parent
 * on every call. The setters only store values, which take effect the next time offsets are
 * computed.
 */
package com.alvabex.publish.common.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     *  布局方式：0 横向，1 纵向，2 网格
     */
    private int layoutType = 1;

    /**
     * 水平左、右间距
     */
    private int innerRight;

    /**
     * 垂直上、下间距
     */
    private int innerBottom;

    /**
     * 最上方间距
     */
    private int outerTop;

    /**
     * 最下方间距
     */
    private int outerBottom;

    /**
     * 最左侧间距
     */
    private int outerLeft;

    /**
     * 最右侧间距
     */
    private int outerRight;

    /**
     * Only the item before a gap gets this right offset, so the gap between neighbours equals
     * innerRight once and is not split between them.
     */
    public void setInnerRight(int innerRight) {
        this.innerRight = innerRight;
    }

    /**
     * Applied only to the bottom of the upper item of each pair, so the gap between rows equals
     * innerBottom once.
     */
    public void setInnerBottom(int innerBottom) {
        this.innerBottom = innerBottom;
    }

    public void setOuterLeft(int outerLeft) {
        this.outerLeft = outerLeft;
    }

    public void setOuterRight(int outerRight) {
        this.outerRight = outerRight;
    }

    public void setOuterTop(int outerTop) {
        this.outerTop = outerTop;
    }

    public void setOuterBottom(int outerBottom) {
        this.outerBottom = outerBottom;
    }



    //获取list的列数
    private int getSpanCount2(RecyclerView parent) {
        // Yields -1 for any other layout manager. The grid predicates return false for such
        // managers on their own.
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    /**
     * LinearLayoutManager.HORIZONTAL is 0 and VERTICAL is 1, and 2 selects grid mode. Any other
     * value throws, after layoutType has already been assigned.
     */
    public DividerItemDecoration(Context context,int direction){
        layoutType = direction;
        if (direction != 2 && direction != LinearLayoutManager.VERTICAL && direction != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请传入正确的参数");
        }
    }

    /**
     * 适配横向
     */
    private void applyHorizontalOffsets(Rect outRect, int childCount2, int spanIndex) {
        // Example with 3 items: position 0 gets outerLeft and innerRight, position 1 gets 0 and
        // innerRight, position 2 gets 0 and outerRight. Top and bottom are always the outer
        // values, and a lone item gets all four outer sides.
        if (childCount2 == 1 && spanIndex == 0) {
            outRect.set(outerLeft, outerTop, outerRight, outerBottom);
        } else if (spanIndex == 0) {
            //第一个
            outRect.set(outerLeft, outerTop, innerRight, outerBottom);
        } else if (spanIndex == childCount2 - 1) {
            //最后一个
            outRect.set(0, outerTop, outerRight, outerBottom);
        } else if (spanIndex != childCount2 - 1) {
            //中间
            outRect.set(0, outerTop, innerRight, outerBottom);
        }
    }

    /**
     * 适配纵向
     */
    private void applyVerticalOffsets(Rect outRect, int childCount2, int spanIndex) {
        // Vertical counterpart: the first item gets outerTop, the last gets outerBottom, and each
        // item except the last adds innerBottom below itself. Left and right are always the outer
        // values.
        if (childCount2 == 1 && spanIndex == 0) {
            outRect.set(outerLeft, outerTop, outerRight, outerBottom);
        } else if (spanIndex == 0) {
            //第一个
            outRect.set(outerLeft, outerTop, outerRight, innerBottom);
        } else if (spanIndex == childCount2 - 1) {
            //最后一个
            outRect.set(outerLeft, 0, outerRight, outerBottom);
        } else if (spanIndex != childCount2 - 1) {
            //中间
            outRect.set(outerLeft, 0, outerRight, innerBottom);
        }
    }

    /**
     * 是否第一列
     */
    private boolean isLeftEdge(RecyclerView parent, int pos, int spanCount) {
        // A vertical grid fills row by row, so the left column is pos % spanCount == 0 (0, 3, 6
        // for 3 spans). A horizontal grid fills column by column, so the first spanCount positions
        // form the left column. Every item is assumed to occupy one span, and span size lookups
        // are not consulted.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            int orientation = gridLayoutManager.getOrientation();
            return orientation == GridLayoutManager.HORIZONTAL ? pos < spanCount : pos % spanCount == 0;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int orientation = staggeredGridLayoutManager.getOrientation();
            return orientation == StaggeredGridLayoutManager.HORIZONTAL ? pos < spanCount : pos % spanCount == 0;
        }
        return false;
    }


    /**
     * Mirror of isLeftEdge: the top row is the first spanCount positions when vertical, and every
     * spanCount-th position when horizontal.
     */
    private boolean isTopEdge(RecyclerView parent, int pos, int spanCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            int orientation = gridLayoutManager.getOrientation();
            return orientation == GridLayoutManager.VERTICAL ? pos < spanCount : pos%spanCount == 0;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int orientation = staggeredGridLayoutManager.getOrientation();
            return orientation == StaggeredGridLayoutManager.VERTICAL ? pos < spanCount : pos%spanCount == 0;
        }
        return false;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // childCount2 holds the span count (-1 without a grid manager), and spanIndex holds the
        // item's adapter position. The linear modes need only the item count, while grid mode also
        // uses the span count.
        int childCount2 = getSpanCount2(parent);
        int childCount = parent.getAdapter().getItemCount();
        int spanIndex = parent.getChildAdapterPosition(view);
        if (layoutType == LinearLayoutManager.VERTICAL) {
            applyVerticalOffsets(outRect, childCount, spanIndex);
        }else if (layoutType == LinearLayoutManager.HORIZONTAL) {
            applyHorizontalOffsets(outRect, childCount, spanIndex);
        } else {
            applyGridOffsets(outRect, parent, childCount2, childCount, spanIndex);
        }
    }

    /**
     * 是否最后一列（最右侧）
     */
    private boolean isLastRowItem(RecyclerView parent, int pos, int spanCount, int childCount) {
        // Despite the name, this reports the right-hand edge. Vertical grids use (pos+1) %
        // spanCount == 0. Horizontal grids treat positions at or after the last, possibly partial,
        // column as the edge. Example with 3 spans and 8 items: remainder 2 gives cutoff 6, so 6
        // and 7 qualify; with 9 items, remainder 0 also gives cutoff 6.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            int orientation = gridLayoutManager.getOrientation();
            if (orientation == GridLayoutManager.VERTICAL){
              return  (pos+1)%spanCount == 0;
            }
            int remainder = childCount % spanCount;
            childCount = childCount - (remainder != 0 ? remainder : spanCount);
            return pos >= childCount;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int orientation = staggeredGridLayoutManager.getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL){
              return  (pos+1)%spanCount == 0;
            }
            int remainder = childCount % spanCount;
            childCount = childCount - (remainder != 0 ? remainder : spanCount);
            return pos >= childCount;
        }
        return false;
    }

    /**
     * 是否最后一行（最下方）
     */
    private boolean isFirstRowItem(RecyclerView parent, int pos, int spanCount, int childCount) {
        // Despite the name, this reports the bottom edge. Vertical grids use the same last-line
        // cutoff as isLastRowItem: with 3 spans and 7 items the cutoff is 6, so only 6 qualifies.
        // Horizontal grids use (pos+1) % spanCount == 0.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            int orientation = gridLayoutManager.getOrientation();
            if (orientation == GridLayoutManager.VERTICAL){
                int remainder = childCount % spanCount;
                childCount = childCount - (remainder != 0 ? remainder : spanCount);
                return pos >= childCount;
            }
            return  (pos+1)%spanCount == 0;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int orientation = staggeredGridLayoutManager.getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL){
                int remainder = childCount % spanCount;
                childCount = childCount - (remainder != 0 ? remainder : spanCount);
                return pos >= childCount;
            }
            return  (pos+1)%spanCount == 0;
        }
        return false;
    }

    /**
     * 适配网格布局
     */
    private void applyGridOffsets(Rect outRect, RecyclerView parent, int spanCount, int childCount, int spanIndex) {
        // The branch order matters. A single item comes first, then a single row (top and bottom
        // both true), then a single column (left and right both true), then top, middle and bottom
        // rows each split into left, middle and right. Example with 3 vertical spans and 7 items:
        // position 4 gets only innerRight and innerBottom, while position 6 is bottom and left, so
        // it gets outerLeft, innerRight and outerBottom.
        if (childCount == 1 && spanIndex == 0) {
            //只有一个item的情况
            outRect.set(outerLeft, outerTop, outerRight, outerBottom);
        } else if (isTopEdge(parent, spanIndex, spanCount) && isFirstRowItem(parent, spanIndex, spanCount, childCount)) {
            //只有一行
            if (isLeftEdge(parent, spanIndex, spanCount)) {
                // The first item of a single row keeps innerRight as the gap to its neighbour.
                outRect.set(outerLeft, outerTop, innerRight, outerBottom);
            } else if (!isLastRowItem(parent, spanIndex, spanCount, childCount)) {
                //中间项 上、右
                outRect.set(0, outerTop, innerRight, outerBottom);
            }else if (isLastRowItem(parent, spanIndex, spanCount, childCount)) {
                //最后一列
                outRect.set(0, outerTop, outerRight, outerBottom);
            }

        } else if (isLeftEdge(parent, spanIndex, spanCount) && isLastRowItem(parent, spanIndex, spanCount, childCount)) {
            //只有一列
            if (isTopEdge(parent, spanIndex, spanCount)) {
                // The top item of a single column keeps innerBottom as the gap to the item below.
                outRect.set(outerLeft, outerTop, outerRight, innerBottom);
            } else if (!isFirstRowItem(parent, spanIndex, spanCount, childCount)) {
                //中间项 下、右
                outRect.set(outerLeft, 0, outerRight, innerBottom);
            }else if (isFirstRowItem(parent, spanIndex, spanCount, childCount)) {
                //最后一行
                outRect.set(outerLeft, 0, outerRight, outerBottom);
            }
        } else if (isTopEdge(parent, spanIndex, spanCount) && isLeftEdge(parent, spanIndex, spanCount)) {
            //第一行第一列
            outRect.set(outerLeft, outerTop, innerRight, innerBottom);
        } else if (isTopEdge(parent, spanIndex, spanCount) && !isLastRowItem(parent, spanIndex, spanCount, childCount)) {
            //第一行中间项
            outRect.set(0, outerTop, innerRight, innerBottom);
        } else if (isTopEdge(parent, spanIndex, spanCount) && isLastRowItem(parent, spanIndex, spanCount, childCount)) {
            //第一行最后一列
            outRect.set(0, outerTop, outerRight, innerBottom);
        } else if (!isFirstRowItem(parent, spanIndex, spanCount, childCount) && isLeftEdge(parent, spanIndex, spanCount)) {
            //第一列
            outRect.set(outerLeft, 0, innerRight, innerBottom);
        } else if (!isFirstRowItem(parent, spanIndex, spanCount, childCount) && !isLastRowItem(parent, spanIndex, spanCount, childCount)) {
            //中间项
            outRect.set(0, 0, innerRight, innerBottom);
        } else if (!isFirstRowItem(parent, spanIndex, spanCount, childCount) && isLastRowItem(parent, spanIndex, spanCount, childCount)) {
            //最后一列
            outRect.set(0, 0, outerRight, innerBottom);
        } else if (isFirstRowItem(parent, spanIndex, spanCount, childCount) && isLeftEdge(parent, spanIndex, spanCount)) {
            //最后一行第一列
            outRect.set(outerLeft, 0, innerRight, outerBottom);
        } else if (isFirstRowItem(parent, spanIndex, spanCount, childCount) && !isLastRowItem(parent, spanIndex, spanCount, childCount)) {
            //最后一行中间项
            outRect.set(0, 0, innerRight, outerBottom);
        } else if (isFirstRowItem(parent, spanIndex, spanCount, childCount) && isLastRowItem(parent, spanIndex, spanCount, childCount)) {
            //最后一行最后一列
            outRect.set(0, 0, outerRight, outerBottom);
        }
    }
}
