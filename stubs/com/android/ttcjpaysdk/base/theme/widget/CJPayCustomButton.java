// Stand-in for the CJPay SDK's CJPayCustomButton (com.android.ttcjpaysdk.base.theme.widget), which
// no registry serves: the pay pages' themed button, here a plain button.
package com.android.ttcjpaysdk.base.theme.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class CJPayCustomButton extends Button {
    public CJPayCustomButton(Context context) {
        super(context);
    }

    public CJPayCustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CJPayCustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
