/*
 * Contract for a login UI host: dismissing, loading state, showing, navigating and switching pages
 * by integer key with Bundle params, finishing login, and reporting whether it can go back.
 */
package com.bytedance.account.sdk.login.ui;

import android.os.Bundle;

public interface XAccountHost {

    interface LoginView {
        void show2();
    }

    void dismiss();

    void setLoading(boolean b);

    boolean isShowing();

    void finishLogin();

    void showPage(int page, Bundle params);

    void navigate(int targetPageKey, Bundle params);

    void switchPage(int targetPageKey, Bundle params);

    boolean canGoBack();
}
