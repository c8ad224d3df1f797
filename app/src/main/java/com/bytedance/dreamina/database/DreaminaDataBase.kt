/*
 * Defines the Room database with five entity tables at schema version 7 and one abstract DAO
 * accessor per table, which Room implements. Building the database also runs a debug-only
 * reflection check over the entity classes, so a forbidden field fails as soon as the database
 * object is created.
 */
package com.bytedance.dreamina.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.bytedance.dreamina.database.dao.AigcDataDao
import com.bytedance.dreamina.database.dao.EffectItemDao
import com.bytedance.dreamina.database.dao.ModelConfigDao
import com.bytedance.dreamina.database.dao.StoryPublishBackupDao
import com.bytedance.dreamina.database.dao.VideoTemplateDetectTaskDao
import com.bytedance.dreamina.database.entity.AigcDataEntity
import com.bytedance.dreamina.database.entity.EffectItemEntity
import com.bytedance.dreamina.database.entity.ModelConfigEntity
import com.bytedance.dreamina.database.entity.StoryPublishTaskEntity
import com.bytedance.dreamina.database.entity.VideoTemplateDetectTaskEntity
import com.mimenix.core.context.getHostEnv

/**
 * Raising version needs a matching Migration registered in LocalRepository, and exportSchema makes
 * Room write a schema file for each version.
 */
@Database(
    entities = [
        AigcDataEntity::class,
        EffectItemEntity::class,
        StoryPublishTaskEntity::class,
        ModelConfigEntity::class,
        VideoTemplateDetectTaskEntity::class
    ], version = 7, exportSchema = true
)
abstract class DreaminaDataBase : RoomDatabase() {
    companion object {
        private val entityClasses = arrayOf(
            AigcDataEntity::class, EffectItemEntity::class,
            StoryPublishTaskEntity::class,
            ModelConfigEntity::class,
            VideoTemplateDetectTaskEntity::class
        )
    }

    /**
     * Runs when the database is built. In debug builds, any entity with a primitive boolean
     * field fails there.
     */
    init {
        // Release builds skip the reflection scan.
        if (getHostEnv().appContext.isDebug) {
            entityClasses.forEach { entity ->
                entity.java.declaredFields.forEach { f ->
                    if (f.type == Boolean::class.java) {
                        throw IllegalArgumentException("SQLite不支持Boolean类型！请勿在Entity中声明Boolean类型字段：${entity.simpleName}.${f.name}")
                    }
                }
            }
        }
    }

    abstract fun aigcDataDao(): AigcDataDao
    abstract fun effectItemDao(): EffectItemDao
    abstract fun storyPublishBackupDao(): StoryPublishBackupDao
    abstract fun modelConfigDao(): ModelConfigDao
    abstract fun videoTemplateDetectTaskDao(): VideoTemplateDetectTaskDao
}
