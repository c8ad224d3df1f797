/*
 * Manages one SQLite or WCDB database per signed-in user through a lazily created singleton.
 * getOpenHelper derives a file name from the bridge's uid, app id option and device role, and
 * creates an open helper at schema version 40 for it. It closes that helper and builds a new one
 * whenever the derived name changes, so getDatabase always reaches the current user's file.
 * onCreate lays out the full schema on an empty database, onUpgrade applies cumulative
 * version-gated migrations, and onDowngrade only reports the problem. The openHelper and dbName
 * fields are shared state, guarded by the synchronized methods; static helpers close cursors and
 * statements and build bind-parameter lists.
 */
package com.bytedance.im.core.internal.db.base;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.im.core.client.IMClient;
import com.bytedance.im.core.internal.db.IMAttachmentDao;
import com.bytedance.im.core.internal.db.IMAttachmentDao.DBAttachmentColumn;
import com.bytedance.im.core.internal.db.IMConversationCoreDao;
import com.bytedance.im.core.internal.db.IMConversationCoreDao.DBConversationCoreColumn;
import com.bytedance.im.core.internal.db.IMConversationDao;
import com.bytedance.im.core.internal.db.IMConversationDao.DBConversationColumn;
import com.bytedance.im.core.internal.db.IMConversationKvDao;
import com.bytedance.im.core.internal.db.IMConversationMemberDao;
import com.bytedance.im.core.internal.db.IMConversationMemberDao.DBParticipantColumn;
import com.bytedance.im.core.internal.db.IMConversationMemberReadDao;
import com.bytedance.im.core.internal.db.IMConversationSettingDao;
import com.bytedance.im.core.internal.db.IMConversationSettingDao.DBConversationSettingColumn;
import com.bytedance.im.core.internal.db.IMMentionDao;
import com.bytedance.im.core.internal.db.IMMsgDao;
import com.bytedance.im.core.internal.db.IMMsgDao.DBMsgColumn;
import com.bytedance.im.core.internal.db.IMMsgKvDao;
import com.bytedance.im.core.internal.db.IMMsgPropertyDao;
import com.bytedance.im.core.internal.db.fts.IMFTSEntityDao;
import com.bytedance.im.core.internal.db.wrapper.ICursor;
import com.bytedance.im.core.internal.db.wrapper.ISQLiteDatabase;
import com.bytedance.im.core.internal.db.wrapper.ISQLiteStatement;
import com.bytedance.im.core.internal.db.wrapper.delegate.IOpenHelper;
import com.bytedance.im.core.internal.db.wrapper.delegate.LocalSQLiteOpenHelper;
import com.bytedance.im.core.internal.db.wrapper.delegate.LocalWcdbOpenHelper;
import com.bytedance.im.core.internal.utils.CommonUtil;
import com.bytedance.im.core.internal.utils.IMLog;
import com.bytedance.im.core.metric.IMMonitor;
import com.bytedance.im.core.metric.TeaEventMonitorBuilder;
import com.bytedance.im.core.report.IMPerfMonitor;
import com.bytedance.im.core.search.FTSSearchGroupHelper;
import com.bytedance.im.core.search.FTSSearchMsgHelper;

import java.io.File;

public class IMDBHelper {
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * to a partly constructed object.
     */
    private volatile static IMDBHelper instance;
    /**
     * Helper for the file named in dbName; null before the first successful getOpenHelper and
     * again after deleteDatabase.
     */
    private IOpenHelper openHelper;
    /**
     * Set by createOpenHelper to the name of the most recently created helper; deleteDatabase does
     * not clear it, so getDBSize and deleteDatabase keep working on the last file opened.
     */
    private String dbName;

    private IMDBHelper() {
    }

