/*
 * One-time core startup: it initializes monitoring, subscribes to asset entry counts, and watches
 * tags. Once tags settle for 60 seconds, it reports asset counts for a fixed list of category tag
 * ids once and then stops watching.
 */
package cn.lorriren.domain.core.usecase;

import cn.lorriren.domain.core.model.AssetEntryMgr;
import cn.lorriren.domain.core.model.TagStore;
import cn.lorriren.domain.update.LocationUpdater;
import cn.lorriren.utils.monitor.MonitorKit;
import cn.lorriren.utils.monitor.SdkMonitorImpl;

import io.reactivex.disposables.Disposable;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

public class CoreInit {

    private LocationUpdater locationUpdater;
    private final AssetEntryMgr assetEntryMgr;
    private TagStore tagStore;
    private volatile boolean initialized;

    private Disposable subscription;

    /**
     * debounce waits for 60 seconds without a new tag emission. retry resubscribes up to twice
     * after an error before onError is reached.
     */
    private void observeCategoryTags() {
        subscription = tagStore.observeTags()
                .debounce(60L, TimeUnit.SECONDS)
                .retry(2L)
                .subscribe(
                        this::onTagsChanged,
                        CoreInit::onError
                );
    }

    private void monitorCategoryTags() {
        long[] ids = new long[] {6, 25, 7, 31, 19, 12, 13, 28, 5, 9, 24, 27, 22, 20, 71, 21, 30, 26, 23, 11, 29, 33};
        Object[] counts = getTagCounts(ids);

        MonitorKit.report("categoryTags", counts);
    }

    /**
     * synchronized together with the initialized flag makes repeat calls no-ops, so each instance
     * creates at most one tag subscription.
     */
    public synchronized void start() {
        if (initialized) {
            return;
        }

        initialized = true;
        MonitorKit.init(SdkMonitorImpl.getInstance());
        assetEntryMgr.observeEntryCount().subscribe();

        observeCategoryTags();
    }

    /**
     * The watch is disposed after the first report, so later tag changes do not trigger another
     * report.
     */
    private void onTagsChanged(Collection collection) throws Exception {
        monitorCategoryTags();

        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
    }

    /**
     * Counts line up with ids by index; each entry is the size of the local-id collection that the
     * tag store returns for that tag.
     */
    private Object[] getTagCounts(long... ids) {
        Object[] counts = new Object[ids.length];

        for (int i = 0; i < ids.length; i++) {
            Long id = ids[i];
            counts[i] = tagStore.getAssetLocalIdsByTag(id).size();
        }

        return counts;
    }

    public CoreInit(LocationUpdater locationUpdater, AssetEntryMgr assetEntryMgr, TagStore tagStore) {
        this.locationUpdater = locationUpdater;
        this.assetEntryMgr = assetEntryMgr;
        this.tagStore = tagStore;
    }

    private static void onError(Throwable throwable) throws Exception {

    }
}
