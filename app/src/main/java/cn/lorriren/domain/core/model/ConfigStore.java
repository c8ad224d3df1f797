/*
 * Keeps in-memory copies of two path white lists, one for the photo library and one for auto
 * backup, each backed by its own repository and keyed by entry key. The constructor starts two
 * background tasks. One builds default lists from a path.json description when both repositories
 * are empty and saves them, and the other reads what the repositories already hold. Both tasks end
 * in the update methods, which merge entries into the maps and push the new map size through a
 * subject.
 */
package cn.lorriren.domain.core.model;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import cn.lorriren.domain.core.entity.AutoBackupWhiteList;
import cn.lorriren.domain.core.entity.PathInfo;
import cn.lorriren.domain.core.entity.PhotoLibWhiteList;
import cn.lorriren.domain.core.repository.AutoBackupRepository;
import cn.lorriren.domain.core.repository.ConfigRepository;
import cn.lorriren.utils.CtxUtil;
import cn.lorriren.utils.FileUtils;
import cn.lorriren.utils.GsonAdapter;
import cn.lorriren.utils.LogUtils;
import cn.lorriren.utils.PathUtils;
import cn.lorriren.utils.concurrent.EpSchedulers;

import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileWrapper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigStore {
    public final ConfigRepository configRepository;
    public final AutoBackupRepository autoBackupRepository;
    private final Context context;
    /**
     * Concurrent map because background tasks write it while callers read it from other threads.
     */
    private Map<String, PhotoLibWhiteList> photoLibWhiteListMap = new ConcurrentHashMap<>();
    /**
     * Emits the map size after each update; the default of 0 gives new subscribers a value before
     * any load.
     */
    private Subject<Integer> photoLibSubject = BehaviorSubject.createDefault(0);
    private Map<String, AutoBackupWhiteList> autoBackupWhiteListMap = new ConcurrentHashMap<>();
    private Subject<Integer> autoBackupSubject = BehaviorSubject.createDefault(0);
    private static final String LOG_TAG = "ConfigStore";
    /**
     * Set by the background load when it completes; volatile so the check in loadConfigs sees a
     * write made on that thread.
     */
    public volatile boolean initialized = false;

    public ConfigStore(ConfigRepository configRepository, AutoBackupRepository autoBackupRepository) {
        this.configRepository = configRepository;
        this.autoBackupRepository = autoBackupRepository;
        this.context = CtxUtil.getContext();

        // Both calls only schedule background work and neither waits for the other, so either task
        // may fill the maps first; putting by key merges their results.
        initConfigAsync();
        loadConfigs();
    }

    public Collection<AutoBackupWhiteList> getAutoBackupWhiteLists() {
        // Returns the live values view of the concurrent map, so it reflects later updates instead
        // of being a snapshot.
        return autoBackupWhiteListMap.values();
    }

    private void notifyAutoBackupUpdated() {
        autoBackupSubject.onNext(autoBackupWhiteListMap.values().size());
    }

    private void notifyPhotoLibUpdated() {
        photoLibSubject.onNext(photoLibWhiteListMap.values().size());
    }

    /**
     * Builds the default white lists in the background when both repositories are empty.
     */
    private void initConfigAsync() {
        // filter yields an empty result unless both counts are zero, so runInit only runs on an
        // empty store; errors are logged by doOnError and then dropped by the empty error handler.
        Single.just(0)
        .filter(this::isStoreEmpty).doOnSuccess(this::runInit)
        .subscribeOn(EpSchedulers.background())
        .doOnError(ConfigStore::logLoadError)
        .subscribe(ignored -> { }, throwable -> { });
    }

    /**
     * Returns null when external storage is not emulated, so callers must check before use.
     */
    private String getExternalStoragePath() {
        String path = null;
        if (Environment.isExternalStorageEmulated()) {
            path = Environment.getExternalStorageDirectory().getAbsolutePath();
            // A trailing slash lets sub paths be appended directly, e.g. /storage/emulated/0
            // becomes /storage/emulated/0/.
            if (!path.endsWith("/")) {
                path += "/";
            }
        }
        return path;
    }

    private synchronized void loadConfigs() {
        // Once a load has completed, later calls do nothing; before that, each call clears the
        // photo-library map and schedules another read.
        if (initialized) {
            return;
        }
        // Only the photo-library map is cleared; the auto-backup map keeps its entries, which are
        // overwritten by key.
        photoLibWhiteListMap.clear();

        // Emits a single value on a background thread and then completes, so loadAndApply runs
        // once and onComplete marks the store initialized; if loading throws, onError logs it and
        // initialized stays false.
        Observable.just(0)
                .subscribeOn(EpSchedulers.background())
                .doOnError(ConfigStore::logInitError)
                .subscribe(new Observer<Integer>() {

                    private void loadAndApply(Integer integer) {
                        List<PhotoLibWhiteList> photoLibWhiteLists = configRepository.getAll();
                        List<AutoBackupWhiteList> autoBackupWhiteLists = autoBackupRepository.getAll();
                        updatePhotoLibConfig(photoLibWhiteLists);
                        updateAutoBackupConfig(autoBackupWhiteLists);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Integer integer) {
                        loadAndApply(integer);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.logThrowable(LOG_TAG, e);
                    }

                    @Override
                    public void onComplete() {
                        initialized = true;
                    }
                });

    }

    private void buildWhiteLists() {
        long start = System.currentTimeMillis();
        List<PhotoLibWhiteList> photoLibWhiteLists = new ArrayList<>();
        List<AutoBackupWhiteList> autoBackupWhiteLists = new ArrayList<>();
        // A null result leaves both lists empty, and the empty lists are still saved and
        // announced.
        PathInfo pathInfo = readPathInfo("path.json");
        Set<String> paths = new HashSet<>(16);
        if (pathInfo != null) {
            // Root paths are expanded into base directories. The $SDCARD$ marker becomes the
            // emulated external storage path, and the removable-volume marker becomes every
            // removable volume path. Any other root is kept only when FileUtils.isDirectory
            // accepts it, and the set drops duplicates.
            for (String rootPath : pathInfo.root_paths) {
                if (rootPath.equals("$SDCARD$")) {
                    String externalStorage = getExternalStoragePath();
                    if (!TextUtils.isEmpty(externalStorage)) {
                        paths.add(externalStorage);
                    }
                } else if (rootPath.equals("/storage/$EXT_SDCARD$/")) {
                    for (String volumePath : PathUtils.instance.getRemovableVolumePaths(context)) {
                        if (!volumePath.endsWith("/")) {
                            volumePath += "/";
                        }
                        paths.add(volumePath);
                    }
                } else if (FileUtils.isDirectory(rootPath)) {
                    paths.add(rootPath);
                }
            }

            if (pathInfo.paths != null) {
                // Every sub path is joined to every base directory, so 2 bases and 3 sub paths
                // give 6 entries in each list; base /storage/emulated/0/ with sub path DCIM/Camera
                // gives /storage/emulated/0/dcim/camera, lowercased as getPhotoLibWhiteList also
                // lowercases its argument.
                for (PathInfo.SubPath p : pathInfo.paths) {
                    Iterator iterator = paths.iterator();
                    while (iterator.hasNext()) {
                        String path = iterator.next() + p.path;
                        path = path.toLowerCase();
                        PhotoLibWhiteList item = new PhotoLibWhiteList(path, 0, p.default_import);
                        AutoBackupWhiteList autoBackupItem = new AutoBackupWhiteList(path, p.default_import, AutoBackupWhiteList.TYPE_PATH);
                        photoLibWhiteLists.add(item);
                        autoBackupWhiteLists.add(autoBackupItem);
                    }
                }
            }
        }
        LogUtils.info(LOG_TAG, "initPhotoLibWhiteListConfig " + " cost : " + (System.currentTimeMillis() - start) + " ms");
        // Each list is written to its repository before its in-memory map is updated and listeners
        // are notified.
        savePhotoLibWhiteLists(photoLibWhiteLists);
        saveAutoBackupWhiteLists(autoBackupWhiteLists);
        LogUtils.info(LOG_TAG, "insertWhiteList " + " cost : " + (System.currentTimeMillis() - start) + " ms");
    }

    private void runInit(Integer integer) throws Exception {
        buildWhiteLists();
    }

    private void savePhotoLibWhiteLists(List<PhotoLibWhiteList> photoLibWhiteLists) {
        configRepository.insert(photoLibWhiteLists);
        updatePhotoLibConfig(photoLibWhiteLists);
    }

    private void saveAutoBackupWhiteLists(List<AutoBackupWhiteList> autoBackupWhiteLists) {
        autoBackupRepository.insert(autoBackupWhiteLists);
        updateAutoBackupConfig(autoBackupWhiteLists);
    }

    public PhotoLibWhiteList getPhotoLibWhiteList(String path) {
        // Lowercases the path before lookup, so callers may pass any case; returns null when no
        // entry has that key.
        return photoLibWhiteListMap.get(path.toLowerCase());
    }

    private static void logInitError(Throwable throwable) throws Exception {
        LogUtils.e(LOG_TAG, "onErr:" + throwable);
    }

    private static void logLoadError(Throwable throwable) throws Exception {
        LogUtils.e(LOG_TAG, "onErr:" + throwable);
    }

    /**
     * Follows the same merge-by-key rule as updatePhotoLibConfig; entries pushed here by outside
     * callers go only into the map, not into the repository.
     */
    public void updateAutoBackupConfig(List<AutoBackupWhiteList> autoBackupWhiteLists) {

        LogUtils.info(LOG_TAG, "updateAutoBackupConfig:" + autoBackupWhiteLists.size() + this);

        for (AutoBackupWhiteList config : autoBackupWhiteLists) {
            autoBackupWhiteListMap.put(config.getKey(), config);
        }
        notifyAutoBackupUpdated();
    }

    /**
     * load path info from the json
     */
    private PathInfo readPathInfo(String filename) {
        Context context = CtxUtil.getContext();

        // A file in the cache directory takes precedence over the bundled asset of the same name.
        File configFile = new PolarisFileWrapper(context.getCacheDir(), filename);
        final String jsonStr;
        if (configFile.exists()) {
            String jsonStr1;
            try {
                jsonStr1 = FileUtils.readToString(new PolarisFileInputStreamWrapper(configFile));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                jsonStr1 = "";
            }
            jsonStr = jsonStr1;
        } else {
            String jsonStr2;
            try {
                jsonStr2 = FileUtils.readToString(context.getAssets().open(filename));
            } catch (IOException e) {
                jsonStr2 = "";
            }
            jsonStr = jsonStr2;
        }

        // Any parse exception or null result is logged and reported as null, which buildWhiteLists
        // treats as having no configured paths.
        PathInfo pathInfo = null;
        try {
            pathInfo = GsonAdapter.fromJson(jsonStr, PathInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (pathInfo == null) {
            LogUtils.e(LOG_TAG, "path info is invalid");
            return null;
        }

        return pathInfo;
    }

    private boolean isStoreEmpty(Integer integer) throws Exception {
        // Defaults are built only when both repositories have no rows; if either has data, the
        // existing lists are kept.
        int count1 = configRepository.count();
        int count2 = autoBackupRepository.count();
        return count1 == 0 && count2 == 0;
    }

    public void updatePhotoLibConfig(List<PhotoLibWhiteList> photoLibWhiteLists) {

        LogUtils.debug(LOG_TAG, "updateShowInLibConfig:" + photoLibWhiteLists.size());

        // Entries are added or replaced by key and never removed, so the map only grows between
        // loads; an empty list still triggers a notification with the current size.
        for (PhotoLibWhiteList config : photoLibWhiteLists) {
            photoLibWhiteListMap.put(config.getKey(), config);
        }
        notifyPhotoLibUpdated();
    }

}
