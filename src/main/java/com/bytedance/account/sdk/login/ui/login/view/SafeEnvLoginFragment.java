/*
 * A login page that offers one-click login for a previously saved account, or sends the user to
 * another login page. onViewCreated binds the views, applies palette colors and page
 * configuration, and then asks the presenter to verifySafeEnv with any sec uid passed in the
 * fragment arguments. The presenter reports back through showLoginInfo, which stores the saved
 * account, and showSafeEnvVerify, which reads that account to either reveal the one-click
 * container or route elsewhere. So showLoginInfo must run before showSafeEnvVerify. The login
 * button waits for the protocol check and then passes the saved account info to the presenter's
 * handleCaptcha. switchPage stores the presenter's getMobile value under
 * trust_device_failed_sec_uid, so the next page receives it.
 */
package com.bytedance.account.sdk.login.ui.login.view;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.account.sdk.login.InitParams;
import com.bytedance.account.sdk.login.R;
import com.bytedance.account.sdk.login.config.LoginFlowConfig;
import com.bytedance.account.sdk.login.config.SafeEnvLoginConfig;
import com.bytedance.account.sdk.login.entity.ColorPalette;
import com.bytedance.account.sdk.login.entity.page.LoginPageContent;
import com.bytedance.account.sdk.login.monitor.XAccountLoginMethodHelper;
import com.bytedance.account.sdk.login.ui.base.BaseContract;
import com.bytedance.account.sdk.login.ui.login.contract.SafeEnvLoginContract;
import com.bytedance.account.sdk.login.ui.login.presenter.SafeEnvLoginPresenter;
import com.bytedance.account.sdk.login.ui.widget.ProtocolView;
import com.bytedance.account.sdk.login.util.CommonUtils;
import com.bytedance.account.sdk.login.util.DebouncingOnClickListener;
import com.bytedance.account.sdk.login.util.MobileOneLoginHelper;
import com.bytedance.account.sdk.login.util.MonitorUtils;
import com.bytedance.sdk.account.save.entity.Ext;
import com.bytedance.sdk.account.save.entity.LoginInfo;

import java.util.Map;

import org.json.JSONObject;

public class SafeEnvLoginFragment extends BaseLoginFragment implements SafeEnvLoginContract.View {

    private View loginContainer;
    private TextView titleText;
    private TextView hintText;
    private ImageView avatarView;
    private Button loginButton;
    private TextView skipText;
    /**
     * Saved account shown on this page. It is null until showLoginInfo sets it, and it may be
     * replaced by the config API's transformed copy. doOneClickLogin, showSafeEnvVerify and the
     * button click all read it without a null check.
     */
    public LoginInfo loginInfo;

    @Override
    protected BaseContract.Presenter createPresenter() {
        return createSafeEnvPresenter();
    }

    private void applyButtonBackground() {
        // Rounds the button's existing background using the corner radius supplied by the base
        // fragment.
        CommonUtils.setButtonCornerRadius(loginButton, loginButton.getBackground(), getCornerRadius());
    }

    private void applyButtonTextColor() {
        // The text takes the palette background color, while applyPaletteColors tints the button
        // itself with the primary color.
        loginButton.setTextColor(getPaletteBackgroundColor());
    }

    private SafeEnvLoginConfig loadSafeEnvConfig() {
        // Returns null when there is no InitParams instance; every caller treats null as "no
        // safe-env config".
        InitParams initParams = InitParams.getInstance();
        return initParams != null ? initParams.getSafeEnvConfig() : null;
    }

    protected SafeEnvLoginContract.Presenter createSafeEnvPresenter() {
        SafeEnvLoginContract.Presenter presenter = new SafeEnvLoginPresenter(getContext());
        return presenter;
    }

    @Override
    public void show2() {
        super.show2();
        MonitorUtils.loginExitSimple(loginType);
    }

    @Override
    protected int getLayoutId() {
        LoginFlowConfig config = getFlowConfig();
        if (config != null && config.enterAnimId != -1) {
            return config.enterAnimId;
        }
        if (isLayoutVariant()) {
            return R.layout.account_fragment_onekey_variant;
        }
        return R.layout.account_fragment_onekey;
    }

