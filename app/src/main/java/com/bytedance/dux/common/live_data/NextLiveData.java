/*
 * Wraps each observer in a NextObserver that records the data version at the moment it was
 * registered. setValue raises the version before dispatching, so a non-sticky wrapper forwards
 * only values set after its registration and drops the value LiveData replays on activation. A map
 * from the caller's observer to its wrapper blocks duplicate registration and lets removeObserver
 * accept either the caller's observer or the wrapper. postValue hands each value to setValue
 * through a main-looper Handler, so every posted value is dispatched on its own.
 */
package com.bytedance.dux.common.live_data;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 与 {@link androidx.lifecycle.LiveData} 唯一的不同在于，它能（在{@link Observer#onChanged(Object)}）
 * 帮你过滤掉注册前的历史 Event（如果之前有的话）。若需要历史数据请使用{@link androidx.lifecycle.LiveData}！
 */
public class NextLiveData<T> extends MutableLiveData<T> {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Starts at -1, so a wrapper made before any value exists has startVersion -1; the first
     * setValue makes version 0, which is greater, and that value is delivered.
     */
    public int version = -1;
    /**
     * Keyed by the caller's observer; entries are added only by the two internal observe methods
     * and dropped in removeObserver.
     */
    private final Map<Observer<? super T>, NextObserver<? super T>> observerWrappers = new HashMap<>();

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        observeForeverInternal(observer, false);
    }

    @Override
    public void postValue(T value) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                setValue(value);
            }
        });
    }

    @Override
    public void setValue(T value) {
        // The increment must come before super.setValue because LiveData calls onChanged during
        // that call, and the wrapper compares against the already-raised version.
        version++;
        super.setValue(value);
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        NextObserver<? super T> wrapper = observerWrappers.remove(observer);
        if (wrapper != null) {
            super.removeObserver(wrapper);
            return;
        }
        // Handles a caller passing the wrapper itself: the entries are scanned to find the
        // original observer so the map entry is dropped as well.
        if(observer instanceof NextLiveData.NextObserver){
            Observer<? super T> storeObserver = null;
            Set<Map.Entry<Observer<? super T>, NextObserver<? super T>>> entries = observerWrappers.entrySet();
            for (Map.Entry<Observer<? super T>, NextObserver<? super T>> entry : entries) {
                if(observer.equals(entry.getValue())){
                    storeObserver = entry.getKey();
                    super.removeObserver(observer);
                    break;
                }
            }
            if(storeObserver != null){
                observerWrappers.remove(storeObserver);
            }
            return;
        }
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        observeInternal(owner, observer, false);
    }

    public void observeForeverInternal(@NonNull Observer<? super T> observer,boolean sticky) {
        // A second registration of the same observer is ignored, even with a different owner or
        // sticky flag.
        if (observerWrappers.containsKey(observer)) {
            // already added
            return;
        }
        final NextObserver<? super T> wrapper = new NextObserver<>(version,observer,sticky);
        observerWrappers.put(observer, wrapper);
        super.observeForever(wrapper);
    }

    public void observeInternal(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer,boolean sticky) {
        if (observerWrappers.containsKey(observer)) {
            // already added
            return;
        }
        final NextObserver<? super T> wrapper = new NextObserver<>(version,observer,sticky);
        observerWrappers.put(observer, wrapper);
        super.observe(owner, wrapper);
    }

    /**
     * Shares the outer version field, so every wrapper compares its own startVersion against the
     * same counter.
     */
    private class NextObserver<R> implements Observer<R> {

        private int startVersion;

        private Observer<R> delegate;

        private boolean sticky;

        @Override
        public void onChanged(R r) {
            // Example: version is 3 when observe is called, so startVersion is 3; the replayed
            // current value sees 3 >= 3 and is skipped; the next setValue makes version 4 and is
            // forwarded. Sticky wrappers skip this check and receive the replay.
            if (!sticky && startVersion >= version) {
                return;
            }
            delegate.onChanged(r);
        }

        NextObserver(int startVersion, Observer<R> delegate,boolean sticky) {
            this.startVersion = startVersion;
            this.delegate = delegate;
            this.sticky = sticky;
        }
    }
}
