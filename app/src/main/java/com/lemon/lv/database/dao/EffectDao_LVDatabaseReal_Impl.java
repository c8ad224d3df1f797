/*
 * Writes StateEffect rows through a single insert-or-replace adapter and exposes a batch insert
 * that runs inside one transaction. The constructor builds the adapter together with one
 * FieldConvert for the list fields. insertStateEffects then hands the whole list to the adapter,
 * which binds each effect into the statement one after another. Only the batch insert and the
 * static class-list method consult the patch redirect; the constructor always runs its own body.
 */
package com.lemon.lv.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.lemon.lv.database.FieldConvert;
import com.lemon.lv.database.entity.StateEffect;

import java.util.Collections;
import java.util.List;

public final class EffectDao_LVDatabaseReal_Impl implements EffectDao {
    /**
     * Patch redirect; while it is null, the guarded methods skip dispatch entirely.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private RoomDatabase database;
    private EntityInsertionAdapter<StateEffect> insertionAdapter;

    public EffectDao_LVDatabaseReal_Impl(RoomDatabase database) {
        this.database = database;
        // Upsert: a row whose effectId already exists is replaced with all 37 columns. The list
        // columns are stored as JSON text.
        final FieldConvert fieldConvert = new FieldConvert();
        // The anonymous adapter captures the one converter, so every bind shares that instance.
        this.insertionAdapter = new EntityInsertionAdapter<StateEffect>(database) {
            @Override
            public String createQuery() {
                // The column order here fixes every bind index below: effectId is 1 and order is
                // 37, so a new column must be added at the same position in both places.
                return "INSERT OR REPLACE INTO `StateEffect` (`effectId`,`strength`,`selected`,`name`,`hint`,`sdkVersion`,`appVersion`,`fileUrl`,`iconUrl`,`type`,`devicePlatform`,`zipPath`,`unzipPath`,`status`,`tags`,`tagsUpdatedAt`,`internal`,`thumbnail`,`previewCover`,`selectedIcon`,`categoryId`,`category`,`panelName`,`duration`,`canvasUrl`,`defaultDuration`,`isOverlap`,`resourceId`,`categoryKey`,`unicode`,`pTime`,`fontMd5`,`isKtvText`,`resourceType`,`extra`,`materialUrl`,`order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StateEffect effect) {
                // Columns other than the five handled by the loop are bound directly with
                // bindString or bindLong, with no null check.
                statement.bindString(1, effect.getEffectId());
                statement.bindLong(2, effect.getStrength());
                // Booleans go in as 1 or 0; the same applies to internal, isOverlap and isKtvText.
                statement.bindLong(3, effect.getSelected() ? 1L : 0L);
                statement.bindString(4, effect.getName());
                statement.bindString(5, effect.getHint());
                statement.bindString(6, effect.getSdkVersion());
                statement.bindString(7, effect.getAppVersion());
                // The list fields fileUrl, iconUrl and tags each become one string through the
                // shared converter.
                statement.bindString(8, fieldConvert.listToJsonString(effect.getFileUrl()));
                statement.bindString(9, fieldConvert.listToJsonString(effect.getIconUrl()));
                statement.bindString(10, effect.getType());
                statement.bindString(11, effect.getDevicePlatform());
                statement.bindString(12, effect.getZipPath());
                statement.bindString(13, effect.getUnzipPath());
                statement.bindLong(14, effect.getStatus());
                statement.bindString(15, fieldConvert.listToJsonString(effect.getTags()));
                statement.bindString(16, effect.getTagsUpdatedAt());
                statement.bindLong(17, effect.getInternal() ? 1L : 0L);
                // The five nullable text columns store a null as SQL NULL.
                String[] nullable = {effect.getThumbnail(), effect.getPreviewCover(), effect.getSelectedIcon(),
                        effect.getCategoryId(), effect.getCategory()};
                // The index is 18 + i: thumbnail binds 18, previewCover 19, selectedIcon 20,
                // categoryId 21 and category 22, which is why panelName continues at 23.
                for (int i = 0; i < nullable.length; i++) {
                    if (nullable[i] == null) {
                        statement.bindNull(18 + i);
                    } else {
                        statement.bindString(18 + i, nullable[i]);
                    }
                }
                statement.bindString(23, effect.getPanelName());
                statement.bindLong(24, effect.getDuration());
                statement.bindString(25, effect.getCanvasUrl());
                statement.bindLong(26, effect.getDefaultDuration());
                statement.bindLong(27, effect.isOverlap() ? 1L : 0L);
                statement.bindString(28, effect.getResourceId());
                statement.bindString(29, effect.getCategoryKey());
                statement.bindString(30, effect.getUnicode());
                statement.bindLong(31, effect.getPTime());
                statement.bindString(32, effect.getFontMd5());
                statement.bindLong(33, effect.isKtvText() ? 1L : 0L);
                statement.bindString(34, effect.getResourceType());
                statement.bindString(35, effect.getExtra());
                statement.bindString(36, effect.getMaterialUrl());
                // Index 37 is the last one and must equal the final placeholder in createQuery.
                statement.bindLong(37, effect.getOrder());
            }
        };
    }

    /**
     * Returns the redirect's class list if the redirect handles the call; otherwise returns an
     * immutable empty list.
     */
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
        // Room throws here if a suspending transaction is active on this thread, so this blocking
        // transaction never nests inside one.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // If any bind or insert throws, the success flag is never set, so endTransaction rolls
            // back every row written so far. An empty input commits nothing and returns an empty
            // list.
            List<Long> insertionIdList = this.insertionAdapter.insertAndReturnIdsList(effectStates);
            this.database.setTransactionSuccessful();
            return insertionIdList;
        } finally {
            // Runs on both the normal and the exception path, and commits only when
            // setTransactionSuccessful was reached.
            this.database.endTransaction();
        }
    }
}
