/*
 * Keeps an in-memory, ordered set of local media and publishes snapshots of it to subscribers
 * through a subject. The set is filled in two ways: from a file-system listing of rootPath when
 * observeMedias is called with a non-empty root, or from MediaStore reloads that start() triggers
 * on each change event. queryMedias merges in files found under given paths. Writers and
 * copyMedias share the instance lock, and every add or replace emits a fresh copy.
 */
package cn.lorriren.domain.core.model;

import android.text.TextUtils;

import cn.lorriren.domain.core.entity.LocalMedia;
import cn.lorriren.domain.core.repository.FileSystemRepository;
import cn.lorriren.domain.core.repository.MediaStoreRepository;
import cn.lorriren.utils.LogUtils;
import cn.lorriren.utils.Preconditions;
import cn.lorriren.utils.SimpleThreadFactory;
import cn.lorriren.utils.concurrent.EpSchedulers;

import com.ss.android.ugc.bytex.pthread.base.PThreadExecutorsUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class LocalMediaStore {

    /**
     * Insertion-ordered and deduplicated by LocalMedia equality. It is guarded by this object's
     * lock, which every writer and copyMedias take.
     */
    private Set<LocalMedia> medias = new LinkedHashSet<>();
    /**
     * A BehaviorSubject replays the latest snapshot to each new subscriber; before any load, that
     * snapshot is the empty default list.
     */
    private Subject<List<LocalMedia>> mediasSubject = BehaviorSubject.createDefault(new ArrayList<>());

    /**
     * Holds the MediaStore subscription. clear() cancels it but leaves the container usable for a
     * later start(), while loadInitial calls dispose() on it instead.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    private volatile boolean loaded;
    private final MediaStoreRepository mediaStoreRepository;
    private final FileSystemRepository fileSystemRepository;
    private final String rootPath;
    private final SimpleThreadFactory threadFactory = new SimpleThreadFactory("LocalMediaStore");
    /**
     * Single thread, so MediaStore reloads scheduled in observeMediaStore run one at a time and in
     * event order.
     */
    private final ExecutorService executor = PThreadExecutorsUtils.newSingleThreadExecutor(threadFactory);

    public void start() {
        observeMediaStore();
    }

    /**
     * With a root path, this first reloads that directory synchronously on the calling thread and
     * then returns the subject. Subscribers receive the current snapshot at once.
     */
    public Observable<List<LocalMedia>> observeMedias() {
        loadInitial();
        return mediasSubject;
    }

    public void clearSubscriptions() {
        disposables.clear();
    }

    /**
     * The snapshot is taken under the lock, so later changes to medias do not alter a list already
     * handed to subscribers.
     */
    private synchronized List<LocalMedia> copyMedias() {
        return new ArrayList<>(medias);
    }

    /**
     * Uses clear() rather than dispose(), so start() can subscribe again afterwards.
     */
    public void release() {
        mediaStoreRepository.refresh();
        fileSystemRepository.clearCache();
        disposables.clear();
    }


    public synchronized int size() {
        return medias.size();
    }

    /**
     * Every call with a non-empty rootPath reloads from disk. Only the other branch checks the
     * loaded flag, and that branch just sets it.
     */
    private void loadInitial() {
        if (!TextUtils.isEmpty(rootPath)) {
            // In RxJava, dispose() cancels the MediaStore subscription and also makes the
            // composite dispose anything added to it later.
            disposables.dispose();
            loadFromFileSystem();
        } else {
            if (loaded) return;
            loaded = true;
        }
    }

    private void loadFromFileSystem() {
        LogUtils.info("LocalMediaStore", "loadFromFileSysByPath");
        // Uses refresh=true and includes hidden media; the result replaces the current set rather
        // than merging into it.
        List<LocalMedia> mediaList = fileSystemRepository.listMedias(rootPath, true, true);
        replaceMedias(mediaList);
    }

    // Reloads from the MediaStore on every change (plus an initial read) and notifies at most every 5 seconds
    private void observeMediaStore() {
        // startWith prepends a synthetic event, so the first reload happens at subscription time
        // instead of waiting for a change. Each event reloads on the executor and emits through
        // replaceMedias. The debounced onNext then emits the snapshot again once 5 seconds pass
        // with no further event.
        mediaStoreRepository.observeChanges()
                .doOnNext(LocalMediaStore::logMediaStoreChange)
                .startWith("initRead")
                .observeOn(Schedulers.from(executor))
                .doOnNext(this::onMediaStoreChanged)
                .debounce(5L, TimeUnit.SECONDS, EpSchedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registering the subscription here is what lets clearSubscriptions and
                        // release stop the chain.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(String s) {
                        notifyMedias();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Full reload: the MediaStore result replaces the whole set, which drops any entries that
     * queryMedias added.
     */
    private void loadFromMediaStore2() {
        List<LocalMedia> localMedias = mediaStoreRepository.queryMedias();
        LogUtils.info("LocalMediaStore", "loadFromMediaStore() \uff0c size = " + localMedias.size());
        replaceMedias(localMedias);
    }

    /**
     * Publishes a copy. A subject delivers onNext to its subscribers on the calling thread, so
     * observers run on whichever thread triggered the change.
     */
    public void notifyMedias() {
        LogUtils.info("LocalMediaStore", "notifyMedias.size:" + medias.size());
        mediasSubject.onNext(copyMedias());
    }


    private void onMediaStoreChanged(String s) throws Exception {
        loadFromMediaStore2();
    }

    private static void logMediaStoreChange(String action) throws Exception {
        LogUtils.debug("LocalMediaStore", "mediastore change");
    }

    /**
     * Merges rather than replaces: items equal to ones already in the set are ignored, and the
     * snapshot is emitted while the lock is still held.
     */
    private synchronized void addMedias(List<LocalMedia> mediaList) {
        medias.addAll(mediaList);
        notifyMedias();
    }

    /**
     * The clear and the refill happen under one hold of the reentrant lock, so copyMedias never
     * sees the empty state in between.
     */
    private synchronized void replaceMedias(List<LocalMedia> mediaList) {
        medias.clear();
        addMedias(mediaList);
    }

    /**
     * Passes null MIME types; the boolean result comes straight from the repository.
     */
    public boolean scanPaths(List<String> pathsToUpdate) {
        String[] paths = new String[pathsToUpdate.size()];
        pathsToUpdate.toArray(paths);
        return mediaStoreRepository.scanFilesWithTypes(paths, null);
    }


    public LocalMediaStore(MediaStoreRepository mediaStoreRepository, FileSystemRepository fileSystemRepository, String rootPath) {
        this.mediaStoreRepository = mediaStoreRepository;
        this.fileSystemRepository = fileSystemRepository;
        this.rootPath = rootPath;
        LogUtils.info("LocalMediaStore", fileSystemRepository.toString() + "| Thread:" + Thread.currentThread());
    }

    /**
     * The lock is held through scanning and listing, so size() and the other synchronized calls
     * wait for the whole query. A null allowedMimeTypes means no filtering, and an empty
     * collection returns an empty list before any scan. Example: two paths yielding five files,
     * one with a disallowed MIME value, return four items, log "1 files was filtered", and merge
     * those four into the set.
     */
    public synchronized List<LocalMedia> queryMedias(List<String> paths, boolean updateMediaStore, Collection<Integer> allowedMimeTypes, boolean includeHiddenFiles) {
        Preconditions.checkNotMainThread();

        String[] paths2 = new String[paths.size()];
        paths.toArray(paths2);

        List<LocalMedia> result = new ArrayList<>(paths.size());

        if (allowedMimeTypes != null && allowedMimeTypes.isEmpty()) {
            LogUtils.debug("LocalMediaStore", "skip because allowedMimeTypes is empty");
            return result;
        }

        if (updateMediaStore) {
            mediaStoreRepository.scanFiles(paths2, null);
        }
        int count = 0;
        for (String path : paths) {
            // Uses refresh=false here, unlike loadFromFileSystem.
            List<LocalMedia> fromFs = fileSystemRepository.listMedias(path, false, includeHiddenFiles);
            for (LocalMedia media : fromFs) {
                if (allowedMimeTypes != null && !allowedMimeTypes.contains(media.getMime())) {
                    count++;
                } else {
                    result.add(media);
                }
            }
        }
        LogUtils.info("LocalMediaStore", count + " files was filtered by mime type");
        addMedias(result);

        return result;
    }


}
