/*
 * Sends page scroll-state, selection, scroll-offset and new-page callbacks to every subscribed
 * IBehaviorObserver, in subscription order. All four callbacks loop over the same observer list.
 * subscribe skips an observer the list already holds (by equals), so each observer gets exactly
 * one call per event, and unSubscribe removes it. If a callback subscribes or unsubscribes while a
 * loop is running, the ArrayList iterator throws ConcurrentModificationException.
 */
package com.ss.android.ugc.aweme.simkit.impl.behavior;

import com.ss.android.ugc.aweme.simkit.behavior.IUserBehavior;
import com.ss.android.ugc.aweme.simkit.impl.rules.eventbus.IBehaviorObserver;
import com.ss.android.ugc.aweme.simkit.impl.rules.eventbus.IBehaviorSubject;

import java.util.ArrayList;
import java.util.List;

public class UserBehaviorServiceImpl implements IUserBehavior, IBehaviorSubject {

    /**
     * Keeps insertion order, which sets the order observers are notified in; it never holds the
     * same observer twice.
     */
    private final List<IBehaviorObserver> observers = new ArrayList<>();

    @Override
    public void onPageScrollStateChanged(int state) {
        for (IBehaviorObserver observer : observers) {
            observer.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageSelected(int position) {
        for (IBehaviorObserver observer : observers) {
            observer.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        for (IBehaviorObserver observer : observers) {
            observer.onPageScrolled(position, positionOffset);
        }
    }

    @Override
    public void onPageNew() {
        for (IBehaviorObserver observer : observers) {
            observer.onPageNew();
        }
    }

    @Override
    public void unSubscribe(IBehaviorObserver sub) {
        observers.remove(sub);
    }

    @Override
    public void subscribe(IBehaviorObserver sub) {
        // The contains check makes a repeated subscribe a no-op, so one unSubscribe is enough to
        // stop an observer's events.
        if (!observers.contains(sub)) {
            observers.add(sub);
        }
    }

}
