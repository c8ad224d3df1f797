/*
 * Serves as the app-wide entry point to the Room database: it builds the database on first access
 * and wraps each DAO in a proxy class. Every accessor reads a lazy value, so the first DAO use
 * triggers the database build. databaseReady reports whether that build has finished.
 */
package com.bytedance.dreamina.database

import androidx.room.Room
import com.bytedance.dreamina.database.dao.AigcDataDao
import com.bytedance.dreamina.database.dao.EffectItemDao
import com.bytedance.dreamina.database.migration.Migration1_2
import com.bytedance.dreamina.database.migration.Migration2_3
import com.bytedance.dreamina.database.migration.Migration3_4
import com.bytedance.dreamina.database.migration.Migration4_5
import com.bytedance.dreamina.database.migration.Migration5_6
import com.bytedance.dreamina.database.migration.Migration6_7
import com.bytedance.dreamina.database.proxy.AigcDataDaoProxy
import com.bytedance.dreamina.database.proxy.EffectItemDaoProxy
import com.bytedance.dreamina.database.proxy.ModelConfigDaoProxy
import com.bytedance.dreamina.database.proxy.StoryPublishBackupDaoProxy
import com.bytedance.dreamina.database.proxy.VideoTemplateDetectTaskDaoProxy
import com.mimenix.infrastructure.base.ModuleCommon

object LocalRepository {
    private const val dbName = "dreamina.db"

    /**
     * Volatile so other threads see the change once the build finishes; it stays false until
     * something first reads dataBase, and stays false if the build throws.
     */
    @Volatile
    var databaseReady: Boolean = false

    /**
     * Kotlin's lazy defaults to synchronized mode, so when several callers arrive first at the
     * same time the database is built only once.
     */
    private val dataBaseLazy = lazy {
        Room.databaseBuilder(ModuleCommon.getApplication(), DreaminaDataBase::class.java, dbName)
            .addMigrations(
                Migration1_2(), Migration2_3(), Migration3_4(),
                Migration4_5(), Migration5_6(), Migration6_7()
            )
            .build().also {
                databaseReady = true
            }
    }

    private val aigcDataDaoLazy = lazy {
        AigcDataDaoProxy(dataBase.aigcDataDao())
    }

    private val effectItemDaoLazy = lazy {
        EffectItemDaoProxy(dataBase.effectItemDao())
    }

    private val publishDaoLazy = lazy {
        StoryPublishBackupDaoProxy(dataBase.storyPublishBackupDao())
    }
    private val modelConfigDaoLazy = lazy {
        ModelConfigDaoProxy(dataBase.modelConfigDao())
    }
    private val videoTemplateDetectTaskDaoLazy = lazy {
        VideoTemplateDetectTaskDaoProxy(dataBase.videoTemplateDetectTaskDao())
    }

    val dataBase: DreaminaDataBase
        get() = dataBaseLazy.value

    private val aigcDataDaoProxy: AigcDataDaoProxy
        get() = aigcDataDaoLazy.value

    private val effectItemDaoProxy: EffectItemDaoProxy
        get() = effectItemDaoLazy.value

    val aigcDataDao: AigcDataDao
        get() = aigcDataDaoProxy

    val effectItemDao: EffectItemDao
        get() = effectItemDaoProxy
}
