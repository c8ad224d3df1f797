/*
 * Defines an abstract AppCompatActivity base that wraps its context through AppLanguageUtils and,
 * in onCreate, inflates the subclass layout and then calls handleIntent and initView in that
 * order. On each configuration change it logs when splashOptEnabled is set. It then requests
 * full-sensor orientation on screens larger than 500dp in both dimensions and portrait otherwise,
 * and refreshes SizeUtil's cache. Each override checks the companion patchRedirect first and, when
 * the PatchProxy result's a field is true, skips its whole body, including the super call.
 */
package com.mimenix.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.infrastructure.util.AppLanguageUtils
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

@Deprecated("这个基类，有一些过时的API，以及写法可能不是最佳实践，不要使用")
abstract class BaseActivity : AppCompatActivity() {
    /**
     * Stays false when the init guard takes over, and then updateOrientation returns without
     * changing anything.
     */
    private var isAdaptive = false

    init {
        if (!(patchRedirect != null && PatchProxy.a(
                this,
                patchRedirect,
                false,
                300203,
            ).a)
        ) {
            isAdaptive = true
        }
    }

    /**
     * Both dimensions must exceed 500dp, so a 600x400dp window counts as small and is locked to
     * portrait.
     */
    private fun isLargeScreen(newConfig: Configuration): Boolean {
        return newConfig.screenWidthDp > 500 && newConfig.screenHeightDp > 500
    }

    private fun updateOrientation(newConfig: Configuration) {
        if (patchRedirect != null && PatchProxy.a(
                newConfig,
                this,
                patchRedirect,
                false,
                300204,
            ).a
        ) {
            return
        }

        if (!isAdaptive) return
        if (isLargeScreen(newConfig)) {
            // requestedOrientation is reassigned only when it differs from the target value.
            if (this.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR) {
                this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
            }
        } else {
            if (this.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }

        // Runs on every adaptive configuration change, whether or not the orientation was
        // reassigned.
        SizeUtil.updateSizeCache(this)
    }

    override fun attachBaseContext(newBase: Context?) {
        if (patchRedirect != null && PatchProxy.a(
                newBase,
                this,
                patchRedirect,
                false,
                300202,
            ).a
        ) {
            return
        } else {
            // A null base goes to super unchanged; only a non-null context is wrapped.
            if (newBase == null) {
                super.attachBaseContext(null)
            } else {
                super.attachBaseContext(AppLanguageUtils.wrapContext(newBase))
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (patchRedirect != null && PatchProxy.a(
                newConfig,
                this,
                patchRedirect,
                false,
                300199,
            ).a
        ) {
            return
        } else {
            super.onConfigurationChanged(newConfig)
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("ThemeActivity", "onConfigurationChanged: $newConfig")
            }

            updateOrientation(newConfig)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (patchRedirect != null && PatchProxy.a(
                savedInstanceState,
                this,
                patchRedirect,
                false,
                300198,
            ).a
        ) {
            return
        } else {
            super.onCreate(savedInstanceState)
            // Inflated with no parent, and the same root view is set as content and later passed
            // to initView.
            val view = LayoutInflater.from(this).inflate(getLayoutId(), null)
            setContentView(view)
            handleIntent(intent)
            initView(view)
        }
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Does nothing by default; onCreate calls it once with the launch intent, before initView.
     */
    open fun handleIntent(intent: Intent?) {}

    abstract fun initView(contentView: View)

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }
}
