/*
 * Maps StateEffect entities to the StateEffect table through a Room database given to the
 * constructor. The constructor creates a FieldConvert. It then builds two insertion adapters over
 * the same 37-column list, one that replaces a conflicting row and one that skips it. It also
 * builds five reusable single statements for deletes and a status update. Both adapters bind each
 * field by position: booleans become 1 or 0, absent strings become NULL, and the URL and tag
 * fields are turned into strings through the shared converter. insertStateEffects runs the
 * skipping adapter inside a transaction and returns the row ids.
 */
package com.lemon.lv.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.lemon.lv.database.FieldConvert;
import com.lemon.lv.database.entity.StateEffect;

import java.util.Collections;
import java.util.List;

public final class EffectDao_LVEffectDatabase_Impl implements EffectDao {
  public static ChangeQuickRedirect patchRedirect;
  
  /**
   * Database that every adapter and statement below is bound to; set in the constructor.
   */
  private RoomDatabase __db;
  
  /**
   * Insertion adapter using INSERT OR REPLACE. A row that conflicts on a unique key is deleted and
   * rewritten with the new values.
   */
  private EntityInsertionAdapter<StateEffect> __insertionAdapterOfStateEffect;
  
  /**
   * Insertion adapter using INSERT OR IGNORE, with the same columns and bind order as the first. A
   * conflicting row is left unchanged. insertStateEffects uses this adapter.
   */
  private EntityInsertionAdapter<StateEffect> __insertionAdapterOfStateEffect_1;
  
  /**
   * Reusable statement that removes every StateEffect row with a given categoryId, bound at index
   * 1.
   */
  private SharedSQLiteStatement __preparedStmtOfDeleteByCategory;
  
  /**
   * Reusable statement that removes the StateEffect rows belonging to one panelName, bound at
   * index 1.
   */
  private SharedSQLiteStatement __preparedStmtOfDeleteByPanel;
  
  /**
   * Reusable statement with no arguments that empties the StateEffect table.
   */
  private SharedSQLiteStatement __preparedStmtOfDeleteAll;
  
  /**
   * Reusable statement that targets the CategoryEffect table, not StateEffect, and deletes that
   * table's rows for one categoryId.
   */
  private SharedSQLiteStatement __preparedStmtOfDeleteCategoryEffect;
  
  /**
   * Reusable update that changes only the status column for a single effectId.
   */
  private SharedSQLiteStatement __preparedStmtOfUpdateStatus;
  
  /**
   * Converter shared by both adapters' bind methods for the file URL, icon URL and tags. The bind
   * methods read it each time they run, so it must be non-null whenever an insert happens.
   */
  public FieldConvert fieldConvert;
  
