/*
 * Implements the app's Room database: it describes 27 SQLite tables, creates, drops and clears
 * them, checks an existing database file against that schema, and hands out DAO objects that are
 * built once and then cached. createOpenHelper ties the parts together by wrapping an anonymous
 * RoomOpenHelper.Delegate in a SupportSQLiteOpenHelper; Room calls that delegate's
 * createAllTables, onValidateSchema and lifecycle methods while opening the file. The same table
 * list appears, in the same order, in the invalidation tracker, clearAllTables, createAllTables,
 * dropAllTables and onValidateSchema, so a table added to one must be added to all five. Nearly
 * every method first offers its call to a PatchProxy hook, and a supported result replaces the
 * method's own body.
 */
package com.lemon.lv.database;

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
import com.lemon.lv.database.dao.BeatDao;
import com.lemon.lv.database.dao.BeatDao_Impl;
import com.lemon.lv.database.dao.CategoryDao;
import com.lemon.lv.database.dao.CategoryDao_LVDatabaseReal_Impl;
import com.lemon.lv.database.dao.CategoryEffectDao;
import com.lemon.lv.database.dao.CategoryEffectDao_LVDatabaseReal_Impl;
import com.lemon.lv.database.dao.CloudDraftRelationDao;
import com.lemon.lv.database.dao.CloudDraftRelationDao_Impl;
import com.lemon.lv.database.dao.CloudDraftUnSupportVideoDao;
import com.lemon.lv.database.dao.CloudDraftUnSupportVideoDao_Impl;
import com.lemon.lv.database.dao.DownloadDao;
import com.lemon.lv.database.dao.DownloadDao_Impl;
import com.lemon.lv.database.dao.DraftPerformInfoDao;
import com.lemon.lv.database.dao.DraftPerformInfoDao_Impl;
import com.lemon.lv.database.dao.DraftReplacedVideoDao;
import com.lemon.lv.database.dao.DraftReplacedVideoDao_Impl;
import com.lemon.lv.database.dao.EffectCacheDao;
import com.lemon.lv.database.dao.EffectCacheDao_LVDatabaseReal_Impl;
import com.lemon.lv.database.dao.EffectDao;
import com.lemon.lv.database.dao.EffectDao_LVDatabaseReal_Impl;
import com.lemon.lv.database.dao.ExtraAudioDao;
import com.lemon.lv.database.dao.ExtraAudioDao_Impl;
import com.lemon.lv.database.dao.FavoriteDao;
import com.lemon.lv.database.dao.FavoriteDao_Impl;
import com.lemon.lv.database.dao.ImportExternalFontsDao;
import com.lemon.lv.database.dao.ImportExternalFontsDao_Impl;
import com.lemon.lv.database.dao.LynxNetCacheDao;
import com.lemon.lv.database.dao.LynxNetCacheDao_Impl;
import com.lemon.lv.database.dao.MediaDataDao;
import com.lemon.lv.database.dao.MediaDataDao_Impl;
import com.lemon.lv.database.dao.ProjectCheckInfoDao;
import com.lemon.lv.database.dao.ProjectCheckInfoDao_Impl;
import com.lemon.lv.database.dao.ProjectSnapshotDao;
import com.lemon.lv.database.dao.ProjectSnapshotDao_Impl;
import com.lemon.lv.database.dao.RecorderPromptDao;
import com.lemon.lv.database.dao.RecorderPromptDao_Impl;
import com.lemon.lv.database.dao.ReplaceJobDao;
import com.lemon.lv.database.dao.ReplaceJobDao_Impl;
import com.lemon.lv.database.dao.ScanForIntelligentAlbumDao;
import com.lemon.lv.database.dao.ScanForIntelligentAlbumDao_Impl;
import com.lemon.lv.database.dao.ScreenRecordDao;
import com.lemon.lv.database.dao.ScreenRecordDao_Impl;
import com.lemon.lv.database.dao.SearchHistoryDao;
import com.lemon.lv.database.dao.SearchHistoryDao_Impl;
import com.lemon.lv.database.dao.SmartAdAssetsMarkCacheDao;
import com.lemon.lv.database.dao.SmartAdAssetsMarkCacheDao_Impl;
import com.lemon.lv.database.dao.TemplateProjectDao;
import com.lemon.lv.database.dao.TemplateProjectDao_Impl;
import com.lemon.lv.database.dao.UserResearchRecordDao;
import com.lemon.lv.database.dao.UserResearchRecordDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete LVDatabaseReal that gives Room the schema, migration and converter information and the
 * DAO instances. Room's builder creates it through the public no-argument constructor below and
 * then drives it through createOpenHelper and createInvalidationTracker. The class is final, so a
 * new table or DAO is added by editing these overrides together with the matching entity and DAO
 * types.
 */
public final class LVDatabaseReal_Impl extends LVDatabaseReal {
  /**
   * Patch slot shared by all instances and checked by the methods of the outer class. While it is
   * null, each method runs its own body. When it is set, a call goes to PatchProxy.proxy with the
   * call's arguments, the receiver, a static flag of false and an integer that differs for every
   * method; the returned result is used only when isSupported is true. The anonymous delegate
   * below checks its own separate slot, named changeQuickRedirect, so a patch placed here does not
   * redirect those callbacks.
   */
  public static ChangeQuickRedirect changeQuickRedirect488;

  /**
   * Cached BeatDao, null until getBeatDao first builds it. It is volatile so that the
   * unsynchronized null check in the getter sees a fully constructed object written by another
   * thread. Without volatile, the double-checked locking in the getter could hand out a partly
   * initialized DAO.
   */
  private volatile BeatDao _beatDao;

  /**
   * Cache for getProjectSnapshotDao, using the same rule as _beatDao: volatile, read without a
   * lock, and written at most once under synchronized(this). It stays null if every call so far
   * was answered by the hotfix hook, because hook results are never stored here.
   */
  private volatile ProjectSnapshotDao _projectSnapshotDao;

  /**
   * Cache for getTemplateProjectDao. It is assigned only inside the getter's lock, when it is
   * still null, and read on the lock-free fast path, which is why it must be volatile.
   */
  private volatile TemplateProjectDao _templateProjectDao;

  /**
   * Cache for getCloudDraftRelationDao, following the same build-once, volatile-read pattern as
   * the other DAO fields.
   */
  private volatile CloudDraftRelationDao _cloudDraftRelationDao;

  /**
   * Cache for getImportExternalFontsDao. Once set, it keeps the same instance for the life of this
   * database object, since nothing in this class clears it.
   */
  private volatile ImportExternalFontsDao _importExternalFontsDao;

  /**
   * Cache for getMediaDataDao, written under the database monitor and read without it.
   */
  private volatile MediaDataDao _mediaDataDao;

  /**
   * Cache for getSearchHistoryDao, the last of the seven lazily built DAO fields. All seven share
   * the same volatile, double-checked initialization.
   */
  private volatile SearchHistoryDao _searchHistoryDao;

  /**
   * Room's builder creates the database object reflectively, so this public no-argument
   * constructor must stay. The real setup comes later, when Room passes its DatabaseConfiguration
   * to init, which in turn calls createOpenHelper.
   */
  public LVDatabaseReal_Impl() {
    // Hotfix hook only; the result does not change construction.
    if (changeQuickRedirect488 != null && PatchProxy.proxy(this, changeQuickRedirect488, false, 134721).isSupported) {
    }
  }

  /**
   * Tells Room which AutoMigrationSpec classes the builder must supply instances of. The set is
   * empty, which agrees with getAutoMigrations returning no migrations, so building this database
   * needs no spec objects.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Hotfix hook. When a patch is installed and claims the call, its result is cast unchecked to
    // the set type and returned, and the empty set below is never built.
    if (changeQuickRedirect488 != null) {
      PatchProxyResult proxy = PatchProxy.proxy(this, changeQuickRedirect488, false, 134708);
      if (proxy.isSupported) {
        return (Set<Class<? extends AutoMigrationSpec>>) proxy.result;
      }
    }
    // A new mutable HashSet is made on each call, so a caller that adds to it does not change what
    // later calls return.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns the one BeatDao_Impl bound to this database, creating it on first use. The steps are:
   * the hotfix hook, then a lock-free read of the volatile cache, then a synchronized slow path
   * that checks again before constructing. Two threads racing on first use therefore get the same
   * instance, unless the hook answers for one of them.
   */
  @Override
  public BeatDao getBeatDao() {
    // A hook result is returned as is and not written to _beatDao, so a later unpatched call still
    // builds and caches its own instance.
    if (changeQuickRedirect488 != null) {
      PatchProxyResult proxy = PatchProxy.proxy(this, changeQuickRedirect488, false, 134719);
      if (proxy.isSupported) {
        return (BeatDao) proxy.result;
      }
    }
    // Fast path: once the DAO exists, calls return it without taking the monitor on this database
    // object.
    if (_beatDao != null) {
      return _beatDao;
    } else {
      // The slow path serializes first-time creation on the database object itself. The other DAO
      // getters in this class lock the same monitor, so creating two different DAOs at the same
      // moment also makes one thread wait.
      synchronized(this) {
        // Checking again inside the lock stops two threads that both saw null above from each
        // building a separate BeatDao_Impl.
        if(_beatDao == null) {
          // The DAO is constructed with this database as its only argument. Assigning it to the
          // volatile field before the lock is released publishes it to the fast path.
          _beatDao = new BeatDao_Impl(this);
        }
        // The return stays inside the block, so the caller gets the value this thread either found
        // or just stored.
        return _beatDao;
      }
    }
  }

  /**
   * Same lazy, thread-safe pattern as getBeatDao, here for ProjectSnapshotDao_Impl. When the hook
   * supplies the result, _projectSnapshotDao is left untouched.
   */
  @Override
  public ProjectSnapshotDao getProjectSnapshotDao() {
    if (changeQuickRedirect488 != null) {
      PatchProxyResult proxy = PatchProxy.proxy(this, changeQuickRedirect488, false, 134709);
      if (proxy.isSupported) {
        return (ProjectSnapshotDao) proxy.result;
      }
    }
    if (_projectSnapshotDao != null) {
      return _projectSnapshotDao;
    } else {
      synchronized(this) {
        // Example of why this check matters: threads A and B both find the field null on the fast
        // path. A takes the lock first and builds the DAO. B then takes the lock, sees a non-null
        // field here, skips construction and returns A's instance.
        if(_projectSnapshotDao == null) {
          _projectSnapshotDao = new ProjectSnapshotDao_Impl(this);
        }
        return _projectSnapshotDao;
      }
    }
  }

  /**
   * Lazily creates and caches TemplateProjectDao_Impl. The volatile read, the lock and the second
   * null check are each needed, for the reasons given at getBeatDao.
   */
  @Override
  public TemplateProjectDao getTemplateProjectDao() {
    if (changeQuickRedirect488 != null) {
      PatchProxyResult proxy = PatchProxy.proxy(this, changeQuickRedirect488, false, 134698);
      if (proxy.isSupported) {
        return (TemplateProjectDao) proxy.result;
      }
    }
    // The common case once the DAO exists: a single volatile read, with no synchronization cost.
    if (_templateProjectDao != null) {
      return _templateProjectDao;
    } else {
      synchronized(this) {
        if(_templateProjectDao == null) {
          _templateProjectDao = new TemplateProjectDao_Impl(this);
        }
        return _templateProjectDao;
      }
    }
  }

  /**
   * Lazily creates CloudDraftRelationDao_Impl. The first caller through the lock pays the
   * construction cost, and every later caller returns the cached field.
   */
  @Override
  public CloudDraftRelationDao getCloudDraftRelationDao() {
    if (changeQuickRedirect488 != null) {
      PatchProxyResult proxy = PatchProxy.proxy(this, changeQuickRedirect488, false, 134697);
      if (proxy.isSupported) {
        return (CloudDraftRelationDao) proxy.result;
      }
    }
    if (_cloudDraftRelationDao != null) {
      return _cloudDraftRelationDao;
    } else {
      // The lock is held only while the field is checked and possibly filled. Constructing the DAO
      // inside it means other DAO getters wait for this construction to finish.
      synchronized(this) {
        if(_cloudDraftRelationDao == null) {
          _cloudDraftRelationDao = new CloudDraftRelationDao_Impl(this);
        }
        return _cloudDraftRelationDao;
      }
    }
  }

  /**
   * Lazily creates ImportExternalFontsDao_Impl. Callers on any thread may use this getter, because
   * the instance is published through the volatile field.
   */
  @Override
  public ImportExternalFontsDao getImportExternalFontsDao() {
    if (changeQuickRedirect488 != null) {
      PatchProxyResult proxy = PatchProxy.proxy(this, changeQuickRedirect488, false, 134717);
      if (proxy.isSupported) {
        return (ImportExternalFontsDao) proxy.result;
      }
    }
    if (_importExternalFontsDao != null) {
      return _importExternalFontsDao;
    } else {
      synchronized(this) {
        // Reached only by a thread that found the field null and holds the monitor, so this
        // constructor runs at most once per database object when the hook is not active.
        if(_importExternalFontsDao == null) {
          _importExternalFontsDao = new ImportExternalFontsDao_Impl(this);
        }
        return _importExternalFontsDao;
      }
    }
  }