    /**
     * The first null check skips locking once the instance exists; the second, inside the lock,
     * stops two threads that both saw null from each creating one.
     */
    public static IMDBHelper getInstance() {
        if (IMDBHelper.instance == null) {
            synchronized (IMDBHelper.class) {
                if (IMDBHelper.instance == null) {
                    instance = new IMDBHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Goes through getOpenHelper, so the helper is switched to the current user first; returns
     * null when there is no valid uid.
     */
    public ISQLiteDatabase getDatabase() {
        IOpenHelper helper = getOpenHelper();
        if (helper == null) {
            return null;
        }
        return helper.getWritableDatabase();
    }

    /**
     * Resolves the last-opened file name through the context's database path; a missing or
     * non-regular file gives 0, and any exception is logged, reported and also gives 0.
     */
    public long getDBSize() {
        try {
            File dbFile = IMClient.getInstance().getContext().getDatabasePath(dbName);
            if (dbFile != null && dbFile.exists() && dbFile.isFile()) {
                // The raw byte length is passed through CommonUtil.convertFileSize, so the
                // returned number is that method's unit rather than bytes.
                return CommonUtil.convertFileSize(dbFile.length());
            }
        } catch (Exception e) {
            IMLog.e("IMDBHelper getDBSize", e);
            IMMonitor.monitorException(e);
        }
        return 0;
    }

    /**
     * Closes the current helper before deleting files, then removes both the plain file and the
     * same name with an "encrypted_" prefix; clearing openHelper makes the next getOpenHelper
     * build a fresh helper and recreate the schema.
     */
    public synchronized void deleteDatabase() {
        IMLog.i("IMDBHelper deleteDatabase start");
        if (openHelper != null) {
            openHelper.close();
        }
        IMClient.getInstance().getContext().deleteDatabase(dbName);
        IMClient.getInstance().getContext().deleteDatabase("encrypted_" + dbName);
        openHelper = null;
        IMLog.i("IMDBHelper deleteDatabase end");
    }

    /**
     * The name is recomputed on every call. For example, if the uid changes from 1001 to 1002, the
     * stored "1001_im.db" no longer matches "1002_im.db", so the old helper is closed and a new
     * one is created. Exceptions are logged, and whatever openHelper then holds is returned.
     */
    public synchronized IOpenHelper getOpenHelper() {
        String dbName = getDBName();
        // Happens when getDBName finds no valid uid; an already open helper is left untouched and
        // is not returned.
        if (TextUtils.isEmpty(dbName)) {
            IMLog.w("IMDBHelper getOpenHelper, db name invalid");
            return null;
        }

        try {
            if (openHelper == null) {
                IMLog.i("IMDBHelper getOpenHelper, create new:" + dbName);
                openHelper = createOpenHelper(dbName);
            } else if (!dbName.equals(this.dbName)) {
                IMLog.i("IMDBHelper getOpenHelper, close previous:" + this.dbName + ", create new:" + dbName);
                openHelper.close();
                openHelper = createOpenHelper(dbName);
            }
        } catch (Exception e) {
            IMLog.e("IMDBHelper getOpenHelper", e);
        }
        return openHelper;
    }

    /**
     * Builds the per-user file name, for example uid 42 and app id 1128 with dbNameWithAid give
     * "42_aid1128_im.db". On a device that is not the main one, the name gets a "sub_" prefix,
     * giving "sub_42_aid1128_im.db". A uid of zero or below yields null.
     */
    private static String getDBName() {
        long uid = IMClient.getInstance().getBridge().getUid();
        if (uid <= 0) {
            IMLog.i("IMDBHelper getDBName, uid invalid: " + uid);
            return null;
        }
        String dbName;
        if (IMClient.getInstance().getOptions().dbNameWithAid) {
            dbName = uid + "_aid" + IMClient.getInstance().getBridge().getAppId() + "_im.db";
        } else {
            dbName = uid + "_im.db";
        }

        if (!IMClient.getInstance().getBridge().isMainDevice()) {
            return "sub_" + dbName;
        }
        return dbName;
    }

    /**
     * Null-safe; a failure while closing is logged and reported rather than thrown, so callers can
     * use it in finally blocks.
     */
    public static void closeCursor(ICursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Exception e) {
                IMLog.e("close cursor", e);
                IMMonitor.monitorException(e);
            }
        }
    }

    /**
     * Builds a comma-separated list of count question marks for binding, for example 3 gives
     * "?,?,?". Zero or a negative count gives an empty string.
     */
    public static String getPlaceholders(int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i <= count - 1; ++i) {
            builder.append("?");
            // The comma is skipped after the last mark, so the list has no trailing separator.
            if (i != count - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    /**
     * Runs only index statements, taken from the message, member, conversation kv, message kv and
     * attachment DAOs, so it must run after their tables exist.
     */
    private void createCommonTables(ISQLiteDatabase database) {
        String[] sqls = IMMsgDao.getCreateIndexSqls();
        for (String s : sqls) {
            database.execSQL(s);
        }
        sqls = IMConversationMemberDao.getCreateIndexSqls();
        for (String s : sqls) {
            database.execSQL(s);
        }
        database.execSQL(IMConversationKvDao.getCreateIndexSql());
        sqls = IMMsgKvDao.getCreateIndexSqls();
        for (String s : sqls) {
            database.execSQL(s);
        }
        database.execSQL(IMAttachmentDao.getCreateIndexSql());
    }

    /**
     * Stores the name before building the helper, which is what getOpenHelper later compares
     * against. The version passed is 40, matching the highest gate in onUpgrade.
     */
    private IOpenHelper createOpenHelper(String dbName) {
        IMLog.i("IMDBHelper createOpenHelper, dbName:" + dbName);
        IMClient.getInstance().getBridge().getDbVersion();
        this.dbName = dbName;
        Context context = IMClient.getInstance().getContext();
        IOpenHelper helper;
        if (IMClient.getInstance().getOptions().useWcdb) {
            String key = IMClient.getInstance().getOptions().dbEncryptKey;
            // A null or empty key uses the keyless WCDB constructor; otherwise the key string is
            // passed as bytes in the platform default charset.
            helper = TextUtils.isEmpty(key) ?
                    new LocalWcdbOpenHelper(context, this.dbName, null, 40) :
                    new LocalWcdbOpenHelper(context, this.dbName, key.getBytes(), null, 40);

        } else {
            // The plain SQLite path ignores dbEncryptKey entirely.
            helper = new LocalSQLiteOpenHelper(context, dbName, null, 40);
        }
        return helper;
    }

    /**
     * Same close-and-swallow pattern as closeCursor, for compiled statements.
     */
    public static void closeStatement(ISQLiteStatement sqLiteStatement) {
        if (sqLiteStatement != null) {
            try {
                sqLiteStatement.close();
            } catch (Exception e) {
                IMLog.e("close sqLiteStatement", e);
                IMMonitor.monitorException(e);
            }
        }
    }

    /**
     * Creates every table before createCommonTables adds the indexes that depend on them, then
     * lets the two search helpers add their own structures.
     */
    public void onCreate(ISQLiteDatabase database) {
        IMLog.i("IMDBHelper onCreate");
        database.execSQL(IMConversationDao.getCreateTableSql());
        database.execSQL(IMMsgDao.getCreateTableSql());
        database.execSQL(IMAttachmentDao.getCreateTableSql());
        database.execSQL(IMConversationMemberDao.getCreateTableSql());
        database.execSQL(IMConversationCoreDao.getCreateTableSql());
        database.execSQL(IMConversationSettingDao.getCreateTableSql());
        IMFTSEntityDao.createTables(database);
        database.execSQL(IMMentionDao.getCreateTableSql());
        database.execSQL(IMConversationMemberReadDao.getCreateTableSql());
        database.execSQL(IMMsgPropertyDao.getCreateTableSql());
        database.execSQL(IMConversationKvDao.getCreateTableSql());
        database.execSQL(IMMsgKvDao.getCreateTableSql());
        // Must follow the table creation above, because the index statements refer to those
        // tables.
        createCommonTables(database);
        FTSSearchGroupHelper.getInstance().onCreate(database);
        FTSSearchMsgHelper.getInstance().onCreate(database);
    }

    /**
     * Leaves the schema unchanged; it logs, reports both versions, and signals a database error
     * through IMClient.
     */
    public void onDowngrade(ISQLiteDatabase iSQLiteDatabase, int oldVersion, int newVersion) {
        IMLog.i("IMDBHelper onDowngrade, oldVersion:" + oldVersion + ",newVersion:" + newVersion + ", mDBName:" + dbName);
        IMPerfMonitor.reportDowngrade(oldVersion, newVersion);
        IMClient.getInstance().onDatabaseError(true);
    }

    /**
     * Each step is gated only on oldVersion, so a database at any older version runs every later
     * step in order. For example, oldVersion 5 skips the first four blocks, adds favor, and then
     * continues with the 6-and-below block onward. A database at version 4 or below gets
     * conversation_core and conversation_setting created fresh from the current DAO definitions,
     * which is why later ALTERs on those two tables require oldVersion above 4.
     */
    public void onUpgrade(ISQLiteDatabase iSQLiteDatabase, int oldVersion, int newVersion) {
        try {
            IMLog.i("IMDBHelper onUpgrade, oldVersion:" + oldVersion + ", newVersion:" + newVersion);
            if (oldVersion == 1) {
                iSQLiteDatabase.execSQL("alter table conversation_list add column member_count integer");
            }
            if (oldVersion <= 2) {
                iSQLiteDatabase.execSQL("alter table msg add column read_status integer");
            }
            if (oldVersion <= 3) {
                iSQLiteDatabase.execSQL("alter table conversation_list add column min_index bigint");
            }
            if (oldVersion <= 4) {
                iSQLiteDatabase.execSQL(IMConversationCoreDao.getCreateTableSql());
                iSQLiteDatabase.execSQL(IMConversationSettingDao.getCreateTableSql());
            } else if (oldVersion == 5) {
                iSQLiteDatabase.execSQL("alter table conversation_setting add column favor integer");
            }

            if (oldVersion <= 6) {
                iSQLiteDatabase.execSQL("alter table attchment add column display_type text");
                iSQLiteDatabase.execSQL("alter table attchment add column mime_type text");
            }

            if (oldVersion <= 7) {
                IMFTSEntityDao.createTables(iSQLiteDatabase);
            }

            if (oldVersion < 9) {
                iSQLiteDatabase.execSQL(IMMentionDao.getCreateTableSql());
            }

            if (oldVersion < 10) {
                iSQLiteDatabase.execSQL("alter table participant add column sec_uid text");
            }

            if (oldVersion < 11) {
                iSQLiteDatabase.execSQL("alter table conversation_list add column status integer");
                iSQLiteDatabase.execSQL("alter table conversation_list add column participant text");
                // conversation_core only existed before this upgrade when oldVersion > 4
                if (oldVersion > 4) {
                    iSQLiteDatabase.execSQL("alter table conversation_core add column owner_id integer default -1");
                    iSQLiteDatabase.execSQL("alter table conversation_core add column sec_owner text");
                }
            }

            if (oldVersion < 13) {
                iSQLiteDatabase.execSQL("alter table msg add column sec_sender text");
            }

            if (oldVersion < 14) {
                iSQLiteDatabase.execSQL("alter table msg add column property_list text");
            }

            // Created inline with IF NOT EXISTS rather than through a DAO, so rerunning this step
            // on an existing table does not fail.
            if (oldVersion < 15) {
                String sql = "CREATE TABLE IF NOT EXISTS participant_read(user_id INTEGER NOT NULL," +
                        "conversation_id TEXT," +
                        "min_index INTEGER," +
                        "read_index INTEGER," +
                        "read_order INTEGER)";
                iSQLiteDatabase.execSQL(sql);
            }

            if (oldVersion < 16) {
                iSQLiteDatabase.execSQL("alter table conversation_list add column last_msg_order_index bigint");
            }

            if (oldVersion < 17) {
                String sql = "CREATE TABLE IF NOT EXISTS msg_property_new(msg_uuid TEXT,conversation_id TEXT NOT NULL,key TEXT,idempotent_id TEXT," +
                        "sender INTEGER,sender_sec TEXT,create_time INTEGER,value TEXT,deleted INTEGER,version INTEGER,status INTEGER," +
                        "PRIMARY KEY(msg_uuid,key,idempotent_id))";
                iSQLiteDatabase.execSQL(sql);
            }

            if (oldVersion < 18) {
                iSQLiteDatabase.execSQL("alter table participant add column silent integer default 0");
                iSQLiteDatabase.execSQL("alter table participant add column silent_time integer default 0");
                // Same guard as before: for version 4 or below, conversation_core was just created
                // with these columns already present.
                if (oldVersion > 4) {
                    iSQLiteDatabase.execSQL("alter table conversation_core add column silent integer default 0");
                    iSQLiteDatabase.execSQL("alter table conversation_core add column silent_normal_only integer default 0");
                }
            }

            if (oldVersion < 19) {
                String sql = "alter table conversation_list add column " + DBConversationColumn.COLUMN_STRANGER.key + " " + DBConversationColumn.COLUMN_STRANGER.type;
                iSQLiteDatabase.execSQL(sql);
            }

            // Replaces the sender index on msg with a message id index, and adds a conversation id
            // index on participant.
            if (oldVersion < 20) {
                // msg表中移除sender索引
                String removeSender = "drop index if exists SENDER_INDEX";
                iSQLiteDatabase.execSQL(removeSender);
                // msg表创建uuid索引
                String createUUID = "create index MSG_UUID_INDEX on msg(" + IMMsgDao.DBMsgColumn.COLUMN_MSG_ID.key + ")";
                iSQLiteDatabase.execSQL(createUUID);
                // participant表增加member会话列索引
                String createMember = "create index MEMBER_CONVERSATION_INDEX on participant(" + DBParticipantColumn.COLUMN_CONVERSATION_ID.key + ")";
                iSQLiteDatabase.execSQL(createMember);
            }

            if (oldVersion < 21) {
                String sql = "alter table conversation_list add column " + DBConversationColumn.COLUMN_SORT_ORDER.key + " integer default -1";
                iSQLiteDatabase.execSQL(sql);
            }

            if (oldVersion < 30) {
                iSQLiteDatabase.execSQL("alter table conversation_list add column " + DBConversationColumn.COLUMN_MIN_INDEX_V2.key + " " + DBConversationColumn.COLUMN_MIN_INDEX_V2.type);
                iSQLiteDatabase.execSQL("alter table conversation_list add column " + DBConversationColumn.COLUMN_MAX_INDEX_V2.key + " " + DBConversationColumn.COLUMN_MAX_INDEX_V2.type);
                iSQLiteDatabase.execSQL("alter table conversation_list add column " + DBConversationColumn.COLUMN_READ_INDEX_V2.key + " " + DBConversationColumn.COLUMN_READ_INDEX_V2.type);
                iSQLiteDatabase.execSQL("alter table conversation_list add column " + DBConversationColumn.COLUMN_BADGE_COUNT.key + " " + DBConversationColumn.COLUMN_BADGE_COUNT.type);
                iSQLiteDatabase.execSQL("alter table conversation_list add column " + DBConversationColumn.COLUMN_READ_BADGE_COUNT.key + " " + DBConversationColumn.COLUMN_READ_BADGE_COUNT.type);
                iSQLiteDatabase.execSQL("alter table msg add column " + DBMsgColumn.COLUMN_INDEX_IN_CONVERSATION_V2.key + " " + DBMsgColumn.COLUMN_INDEX_IN_CONVERSATION_V2.type);
                // Databases upgraded from below 30 get the conversation kv table and its index
                // here; new databases get them through onCreate and createCommonTables.
                iSQLiteDatabase.execSQL(IMConversationKvDao.getCreateTableSql());
                iSQLiteDatabase.execSQL(IMConversationKvDao.getCreateIndexSql());
            }

            if (oldVersion < 32) {
                // 创建消息kv表及其索引
                iSQLiteDatabase.execSQL(IMMsgKvDao.getCreateTableSql());
                String[] sqls = IMMsgKvDao.getCreateIndexSqls();
                for (String s : sqls) {
                    iSQLiteDatabase.execSQL(s);
                }
            }

            // The lower bound keeps this ALTER away from a conversation_core that step 4 created
            // with the current columns.
            if (oldVersion < 34 && oldVersion > 4) {
                String mode = "alter table conversation_core add column " + DBConversationCoreColumn.COLUMN_MODE.key + " " + DBConversationCoreColumn.COLUMN_MODE.type;
                iSQLiteDatabase.execSQL(mode);
            }

            if (oldVersion < 35) {
                String inbox = "alter table conversation_list add column " + DBConversationColumn.COLUMN_IS_IN_BOX.key + " " + DBConversationColumn.COLUMN_IS_IN_BOX.type;
                iSQLiteDatabase.execSQL(inbox);
            }

            if (oldVersion < 36) {
                String userIdIndex = "create index USER_ID_INDEX on participant(" + DBParticipantColumn.COLUMN_USER_ID.key + ")";
                iSQLiteDatabase.execSQL(userIdIndex);
            }

            if (oldVersion < 37) {
                // msg表增加 table_flag 字段
                iSQLiteDatabase.execSQL(IMAttachmentDao.getCreateIndexSql());
                String tableFlag = "alter table msg add column " + DBMsgColumn.COLUMN_TABLE_FLAG.key
                        + " " + DBMsgColumn.COLUMN_TABLE_FLAG.type;
                iSQLiteDatabase.execSQL(tableFlag);
            }

            if (oldVersion < 39) {
                // 附件表增加 upload_uri 字段
                String uploadUri = "alter table attchment add column " + DBAttachmentColumn.COLUMN_UPLOAD_URI.key
                        + " " + DBAttachmentColumn.COLUMN_UPLOAD_URI.type;
                iSQLiteDatabase.execSQL(uploadUri);
            }

            // Guarded above 4 because a conversation_setting created in step 4 already contains
            // both time columns.
            if (oldVersion < 40 && oldVersion > 4) {
                // 增加配置表会话置顶时间，会话收藏时间
                String topTime = "alter table conversation_setting add column " + DBConversationSettingColumn.COLUMN_SET_TOP_TIME.key
                        + " " + DBConversationSettingColumn.COLUMN_SET_TOP_TIME.type;
                iSQLiteDatabase.execSQL(topTime);

                String favoriteTime = "alter table conversation_setting add column " + DBConversationSettingColumn.COLUMN_SET_FAVORITE_TIME.key
                        + " " + DBConversationSettingColumn.COLUMN_SET_FAVORITE_TIME.type;
                iSQLiteDatabase.execSQL(favoriteTime);
            }

            // The search helpers run their own migrations with the same versions, only after every
            // core step above has succeeded.
            FTSSearchGroupHelper.getInstance().onUpgrade(iSQLiteDatabase, oldVersion, newVersion);
            FTSSearchMsgHelper.getInstance().onUpgrade(iSQLiteDatabase, oldVersion, newVersion);
        } catch (Exception e) {
            e.printStackTrace();
            IMClient.getInstance().onDatabaseError(true);
            IMMonitor.monitorException(e);
            TeaEventMonitorBuilder.newBuilder().event("imsdk_db_update_err")
                    .appendParam("old_version", oldVersion)
                    .appendParam("new_version", newVersion)
                    .appendParam("error_stack", e)
                    .monitor();
        }
    }
}
