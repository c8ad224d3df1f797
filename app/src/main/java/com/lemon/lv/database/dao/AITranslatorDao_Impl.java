/*
 * Provides Room persistence for AITranslatorEntity rows; the constructor builds three pieces from
 * one RoomDatabase: an insert adapter, a delete-by-id adapter and a shared uid-update statement.
 * The insert writes all 24 columns with INSERT OR REPLACE, so a row that conflicts on a unique key
 * is replaced, and the nested AITranslatorAsyncTaskInfo is flattened into the four task* columns.
 * The constructor, both bind methods and getRequiredConverters first consult patchRedirect and
 * skip their own body when the returned result's a flag is set.
 */
package com.lemon.lv.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.lemon.lv.database.entity.AITranslatorAsyncTaskInfo;
import com.lemon.lv.database.entity.AITranslatorEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AITranslatorDao_Impl implements AITranslatorDao {
  // Hotfix hook: when set, an installed patch may take over the methods below.
  public static ChangeQuickRedirect patchRedirect;

  /**
   * Database handed to every adapter and statement built in the constructor.
   */
  private RoomDatabase __db;

  /**
   * Binds one entity to the 24-placeholder INSERT OR REPLACE defined in its createQuery.
   */
  private EntityInsertionAdapter<AITranslatorEntity> __insertionAdapterOfAITranslatorEntity;

  /**
   * Deletes rows matched by the id column; only the id is ever bound.
   */
  private EntityDeletionOrUpdateAdapter<AITranslatorEntity> __deletionAdapterOfAITranslatorEntity;

  /**
   * Reusable UPDATE with no bind method of its own, so a caller must bind the new uid at index 1
   * and the uid to match at index 2 before executing it.
   */
  private SharedSQLiteStatement __preparedStmtOfUpdateTask;

  /**
   * Returns an empty list of required converters unless the patch result has its a flag set, in
   * which case its b value is returned.
   */
  public static List<Class<?>> getRequiredConverters() {
    if (patchRedirect != null) {
        PatchProxyResult result = PatchProxy.a(null, patchRedirect, true, 134991);
        if (result.a) {
            return (List<Class<?>>) result.b;
        }
    }
    return Collections.emptyList();
  }

  /**
   * If patchRedirect is set and the result's a flag is true, the constructor returns before any
   * field is assigned, leaving all four fields null.
   */
  public AITranslatorDao_Impl(RoomDatabase __db) {
    if (patchRedirect != null && PatchProxy.a(__db, this, patchRedirect, false, 134992).a) {
        return;
    }
    this.__db = __db;
    this.__insertionAdapterOfAITranslatorEntity = new EntityInsertionAdapter<AITranslatorEntity>(__db) {
      public static ChangeQuickRedirect patchRedirect;

      {
        if (patchRedirect != null && PatchProxy.a(AITranslatorDao_Impl.this, __db, this, patchRedirect, false, 134985).a) {
        }
      }

      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes used below: id is 1, uid is 2, and so on up
        // to taskEstimatedTime at 24.
        return "INSERT OR REPLACE INTO `AITranslatorEntity` (`id`,`uid`,`name`,`time`,`state`,`oriLanguage`,`targetLanguage`,`oriPath`,`oriUploadVid`,`resPath`,`resAudioPath`,`errState`,`errCode`,`benefitLogId`,`benefitLogExtra`,`creditAmount`,`writtenOff`,`unUsed`,`ugCampaignParams`,`benefitType`,`taskId`,`taskBindId`,`taskToken`,`taskEstimatedTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AITranslatorEntity value) {
        if (patchRedirect != null && PatchProxy.a(stmt, value, this, patchRedirect, false, 134984).a) {
            return;
        }
        // Nullable String getters are tested and bound with bindNull when null, so each
        // placeholder still gets a value, while primitive getters such as getUid go straight to
        // bindLong.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getUid());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getTime());
        stmt.bindLong(5, value.getState());
        if (value.getOriLanguage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOriLanguage());
        }
        if (value.getTargetLanguage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTargetLanguage());
        }
        if (value.getOriPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOriPath());
        }
        if (value.getOriUploadVid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOriUploadVid());
        }
        if (value.getResPath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getResPath());
        }
        if (value.getResAudioPath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getResAudioPath());
        }
        stmt.bindLong(12, value.getErrState());
        stmt.bindLong(13, value.getErrCode());
        if (value.getBenefitLogId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBenefitLogId());
        }
        if (value.getBenefitLogExtra() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBenefitLogExtra());
        }
        stmt.bindLong(16, value.getCreditAmount());
        final int _tmp;
        // SQLite has no boolean type, so writtenOff is stored as 1 for true and 0 for false.
        _tmp = value.getWrittenOff() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        stmt.bindLong(18, value.getUnUsed());
        if (value.getUgCampaignParams() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUgCampaignParams());
        }
        if (value.getBenefitType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBenefitType());
        }
        // The embedded task info fills columns 21 to 24, and a null task info writes NULL to all
        // four.
        final AITranslatorAsyncTaskInfo _tmpAsyncTaskInfo = value.getAsyncTaskInfo();
        if (_tmpAsyncTaskInfo != null) {
          if (_tmpAsyncTaskInfo.getId() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpAsyncTaskInfo.getId());
          }
          if (_tmpAsyncTaskInfo.getBindId() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpAsyncTaskInfo.getBindId());
          }
          if (_tmpAsyncTaskInfo.getToken() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpAsyncTaskInfo.getToken());
          }
          // The estimated time is a primitive, so whenever task info is present this column gets a
          // number and never NULL.
          stmt.bindLong(24, _tmpAsyncTaskInfo.getEstimatedTime());
        } else {
          // The numeric estimated-time column is also set to NULL here, not 0, so a missing task
          // info can be told apart from one with a zero estimate.
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
      }
    };
    this.__deletionAdapterOfAITranslatorEntity = new EntityDeletionOrUpdateAdapter<AITranslatorEntity>(__db) {
      public static ChangeQuickRedirect patchRedirect;

      {
        if (patchRedirect != null && PatchProxy.a(AITranslatorDao_Impl.this, __db, this, patchRedirect, false, 134987).a) {
        }
      }

      @Override
      public String createQuery() {
        // A row is identified only by id, so two entity objects with the same id delete the same
        // row; a null id binds NULL, and `id` = NULL matches no row in SQL.
        return "DELETE FROM `AITranslatorEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AITranslatorEntity value) {
        if (patchRedirect != null && PatchProxy.a(stmt, value, this, patchRedirect, false, 134986).a) {
            return;
        }
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateTask = new SharedSQLiteStatement(__db) {
      public static ChangeQuickRedirect patchRedirect;

      {
        if (patchRedirect != null && PatchProxy.a(AITranslatorDao_Impl.this, __db, this, patchRedirect, false, 134988).a) {
        }
      }

      @Override
      public String createQuery() {
        // The first placeholder is the new uid and the second the uid to match; for example,
        // binding 42 then 0 moves every row with uid 0 to uid 42.
        final String _query = "UPDATE AITranslatorEntity SET uid = ? WHERE uid= ?";
        return _query;
      }
    };
  }
}
