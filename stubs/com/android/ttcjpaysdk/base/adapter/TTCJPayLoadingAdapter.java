// Stand-in for the CJPay SDK's TTCJPayLoadingAdapter (com.android.ttcjpaysdk.base.adapter), which no
// registry serves: the app's loading view, a(context, message) creates it, a(view) shows, b(view) hides.
package com.android.ttcjpaysdk.base.adapter;

import android.content.Context;

public interface TTCJPayLoadingAdapter<T> {
    T a(Context context, String message);

    void a(T view);

    void b(T view);
}