  /**
   * Lazily creates MediaDataDao_Impl with the same double-checked locking as the other getters in
   * this class.
   */
  @Override
  public MediaDataDao getMediaDataDao() {
    if (changeQuickRedirect488 != null) {
      // The integer passed to the hook is unique to this getter, which keeps this method's patch
      // apart from those of the other DAO getters.
      PatchProxyResult proxy = PatchProxy.proxy(this, changeQuickRedirect488, false, 134713);
      if (proxy.isSupported) {
        return (MediaDataDao) proxy.result;
      }
    }
    if (_mediaDataDao != null) {
      return _mediaDataDao;
    } else {
      synchronized(this) {
        if(_mediaDataDao == null) {
          _mediaDataDao = new MediaDataDao_Impl(this);
        }
        return _mediaDataDao;
      }
    }
  }

  /**
   * Lazily creates SearchHistoryDao_Impl, the last of the seven cached DAOs. Like the others, a
   * hook result bypasses the cache completely.
   */
  @Override
  public SearchHistoryDao getSearchHistoryDao() {
    if (changeQuickRedirect488 != null) {
      PatchProxyResult proxy = PatchProxy.proxy(this, changeQuickRedirect488, false, 134722);
      if (proxy.isSupported) {
        return (SearchHistoryDao) proxy.result;
      }
    }
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }

