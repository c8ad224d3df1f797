/*
 * Bottom-sheet dialog base that inflates a layout chosen by the subclass and reuses that view,
 * reads the UI config in onCreate, and calls the host activity's back handling each time the
 * dialog is dismissed. getDialogHeight reads uiConfig, which is only set in onCreate, so it must
 * not be called before onCreate.
 */
package com.bytedance.account.sdk.login.ui.half.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.account.sdk.login.InitParams;
import com.bytedance.account.sdk.login.entity.UiConfigEntity;
import com.bytedance.account.sdk.login.entity.page.NotifyPageContent;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseXAccountBottomDialog extends BottomSheetDialogFragment {

    private View contentView;
    protected UiConfigEntity uiConfig;//外部配置

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uiConfig = InitParams.getInstance().getUiConfig(); //外部配置实体
    }

    protected abstract int getLayoutId();

    /**
     * Returns the notify page's button radius, where -1 means unset; if there is no page config or
     * its value is -1, the common config value is used. Example: a page value of 12 gives 12, and
     * a page value of -1 with a common value of 8 gives 8.
     */
    protected float getDialogHeight() {
        float buttonRadius = -1f;
        NotifyPageContent notifyPageContent = uiConfig.getNotifyPageContent();
        if (notifyPageContent != null) {
            buttonRadius = notifyPageContent.getButtonRadius();
        }
        //页面未配置（-1）时使用通用配置中的值
        if (buttonRadius == -1) {
            buttonRadius = uiConfig.getCommonConfig().getButtonRadius();
        }
        return buttonRadius;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext(), 2131887412);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (contentView == null) {
            // The view is inflated only the first time; later onCreateView calls on the same
            // instance return the same view.
            contentView = inflater.inflate(getLayoutId(), container, false);
        }
        return contentView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Activity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

}
