/*
 * Stores and reads rows of the local_media_upload table through Room on an Android SQLite
 * database, each row describing a local media file by md5, path, type, creation time, remote ids
 * and URLs, size, dimensions, duration, MIME type and names. The constructor takes one
 * RoomDatabase and builds two insertion adapters and one shared delete statement from it. The
 * insert, deleteAll and queryByMd5 methods then run against that database. Writes run inside
 * explicit transactions. Reads open a cursor, map every row to an entity, and close the cursor and
 * release the query in a finally block. Each method first offers its call to the static patch hook
 * and skips its own body when the hook reports it handled the call.
 */
package com.bytedance.ralmedor.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bytedance.ralmedor.database.entity.LocalMediaUploadEntity;
import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocalMediaUploadDao_Impl implements LocalMediaUploadDao {
  /**
   * The database every statement, adapter and query in this class runs against. It is set only in
   * the constructor, and stays null if the patch hook takes over construction.
   */
  private RoomDatabase database;
  
  /**
   * Writes one entity with INSERT OR REPLACE, so a row that clashes with an existing row on a
   * unique or primary key replaces that row instead of failing.
   */
  private EntityInsertionAdapter<LocalMediaUploadEntity> insertOrReplaceAdapter;
  
  /**
   * Same column list and binding as the replace adapter, but with INSERT OR IGNORE: a clashing row
   * is dropped and the existing row is kept.
   */
  private EntityInsertionAdapter<LocalMediaUploadEntity> insertOrIgnoreAdapter;
  
  /**
   * One compiled DELETE statement that Room hands out with acquire and takes back with release, so
   * repeated deleteAll calls reuse it.
   */
  private SharedSQLiteStatement deleteAllStatement;
  
  // Hotfix hook: when set, patched code may take over a method call.
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Every field is assigned inside this if block. When the hook reports isSupported, the block is
   * skipped and all four fields stay null, so later calls depend on the patched code having set up
   * the instance.
   */
  public LocalMediaUploadDao_Impl(RoomDatabase roomDatabase) {
    if (changeQuickRedirect == null || !PatchProxy.dispatch(roomDatabase, this, changeQuickRedirect, false, 2523).isSupported) {
      database = roomDatabase;
      insertOrReplaceAdapter = new EntityInsertionAdapter<LocalMediaUploadEntity>(roomDatabase) {
          public static ChangeQuickRedirect changeQuickRedirect;
          
          {
            if (changeQuickRedirect != null && PatchProxy.dispatch(LocalMediaUploadDao_Impl.this, roomDatabase, this, changeQuickRedirect, false, 2515).isSupported) {
            }
          }
          
          @Override
          public final String createQuery() {
            // The 18 column names and the 18 placeholders must stay in the same order as the bind
            // indices below. Index 1 is md5 and index 18 is thumbnail_path. Adding a column means
            // changing the list, the placeholders and bind together.
            return "INSERT OR REPLACE INTO `local_media_upload` (`md5`,`local_path`,`type`,`created_time`,`asset_id`,`pippit_asset_id`,`security_check_task_id`,`download_url`,`cover_url`,`format`,`size`,`width`,`height`,`duration_ms`,`mime`,`cover_key`,`file_name`,`thumbnail_path`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
          }
          
          @Override
          public final void bind(SupportSQLiteStatement statement, LocalMediaUploadEntity entity) {
            // Fills the 1-based placeholders from the entity. Each nullable String is checked
            // first: bindString would not accept null, so null goes through bindNull instead. For
            // example, an entity with no cover URL gets NULL at index 9.
            if (changeQuickRedirect == null || !PatchProxy.dispatch(statement, entity, this, changeQuickRedirect, false, 2514).isSupported) {
              if (entity.getMd5() == null) {
                statement.bindNull(1);
              } else {
                statement.bindString(1, entity.getMd5());
              }  
              if (entity.getLocalPath() == null) {
                statement.bindNull(2);
              } else {
                statement.bindString(2, entity.getLocalPath());
              }  
              if (entity.getType() == null) {
                statement.bindNull(3);
              } else {
                statement.bindString(3, entity.getType());
              }  
              // created_time is a double, so it is bound as a REAL and read back later with
              // getDouble.
              statement.bindDouble(4, entity.getCreatedTime());
              if (entity.getAssetId() == null) {
                statement.bindNull(5);
              } else {
                statement.bindString(5, entity.getAssetId());
              } 
              if (entity.getPippitAssetId() == null) {
                statement.bindNull(6);
              } else {
                statement.bindString(6, entity.getPippitAssetId());
              } 
              if (entity.getSecurityCheckTaskId() == null) {
                statement.bindNull(7);
              } else {
                statement.bindString(7, entity.getSecurityCheckTaskId());
              } 
              if (entity.getDownloadUrl() == null) {
                statement.bindNull(8);
              } else {
                statement.bindString(8, entity.getDownloadUrl());
              } 
              if (entity.getCoverUrl() == null) {
                statement.bindNull(9);
              } else {
                statement.bindString(9, entity.getCoverUrl());
              } 
              if (entity.getFormat() == null) {
                statement.bindNull(10);
              } else {
                statement.bindString(10, entity.getFormat());
              } 
              // Size, width, height and duration are primitives and cannot be null, so they are
              // bound directly as integers. Width and height widen from int to long here.
              statement.bindLong(11, entity.getSize());
              statement.bindLong(12, entity.getWidth());
              statement.bindLong(13, entity.getHeight());
              statement.bindLong(14, entity.getDurationMs());
              if (entity.getMime() == null) {
                statement.bindNull(15);
              } else {
                statement.bindString(15, entity.getMime());
              } 
              if (entity.getCoverKey() == null) {
                statement.bindNull(16);
              } else {
                statement.bindString(16, entity.getCoverKey());
              } 
              if (entity.getFileName() == null) {
                statement.bindNull(17);
              } else {
                statement.bindString(17, entity.getFileName());
              } 
              if (entity.getThumbnailPath() == null) {
                statement.bindNull(18);
              } else {
                statement.bindString(18, entity.getThumbnailPath());
              }  
            }
          }
        };
      // Kept in step with the replace adapter: createQuery and bind are identical apart from the
      // conflict clause, so a schema change must touch both.
      insertOrIgnoreAdapter = new EntityInsertionAdapter<LocalMediaUploadEntity>(roomDatabase) {
          public static ChangeQuickRedirect changeQuickRedirect;
          
          {
            if (changeQuickRedirect != null && PatchProxy.dispatch(LocalMediaUploadDao_Impl.this, roomDatabase, this, changeQuickRedirect, false, 2517).isSupported) {
            }
          }
          
          @Override
          public final String createQuery() {
            // Only the OR IGNORE clause differs from the replace adapter's SQL.
            return "INSERT OR IGNORE INTO `local_media_upload` (`md5`,`local_path`,`type`,`created_time`,`asset_id`,`pippit_asset_id`,`security_check_task_id`,`download_url`,`cover_url`,`format`,`size`,`width`,`height`,`duration_ms`,`mime`,`cover_key`,`file_name`,`thumbnail_path`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
          }
          
          @Override
          public final void bind(SupportSQLiteStatement statement, LocalMediaUploadEntity entity) {
            if (changeQuickRedirect == null || !PatchProxy.dispatch(statement, entity, this, changeQuickRedirect, false, 2516).isSupported) {
              if (entity.getMd5() == null) {
                statement.bindNull(1);
              } else {
                statement.bindString(1, entity.getMd5());
              }  
              if (entity.getLocalPath() == null) {
                statement.bindNull(2);
              } else {
                statement.bindString(2, entity.getLocalPath());
              }  
              if (entity.getType() == null) {
                statement.bindNull(3);
              } else {
                statement.bindString(3, entity.getType());
              }  
              statement.bindDouble(4, entity.getCreatedTime());
              if (entity.getAssetId() == null) {
                statement.bindNull(5);
              } else {
                statement.bindString(5, entity.getAssetId());
              } 
              if (entity.getPippitAssetId() == null) {
                statement.bindNull(6);
              } else {
                statement.bindString(6, entity.getPippitAssetId());
              } 
              if (entity.getSecurityCheckTaskId() == null) {
                statement.bindNull(7);
              } else {
                statement.bindString(7, entity.getSecurityCheckTaskId());
              } 
              if (entity.getDownloadUrl() == null) {
                statement.bindNull(8);
              } else {
                statement.bindString(8, entity.getDownloadUrl());
              } 
              if (entity.getCoverUrl() == null) {
                statement.bindNull(9);
              } else {
                statement.bindString(9, entity.getCoverUrl());
              } 
              if (entity.getFormat() == null) {
                statement.bindNull(10);
              } else {
                statement.bindString(10, entity.getFormat());
              } 
              statement.bindLong(11, entity.getSize());
              statement.bindLong(12, entity.getWidth());
              statement.bindLong(13, entity.getHeight());
              statement.bindLong(14, entity.getDurationMs());
              if (entity.getMime() == null) {
                statement.bindNull(15);
              } else {
                statement.bindString(15, entity.getMime());
              } 
              if (entity.getCoverKey() == null) {
                statement.bindNull(16);
              } else {
                statement.bindString(16, entity.getCoverKey());
              } 
              if (entity.getFileName() == null) {
                statement.bindNull(17);
              } else {
                statement.bindString(17, entity.getFileName());
              } 
              if (entity.getThumbnailPath() == null) {
                statement.bindNull(18);
              } else {
                statement.bindString(18, entity.getThumbnailPath());
              }  
            }
          }
        };
      // Takes no parameters, so the same compiled statement can be shared without any rebinding.
      deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
          public static ChangeQuickRedirect changeQuickRedirect;
          
          {
            if (changeQuickRedirect != null && PatchProxy.dispatch(LocalMediaUploadDao_Impl.this, roomDatabase, this, changeQuickRedirect, false, 2518).isSupported) {
            }
          }
          
          @Override
          public final String createQuery() {
            // Has no WHERE clause, so every row of the table is removed.
            return "DELETE FROM local_media_upload";
          }
        };
    } 
  }
  
  @Override
  public final void insert(LocalMediaUploadEntity entity) {
    if (changeQuickRedirect == null || !PatchProxy.dispatch(entity, this, changeQuickRedirect, false, 2519).isSupported) {
      // Room's check that this blocking call is not being made from inside a suspending
      // transaction; it throws instead of running the write there.
      database.assertNotSuspendingTransaction();
      // The insert runs in its own transaction. If the adapter throws, setTransactionSuccessful is
      // skipped and endTransaction rolls the write back.
      database.beginTransaction();
      try {
        insertOrReplaceAdapter.insert(entity);
        // The transaction is marked successful only after the insert returns; endTransaction in
        // the finally block then commits it.
        database.setTransactionSuccessful();
        return;
      } finally {
        database.endTransaction();
      } 
    } 
  }
  
  @Override
  public final void deleteAll() {
    if (changeQuickRedirect == null || !PatchProxy.dispatch(this, changeQuickRedirect, false, 2524).isSupported) {
      database.assertNotSuspendingTransaction();
      // The statement is acquired before the transaction starts and released only after
      // endTransaction. Releasing it earlier would let another caller reuse it while this delete
      // is still open.
      SupportSQLiteStatement statement = deleteAllStatement.acquire();
      database.beginTransaction();
      try {
        // Returns the number of rows deleted, but the count is discarded; deleting from an empty
        // table is not an error.
        statement.executeUpdateDelete();
        database.setTransactionSuccessful();
        return;
      } finally {
        database.endTransaction();
        // Returns the shared statement to Room, even when the delete threw.
        deleteAllStatement.release(statement);
      } 
    } 
  }
  
  @Override
  public final List<LocalMediaUploadEntity> queryByMd5(String md5) {
    // When the hook handles the call, its result is cast and returned without touching the
    // database.
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.dispatch(md5, this, changeQuickRedirect, false, 2522);
      if (patchProxyResult.isSupported)
        return (List<LocalMediaUploadEntity>)patchProxyResult.result; 
    } 
    // Takes a pooled query with one argument slot; it must be released after use, which the
    // finally block below does.
    RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM local_media_upload WHERE md5 = ?", 1);
    // A null md5 is bound as NULL. In SQL, md5 = NULL is never true, so a null argument matches no
    // row and an empty list is returned.
    if (md5 == null) {
      roomSQLiteQuery.bindNull(1);
    } else {
      roomSQLiteQuery.bindString(1, md5);
    } 
    database.assertNotSuspendingTransaction();
    // Runs the query on the calling thread, without copying the cursor and without a cancellation
    // signal.
    Cursor cursor = DBUtil.query(database, roomSQLiteQuery, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A column missing from the
      // result makes getColumnIndexOrThrow throw, and the cursor is still closed in finally.
      int md5Index = CursorUtil.getColumnIndexOrThrow(cursor, "md5");
      int localPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "local_path");
      int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
      int createdTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_time");
      int assetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "asset_id");
      int pippitAssetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pippit_asset_id");
      int securityCheckTaskIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "security_check_task_id");
      int downloadUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download_url");
      int coverUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover_url");
      int formatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "format");
      int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
      int widthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "width");
      int heightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "height");
      int durationMsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration_ms");
      int mimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mime");
      int coverKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover_key");
      int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_name");
      int thumbnailPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail_path");
      // Sized to the row count up front. Zero rows give an empty list, never null.
      ArrayList<LocalMediaUploadEntity> arrayList = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        // Nullable text columns are checked with isNull, so a SQL NULL becomes a Java null rather
        // than being passed to getString.
        String md5Value = cursor.isNull(md5Index) ? null : cursor.getString(md5Index);
        String localPath = cursor.isNull(localPathIndex) ? null : cursor.getString(localPathIndex);
        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
        // Numeric columns are read without a null check, so a NULL stored there comes back as 0.
        double createdTime = cursor.getDouble(createdTimeIndex);
        String assetId = cursor.isNull(assetIdIndex) ? null : cursor.getString(assetIdIndex);
        String pippitAssetId = cursor.isNull(pippitAssetIdIndex) ? null : cursor.getString(pippitAssetIdIndex);
        String securityCheckTaskId = cursor.isNull(securityCheckTaskIdIndex) ? null : cursor.getString(securityCheckTaskIdIndex);
        String downloadUrl = cursor.isNull(downloadUrlIndex) ? null : cursor.getString(downloadUrlIndex);
        String coverUrl = cursor.isNull(coverUrlIndex) ? null : cursor.getString(coverUrlIndex);
        String format = cursor.isNull(formatIndex) ? null : cursor.getString(formatIndex);
        long size = cursor.getLong(sizeIndex);
        // width and height are read with getInt, the same type they had before being widened for
        // binding.
        int width = cursor.getInt(widthIndex);
        int height = cursor.getInt(heightIndex);
        long durationMs = cursor.getLong(durationMsIndex);
        String mime = cursor.isNull(mimeIndex) ? null : cursor.getString(mimeIndex);
        String coverKey = cursor.isNull(coverKeyIndex) ? null : cursor.getString(coverKeyIndex);
        String fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
        String thumbnailPath = cursor.isNull(thumbnailPathIndex) ? null : cursor.getString(thumbnailPathIndex);
        // Arguments follow the entity constructor's order, which matches the column order used in
        // the insert SQL.
        LocalMediaUploadEntity localMediaUploadEntity = new LocalMediaUploadEntity(md5Value, localPath, type, createdTime, assetId, pippitAssetId, securityCheckTaskId, downloadUrl, coverUrl, format, size, width, height, durationMs, mime, coverKey, fileName, thumbnailPath);
        arrayList.add(localMediaUploadEntity);
      } 
      return arrayList;
    } finally {
      // The cursor is closed before the query is released, so the query object is not returned to
      // the pool while its cursor is still open.
      cursor.close();
      roomSQLiteQuery.release();
    } 
  }
  
  /**
   * Returns the list of extra classes this DAO reports. With no patch in place it is an immutable
   * empty list.
   */
  public static List<Class<?>> getClasses() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.dispatch(null, changeQuickRedirect, true, 2521);
      if (patchProxyResult.isSupported)
        return (List<Class<?>>)patchProxyResult.result;
    }
    return Collections.emptyList();
  }
}
