/*
 * Declares the operations of a service behind a custom Google-style permission dialog. The
 * operations cover showing it for a registration type with a header view and a result callback,
 * reading its config, content text, ability and type, reporting shown and dismissed events, and
 * getting or setting its image and content. Only declarations appear here, so ordering and
 * threading depend on the implementation.
 */
package com.bytedance.android.push.permission.boot.service.interfaze;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.bytedance.android.push.permission.boot.custom.dialog.google.AbsGoogleCustomPermissionDialogAbility;
import com.bytedance.android.push.permission.boot.model.GoogleDialogPredictResult;
import com.bytedance.common.push.interfaze.RequestResultCallback;
import com.bytedance.push.settings.permission.boot.GoogleCustomSysDialogConfig;

public interface IGoogleCustomSysDialogService {

    /**
     * 展示自定义的 Google 原生权限弹窗
     */
    void showGoogleDialog(String regType, View headerView, boolean activateAlive, boolean disableRelaunch, boolean isVisible, RequestResultCallback cb);

    /**
     * 获取谷歌原生权限弹窗配置
     */
    GoogleCustomSysDialogConfig getDialogConfig(Context context);

    /**
     * 获取权限弹窗文案
     */
    String getDialogContent(Context context);

    /**
     * 获取弹窗ability
     */
    AbsGoogleCustomPermissionDialogAbility getDialogAbility(Context context);

    /**
     * Google原生权限弹窗展示
     */
    void reportDialogShown(boolean activateSuccess, String eventLabel);

    /**
     * 谷歌原生权限弹窗dismiss
     */
    void reportDialogDismissed(boolean bySystem, String eventLabel);

    /**
     * 谷歌原生权限弹窗类型
     */
    int getDialogType();

    /**
     * 获取弹窗视图
     */
    View getDialogView();

    void setDialogImage(Bitmap bitmap);

    Bitmap getDialogImage();

    Bitmap getDialogBackgroundImage();

    void setDialogContent(String content);

    GoogleDialogPredictResult getPredictResult();

    GoogleCustomSysDialogConfig.DialogAbilityConfig getAbilityConfig();
}