    /**
     * Starts from the default title and the page tip, and lets page config 1 override each one
     * when its value is non-empty. The button text is set only when that config exists. Without a
     * configured text, it falls back to the one-key string when the checkbox is displayed and to
     * the switch-login string otherwise. The subtitle view is made visible only for a non-empty
     * subtitle; otherwise it keeps its layout visibility.
     */
    private void bindPageContent() {
        LoginPageContent pageContent = getPageContent();
        if (pageContent != null) {
            String title = getDefaultTitle();
            String subtitle = pageContent.getPageTip();
            JSONObject config = getPageConfig(1);
            if (config != null) {
                String configTitle = config.optString("pageTitle");
                if (!TextUtils.isEmpty(configTitle)) {
                    title = configTitle;
                }
                String configSubtitle = config.optString("pageTip");
                if (!TextUtils.isEmpty(configSubtitle)) {
                    subtitle = configSubtitle;
                }
                String loginButtonText = config.optString("loginButtonText");
                if (TextUtils.isEmpty(loginButtonText)) {
                    loginButtonText = pageContent.isShouldDisplayCheckBox()
                            ? getString(R.string.account_onekey_login)
                            : getString(R.string.account_switch_login);
                }
                loginButton.setText(loginButtonText);
            }
            if (titleView4 != null) {
                titleView4.setText(title);
            }
            if (subtitleView != null && !TextUtils.isEmpty(subtitle)) {
                subtitleView.setVisibility(View.VISIBLE);
                subtitleView.setText(subtitle);
            }
        }
    }

    /**
     * Picks the event type first: "trustdevice_one_click" when the presenter needs the safe
     * environment, otherwise a method name derived from the saved info. It then reports the notify
     * event, reveals the skip link and the login container (plus the header on the variant
     * layout), fills in the name and avatar, and starts the video.
     */
    private void doOneClickLogin() {
        if (((SafeEnvLoginContract.Presenter) getPresenter()).needSafeEnv()) {
            loginType = "trustdevice_one_click";
        } else {
            loginType = XAccountLoginMethodHelper.instance.getLoginMethodName(loginInfo.getInfo());
        }
        MonitorUtils.loginNotifySimple(loginType, (String) null);
        skipText.setVisibility(View.VISIBLE);
        loginContainer.setVisibility(View.VISIBLE);
        if (isLayoutVariant()) {
            headerView.setVisibility(View.VISIBLE);
        }
        titleText.setText(loginInfo.getScreenName());
        ((SafeEnvLoginContract.Presenter) getPresenter()).loadImage(loginInfo.getAvatarUrl(), avatarView);
        startVideo();
    }

