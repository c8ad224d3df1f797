/*
 * Stores and reads ProjectSnapshot rows through a Room database. Two insertion adapters write all
 * 64 listed columns of an entity. A set of reusable shared statements deletes a row or changes one
 * or a few columns by id, and the queries read one snapshot or lists of ids. The constructor
 * builds every adapter and shared statement once from the given RoomDatabase. Methods then borrow
 * those statements, or acquire a pooled RoomSQLiteQuery, and give them back in a finally block.
 * The three SQL queries written here skip rows whose trashRemovedTime is nonzero, so the
 * trash-time statements decide what those queries return. Every public method first checks the
 * static patchRedirect hook and may stop early with whatever PatchProxy supplies.
 */
package com.lemon.lv.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.lemon.lv.database.entity.ProjectSnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unchecked warnings are suppressed because patched results come back as Object and are cast to
 * generic List types in queryProjectIdsByEnterprise, queryProjectIds and getRedirectClasses.
 */
@SuppressWarnings("unchecked")
public final class ProjectSnapshotDao_Impl implements ProjectSnapshotDao {
  /**
   * Shared by the whole class. While it is null, each method runs its own body. Once set, each
   * method first passes its arguments to PatchProxy.dispatch and returns early when the result
   * reports isSupported.
   */
  public static ChangeQuickRedirect patchRedirect;

  /**
   * Database handle used for every query, transaction and statement here. It is only assigned when
   * the constructor is not patched, so every later call depends on that assignment having
   * happened.
   */
  public RoomDatabase __db;

  /**
   * Full-row writer whose SQL replaces an existing row on a uniqueness conflict instead of
   * failing.
   */
  private EntityInsertionAdapter<ProjectSnapshot> __insertionAdapterOfProjectSnapshot;

  /**
   * Full-row writer with the same columns and bindings as the replace adapter, but its SQL skips
   * the new row on a uniqueness conflict and keeps the stored one.
   */
  private EntityInsertionAdapter<ProjectSnapshot> __insertionAdapterOfProjectSnapshot_1;

  /**
   * Reusable DELETE by id, borrowed and released by deleteProjectSnapshots.
   */
  private SharedSQLiteStatement __preparedStmtOfDeleteProjectSnapshots;

  /**
   * Reusable update with two arguments: the new name at index 1 and the row id at index 2.
   */
  private SharedSQLiteStatement __preparedStmtOfUpdateProjectSnapshotName;

  /**
   * Reusable update of the cover column. Argument order is cover first, then id.
   */
  private SharedSQLiteStatement __preparedStmtOfUpdateProjectSnapshotCover;

  /**
   * Reusable update of the isScriptTemplate column for one id. Its value sits at index 1 and the
   * id at index 2.
   */
  private SharedSQLiteStatement __preparedStmtOfUpdateProjectSnapshotScriptTemplate;

  /**
   * Reusable update of three ad-part columns at once. The argument order is feed item id, author
   * id, title, then row id.
   */
  private SharedSQLiteStatement __preparedStmtOfUpdateProjectSnapshotAdPartInfo;

  /**
   * Reusable update of the alreadyExport column for one id.
   */
  private SharedSQLiteStatement __preparedStmtOfUpdateProjectSnapshotAlreadyExport;

  /**
   * Reusable update of the type column. That column is also what queryProjectIds filters with its
   * NOT IN list.
   */
  private SharedSQLiteStatement __preparedStmtOfUpdateProjectSnapshotType;

  /**
   * Reusable update of the adMakerInfo column for one id.
   */
  private SharedSQLiteStatement __preparedStmtOfUpdateAdMakerInfo;

  /**
   * Reusable update that writes both trash timestamps for one id. A nonzero trashRemovedTime hides
   * the row from the queries in this class.
   */
  private SharedSQLiteStatement __preparedStmtOfUpdateTrashTimes;

  /**
   * Reusable update that zeroes both trash timestamps. This makes the row match the
   * trashRemovedTime=0 filters again.
   */
  private SharedSQLiteStatement __preparedStmtOfClearTrashTimes;

  /**
   * Reusable update of the isPropertyFavorites column, which this class stores and reads back as
   * an integer, not a boolean.
   */
  private SharedSQLiteStatement __preparedStmtOfUpdateProjectsFavorites;

