/*
 * Backs the abstract translator database with a Room implementation for the single
 * AITranslatorEntity table. createOpenHelper wires a RoomOpenHelper delegate that creates, drops,
 * opens and validates that table at schema version 5, then hands it as the callback to the
 * configuration's SQLite helper factory. The DAO is built lazily once and shared, the invalidation
 * tracker watches the same table, and clearAllTables empties it. Most overridden methods first
 * consult the static patch redirect and, when the patch reports it handled the call, return the
 * patch's value instead of running the body.
 */
package com.lemon.lv.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.lemon.lv.database.dao.AITranslatorDao;
import com.lemon.lv.database.dao.AITranslatorDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LVAITranslatorDatabaseReal_Impl extends LVAITranslatorDatabaseReal {
   /**
    * Null unless a patch is installed; while it is null every guard below is skipped and the plain
    * body runs.
    */
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Cached DAO; volatile so the unlocked fast-path read in getAiTranslatorDao sees a fully built
    * instance.
    */
   private volatile AITranslatorDao aiTranslatorDao;

   public LVAITranslatorDatabaseReal_Impl() {
      // Gives an installed hotfix patch the chance to hook construction.
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 134299).a) {
      }
   }

   @Override
   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // When the patch result's flag is set, its payload replaces the whole helper construction
      // below.
      if (patchRedirect != null) {
         PatchProxyResult patchResult = PatchProxy.a(configuration, this, patchRedirect, false, 134295);
         if (patchResult.a) {
            return (SupportSQLiteOpenHelper)patchResult.b;
         }
      }

      // The 5 given to the delegate is the schema version; the two hash strings after the delegate
      // are the identity and legacy hashes that RoomOpenHelper checks against the stored row when
      // the database opens.
      RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
         // The anonymous delegate keeps its own patch redirect field, separate from the outer
         // class's.
         public static ChangeQuickRedirect patchRedirect;

         {
            if (patchRedirect != null && PatchProxy.a(LVAITranslatorDatabaseReal_Impl.this, 5, this, patchRedirect, false, 134287).a) {
            }
         }

         @Override
         public void createAllTables(SupportSQLiteDatabase database) {
            if (patchRedirect == null || !PatchProxy.a(database, this, patchRedirect, false, 134290).a) {
               // Every column is NOT NULL and id is the text primary key; this DDL must stay in
               // step with the column map in onValidateSchema or validation fails on every open.
               database.execSQL("CREATE TABLE IF NOT EXISTS `AITranslatorEntity` (`id` TEXT NOT NULL, `uid` INTEGER NOT NULL, `name` TEXT NOT NULL, `time` INTEGER NOT NULL, `state` INTEGER NOT NULL, `oriLanguage` TEXT NOT NULL, `targetLanguage` TEXT NOT NULL, `oriPath` TEXT NOT NULL, `oriUploadVid` TEXT NOT NULL, `resPath` TEXT NOT NULL, `resAudioPath` TEXT NOT NULL, `errState` INTEGER NOT NULL, `errCode` INTEGER NOT NULL, `benefitLogId` TEXT NOT NULL, `benefitLogExtra` TEXT NOT NULL, `creditAmount` INTEGER NOT NULL, `writtenOff` INTEGER NOT NULL, `unUsed` INTEGER NOT NULL, `ugCampaignParams` TEXT NOT NULL, `benefitType` TEXT NOT NULL, `taskId` TEXT NOT NULL, `taskBindId` TEXT NOT NULL, `taskToken` TEXT NOT NULL, `taskEstimatedTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
               database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
               // Row 42 holds the identity hash; it must equal the first hash passed to
               // RoomOpenHelper, otherwise opening reports a schema mismatch.
               database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '31fd879b37c639455bc0761942252b92')");
            }
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase database) {
            if (patchRedirect == null || !PatchProxy.a(database, this, patchRedirect, false, 134289).a) {
               // Runs during destructive migration; callbacks are told only after the table is
               // gone.
               database.execSQL("DROP TABLE IF EXISTS `AITranslatorEntity`");
               // mCallbacks can be null, so each notification loop checks it before iterating.
               if (LVAITranslatorDatabaseReal_Impl.this.mCallbacks != null) {
                  int size = LVAITranslatorDatabaseReal_Impl.this.mCallbacks.size();

                  for(int i = 0; i < size; ++i) {
                     LVAITranslatorDatabaseReal_Impl.this.mCallbacks.get(i).onDestructiveMigration(database);
                  }
               }
            }

         }

         @Override
         public void onCreate(SupportSQLiteDatabase database) {
            if (patchRedirect == null || !PatchProxy.a(database, this, patchRedirect, false, 134288).a) {
               // Runs after createAllTables on a fresh database, forwarding to each registered
               // callback in registration order.
               if (LVAITranslatorDatabaseReal_Impl.this.mCallbacks != null) {
                  int size = LVAITranslatorDatabaseReal_Impl.this.mCallbacks.size();

                  for(int i = 0; i < size; ++i) {
                     LVAITranslatorDatabaseReal_Impl.this.mCallbacks.get(i).onCreate(database);
                  }
               }
            }

         }

         @Override
         public void onOpen(SupportSQLiteDatabase database) {
            if (patchRedirect == null || !PatchProxy.a(database, this, patchRedirect, false, 134286).a) {
               // The database is stored and the invalidation tracker initialised before callbacks
               // run, so a callback's onOpen can already query through this instance and have its
               // changes tracked.
               LVAITranslatorDatabaseReal_Impl.this.mDatabase = database;
               LVAITranslatorDatabaseReal_Impl.this.internalInitInvalidationTracker(database);
               if (LVAITranslatorDatabaseReal_Impl.this.mCallbacks != null) {
                  int size = LVAITranslatorDatabaseReal_Impl.this.mCallbacks.size();

                  for(int i = 0; i < size; ++i) {
                     LVAITranslatorDatabaseReal_Impl.this.mCallbacks.get(i).onOpen(database);
                  }
               }
            }

         }

         // No post-migration work, and unlike the other hooks it has no patch check.
         @Override
         public void onPostMigrate(SupportSQLiteDatabase database) {
         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase database) {
            if (patchRedirect == null || !PatchProxy.a(database, this, patchRedirect, false, 134291).a) {
               // Removes any FTS sync triggers before migrations run.
               DBUtil.dropFtsSyncTriggers(database);
            }

         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
            if (patchRedirect != null) {
               PatchProxyResult patchResult = PatchProxy.a(database, this, patchRedirect, false, 134292);
               if (patchResult.a) {
                  return (RoomOpenHelper.ValidationResult)patchResult.b;
               }
            }

            // Column arguments are name, SQL type, not-null, primary key position (1 only for id,
            // 0 for the rest), default value and origin; the capacity of 24 matches the 24
            // columns.
            HashMap<String, TableInfo.Column> columns = new HashMap<>(24);
            columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
            columns.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, 1));
            columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
            columns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
            columns.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
            columns.put("oriLanguage", new TableInfo.Column("oriLanguage", "TEXT", true, 0, null, 1));
            columns.put("targetLanguage", new TableInfo.Column("targetLanguage", "TEXT", true, 0, null, 1));
            columns.put("oriPath", new TableInfo.Column("oriPath", "TEXT", true, 0, null, 1));
            columns.put("oriUploadVid", new TableInfo.Column("oriUploadVid", "TEXT", true, 0, null, 1));
            columns.put("resPath", new TableInfo.Column("resPath", "TEXT", true, 0, null, 1));
            columns.put("resAudioPath", new TableInfo.Column("resAudioPath", "TEXT", true, 0, null, 1));
            columns.put("errState", new TableInfo.Column("errState", "INTEGER", true, 0, null, 1));
            columns.put("errCode", new TableInfo.Column("errCode", "INTEGER", true, 0, null, 1));
            columns.put("benefitLogId", new TableInfo.Column("benefitLogId", "TEXT", true, 0, null, 1));
            columns.put("benefitLogExtra", new TableInfo.Column("benefitLogExtra", "TEXT", true, 0, null, 1));
            columns.put("creditAmount", new TableInfo.Column("creditAmount", "INTEGER", true, 0, null, 1));
            columns.put("writtenOff", new TableInfo.Column("writtenOff", "INTEGER", true, 0, null, 1));
            columns.put("unUsed", new TableInfo.Column("unUsed", "INTEGER", true, 0, null, 1));
            columns.put("ugCampaignParams", new TableInfo.Column("ugCampaignParams", "TEXT", true, 0, null, 1));
            columns.put("benefitType", new TableInfo.Column("benefitType", "TEXT", true, 0, null, 1));
            columns.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 0, null, 1));
            columns.put("taskBindId", new TableInfo.Column("taskBindId", "TEXT", true, 0, null, 1));
            columns.put("taskToken", new TableInfo.Column("taskToken", "TEXT", true, 0, null, 1));
            columns.put("taskEstimatedTime", new TableInfo.Column("taskEstimatedTime", "INTEGER", true, 0, null, 1));
            HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
            HashSet<TableInfo.Index> indices = new HashSet<>(0);
            // No foreign keys or indices are expected, so an index added to the live table would
            // also fail the comparison.
            TableInfo expected = new TableInfo("AITranslatorEntity", columns, foreignKeys, indices);
            TableInfo found = TableInfo.read(database, "AITranslatorEntity");
            // On mismatch the message prints both table descriptions, so a missing taskToken
            // column shows as a 23-column Found against the 24-column Expected; Room then refuses
            // the open with that text.
            return !expected.equals(found) ? new RoomOpenHelper.ValidationResult(false, "AITranslatorEntity(com.lemon.lv.database.entity.AITranslatorEntity).\n Expected:\n" + expected + "\n Found:\n" + found) : new RoomOpenHelper.ValidationResult(true, null);
         }
      }, "31fd879b37c639455bc0761942252b92", "e2e46c78d88c5709291cdd352412007b");
      Context context = configuration.context;
      String name = configuration.name;
      SupportSQLiteOpenHelper.Callback callback = openHelper;
      // The open helper itself is the callback, so the factory's SQLite helper drives create,
      // upgrade and open through the delegate above.
      SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).build();
      return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
   }

   @Override
   public void clearAllTables() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 134296).a) {
         return;
      }

      // Throws when called on the main thread unless main-thread queries were allowed, since the
      // delete, checkpoint and vacuum all block.
      super.assertNotMainThread();
      SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();

      try {
         // The delete runs in Room's transaction so invalidation observers are notified once when
         // it ends.
         super.beginTransaction();
         database.execSQL("DELETE FROM `AITranslatorEntity`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // Checkpoint and VACUUM run after endTransaction because VACUUM cannot run inside a
         // transaction; the checkpoint first moves the WAL contents into the main file so the
         // vacuum can shrink it.
         database.query("PRAGMA wal_checkpoint(FULL)").close();
         // If the caller still holds an outer transaction, the vacuum is skipped while the rows
         // stay deleted.
         if (!database.inTransaction()) {
            database.execSQL("VACUUM");
         }

      }

   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      if (patchRedirect != null) {
         PatchProxyResult patchResult = PatchProxy.a(this, patchRedirect, false, 134293);
         if (patchResult.a) {
            return (InvalidationTracker)patchResult.b;
         }
      }

      // No FTS shadow tables or views, so the tracker watches only AITranslatorEntity.
      HashMap<String, String> shadowTables = new HashMap<>(0);
      HashMap<String, Set<String>> viewTables = new HashMap<>(0);
      return new InvalidationTracker(this, shadowTables, viewTables, "AITranslatorEntity");
   }

   @Override
   public AITranslatorDao getAiTranslatorDao() {
      if (patchRedirect != null) {
         PatchProxyResult patchResult = PatchProxy.a(this, patchRedirect, false, 134294);
         if (patchResult.a) {
            return (AITranslatorDao)patchResult.b;
         }
      }

      // Double-checked locking: the fast path reads the volatile field without a lock, and the
      // second check under the lock makes two racing threads share a single DAO.
      if (this.aiTranslatorDao != null) {
         return this.aiTranslatorDao;
      } else {
         synchronized(this) {
            if (this.aiTranslatorDao == null) {
               this.aiTranslatorDao = new AITranslatorDao_Impl(this);
            }

            return this.aiTranslatorDao;
         }
      }
   }

   @Override
   public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      if (patchRedirect != null) {
         PatchProxyResult patchResult = PatchProxy.a(autoMigrationSpecs, this, patchRedirect, false, 134298);
         if (patchResult.a) {
            return (List)patchResult.b;
         }
      }

      // No auto-migrations are declared, so the spec map argument is ignored and an empty list
      // returned.
      return Arrays.asList(new Migration[0]);
   }

   @Override
   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      if (patchRedirect != null) {
         PatchProxyResult patchResult = PatchProxy.a(this, patchRedirect, false, 134300);
         if (patchResult.a) {
            return (Set)patchResult.b;
         }
      }

      // Returns a new empty set on every call; no auto-migration specs are required.
      return new HashSet<>();
   }

   @Override
   public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      if (patchRedirect != null) {
         PatchProxyResult patchResult = PatchProxy.a(this, patchRedirect, false, 134297);
         if (patchResult.a) {
            return (Map)patchResult.b;
         }
      }

      // Maps each DAO class to the converter classes its implementation needs, so Room can match
      // them against converters given to the builder.
      HashMap converters = new HashMap();
      Class daoClass = AITranslatorDao.class;
      Object daoConverters = AITranslatorDao_Impl.getRequiredConverters();
      converters.put(daoClass, daoConverters);
      return converters;
   }
}
