/*
 * Template fragment. onCreateView restores or auto-wires fields through CJPayDataKeepAPI, inflates
 * getLayoutId, then calls bindViews and addMaskView. onViewCreated then runs initView, initData
 * and setupListeners in that order before setting viewCreated. Visibility is reported through
 * onVisibilityChanged from pause, resume and setUserVisibleHint. That method sets the
 * SourceManager source and starts or ends a performance trace named after the subclass.
 */
package com.android.ttcjpaysdk.base.framework;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.android.ttcjpaysdk.base.CJPayPerformance;
import com.android.ttcjpaysdk.base.SourceManager;
import com.android.ttcjpaysdk.base.service.api.CJPayDataKeepAPI;
import com.android.ttcjpaysdk.base.utils.CJPayAnimationUtils;
import com.android.ttcjpaysdk.base.utils.CJPayDebouncingOnClickListener;

public abstract class BaseFragment extends Fragment {

    protected volatile boolean loading;

    protected Context context;

    /**
     * Becomes true only after all three onViewCreated hooks have returned.
     */
    protected boolean viewCreated;

    protected View contentView;

    protected boolean visible;

    public View maskView;

    @Override
    public void onPause() {
        super.onPause();
        // Every pause reports hidden, but resume reports visible only when the user-visible hint
        // is set, so a fragment that is not shown never starts a trace.
        onVisibilityChanged(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            onVisibilityChanged(true);
        }
    }

    protected boolean needsMaskView() {
        return false;
    }

    /**
     * Runs from onCreateView after context is assigned. Without needsMaskView, a parent, a
     * context, or a ViewGroup parent, maskView stays or becomes null, and animateMask then does
     * nothing.
     */
    protected void addMaskView() {
        if (!needsMaskView() || getMaskParent() == null) {
            return;
        }

        if (context == null) {
            return;
        }

        maskView = new View(context);
        maskView.setVisibility(View.GONE);
        if (!(getMaskParent() instanceof ViewGroup)) {
            maskView = null;
            return;
        }
        ViewGroup.LayoutParams innerLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((ViewGroup) getMaskParent()).addView(maskView, innerLayoutParams);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Data goes into the same bundle that onCreateView later passes to restoreData.
        CJPayDataKeepAPI.saveData(outState, this);

        super.onSaveInstanceState(outState);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        getUserVisibleHint();
        // When the fragment is not resumed, the change is left for onResume to report.
        if (isResumed()) {
            onVisibilityChanged(isVisibleToUser);
        }
    }

    public void animateMask(boolean isVisible) {
        if (!needsMaskView() || maskView == null) {
            return;
        }
        // Whatever direction is requested, onEnd leaves the mask GONE.
        CJPayAnimationUtils.fadeBackgroundTimed(maskView, isVisible, 2130838420, new CJPayAnimationUtils.OnAnimationCallback() {
            @Override
            public void onEnd() {
                if (maskView != null) {
                    maskView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onStart() {

            }
        });
    }

    protected String getSourceName() {
        return null;
    }

    public void onVisibilityChanged(boolean isVisible) {
        if (isVisible) {
            SourceManager.setSource(getSourceName());
            // The class name keys both startTrace and endTrace, so the calls pair up per subclass.
            CJPayPerformance.getInstance().startTrace(getClass().toString());
            visible = true;
        } else {
            CJPayPerformance.getInstance().endTrace(getClass().toString());
            visible = false;
        }
    }

    public int getContainerId() {
        return -1;
    }

    public String getStringSafe(Context context, int res) {
        // Returns an empty string when the fragment has no context, for example before
        // onCreateView runs.
        if (context != null) {
            return context.getString(res);
        }
        return "";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //赋值与加载
        initView();
        initData(view, savedInstanceState);
        setupListeners(view);
        viewCreated = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A recreated fragment restores its saved fields, while a first creation auto-wires them
        // with a null bundle.
        if (savedInstanceState != null) {
            CJPayDataKeepAPI.restoreData(savedInstanceState, this);
        } else {
            CJPayDataKeepAPI.autoWiredData(savedInstanceState, this);
        }
        SourceManager.setSource(getSourceName());
        super.onCreateView(inflater, container, savedInstanceState);
        // context stays null until this point, and addMaskView and getStringSafe depend on it.
        context = this.getActivity();
        // Inflated without attaching to the container. wrapContentView lets subclasses place the
        // layout inside another view.
        View contentView = wrapContentView(inflater.inflate(getLayoutId(), container, false));
        contentView.setOnClickListener(new CJPayDebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // 点击自己消耗掉拦截
            }
        });
        bindViews(contentView);
        addMaskView();
        // The local variable shadows the field, which is assigned only once the view is fully
        // bound.
        this.contentView = contentView;

        return contentView;
    }

    protected View wrapContentView(View contentView) {
        return contentView;
    }

    protected abstract void bindViews(View contentView);

    protected abstract void initData(View contentView, Bundle savedInstanceState);

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void setupListeners(View contentView);

    public int getAnimationStyle() {
        return -1;
    }

    public View getMaskParent() {
        return null;
    }

    public int getDefaultHeight() {
        return 470;
    }
}
