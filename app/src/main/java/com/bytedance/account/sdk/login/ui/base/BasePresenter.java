/*
 * Holds the attached view and the context for a presenter, while the lifecycle hooks stay empty
 * defaults for subclasses. The view and the context are cleared separately, so after detachView
 * getView returns null while getContext stays set until releaseContext.
 */
package com.bytedance.account.sdk.login.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class BasePresenter<V extends BaseContract.View> implements BaseContract.Presenter<V> {
    private V view;
    private Context context;

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void releaseContext() {
        this.context = null;
    }

    public Context getContext() {
        return this.context;
    }

    public final V getView() {
        return this.view;
    }

    /**
     * Check this before using getView, since the view is null before attachView and again after
     * detachView.
     */
    public boolean isViewAttached() {
        return this.getView() != null;
    }

    public BasePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void onCreate(Bundle bundle) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }
}
