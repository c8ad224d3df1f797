/*
 * Holds a view together with the context taken from it. A null view throws in the constructor.
 */
package com.android.ttcjpaysdk.base.framework;

import android.content.Context;
import android.view.View;

public class BaseWrapper {

    private Context context;
    private View view;

    public Context getContext() {
        return context;
    }

    public View getView() {
        return view;
    }

    public BaseWrapper(View view) {
        this.view = view;
        this.context = view.getContext();
    }
}
