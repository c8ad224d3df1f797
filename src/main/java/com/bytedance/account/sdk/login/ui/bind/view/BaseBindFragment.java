/*
 * Shared base for the bind-mobile screens. onCreate reads the bind-login flag and bind scene from
 * the fragment arguments, and getPageContent resolves the bind page content from uiConfig.
 * onViewCreated picks the header icon, binds the title and tip views, sets a default title and
 * tints it. Subclasses read page text through getTopRightButtonInfo and per-page JSON config
 * through getPageJson. Because titleText and tipText are assigned in onViewCreated, subclasses
 * must call super.onViewCreated before they touch those views.
 */
package com.bytedance.account.sdk.login.ui.bind.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bytedance.account.sdk.login.InitParams;
import com.bytedance.account.sdk.login.R;
import com.bytedance.account.sdk.login.entity.ColorPalette;
import com.bytedance.account.sdk.login.entity.page.BindMobilePageContent;
import com.bytedance.account.sdk.login.entity.page.PageContent;
import com.bytedance.account.sdk.login.ui.base.BaseBusinessFragment;
import com.bytedance.account.sdk.login.ui.bind.contract.BaseBindContract;
import com.bytedance.account.sdk.login.util.CommonUtils;

import java.util.Map;

import org.json.JSONObject;

abstract class BaseBindFragment<P extends BaseBindContract.Presenter<?>> extends BaseBusinessFragment<P> implements BaseBindContract.View {
    /**
     * Read from the "is_bind_Login" argument; when true, onViewCreated shows the login icon
     * instead of the bind icon.
     */
    protected boolean isBindLogin;
    protected String bindScene;
    protected TextView titleText;
    protected TextView tipText;

    /**
     * Returns getPageContent cast to BindMobilePageContent, or null when uiConfig is null; any
     * other PageContent type would throw ClassCastException here.
     */
    protected BindMobilePageContent applyColorPalette() {
        return ((BindMobilePageContent) getPageContent());
    }

    @Override
    protected PageContent getPageContent() {
        if (uiConfig == null) {
            return null;
        }
        return uiConfig.getBindPageContent();
    }

    private void applyTitleColor() {
        ColorPalette colorPalette = getColorPalette();
        if (colorPalette == null) return;
        if (titleText != null) {
            titleText.setTextColor(colorPalette.getMainTextColor());
        }
    }

    /**
     * Falls back to a string resource only when the page title is empty and one-key login is
     * disabled, so with one-key enabled an empty title is returned as is.
     */
    protected String getTopRightButtonInfo() {
        String pageTitle = applyColorPalette().getPageTitle();
        if (TextUtils.isEmpty(pageTitle) && !InitParams.getInstance().isOneKeyEnabled()) {
            return getString(2130903126);
        }
        return pageTitle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before onCreate; a missing boolean reads as false and a missing
        // scene as null.
        isBindLogin = getArguments().getBoolean("is_bind_Login");
        bindScene = getArguments().getString("bind_scene");
    }

    /**
     * Returns null when the page content, its config map or the entry for configType is missing;
     * the one-click page asks for 50 and the SMS page for 51.
     */
    protected JSONObject getPageJson(int configType) {
        JSONObject result = null;
        BindMobilePageContent pageContent = applyColorPalette();
        if (pageContent != null) {
            Map<Integer, JSONObject> map = pageContent.getCarrierAndSmsConfigs();
            if (map != null) {
                result = map.get(configType);
            }
        }
        return result;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (iconView != null) {
            // The bind icon is used only when the host is not in a login scene and this is not a
            // bind login; either condition alone selects the login icon.
            if (!getAccountHost().isLoginScene() && !isBindLogin) {
                iconView.setImageDrawable(CommonUtils.getBindPageIcon(getContext(), getPageContent()));
            } else {
                iconView.setImageDrawable(CommonUtils.getLoginPageIcon(getContext(), getPageContent()));
            }
        }
        titleText = view.findViewById(R.id.title_tv);
        // Default title only; subclasses overwrite it in fillPageText.
        titleText.setText(getResources().getString(2130903126));
        tipText = view.findViewById(R.id.tv_tip_bind);
        // Must run after titleText is bound, because applyTitleColor skips a null titleText.
        applyTitleColor();
    }
}
