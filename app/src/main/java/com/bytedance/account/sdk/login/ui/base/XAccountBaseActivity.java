/*
 * Activity base for account screens that refuses to run on a restore or without a UI
 * configuration, styles the system bars from the configured palette, requests portrait orientation
 * and then hands off to the subclass. Subclasses get onBeforeCreate before super.onCreate and
 * onCreateContent after it. super.onCreate receives null on all three paths, so fragment state is
 * never restored.
 */
package com.bytedance.account.sdk.login.ui.base;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.account.sdk.login.InitParams;
import com.bytedance.account.sdk.login.entity.CommonConfig;
import com.bytedance.account.sdk.login.entity.UiConfigEntity;
import com.bytedance.account.sdk.login.util.LogWrapper;

public abstract class XAccountBaseActivity extends AppCompatActivity {

    protected final UiConfigEntity getUiConfig() {
        return InitParams.getInstance() != null ? InitParams.getInstance().getUiConfig() : null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //处理异常case，activity重新创建(ex:自动旋转)

        if (savedInstanceState != null) {
            //activity被系统销毁重新创建时，不保存Fragment状态，直接退出

            savedInstanceState.putParcelable("android:support:fragments", null);
            // The saved fragments entry is emptied and null is passed up, so no stale fragments
            // come back; the super call must still come before finish, because an Activity's
            // onCreate has to call through to its superclass.
            super.onCreate(null);
            LogWrapper.debug("XAccountBaseActivity", "activity recreate,exit");
            finish();
            return;
        }

        UiConfigEntity uiConfig = getUiConfig();
        // Without a UI config there is nothing to style or build, so the activity closes right
        // after the required super call.
        if (uiConfig == null) {
            super.onCreate(null);
            LogWrapper.debug("XAccountBaseActivity", "ui config is null,exit");
            finish();
            return;
        }
        applyStatusBarStyle(uiConfig);
        onBeforeCreate();
        //平台相关
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            // Portrait is requested on every release except Android 8.0 (API 26), which the
            // version check skips.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(null);
        onCreateContent();
    }

    private void applyStatusBarStyle(UiConfigEntity uiConfig) {
        Window window = this.getWindow();
        if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int statusBarColor = Color.WHITE;
            if (uiConfig != null) {
                CommonConfig common = uiConfig.getCommonConfig();
                if (common != null && common.getColorPalette() != null) {
                    // A palette background of 0 counts as unset and leaves white; any other value
                    // paints both the status bar and the navigation bar.
                    if (common.getColorPalette().getPageBackgroundColor() != 0) {
                        statusBarColor = common.getColorPalette().getPageBackgroundColor();
                    }
                }
            }
            window.setStatusBarColor(statusBarColor);
            window.setNavigationBarColor(statusBarColor);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); //由窗口绘制系统栏背景
            final int visibility = window.getDecorView().getSystemUiVisibility();
            // OR sets the light status bar flag and keeps it set when it was already set.
            window.getDecorView().setSystemUiVisibility(visibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    protected abstract void onCreateContent();

    protected void onBeforeCreate() {

    }

}