    /**
     * Without a palette, nothing is recolored. On the variant layout the title and skip colors are
     * left to onPageInitialized.
     */
    private void applyPaletteColors() {
        ColorPalette palette = getColorPalette();
        if (palette == null) {
            return;
        }
        if (isLayoutVariant()) {
            onPageInitialized();
        } else {
            titleText.setTextColor(palette.getMainTextColor());
            skipText.setTextColor(palette.getMainTextColor());
        }
        CommonUtils.tintDrawable(loginButton.getBackground(), palette.getPrimaryColor());

        // The hint tag uses the primary color as text and a 20% alpha version of it as background
        int hintColor = palette.getPrimaryColor();
        hintText.setTextColor(hintColor);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The alpha is scaled to 20%: for a primary color of 0xFF3366FF, alpha 255 * 0.2 = 51,
            // giving 0x333366FF. On Lollipop and later it is applied as a background tint, which
            // keeps the background drawable's shape.
            hintText.setBackgroundTintList(ColorStateList.valueOf(Color.argb((int) (Color.alpha(hintColor) * 0.2f),
                    Color.red(hintColor), Color.green(hintColor), Color.blue(hintColor))));
        }
        else {
            // Older platforms have no background tint, so the background is replaced by a flat
            // color of the same value.
            hintText.setBackgroundColor(Color.argb((int) (Color.alpha(hintColor) * 0.2f),
                    Color.red(hintColor), Color.green(hintColor), Color.blue(hintColor)));
        }
    }

    @Override
    public void showSafeEnvVerify() {
        hideLoading();
        if (((SafeEnvLoginContract.Presenter) getPresenter()).needSafeEnv()) {
            doOneClickLogin();
        } else if (loginInfo.getLoginType() == 1) {
            getAccountHost().showAutoLoginPage(3, null);
        } else if (loginInfo.getLoginType() == 2) {
            // The returned map is read directly, so getCachedMobile is relied on to return a
            // non-null map.
            Map<String,String> cacheMobile = MobileOneLoginHelper.getCachedMobile();
            String mobileNum = cacheMobile.get("mobile");
            String carrier = cacheMobile.get("carrier");
            if (TextUtils.isEmpty(mobileNum) || TextUtils.isEmpty(carrier)) {
                Bundle bundle = new Bundle();
                Ext ext = loginInfo.getExt();
                if (ext != null) {
                    // The area code stays empty when the ext carries no code; for code 86 it
                    // becomes "+86". When there is no ext at all, the key is left out of the
                    // bundle.
                    String areaCode = "";
                    Integer code = ext.getAreaCode();
                    if (code != null) {
                        areaCode = "+" + code;
                    }
                    bundle.putString("area_code", areaCode);
                }
                bundle.putString("mobile_num", loginInfo.getInfo());
                SafeEnvLoginConfig safeEnvConfig = loadSafeEnvConfig();
                // Masking is requested only when a safe-env config exists and is enabled; with no
                // config it is false.
                bundle.putBoolean("need_mask_mobile", safeEnvConfig != null? safeEnvConfig.isEnabled() : false);
                getAccountHost().showAutoLoginPage(4, bundle);
            } else {
                getAccountHost().showAutoLoginPage(3, null);
            }
        } else if (loginInfo.getLoginType() == 6){
            doOneClickLogin();
        } else {
            switchPage(1, null);
        }
    }

    @Override
    public void showLoginInfo(LoginInfo loginInfo) {
        // The raw info is stored first, so it stays in use when there is no config or API. When an
        // API exists, its transformed result replaces it.
        this.loginInfo = loginInfo;
        SafeEnvLoginConfig safeEnvConfig = loadSafeEnvConfig();
        if (safeEnvConfig != null) {
            SafeEnvLoginConfig.SafeEnvLoginConfigApi api = safeEnvConfig.getApi();
            if (api != null) {
                this.loginInfo = api.transformLoginInfo(loginInfo);
            }
        }
    }

    @Override
    public void switchPage(int page, Bundle bundle) {
        // Carry the sec uid of the failed trusted-device attempt to the next page
        String secUid = ((SafeEnvLoginContract.Presenter) getPresenter()).getMobile();
        // The bundle is created only when there is a value to add; otherwise the caller's bundle,
        // possibly null, passes through unchanged.
        if (!TextUtils.isEmpty(secUid)) {
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putString("trust_device_failed_sec_uid", secUid);
        }
        super.switchPage(page, bundle);
    }

    @Override
    public void onViewCreated(View views, Bundle bundle) {
        super.onViewCreated(views, bundle);

        // The title sits 24dp from the top on a retry and 40dp on the first attempt.
        if (titleView4 != null) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) titleView4.getLayoutParams();
            if (loginContext.getRetryCount() > 0) {
                layoutParams.topMargin = (int) CommonUtils.dpToPx(getContext(), 24);
            }
            else {
                layoutParams.topMargin = (int) CommonUtils.dpToPx(getContext(), 40);
            }
            titleView4.setLayoutParams(layoutParams);
        }

        loginContainer = views.findViewById(R.id.account_onekey_login_container);
        titleText = views.findViewById(R.id.account_onekey_title);
        hintText = views.findViewById(R.id.account_onekey_hint_tag);
        avatarView = views.findViewById(R.id.account_avatar);
        loginButton = views.findViewById(R.id.account_bt_onekey_login);
        // A debounced click only registers a protocol-check listener; handleCaptcha with the saved
        // info runs once onChecked fires.
        loginButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                setProtocolCheckListener(new ProtocolView.ProtocolCheckListener() {
                    @Override
                    public void onChecked() {
                        ((SafeEnvLoginContract.Presenter) getPresenter()).handleCaptcha(loginInfo.getInfo());
                    }
                });
            }
        });

        skipText = views.findViewById(R.id.account_tv_skip);
        // Skipping marks user_skip_last_page, and goes through the switchPage override, so the sec
        // uid is attached as well.
        skipText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("user_skip_last_page", true);
                switchPage(1, bundle);
            }
        });

        applyPaletteColors();
        applyButtonBackground();
        applyButtonTextColor();

        bindPageContent();

        // The sec uid comes from the arguments, for example one attached by a previous page's
        // switchPage, and stays null without arguments. Verification starts last, after all views
        // are bound, because its callbacks write to them.
        String secUserId = null;
        Bundle args = getArguments();
        if (args != null) {
            secUserId = args.getString("trust_device_failed_sec_uid");
        }

        ((SafeEnvLoginContract.Presenter) getPresenter()).verifySafeEnv(secUserId);
    }

    @Override
    public boolean isProtocolOverridden() {
        return true;
    }
}
