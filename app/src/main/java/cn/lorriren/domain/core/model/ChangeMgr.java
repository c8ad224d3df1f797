/*
 * Pushes each published Change into a BehaviorSubject, which keeps the latest one for later
 * subscribers.
 */
package cn.lorriren.domain.core.model;

import cn.lorriren.domain.core.entity.Change;

import io.reactivex.subjects.BehaviorSubject;

public class ChangeMgr {

    private final BehaviorSubject<Change> changeSubject = BehaviorSubject.create();

    public boolean publishChange(Change change) {
        changeSubject.onNext(change);
        return true;
    }
}
