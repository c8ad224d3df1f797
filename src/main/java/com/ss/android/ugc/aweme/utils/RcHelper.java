/*
 * Attaches list-preloading listeners to a RecyclerView and returns the same instance for chaining.
 * The buildBaseRecyclerView overloads fill in defaults (offset 2, Fresco listener on) and end in
 * one that optionally adds a FrescoRecycleViewScrollListener and installs an
 * OnRecyclerViewFlingListener whose bottom threshold is the preload offset.
 * buildBaseRecyclerViewV2 instead always adds the Fresco listener plus an OnLoadMoreListener, both
 * as scroll listeners.
 */
package com.ss.android.ugc.aweme.utils;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.ies.ugc.aha.util.app.AppInfo;
import com.ss.android.ugc.aweme.feed.listener.OnLoadMoreListener;
import com.ss.android.ugc.aweme.feed.listener.OnPreloadListener;
import com.ss.android.ugc.aweme.feed.listener.OnRecyclerViewFlingListener;
import com.ss.android.ugc.aweme.framework.fresco.FrescoRecycleViewScrollListener;

public class RcHelper {

    /**
     * 构造BaseRecyclerView，相关的预加载功能，普通的视频列表类的可复用。
     * 以便在某个位置（距离底部时，默认2）开始适时预加载
     */
    public static RecyclerView buildBaseRecyclerView(RecyclerView recyclerView, OnPreloadListener preloadListener) {
        // Uses the default preload offset of 2.
        return buildBaseRecyclerView(recyclerView, preloadListener, 2);
    }

    /**
     * 构造BaseRecyclerView，相关的预加载功能，普通的视频列表类的可复用。
     *
     * @param preloadOffset   距离底部为几，开始预加载
     *                        <p/>
     *                        其余的OnRecyclerViewFlingListener的参数均默认
     */
    public static RecyclerView buildBaseRecyclerView(RecyclerView recyclerView, OnPreloadListener preloadListener, int preloadOffset) {
        // Keeps the Fresco scroll listener turned on by default.
        return buildBaseRecyclerView(recyclerView, preloadListener, preloadOffset, true);
    }

    public static RecyclerView buildBaseRecyclerViewV2(RecyclerView recyclerView, OnPreloadListener preloadListener, int preloadOffset) {
        // addOnScrollListener appends to the list, so calling this twice on one RecyclerView
        // registers each listener twice.
        recyclerView.addOnScrollListener(new FrescoRecycleViewScrollListener(AppInfo.INSTANCE.getContext()));
        recyclerView.addOnScrollListener(new OnLoadMoreListener(recyclerView, preloadListener, preloadOffset));
        return recyclerView;
    }

    /**
     * @param preloadOffset   距离底部为几，开始预加载
     * @param enableFresco    是否有fresco的滚动监听
     */
    public static RecyclerView buildBaseRecyclerView(RecyclerView recyclerView, OnPreloadListener preloadListener, int preloadOffset, boolean enableFresco) {
        if (enableFresco) {
            recyclerView.addOnScrollListener(new FrescoRecycleViewScrollListener(AppInfo.INSTANCE.getContext()));
        }
        OnRecyclerViewFlingListener flingListener = new OnRecyclerViewFlingListener(recyclerView, preloadListener);
        flingListener.setBottomThreshold(preloadOffset);
        // RecyclerView holds one fling listener, so this replaces any earlier one, whereas the
        // scroll listeners above accumulate.
        recyclerView.setOnFlingListener(flingListener);
        return recyclerView;
    }
}
