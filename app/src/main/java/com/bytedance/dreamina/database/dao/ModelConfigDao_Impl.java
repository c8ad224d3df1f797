/*
 * Prepares statements for the model_config table, whose rows hold image and video configuration
 * JSON with an update time, keyed for deletion by uid. The constructor attaches a
 * replace-on-conflict insert, an entity delete matched by uid and a full-table delete to one
 * RoomDatabase. The binding methods call PatchProxy.proxy first and skip their body when the
 * result's isSupported is set.
 */
package com.bytedance.dreamina.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bytedance.dreamina.database.entity.ModelConfigEntity;
import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ModelConfigDao_Impl implements ModelConfigDao {
  public static ChangeQuickRedirect patchRedirect;

  private final RoomDatabase database;

  private final EntityInsertionAdapter<ModelConfigEntity> insertOrReplaceAdapter;

  private final EntityDeletionOrUpdateAdapter<ModelConfigEntity> deleteAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Returns an empty converter list because all four columns bind as plain strings or integers. A
   * supported PatchProxy result replaces it.
   */
  public static List<Class<?>> getRequiredConverters() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 4918);
    if (proxyResult.isSupported) {
      return (List) proxyResult.result;
    }
    return Collections.emptyList();
  }

  public ModelConfigDao_Impl(RoomDatabase __db) {
    this.database = __db;
    // On a key or constraint conflict, INSERT OR REPLACE deletes the clashing row and stores this
    // one. Saving a config again under the same key therefore overwrites it instead of failing.
    this.insertOrReplaceAdapter = new EntityInsertionAdapter<ModelConfigEntity>(__db) {
      public static ChangeQuickRedirect patchRedirect;

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `model_config` (`uid`,`updated_time`,`image_config_json`,`video_config_json`) VALUES (?,?,?,?)";
      }

      // Binds uid, updated_time and the two JSON strings in createQuery's column order. Each null
      // string becomes SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, ModelConfigEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, patchRedirect, false, 4915).isSupported) {
          return;
        }
        if (entity.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getUid());
        }
        // updated_time is bound as a long, so it can never be NULL.
        stmt.bindLong(2, entity.getUpdatedTime());
        if (entity.getImageConfigJson() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getImageConfigJson());
        }
        if (entity.getVideoConfigJson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getVideoConfigJson());
        }
      }
    };
    // The row is chosen only by the entity's uid. Other fields of the passed entity are ignored.
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ModelConfigEntity>(__db) {
      public static ChangeQuickRedirect patchRedirect;

      @Override
      public String createQuery() {
        return "DELETE FROM `model_config` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelConfigEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, patchRedirect, false, 4916).isSupported) {
          return;
        }
        // A null uid binds NULL, which equals no stored uid in SQL, so the delete removes nothing.
        if (entity.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getUid());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM model_config";
      }
    };
  }
}
