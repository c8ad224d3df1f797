/*
 * Forwards each TTPlayerObserver lifecycle hook to a list of registered observers and merges their
 * report maps into one. add ignores null and duplicates. Observers are called in list order, which
 * is insertion order until sort reorders them by getOrder, highest first; sort has to be called
 * again after later adds. The list is a CopyOnWriteArrayList, so a hook that is iterating keeps
 * its own snapshot while add or sort changes the list.
 */
package com.ss.android.ugc.aweme.player.sdk.impl.util;

import android.view.Surface;

import com.ss.android.ugc.playerkit.radar.SimRadar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlayerObservers implements ITTPlayerInfoProvider.TTPlayerObserver {
    private final List<ITTPlayerInfoProvider.TTPlayerObserver> observers = new CopyOnWriteArrayList<>();

    @Override
    public void onAfterEnsurePlayer() {
        // Each void hook here has no try/catch, so an exception thrown by one observer propagates
        // and the observers after it are not called.
        for (ITTPlayerInfoProvider.TTPlayerObserver observer : observers) {
            observer.onAfterEnsurePlayer();
        }
    }

    @Override
    public void onAfterPause() {
        for (ITTPlayerInfoProvider.TTPlayerObserver observer : observers) {
            observer.onAfterPause();
        }
    }

    @Override
    public void onAfterRelease() {
        for (ITTPlayerInfoProvider.TTPlayerObserver observer : observers) {
            observer.onAfterRelease();
        }
    }

    @Override
    public void onAfterReset(boolean isRecreate) {
        for (ITTPlayerInfoProvider.TTPlayerObserver observer : observers) {
            observer.onAfterReset(isRecreate);
        }
    }

    @Override
    public void onAfterSetSurface(Surface surface) {
        for (ITTPlayerInfoProvider.TTPlayerObserver observer : observers) {
            observer.onAfterSetSurface(surface);
        }
    }

    @Override
    public void onAfterStart() {
        for (ITTPlayerInfoProvider.TTPlayerObserver observer : observers) {
            observer.onAfterStart();
        }
    }

    @Override
    public void onAfterStop() {
        for (ITTPlayerInfoProvider.TTPlayerObserver observer : observers) {
            observer.onAfterStop();
        }
    }

    @Override
    public void onBeforeEnsurePlayer() {
        for (ITTPlayerInfoProvider.TTPlayerObserver observer : observers) {
            observer.onBeforeEnsurePlayer();
        }
    }

    @Override
    public void onBeforePause() {
        for (ITTPlayerInfoProvider.TTPlayerObserver observer : observers) {
            observer.onBeforePause();
        }
    }

    @Override
    public void onBeforeRelease() {
        for (ITTPlayerInfoProvider.TTPlayerObserver observer : observers) {
            observer.onBeforeRelease();
        }
    }

    @Override
    public void onBeforeReset(boolean isRecreate) {
        for (ITTPlayerInfoProvider.TTPlayerObserver observer : observers) {
            observer.onBeforeReset(isRecreate);
        }
    }

    @Override
    public void onBeforeSetSurface(Surface surface) {
        for (ITTPlayerInfoProvider.TTPlayerObserver observer : observers) {
            observer.onBeforeSetSurface(surface);
        }
    }

    @Override
    public void onBeforeStart() {
        for (ITTPlayerInfoProvider.TTPlayerObserver observer : observers) {
            observer.onBeforeStart();
        }
    }

    @Override
    public void onBeforeStop() {
        for (ITTPlayerInfoProvider.TTPlayerObserver observer : observers) {
            observer.onBeforeStop();
        }
    }

    @Override
    public void onPreCreatePlayer() {
        for (ITTPlayerInfoProvider.TTPlayerObserver observer : observers) {
            observer.onPreCreatePlayer();
        }
    }

    @Override
    public void onPrepareAfterPlay(Map<String, Object> contextMap) {
        // A null context is replaced by a fresh HashMap so observers need no null check. The same
        // map goes to every observer, so entries put by an earlier observer are visible to later
        // ones.
        if (contextMap == null) {
            contextMap = new HashMap<>();
        }
        for (ITTPlayerInfoProvider.TTPlayerObserver observer : observers) {
            observer.onPrepareAfterPlay(contextMap);
        }
    }

    @Override
    public void onPrepareBeforePlay(Map<String, Object> contextMap) {
        if (contextMap == null) {
            contextMap = new HashMap<>();
        }
        for (ITTPlayerInfoProvider.TTPlayerObserver observer : observers) {
            observer.onPrepareBeforePlay(contextMap);
        }
    }

    @Override
    public void onPrepareImmediately() {
        for (ITTPlayerInfoProvider.TTPlayerObserver observer : observers) {
            observer.onPrepareImmediately();
        }
    }

    @Override
    public void onSeekStart() {
        for (ITTPlayerInfoProvider.TTPlayerObserver observer : observers) {
            observer.onSeekStart();
        }
    }

    @Override
    public Map<String, String> getDebugInfoMap() {
        // Builds a new map on each call and skips null maps. On a duplicate key the observer later
        // in the list wins, so after sort a lower-order observer overrides a higher-order one. The
        // other getters below merge the same way.
        Map<String, String> result = new HashMap<>();
        for (ITTPlayerInfoProvider.TTPlayerObserver observer : observers) {
            Map<String, String> mocMap = observer.getDebugInfoMap();
            if (mocMap != null) {
                result.putAll(mocMap);
            }
        }
        return result;
    }

    @Override
    public Map<String, String> getMocMapOnVideoBlock() {
        Map<String, String> result = new HashMap<>();
        for (ITTPlayerInfoProvider.TTPlayerObserver observer : observers) {
            Map<String, String> mocMap = observer.getMocMapOnVideoBlock();
            if (mocMap != null) {
                result.putAll(mocMap);
            }
        }
        return result;
    }

    @Override
    public Map<String, String> getMocMapOnVideoFail() {
        Map<String, String> result = new HashMap<>();
        for (ITTPlayerInfoProvider.TTPlayerObserver observer : observers) {
            Map<String, String> mocMap = observer.getMocMapOnVideoFail();
            if (mocMap != null) {
                result.putAll(mocMap);
            }
        }
        return result;
    }

    @Override
    public Map<String, String> getMocMapOnVideoPlayEnd() {
        Map<String, String> result = new HashMap<>();
        for (ITTPlayerInfoProvider.TTPlayerObserver observer : observers) {
            Map<String, String> mocMap = observer.getMocMapOnVideoPlayEnd();
            if (mocMap != null) {
                result.putAll(mocMap);
            }
        }
        return result;
    }

    @Override
    public Map<String, String> getMocMapOnVideoPlayQuality() {
        Map<String, String> result = new HashMap<>();
        for (ITTPlayerInfoProvider.TTPlayerObserver observer : observers) {
            Map<String, String> mocMap = observer.getMocMapOnVideoPlayQuality();
            if (mocMap != null) {
                result.putAll(mocMap);
            }
        }
        return result;
    }

    /**
     * Sorts a copy, and Collections.sort is stable: observers A, B, C with orders 0, 5, 0 end up
     * as B, A, C. Any exception is only reported through SimRadar.keyScan.
     */
    public void sort() {
        try {
            //需要降序排列，越大的值，排在越前面
            List<ITTPlayerInfoProvider.TTPlayerObserver> observerSnapshot = new ArrayList<>(observers);
            Collections.sort(observerSnapshot, (o1, o2) -> {
                if (o1.getOrder() == o2.getOrder()) {
                    return 0;
                }
                return o1.getOrder() > o2.getOrder() ? -1 : 1;
            });
            // The sorted copy replaces the contents in place, so the same list object keeps
            // serving the hooks.
            observers.clear();
            observers.addAll(observerSnapshot);
        } catch (Exception ex) {
            SimRadar.keyScan("TTPlayer", "PlayerObservers.sort Error");
        }
    }

    /**
     * Duplicates are found with contains, which uses equals. A new observer is appended at the end
     * and keeps that place until the next sort.
     */
    public void add(ITTPlayerInfoProvider.TTPlayerObserver observer) {
        if (observer == null) {
            return;
        }
        if (observers.contains(observer)) {
            return;
        }
        observers.add(observer);
    }
}
