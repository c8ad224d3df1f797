package com.bytedance.android.push.permission.boot.service.interfaze;

import android.content.Context;
import android.view.View;

import com.bytedance.android.push.permission.boot.custom.dialog.business.AbsBusinessCustomPermissionDialogAbility;
import com.bytedance.android.service.manager.permission.boot.IOriginSysDialog;
import com.bytedance.push.settings.permission.boot.BusinessCustomSysDialogConfig;
import com.bytedance.push.settings.permission.boot.ItemBusinessCustomSysDialogConfig;

/**
 * 业务自定义权限弹窗服务
 */
public interface IBusinessCustomSysDialogService {

    /**
     * 展示业务自定义权限弹窗
     */
    boolean showCustomDialog(String regType, View headerView, boolean isVisible, IOriginSysDialog originSysDialog);

    /**
     * 获取业务自定义权限弹窗配置
     */
    BusinessCustomSysDialogConfig getDialogConfig(Context context);

    /**
     * 获取item维度的业务自定义权限弹窗配置
     */
    ItemBusinessCustomSysDialogConfig getItemDialogConfig(Context context);

    /**
     * 获取权限弹窗视图
     */
    View getDialogView();

    /**
     * 获取权限弹窗文案
     */
    String getDialogContent(Context context);

    /**
     * 权限弹窗展示
     */
    void onDialogShown(boolean activateSuccess, String eventLabel);

    /**
     * 权限弹窗dismiss
     */
    void onDialogDismissed(boolean bySystem, String eventLabel);

    /**
     * 获取弹窗ability
     */
    AbsBusinessCustomPermissionDialogAbility getDialogAbility();
}
