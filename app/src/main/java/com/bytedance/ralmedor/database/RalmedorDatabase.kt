/*
 * Declares the Room database's DAO accessors. In debug builds, each instance's init uses
 * reflection over the companion's entity list and throws IllegalArgumentException at the first
 * entity with a primitive boolean field.
 */
package com.bytedance.ralmedor.database

import androidx.room.RoomDatabase
import com.bytedance.ralmedor.database.dao.InspirationItemDao
import com.bytedance.ralmedor.database.dao.LocalDraftDao
import com.bytedance.ralmedor.database.dao.LocalMediaUploadDao
import com.bytedance.ralmedor.database.entity.InspirationItemEntity
import com.bytedance.ralmedor.database.entity.LocalDraftEntity
import com.bytedance.ralmedor.database.entity.LocalMediaUploadEntity
import com.mimenix.core.context.getHostEnv
import kotlin.reflect.KClass

abstract class RalmedorDatabase : RoomDatabase() {

    abstract fun getLocalDraftDao(): LocalDraftDao

    abstract fun getLocalMediaUploadDao(): LocalMediaUploadDao

    abstract fun getInspirationItemDao(): InspirationItemDao

    companion object {

        /**
         * Only classes in this list are checked, so an entity missing from it escapes the check.
         */
        private val entityClasses: Array<KClass<out Any>> = arrayOf(
            LocalDraftEntity::class,
            LocalMediaUploadEntity::class,
            InspirationItemEntity::class
        )
    }

    init {
        // SQLite has no boolean column type, so entities must not declare boolean fields
        if (getHostEnv().appProperty.isDebugBuild()) {
            for (clazz in entityClasses) {
                val fields = clazz.java.declaredFields
                for (field in fields) {
                    // Only primitive boolean matches. A nullable Boolean field compiles to a boxed
                    // type and passes.
                    if (field.type == Boolean::class.javaPrimitiveType) {
                        throw IllegalArgumentException("SQLite不支持Boolean类型！请勿在Entity中声明Boolean类型字段：${clazz.simpleName}.${field.name}")
                    }
                }
            }
        }
    }
}
