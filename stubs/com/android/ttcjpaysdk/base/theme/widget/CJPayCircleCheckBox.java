// Stand-in for the CJPay SDK's CJPayCircleCheckBox (com.android.ttcjpaysdk.base.theme.widget), which
// no registry serves: the round check mark of a pay method; here a plain check box.
package com.android.ttcjpaysdk.base.theme.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class CJPayCircleCheckBox extends CheckBox {
    private boolean hideUnchecked;

    public CJPayCircleCheckBox(Context context) {
        super(context);
    }

    public CJPayCircleCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIESNewStyle(boolean iesNewStyle) {
    }

    /** Checked and not to be changed: a method that is already signed. */
    public void setDisabledChecked() {
        setChecked(true);
        setEnabled(false);
    }

    /** Whether an unchecked box still shows its empty circle. */
    public void setWithCircleWhenUnchecked(boolean withCircle) {
        hideUnchecked = !withCircle;
        setVisibility(withCircle || isChecked() ? VISIBLE : INVISIBLE);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        if (hideUnchecked) setVisibility(checked ? VISIBLE : INVISIBLE);
    }
}
