/*
 * Empties the drawable, color-drawable, complex-color and animator caches of a Resources object by
 * reflecting on its private fields. clean picks a path by API level: from N the caches sit on
 * mResourcesImpl, on M they are themed cache objects on Resources itself, and on Lollipop they are
 * plain maps; below Lollipop nothing happens. The two themed paths share cleanThemedCaches, which
 * clears three entry collections of each cache.
 */
package com.ss.android.ugc.aweme.setting

import android.content.res.Resources
import android.os.Build
import android.util.ArrayMap
import android.util.LongSparseArray
import com.bytedance.common.utility.reflect.Reflect
import com.bytedance.common.utility.reflect.ReflectException
import com.ss.android.ugc.aweme.util.CrashlyticsLog

object ResourcesCacheCleaner {

    /**
     * A ReflectException from any step is caught and logged, so a missing field stops cleaning at
     * that point and the later caches keep their entries; other exception types reach the caller.
     */
    fun clean(resources: Resources) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cleanNougats(resources)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                cleanMarshmallows(resources)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cleanLollipops(resources)
            }
        } catch (e: ReflectException) {
            e.printStackTrace()
            CrashlyticsLog.log("fail resources clean: " + e.cause)
        }

    }

    private fun cleanLollipops(resources: Resources) {
        Reflect.on(resources).get<ArrayMap<*, *>>("mDrawableCache").clear()
        Reflect.on(resources).get<ArrayMap<*, *>>("mColorDrawableCache").clear()
        // On this path the complex color cache is read as a LongSparseArray keyed by long, not as
        // an ArrayMap.
        Reflect.on(resources).get<LongSparseArray<*>>("mComplexColorCache").clear()

        // The animator cache is a wrapper object, and its map lives one level down in the mCache
        // field.
        val mAnimatorCache = Reflect.on(resources).get<Any>("mAnimatorCache")
        Reflect.on(mAnimatorCache).get<ArrayMap<*, *>>("mCache").clear()
    }

    private fun cleanMarshmallows(resources: Resources) {
        val mDrawableCache = Reflect.on(resources).get<Any>("mDrawableCache")
        // The Marshmallow and Nougat paths handle the same four caches in the same order and
        // differ only in the object the fields are read from.
        cleanThemedCaches(mDrawableCache)

        val mColorDrawableCache = Reflect.on(resources).get<Any>("mColorDrawableCache")
        cleanThemedCaches(mColorDrawableCache)

        val mComplexColorCache = Reflect.on(resources).get<Any>("mComplexColorCache")
        cleanThemedCaches(mComplexColorCache)

        val mAnimatorCache = Reflect.on(resources).get<Any>("mAnimatorCache")
        cleanThemedCaches(mAnimatorCache)
    }

    private fun cleanNougats(resources: Resources) {
        // From N the caches live on the ResourcesImpl instance held by Resources, so each lookup
        // goes through it.
        val mResourcesImpl = Reflect.on(resources).get<Any>("mResourcesImpl")
        val mDrawableCache = Reflect.on(mResourcesImpl).get<Any>("mDrawableCache")
        cleanThemedCaches(mDrawableCache)

        val mColorDrawableCache = Reflect.on(mResourcesImpl).get<Any>("mColorDrawableCache")
        cleanThemedCaches(mColorDrawableCache)

        val mComplexColorCache = Reflect.on(mResourcesImpl).get<Any>("mComplexColorCache")
        cleanThemedCaches(mComplexColorCache)

        val mAnimatorCache = Reflect.on(mResourcesImpl).get<Any>("mAnimatorCache")
        cleanThemedCaches(mAnimatorCache)
    }

    /**
     * Clears entries stored without a theme, unthemed entries, and per-theme entries kept in an
     * ArrayMap; each field is read as nullable, so a null one is skipped and the others are still
     * cleared.
     */
    private fun cleanThemedCaches(cache: Any) {
        val mNullThemedEntries = Reflect.on(cache)?.get<LongSparseArray<*>?>("mNullThemedEntries")
        val mUnthemedEntries = Reflect.on(cache)?.get<LongSparseArray<*>?>("mUnthemedEntries")
        val mThemedEntries = Reflect.on(cache)?.get<ArrayMap<*, *>?>("mThemedEntries")

        mNullThemedEntries?.clear()
        mUnthemedEntries?.clear()
        mThemedEntries?.clear()
    }
}
