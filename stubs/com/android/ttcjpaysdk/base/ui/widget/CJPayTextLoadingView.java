// Stand-in for the CJPay SDK's CJPayTextLoadingView (com.android.ttcjpaysdk.base.ui.widget), which
// no registry serves: a loading indicator that shows while loading and hides when it stops.
package com.android.ttcjpaysdk.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CJPayTextLoadingView extends ProgressBar {
    public CJPayTextLoadingView(Context context) {
        super(context);
    }

    public CJPayTextLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startLoading() {
        setIndeterminate(true);
        setVisibility(VISIBLE);
    }

    public void stopLoading() {
        setVisibility(GONE);
    }

    public void show() {
        startLoading();
    }

    public void hide() {
        stopLoading();
    }

    /** The message shown while paying; a plain spinner shows it as its description. */
    public void setPayMessage(String message) {
        setContentDescription(message);
    }
}
