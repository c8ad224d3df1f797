/*
 * Dagger factory for ChangeMgr, which needs no dependencies, so one shared factory instance is
 * enough while each get still builds a new ChangeMgr.
 */
package cn.lorriren.domain.core.model;

import dagger.internal.Factory;

public final class ChangeMgr_Factory implements Factory<ChangeMgr> {
    private static final ChangeMgr_Factory INSTANCE = new ChangeMgr_Factory();

    @Override
    public ChangeMgr get() {
        return newInstance();
    }

    public static ChangeMgr_Factory getInstance() {
        return INSTANCE;
    }

    public static ChangeMgr newInstance() {
        return new ChangeMgr();
    }
}