  /**
   * Builds the tracker Room uses to tell observers which tables changed after a write.
   * RoomDatabase calls this while the database object is being set up. onOpen later binds the
   * tracker to the opened connection through internalInitInvalidationTracker.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    if (changeQuickRedirect488 != null) {
      PatchProxyResult proxy = PatchProxy.proxy(this, changeQuickRedirect488, false, 134693);
      if (proxy.isSupported) {
        return (InvalidationTracker) proxy.result;
      }
    }
    // Empty because none of the tables here is an FTS table with a separate content table that
    // changes would need to be mapped to.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database views are declared, so no view name has to be expanded into the tables it reads
    // from.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The 27 observed table names, in the same order as the CREATE statements. A table left out
    // here would still be created and cleared, but its changes would never reach observers. Names
    // are matched against the SQL table names, so library_music and beat_path keep their lowercase
    // spelling.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EffectCategory","EffectCache","StateEffect","library_music","beat_path","FavoriteSoundEffect","FavoriteSong","ExtractMusic","DownloadSong","ProjectSnapshot","UserResearch","CategoryEffect","TemplateProjectInfo","CloudDraftRelationInfo","ScreenRecordInfo","DraftReplacedVideo","ImportExternalFontsInfo","RecorderPromptInfo","ScanForIntelAlbumInfo","MediaData","CloudDraftUnSupportVideoInfo","ReplaceJobEntity","ProjectCheckInfo","SmartAdAssetsMarkCache","SearchHistoryCache","DraftPerformInfo","LynxNetCacheEntity");
  }

  /**
   * Empties all 27 tables in one transaction, keeps their schema, then compacts the file. If any
   * DELETE throws, every table keeps its rows, because the transaction then ends without being
   * marked successful.
   */
  @Override
  public void clearAllTables() {
    // When a patch handles the call, nothing is deleted here. The early return also skips the
    // main-thread assertion below.
    if (changeQuickRedirect488 != null && PatchProxy.proxy(this, changeQuickRedirect488, false, 134695).isSupported) {
      return;
    }
    // RoomDatabase throws IllegalStateException here on the main thread unless the builder allowed
    // main-thread queries. The deletes, checkpoint and VACUUM below can take a long time on a
    // large file.
    super.assertNotMainThread();
    // Obtained before the transaction starts, so the same connection serves the deletes and the
    // checkpoint and VACUUM in the finally block. If opening fails, the exception leaves before
    // any transaction begins.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is begun through RoomDatabase rather than directly on _db, so Room's own
      // bookkeeping, including the invalidation tracker, surrounds the deletes.
      super.beginTransaction();
      // DELETE without a WHERE clause removes every row but keeps the table. No table declares a
      // foreign key, so the order of these statements does not matter for constraint checks. For
      // AUTOINCREMENT tables such as CategoryEffect, SQLite keeps the counter in sqlite_sequence,
      // which DELETE does not reset. New ids after a clear therefore continue from the old highest
      // value instead of restarting at 1.
      _db.execSQL("DELETE FROM `EffectCategory`");
      _db.execSQL("DELETE FROM `EffectCache`");
      _db.execSQL("DELETE FROM `StateEffect`");
      _db.execSQL("DELETE FROM `library_music`");
      _db.execSQL("DELETE FROM `beat_path`");
      _db.execSQL("DELETE FROM `FavoriteSoundEffect`");
      _db.execSQL("DELETE FROM `FavoriteSong`");
      _db.execSQL("DELETE FROM `ExtractMusic`");
      _db.execSQL("DELETE FROM `DownloadSong`");
      _db.execSQL("DELETE FROM `ProjectSnapshot`");
      _db.execSQL("DELETE FROM `UserResearch`");
      _db.execSQL("DELETE FROM `CategoryEffect`");
      _db.execSQL("DELETE FROM `TemplateProjectInfo`");
      // CloudDraftRelationInfo and the other AUTOINCREMENT tables cleared here keep their id
      // counters, as described above. Only the row data is removed.
      _db.execSQL("DELETE FROM `CloudDraftRelationInfo`");
      _db.execSQL("DELETE FROM `ScreenRecordInfo`");
      _db.execSQL("DELETE FROM `DraftReplacedVideo`");
      _db.execSQL("DELETE FROM `ImportExternalFontsInfo`");
      _db.execSQL("DELETE FROM `RecorderPromptInfo`");
      _db.execSQL("DELETE FROM `ScanForIntelAlbumInfo`");
      _db.execSQL("DELETE FROM `MediaData`");
      _db.execSQL("DELETE FROM `CloudDraftUnSupportVideoInfo`");
      _db.execSQL("DELETE FROM `ReplaceJobEntity`");
      _db.execSQL("DELETE FROM `ProjectCheckInfo`");
      _db.execSQL("DELETE FROM `SmartAdAssetsMarkCache`");
      _db.execSQL("DELETE FROM `SearchHistoryCache`");
      _db.execSQL("DELETE FROM `DraftPerformInfo`");
      // LynxNetCacheEntity is the last of the 27 tables, matching the order of the tracker list
      // and of createAllTables.
      _db.execSQL("DELETE FROM `LynxNetCacheEntity`");
      // Reaching this line means all 27 deletes succeeded, and the transaction is marked for
      // commit. If any delete throws, control jumps to finally without this mark, and
      // endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. When the outermost transaction ends, Room refreshes its
      // invalidation tracker, so observers of the cleared tables are notified.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses to run VACUUM inside a transaction. If clearAllTables was called while an
      // outer transaction was still open, endTransaction above ended only the nested level, so
      // this check skips compaction instead of raising an error.
      if (!_db.inTransaction()) {
        // Rebuilds the database file to give back the space freed by the deletes. Because this
        // sequence sits in finally, it also runs after a clear that was rolled back.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the class list returned by a static method of its implementation.
   * When the database is built, Room uses this map to check that the converter instances given to
   * the builder cover what each DAO needs. The map has 25 DAO interfaces as keys, more than the
   * seven reached through the cached getters in this class.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    if (changeQuickRedirect488 != null) {
      // Hook for the whole map: a supported patch returns its own map, and none of the 25 entries
      // below is built.
      PatchProxyResult proxy = PatchProxy.proxy(this, changeQuickRedirect488, false, 134718);
      if (proxy.isSupported) {
        return (Map<Class<?>, List<Class<?>>>) proxy.result;
      }
    }
    // A fresh map on every call, filled in table order but keyed by DAO type rather than by table
    // name.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The implementation classes expose their list under different static method names:
    // getPatchClasses here, and getRequiredConverters, getRedirectClasses, getClassList or
    // getConverterClasses in later entries. Each is called as it stands, and its list is stored
    // unchanged.
    _typeConvertersMap.put(EffectCacheDao.class, EffectCacheDao_LVDatabaseReal_Impl.getPatchClasses());
    _typeConvertersMap.put(EffectDao.class, EffectDao_LVDatabaseReal_Impl.getPatchClasses());
    // CategoryDao, CategoryEffectDao, EffectDao and EffectCacheDao are paired with classes that
    // carry the LVDatabaseReal_Impl suffix instead of the plain _Impl suffix.
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_LVDatabaseReal_Impl.getRequiredConverters());
    _typeConvertersMap.put(BeatDao.class, BeatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteDao.class, FavoriteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExtraAudioDao.class, ExtraAudioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DownloadDao.class, DownloadDao_Impl.getPatchClasses());
    // ProjectSnapshotDao's list comes from getRedirectClasses, a name used only for this entry.
    _typeConvertersMap.put(ProjectSnapshotDao.class, ProjectSnapshotDao_Impl.getRedirectClasses());
    // UserResearchRecordDao's list comes from getClassList, which likewise appears only here.
    _typeConvertersMap.put(UserResearchRecordDao.class, UserResearchRecordDao_Impl.getClassList());
    _typeConvertersMap.put(CategoryEffectDao.class, CategoryEffectDao_LVDatabaseReal_Impl.getRequiredConverters());
    _typeConvertersMap.put(TemplateProjectDao.class, TemplateProjectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CloudDraftRelationDao.class, CloudDraftRelationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScreenRecordDao.class, ScreenRecordDao_Impl.getConverterClasses());
    _typeConvertersMap.put(DraftReplacedVideoDao.class, DraftReplacedVideoDao_Impl.getPatchClasses());
    _typeConvertersMap.put(ImportExternalFontsDao.class, ImportExternalFontsDao_Impl.getPatchClasses());
    _typeConvertersMap.put(RecorderPromptDao.class, RecorderPromptDao_Impl.getConverterClasses());
    _typeConvertersMap.put(ScanForIntelligentAlbumDao.class, ScanForIntelligentAlbumDao_Impl.getConverterClasses());
    _typeConvertersMap.put(MediaDataDao.class, MediaDataDao_Impl.getPatchClasses());
    _typeConvertersMap.put(CloudDraftUnSupportVideoDao.class, CloudDraftUnSupportVideoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReplaceJobDao.class, ReplaceJobDao_Impl.getConverterClasses());
    _typeConvertersMap.put(ProjectCheckInfoDao.class, ProjectCheckInfoDao_Impl.getPatchClasses());
    _typeConvertersMap.put(SmartAdAssetsMarkCacheDao.class, SmartAdAssetsMarkCacheDao_Impl.getConverterClasses());
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getConverterClasses());
    _typeConvertersMap.put(DraftPerformInfoDao.class, DraftPerformInfoDao_Impl.getPatchClasses());
    _typeConvertersMap.put(LynxNetCacheDao.class, LynxNetCacheDao_Impl.getPatchClasses());
    // A DAO interface left out of this map is not checked by Room for required converters.
    return _typeConvertersMap;
  }

  /**
   * Returns the automatic migrations Room should register. There are none, so the spec map is not
   * used by the body and is only passed on to the hotfix hook.
   */
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    if (changeQuickRedirect488 != null) {
      PatchProxyResult proxy = PatchProxy.proxy(autoMigrationSpecsMap, this, changeQuickRedirect488, false, 134720);
      if (proxy.isSupported) {
        return (List<Migration>) proxy.result;
      }
    }
    // Arrays.asList with no arguments gives an empty fixed-size list. A caller that tries to add
    // to it gets UnsupportedOperationException, unlike the mutable set returned by
    // getRequiredAutoMigrationSpecs.
    return Arrays.asList();
  }

  /**
   * Builds the SupportSQLiteOpenHelper that actually opens the database file. Room calls this
   * during init with the builder's configuration. The helper's callback is a RoomOpenHelper, which
   * on each open creates, migrates or validates the schema through the anonymous delegate defined
   * here.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    if (changeQuickRedirect488 != null) {
      // The configuration is the first hook argument, so a patch can build its own helper from the
      // same settings.
      PatchProxyResult proxy = PatchProxy.proxy(config, this, changeQuickRedirect488, false, 134694);
      if (proxy.isSupported) {
        return (SupportSQLiteOpenHelper) proxy.result;
      }
    }
    // RoomOpenHelper gets the configuration, for migrations and callbacks, this delegate, and two
    // hash strings given after the delegate body. On open, the hash stored in room_master_table
    // must match one of those strings, or Room treats the schema as changed. The first string is
    // the one createAllTables writes. The delegate's argument 129 is the schema version; SQLite's
    // user_version is compared with it to decide whether migrations run.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(129) {
      // Separate patch slot for the delegate's methods, independent of changeQuickRedirect488.
      public static ChangeQuickRedirect changeQuickRedirect;

      {
        // Hook in the instance initializer, passed the outer database and the version 129. As in
        // the outer constructor, its result does not change construction.
        if (changeQuickRedirect != null && PatchProxy.proxy(LVDatabaseReal_Impl.this, 129, this, changeQuickRedirect, false, 134689).isSupported) {
        }
      }

      // Creates every table in a new database file, then records the schema identity. Room calls
      // it when the file has no schema yet, and after dropAllTables during a destructive
      // migration. Each statement uses IF NOT EXISTS, so a table that already exists keeps its old
      // columns instead of being replaced.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // A supported patch skips all statements below, including the identity-hash row.
        if (changeQuickRedirect != null && PatchProxy.proxy(_db, this, changeQuickRedirect, false, 134690).isSupported) {
          return;
        }
        // Column order here sets the physical order in the file. onValidateSchema compares columns
        // by name, so reordering a definition here does not break validation on its own.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EffectCategory` (`categoryId` TEXT NOT NULL, `name` TEXT NOT NULL, `iconNormalUrl` TEXT NOT NULL, `iconSelectedUrl` TEXT NOT NULL, `panelName` TEXT NOT NULL, `pTime` INTEGER NOT NULL, PRIMARY KEY(`categoryId`))");
        // The key column is spelled _key. Backticks quote every identifier, which is also what
        // allows a column named order in StateEffect and TemplateProjectInfo even though order is
        // an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EffectCache` (`_key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`_key`))");
        // Five columns, thumbnail, previewCover, selectedIcon, categoryId and category, are
        // declared without NOT NULL and may hold NULL. Every other StateEffect column rejects NULL
        // and has no default, so an insert must supply values for all of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StateEffect` (`effectId` TEXT NOT NULL, `strength` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `name` TEXT NOT NULL, `hint` TEXT NOT NULL, `sdkVersion` TEXT NOT NULL, `appVersion` TEXT NOT NULL, `fileUrl` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `type` TEXT NOT NULL, `devicePlatform` TEXT NOT NULL, `zipPath` TEXT NOT NULL, `unzipPath` TEXT NOT NULL, `status` INTEGER NOT NULL, `tags` TEXT NOT NULL, `tagsUpdatedAt` TEXT NOT NULL, `internal` INTEGER NOT NULL, `thumbnail` TEXT, `previewCover` TEXT, `selectedIcon` TEXT, `categoryId` TEXT, `category` TEXT, `panelName` TEXT NOT NULL, `duration` INTEGER NOT NULL, `canvasUrl` TEXT NOT NULL, `defaultDuration` INTEGER NOT NULL, `isOverlap` INTEGER NOT NULL, `resourceId` TEXT NOT NULL, `categoryKey` TEXT NOT NULL, `unicode` TEXT NOT NULL, `pTime` INTEGER NOT NULL, `fontMd5` TEXT NOT NULL, `isKtvText` INTEGER NOT NULL, `resourceType` TEXT NOT NULL, `extra` TEXT NOT NULL, `materialUrl` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`effectId`))");
        // Column names here use snake_case, unlike most tables in this class. onValidateSchema
        // looks them up with the same spelling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `library_music` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `author` TEXT NOT NULL, `duration` INTEGER NOT NULL, `cover_hd` TEXT NOT NULL, `cover_large` TEXT NOT NULL, `cover_medium` TEXT NOT NULL, `cover_thumb` TEXT NOT NULL, `url` TEXT NOT NULL, `beat_url` TEXT NOT NULL, `melody_url` TEXT NOT NULL, `default_beat` TEXT NOT NULL, `beat_percent` INTEGER NOT NULL, `beat_level` INTEGER NOT NULL, `origin` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Two-column table keyed by url. Inserting a second row with the same url conflicts on the
        // primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `beat_path` (`url` TEXT NOT NULL, `path` TEXT NOT NULL, PRIMARY KEY(`url`))");
        // An INTEGER PRIMARY KEY without AUTOINCREMENT makes id an alias for the rowid. Inserted
        // rows supply the value, and after deletes SQLite may reuse freed numbers when it assigns
        // one itself.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteSoundEffect` (`id` INTEGER NOT NULL, `status` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `title` TEXT NOT NULL, `duration` INTEGER NOT NULL, `previewUrl` TEXT NOT NULL, `author` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Shares the id, status, isFavorite, title, duration, previewUrl, author and timestamp
        // columns with FavoriteSoundEffect and adds cover, beat and source columns. The two tables
        // are separate and are cleared together in clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteSong` (`id` INTEGER NOT NULL, `status` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `title` TEXT NOT NULL, `duration` INTEGER NOT NULL, `previewUrl` TEXT NOT NULL, `hdCoverUrl` TEXT NOT NULL, `largeCoverUrl` TEXT NOT NULL, `mediumCoverUrl` TEXT NOT NULL, `thumbCoverUrl` TEXT NOT NULL, `author` TEXT NOT NULL, `beatUrl` TEXT NOT NULL, `melodyUrl` TEXT NOT NULL, `beatDefault` TEXT NOT NULL, `beatLevel` INTEGER NOT NULL, `beatPercent` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `sourcePlatform` INTEGER NOT NULL, `isCommerce` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // ExtractMusic and DownloadSong both have id, filePath, name, duration and timestamp
        // columns. DownloadSong adds downloadUrl and shareUrl ahead of id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExtractMusic` (`id` INTEGER NOT NULL, `filePath` TEXT NOT NULL, `name` TEXT NOT NULL, `duration` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The primary key is id even though it is the third column. onValidateSchema reflects this
        // with key position 1 on id and 0 on the two url columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadSong` (`downloadUrl` TEXT NOT NULL, `shareUrl` TEXT NOT NULL, `id` INTEGER NOT NULL, `filePath` TEXT NOT NULL, `name` TEXT NOT NULL, `duration` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // 64 columns keyed by the text id. Every column added here also needs a matching entry in
        // onValidateSchema, whose map for this table holds exactly 64 entries.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProjectSnapshot` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `version` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `cover` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `size` INTEGER NOT NULL, `segmentCount` INTEGER NOT NULL, `type` TEXT NOT NULL, `templateType` TEXT NOT NULL, `subTemplateType` INTEGER NOT NULL, `templateId` TEXT NOT NULL, `fromPersonalTab` TEXT NOT NULL, `needPurchase` INTEGER NOT NULL, `price` INTEGER NOT NULL, `productId` TEXT NOT NULL, `currencyCode` TEXT NOT NULL, `downloadTime` INTEGER NOT NULL, `editType` TEXT NOT NULL, `needUnLockByAd` INTEGER NOT NULL, `isScriptTemplate` INTEGER NOT NULL, `isTextSampleContent` INTEGER NOT NULL, `alreadyExport` INTEGER NOT NULL, `finishedCount` INTEGER NOT NULL, `isFromCloud` INTEGER NOT NULL, `cloudUploadPlatform` TEXT NOT NULL, `shootType` TEXT NOT NULL, `ttvMaterialInfo` TEXT NOT NULL, `isAutoRead` INTEGER NOT NULL, `itemType` INTEGER NOT NULL, `purchaseInfo` TEXT NOT NULL, `hasConvertedCombinations` INTEGER NOT NULL, `enterFrom` TEXT NOT NULL, `ruleId` TEXT NOT NULL, `commerceInfo` TEXT NOT NULL, `syncFromCN` INTEGER NOT NULL, `subType` TEXT NOT NULL, `adPartFeedItemId` TEXT NOT NULL, `adPartAuthorId` TEXT NOT NULL, `adPartFeedItemTitle` TEXT NOT NULL, `templateDuration` TEXT NOT NULL, `templateTag` TEXT NOT NULL, `scriptContent` TEXT NOT NULL, `freeRenderIndexModeOn` INTEGER NOT NULL, `enableFilterEffect` INTEGER NOT NULL, `feedVid` TEXT NOT NULL, `enterpriseId` TEXT NOT NULL, `enterpriseUid` TEXT NOT NULL, `generatedByCopy` INTEGER NOT NULL, `recommendParams` TEXT NOT NULL, `isOneoffType` INTEGER NOT NULL, `adMakerInfo` TEXT NOT NULL, `trashRemovedTime` INTEGER NOT NULL, `trashExpiredTime` INTEGER NOT NULL, `isPropertyFavorites` INTEGER NOT NULL, `hasI2iGameplay` INTEGER NOT NULL, `ugCampaignParams` TEXT NOT NULL, `templateSourceInfosJson` TEXT NOT NULL, `singleFunctionType` INTEGER NOT NULL, `draftLocalCreateTime` INTEGER NOT NULL, `extraVersion` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by url, with an integer count and an integer click column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserResearch` (`url` TEXT NOT NULL, `displayCount` INTEGER NOT NULL, `isClick` INTEGER NOT NULL, PRIMARY KEY(`url`))");
        // AUTOINCREMENT keeps ids strictly increasing: SQLite records the highest id used in
        // sqlite_sequence and never hands out a smaller one, even after deletes. The ordering
        // column in this table is named _order, not order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryEffect` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` TEXT NOT NULL, `effectId` TEXT NOT NULL, `_order` INTEGER NOT NULL, `panelName` TEXT NOT NULL)");
        // 187 columns keyed by projectId, the largest statement here. It must stay in step with
        // the 187 entries checked in onValidateSchema, or the schema check that Room runs after
        // creating or migrating the file fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TemplateProjectInfo` (`projectId` TEXT NOT NULL, `templateType` TEXT NOT NULL, `supportDynamicSlots` INTEGER NOT NULL, `supportExtendSlots` INTEGER NOT NULL, `dynamicSlotsConfigJsonStr` TEXT NOT NULL, `dynamicSlotsConfigT2DStr` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `categoryRank` INTEGER NOT NULL, `hasEditText` TEXT NOT NULL, `pageEnterFrom` TEXT NOT NULL, `enterFrom` TEXT NOT NULL, `entryEnterFrom` TEXT NOT NULL, `tabName` TEXT NOT NULL, `editType` TEXT NOT NULL, `duration` INTEGER NOT NULL, `order` INTEGER NOT NULL, `pipCount` INTEGER NOT NULL, `isOwn` TEXT NOT NULL, `shootCount` TEXT NOT NULL, `isWatermark` INTEGER NOT NULL, `authorId` TEXT NOT NULL, `typeId` TEXT NOT NULL, `searchId` TEXT NOT NULL, `entrySearchId` TEXT NOT NULL, `searchRank` INTEGER NOT NULL, `price` INTEGER NOT NULL, `firstCategory` TEXT NOT NULL, `isShared` INTEGER NOT NULL, `sharedText` TEXT NOT NULL, `isVolumeChange` INTEGER NOT NULL, `isUseFilter` TEXT NOT NULL, `fromTemplateId` TEXT NOT NULL, `selfTemplateId` TEXT NOT NULL, `replicateFromType` TEXT NOT NULL, `topicId` TEXT NOT NULL, `topicName` TEXT NOT NULL, `topicRank` INTEGER NOT NULL, `isAutoSelect` INTEGER NOT NULL, `query` TEXT NOT NULL, `channel` TEXT NOT NULL, `source` TEXT NOT NULL, `searchPosition` TEXT NOT NULL, `searchEventPage` TEXT NOT NULL, `subTab` TEXT NOT NULL, `isFollow` TEXT NOT NULL, `position` TEXT NOT NULL, `rootCategory` TEXT NOT NULL, `subCategory` TEXT NOT NULL, `awemeLink` TEXT NOT NULL, `searchArea` TEXT NOT NULL, `hotListOrder` TEXT NOT NULL, `hasRelatedMaterial` INTEGER NOT NULL, `isRecordFirst` INTEGER NOT NULL, `fragmentCount` INTEGER NOT NULL, `replaceFragmentCnt` INTEGER NOT NULL, `musicRecommendKey` TEXT NOT NULL, `musicRecommendTaskId` TEXT NOT NULL, `scannedMaterialCnt` TEXT NOT NULL, `scannedMaterialUsedCnt` TEXT NOT NULL, `isCurUseOriginalMusic` INTEGER NOT NULL, `originalTemplateUrlDirName` TEXT NOT NULL, `hasShootReplace` INTEGER NOT NULL, `digitalTemplateType` INTEGER NOT NULL, `digitalIntelligentSegmentCnt` INTEGER NOT NULL, `isFromRecPopup` TEXT NOT NULL, `isFromFeedRecBubble` TEXT NOT NULL, `taskId` TEXT NOT NULL, `taskName` TEXT NOT NULL, `isReplaceMusic` INTEGER NOT NULL, `drawType` TEXT NOT NULL, `challengeStatus` INTEGER NOT NULL, `challengeInfosJsonStr` TEXT NOT NULL, `topicCollectionName` TEXT NOT NULL, `isScriptTemplate` INTEGER NOT NULL, `scriptCntAll` INTEGER NOT NULL, `hotTrending` TEXT NOT NULL, `hotTrendingCategory` TEXT NOT NULL, `hotTrendingRank` INTEGER NOT NULL, `isAnniversaryTemplate` INTEGER NOT NULL, `anniversaryType` TEXT NOT NULL, `subCategoryId` TEXT NOT NULL, `topicPageTab` TEXT NOT NULL, `hashTags` TEXT NOT NULL, `searchRawQuery` TEXT NOT NULL, `purchaseInfo` TEXT NOT NULL, `categoryList` TEXT NOT NULL, `isClockin` TEXT NOT NULL, `isPin` INTEGER NOT NULL, `aladdinId` TEXT NOT NULL, `ruleId` TEXT NOT NULL, `musicEditSwitch` INTEGER NOT NULL, `changeSongStatus` INTEGER NOT NULL, `searchResultId` TEXT NOT NULL, `extraReport` TEXT NOT NULL, `mute` INTEGER NOT NULL, `templateStatus` TEXT NOT NULL, `syncFromCN` INTEGER NOT NULL, `publishCountry` TEXT NOT NULL, `templatePath` TEXT NOT NULL, `canAutoFill` INTEGER NOT NULL, `enableFilterEffect` INTEGER NOT NULL, `enableEditPrompt` INTEGER NOT NULL, `enableUseI2i` INTEGER NOT NULL, `replicateEnableUseI2i` INTEGER NOT NULL, `shopId` TEXT NOT NULL, `originTemplateId` TEXT NOT NULL, `intelligentRequestId` TEXT NOT NULL, `entryRequestId` TEXT NOT NULL, `enterFromMusicId` TEXT NOT NULL, `enterFromMusicStart` INTEGER NOT NULL, `replicateMusicInfo` TEXT NOT NULL, `hasNoOriginalAudioTrack` INTEGER NOT NULL, `promptTextCnt` TEXT NOT NULL, `promptTextDetail` TEXT NOT NULL, `homePageFromVideoTypeId` TEXT NOT NULL, `homePageFromPage` TEXT NOT NULL, `replicatedProjectUrl` TEXT NOT NULL, `hasShoot` INTEGER NOT NULL, `smartAdProduct` TEXT NOT NULL, `smartAdSellingPoint` TEXT NOT NULL, `smartAdRoutine` TEXT NOT NULL, `smartAdBrand` TEXT NOT NULL, `smartAdPrice` TEXT NOT NULL, `smartAdAudience` TEXT NOT NULL, `smartAdPromotion` TEXT NOT NULL, `smartAdChoiceDuration` TEXT NOT NULL, `smartAdGenerateMethod` TEXT NOT NULL, `smartAdVideoId` TEXT NOT NULL, `smartAdRequestId` TEXT NOT NULL, `currentScriptId` INTEGER NOT NULL, `voiceoverTemplateExtra` TEXT NOT NULL, `groupSpaceId` TEXT NOT NULL, `reportInfoString` TEXT NOT NULL, `boostType` TEXT NOT NULL, `fakeTemplate` INTEGER NOT NULL, `fakeTemplateId` TEXT NOT NULL, `freePaidTemplate` INTEGER NOT NULL, `templateSource` TEXT NOT NULL, `isInsContentTemplate` INTEGER NOT NULL, `subTemplateType` INTEGER NOT NULL, `isHolidayActivityAnchor` INTEGER NOT NULL, `holidayActivityAnchorId` TEXT NOT NULL, `holidayActivityAnchorName` TEXT NOT NULL, `videoType` TEXT NOT NULL, `isFromTemplateSame` INTEGER NOT NULL, `isSmartTemplateV3` INTEGER NOT NULL, `isSmartTemplateV5` INTEGER NOT NULL, `aiVideoSubType` TEXT NOT NULL, `promptTitle` TEXT NOT NULL, `promptContent` TEXT NOT NULL, `isNeedOrganized` INTEGER NOT NULL, `recDuration` INTEGER NOT NULL, `isAIAbility` INTEGER NOT NULL, `aiAbilityType` TEXT NOT NULL, `ugCampaignParams` TEXT NOT NULL, `anchorInfoJsonStr` TEXT NOT NULL, `recommendMusicRequestId` TEXT NOT NULL, `isFromIntelligentPreview` INTEGER NOT NULL, `autoCutResultType` TEXT NOT NULL, `isAiGenerate` INTEGER NOT NULL, `thinkingStage` TEXT NOT NULL, `aiGenDraftId` TEXT NOT NULL, `aiTaskId` TEXT NOT NULL, `aiDraftCloudPath` TEXT NOT NULL, `intelligentTabName` TEXT NOT NULL, `selectMusicId` TEXT NOT NULL, `aiMomentTaskId` TEXT NOT NULL, `isPostMute` INTEGER NOT NULL, `fragmentChangeType` TEXT NOT NULL, `isDreaminaTemplate` INTEGER NOT NULL, `aiMusicInfoJsonStr` TEXT NOT NULL, `templateAdCreditPoint` INTEGER NOT NULL, `enableCreditExport` INTEGER NOT NULL, `liveExport` INTEGER NOT NULL, `behaveTraceId` TEXT NOT NULL, `highlightClipConfigStr` TEXT NOT NULL, `exportRewardInfo` TEXT NOT NULL, `recommendScore` TEXT NOT NULL, `aiStoryTaskId` TEXT NOT NULL, `musicTextInfo` TEXT NOT NULL, `replicateWorkSource` TEXT NOT NULL, `prevTemplateId` TEXT NOT NULL, `businessVideoGenExtraReportParams` TEXT NOT NULL, `templateId` TEXT NOT NULL, `logId` TEXT NOT NULL, `adType` TEXT NOT NULL, PRIMARY KEY(`projectId`))");
        // The AUTOINCREMENT id is separate from projectId, and no unique index exists, so the
        // schema does not stop two rows sharing the same projectId and uid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CloudDraftRelationInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `projectId` TEXT NOT NULL, `localUpdateTime` INTEGER NOT NULL, `upKey` TEXT NOT NULL, `upUpdateTime` INTEGER NOT NULL, `upPackageId` INTEGER NOT NULL, `upCompleteAt` INTEGER NOT NULL, `upStartTime` INTEGER NOT NULL, `upEndTime` INTEGER NOT NULL, `downKey` TEXT NOT NULL, `downUpdateTime` INTEGER NOT NULL, `downPackageId` INTEGER NOT NULL, `downCompleteAt` INTEGER NOT NULL, `downStartTime` INTEGER NOT NULL, `downEndTime` INTEGER NOT NULL, `clKey` TEXT NOT NULL, `clUpdateTime` INTEGER NOT NULL, `clPackageId` INTEGER NOT NULL, `clCompleteAt` INTEGER NOT NULL, `createSourceInfo` TEXT NOT NULL, `spaceId` INTEGER NOT NULL)");
        // AUTOINCREMENT id plus path, display name, duration and timestamp. filePath is not
        // unique, so the same path may appear in more than one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScreenRecordInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filePath` TEXT NOT NULL, `displayName` TEXT NOT NULL, `duration` INTEGER NOT NULL, `addTimestamp` INTEGER NOT NULL)");
        // Keyed by the text id. projectId and materialId are ordinary columns with no index, so
        // lookups by them scan the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DraftReplacedVideo` (`id` TEXT NOT NULL, `projectId` TEXT NOT NULL, `materialId` TEXT NOT NULL, `originPath` TEXT NOT NULL, `newPath` TEXT NOT NULL, `metaType` TEXT NOT NULL, `reversePath` TEXT NOT NULL, `intensifiesPath` TEXT NOT NULL, `reverseIntensifiesPath` TEXT NOT NULL, `gameplayPath` TEXT NOT NULL, `videoAlgorithmPath` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT id with uid, fileName, fontId, path and timestamp. None of these has a
        // uniqueness constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ImportExternalFontsInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `fileName` TEXT NOT NULL, `fontId` TEXT NOT NULL, `path` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
        // Thirteen columns with an AUTOINCREMENT id. The text size, speed, color, position and
        // alpha values are stored as integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecorderPromptInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `textSize` INTEGER NOT NULL, `textSpeed` INTEGER NOT NULL, `textColor` INTEGER NOT NULL, `lastPosition` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `bgAlpha` INTEGER NOT NULL, `autoReadSwitch` INTEGER NOT NULL, `draftType` INTEGER NOT NULL, `ugCampaignParams` TEXT NOT NULL)");
        // Keyed by sourceProjectId, so each source project has at most one row. targetProjectId is
        // an ordinary column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScanForIntelAlbumInfo` (`sourceProjectId` TEXT NOT NULL, `targetProjectId` TEXT NOT NULL, `templateId` TEXT NOT NULL, `status` INTEGER NOT NULL, `material` TEXT NOT NULL, `title` TEXT NOT NULL, `cover` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `hasLook` INTEGER NOT NULL, `hasDraftDel` INTEGER NOT NULL, `hasIntelligentAlbumDel` INTEGER NOT NULL, `sourceDraftEditType` TEXT NOT NULL, `videoCut` INTEGER NOT NULL, `imageCut` INTEGER NOT NULL, `videoType` INTEGER NOT NULL, `momentRank` INTEGER NOT NULL, `coverVideo` TEXT NOT NULL, `coverVideoWidth` INTEGER NOT NULL, `coverVideoHeight` INTEGER NOT NULL, PRIMARY KEY(`sourceProjectId`))");
        // The smallest table: an integer id key and a duration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MediaData` (`id` INTEGER NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Single-column table whose primary key is the file path, so it behaves as a set of paths,
        // and inserting the same path twice conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CloudDraftUnSupportVideoInfo` (`filePath` TEXT NOT NULL, PRIMARY KEY(`filePath`))");
        // Keyed by originCutSameDataId. projectId is not unique, so one project can have several
        // rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReplaceJobEntity` (`originCutSameDataId` TEXT NOT NULL, `projectId` TEXT NOT NULL, `isReverse` INTEGER NOT NULL, `saveDir` TEXT NOT NULL, `path` TEXT NOT NULL, `sourcePath` TEXT NOT NULL, `mediaType` INTEGER NOT NULL, `uri` TEXT NOT NULL, PRIMARY KEY(`originCutSameDataId`))");
        // One row per projectId, holding a time value and an integer click column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProjectCheckInfo` (`projectId` TEXT NOT NULL, `checkMaterialTime` INTEGER NOT NULL, `isClickCanvas` INTEGER NOT NULL, PRIMARY KEY(`projectId`))");
        // assetId is the key, so each asset holds a single type value at a time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SmartAdAssetsMarkCache` (`assetId` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`assetId`))");
        // AUTOINCREMENT id with scene, info and insertTime. The schema sets no limit on how many
        // rows a scene may have.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistoryCache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scene` TEXT NOT NULL, `info` TEXT NOT NULL, `insertTime` INTEGER NOT NULL)");
        // Keyed by draftId, with an upload time and a text key column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DraftPerformInfo` (`draftId` TEXT NOT NULL, `uploadedTime` INTEGER NOT NULL, `tosKey` TEXT NOT NULL, PRIMARY KEY(`draftId`))");
        // cacheKey is not declared unique, so only the AUTOINCREMENT id tells apart rows that
        // share a key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LynxNetCacheEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cacheKey` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `expirationTime` INTEGER NOT NULL)");
        // Room's bookkeeping table holding the schema identity hash. It is not in clearAllTables,
        // dropAllTables or the tracker list, so clearing or dropping the data tables leaves the
        // stored hash in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row under id 42, so running this again overwrites
        // the stored hash instead of adding a second row. The string must equal the first hash
        // passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ce5b1e0432ebac8231b0370e8f389989')");
      }

      // Drops every data table during a destructive migration, which Room uses when no migration
      // path covers the version change and the builder allows falling back to one. Room then calls
      // createAllTables to rebuild an empty schema.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // A supported patch skips both the drops and the destructive-migration callbacks.
        if (changeQuickRedirect != null && PatchProxy.proxy(_db, this, changeQuickRedirect, false, 134688).isSupported) {
          return;
        }
        // DROP TABLE IF EXISTS tolerates a table that an older schema never had. SQLite also
        // removes each table's indexes and triggers along with it.
        _db.execSQL("DROP TABLE IF EXISTS `EffectCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `EffectCache`");
        _db.execSQL("DROP TABLE IF EXISTS `StateEffect`");
        _db.execSQL("DROP TABLE IF EXISTS `library_music`");
        _db.execSQL("DROP TABLE IF EXISTS `beat_path`");
        _db.execSQL("DROP TABLE IF EXISTS `FavoriteSoundEffect`");
        _db.execSQL("DROP TABLE IF EXISTS `FavoriteSong`");
        _db.execSQL("DROP TABLE IF EXISTS `ExtractMusic`");
        _db.execSQL("DROP TABLE IF EXISTS `DownloadSong`");
        _db.execSQL("DROP TABLE IF EXISTS `ProjectSnapshot`");
        _db.execSQL("DROP TABLE IF EXISTS `UserResearch`");
        _db.execSQL("DROP TABLE IF EXISTS `CategoryEffect`");
        _db.execSQL("DROP TABLE IF EXISTS `TemplateProjectInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `CloudDraftRelationInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `ScreenRecordInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `DraftReplacedVideo`");
        _db.execSQL("DROP TABLE IF EXISTS `ImportExternalFontsInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `RecorderPromptInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `ScanForIntelAlbumInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `MediaData`");
        _db.execSQL("DROP TABLE IF EXISTS `CloudDraftUnSupportVideoInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `ReplaceJobEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ProjectCheckInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `SmartAdAssetsMarkCache`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchHistoryCache`");
        _db.execSQL("DROP TABLE IF EXISTS `DraftPerformInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `LynxNetCacheEntity`");
        // Builder callbacks hear about the destructive migration after the tables are gone, on the
        // same connection. mCallbacks is null when no callback was registered, hence the check.
        if (mCallbacks != null) {
          // The size is read once before the loop, so a callback added during notification is not
          // reached in this pass.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after the tables are first created and passes the new database to each registered
      // RoomDatabase.Callback, in list order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (changeQuickRedirect != null && PatchProxy.proxy(_db, this, changeQuickRedirect, false, 134687).isSupported) {
          return;
        }
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the database is opened, after creation, migration or validation has
      // succeeded.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        if (changeQuickRedirect != null && PatchProxy.proxy(_db, this, changeQuickRedirect, false, 134686).isSupported) {
          return;
        }
        // Stores the open connection in RoomDatabase before anything else, so the tracker setup
        // and the callbacks below see the database as open.
        mDatabase = _db;
        // Sets up the tracker's temporary table on this connection and links it to the
        // InvalidationTracker built by createInvalidationTracker. From here on, writes made
        // through DAOs notify observers.
        internalInitInvalidationTracker(_db);
        // User callbacks run last, so each one sees a fully initialized database, with
        // invalidation tracking already working.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before Room runs migrations. DBUtil.dropFtsSyncTriggers removes triggers named in
      // Room's FTS sync style, so a migration can rebuild tables without those triggers firing
      // against missing tables. No table here is an FTS table, so there is normally nothing to
      // drop.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        if (changeQuickRedirect != null && PatchProxy.proxy(_db, this, changeQuickRedirect, false, 134691).isSupported) {
          return;
        }
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing runs after migrations, and this callback has no hotfix hook.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the schema the code expects with what the opened file contains, table by table,
      // in the order of createAllTables. The first table that differs gives a failing result with
      // an Expected/Found message, and later tables are not checked. Room runs this after creating
      // or migrating the database and throws IllegalStateException with the message when it fails.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // A supported patch decides validity by itself, and none of the 27 comparisons below runs.
        if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.proxy(_db, this, changeQuickRedirect, false, 134692);
          if (proxy.isSupported) {
            return (RoomOpenHelper.ValidationResult) proxy.result;
          }
        }
        // Capacity 6 equals the number of EffectCategory columns put below. Every table's map is
        // sized to its column count, for instance 37 for StateEffect, 64 for ProjectSnapshot and
        // 187 for TemplateProjectInfo. The size only avoids rehashing and has no effect on the
        // comparison.
        final HashMap<String, TableInfo.Column> _columnsEffectCategory = new HashMap<String, TableInfo.Column>(6);
        // The arguments are name, declared SQL type, NOT NULL flag, position in the primary key (1
        // for the first key column, 0 for a column outside the key), default value and an origin
        // marker. categoryId gets 1 because the CREATE statement declares PRIMARY KEY(categoryId).
        _columnsEffectCategory.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectCategory.put("iconNormalUrl", new TableInfo.Column("iconNormalUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectCategory.put("iconSelectedUrl", new TableInfo.Column("iconSelectedUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectCategory.put("panelName", new TableInfo.Column("panelName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectCategory.put("pTime", new TableInfo.Column("pTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets, because the CREATE statements declare neither. If an
        // index were created in SQL without also being listed here, the table would fail
        // validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEffectCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEffectCategory = new HashSet<TableInfo.Index>(0);
        // The expected description, assembled from the column map and the two sets above.
        final TableInfo _infoEffectCategory = new TableInfo("EffectCategory", _columnsEffectCategory, _foreignKeysEffectCategory, _indicesEffectCategory);
        final TableInfo _existingEffectCategory = TableInfo.read(_db, "EffectCategory");
        // Equality compares the table name, the column maps by name, the foreign keys and the
        // indices; column order in the file does not count. For example, if the file's
        // EffectCategory lacks pTime, its column map has 5 entries against the expected 6, and the
        // check fails here.
        if (!_infoEffectCategory.equals(_existingEffectCategory)) {
          // The message names the table and its entity class, then prints both descriptions, so a
          // failed migration shows exactly which column differs.
          return new RoomOpenHelper.ValidationResult(false, "EffectCategory(com.lemon.lv.database.entity.EffectCategory).\n"
                  + " Expected:\n" + _infoEffectCategory + "\n"
                  + " Found:\n" + _existingEffectCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsEffectCache = new HashMap<String, TableInfo.Column>(2);
        // EffectCache is keyed by _key, so that column alone has key position 1.
        _columnsEffectCache.put("_key", new TableInfo.Column("_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectCache.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEffectCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEffectCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEffectCache = new TableInfo("EffectCache", _columnsEffectCache, _foreignKeysEffectCache, _indicesEffectCache);
        final TableInfo _existingEffectCache = TableInfo.read(_db, "EffectCache");
        if (!_infoEffectCache.equals(_existingEffectCache)) {
          return new RoomOpenHelper.ValidationResult(false, "EffectCache(com.lemon.lv.database.entity.EffectCache).\n"
                  + " Expected:\n" + _infoEffectCache + "\n"
                  + " Found:\n" + _existingEffectCache);
        }
        // 37 StateEffect columns, matching the CREATE statement one for one.
        final HashMap<String, TableInfo.Column> _columnsStateEffect = new HashMap<String, TableInfo.Column>(37);
        _columnsStateEffect.put("effectId", new TableInfo.Column("effectId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateEffect.put("strength", new TableInfo.Column("strength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateEffect.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateEffect.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateEffect.put("hint", new TableInfo.Column("hint", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateEffect.put("sdkVersion", new TableInfo.Column("sdkVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateEffect.put("appVersion", new TableInfo.Column("appVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateEffect.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateEffect.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateEffect.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateEffect.put("devicePlatform", new TableInfo.Column("devicePlatform", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateEffect.put("zipPath", new TableInfo.Column("zipPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateEffect.put("unzipPath", new TableInfo.Column("unzipPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateEffect.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateEffect.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateEffect.put("tagsUpdatedAt", new TableInfo.Column("tagsUpdatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateEffect.put("internal", new TableInfo.Column("internal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This entry and the next four pass false for NOT NULL, matching the five columns declared
        // without NOT NULL in createAllTables. Changing only one side makes the table fail
        // validation.
        _columnsStateEffect.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateEffect.put("previewCover", new TableInfo.Column("previewCover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateEffect.put("selectedIcon", new TableInfo.Column("selectedIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateEffect.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateEffect.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateEffect.put("panelName", new TableInfo.Column("panelName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateEffect.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateEffect.put("canvasUrl", new TableInfo.Column("canvasUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateEffect.put("defaultDuration", new TableInfo.Column("defaultDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateEffect.put("isOverlap", new TableInfo.Column("isOverlap", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateEffect.put("resourceId", new TableInfo.Column("resourceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateEffect.put("categoryKey", new TableInfo.Column("categoryKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateEffect.put("unicode", new TableInfo.Column("unicode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateEffect.put("pTime", new TableInfo.Column("pTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateEffect.put("fontMd5", new TableInfo.Column("fontMd5", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateEffect.put("isKtvText", new TableInfo.Column("isKtvText", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateEffect.put("resourceType", new TableInfo.Column("resourceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateEffect.put("extra", new TableInfo.Column("extra", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStateEffect.put("materialUrl", new TableInfo.Column("materialUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Looked up by the plain name order. The backticks in the CREATE statement only quote the
        // name and are not part of the stored column name.
        _columnsStateEffect.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStateEffect = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStateEffect = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStateEffect = new TableInfo("StateEffect", _columnsStateEffect, _foreignKeysStateEffect, _indicesStateEffect);
        final TableInfo _existingStateEffect = TableInfo.read(_db, "StateEffect");
        if (!_infoStateEffect.equals(_existingStateEffect)) {
          return new RoomOpenHelper.ValidationResult(false, "StateEffect(com.lemon.lv.database.entity.StateEffect).\n"
                  + " Expected:\n" + _infoStateEffect + "\n"
                  + " Found:\n" + _existingStateEffect);
        }
        // The variable spells the library part in lowercase while the sets below use LibraryMusic.
        // Only the table name string library_music matters for the comparison.
        final HashMap<String, TableInfo.Column> _columnslibraryMusic = new HashMap<String, TableInfo.Column>(15);
        _columnslibraryMusic.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnslibraryMusic.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnslibraryMusic.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnslibraryMusic.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnslibraryMusic.put("cover_hd", new TableInfo.Column("cover_hd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnslibraryMusic.put("cover_large", new TableInfo.Column("cover_large", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnslibraryMusic.put("cover_medium", new TableInfo.Column("cover_medium", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnslibraryMusic.put("cover_thumb", new TableInfo.Column("cover_thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnslibraryMusic.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnslibraryMusic.put("beat_url", new TableInfo.Column("beat_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnslibraryMusic.put("melody_url", new TableInfo.Column("melody_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnslibraryMusic.put("default_beat", new TableInfo.Column("default_beat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnslibraryMusic.put("beat_percent", new TableInfo.Column("beat_percent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnslibraryMusic.put("beat_level", new TableInfo.Column("beat_level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnslibraryMusic.put("origin", new TableInfo.Column("origin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLibraryMusic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLibraryMusic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLibraryMusic = new TableInfo("library_music", _columnslibraryMusic, _foreignKeysLibraryMusic, _indicesLibraryMusic);
        final TableInfo _existingLibraryMusic = TableInfo.read(_db, "library_music");
        if (!_infoLibraryMusic.equals(_existingLibraryMusic)) {
          // The message pairs the table name library_music with the class name LibraryMusic. The
          // two spellings differ, so searching the code for the table name alone will not find the
          // entity.
          return new RoomOpenHelper.ValidationResult(false, "library_music(com.lemon.lv.database.entity.LibraryMusic).\n"
                  + " Expected:\n" + _infoLibraryMusic + "\n"
                  + " Found:\n" + _existingLibraryMusic);
        }
        final HashMap<String, TableInfo.Column> _columnsBeatPath = new HashMap<String, TableInfo.Column>(2);
        // beat_path has its key on url and a single path column.
        _columnsBeatPath.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeatPath.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBeatPath = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBeatPath = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBeatPath = new TableInfo("beat_path", _columnsBeatPath, _foreignKeysBeatPath, _indicesBeatPath);
        final TableInfo _existingBeatPath = TableInfo.read(_db, "beat_path");
        if (!_infoBeatPath.equals(_existingBeatPath)) {
          return new RoomOpenHelper.ValidationResult(false, "beat_path(com.lemon.lv.database.entity.BeatPath).\n"
                  + " Expected:\n" + _infoBeatPath + "\n"
                  + " Found:\n" + _existingBeatPath);
        }
        final HashMap<String, TableInfo.Column> _columnsFavoriteSoundEffect = new HashMap<String, TableInfo.Column>(8);
        // For an INTEGER PRIMARY KEY the declared type reads back as INTEGER with key position 1.
        // Whether the SQL also says AUTOINCREMENT is not part of this description.
        _columnsFavoriteSoundEffect.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSoundEffect.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSoundEffect.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSoundEffect.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSoundEffect.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSoundEffect.put("previewUrl", new TableInfo.Column("previewUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSoundEffect.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSoundEffect.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteSoundEffect = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteSoundEffect = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteSoundEffect = new TableInfo("FavoriteSoundEffect", _columnsFavoriteSoundEffect, _foreignKeysFavoriteSoundEffect, _indicesFavoriteSoundEffect);
        final TableInfo _existingFavoriteSoundEffect = TableInfo.read(_db, "FavoriteSoundEffect");
        if (!_infoFavoriteSoundEffect.equals(_existingFavoriteSoundEffect)) {
          return new RoomOpenHelper.ValidationResult(false, "FavoriteSoundEffect(com.lemon.lv.database.entity.FavoriteSoundEffect).\n"
                  + " Expected:\n" + _infoFavoriteSoundEffect + "\n"
                  + " Found:\n" + _existingFavoriteSoundEffect);
        }
        // 19 FavoriteSong columns, the same count as the size hint, with id as the only key
        // column.
        final HashMap<String, TableInfo.Column> _columnsFavoriteSong = new HashMap<String, TableInfo.Column>(19);
        _columnsFavoriteSong.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSong.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSong.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSong.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSong.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSong.put("previewUrl", new TableInfo.Column("previewUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSong.put("hdCoverUrl", new TableInfo.Column("hdCoverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSong.put("largeCoverUrl", new TableInfo.Column("largeCoverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSong.put("mediumCoverUrl", new TableInfo.Column("mediumCoverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSong.put("thumbCoverUrl", new TableInfo.Column("thumbCoverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSong.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSong.put("beatUrl", new TableInfo.Column("beatUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSong.put("melodyUrl", new TableInfo.Column("melodyUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSong.put("beatDefault", new TableInfo.Column("beatDefault", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSong.put("beatLevel", new TableInfo.Column("beatLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSong.put("beatPercent", new TableInfo.Column("beatPercent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSong.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSong.put("sourcePlatform", new TableInfo.Column("sourcePlatform", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSong.put("isCommerce", new TableInfo.Column("isCommerce", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteSong = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteSong = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteSong = new TableInfo("FavoriteSong", _columnsFavoriteSong, _foreignKeysFavoriteSong, _indicesFavoriteSong);
        final TableInfo _existingFavoriteSong = TableInfo.read(_db, "FavoriteSong");
        if (!_infoFavoriteSong.equals(_existingFavoriteSong)) {
          return new RoomOpenHelper.ValidationResult(false, "FavoriteSong(com.lemon.lv.database.entity.FavoriteSong).\n"
                  + " Expected:\n" + _infoFavoriteSong + "\n"
                  + " Found:\n" + _existingFavoriteSong);
        }
        final HashMap<String, TableInfo.Column> _columnsExtractMusic = new HashMap<String, TableInfo.Column>(5);
        _columnsExtractMusic.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtractMusic.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtractMusic.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtractMusic.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtractMusic.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExtractMusic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExtractMusic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExtractMusic = new TableInfo("ExtractMusic", _columnsExtractMusic, _foreignKeysExtractMusic, _indicesExtractMusic);
        final TableInfo _existingExtractMusic = TableInfo.read(_db, "ExtractMusic");
        if (!_infoExtractMusic.equals(_existingExtractMusic)) {
          return new RoomOpenHelper.ValidationResult(false, "ExtractMusic(com.lemon.lv.database.entity.ExtractMusic).\n"
                  + " Expected:\n" + _infoExtractMusic + "\n"
                  + " Found:\n" + _existingExtractMusic);
        }
        final HashMap<String, TableInfo.Column> _columnsDownloadSong = new HashMap<String, TableInfo.Column>(7);
        // Worked example of key position: downloadUrl and shareUrl come first in the table but
        // carry 0, while id, the third column, carries 1 because it is the only primary key
        // column.
        _columnsDownloadSong.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadSong.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadSong.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadSong.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadSong.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadSong.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadSong.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadSong = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadSong = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadSong = new TableInfo("DownloadSong", _columnsDownloadSong, _foreignKeysDownloadSong, _indicesDownloadSong);
        final TableInfo _existingDownloadSong = TableInfo.read(_db, "DownloadSong");
        if (!_infoDownloadSong.equals(_existingDownloadSong)) {
          return new RoomOpenHelper.ValidationResult(false, "DownloadSong(com.lemon.lv.database.entity.DownloadSong).\n"
                  + " Expected:\n" + _infoDownloadSong + "\n"
                  + " Found:\n" + _existingDownloadSong);
        }
        // 64 entries, one for each ProjectSnapshot column in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsProjectSnapshot = new HashMap<String, TableInfo.Column>(64);
        _columnsProjectSnapshot.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("cover", new TableInfo.Column("cover", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("segmentCount", new TableInfo.Column("segmentCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("templateType", new TableInfo.Column("templateType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("subTemplateType", new TableInfo.Column("subTemplateType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("templateId", new TableInfo.Column("templateId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("fromPersonalTab", new TableInfo.Column("fromPersonalTab", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("needPurchase", new TableInfo.Column("needPurchase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("downloadTime", new TableInfo.Column("downloadTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("editType", new TableInfo.Column("editType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("needUnLockByAd", new TableInfo.Column("needUnLockByAd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("isScriptTemplate", new TableInfo.Column("isScriptTemplate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("isTextSampleContent", new TableInfo.Column("isTextSampleContent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("alreadyExport", new TableInfo.Column("alreadyExport", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("finishedCount", new TableInfo.Column("finishedCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("isFromCloud", new TableInfo.Column("isFromCloud", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("cloudUploadPlatform", new TableInfo.Column("cloudUploadPlatform", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("shootType", new TableInfo.Column("shootType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("ttvMaterialInfo", new TableInfo.Column("ttvMaterialInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("isAutoRead", new TableInfo.Column("isAutoRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("itemType", new TableInfo.Column("itemType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("purchaseInfo", new TableInfo.Column("purchaseInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("hasConvertedCombinations", new TableInfo.Column("hasConvertedCombinations", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("enterFrom", new TableInfo.Column("enterFrom", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("ruleId", new TableInfo.Column("ruleId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("commerceInfo", new TableInfo.Column("commerceInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("syncFromCN", new TableInfo.Column("syncFromCN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("subType", new TableInfo.Column("subType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("adPartFeedItemId", new TableInfo.Column("adPartFeedItemId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("adPartAuthorId", new TableInfo.Column("adPartAuthorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("adPartFeedItemTitle", new TableInfo.Column("adPartFeedItemTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("templateDuration", new TableInfo.Column("templateDuration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("templateTag", new TableInfo.Column("templateTag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("scriptContent", new TableInfo.Column("scriptContent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("freeRenderIndexModeOn", new TableInfo.Column("freeRenderIndexModeOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("enableFilterEffect", new TableInfo.Column("enableFilterEffect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("feedVid", new TableInfo.Column("feedVid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("enterpriseId", new TableInfo.Column("enterpriseId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("enterpriseUid", new TableInfo.Column("enterpriseUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("generatedByCopy", new TableInfo.Column("generatedByCopy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("recommendParams", new TableInfo.Column("recommendParams", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("isOneoffType", new TableInfo.Column("isOneoffType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("adMakerInfo", new TableInfo.Column("adMakerInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("trashRemovedTime", new TableInfo.Column("trashRemovedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("trashExpiredTime", new TableInfo.Column("trashExpiredTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("isPropertyFavorites", new TableInfo.Column("isPropertyFavorites", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("hasI2iGameplay", new TableInfo.Column("hasI2iGameplay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("ugCampaignParams", new TableInfo.Column("ugCampaignParams", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("templateSourceInfosJson", new TableInfo.Column("templateSourceInfosJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("singleFunctionType", new TableInfo.Column("singleFunctionType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("draftLocalCreateTime", new TableInfo.Column("draftLocalCreateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectSnapshot.put("extraVersion", new TableInfo.Column("extraVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjectSnapshot = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProjectSnapshot = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProjectSnapshot = new TableInfo("ProjectSnapshot", _columnsProjectSnapshot, _foreignKeysProjectSnapshot, _indicesProjectSnapshot);
        final TableInfo _existingProjectSnapshot = TableInfo.read(_db, "ProjectSnapshot");
        if (!_infoProjectSnapshot.equals(_existingProjectSnapshot)) {
          return new RoomOpenHelper.ValidationResult(false, "ProjectSnapshot(com.lemon.lv.database.entity.ProjectSnapshot).\n"
                  + " Expected:\n" + _infoProjectSnapshot + "\n"
                  + " Found:\n" + _existingProjectSnapshot);
        }
        // Three UserResearch columns with url as the key. The count and click columns are
        // validated as INTEGER NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUserResearch = new HashMap<String, TableInfo.Column>(3);
        _columnsUserResearch.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResearch.put("displayCount", new TableInfo.Column("displayCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserResearch.put("isClick", new TableInfo.Column("isClick", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserResearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserResearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserResearch = new TableInfo("UserResearch", _columnsUserResearch, _foreignKeysUserResearch, _indicesUserResearch);
        final TableInfo _existingUserResearch = TableInfo.read(_db, "UserResearch");
        if (!_infoUserResearch.equals(_existingUserResearch)) {
          return new RoomOpenHelper.ValidationResult(false, "UserResearch(com.lemon.lv.database.entity.UserResearch).\n"
                  + " Expected:\n" + _infoUserResearch + "\n"
                  + " Found:\n" + _existingUserResearch);
        }
        final HashMap<String, TableInfo.Column> _columnsCategoryEffect = new HashMap<String, TableInfo.Column>(5);
        // CategoryEffect's id is declared INTEGER PRIMARY KEY AUTOINCREMENT, but the Column record
        // holds only type, nullability and key position, so the AUTOINCREMENT keyword itself is
        // not compared.
        _columnsCategoryEffect.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryEffect.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryEffect.put("effectId", new TableInfo.Column("effectId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The ordering column here is _order, unlike the order column in StateEffect and
        // TemplateProjectInfo.
        _columnsCategoryEffect.put("_order", new TableInfo.Column("_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryEffect.put("panelName", new TableInfo.Column("panelName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryEffect = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryEffect = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryEffect = new TableInfo("CategoryEffect", _columnsCategoryEffect, _foreignKeysCategoryEffect, _indicesCategoryEffect);
        final TableInfo _existingCategoryEffect = TableInfo.read(_db, "CategoryEffect");
        if (!_infoCategoryEffect.equals(_existingCategoryEffect)) {
          return new RoomOpenHelper.ValidationResult(false, "CategoryEffect(com.lemon.lv.database.entity.CategoryEffect).\n"
                  + " Expected:\n" + _infoCategoryEffect + "\n"
                  + " Found:\n" + _existingCategoryEffect);
        }
        // 187 entries, the largest map. Each must match a column of the TemplateProjectInfo CREATE
        // statement by name, type and nullability.
        final HashMap<String, TableInfo.Column> _columnsTemplateProjectInfo = new HashMap<String, TableInfo.Column>(187);
        _columnsTemplateProjectInfo.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("templateType", new TableInfo.Column("templateType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("supportDynamicSlots", new TableInfo.Column("supportDynamicSlots", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("supportExtendSlots", new TableInfo.Column("supportExtendSlots", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("dynamicSlotsConfigJsonStr", new TableInfo.Column("dynamicSlotsConfigJsonStr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("dynamicSlotsConfigT2DStr", new TableInfo.Column("dynamicSlotsConfigT2DStr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("categoryRank", new TableInfo.Column("categoryRank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("hasEditText", new TableInfo.Column("hasEditText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("pageEnterFrom", new TableInfo.Column("pageEnterFrom", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("enterFrom", new TableInfo.Column("enterFrom", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("entryEnterFrom", new TableInfo.Column("entryEnterFrom", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("tabName", new TableInfo.Column("tabName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("editType", new TableInfo.Column("editType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Another column named order, stored and looked up without the quoting backticks.
        _columnsTemplateProjectInfo.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("pipCount", new TableInfo.Column("pipCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("isOwn", new TableInfo.Column("isOwn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("shootCount", new TableInfo.Column("shootCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("isWatermark", new TableInfo.Column("isWatermark", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("authorId", new TableInfo.Column("authorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("typeId", new TableInfo.Column("typeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("searchId", new TableInfo.Column("searchId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("entrySearchId", new TableInfo.Column("entrySearchId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("searchRank", new TableInfo.Column("searchRank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("firstCategory", new TableInfo.Column("firstCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("isShared", new TableInfo.Column("isShared", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("sharedText", new TableInfo.Column("sharedText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("isVolumeChange", new TableInfo.Column("isVolumeChange", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("isUseFilter", new TableInfo.Column("isUseFilter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("fromTemplateId", new TableInfo.Column("fromTemplateId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("selfTemplateId", new TableInfo.Column("selfTemplateId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("replicateFromType", new TableInfo.Column("replicateFromType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("topicId", new TableInfo.Column("topicId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("topicName", new TableInfo.Column("topicName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("topicRank", new TableInfo.Column("topicRank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("isAutoSelect", new TableInfo.Column("isAutoSelect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("query", new TableInfo.Column("query", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("channel", new TableInfo.Column("channel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("searchPosition", new TableInfo.Column("searchPosition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("searchEventPage", new TableInfo.Column("searchEventPage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("subTab", new TableInfo.Column("subTab", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("isFollow", new TableInfo.Column("isFollow", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("position", new TableInfo.Column("position", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("rootCategory", new TableInfo.Column("rootCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("subCategory", new TableInfo.Column("subCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("awemeLink", new TableInfo.Column("awemeLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("searchArea", new TableInfo.Column("searchArea", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("hotListOrder", new TableInfo.Column("hotListOrder", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("hasRelatedMaterial", new TableInfo.Column("hasRelatedMaterial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("isRecordFirst", new TableInfo.Column("isRecordFirst", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("fragmentCount", new TableInfo.Column("fragmentCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("replaceFragmentCnt", new TableInfo.Column("replaceFragmentCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("musicRecommendKey", new TableInfo.Column("musicRecommendKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("musicRecommendTaskId", new TableInfo.Column("musicRecommendTaskId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("scannedMaterialCnt", new TableInfo.Column("scannedMaterialCnt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("scannedMaterialUsedCnt", new TableInfo.Column("scannedMaterialUsedCnt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("isCurUseOriginalMusic", new TableInfo.Column("isCurUseOriginalMusic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("originalTemplateUrlDirName", new TableInfo.Column("originalTemplateUrlDirName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("hasShootReplace", new TableInfo.Column("hasShootReplace", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("digitalTemplateType", new TableInfo.Column("digitalTemplateType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("digitalIntelligentSegmentCnt", new TableInfo.Column("digitalIntelligentSegmentCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("isFromRecPopup", new TableInfo.Column("isFromRecPopup", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("isFromFeedRecBubble", new TableInfo.Column("isFromFeedRecBubble", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("taskName", new TableInfo.Column("taskName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("isReplaceMusic", new TableInfo.Column("isReplaceMusic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("drawType", new TableInfo.Column("drawType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("challengeStatus", new TableInfo.Column("challengeStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("challengeInfosJsonStr", new TableInfo.Column("challengeInfosJsonStr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("topicCollectionName", new TableInfo.Column("topicCollectionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("isScriptTemplate", new TableInfo.Column("isScriptTemplate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("scriptCntAll", new TableInfo.Column("scriptCntAll", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("hotTrending", new TableInfo.Column("hotTrending", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("hotTrendingCategory", new TableInfo.Column("hotTrendingCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("hotTrendingRank", new TableInfo.Column("hotTrendingRank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("isAnniversaryTemplate", new TableInfo.Column("isAnniversaryTemplate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("anniversaryType", new TableInfo.Column("anniversaryType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("subCategoryId", new TableInfo.Column("subCategoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("topicPageTab", new TableInfo.Column("topicPageTab", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("hashTags", new TableInfo.Column("hashTags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("searchRawQuery", new TableInfo.Column("searchRawQuery", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("purchaseInfo", new TableInfo.Column("purchaseInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("categoryList", new TableInfo.Column("categoryList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("isClockin", new TableInfo.Column("isClockin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("isPin", new TableInfo.Column("isPin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("aladdinId", new TableInfo.Column("aladdinId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("ruleId", new TableInfo.Column("ruleId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("musicEditSwitch", new TableInfo.Column("musicEditSwitch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("changeSongStatus", new TableInfo.Column("changeSongStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("searchResultId", new TableInfo.Column("searchResultId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("extraReport", new TableInfo.Column("extraReport", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("mute", new TableInfo.Column("mute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("templateStatus", new TableInfo.Column("templateStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("syncFromCN", new TableInfo.Column("syncFromCN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("publishCountry", new TableInfo.Column("publishCountry", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("templatePath", new TableInfo.Column("templatePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("canAutoFill", new TableInfo.Column("canAutoFill", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("enableFilterEffect", new TableInfo.Column("enableFilterEffect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("enableEditPrompt", new TableInfo.Column("enableEditPrompt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("enableUseI2i", new TableInfo.Column("enableUseI2i", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("replicateEnableUseI2i", new TableInfo.Column("replicateEnableUseI2i", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("shopId", new TableInfo.Column("shopId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("originTemplateId", new TableInfo.Column("originTemplateId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("intelligentRequestId", new TableInfo.Column("intelligentRequestId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("entryRequestId", new TableInfo.Column("entryRequestId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("enterFromMusicId", new TableInfo.Column("enterFromMusicId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("enterFromMusicStart", new TableInfo.Column("enterFromMusicStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("replicateMusicInfo", new TableInfo.Column("replicateMusicInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("hasNoOriginalAudioTrack", new TableInfo.Column("hasNoOriginalAudioTrack", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("promptTextCnt", new TableInfo.Column("promptTextCnt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("promptTextDetail", new TableInfo.Column("promptTextDetail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("homePageFromVideoTypeId", new TableInfo.Column("homePageFromVideoTypeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("homePageFromPage", new TableInfo.Column("homePageFromPage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("replicatedProjectUrl", new TableInfo.Column("replicatedProjectUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("hasShoot", new TableInfo.Column("hasShoot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("smartAdProduct", new TableInfo.Column("smartAdProduct", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("smartAdSellingPoint", new TableInfo.Column("smartAdSellingPoint", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("smartAdRoutine", new TableInfo.Column("smartAdRoutine", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("smartAdBrand", new TableInfo.Column("smartAdBrand", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("smartAdPrice", new TableInfo.Column("smartAdPrice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("smartAdAudience", new TableInfo.Column("smartAdAudience", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("smartAdPromotion", new TableInfo.Column("smartAdPromotion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("smartAdChoiceDuration", new TableInfo.Column("smartAdChoiceDuration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("smartAdGenerateMethod", new TableInfo.Column("smartAdGenerateMethod", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("smartAdVideoId", new TableInfo.Column("smartAdVideoId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("smartAdRequestId", new TableInfo.Column("smartAdRequestId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("currentScriptId", new TableInfo.Column("currentScriptId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("voiceoverTemplateExtra", new TableInfo.Column("voiceoverTemplateExtra", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("groupSpaceId", new TableInfo.Column("groupSpaceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("reportInfoString", new TableInfo.Column("reportInfoString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("boostType", new TableInfo.Column("boostType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("fakeTemplate", new TableInfo.Column("fakeTemplate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("fakeTemplateId", new TableInfo.Column("fakeTemplateId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("freePaidTemplate", new TableInfo.Column("freePaidTemplate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("templateSource", new TableInfo.Column("templateSource", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("isInsContentTemplate", new TableInfo.Column("isInsContentTemplate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("subTemplateType", new TableInfo.Column("subTemplateType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("isHolidayActivityAnchor", new TableInfo.Column("isHolidayActivityAnchor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("holidayActivityAnchorId", new TableInfo.Column("holidayActivityAnchorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("holidayActivityAnchorName", new TableInfo.Column("holidayActivityAnchorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("videoType", new TableInfo.Column("videoType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("isFromTemplateSame", new TableInfo.Column("isFromTemplateSame", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("isSmartTemplateV3", new TableInfo.Column("isSmartTemplateV3", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("isSmartTemplateV5", new TableInfo.Column("isSmartTemplateV5", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("aiVideoSubType", new TableInfo.Column("aiVideoSubType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("promptTitle", new TableInfo.Column("promptTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("promptContent", new TableInfo.Column("promptContent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("isNeedOrganized", new TableInfo.Column("isNeedOrganized", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("recDuration", new TableInfo.Column("recDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("isAIAbility", new TableInfo.Column("isAIAbility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("aiAbilityType", new TableInfo.Column("aiAbilityType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("ugCampaignParams", new TableInfo.Column("ugCampaignParams", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("anchorInfoJsonStr", new TableInfo.Column("anchorInfoJsonStr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("recommendMusicRequestId", new TableInfo.Column("recommendMusicRequestId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("isFromIntelligentPreview", new TableInfo.Column("isFromIntelligentPreview", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("autoCutResultType", new TableInfo.Column("autoCutResultType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("isAiGenerate", new TableInfo.Column("isAiGenerate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("thinkingStage", new TableInfo.Column("thinkingStage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("aiGenDraftId", new TableInfo.Column("aiGenDraftId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("aiTaskId", new TableInfo.Column("aiTaskId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("aiDraftCloudPath", new TableInfo.Column("aiDraftCloudPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("intelligentTabName", new TableInfo.Column("intelligentTabName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("selectMusicId", new TableInfo.Column("selectMusicId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("aiMomentTaskId", new TableInfo.Column("aiMomentTaskId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("isPostMute", new TableInfo.Column("isPostMute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("fragmentChangeType", new TableInfo.Column("fragmentChangeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("isDreaminaTemplate", new TableInfo.Column("isDreaminaTemplate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("aiMusicInfoJsonStr", new TableInfo.Column("aiMusicInfoJsonStr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("templateAdCreditPoint", new TableInfo.Column("templateAdCreditPoint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("enableCreditExport", new TableInfo.Column("enableCreditExport", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("liveExport", new TableInfo.Column("liveExport", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("behaveTraceId", new TableInfo.Column("behaveTraceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("highlightClipConfigStr", new TableInfo.Column("highlightClipConfigStr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("exportRewardInfo", new TableInfo.Column("exportRewardInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("recommendScore", new TableInfo.Column("recommendScore", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("aiStoryTaskId", new TableInfo.Column("aiStoryTaskId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("musicTextInfo", new TableInfo.Column("musicTextInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("replicateWorkSource", new TableInfo.Column("replicateWorkSource", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("prevTemplateId", new TableInfo.Column("prevTemplateId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("businessVideoGenExtraReportParams", new TableInfo.Column("businessVideoGenExtraReportParams", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // templateId comes late in both the CREATE statement and this map. The map compares by
        // name, so its position here has no effect.
        _columnsTemplateProjectInfo.put("templateId", new TableInfo.Column("templateId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("logId", new TableInfo.Column("logId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateProjectInfo.put("adType", new TableInfo.Column("adType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplateProjectInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplateProjectInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplateProjectInfo = new TableInfo("TemplateProjectInfo", _columnsTemplateProjectInfo, _foreignKeysTemplateProjectInfo, _indicesTemplateProjectInfo);
        final TableInfo _existingTemplateProjectInfo = TableInfo.read(_db, "TemplateProjectInfo");
        if (!_infoTemplateProjectInfo.equals(_existingTemplateProjectInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "TemplateProjectInfo(com.lemon.lv.database.entity.TemplateProjectInfo).\n"
                  + " Expected:\n" + _infoTemplateProjectInfo + "\n"
                  + " Found:\n" + _existingTemplateProjectInfo);
        }
        // 22 columns. The key is the AUTOINCREMENT id, while uid, projectId and spaceId are
        // ordinary NOT NULL columns.
        final HashMap<String, TableInfo.Column> _columnsCloudDraftRelationInfo = new HashMap<String, TableInfo.Column>(22);
        _columnsCloudDraftRelationInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudDraftRelationInfo.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudDraftRelationInfo.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudDraftRelationInfo.put("localUpdateTime", new TableInfo.Column("localUpdateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudDraftRelationInfo.put("upKey", new TableInfo.Column("upKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudDraftRelationInfo.put("upUpdateTime", new TableInfo.Column("upUpdateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudDraftRelationInfo.put("upPackageId", new TableInfo.Column("upPackageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudDraftRelationInfo.put("upCompleteAt", new TableInfo.Column("upCompleteAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudDraftRelationInfo.put("upStartTime", new TableInfo.Column("upStartTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudDraftRelationInfo.put("upEndTime", new TableInfo.Column("upEndTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudDraftRelationInfo.put("downKey", new TableInfo.Column("downKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudDraftRelationInfo.put("downUpdateTime", new TableInfo.Column("downUpdateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudDraftRelationInfo.put("downPackageId", new TableInfo.Column("downPackageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudDraftRelationInfo.put("downCompleteAt", new TableInfo.Column("downCompleteAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudDraftRelationInfo.put("downStartTime", new TableInfo.Column("downStartTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudDraftRelationInfo.put("downEndTime", new TableInfo.Column("downEndTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudDraftRelationInfo.put("clKey", new TableInfo.Column("clKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudDraftRelationInfo.put("clUpdateTime", new TableInfo.Column("clUpdateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudDraftRelationInfo.put("clPackageId", new TableInfo.Column("clPackageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudDraftRelationInfo.put("clCompleteAt", new TableInfo.Column("clCompleteAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudDraftRelationInfo.put("createSourceInfo", new TableInfo.Column("createSourceInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloudDraftRelationInfo.put("spaceId", new TableInfo.Column("spaceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCloudDraftRelationInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCloudDraftRelationInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCloudDraftRelationInfo = new TableInfo("CloudDraftRelationInfo", _columnsCloudDraftRelationInfo, _foreignKeysCloudDraftRelationInfo, _indicesCloudDraftRelationInfo);
        final TableInfo _existingCloudDraftRelationInfo = TableInfo.read(_db, "CloudDraftRelationInfo");
        if (!_infoCloudDraftRelationInfo.equals(_existingCloudDraftRelationInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "CloudDraftRelationInfo(com.lemon.lv.database.entity.CloudDraftRelationInfo).\n"
                  + " Expected:\n" + _infoCloudDraftRelationInfo + "\n"
                  + " Found:\n" + _existingCloudDraftRelationInfo);
        }
        // Five ScreenRecordInfo columns. The id key is validated like any INTEGER key, despite its
        // AUTOINCREMENT in SQL.
        final HashMap<String, TableInfo.Column> _columnsScreenRecordInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsScreenRecordInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenRecordInfo.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenRecordInfo.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenRecordInfo.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenRecordInfo.put("addTimestamp", new TableInfo.Column("addTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScreenRecordInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScreenRecordInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScreenRecordInfo = new TableInfo("ScreenRecordInfo", _columnsScreenRecordInfo, _foreignKeysScreenRecordInfo, _indicesScreenRecordInfo);
        final TableInfo _existingScreenRecordInfo = TableInfo.read(_db, "ScreenRecordInfo");
        if (!_infoScreenRecordInfo.equals(_existingScreenRecordInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ScreenRecordInfo(com.lemon.lv.database.entity.ScreenRecordInfo).\n"
                  + " Expected:\n" + _infoScreenRecordInfo + "\n"
                  + " Found:\n" + _existingScreenRecordInfo);
        }
        // Eleven text columns, all NOT NULL, keyed by id.
        final HashMap<String, TableInfo.Column> _columnsDraftReplacedVideo = new HashMap<String, TableInfo.Column>(11);
        _columnsDraftReplacedVideo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftReplacedVideo.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftReplacedVideo.put("materialId", new TableInfo.Column("materialId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftReplacedVideo.put("originPath", new TableInfo.Column("originPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftReplacedVideo.put("newPath", new TableInfo.Column("newPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftReplacedVideo.put("metaType", new TableInfo.Column("metaType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftReplacedVideo.put("reversePath", new TableInfo.Column("reversePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftReplacedVideo.put("intensifiesPath", new TableInfo.Column("intensifiesPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftReplacedVideo.put("reverseIntensifiesPath", new TableInfo.Column("reverseIntensifiesPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftReplacedVideo.put("gameplayPath", new TableInfo.Column("gameplayPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftReplacedVideo.put("videoAlgorithmPath", new TableInfo.Column("videoAlgorithmPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDraftReplacedVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDraftReplacedVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDraftReplacedVideo = new TableInfo("DraftReplacedVideo", _columnsDraftReplacedVideo, _foreignKeysDraftReplacedVideo, _indicesDraftReplacedVideo);
        final TableInfo _existingDraftReplacedVideo = TableInfo.read(_db, "DraftReplacedVideo");
        if (!_infoDraftReplacedVideo.equals(_existingDraftReplacedVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "DraftReplacedVideo(com.lemon.lv.database.entity.DraftReplacedVideo).\n"
                  + " Expected:\n" + _infoDraftReplacedVideo + "\n"
                  + " Found:\n" + _existingDraftReplacedVideo);
        }
        // Six ImportExternalFontsInfo columns. uid and timestamp are INTEGER, and the file and
        // font columns are TEXT.
        final HashMap<String, TableInfo.Column> _columnsImportExternalFontsInfo = new HashMap<String, TableInfo.Column>(6);
        _columnsImportExternalFontsInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImportExternalFontsInfo.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImportExternalFontsInfo.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImportExternalFontsInfo.put("fontId", new TableInfo.Column("fontId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImportExternalFontsInfo.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImportExternalFontsInfo.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImportExternalFontsInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImportExternalFontsInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImportExternalFontsInfo = new TableInfo("ImportExternalFontsInfo", _columnsImportExternalFontsInfo, _foreignKeysImportExternalFontsInfo, _indicesImportExternalFontsInfo);
        final TableInfo _existingImportExternalFontsInfo = TableInfo.read(_db, "ImportExternalFontsInfo");
        if (!_infoImportExternalFontsInfo.equals(_existingImportExternalFontsInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ImportExternalFontsInfo(com.lemon.lv.database.entity.ImportExternalFontsInfo).\n"
                  + " Expected:\n" + _infoImportExternalFontsInfo + "\n"
                  + " Found:\n" + _existingImportExternalFontsInfo);
        }
        // Thirteen RecorderPromptInfo columns. Its ugCampaignParams column shares a name with
        // columns in ProjectSnapshot and TemplateProjectInfo, but each table is validated on its
        // own.
        final HashMap<String, TableInfo.Column> _columnsRecorderPromptInfo = new HashMap<String, TableInfo.Column>(13);
        _columnsRecorderPromptInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecorderPromptInfo.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecorderPromptInfo.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecorderPromptInfo.put("textSize", new TableInfo.Column("textSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecorderPromptInfo.put("textSpeed", new TableInfo.Column("textSpeed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecorderPromptInfo.put("textColor", new TableInfo.Column("textColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecorderPromptInfo.put("lastPosition", new TableInfo.Column("lastPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecorderPromptInfo.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecorderPromptInfo.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecorderPromptInfo.put("bgAlpha", new TableInfo.Column("bgAlpha", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecorderPromptInfo.put("autoReadSwitch", new TableInfo.Column("autoReadSwitch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecorderPromptInfo.put("draftType", new TableInfo.Column("draftType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecorderPromptInfo.put("ugCampaignParams", new TableInfo.Column("ugCampaignParams", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecorderPromptInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecorderPromptInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecorderPromptInfo = new TableInfo("RecorderPromptInfo", _columnsRecorderPromptInfo, _foreignKeysRecorderPromptInfo, _indicesRecorderPromptInfo);
        final TableInfo _existingRecorderPromptInfo = TableInfo.read(_db, "RecorderPromptInfo");
        if (!_infoRecorderPromptInfo.equals(_existingRecorderPromptInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "RecorderPromptInfo(com.lemon.lv.database.entity.RecorderPromptInfo).\n"
                  + " Expected:\n" + _infoRecorderPromptInfo + "\n"
                  + " Found:\n" + _existingRecorderPromptInfo);
        }
        // Nineteen columns keyed by sourceProjectId. targetProjectId is a plain column, so several
        // source projects may point to the same target.
        final HashMap<String, TableInfo.Column> _columnsScanForIntelAlbumInfo = new HashMap<String, TableInfo.Column>(19);
        _columnsScanForIntelAlbumInfo.put("sourceProjectId", new TableInfo.Column("sourceProjectId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanForIntelAlbumInfo.put("targetProjectId", new TableInfo.Column("targetProjectId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanForIntelAlbumInfo.put("templateId", new TableInfo.Column("templateId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanForIntelAlbumInfo.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanForIntelAlbumInfo.put("material", new TableInfo.Column("material", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanForIntelAlbumInfo.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanForIntelAlbumInfo.put("cover", new TableInfo.Column("cover", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanForIntelAlbumInfo.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanForIntelAlbumInfo.put("hasLook", new TableInfo.Column("hasLook", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanForIntelAlbumInfo.put("hasDraftDel", new TableInfo.Column("hasDraftDel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanForIntelAlbumInfo.put("hasIntelligentAlbumDel", new TableInfo.Column("hasIntelligentAlbumDel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanForIntelAlbumInfo.put("sourceDraftEditType", new TableInfo.Column("sourceDraftEditType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanForIntelAlbumInfo.put("videoCut", new TableInfo.Column("videoCut", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanForIntelAlbumInfo.put("imageCut", new TableInfo.Column("imageCut", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanForIntelAlbumInfo.put("videoType", new TableInfo.Column("videoType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanForIntelAlbumInfo.put("momentRank", new TableInfo.Column("momentRank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanForIntelAlbumInfo.put("coverVideo", new TableInfo.Column("coverVideo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanForIntelAlbumInfo.put("coverVideoWidth", new TableInfo.Column("coverVideoWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanForIntelAlbumInfo.put("coverVideoHeight", new TableInfo.Column("coverVideoHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScanForIntelAlbumInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScanForIntelAlbumInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScanForIntelAlbumInfo = new TableInfo("ScanForIntelAlbumInfo", _columnsScanForIntelAlbumInfo, _foreignKeysScanForIntelAlbumInfo, _indicesScanForIntelAlbumInfo);
        final TableInfo _existingScanForIntelAlbumInfo = TableInfo.read(_db, "ScanForIntelAlbumInfo");
        if (!_infoScanForIntelAlbumInfo.equals(_existingScanForIntelAlbumInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ScanForIntelAlbumInfo(com.lemon.lv.database.entity.ScanForIntelAlbumInfo).\n"
                  + " Expected:\n" + _infoScanForIntelAlbumInfo + "\n"
                  + " Found:\n" + _existingScanForIntelAlbumInfo);
        }
        // Two MediaData columns, the integer key and a duration.
        final HashMap<String, TableInfo.Column> _columnsMediaData = new HashMap<String, TableInfo.Column>(2);
        _columnsMediaData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaData.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediaData = new TableInfo("MediaData", _columnsMediaData, _foreignKeysMediaData, _indicesMediaData);
        final TableInfo _existingMediaData = TableInfo.read(_db, "MediaData");
        if (!_infoMediaData.equals(_existingMediaData)) {
          // The class name in this message sits under the dao package, as written in the string.
          // It is only error text and has no effect on the comparison.
          return new RoomOpenHelper.ValidationResult(false, "MediaData(com.lemon.lv.database.dao.MediaData).\n"
                  + " Expected:\n" + _infoMediaData + "\n"
                  + " Found:\n" + _existingMediaData);
        }
        // Capacity 1, because CloudDraftUnSupportVideoInfo has only its key column, filePath.
        final HashMap<String, TableInfo.Column> _columnsCloudDraftUnSupportVideoInfo = new HashMap<String, TableInfo.Column>(1);
        _columnsCloudDraftUnSupportVideoInfo.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCloudDraftUnSupportVideoInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCloudDraftUnSupportVideoInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCloudDraftUnSupportVideoInfo = new TableInfo("CloudDraftUnSupportVideoInfo", _columnsCloudDraftUnSupportVideoInfo, _foreignKeysCloudDraftUnSupportVideoInfo, _indicesCloudDraftUnSupportVideoInfo);
        final TableInfo _existingCloudDraftUnSupportVideoInfo = TableInfo.read(_db, "CloudDraftUnSupportVideoInfo");
        if (!_infoCloudDraftUnSupportVideoInfo.equals(_existingCloudDraftUnSupportVideoInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "CloudDraftUnSupportVideoInfo(com.lemon.lv.database.entity.CloudDraftUnSupportVideoInfo).\n"
                  + " Expected:\n" + _infoCloudDraftUnSupportVideoInfo + "\n"
                  + " Found:\n" + _existingCloudDraftUnSupportVideoInfo);
        }
        // Eight ReplaceJobEntity columns, keyed by originCutSameDataId.
        final HashMap<String, TableInfo.Column> _columnsReplaceJobEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsReplaceJobEntity.put("originCutSameDataId", new TableInfo.Column("originCutSameDataId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReplaceJobEntity.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReplaceJobEntity.put("isReverse", new TableInfo.Column("isReverse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReplaceJobEntity.put("saveDir", new TableInfo.Column("saveDir", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReplaceJobEntity.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReplaceJobEntity.put("sourcePath", new TableInfo.Column("sourcePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReplaceJobEntity.put("mediaType", new TableInfo.Column("mediaType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReplaceJobEntity.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReplaceJobEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReplaceJobEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReplaceJobEntity = new TableInfo("ReplaceJobEntity", _columnsReplaceJobEntity, _foreignKeysReplaceJobEntity, _indicesReplaceJobEntity);
        final TableInfo _existingReplaceJobEntity = TableInfo.read(_db, "ReplaceJobEntity");
        if (!_infoReplaceJobEntity.equals(_existingReplaceJobEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ReplaceJobEntity(com.lemon.lv.database.entity.ReplaceJobEntity).\n"
                  + " Expected:\n" + _infoReplaceJobEntity + "\n"
                  + " Found:\n" + _existingReplaceJobEntity);
        }
        // Three ProjectCheckInfo columns keyed by projectId.
        final HashMap<String, TableInfo.Column> _columnsProjectCheckInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsProjectCheckInfo.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectCheckInfo.put("checkMaterialTime", new TableInfo.Column("checkMaterialTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjectCheckInfo.put("isClickCanvas", new TableInfo.Column("isClickCanvas", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjectCheckInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProjectCheckInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProjectCheckInfo = new TableInfo("ProjectCheckInfo", _columnsProjectCheckInfo, _foreignKeysProjectCheckInfo, _indicesProjectCheckInfo);
        final TableInfo _existingProjectCheckInfo = TableInfo.read(_db, "ProjectCheckInfo");
        if (!_infoProjectCheckInfo.equals(_existingProjectCheckInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ProjectCheckInfo(com.lemon.lv.database.entity.ProjectCheckInfo).\n"
                  + " Expected:\n" + _infoProjectCheckInfo + "\n"
                  + " Found:\n" + _existingProjectCheckInfo);
        }
        // Two SmartAdAssetsMarkCache columns keyed by assetId.
        final HashMap<String, TableInfo.Column> _columnsSmartAdAssetsMarkCache = new HashMap<String, TableInfo.Column>(2);
        _columnsSmartAdAssetsMarkCache.put("assetId", new TableInfo.Column("assetId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartAdAssetsMarkCache.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmartAdAssetsMarkCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmartAdAssetsMarkCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmartAdAssetsMarkCache = new TableInfo("SmartAdAssetsMarkCache", _columnsSmartAdAssetsMarkCache, _foreignKeysSmartAdAssetsMarkCache, _indicesSmartAdAssetsMarkCache);
        final TableInfo _existingSmartAdAssetsMarkCache = TableInfo.read(_db, "SmartAdAssetsMarkCache");
        if (!_infoSmartAdAssetsMarkCache.equals(_existingSmartAdAssetsMarkCache)) {
          return new RoomOpenHelper.ValidationResult(false, "SmartAdAssetsMarkCache(com.lemon.lv.database.entity.SmartAdAssetsMarkCache).\n"
                  + " Expected:\n" + _infoSmartAdAssetsMarkCache + "\n"
                  + " Found:\n" + _existingSmartAdAssetsMarkCache);
        }
        // Four SearchHistoryCache columns. The AUTOINCREMENT id is the key.
        final HashMap<String, TableInfo.Column> _columnsSearchHistoryCache = new HashMap<String, TableInfo.Column>(4);
        _columnsSearchHistoryCache.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryCache.put("scene", new TableInfo.Column("scene", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryCache.put("info", new TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryCache.put("insertTime", new TableInfo.Column("insertTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistoryCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistoryCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistoryCache = new TableInfo("SearchHistoryCache", _columnsSearchHistoryCache, _foreignKeysSearchHistoryCache, _indicesSearchHistoryCache);
        final TableInfo _existingSearchHistoryCache = TableInfo.read(_db, "SearchHistoryCache");
        if (!_infoSearchHistoryCache.equals(_existingSearchHistoryCache)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchHistoryCache(com.lemon.lv.database.entity.SearchHistoryCache).\n"
                  + " Expected:\n" + _infoSearchHistoryCache + "\n"
                  + " Found:\n" + _existingSearchHistoryCache);
        }
        // Three DraftPerformInfo columns keyed by draftId.
        final HashMap<String, TableInfo.Column> _columnsDraftPerformInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsDraftPerformInfo.put("draftId", new TableInfo.Column("draftId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftPerformInfo.put("uploadedTime", new TableInfo.Column("uploadedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftPerformInfo.put("tosKey", new TableInfo.Column("tosKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDraftPerformInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDraftPerformInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDraftPerformInfo = new TableInfo("DraftPerformInfo", _columnsDraftPerformInfo, _foreignKeysDraftPerformInfo, _indicesDraftPerformInfo);
        final TableInfo _existingDraftPerformInfo = TableInfo.read(_db, "DraftPerformInfo");
        if (!_infoDraftPerformInfo.equals(_existingDraftPerformInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "DraftPerformInfo(com.lemon.lv.database.entity.DraftPerformInfo).\n"
                  + " Expected:\n" + _infoDraftPerformInfo + "\n"
                  + " Found:\n" + _existingDraftPerformInfo);
        }
        // The last table checked. Its id is AUTOINCREMENT in SQL but is validated like any INTEGER
        // key column.
        final HashMap<String, TableInfo.Column> _columnsLynxNetCacheEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsLynxNetCacheEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLynxNetCacheEntity.put("cacheKey", new TableInfo.Column("cacheKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLynxNetCacheEntity.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLynxNetCacheEntity.put("expirationTime", new TableInfo.Column("expirationTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLynxNetCacheEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLynxNetCacheEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLynxNetCacheEntity = new TableInfo("LynxNetCacheEntity", _columnsLynxNetCacheEntity, _foreignKeysLynxNetCacheEntity, _indicesLynxNetCacheEntity);
        final TableInfo _existingLynxNetCacheEntity = TableInfo.read(_db, "LynxNetCacheEntity");
        if (!_infoLynxNetCacheEntity.equals(_existingLynxNetCacheEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "LynxNetCacheEntity(com.lemon.lv.database.entity.LynxNetCacheEntity).\n"
                  + " Expected:\n" + _infoLynxNetCacheEntity + "\n"
                  + " Found:\n" + _existingLynxNetCacheEntity);
        }
        // Reached only when all 27 tables match. A true result with a null message lets Room
        // finish opening the database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ce5b1e0432ebac8231b0370e8f389989", "e230ac53e2b183018f0543293bace948");
    // Builds the open-helper configuration from the Room configuration's context and name plus the
    // RoomOpenHelper callback above. A null name gives an in-memory database, as
    // SupportSQLiteOpenHelper defines.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openCallback)
            .build();
    // The builder's factory, by default the one backed by the platform SQLite, creates the helper.
    // The file is opened later, when Room first asks for a readable or writable database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    // Room keeps this helper, and the getOpenHelper call in clearAllTables returns it.
    return _helper;
  }
}
