/*
 * Pairs an empty marker View with a Presenter whose methods mirror host lifecycle callbacks, plus
 * attaching and detaching the view and dropping the context.
 */
package com.bytedance.account.sdk.login.ui.base;

import android.content.Intent;
import android.os.Bundle;

public interface BaseContract {

    interface View {

    }

    interface Presenter<V extends View> {
        // attach and detach the view
        void attachView(V view);

        void detachView();

        void releaseContext();

        void onResume();

        void onPause();

        void onCreate(Bundle bundle);

        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
