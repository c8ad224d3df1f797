/*
 * Prepares statements for video_template_detect_task rows, each a VideoTemplateDetectTaskEntity
 * keyed by submit_id and holding local and extracted paths, duration, width, height, status, vid
 * and a user id. A full row is written with replace-on-conflict. Separate UPDATE statements each
 * change one column of the row whose submit_id matches, and two DELETE statements remove one task
 * or all of them. Update statements take the new value as parameter 1 and submit_id as parameter
 * 2. The bind method calls PatchProxy.proxy first and returns early when the result's isSupported
 * is set.
 */
package com.bytedance.dreamina.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bytedance.dreamina.database.entity.VideoTemplateDetectTaskEntity;
import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class VideoTemplateDetectTaskDao_Impl implements VideoTemplateDetectTaskDao {
  public static ChangeQuickRedirect patchRedirect;

  private final RoomDatabase database;

  private final EntityInsertionAdapter<VideoTemplateDetectTaskEntity> insertOrReplaceAdapter;

  private final SharedSQLiteStatement updateStatusStatement;

  private final SharedSQLiteStatement updateLocalPathStatement;

  private final SharedSQLiteStatement updateExtractPathStatement;

  private final SharedSQLiteStatement updateDurationStatement;

  private final SharedSQLiteStatement updateVidStatement;

  private final SharedSQLiteStatement deleteBySubmitIdStatement;

  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Returns an empty converter list because every column binds as a string or a long. A supported
   * PatchProxy result takes its place.
   */
  public static List<Class<?>> getRequiredConverters() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 4935);
    if (proxyResult.isSupported) {
      return (List) proxyResult.result;
    }
    return Collections.emptyList();
  }

  public VideoTemplateDetectTaskDao_Impl(RoomDatabase __db) {
    this.database = __db;
    // INSERT OR REPLACE swaps out a row that conflicts on a key or constraint. Writing the same
    // task again stores the newer values instead of failing.
    this.insertOrReplaceAdapter = new EntityInsertionAdapter<VideoTemplateDetectTaskEntity>(__db) {
      public static ChangeQuickRedirect patchRedirect;

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `video_template_detect_task` (`submit_id`,`local_path`,`extract_path`,`duration`,`width`,`height`,`status`,`vid`,`user_id`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Binds the nine placeholders in createQuery's column order. The three path and id strings
      // and vid become SQL NULL when null.
      @Override
      public void bind(SupportSQLiteStatement stmt, VideoTemplateDetectTaskEntity entity) {
        if (PatchProxy.proxy(new Object[]{stmt, entity}, this, patchRedirect, false, 4933).isSupported) {
          return;
        }
        if (entity.getSubmitId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getSubmitId());
        }
        if (entity.getLocalPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getLocalPath());
        }
        if (entity.getExtractPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getExtractPath());
        }
        // duration, width, height and status are bound with bindLong and can never be stored as
        // NULL.
        stmt.bindLong(4, entity.getDuration());
        stmt.bindLong(5, entity.getWidth());
        stmt.bindLong(6, entity.getHeight());
        stmt.bindLong(7, entity.getStatus());
        if (entity.getVid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getVid());
        }
        // user_id is the only numeric column that is checked for null. Its getter can return null,
        // which is bound as SQL NULL instead of being unboxed.
        if (entity.getUserId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, entity.getUserId());
        }
      }
    };
    // With parameters 2 and "s1", status becomes 2 on the row whose submit_id is "s1". An unknown
    // id changes zero rows.
    this.updateStatusStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE video_template_detect_task SET status=? WHERE submit_id=?";
      }
    };
    // Changes only local_path. Binding NULL as the value clears it, while a NULL submit_id matches
    // no row.
    this.updateLocalPathStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE video_template_detect_task SET local_path=? WHERE submit_id=?";
      }
    };
    this.updateExtractPathStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE video_template_detect_task SET extract_path=? WHERE submit_id=?";
      }
    };
    // Overwrites duration alone. width and height keep the values from the last full insert.
    this.updateDurationStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE video_template_detect_task SET duration=? WHERE submit_id=?";
      }
    };
    // Sets vid for the matching submit_id and leaves the other columns untouched.
    this.updateVidStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE video_template_detect_task SET vid=? WHERE submit_id=?";
      }
    };
    // Removes the row or rows whose submit_id equals the bound value. NULL removes nothing.
    this.deleteBySubmitIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM video_template_detect_task WHERE submit_id=?";
      }
    };
    // Clears the whole table, with no condition.
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM video_template_detect_task";
      }
    };
  }
}