  public EffectDao_LVEffectDatabase_Impl(RoomDatabase database) {
    // When a patch takes over construction, none of the fields below are assigned.
    if (patchRedirect != null && PatchProxy.dispatch(database, this, patchRedirect, false, 135285).isSupported)
      return; 
    this.fieldConvert = new FieldConvert();
    this.__db = database;
    // Room compiles this adapter's SQL and calls bind once for each entity in an insert.
    this.__insertionAdapterOfStateEffect = new EntityInsertionAdapter<StateEffect>(database) {
        public static ChangeQuickRedirect patchRedirect;
        
        {
          // hotfix hook on construction; its result is not used
          if (patchRedirect != null && PatchProxy.dispatch(EffectDao_LVEffectDatabase_Impl.this, database, this, patchRedirect, false, 135271).isSupported) {}
        }
        
        public String createQuery() {
          // The SQL lists 37 columns with 37 placeholders, and each bind index names the column at
          // that position. Adding a column means updating this list, the placeholder count and
          // both bind methods together.
          return "INSERT OR REPLACE INTO `StateEffect` (`effectId`,`strength`,`selected`,`name`,`hint`,`sdkVersion`,`appVersion`,`fileUrl`,`iconUrl`,`type`,`devicePlatform`,`zipPath`,`unzipPath`,`status`,`tags`,`tagsUpdatedAt`,`internal`,`thumbnail`,`previewCover`,`selectedIcon`,`categoryId`,`category`,`panelName`,`duration`,`canvasUrl`,`defaultDuration`,`isOverlap`,`resourceId`,`categoryKey`,`unicode`,`pTime`,`fontMd5`,`isKtvText`,`resourceType`,`extra`,`materialUrl`,`order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
      
        // Binds one entity into positions 1 to 37 in column order. For example, index 14 is
        // status, index 24 is duration and index 37 is order.
        public void bind(SupportSQLiteStatement statement, StateEffect effect) {
          if (patchRedirect != null && PatchProxy.dispatch(statement, effect, this, patchRedirect, false, 135272).isSupported)
            return; 
          // bindString rejects null, so an absent effectId is bound as NULL. Every nullable string
          // column below repeats this pattern.
          if (effect.getEffectId() == null) {
            statement.bindNull(1);
          } else {
            statement.bindString(1, effect.getEffectId());
          } 
          // strength is a floating value and is stored with bindDouble. defaultDuration at index
          // 26 is handled the same way.
          statement.bindDouble(2, effect.getStrength());
          // Booleans are stored as 1 for true and 0 for false. selected, internal, isOverlap and
          // isKtvText all use this encoding.
          statement.bindLong(3, effect.getSelected() ? 1L : 0L);
          if (effect.getName() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, effect.getName());
          } 
          if (effect.getHint() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, effect.getHint());
          } 
          if (effect.getSdkVersion() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, effect.getSdkVersion());
          } 
          if (effect.getAppVersion() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, effect.getAppVersion());
          } 
          // fileUrl is not bound directly. The converter turns it into a string first, and a null
          // result from the converter becomes SQL NULL.
          String urlValue = EffectDao_LVEffectDatabase_Impl.this.fieldConvert.toDbString(effect.getFileUrl());
          if (urlValue == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, urlValue);
          } 
          // The same local is reused for iconUrl. The fileUrl value has already been bound at
          // index 8 before it is overwritten.
          urlValue = EffectDao_LVEffectDatabase_Impl.this.fieldConvert.toDbString(effect.getIconUrl());
          if (urlValue == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, urlValue);
          } 
          if (effect.getType() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, effect.getType());
          } 
          if (effect.getDevicePlatform() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, effect.getDevicePlatform());
          } 
          if (effect.getZipPath() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, effect.getZipPath());
          } 
          if (effect.getUnzipPath() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, effect.getUnzipPath());
          } 
          // status is a plain number bound as a long. The separate update statement changes only
          // this column for one effect.
          statement.bindLong(14, effect.getStatus());
          // The converter serializes the tag list to a JSON string stored in one text column. A
          // null string from the converter is bound as NULL.
          String tagsValue = EffectDao_LVEffectDatabase_Impl.this.fieldConvert.listToJsonString(effect.getTags());
          if (tagsValue == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, tagsValue);
          } 
          if (effect.getTagsUpdatedAt() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, effect.getTagsUpdatedAt());
          } 
          statement.bindLong(17, effect.getInternal() ? 1L : 0L);
          if (effect.getThumbnail() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, effect.getThumbnail());
          } 
          if (effect.getPreviewCover() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, effect.getPreviewCover());
          } 
          if (effect.getSelectedIcon() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, effect.getSelectedIcon());
          } 
          if (effect.getCategoryId() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, effect.getCategoryId());
          } 
          if (effect.getCategory() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, effect.getCategory());
          } 
          if (effect.getPanelName() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, effect.getPanelName());
          } 
          // duration binds as a long, while defaultDuration at index 26 binds as a double, so the
          // two columns hold different numeric types.
          statement.bindLong(24, effect.getDuration());
          if (effect.getCanvasUrl() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, effect.getCanvasUrl());
          } 
          statement.bindDouble(26, effect.getDefaultDuration());
          statement.bindLong(27, effect.isOverlap() ? 1L : 0L);
          if (effect.getResourceId() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, effect.getResourceId());
          } 
          if (effect.getCategoryKey() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, effect.getCategoryKey());
          } 
          if (effect.getUnicode() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, effect.getUnicode());
          } 
          statement.bindLong(31, effect.getPTime());
          if (effect.getFontMd5() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, effect.getFontMd5());
          } 
          statement.bindLong(33, effect.isKtvText() ? 1L : 0L);
          if (effect.getResourceType() == null) {
            statement.bindNull(34);
          } else {
            statement.bindString(34, effect.getResourceType());
          } 
          if (effect.getExtra() == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, effect.getExtra());
          } 
          if (effect.getMaterialUrl() == null) {
            statement.bindNull(36);
          } else {
            statement.bindString(36, effect.getMaterialUrl());
          } 
          // order is the last column, index 37, matching the final placeholder.
          statement.bindLong(37, effect.getOrder());
        }
      };
    // Only this adapter's SQL verb differs from the first adapter; its bind body uses the same 37
    // positions.
    this.__insertionAdapterOfStateEffect_1 = new EntityInsertionAdapter<StateEffect>(database) {
        public static ChangeQuickRedirect patchRedirect;
        
        {
          // hotfix hook on construction; its result is not used
          if (patchRedirect != null && PatchProxy.dispatch(EffectDao_LVEffectDatabase_Impl.this, database, this, patchRedirect, false, 135273).isSupported) {}
        }
        
        public String createQuery() {
          // OR IGNORE turns a conflicting insert into a no-op instead of replacing the stored row,
          // so values already stored for that effect, such as status, survive a re-insert.
          return "INSERT OR IGNORE INTO `StateEffect` (`effectId`,`strength`,`selected`,`name`,`hint`,`sdkVersion`,`appVersion`,`fileUrl`,`iconUrl`,`type`,`devicePlatform`,`zipPath`,`unzipPath`,`status`,`tags`,`tagsUpdatedAt`,`internal`,`thumbnail`,`previewCover`,`selectedIcon`,`categoryId`,`category`,`panelName`,`duration`,`canvasUrl`,`defaultDuration`,`isOverlap`,`resourceId`,`categoryKey`,`unicode`,`pTime`,`fontMd5`,`isKtvText`,`resourceType`,`extra`,`materialUrl`,`order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
      
        // Mirrors the first adapter's bind position for position. A change to one must be made to
        // both, or the two inserts will write different data for the same entity.
        public void bind(SupportSQLiteStatement statement, StateEffect effect) {
          if (patchRedirect != null && PatchProxy.dispatch(statement, effect, this, patchRedirect, false, 135274).isSupported)
            return; 
          if (effect.getEffectId() == null) {
            statement.bindNull(1);
          } else {
            statement.bindString(1, effect.getEffectId());
          } 
          statement.bindDouble(2, effect.getStrength());
          statement.bindLong(3, effect.getSelected() ? 1L : 0L);
          if (effect.getName() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, effect.getName());
          } 
          if (effect.getHint() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, effect.getHint());
          } 
          if (effect.getSdkVersion() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, effect.getSdkVersion());
          } 
          if (effect.getAppVersion() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, effect.getAppVersion());
          } 
          // Like the first adapter, this binds the converted URL string, or NULL when the
          // converter returns null.
          String urlValue = EffectDao_LVEffectDatabase_Impl.this.fieldConvert.toDbString(effect.getFileUrl());
          if (urlValue == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, urlValue);
          } 
          urlValue = EffectDao_LVEffectDatabase_Impl.this.fieldConvert.toDbString(effect.getIconUrl());
          if (urlValue == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, urlValue);
          } 
          if (effect.getType() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, effect.getType());
          } 
          if (effect.getDevicePlatform() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, effect.getDevicePlatform());
          } 
          if (effect.getZipPath() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, effect.getZipPath());
          } 
          if (effect.getUnzipPath() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, effect.getUnzipPath());
          } 
          statement.bindLong(14, effect.getStatus());
          // Tags go through the same JSON conversion as in the first adapter, so both inserts
          // store identical text for the same list.
          String tagsValue = EffectDao_LVEffectDatabase_Impl.this.fieldConvert.listToJsonString(effect.getTags());
          if (tagsValue == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, tagsValue);
          } 
          if (effect.getTagsUpdatedAt() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, effect.getTagsUpdatedAt());
          } 
          statement.bindLong(17, effect.getInternal() ? 1L : 0L);
          if (effect.getThumbnail() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, effect.getThumbnail());
          } 
          if (effect.getPreviewCover() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, effect.getPreviewCover());
          } 
          if (effect.getSelectedIcon() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, effect.getSelectedIcon());
          } 
          if (effect.getCategoryId() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, effect.getCategoryId());
          } 
          if (effect.getCategory() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, effect.getCategory());
          } 
          if (effect.getPanelName() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, effect.getPanelName());
          } 
          statement.bindLong(24, effect.getDuration());
          if (effect.getCanvasUrl() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, effect.getCanvasUrl());
          } 
          statement.bindDouble(26, effect.getDefaultDuration());
          statement.bindLong(27, effect.isOverlap() ? 1L : 0L);
          if (effect.getResourceId() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, effect.getResourceId());
          } 
          if (effect.getCategoryKey() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, effect.getCategoryKey());
          } 
          if (effect.getUnicode() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, effect.getUnicode());
          } 
          statement.bindLong(31, effect.getPTime());
          if (effect.getFontMd5() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, effect.getFontMd5());
          } 
          statement.bindLong(33, effect.isKtvText() ? 1L : 0L);
          if (effect.getResourceType() == null) {
            statement.bindNull(34);
          } else {
            statement.bindString(34, effect.getResourceType());
          } 
          if (effect.getExtra() == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, effect.getExtra());
          } 
          if (effect.getMaterialUrl() == null) {
            statement.bindNull(36);
          } else {
            statement.bindString(36, effect.getMaterialUrl());
          } 
          statement.bindLong(37, effect.getOrder());
        }
      };
    // Each SharedSQLiteStatement keeps one compiled statement that Room hands out across repeated
    // calls instead of recompiling the SQL.
    this.__preparedStmtOfDeleteByCategory = new SharedSQLiteStatement(database) {
        public static ChangeQuickRedirect patchRedirect;
        
        {
          // hotfix hook on construction; its result is not used
          if (patchRedirect != null && PatchProxy.dispatch(EffectDao_LVEffectDatabase_Impl.this, database, this, patchRedirect, false, 135275).isSupported) {}
        }
        
        public String createQuery() {
          return "DELETE FROM StateEffect WHERE categoryId = ?";
        }
      };
    this.__preparedStmtOfDeleteByPanel = new SharedSQLiteStatement(database) {
        public static ChangeQuickRedirect patchRedirect;
        
        {
          // hotfix hook on construction; its result is not used
          if (patchRedirect != null && PatchProxy.dispatch(EffectDao_LVEffectDatabase_Impl.this, database, this, patchRedirect, false, 135276).isSupported) {}
        }
        
        public String createQuery() {
          return "DELETE FROM StateEffect WHERE panelName = ?";
        }
      };
    // This delete takes no arguments and removes every row regardless of category or panel.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
        public static ChangeQuickRedirect patchRedirect;
        
        {
          // hotfix hook on construction; its result is not used
          if (patchRedirect != null && PatchProxy.dispatch(EffectDao_LVEffectDatabase_Impl.this, database, this, patchRedirect, false, 135277).isSupported) {}
        }
        
        public String createQuery() {
          return "DELETE FROM StateEffect";
        }
      };
    // This statement is created on the StateEffect DAO but deletes from the separate
    // CategoryEffect table.
    this.__preparedStmtOfDeleteCategoryEffect = new SharedSQLiteStatement(database) {
        public static ChangeQuickRedirect patchRedirect;
        
        {
          // hotfix hook on construction; its result is not used
          if (patchRedirect != null && PatchProxy.dispatch(EffectDao_LVEffectDatabase_Impl.this, database, this, patchRedirect, false, 135278).isSupported) {}
        }
        
        public String createQuery() {
          return "DELETE FROM CategoryEffect WHERE categoryId = ?";
        }
      };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(database) {
        public static ChangeQuickRedirect patchRedirect;
        
        {
          // hotfix hook on construction; its result is not used
          if (patchRedirect != null && PatchProxy.dispatch(EffectDao_LVEffectDatabase_Impl.this, database, this, patchRedirect, false, 135279).isSupported) {}
        }
        
        public String createQuery() {
          // Index 1 is the new status and index 2 is the effectId. Swapping them would update no
          // row or the wrong row.
          return "UPDATE StateEffect SET status = ? where effectId = ?";
        }
      };
  }
  
  @Override
  public List<Long> insertStateEffects(List<StateEffect> effects) {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.dispatch(effects, this, patchRedirect, false, 135280);
      if (patchProxyResult.isSupported)
        return (List<Long>)patchProxyResult.result; 
    } 
    // This check throws if the thread is inside a suspending transaction, and it must run before
    // beginTransaction starts the blocking transaction.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // insertAndReturnIdsList returns the SQLite row id for each entity in input order, and an
      // ignored conflicting row yields -1. For three effects where the second already exists, the
      // result looks like [r1, -1, r3].
      List<Long> list = this.__insertionAdapterOfStateEffect_1.insertAndReturnIdsList(effects);
      // Success is marked only after every insert. An exception partway through the list leaves
      // endTransaction to roll back the whole batch.
      this.__db.setTransactionSuccessful();
      return list;
    } finally {
      // endTransaction runs on every path, either committing after success or rolling back after a
      // throw.
      this.__db.endTransaction();
    } 
  }
  
  /**
   * Returns an empty converter list unless a patch supplies one. The adapters call fieldConvert
   * directly rather than through this list.
   */
  public static List<Class<?>> getRequiredConverters() {
    if (patchRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.dispatch(null, patchRedirect, true, 135283);
      if (patchProxyResult.isSupported)
        return (List<Class<?>>)patchProxyResult.result; 
    } 
    return Collections.emptyList();
  }
}
