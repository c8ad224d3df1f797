/*
 * Prepares the statements that keep publish_task rows, each a StoryPublishTaskEntity identified by
 * task_id and carrying text fields, a status, a progress value and a compress_done value. A task
 * is created with ignore-on-conflict. Separate UPDATE statements change one column of the row
 * whose task_id matches, so a later change does not rewrite the rest of the row. Every shared
 * update statement takes the new value as parameter 1 and task_id as parameter 2. The bind method
 * calls PatchProxy.proxy first and returns early when the result's isSupported is set.
 */
package com.bytedance.dreamina.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bytedance.dreamina.database.entity.StoryPublishTaskEntity;
import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class StoryPublishBackupDao_Impl implements StoryPublishBackupDao {
  public static ChangeQuickRedirect patchRedirect;

  private final RoomDatabase database;

  private final EntityInsertionAdapter<StoryPublishTaskEntity> insertOrIgnoreAdapter;

  private final SharedSQLiteStatement updateProgressStatement;

  private final SharedSQLiteStatement updateStatusStatement;

  private final SharedSQLiteStatement updateVidStatement;

  private final SharedSQLiteStatement deleteByIdStatement;

  private final SharedSQLiteStatement updateCompressDoneStatement;

  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Returns an empty list because no column needs a type converter: all bind as strings or longs.
   * A supported PatchProxy result is used instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 4923);
    if (proxyResult.isSupported) {
      return (List) proxyResult.result;
    }
    return Collections.emptyList();
  }

  public StoryPublishBackupDao_Impl(RoomDatabase __db) {
    this.database = __db;
    // With INSERT OR IGNORE, inserting a task whose row clashes on a key or constraint leaves the
    // stored row untouched, so the first stored copy wins over later inserts.
    this.insertOrIgnoreAdapter = new EntityInsertionAdapter<StoryPublishTaskEntity>(__db) {
      public static ChangeQuickRedirect patchRedirect;

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `publish_task` (`task_id`,`description`,`vid`,`act_key`,`act_name`,`status`,`progress`,`production`,`compress_done`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Binds the nine placeholders in the column order of createQuery. Each nullable string, from
      // task_id through production, becomes SQL NULL when absent.
      @Override
      public void bind(SupportSQLiteStatement stmt, StoryPublishTaskEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, patchRedirect, false, 4922).isSupported) {
          return;
        }
        if (entity.getTaskId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getTaskId());
        }
        if (entity.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getDescription());
        }
        if (entity.getVid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getVid());
        }
        if (entity.getActKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getActKey());
        }
        if (entity.getActName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getActName());
        }
        if (entity.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getStatus());
        }
        // progress and compress_done are bound with bindLong and are never NULL, unlike the string
        // columns around them.
        stmt.bindLong(7, entity.getProgress());
        if (entity.getProduction() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getProduction());
        }
        stmt.bindLong(9, entity.getCompressDone());
      }
    };
    // Parameter 1 is the new progress and parameter 2 the task_id. Binding 50 and "t1" sets
    // progress to 50 on task t1. An unknown task_id changes zero rows and raises no error.
    this.updateProgressStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE publish_task SET progress=? WHERE task_id=?";
      }
    };
    // Same shape as the progress update: the new status first, then task_id. A NULL task_id
    // matches no row.
    this.updateStatusStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE publish_task SET status=? WHERE task_id=?";
      }
    };
    // Sets vid on the matching task, leaving status and progress as they were.
    this.updateVidStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE publish_task SET vid=? WHERE task_id=?";
      }
    };
    // Removes at most the rows whose task_id equals the bound value. A NULL value removes none.
    this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM publish_task WHERE task_id=?";
      }
    };
    // Changes only compress_done, with the new value first and task_id second.
    this.updateCompressDoneStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE publish_task SET compress_done=? WHERE task_id=?";
      }
    };
    // Deletes every publish_task row with no condition.
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM publish_task";
      }
    };
  }
}
