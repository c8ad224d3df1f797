/*
 * Stores and reads live-photo detail rows in the live_photo_detail table through a Room database
 * handed to the constructor. The constructor keeps the database and builds one insertion adapter.
 * Its SQL replaces a row that conflicts on a unique key, and its bind step copies eight entity
 * fields into the statement in column order. The batch insert runs that adapter inside a
 * transaction. The query reads every row back into entities through column indexes looked up by
 * name. Each method first offers its call to the hotfix dispatcher and returns the patch's result
 * instead when one is supported.
 */
package com.lemon.lv.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.lemon.lv.database.entity.GalleryLivePhotoDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GalleryLivePhotoDetailDao_Impl implements GalleryLivePhotoDetailDao {
  public static ChangeQuickRedirect patchRedirect;
  
  /**
   * Database that both the adapter and the query run against; assigned only in the constructor.
   */
  private RoomDatabase __db;
  
  /**
   * Adapter that builds and binds the insert statement for each entity; it is reused for every
   * batch insert.
   */
  private EntityInsertionAdapter<GalleryLivePhotoDetail> __insertionAdapterOfGalleryLivePhotoDetail;
  
  public GalleryLivePhotoDetailDao_Impl(RoomDatabase database) {
    // If a patch takes over construction, the method returns before any field is set, leaving __db
    // and the adapter null.
    if (patchRedirect != null && PatchProxy.dispatch(database, this, patchRedirect, false, 135338).isSupported)
      return; 
    this.__db = database;
    // Room compiles the SQL from createQuery and calls bind once for each entity inserted.
    this.__insertionAdapterOfGalleryLivePhotoDetail = new EntityInsertionAdapter<GalleryLivePhotoDetail>(database) {
        public static ChangeQuickRedirect patchRedirect;
        
        {
          // hotfix hook on construction; its result is not used
          if (patchRedirect != null && PatchProxy.dispatch(GalleryLivePhotoDetailDao_Impl.this, database, this, patchRedirect, false, 135334).isSupported) {}
        }
        
        public String createQuery() {
          // The SQL names eight columns with eight placeholders. Positions 1 to 8 in bind must
          // follow this column order, so path is 1 and video_height is 8.
          return "INSERT OR REPLACE INTO `live_photo_detail` (`path`,`modify_time`,`duration`,`video`,`cover`,`cover_timestamp_us`,`video_width`,`video_height`) VALUES (?,?,?,?,?,?,?,?)";
        }
      
        public void bind(SupportSQLiteStatement statement, GalleryLivePhotoDetail detail) {
          if (patchRedirect != null && PatchProxy.dispatch(statement, detail, this, patchRedirect, false, 135333).isSupported)
            return; 
          // bindString does not accept null, so a missing string field is bound as SQL NULL. Path,
          // video and cover all follow this pattern.
          if (detail.getPath() == null) {
            statement.bindNull(1);
          } else {
            statement.bindString(1, detail.getPath());
          } 
          // Numeric fields are bound directly as longs. The int duration, width and height widen
          // without loss.
          statement.bindLong(2, detail.getModifyTime());
          statement.bindLong(3, detail.getDuration());
          if (detail.getVideo() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, detail.getVideo());
          } 
          if (detail.getCover() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, detail.getCover());
          } 
          statement.bindLong(6, detail.getCoverTimestampUS());
          statement.bindLong(7, detail.getVideoWidth());
          statement.bindLong(8, detail.getVideoHeight());
        }
      };
  }
  
  @Override
  public void insertGalleryLivePhotoDetails(List<GalleryLivePhotoDetail> details) {
    if (patchRedirect != null && PatchProxy.dispatch(details, this, patchRedirect, false, 135339).isSupported)
      return; 
    // This check throws if the calling thread is already inside a suspending transaction, so it
    // must run before the blocking beginTransaction.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfGalleryLivePhotoDetail.insert(details);
      // Success is marked only after every entity is inserted. If insert throws, endTransaction
      // runs without it and the whole batch rolls back, so a list of five rows is stored
      // completely or not at all.
      this.__db.setTransactionSuccessful();
      return;
    } finally {
      this.__db.endTransaction();
    } 
  }
  
  @Override
  public List<GalleryLivePhotoDetail> queryGalleryLivePhotoDetails() {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.dispatch(this, patchRedirect, false, 135336);
      if (patchProxyResult.isSupported)
        return (List<GalleryLivePhotoDetail>)patchProxyResult.result; 
    } 
    // Acquires a pooled query object with zero bind arguments. It must be released once the cursor
    // is finished, and the finally block does that.
    RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM live_photo_detail", 0);
    this.__db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // instead of reading the wrong field.
      int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
      int modifyTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modify_time");
      int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
      int videoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video");
      int coverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
      int coverTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover_timestamp_us");
      int videoWidthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_width");
      int videoHeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_height");
      // The list is sized to the row count up front. An empty table returns an empty list, never
      // null.
      ArrayList<GalleryLivePhotoDetail> arrayList = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        long modifyTime;
        int duration;
        int videoHeight;
        // String columns are checked with isNull first, so a stored NULL reads back as null,
        // mirroring the bind step.
        String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
        modifyTime = cursor.getLong(modifyTimeIndex);
        duration = cursor.getInt(durationIndex);
        String video;
        if (cursor.isNull(videoIndex)) {
          video = null;
        } else {
          video = cursor.getString(videoIndex);
        } 
        String cover = cursor.isNull(coverIndex) ? null : cursor.getString(coverIndex);
        long coverTimestampUs = cursor.getLong(coverTimestampIndex);
        int videoWidth = cursor.getInt(videoWidthIndex);
        videoHeight = cursor.getInt(videoHeightIndex);
        // Arguments must follow the entity constructor's order: path, modifyTime, duration, video,
        // cover, cover timestamp, width, height.
        GalleryLivePhotoDetail galleryLivePhotoDetail = new GalleryLivePhotoDetail(path, modifyTime, duration, video, cover, coverTimestampUs, videoWidth, videoHeight);
        arrayList.add(galleryLivePhotoDetail);
      } 
      return arrayList;
    } finally {
      // Closing the cursor and releasing the pooled query both happen even when reading a row
      // throws.
      cursor.close();
      roomSQLiteQuery.release();
    } 
  }
  
  /**
   * Reports no type converters for this DAO unless a patch supplies the list.
   */
  public static List<Class<?>> getRequiredConverters() {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.dispatch(null, patchRedirect, true, 135335);
      if (patchProxyResult.isSupported)
        return (List<Class<?>>)patchProxyResult.result; 
    } 
    return Collections.emptyList();
  }
}
