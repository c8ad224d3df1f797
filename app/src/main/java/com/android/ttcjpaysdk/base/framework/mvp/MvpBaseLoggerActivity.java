package com.android.ttcjpaysdk.base.framework.mvp;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.android.ttcjpaysdk.base.eventbus.BaseEvent;
import com.android.ttcjpaysdk.base.eventbus.EventManager;
import com.android.ttcjpaysdk.base.eventbus.Observer;
import com.android.ttcjpaysdk.base.framework.mvp.base.MvpLogger;
import com.android.ttcjpaysdk.base.mvp.mvp.BasePresenter;
import com.android.ttcjpaysdk.base.mvp.mvp.MvpModel;
import com.android.ttcjpaysdk.base.mvp.mvp.MvpView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A pay page activity with a presenter and a logger, each made from the page's type arguments, as
 * MvpBaseLoggerFragment does for fragments. Pages name their hooks in one of two forms: initView,
 * onViewReady, onViewHidden, onRetry, or initViews, onCounterShow, onCounterHide, loadData; this
 * class calls both.
 */
public abstract class MvpBaseLoggerActivity<P extends BasePresenter<? extends MvpModel, ? extends MvpView>, L extends MvpLogger>
        extends FragmentActivity implements MvpView {
    private P presenter;
    private L logger;
    private Observer observer;
    private boolean requestInProgress;

    protected abstract MvpModel createModel();

    public abstract int getLayoutId();

    public P getPresenter() {
        return presenter;
    }

    public L getLogger() {
        return logger;
    }

    @Override
    public Context getContext() {
        return this;
    }

    public Class<? extends BaseEvent>[] getSubscribedEvents() {
        return null;
    }

    public void onEvent(BaseEvent event) {
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    /** The views every page shares; this base draws none of its own. */
    protected void initBaseViews() {
    }

    /** The first load, and each retry after a failed one. */
    protected void onRetry() {
    }

    protected void loadData() {
        onRetry();
    }

    protected void onViewReady() {
    }

    protected void onViewHidden() {
    }

    protected void onViewDestroyed() {
    }

    protected void onCounterShow() {
    }

    protected void onCounterHide() {
    }

    protected boolean shouldShowLoading() {
        return true;
    }

    protected boolean isSwipeBackEnabled() {
        return true;
    }

    public void setRequestInProgress(boolean inProgress) {
        requestInProgress = inProgress;
    }

    public boolean isRequestInProgress() {
        return requestInProgress;
    }

    /** Instantiates the class given as the index-th type argument of the direct superclass, or null. */
    @SuppressWarnings("unchecked")
    private <T> T newTypeArgument(int index) {
        try {
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[index];
                if (arg instanceof Class) {
                    return (T) ((Class<?>) arg).newInstance();
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = newTypeArgument(0);
        if (presenter != null) {
            presenter.attachView(createModel(), this);
        }
        logger = newTypeArgument(1);
        final Class<? extends BaseEvent>[] events = getSubscribedEvents();
        if (events != null && events.length > 0) {
            observer = new Observer() {
                @Override
                public Class<? extends BaseEvent>[] getSubscribedEvents() {
                    return events;
                }

                @Override
                public void onEvent(BaseEvent event) {
                    MvpBaseLoggerActivity.this.onEvent(event);
                }
            };
            EventManager.INSTANCE.register(observer);
        }
        setContentView(getLayoutId());
        initView();
        initViews();
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        onViewReady();
        onCounterShow();
    }

    @Override
    protected void onPause() {
        super.onPause();
        onViewHidden();
        onCounterHide();
    }

    @Override
    protected void onDestroy() {
        if (observer != null) {
            EventManager.INSTANCE.unregister(observer);
        }
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        onViewDestroyed();
        super.onDestroy();
    }
}
