/*
 * Opens the Room database "ralmedor.db" lazily on first use, registering migrations from schema
 * version 1 upward, and hands out proxies that wrap the generated DAOs. Each proxy is also created
 * lazily and asks getDatabase() for its DAO, so the first DAO request opens the database. The
 * draft-modified helpers read and write an integer flag through the draft proxy, mapping
 * true/false to 1/0.
 */
package com.bytedance.ralmedor.database

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.ralmedor.database.dao.InspirationItemDao
import com.bytedance.ralmedor.database.dao.LocalDraftDao
import com.bytedance.ralmedor.database.dao.LocalMediaUploadDao
import com.bytedance.ralmedor.database.migrate.Migration2_3
import com.bytedance.ralmedor.database.migrate.Migration3_4
import com.bytedance.ralmedor.database.proxy.InspirationItemDaoProxy
import com.bytedance.ralmedor.database.proxy.LocalDraftDaoProxy
import com.bytedance.ralmedor.database.proxy.LocalMediaUploadDaoProxy
import com.mimenix.infrastructure.base.ModuleCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LocalRepository {

    /**
     * Adds the column with default 0, so drafts that already existed read as unmodified after the
     * upgrade.
     */
    val MIGRATION_1_2 = object: Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE local_draft_list ADD COLUMN is_draft_modified INTEGER NOT NULL DEFAULT 0")
        }
    }

    private val databaseDelegate: kotlin.Lazy<RalmedorDatabase> = lazy {
        Room.databaseBuilder(
                ModuleCommon.instance.getApplication(),
                RalmedorDatabase::class.java,
                "ralmedor.db"
        )
        .addMigrations(MIGRATION_1_2, Migration2_3(), Migration3_4())
        .build().also{
            // Set only after build() returns, so callers can test readiness without forcing the
            // database open.
            databaseReady = true
        }
    }

    fun getDatabase(): RalmedorDatabase {
        return databaseDelegate.value
    }

    /**
     * Volatile, so other threads see the flag written inside the lazy initializer.
     */
    @Volatile
    var databaseReady = false
        private set

    private val localDraftDaoDelegate = lazy {
        LocalDraftDaoProxy(getDatabase().getLocalDraftDao())
    }
    
    private val localMediaUploadDaoDelegate = lazy {
        LocalMediaUploadDaoProxy(getDatabase().getLocalMediaUploadDao())
    }

    private val inspirationItemDaoDelegate = lazy {
        InspirationItemDaoProxy(getDatabase().getInspirationItemDao())
    }

    fun getLocalDraftDaoProxy() : LocalDraftDaoProxy {
        return localDraftDaoDelegate.value
    }

    /**
     * Returns the proxy typed as the DAO interface, so callers go through the proxy instead of the
     * raw DAO.
     */
    fun getLocalDraftDao(): LocalDraftDao {
        return getLocalDraftDaoProxy()
    }
    
    private fun getLocalMediaUploadDaoProxy(): LocalMediaUploadDaoProxy {
        return localMediaUploadDaoDelegate.value
    }
    
    fun getLocalMediaUploadDao(): LocalMediaUploadDao {
        return getLocalMediaUploadDaoProxy()
    }

     private  fun  getInspirationItemDaoProxy():InspirationItemDaoProxy{
         return inspirationItemDaoDelegate.value
     }

    fun getInspirationItemDao():InspirationItemDao{
        return  getInspirationItemDaoProxy()
    }

    suspend fun markDraftAsModified(uid: String) {
        withContext(Dispatchers.IO) {
            // Moves the blocking update onto the IO dispatcher.
            setDraftModified(uid, true)
        }
    }

    suspend fun isDraftModified(uid: String): Boolean {
        return withContext(Dispatchers.IO) {
            // Only the first matching row is checked; with no matching draft the result is false.
            val draft = getLocalDraftDaoProxy().queryByUid(uid).firstOrNull()
            draft?.isDraftModified == 1
        }
    }

    /**
     * Encodes the flag as 1 or 0 to match the INTEGER column.
     */
    fun setDraftModified(uid: String, modified: Boolean) {
        getLocalDraftDaoProxy().updateDraftModified(uid, if (modified) 1 else 0)
    }
}
