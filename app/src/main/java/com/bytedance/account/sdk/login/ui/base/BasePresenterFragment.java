/*
 * Fragment base that owns a presenter and forwards its own lifecycle to it. onCreate builds the
 * presenter through createPresenter and passes it the fragment arguments, onCreateView inflates
 * the layout and attaches the fragment as the view, onDestroyView detaches it, and onDestroy
 * releases the context and drops the presenter. Every forward checks for null, so createPresenter
 * may return null and the fragment then runs with no presenter.
 */
package com.bytedance.account.sdk.login.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;

import com.bytedance.account.sdk.login.util.FragmentAnimationHelper;

public abstract class BasePresenterFragment<P extends BaseContract.Presenter> extends Fragment implements BaseContract.View {
    protected P presenter;

    public P getPresenter() {
        return presenter;
    }

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.releaseContext();
        }
        // Once this is null, any later forward such as a late onActivityResult is skipped.
        presenter = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.onCreate(getArguments());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (presenter != null) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // When the global disable flag is set, a zero-duration empty Animation replaces any
        // transition, so fragment changes appear instantly.
        if (FragmentAnimationHelper.disableAnimation) {
            Animation anim = new Animation() {
            };
            anim.setDuration(0);
            return anim;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView;
        // A layout id of zero or below means there is no layout resource; createEmptyView supplies
        // the root instead, which is null unless a subclass overrides it.
        if (getLayoutId() <= 0) {
            rootView = createEmptyView();
        } else {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        if (presenter != null)
            presenter.attachView(this); // 将presenter绑定到ui上
        return rootView;
    }

    protected View createEmptyView() {
        return null;
    }
}
