// Stand-in for the CJPay SDK's LoadingButton (com.android.ttcjpaysdk.base.ui.widget), which no
// registry serves: a confirm button that, while loading, takes no clicks; here a plain button.
package com.android.ttcjpaysdk.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class LoadingButton extends Button {
    private boolean loading;

    public LoadingButton(Context context) {
        super(context);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoading() {
        loading = true;
        setClickable(false);
    }

    public void hideLoading() {
        loading = false;
        setClickable(true);
    }

    public boolean isLoading() {
        return loading;
    }
}
