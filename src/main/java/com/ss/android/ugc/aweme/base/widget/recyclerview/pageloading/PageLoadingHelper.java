/*
 * Keeps a "load more" progress footer and a "no more" hint at the end of a caller-owned view-model
 * list. It reports every insert and removal to a PageLoadingView so the adapter stays in step.
 * checkLoadingMore asks the view to load the next page and appends the progress item, as long as
 * more pages are expected. safelyRemoveLoadingMoreProgressBar clears that item, and
 * setNoMoreAndInsertLastHint ends paging and appends the hint.
 */
package com.ss.android.ugc.aweme.base.widget.recyclerview.pageloading;

import com.ss.android.ugc.aweme.base.mvvm.IViewModel;
import com.ss.android.ugc.aweme.base.widget.commonitem.NoMoreTextHintView;
import com.ss.android.ugc.aweme.base.widget.commonitem.SimpleLoadMoreProgressBar;
import com.ss.android.ugc.aweme.base.widget.commonitem.vm.NoMoreTextHintViewModel;
import com.ss.android.ugc.aweme.base.widget.commonitem.vm.SimpleLoadingMoreViewModel;

import java.util.List;
import java.util.Map;

public class PageLoadingHelper {
    /**
     * Starts true. Only setNoMoreAndInsertLastHint clears it, and only resetHasMore sets it back.
     */
    private boolean mHasMore = true;
    /**
     * The caller's list is edited in place; every add or remove here is followed by the matching
     * notify call on mPageLoadingView.
     */
    private final List<IViewModel> mListViewModels;
    private PageLoadingView mPageLoadingView;
    private IViewModel mSimpleLoadingMoreViewModel;
    private IViewModel mNoMoreTextHintViewModel;

    private List<IViewModel> getListViewModels() {
        return mListViewModels;
    }

    public boolean hasMore() {
        return mHasMore;
    }

    public void resetHasMore() {
        if (!mHasMore)
            mHasMore = true;
    }

    private IViewModel getSimpleLoadingMoreViewModel() {
        // Created on first use and then reused, so later indexOf and contains checks can find the
        // same instance in the list.
        if (this.mSimpleLoadingMoreViewModel == null)
            this.mSimpleLoadingMoreViewModel = this.mPageLoadingView.createLoadingMoreViewModel();
        return this.mSimpleLoadingMoreViewModel;
    }

    private void showLoadMoreProgressBar() {
        int i = addLoadMoreProgressBar();
        this.mPageLoadingView.notifyItemInserted(i);
        this.mPageLoadingView.scrollToEnd();
    }

    protected IViewModel getNoMoreTextHintViewModel() {
        if (this.mNoMoreTextHintViewModel == null) {
            this.mNoMoreTextHintViewModel = this.mPageLoadingView.createNoMoreTextHintViewModel();
        }
        return this.mNoMoreTextHintViewModel;
    }

    private int addLoadMoreProgressBar() {
        getListViewModels().add(getSimpleLoadingMoreViewModel());
        // The item was just appended, so its index is size minus one; for example, 10 items before
        // the add gives index 10.
        return getListViewModels().size() - 1;
    }

    public void safelyRemoveLoadingMoreProgressBar() {
        if (this.mSimpleLoadingMoreViewModel != null) {
            // Does nothing if the footer was never created or was already removed, so calling this
            // twice is harmless.
            int index = getListViewModels().indexOf(this.mSimpleLoadingMoreViewModel);
            if (index != -1) {
                getListViewModels().remove(index);
                this.mPageLoadingView.notifyItemRemoved(index);
            }
        }
    }

    /**
     * Takes effect only on the first call after hasMore was true. The hint is skipped when the
     * list is empty, yet paging still ends.
     */
    public final void setNoMoreAndInsertLastHint() {
        if (!mHasMore) {
        } else {
            mHasMore = false;
            if (getListViewModels().isEmpty()) {
            } else {
                insertNoMoreText();
            }
        }
    }

    private void insertNoMoreText() {
        if (getNoMoreTextHintViewModel() == null) {
            return;
        }
        // Any earlier copy of the hint is removed before it is appended, so it ends up last
        // exactly once even after more items were added.
        int index = getListViewModels().indexOf(getNoMoreTextHintViewModel());
        if (index != -1) {
            getListViewModels().remove(index);
            this.mPageLoadingView.notifyItemRemoved(index);
        }
        getListViewModels().add(getNoMoreTextHintViewModel());
        this.mPageLoadingView.notifyItemInserted(getListViewModels().size() - 1);
    }

    public void checkLoadingMore() {
        if (!this.mHasMore) {
        } else if (getListViewModels().isEmpty()) {
        } else {
            // If the progress item is already in the list, a load is taken to be in flight, so
            // loadMore is not called again.
            if (getListViewModels().contains(getSimpleLoadingMoreViewModel())) {
            } else {
                this.mPageLoadingView.loadMore();
                showLoadMoreProgressBar();
            }
        }
    }

    public static Map<Class, Class> wrap(Map<Class, Class> map) {
        // Fills in default view classes only for keys that are missing or mapped to null; existing
        // mappings are kept. The same map is returned.
        if (map.get(SimpleLoadingMoreViewModel.class) == null) {
            map.put(SimpleLoadingMoreViewModel.class, SimpleLoadMoreProgressBar.class);
        }
        if (map.get(NoMoreTextHintViewModel.class) == null) {
            map.put(NoMoreTextHintViewModel.class, NoMoreTextHintView.class);
        }
        return map;
    }

    public PageLoadingHelper(List<IViewModel> listViewModels, PageLoadingView pageLoadingView) {
        this.mListViewModels = listViewModels;
        this.mPageLoadingView = pageLoadingView;
    }
}
