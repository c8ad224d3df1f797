package com.lemon.lv.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.lemon.lv.database.entity.StateEffect;

import java.util.Collections;
import java.util.List;

public final class EffectDao_LVDatabaseReal_Impl implements EffectDao {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RoomDatabase database;
    private EntityInsertionAdapter<StateEffect> insertionAdapter;

    public static List<Class<?>> getPatchClasses() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult patchProxy = PatchProxy.dispatch(null, changeQuickRedirect2, true, 135259);
            if (patchProxy.isSupported) {
                return (List) patchProxy.result;
            }
        }
        return Collections.emptyList();
    }

    @Override // com.lemon.lv.database.dao.EffectDao
    public List<Long> insertStateEffects(List<StateEffect> effectStates) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult patchProxy = PatchProxy.dispatch(effectStates, this, changeQuickRedirect2, false, 135256);
            if (patchProxy.isSupported) {
                return (List) patchProxy.result;
            }
        }
        // Fails fast when called inside a suspending transaction, where this blocking transaction
        // cannot run.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            List<Long> insertionIdList = this.insertionAdapter.insertAndReturnIdsList(effectStates);
            this.database.setTransactionSuccessful();
            return insertionIdList;
        } finally {
            // Runs even if an insert throws. If setTransactionSuccessful was not reached, the
            // transaction rolls back.
            this.database.endTransaction();
        }
    }
}
