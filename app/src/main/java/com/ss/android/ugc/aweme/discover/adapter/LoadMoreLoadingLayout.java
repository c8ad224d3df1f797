/*
 * A load-more footer that shows one of four children according to an integer state: 0 shows the
 * content view and collapses the footer to zero height, 1 shows a spinner with text, 2 shows a
 * tappable error text, and 3 shows a tappable empty text. Each state change sets mHeight and
 * requests layout. onMeasure then turns mHeight into an exact height, so the footer's size follows
 * the state.
 */
package com.ss.android.ugc.aweme.discover.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.ugc.aweme.common.widget.AbstractLoadingLayout;

public class LoadMoreLoadingLayout extends AbstractLoadingLayout {
    public LoadMoreLoadingLayout(Context context) {
        this(context, null);
    }

    public LoadMoreLoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreLoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This runs after the mHeight = 45 initializer, so a new footer starts in state 0 at
        // height 0. The loading, error and empty views must exist by now, because onStateChanged
        // uses them without null checks.
        this.onStateChanged(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces an EXACTLY height of mHeight dp converted to pixels; at 45 dp on a density-2
        // screen that is 90 px, and state 0 gives 0. The width keeps the parent's offered size but
        // is made EXACTLY as well.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) UIUtils.dip2Px(this.getContext(), (float) this.mHeight), 1073741824);
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), 1073741824);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void addView(View view, int width, int height) {
        super.addView(view, width, height);
        // The content view may be attached after a state change, so its visibility is set here
        // from the current state.
        if (this.mContentView == view) {
            this.mContentView.setVisibility(this.mState == 0 ? 0 : 4);
        }
    }

    @Override
    protected View onCreateEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        TextView textView = new AppCompatTextView(context, attrs, defStyleAttr);
        textView.setTextSize(15.0F);
        textView.setTextColor(ContextCompat.getColor(context, 2131231596));
        textView.setGravity(17);
        textView.setText(2130903955);
        // A tap on the empty text goes to invokeOnClickEmpty; the error view does the same with
        // invokeOnClickError.
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                LoadMoreLoadingLayout.this.invokeOnClickEmpty();
            }
        });
        return textView;
    }

    @Override
    protected View onCreateErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        TextView textView = new AppCompatTextView(context, attrs, defStyleAttr);
        textView.setTextSize(15.0F);
        textView.setTextColor(ContextCompat.getColor(context, 2131231596));
        textView.setGravity(17);
        textView.setText(2130904828);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                LoadMoreLoadingLayout.this.invokeOnClickError();
            }
        });
        return textView;
    }

    @Override
    protected View onCreateLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        TextView textView = new AppCompatTextView(context, attrs, defStyleAttr);
        textView.setTextSize(13.0F);
        textView.setTextColor(ContextCompat.getColor(context, 2131231605));
        textView.setGravity(17);
        textView.setText(2130904829);
        // The spinner is a 15 dp square with a 5 dp right margin. It sits before the text in a
        // horizontal row that is centered vertically and wraps its content in the middle of the
        // footer.
        ProgressBar progressBar = new ProgressBar(context, attrs, defStyleAttr);
        progressBar.setId(2131953533);
        progressBar.setIndeterminate(true);
        progressBar.setIndeterminateDrawable(context.getResources().getDrawable(2130841831));
        int size = (int) UIUtils.dip2Px(context, 15.0F);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMargins(0, 0, (int) UIUtils.dip2Px(context, 5.0F), 0);
        progressBar.setLayoutParams(params);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(0);
        layout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2, 17));
        layout.setGravity(16);
        layout.addView(progressBar);
        layout.addView(textView);
        return layout;
    }

    @Override
    public void onStateChanged(int oldState, int newState) {
        super.onStateChanged(oldState, newState);
        if (this.mContentView != null) {
            // In non-zero states the content is made INVISIBLE rather than GONE, so it keeps its
            // layout space, while the other three views switch between VISIBLE and GONE.
            this.mContentView.setVisibility(newState == 0 ? 0 : 4);
        }

        this.mLoadingView.setVisibility(newState == 1 ? 0 : 8);
        this.mErrorView.setVisibility(newState == 2 ? 0 : 8);
        this.mEmptyView.setVisibility(newState == 3 ? 0 : 8);
        if (newState == 0) {
            this.mHeight = 0;
        } else {
            this.mHeight = 45;
        }

        this.requestLayout();
    }

    private int mHeight = 45;
}
