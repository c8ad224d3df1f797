/*
 * Gates debug and test-only behavior on the build environment reported by the IAppContextAbility
 * service and on tags the caller passes. Each tag-based check tests the environment first (debug
 * flag, local_test channel, outer_test channel, or a mix) and only then asks LtedTagManager
 * whether any passed tag is in effect. Because && short-circuits, an empty tag list throws only
 * when the environment check passes. isOscarRun needs no tags and checks a stored flag or global
 * settings instead.
 */
package com.ss.android.ugc.aweme.debug

import android.content.Context
import android.provider.Settings
import com.bytedance.common.utility.StringUtils
import com.ss.android.ugc.aweme.ability.IAppContextAbility
import com.ss.android.ugc.aweme.debug.tag.base.LocalTestTag
import com.ss.android.ugc.aweme.debug.tag.base.LtedTagManager
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.mimenix.kv.keva.KevaSpAopHook

object LocalTestManager {

    /**
     * isPerfTest only open for localTest.
     * Notice !!! This is JUST only for perf test.
     */
    @JvmStatic
    @SafeVarargs
    fun isPerfTest(vararg tags: Class<out LocalTestTag>): Boolean {
        // Gives the same result as isLocalTest for the same tags, so it needs the local_test
        // channel, not a debug build.
        return isLocalTest(*tags)
    }


    /**
     * isDebug open only for debug builds, still controlled by Tag
     */
    @JvmStatic
    @SafeVarargs
    fun isDebug(vararg tags: Class<out LocalTestTag>): Boolean {
        // The service is looked up on every call, and the tag block runs only on debug builds.
        return ServiceManager.get().getService(IAppContextAbility::class.java).isDebug()
            && run {
            // On a debug build, passing no tags throws IllegalArgumentException instead of
            // returning false; on other builds the same call returns false.
            if (tags.isEmpty()) {
                throw IllegalArgumentException("make sure you passed at least one Tag")
            } else {
                // any stops at the first tag LtedTagManager reports as in effect, so one matching
                // tag is enough.
                tags.any { LtedTagManager.isTagEffectSafely(it) }
            }
        }
    }

    @JvmStatic
    @SafeVarargs
    fun isLocalTest(vararg tags: Class<out LocalTestTag>): Boolean {
        // The channel must equal local_test exactly, so a debug build on another channel returns
        // false.
        return StringUtils.equal(
            ServiceManager.get().getService(IAppContextAbility::class.java).getChannel(),
            "local_test"
        )
            && run {
            if (tags.isEmpty()) {
                throw IllegalArgumentException("make sure you passed at least one Tag")
            } else {
                tags.any { LtedTagManager.isTagEffectSafely(it) }
            }
        }
    }

    /**
     * 无论是 debug 还是 localTest 都受控于Tag
     */
    @JvmStatic
    @SafeVarargs
    fun isOpen(vararg tags: Class<out LocalTestTag>): Boolean {
        // Fetched once, so the debug flag and the channel are read from the same instance.
        val ability = ServiceManager.get().getService(IAppContextAbility::class.java)
        // Example: a debug build on any channel, or a non-debug build on local_test, passes this
        // part; at least one tag must then be in effect.
        return (ability.isDebug() ||
            StringUtils.equal(
                ability.getChannel(),
                "local_test"
            ))
            && run {
            if (tags.isEmpty()) {
                throw IllegalArgumentException("make sure you passed at least one Tag")
            } else {
                tags.any { LtedTagManager.isTagEffectSafely(it) }
            }
        }
    }

    @JvmStatic
    fun isOscarRun(context: Context): Boolean {
        // Requires the local_test channel plus any one of: oscar_on stored as true in
        // oscar_sp_file, or the global setting debug.trigger or trigger equal to caseai. An unset
        // setting reads as null, which never equals caseai.
        @Suppress("DEPRECATION")
        return StringUtils.equal(
            ServiceManager.get().getService(IAppContextAbility::class.java).getChannel(),
            "local_test"
        )
            && (KevaSpAopHook.getSharedPreferences(context, "oscar_sp_file", 0).getBoolean("oscar_on", false)
            || Settings.Global.getString(context.contentResolver, "debug.trigger") == "caseai"
            || Settings.Global.getString(context.contentResolver, "trigger") == "caseai")
    }

    @JvmStatic
    @SafeVarargs
    fun isOuterTest(vararg tags: Class<out LocalTestTag>): Boolean {
        val ability = ServiceManager.get().getService(IAppContextAbility::class.java)
        // Widest gate here: debug builds and the local_test and outer_test channels all pass this
        // part, and each still depends on the tags.
        return (ability.isDebug()
            || StringUtils.equal(
                ability.getChannel(),
                "local_test"
            )
            || StringUtils.equal(
                ability.getChannel(),
                "outer_test"
            ))
            && run {
            if (tags.isEmpty()) {
                throw IllegalArgumentException("make sure you passed at least one Tag")
            } else {
                tags.any { LtedTagManager.isTagEffectSafely(it) }
            }
        }
    }
}
