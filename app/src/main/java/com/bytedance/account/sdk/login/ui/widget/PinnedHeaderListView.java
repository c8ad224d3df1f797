package com.bytedance.account.sdk.login.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView that draws its adapter's section headers pinned over the top of the list; a header
 * is pushed up as the last row of its section scrolls away.
 */
public class PinnedHeaderListView extends ListView {

    /**
     * The adapter's side: how many pinned headers there are, their views, and where they go for
     * the current scroll position (configurePinnedHeader calls back the setHeader* methods).
     */
    public interface PinnedHeaderAdapter {
        int getHeaderCount();

        View getPinnedHeaderView(int viewIndex, View convertView, ViewGroup parent);

        void configurePinnedHeader(PinnedHeaderListView listView);

        int getPinnedHeaderState(int position);
    }

    private static final class Header {
        View view;
        boolean visible;
        int y;
    }

    private PinnedHeaderAdapter pinnedAdapter;
    private Header[] headers = new Header[0];

    public PinnedHeaderListView(Context context) {
        super(context);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        pinnedAdapter = adapter instanceof PinnedHeaderAdapter ? (PinnedHeaderAdapter) adapter : null;
        int count = pinnedAdapter == null ? 0 : pinnedAdapter.getHeaderCount();
        headers = new Header[count];
        for (int i = 0; i < count; i++) {
            headers[i] = new Header();
            headers[i].view = pinnedAdapter.getPinnedHeaderView(i, null, this);
        }
    }

    public void setHeaderInvisible(int viewIndex, boolean animate) {
        if (viewIndex < headers.length) {
            headers[viewIndex].visible = false;
        }
    }

    public void setHeaderPinnedAtTop(int viewIndex, int y, boolean animate) {
        if (viewIndex < headers.length) {
            headers[viewIndex].visible = true;
            headers[viewIndex].y = y;
        }
    }

    /**
     * When fade is set the row at position is its section's last, and the header moves up with
     * that row's bottom edge.
     */
    public void setFadingHeader(int viewIndex, int position, boolean fade) {
        if (viewIndex >= headers.length || !fade) {
            return;
        }
        View child = getChildAt(position - getFirstVisiblePosition());
        View header = headers[viewIndex].view;
        if (child != null && header != null && child.getBottom() < header.getHeight()) {
            headers[viewIndex].y = child.getBottom() - header.getHeight();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pinnedAdapter == null || headers.length == 0) {
            return;
        }
        pinnedAdapter.configurePinnedHeader(this);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        for (Header header : headers) {
            if (!header.visible || header.view == null) {
                continue;
            }
            View view = header.view;
            if (view.getWidth() != width || view.isLayoutRequested()) {
                view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                view.layout(0, 0, width, view.getMeasuredHeight());
            }
            int saved = canvas.save();
            canvas.translate(getPaddingLeft(), header.y);
            view.draw(canvas);
            canvas.restoreToCount(saved);
        }
    }
}