  /**
   * Builds the two insertion adapters and the eleven shared statements against the given database.
   * The DAO then reuses these objects for its whole lifetime instead of building SQL on every
   * call.
   */
  public ProjectSnapshotDao_Impl(RoomDatabase __db) {
    // When the patch handles construction, this returns before __db or any adapter or statement is
    // assigned, so those fields stay null.
    if(patchRedirect != null && PatchProxy.dispatch(__db, this, patchRedirect, false, 135605).isSupported) {
      return;
    }
    this.__db = __db;
    // Adapter for INSERT OR REPLACE. Its createQuery gives the SQL, and its bind fills the 64
    // placeholders from one ProjectSnapshot.
    this.__insertionAdapterOfProjectSnapshot = new EntityInsertionAdapter<ProjectSnapshot>(__db) {
      public static ChangeQuickRedirect patchRedirect;

      {
        if(patchRedirect != null && PatchProxy.dispatch(ProjectSnapshotDao_Impl.this, __db, this, patchRedirect, false, 135570).isSupported) {
        }
      }

      @Override
      public String createQuery() {
        // The column list and the 64 placeholders must stay in the same order as the bind indices
        // below. Adding a column means adding it here, adding a placeholder, and adding a bind
        // call at the matching index.
        return "INSERT OR REPLACE INTO `ProjectSnapshot` (`id`,`name`,`version`,`createTime`,`updateTime`,`duration`,`cover`,`width`,`height`,`size`,`segmentCount`,`type`,`templateType`,`subTemplateType`,`templateId`,`fromPersonalTab`,`needPurchase`,`price`,`productId`,`currencyCode`,`downloadTime`,`editType`,`needUnLockByAd`,`isScriptTemplate`,`isTextSampleContent`,`alreadyExport`,`finishedCount`,`isFromCloud`,`cloudUploadPlatform`,`shootType`,`ttvMaterialInfo`,`isAutoRead`,`itemType`,`purchaseInfo`,`hasConvertedCombinations`,`enterFrom`,`ruleId`,`commerceInfo`,`syncFromCN`,`subType`,`adPartFeedItemId`,`adPartAuthorId`,`adPartFeedItemTitle`,`templateDuration`,`templateTag`,`scriptContent`,`freeRenderIndexModeOn`,`enableFilterEffect`,`feedVid`,`enterpriseId`,`enterpriseUid`,`generatedByCopy`,`recommendParams`,`isOneoffType`,`adMakerInfo`,`trashRemovedTime`,`trashExpiredTime`,`isPropertyFavorites`,`hasI2iGameplay`,`ugCampaignParams`,`templateSourceInfosJson`,`singleFunctionType`,`draftLocalCreateTime`,`extraVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies each property of value into the statement by 1-based position. It relies on the
      // column order written in createQuery, so index 1 is id and index 64 is extraVersion.
      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectSnapshot value) {
        if(patchRedirect != null && PatchProxy.dispatch(stmt, value, this, patchRedirect, false, 135571).isSupported) {
          return;
        }
        // Each nullable string column follows this pattern: a null property binds SQL NULL,
        // because bindString does not accept null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Numeric properties go through bindLong, whether they are int or long. An int such as
        // version is widened without loss.
        stmt.bindLong(3, value.getVersion());
        stmt.bindLong(4, value.getCreateTime());
        stmt.bindLong(5, value.getUpdateTime());
        stmt.bindLong(6, value.getDuration());
        if (value.getCover() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCover());
        }
        stmt.bindLong(8, value.getWidth());
        stmt.bindLong(9, value.getHeight());
        stmt.bindLong(10, value.getSize());
        stmt.bindLong(11, value.getSegmentCount());
        if (value.getType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getType());
        }
        if (value.getTemplateType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTemplateType());
        }
        stmt.bindLong(14, value.getSubTemplateType());
        if (value.getTemplateId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTemplateId());
        }
        if (value.getFromPersonalTab() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFromPersonalTab());
        }
        final int _tmp;
        // Booleans are stored as 1 for true and 0 for false. The read path turns any nonzero value
        // back into true.
        _tmp = value.getNeedPurchase() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        stmt.bindLong(18, value.getPrice());
        if (value.getProductId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getProductId());
        }
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCurrencyCode());
        }
        stmt.bindLong(21, value.getDownloadTime());
        if (value.getEditType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getEditType());
        }
        final int _tmp_1;
        _tmp_1 = value.getNeedUnLockByAd() ? 1 : 0;
        stmt.bindLong(23, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isScriptTemplate() ? 1 : 0;
        stmt.bindLong(24, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isTextSampleContent() ? 1 : 0;
        stmt.bindLong(25, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getAlreadyExport() ? 1 : 0;
        stmt.bindLong(26, _tmp_4);
        stmt.bindLong(27, value.getFinishedCount());
        final int _tmp_5;
        _tmp_5 = value.isFromCloud() ? 1 : 0;
        stmt.bindLong(28, _tmp_5);
        if (value.getCloudUploadPlatform() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCloudUploadPlatform());
        }
        if (value.getShootType() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getShootType());
        }
        if (value.getTtvMaterialInfo() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getTtvMaterialInfo());
        }
        final int _tmp_6;
        _tmp_6 = value.isAutoRead() ? 1 : 0;
        stmt.bindLong(32, _tmp_6);
        stmt.bindLong(33, value.getItemType());
        if (value.getPurchaseInfo() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getPurchaseInfo());
        }
        // hasConvertedCombinations is a number, not a boolean, so it is bound as is and read back
        // with getInt.
        stmt.bindLong(35, value.getHasConvertedCombinations());
        if (value.getEnterFrom() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getEnterFrom());
        }
        if (value.getRuleId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getRuleId());
        }
        if (value.getCommerceInfo() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getCommerceInfo());
        }
        final int _tmp_7;
        _tmp_7 = value.getSyncFromCN() ? 1 : 0;
        stmt.bindLong(39, _tmp_7);
        if (value.getSubType() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getSubType());
        }
        if (value.getAdPartFeedItemId() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getAdPartFeedItemId());
        }
        if (value.getAdPartAuthorId() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getAdPartAuthorId());
        }
        if (value.getAdPartFeedItemTitle() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getAdPartFeedItemTitle());
        }
        if (value.getTemplateDuration() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getTemplateDuration());
        }
        if (value.getTemplateTag() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getTemplateTag());
        }
        if (value.getScriptContent() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getScriptContent());
        }
        final int _tmp_8;
        _tmp_8 = value.getFreeRenderIndexModeOn() ? 1 : 0;
        stmt.bindLong(47, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getEnableFilterEffect() ? 1 : 0;
        stmt.bindLong(48, _tmp_9);
        if (value.getFeedVid() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getFeedVid());
        }
        if (value.getEnterpriseId() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getEnterpriseId());
        }
        if (value.getEnterpriseUid() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getEnterpriseUid());
        }
        final int _tmp_10;
        _tmp_10 = value.getGeneratedByCopy() ? 1 : 0;
        stmt.bindLong(52, _tmp_10);
        if (value.getRecommendParams() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getRecommendParams());
        }
        final int _tmp_11;
        _tmp_11 = value.isOneoffType() ? 1 : 0;
        stmt.bindLong(54, _tmp_11);
        if (value.getAdMakerInfo() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getAdMakerInfo());
        }
        stmt.bindLong(56, value.getTrashRemovedTime());
        stmt.bindLong(57, value.getTrashExpiredTime());
        // isPropertyFavorites is bound directly as a number rather than converted from a boolean.
        // A value such as 2 would be stored as 2 and read back as 2.
        stmt.bindLong(58, value.isPropertyFavorites());
        final int _tmp_12;
        _tmp_12 = value.getHasI2iGameplay() ? 1 : 0;
        stmt.bindLong(59, _tmp_12);
        if (value.getUgCampaignParams() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getUgCampaignParams());
        }
        if (value.getTemplateSourceInfosJson() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getTemplateSourceInfosJson());
        }
        stmt.bindLong(62, value.getSingleFunctionType());
        stmt.bindLong(63, value.getDraftLocalCreateTime());
        // This last index, 64, must equal the number of placeholders in createQuery. Otherwise
        // binding fails or a placeholder is left unbound.
        stmt.bindLong(64, value.getExtraVersion());
      }
    };
    // Second adapter, for INSERT OR IGNORE. When a row with the same unique key already exists,
    // the stored row is left unchanged and nothing is written.
    this.__insertionAdapterOfProjectSnapshot_1 = new EntityInsertionAdapter<ProjectSnapshot>(__db) {
      public static ChangeQuickRedirect patchRedirect;

      {
        if(patchRedirect != null && PatchProxy.dispatch(ProjectSnapshotDao_Impl.this, __db, this, patchRedirect, false, 135588).isSupported) {
        }
      }

      @Override
      public String createQuery() {
        // Only the conflict clause differs from the replace adapter. Columns and placeholders are
        // identical, so a schema change must update both strings.
        return "INSERT OR IGNORE INTO `ProjectSnapshot` (`id`,`name`,`version`,`createTime`,`updateTime`,`duration`,`cover`,`width`,`height`,`size`,`segmentCount`,`type`,`templateType`,`subTemplateType`,`templateId`,`fromPersonalTab`,`needPurchase`,`price`,`productId`,`currencyCode`,`downloadTime`,`editType`,`needUnLockByAd`,`isScriptTemplate`,`isTextSampleContent`,`alreadyExport`,`finishedCount`,`isFromCloud`,`cloudUploadPlatform`,`shootType`,`ttvMaterialInfo`,`isAutoRead`,`itemType`,`purchaseInfo`,`hasConvertedCombinations`,`enterFrom`,`ruleId`,`commerceInfo`,`syncFromCN`,`subType`,`adPartFeedItemId`,`adPartAuthorId`,`adPartFeedItemTitle`,`templateDuration`,`templateTag`,`scriptContent`,`freeRenderIndexModeOn`,`enableFilterEffect`,`feedVid`,`enterpriseId`,`enterpriseUid`,`generatedByCopy`,`recommendParams`,`isOneoffType`,`adMakerInfo`,`trashRemovedTime`,`trashExpiredTime`,`isPropertyFavorites`,`hasI2iGameplay`,`ugCampaignParams`,`templateSourceInfosJson`,`singleFunctionType`,`draftLocalCreateTime`,`extraVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Same binding as the replace adapter, index for index. The two bind methods must be changed
      // together or one insert path will write columns out of place.
      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectSnapshot value) {
        if(patchRedirect != null && PatchProxy.dispatch(stmt, value, this, patchRedirect, false, 135589).isSupported) {
          return;
        }
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getVersion());
        stmt.bindLong(4, value.getCreateTime());
        stmt.bindLong(5, value.getUpdateTime());
        stmt.bindLong(6, value.getDuration());
        if (value.getCover() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCover());
        }
        stmt.bindLong(8, value.getWidth());
        stmt.bindLong(9, value.getHeight());
        stmt.bindLong(10, value.getSize());
        stmt.bindLong(11, value.getSegmentCount());
        if (value.getType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getType());
        }
        if (value.getTemplateType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTemplateType());
        }
        stmt.bindLong(14, value.getSubTemplateType());
        if (value.getTemplateId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTemplateId());
        }
        if (value.getFromPersonalTab() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFromPersonalTab());
        }
        final int _tmp;
        _tmp = value.getNeedPurchase() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        stmt.bindLong(18, value.getPrice());
        if (value.getProductId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getProductId());
        }
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCurrencyCode());
        }
        stmt.bindLong(21, value.getDownloadTime());
        if (value.getEditType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getEditType());
        }
        final int _tmp_1;
        _tmp_1 = value.getNeedUnLockByAd() ? 1 : 0;
        stmt.bindLong(23, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isScriptTemplate() ? 1 : 0;
        stmt.bindLong(24, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isTextSampleContent() ? 1 : 0;
        stmt.bindLong(25, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getAlreadyExport() ? 1 : 0;
        stmt.bindLong(26, _tmp_4);
        stmt.bindLong(27, value.getFinishedCount());
        final int _tmp_5;
        _tmp_5 = value.isFromCloud() ? 1 : 0;
        stmt.bindLong(28, _tmp_5);
        if (value.getCloudUploadPlatform() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCloudUploadPlatform());
        }
        if (value.getShootType() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getShootType());
        }
        if (value.getTtvMaterialInfo() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getTtvMaterialInfo());
        }
        final int _tmp_6;
        _tmp_6 = value.isAutoRead() ? 1 : 0;
        stmt.bindLong(32, _tmp_6);
        stmt.bindLong(33, value.getItemType());
        if (value.getPurchaseInfo() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getPurchaseInfo());
        }
        stmt.bindLong(35, value.getHasConvertedCombinations());
        if (value.getEnterFrom() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getEnterFrom());
        }
        if (value.getRuleId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getRuleId());
        }
        if (value.getCommerceInfo() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getCommerceInfo());
        }
        final int _tmp_7;
        _tmp_7 = value.getSyncFromCN() ? 1 : 0;
        stmt.bindLong(39, _tmp_7);
        if (value.getSubType() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getSubType());
        }
        if (value.getAdPartFeedItemId() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getAdPartFeedItemId());
        }
        if (value.getAdPartAuthorId() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getAdPartAuthorId());
        }
        if (value.getAdPartFeedItemTitle() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getAdPartFeedItemTitle());
        }
        if (value.getTemplateDuration() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getTemplateDuration());
        }
        if (value.getTemplateTag() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getTemplateTag());
        }
        if (value.getScriptContent() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getScriptContent());
        }
        final int _tmp_8;
        _tmp_8 = value.getFreeRenderIndexModeOn() ? 1 : 0;
        stmt.bindLong(47, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getEnableFilterEffect() ? 1 : 0;
        stmt.bindLong(48, _tmp_9);
        if (value.getFeedVid() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getFeedVid());
        }
        if (value.getEnterpriseId() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getEnterpriseId());
        }
        if (value.getEnterpriseUid() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getEnterpriseUid());
        }
        final int _tmp_10;
        _tmp_10 = value.getGeneratedByCopy() ? 1 : 0;
        stmt.bindLong(52, _tmp_10);
        if (value.getRecommendParams() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getRecommendParams());
        }
        final int _tmp_11;
        _tmp_11 = value.isOneoffType() ? 1 : 0;
        stmt.bindLong(54, _tmp_11);
        if (value.getAdMakerInfo() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getAdMakerInfo());
        }
        stmt.bindLong(56, value.getTrashRemovedTime());
        stmt.bindLong(57, value.getTrashExpiredTime());
        stmt.bindLong(58, value.isPropertyFavorites());
        final int _tmp_12;
        _tmp_12 = value.getHasI2iGameplay() ? 1 : 0;
        stmt.bindLong(59, _tmp_12);
        if (value.getUgCampaignParams() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getUgCampaignParams());
        }
        if (value.getTemplateSourceInfosJson() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getTemplateSourceInfosJson());
        }
        stmt.bindLong(62, value.getSingleFunctionType());
        stmt.bindLong(63, value.getDraftLocalCreateTime());
        stmt.bindLong(64, value.getExtraVersion());
      }
    };
    // Shared DELETE statement. Only the id placeholder is filled, and nothing else filters the
    // row, so a trashed row is deleted as well.
    this.__preparedStmtOfDeleteProjectSnapshots = new SharedSQLiteStatement(__db) {
      public static ChangeQuickRedirect patchRedirect;

      {
        if(patchRedirect != null && PatchProxy.dispatch(ProjectSnapshotDao_Impl.this, __db, this, patchRedirect, false, 135590).isSupported) {
        }
      }

      @Override
      public String createQuery() {
        // A single argument at index 1. A null id binds NULL, and id = NULL never matches, so
        // nothing is deleted.
        final String _query = "DELETE FROM ProjectSnapshot WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProjectSnapshotName = new SharedSQLiteStatement(__db) {
      public static ChangeQuickRedirect patchRedirect;

      {
        if(patchRedirect != null && PatchProxy.dispatch(ProjectSnapshotDao_Impl.this, __db, this, patchRedirect, false, 135591).isSupported) {
        }
      }

      @Override
      public String createQuery() {
        // The SET value comes before the WHERE id, so the name goes at index 1 and the id at index
        // 2.
        final String _query = "UPDATE ProjectSnapshot SET name=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProjectSnapshotCover = new SharedSQLiteStatement(__db) {
      public static ChangeQuickRedirect patchRedirect;

      {
        if(patchRedirect != null && PatchProxy.dispatch(ProjectSnapshotDao_Impl.this, __db, this, patchRedirect, false, 135592).isSupported) {
        }
      }

      @Override
      public String createQuery() {
        final String _query = "UPDATE ProjectSnapshot SET cover=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProjectSnapshotScriptTemplate = new SharedSQLiteStatement(__db) {
      public static ChangeQuickRedirect patchRedirect;

      {
        if(patchRedirect != null && PatchProxy.dispatch(ProjectSnapshotDao_Impl.this, __db, this, patchRedirect, false, 135593).isSupported) {
        }
      }

      @Override
      public String createQuery() {
        final String _query = "UPDATE ProjectSnapshot SET isScriptTemplate=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProjectSnapshotAdPartInfo = new SharedSQLiteStatement(__db) {
      public static ChangeQuickRedirect patchRedirect;

      {
        if(patchRedirect != null && PatchProxy.dispatch(ProjectSnapshotDao_Impl.this, __db, this, patchRedirect, false, 135594).isSupported) {
        }
      }

      @Override
      public String createQuery() {
        // Four placeholders. A caller must bind all three ad-part values and then the id at index
        // 4, or the update writes the wrong column.
        final String _query = "UPDATE ProjectSnapshot SET adPartFeedItemId=? , adPartAuthorId=?,adPartFeedItemTitle=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProjectSnapshotAlreadyExport = new SharedSQLiteStatement(__db) {
      public static ChangeQuickRedirect patchRedirect;

      {
        if(patchRedirect != null && PatchProxy.dispatch(ProjectSnapshotDao_Impl.this, __db, this, patchRedirect, false, 135595).isSupported) {
        }
      }

      @Override
      public String createQuery() {
        // alreadyExport is stored as an integer by the insert adapters, so the value bound here is
        // expected in the same 1/0 form.
        final String _query = "UPDATE ProjectSnapshot SET alreadyExport=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProjectSnapshotType = new SharedSQLiteStatement(__db) {
      public static ChangeQuickRedirect patchRedirect;

      {
        if(patchRedirect != null && PatchProxy.dispatch(ProjectSnapshotDao_Impl.this, __db, this, patchRedirect, false, 135596).isSupported) {
        }
      }

      @Override
      public String createQuery() {
        final String _query = "UPDATE ProjectSnapshot SET type=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAdMakerInfo = new SharedSQLiteStatement(__db) {
      public static ChangeQuickRedirect patchRedirect;

      {
        if(patchRedirect != null && PatchProxy.dispatch(ProjectSnapshotDao_Impl.this, __db, this, patchRedirect, false, 135572).isSupported) {
        }
      }

      @Override
      public String createQuery() {
        final String _query = "UPDATE ProjectSnapshot SET adMakerInfo=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTrashTimes = new SharedSQLiteStatement(__db) {
      public static ChangeQuickRedirect patchRedirect;

      {
        if(patchRedirect != null && PatchProxy.dispatch(ProjectSnapshotDao_Impl.this, __db, this, patchRedirect, false, 135573).isSupported) {
        }
      }

      @Override
      public String createQuery() {
        // Three placeholders: removed time at 1, expired time at 2, id at 3. Any nonzero removed
        // time hides the row from the trashRemovedTime=0 filters in the queries below.
        final String _query = "UPDATE ProjectSnapshot SET trashRemovedTime=?, trashExpiredTime=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTrashTimes = new SharedSQLiteStatement(__db) {
      public static ChangeQuickRedirect patchRedirect;

      {
        if(patchRedirect != null && PatchProxy.dispatch(ProjectSnapshotDao_Impl.this, __db, this, patchRedirect, false, 135574).isSupported) {
        }
      }

      @Override
      public String createQuery() {
        // The zeros are written into the SQL, so only the id is bound. After this runs, the row
        // satisfies trashRemovedTime=0 and shows up again in the queries below.
        final String _query = "UPDATE ProjectSnapshot SET trashRemovedTime=0, trashExpiredTime=0 WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProjectsFavorites = new SharedSQLiteStatement(__db) {
      public static ChangeQuickRedirect patchRedirect;

      {
        if(patchRedirect != null && PatchProxy.dispatch(ProjectSnapshotDao_Impl.this, __db, this, patchRedirect, false, 135575).isSupported) {
        }
      }

      @Override
      public String createQuery() {
        // Favorites value at index 1 and id at index 2, matching the integer form the insert
        // adapters write.
        final String _query = "UPDATE ProjectSnapshot SET isPropertyFavorites=? WHERE id=?";
        return _query;
      }
    };
  }

  /**
   * Has no SQL of its own. Unless patched, it hands off to the interface's default implementation
   * and passes this DAO as the receiver.
   */
  @Override
  public ProjectSnapshot queryProjectSnapshot(final String projectId) {
    if(patchRedirect != null) {
      final PatchProxyResult _result = PatchProxy.dispatch(projectId, this, patchRedirect, false, 135632);
      if (_result.isSupported) {
        return (ProjectSnapshot)_result.result;
      }
    }
    // DefaultImpls holds the interface's default method body. Whatever it returns is passed
    // through unchanged.
    return ProjectSnapshotDao.DefaultImpls.queryProjectSnapshot(this, projectId);
  }

  /**
   * Reads the snapshot with the given id only if it is not in the trash. It returns null when no
   * such row exists.
   */
  @Override
  public ProjectSnapshot queryLatestProjectSnapshot(final String projectId) {
    if(patchRedirect != null) {
      final PatchProxyResult _result = PatchProxy.dispatch(projectId, this, patchRedirect, false, 135633);
      if (_result.isSupported) {
        return (ProjectSnapshot)_result.result;
      }
    }
    // The trashRemovedTime=0 condition means a row with a nonzero removed time is treated as
    // absent, and this method returns null for it.
    final String _sql = "SELECT * FROM ProjectSnapshot WHERE id = ? AND trashRemovedTime=0";
    // Takes a pooled query object sized for one argument. It must be released in the finally block
    // so the pool gets it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null projectId binds NULL. Since id = NULL is never true, the query then finds no row and
    // the method returns null.
    if (projectId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, projectId);
    }
    // Room throws here if called inside a suspending transaction, because this blocking query
    // would run outside that transaction's connection.
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread without copying the cursor and without a cancellation
    // signal. The cursor must be closed afterwards.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws if the table lacks a column, so a schema without any of these 64 names fails here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfSegmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentCount");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTemplateType = CursorUtil.getColumnIndexOrThrow(_cursor, "templateType");
      final int _cursorIndexOfSubTemplateType = CursorUtil.getColumnIndexOrThrow(_cursor, "subTemplateType");
      final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "templateId");
      final int _cursorIndexOfFromPersonalTab = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPersonalTab");
      final int _cursorIndexOfNeedPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "needPurchase");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
      final int _cursorIndexOfDownloadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadTime");
      final int _cursorIndexOfEditType = CursorUtil.getColumnIndexOrThrow(_cursor, "editType");
      final int _cursorIndexOfNeedUnLockByAd = CursorUtil.getColumnIndexOrThrow(_cursor, "needUnLockByAd");
      final int _cursorIndexOfIsScriptTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "isScriptTemplate");
      final int _cursorIndexOfIsTextSampleContent = CursorUtil.getColumnIndexOrThrow(_cursor, "isTextSampleContent");
      final int _cursorIndexOfAlreadyExport = CursorUtil.getColumnIndexOrThrow(_cursor, "alreadyExport");
      final int _cursorIndexOfFinishedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedCount");
      final int _cursorIndexOfIsFromCloud = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromCloud");
      final int _cursorIndexOfCloudUploadPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudUploadPlatform");
      final int _cursorIndexOfShootType = CursorUtil.getColumnIndexOrThrow(_cursor, "shootType");
      final int _cursorIndexOfTtvMaterialInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ttvMaterialInfo");
      final int _cursorIndexOfIsAutoRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoRead");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfPurchaseInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseInfo");
      final int _cursorIndexOfHasConvertedCombinations = CursorUtil.getColumnIndexOrThrow(_cursor, "hasConvertedCombinations");
      final int _cursorIndexOfEnterFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "enterFrom");
      final int _cursorIndexOfRuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "ruleId");
      final int _cursorIndexOfCommerceInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "commerceInfo");
      final int _cursorIndexOfSyncFromCN = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFromCN");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfAdPartFeedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "adPartFeedItemId");
      final int _cursorIndexOfAdPartAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "adPartAuthorId");
      final int _cursorIndexOfAdPartFeedItemTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "adPartFeedItemTitle");
      final int _cursorIndexOfTemplateDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "templateDuration");
      final int _cursorIndexOfTemplateTag = CursorUtil.getColumnIndexOrThrow(_cursor, "templateTag");
      final int _cursorIndexOfScriptContent = CursorUtil.getColumnIndexOrThrow(_cursor, "scriptContent");
      final int _cursorIndexOfFreeRenderIndexModeOn = CursorUtil.getColumnIndexOrThrow(_cursor, "freeRenderIndexModeOn");
      final int _cursorIndexOfEnableFilterEffect = CursorUtil.getColumnIndexOrThrow(_cursor, "enableFilterEffect");
      final int _cursorIndexOfFeedVid = CursorUtil.getColumnIndexOrThrow(_cursor, "feedVid");
      final int _cursorIndexOfEnterpriseId = CursorUtil.getColumnIndexOrThrow(_cursor, "enterpriseId");
      final int _cursorIndexOfEnterpriseUid = CursorUtil.getColumnIndexOrThrow(_cursor, "enterpriseUid");
      final int _cursorIndexOfGeneratedByCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "generatedByCopy");
      final int _cursorIndexOfRecommendParams = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendParams");
      final int _cursorIndexOfIsOneoffType = CursorUtil.getColumnIndexOrThrow(_cursor, "isOneoffType");
      final int _cursorIndexOfAdMakerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "adMakerInfo");
      final int _cursorIndexOfTrashRemovedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "trashRemovedTime");
      final int _cursorIndexOfTrashExpiredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "trashExpiredTime");
      final int _cursorIndexOfIsPropertyFavorites = CursorUtil.getColumnIndexOrThrow(_cursor, "isPropertyFavorites");
      final int _cursorIndexOfHasI2iGameplay = CursorUtil.getColumnIndexOrThrow(_cursor, "hasI2iGameplay");
      final int _cursorIndexOfUgCampaignParams = CursorUtil.getColumnIndexOrThrow(_cursor, "ugCampaignParams");
      final int _cursorIndexOfTemplateSourceInfosJson = CursorUtil.getColumnIndexOrThrow(_cursor, "templateSourceInfosJson");
      final int _cursorIndexOfSingleFunctionType = CursorUtil.getColumnIndexOrThrow(_cursor, "singleFunctionType");
      final int _cursorIndexOfDraftLocalCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "draftLocalCreateTime");
      final int _cursorIndexOfExtraVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "extraVersion");
      final ProjectSnapshot _result;
      // Only the first row is read. If several rows matched, the rest would be ignored, and with
      // no row the result is null.
      if (_cursor.moveToFirst()) {
        // Nullable text columns are checked with isNull first, so a SQL NULL becomes a Java null
        // and not an empty string.
        final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        final int _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final long _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final long _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final String _tmpCover = _cursor.isNull(_cursorIndexOfCover) ? null : _cursor.getString(_cursorIndexOfCover);
        final int _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        final int _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        final long _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final int _tmpSegmentCount = _cursor.getInt(_cursorIndexOfSegmentCount);
        final String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
        final String _tmpTemplateType = _cursor.isNull(_cursorIndexOfTemplateType) ? null : _cursor.getString(_cursorIndexOfTemplateType);
        final int _tmpSubTemplateType = _cursor.getInt(_cursorIndexOfSubTemplateType);
        final String _tmpTemplateId = _cursor.isNull(_cursorIndexOfTemplateId) ? null : _cursor.getString(_cursorIndexOfTemplateId);
        final String _tmpFromPersonalTab = _cursor.isNull(_cursorIndexOfFromPersonalTab) ? null : _cursor.getString(_cursorIndexOfFromPersonalTab);
        // Integer flags become booleans by testing for nonzero. A stored 1 or any other nonzero
        // value reads as true, and 0 reads as false.
        final boolean _tmpNeedPurchase = _cursor.getInt(_cursorIndexOfNeedPurchase) != 0;
        final long _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
        final String _tmpProductId = _cursor.isNull(_cursorIndexOfProductId) ? null : _cursor.getString(_cursorIndexOfProductId);
        final String _tmpCurrencyCode = _cursor.isNull(_cursorIndexOfCurrencyCode) ? null : _cursor.getString(_cursorIndexOfCurrencyCode);
        final long _tmpDownloadTime = _cursor.getLong(_cursorIndexOfDownloadTime);
        final String _tmpEditType = _cursor.isNull(_cursorIndexOfEditType) ? null : _cursor.getString(_cursorIndexOfEditType);
        final boolean _tmpNeedUnLockByAd = _cursor.getInt(_cursorIndexOfNeedUnLockByAd) != 0;
        final boolean _tmpIsScriptTemplate = _cursor.getInt(_cursorIndexOfIsScriptTemplate) != 0;
        final boolean _tmpIsTextSampleContent = _cursor.getInt(_cursorIndexOfIsTextSampleContent) != 0;
        final boolean _tmpAlreadyExport = _cursor.getInt(_cursorIndexOfAlreadyExport) != 0;
        final int _tmpFinishedCount = _cursor.getInt(_cursorIndexOfFinishedCount);
        final boolean _tmpIsFromCloud = _cursor.getInt(_cursorIndexOfIsFromCloud) != 0;
        final String _tmpCloudUploadPlatform = _cursor.isNull(_cursorIndexOfCloudUploadPlatform) ? null : _cursor.getString(_cursorIndexOfCloudUploadPlatform);
        final String _tmpShootType = _cursor.isNull(_cursorIndexOfShootType) ? null : _cursor.getString(_cursorIndexOfShootType);
        final String _tmpTtvMaterialInfo = _cursor.isNull(_cursorIndexOfTtvMaterialInfo) ? null : _cursor.getString(_cursorIndexOfTtvMaterialInfo);
        final boolean _tmpIsAutoRead = _cursor.getInt(_cursorIndexOfIsAutoRead) != 0;
        final int _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        final String _tmpPurchaseInfo = _cursor.isNull(_cursorIndexOfPurchaseInfo) ? null : _cursor.getString(_cursorIndexOfPurchaseInfo);
        final int _tmpHasConvertedCombinations = _cursor.getInt(_cursorIndexOfHasConvertedCombinations);
        final String _tmpEnterFrom = _cursor.isNull(_cursorIndexOfEnterFrom) ? null : _cursor.getString(_cursorIndexOfEnterFrom);
        final String _tmpRuleId = _cursor.isNull(_cursorIndexOfRuleId) ? null : _cursor.getString(_cursorIndexOfRuleId);
        final String _tmpCommerceInfo = _cursor.isNull(_cursorIndexOfCommerceInfo) ? null : _cursor.getString(_cursorIndexOfCommerceInfo);
        final boolean _tmpSyncFromCN = _cursor.getInt(_cursorIndexOfSyncFromCN) != 0;
        final String _tmpSubType = _cursor.isNull(_cursorIndexOfSubType) ? null : _cursor.getString(_cursorIndexOfSubType);
        final String _tmpAdPartFeedItemId = _cursor.isNull(_cursorIndexOfAdPartFeedItemId) ? null : _cursor.getString(_cursorIndexOfAdPartFeedItemId);
        final String _tmpAdPartAuthorId = _cursor.isNull(_cursorIndexOfAdPartAuthorId) ? null : _cursor.getString(_cursorIndexOfAdPartAuthorId);
        final String _tmpAdPartFeedItemTitle = _cursor.isNull(_cursorIndexOfAdPartFeedItemTitle) ? null : _cursor.getString(_cursorIndexOfAdPartFeedItemTitle);
        final String _tmpTemplateDuration = _cursor.isNull(_cursorIndexOfTemplateDuration) ? null : _cursor.getString(_cursorIndexOfTemplateDuration);
        final String _tmpTemplateTag = _cursor.isNull(_cursorIndexOfTemplateTag) ? null : _cursor.getString(_cursorIndexOfTemplateTag);
        final String _tmpScriptContent = _cursor.isNull(_cursorIndexOfScriptContent) ? null : _cursor.getString(_cursorIndexOfScriptContent);
        final boolean _tmpFreeRenderIndexModeOn = _cursor.getInt(_cursorIndexOfFreeRenderIndexModeOn) != 0;
        final boolean _tmpEnableFilterEffect = _cursor.getInt(_cursorIndexOfEnableFilterEffect) != 0;
        final String _tmpFeedVid = _cursor.isNull(_cursorIndexOfFeedVid) ? null : _cursor.getString(_cursorIndexOfFeedVid);
        final String _tmpEnterpriseId = _cursor.isNull(_cursorIndexOfEnterpriseId) ? null : _cursor.getString(_cursorIndexOfEnterpriseId);
        final String _tmpEnterpriseUid = _cursor.isNull(_cursorIndexOfEnterpriseUid) ? null : _cursor.getString(_cursorIndexOfEnterpriseUid);
        final boolean _tmpGeneratedByCopy = _cursor.getInt(_cursorIndexOfGeneratedByCopy) != 0;
        final String _tmpRecommendParams = _cursor.isNull(_cursorIndexOfRecommendParams) ? null : _cursor.getString(_cursorIndexOfRecommendParams);
        final boolean _tmpIsOneoffType = _cursor.getInt(_cursorIndexOfIsOneoffType) != 0;
        final String _tmpAdMakerInfo = _cursor.isNull(_cursorIndexOfAdMakerInfo) ? null : _cursor.getString(_cursorIndexOfAdMakerInfo);
        final long _tmpTrashRemovedTime = _cursor.getLong(_cursorIndexOfTrashRemovedTime);
        final long _tmpTrashExpiredTime = _cursor.getLong(_cursorIndexOfTrashExpiredTime);
        // Read as a plain int, matching how the adapters bind isPropertyFavorites without a
        // boolean conversion.
        final int _tmpIsPropertyFavorites = _cursor.getInt(_cursorIndexOfIsPropertyFavorites);
        final boolean _tmpHasI2iGameplay = _cursor.getInt(_cursorIndexOfHasI2iGameplay) != 0;
        final String _tmpUgCampaignParams = _cursor.isNull(_cursorIndexOfUgCampaignParams) ? null : _cursor.getString(_cursorIndexOfUgCampaignParams);
        final String _tmpTemplateSourceInfosJson = _cursor.isNull(_cursorIndexOfTemplateSourceInfosJson) ? null : _cursor.getString(_cursorIndexOfTemplateSourceInfosJson);
        final int _tmpSingleFunctionType = _cursor.getInt(_cursorIndexOfSingleFunctionType);
        final long _tmpDraftLocalCreateTime = _cursor.getLong(_cursorIndexOfDraftLocalCreateTime);
        final int _tmpExtraVersion = _cursor.getInt(_cursorIndexOfExtraVersion);
        // Arguments follow the ProjectSnapshot constructor order, which is the same as the column
        // order in the insert SQL. Reordering either side silently mixes fields of the same type.
        _result = new ProjectSnapshot(_tmpId, _tmpName, _tmpVersion, _tmpCreateTime, _tmpUpdateTime,
            _tmpDuration, _tmpCover, _tmpWidth, _tmpHeight, _tmpSize, _tmpSegmentCount, _tmpType,
            _tmpTemplateType, _tmpSubTemplateType, _tmpTemplateId, _tmpFromPersonalTab,
            _tmpNeedPurchase, _tmpPrice, _tmpProductId, _tmpCurrencyCode, _tmpDownloadTime,
            _tmpEditType, _tmpNeedUnLockByAd, _tmpIsScriptTemplate, _tmpIsTextSampleContent,
            _tmpAlreadyExport, _tmpFinishedCount, _tmpIsFromCloud, _tmpCloudUploadPlatform,
            _tmpShootType, _tmpTtvMaterialInfo, _tmpIsAutoRead, _tmpItemType, _tmpPurchaseInfo,
            _tmpHasConvertedCombinations, _tmpEnterFrom, _tmpRuleId, _tmpCommerceInfo,
            _tmpSyncFromCN, _tmpSubType, _tmpAdPartFeedItemId, _tmpAdPartAuthorId,
            _tmpAdPartFeedItemTitle, _tmpTemplateDuration, _tmpTemplateTag, _tmpScriptContent,
            _tmpFreeRenderIndexModeOn, _tmpEnableFilterEffect, _tmpFeedVid, _tmpEnterpriseId,
            _tmpEnterpriseUid, _tmpGeneratedByCopy, _tmpRecommendParams, _tmpIsOneoffType,
            _tmpAdMakerInfo, _tmpTrashRemovedTime, _tmpTrashExpiredTime, _tmpIsPropertyFavorites,
            _tmpHasI2iGameplay, _tmpUgCampaignParams, _tmpTemplateSourceInfosJson,
            _tmpSingleFunctionType, _tmpDraftLocalCreateTime, _tmpExtraVersion);
      } else {
        // No matching, non-trashed row gives null, so callers must handle a missing snapshot.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes the row whose id equals projectId inside its own transaction. The cover argument does
   * not take part in the SQL.
   */
  @Override
  public void deleteProjectSnapshots(final String projectId, final String cover) {
    if(patchRedirect != null && PatchProxy.dispatch(projectId, cover, this, patchRedirect, false, 135621).isSupported) {
      return;
    }
    // Same suspending-transaction guard as the queries. This blocking write must not run inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. The finally block must hand it back with release, or
    // later callers cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProjectSnapshots.acquire();
    if (projectId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, projectId);
    }
    // The delete runs in a transaction. If executeUpdateDelete throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      // The returned row count is discarded. Deleting an id that does not exist is not an error.
      _stmt.executeUpdateDelete();
      // Marks the transaction to commit. Without this call, endTransaction would roll back even a
      // delete that succeeded.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, on success and on failure alike.
      __preparedStmtOfDeleteProjectSnapshots.release(_stmt);
    }
  }

  /**
   * Returns the ids of non-trashed rows owned by the given enterprise pair, newest updateTime
   * first. It returns an empty list when nothing matches.
   */
  @Override
  public List<String> queryProjectIdsByEnterprise(final String enterpriseId,
      final String enterpriseUid) {
    if(patchRedirect != null) {
      final PatchProxyResult _result = PatchProxy.dispatch(enterpriseId, enterpriseUid, this, patchRedirect, false, 135616);
      if (_result.isSupported) {
        return (List<String>)_result.result;
      }
    }
    // Both enterprise columns must match exactly, and trashed rows are left out. The ordering puts
    // the most recently updated project at index 0.
    final String _sql = "SELECT id FROM ProjectSnapshot WHERE trashRemovedTime=0 AND enterpriseId=? AND enterpriseUid=? ORDER BY updateTime DESC";
    // Pooled query sized for two arguments, given back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds NULL, and enterpriseId = NULL is never true, so a null enterpriseId or
    // enterpriseUid always yields an empty list.
    if (enterpriseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, enterpriseId);
    }
    _argIndex = 2;
    if (enterpriseUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, enterpriseUid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the cursor's row count, so filling it in the loop below does not
      // reallocate.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Index 0 is safe because the SELECT returns only the id column. A NULL id is added to the
        // list as null, not skipped.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like queryProjectIdsByEnterprise, but it also drops rows whose type appears in uncountingType.
   * The SQL is built per call because the IN list length depends on the argument.
   */
  @Override
  public List<String> queryProjectIds(final String enterpriseId, final String enterpriseUid,
      final List<String> uncountingType) {
    if(patchRedirect != null) {
      final PatchProxyResult _result = PatchProxy.dispatch(enterpriseId, enterpriseUid, uncountingType, this, patchRedirect, false, 135642);
      if (_result.isSupported) {
        return (List<String>)_result.result;
      }
    }
    // The SQL is assembled with placeholders only and never with the values themselves, so each
    // type string is passed as a bound argument.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id FROM ProjectSnapshot WHERE trashRemovedTime=0 AND enterpriseId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND enterpriseUid=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND type NOT IN (");
    // uncountingType must not be null, because size() is called on it directly. Its size sets how
    // many placeholders the NOT IN list gets.
    final int _inputSize = uncountingType.size();
    // Writes _inputSize comma-separated question marks. For three types the clause becomes type
    // NOT IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY updateTime DESC");
    final String _sql = _stringBuilder.toString();
    // Two enterprise arguments plus one per type. With three types, _argCount is 5, and the bind
    // indices run 1 and 2 for the enterprise pair, then 3, 4 and 5 for the types.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (enterpriseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, enterpriseId);
    }
    _argIndex = 2;
    if (enterpriseUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, enterpriseUid);
    }
    // List items start at index 3, right after the two enterprise arguments, and _argIndex
    // advances once per item.
    _argIndex = 3;
    for (String _item_1 : uncountingType) {
      // A null entry binds NULL. Under SQL three-valued logic, a NOT IN list containing NULL is
      // never true, so the query then returns no ids.
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // When the list is not empty, rows whose own type is NULL are also excluded, because comparing
    // NULL with the list yields NULL rather than true.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized from the row count, as in queryProjectIdsByEnterprise. The cursor holds only the
      // id column.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_2;
        // A NULL id is kept as a null entry, so the list length always equals the number of
        // matching rows.
        if (_cursor.isNull(0)) {
          _item_2 = null;
        } else {
          _item_2 = _cursor.getString(0);
        }
        _result.add(_item_2);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the classes the patch mechanism should also redirect for this DAO. Unless patched, it
   * returns an empty, immutable list.
   */
  public static List<Class<?>> getRedirectClasses() {
    if(patchRedirect != null) {
      final PatchProxyResult _result = PatchProxy.dispatch(null, patchRedirect, true, 135599);
      if (_result.isSupported) {
        return (List<Class<?>>)_result.result;
      }
    }
    // Collections.emptyList is shared and immutable, so callers must not try to add to the
    // returned list.
    return Collections.emptyList();
  }
}
