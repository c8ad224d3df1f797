/*
 * A login page that signs in with an account shared by another app. onCreateView asks the
 * presenter to loginByShare. onViewCreated binds the views, applies palette colors and page config
 * 2, and then calls loginWithShareToken with the sec uid and skip flag from the arguments. The
 * presenter answers through showShareAccount, which stores the share info, fills in the nickname
 * tip, icon, button text, name and avatar, and reveals the login view. The login button calls
 * checkShareAccount once the protocol is checked. Share-token errors of handle type 1 or 2 send
 * the user to page 2, and switchPage forwards the shared account's sec uid.
 */
package com.bytedance.account.sdk.login.ui.login.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.account.sdk.login.R;
import com.bytedance.account.sdk.login.config.LoginFlowConfig;
import com.bytedance.account.sdk.login.config.ShareLoginConfig;
import com.bytedance.account.sdk.login.entity.ColorPalette;
import com.bytedance.account.sdk.login.entity.page.LoginPageContent;
import com.bytedance.account.sdk.login.ui.base.BaseContract;
import com.bytedance.account.sdk.login.ui.login.contract.ShareLoginContract;
import com.bytedance.account.sdk.login.ui.login.presenter.ShareLoginPresenter;
import com.bytedance.account.sdk.login.ui.widget.ProtocolView;
import com.bytedance.account.sdk.login.util.CommonUtils;
import com.bytedance.account.sdk.login.util.DebouncingOnClickListener;
import com.bytedance.account.sdk.login.util.LogWrapper;
import com.bytedance.account.sdk.login.util.MonitorUtils;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.safety.ErrorCodeTask;
import com.bytedance.security.android.aopcheck.ContentResolverWrapper;
import com.ss.android.account.share.data.model.AccountShareInfo;

import org.json.JSONObject;

import java.io.InputStream;

public class ShareLoginFragment extends BaseLoginFragment implements ShareLoginContract.View {

    /**
     * Event type sent with every monitor call on this page; showShareAccount resets it to the same
     * value.
     */
    private String loginEventType = "normal_one_click";
    private Button loginButton;
    private TextView nameText;
    private ImageView avatarView;
    private TextView skipText;
    private ImageView chainIconView;
    private TextView chainTipText;
    private View loginContainer;
    /**
     * Shared account. It is null until showShareAccount sets it: show2 and switchPage check for
     * null, while showLoginView assumes it is set.
     */
    private AccountShareInfo shareInfo;

    @Override
    protected BaseContract.Presenter createPresenter() {
        return createSharePresenter();
    }

    private void applyButtonBackground() {
        CommonUtils.setButtonCornerRadius(loginButton, loginButton.getBackground(), getCornerRadius());
    }

    private void applyButtonTextColor() {
        loginButton.setTextColor(getPaletteBackgroundColor());
    }

    protected ShareLoginContract.Presenter createSharePresenter() {
        ShareLoginContract.Presenter presenter = new ShareLoginPresenter(getContext());
        return presenter;
    }

    @Override
    public void show2() {
        super.show2();
        int appId = shareInfo != null ? shareInfo.getAppid() : -1;
        MonitorUtils.loginExit(loginEventType, appId);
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
     * Without a palette, nothing is recolored. The variant layout leaves name and skip colors to
     * onPageInitialized. The hint tag is not colored because this page hides it.
     */
    private void applyPaletteColors() {
        ColorPalette palette = getColorPalette();
        if (palette == null) {
            return;
        }
        if (isLayoutVariant()) {
            onPageInitialized();
        } else {
            nameText.setTextColor(palette.getMainTextColor());
            skipText.setTextColor(palette.getMainTextColor());
        }
        CommonUtils.tintDrawable(loginButton.getBackground(), palette.getPrimaryColor());
    }

    private void showLoginView() {
        // Runs only from showShareAccount after shareInfo is assigned, since the app id is read
        // without a null check.
        MonitorUtils.loginNotify(loginEventType, null, shareInfo.getAppid());

        skipText.setVisibility(View.VISIBLE);
        loginContainer.setVisibility(View.VISIBLE);
        if (isLayoutVariant()) {
            headerView.setVisibility(View.VISIBLE);
        }

        startVideo();
    }

    /**
     * Page config 2 can override the default title and the page tip with non-empty values. The
     * subtitle goes to chainTipText, because subtitleView is hidden on this page. showShareAccount
     * may later overwrite that text with the nickname tip.
     */
    private void bindPageContent() {
        LoginPageContent pageContent = getPageContent();
        if (pageContent != null) {
            String title = getDefaultTitle();
            String subtitle = pageContent.getPageTip();
            JSONObject config = getPageConfig(2);
            if (config != null) {
                String configTitle = config.optString("pageTitle");
                if (!TextUtils.isEmpty(configTitle)) {
                    title = configTitle;
                }
                String configSubtitle = config.optString("pageTip");
                if (!TextUtils.isEmpty(configSubtitle)) {
                    subtitle = configSubtitle;
                }
            }
            if (titleView4 != null) {
                titleView4.setText(title);
            }
            if (chainTipText != null && !TextUtils.isEmpty(subtitle)) {
                chainTipText.setVisibility(View.VISIBLE);
                chainTipText.setText(subtitle);
            }
        }
    }

    @Override
    public boolean handleApiError(BaseApiResponse response) {
        if (response == null || response.errorCodeTask == null) {
            return super.handleApiError(response);
        }
        ErrorCodeTask errorCodeTask = response.errorCodeTask;
        // Handle types 1 and 2 count as an invalid share token. The user is told so and moved to
        // page 2, and returning true marks the error as handled.
        if (errorCodeTask.getHandleType() == 1 || errorCodeTask.getHandleType() == 2) {
            showMessage(getContext().getResources().getString(R.string.account_share_token_invalid));
            switchPage(2, null);
            return true;
        }
        else {
            return super.handleApiError(response);
        }
    }

    @Override
    public void switchPage(int page, Bundle bundle) {
        // Same argument key as the safe-env page, so the next page can read the sec uid of the
        // shared account. The bundle is created only when that id is non-empty.
        if (shareInfo != null && !TextUtils.isEmpty(shareInfo.getSecUserId())) {
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putString("trust_device_failed_sec_uid", shareInfo.getSecUserId());
        }
        super.switchPage(page, bundle);
    }

    @Override
    public void onViewCreated(View views, Bundle bundle) {
        super.onViewCreated(views, bundle);

        if (titleView4 != null) {
            // The title sits 24dp from the top on a retry and 40dp on the first attempt.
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
        // The hint tag is made INVISIBLE rather than GONE, so it still takes its space in the
        // layout.
        views.findViewById(R.id.account_onekey_hint_tag).setVisibility(View.INVISIBLE);
        nameText = views.findViewById(R.id.account_onekey_title);
        avatarView = views.findViewById(R.id.account_avatar);

        loginButton = views.findViewById(R.id.account_bt_onekey_login);
        // A debounced click only registers a protocol-check listener; checkShareAccount runs once
        // onChecked fires.
        loginButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                setProtocolCheckListener(new ProtocolView.ProtocolCheckListener() {
                    @Override
                    public void onChecked() {
                        ((ShareLoginContract.Presenter) getPresenter()).checkShareAccount();
                    }
                });
            }
        });

        skipText = views.findViewById(R.id.account_tv_skip);
        skipText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Skipping goes to page 2 through the switchPage override, so the shared sec uid
                // is added when present.
                switchPage(2, null);
            }
        });

        chainIconView = views.findViewById(R.id.account_chain_icon);
        chainTipText = views.findViewById(R.id.account_chain_hint);
        // subtitleView is used without a null check here, unlike titleView4 above.
        subtitleView.setVisibility(View.INVISIBLE);

        applyPaletteColors();
        applyButtonBackground();
        applyButtonTextColor();

        bindPageContent();

        // Both values fall back (sec uid to null, skip flag to false) when no arguments were
        // passed; the share-token login starts only after all views are bound.
        String secUserId = null;
        boolean skipLastDirectly = false;
        Bundle args = getArguments();
        if (args != null) {
            secUserId = args.getString("trust_device_failed_sec_uid");
            skipLastDirectly = args.getBoolean("user_skip_last_page", false);
        }
        ((ShareLoginContract.Presenter) getPresenter()).loginWithShareToken(secUserId, skipLastDirectly);
    }

    @Override
    public void showShareAccount(AccountShareInfo accountShareInfo, ShareLoginConfig.ShareLoginInfoProvider shareLoginInfoProvider) {
        LogWrapper.debug("ShareLoginFragment", "showChainLoginView");
        this.loginEventType = "normal_one_click";
        shareInfo = accountShareInfo;

        JSONObject config = getPageConfig(2);
        // The nickname tip is shown only when the provider gives a non-empty nickname.
        if (shareLoginInfoProvider != null) {
            if (chainTipText != null && !TextUtils.isEmpty(shareLoginInfoProvider.nickName)) {
                chainTipText.setText(String.format(getString(R.string.account_identity_verify), shareLoginInfoProvider.nickName));
                chainTipText.setVisibility(View.VISIBLE);
            }

            Drawable drawable = null;
            // The icon is shown only when config has showIcon == 1, the icon view exists, an icon
            // name is given and a drawable is found by that name. In every other case with a
            // provider, the icon view is set to GONE.
            if (config != null && 1 == config.optInt("showIcon") && chainIconView != null
                    && !TextUtils.isEmpty(shareLoginInfoProvider.iconName)) {
                drawable = CommonUtils.getDrawableByName(getContext(), shareLoginInfoProvider.iconName);
            }
            if (drawable != null) {
                chainIconView.setImageDrawable(drawable);
                chainIconView.setVisibility(View.VISIBLE);
            } else if (chainIconView != null) {
                chainIconView.setVisibility(View.GONE);
            }
        }

        // Button text priority is: the loginButtonTextWithNick format filled with the nickname
        // (for "Continue as %s" and nickname "Ann", "Continue as Ann"), then loginButtonText, then
        // the built-in chain-login string.
        String buttonText = "";
        if (config != null) {
            String configTextWithNickname = config.optString("loginButtonTextWithNick");
            if (!TextUtils.isEmpty(configTextWithNickname) && shareLoginInfoProvider != null) {
                buttonText = String.format(configTextWithNickname, shareLoginInfoProvider.nickName);
            }

            if (TextUtils.isEmpty(buttonText)) {
                buttonText = config.optString("loginButtonText");
            }
        }
        if (TextUtils.isEmpty(buttonText)) {
            buttonText = getString(R.string.account_chain_login);
        }
        loginButton.setText(buttonText);

        nameText.setText(accountShareInfo.getUserName());
        // Without a local avatar URI, the presenter loads the remote avatar.
        if (TextUtils.isEmpty(accountShareInfo.getUserAvatarUri())) {
            ((ShareLoginContract.Presenter) getPresenter()).loadImage(accountShareInfo.getUserAvatar(), avatarView);
        } else {
            try {
                Uri uri = Uri.parse(accountShareInfo.getUserAvatarUri());
                Bitmap localImageBm;
                // try-with-resources closes the content stream even when decoding throws.
                try (InputStream avatarStream = ContentResolverWrapper.openInputStream(getContext().getContentResolver(), uri)) {
                    localImageBm = CommonUtils.toCircleBitmap(BitmapFactory.decodeStream(avatarStream));
                }
                // A null bitmap, or any Throwable while opening or decoding, falls back to loading
                // the remote avatar through the presenter.
                if (localImageBm == null) {
                    ((ShareLoginContract.Presenter) getPresenter()).loadImage(accountShareInfo.getUserAvatar(), avatarView);
                } else {
                    avatarView.setImageBitmap(localImageBm);
                }
            } catch (Throwable t) {
                LogWrapper.error("ShareLoginFragment", Log.getStackTraceString(t));
                ((ShareLoginContract.Presenter) getPresenter()).loadImage(accountShareInfo.getUserAvatar(), avatarView);
            }
        }
        showLoginView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Share login starts as soon as the base view is created, which is before onViewCreated
        // binds this page's views.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ((ShareLoginContract.Presenter) getPresenter()).loginByShare();
        return view;
    }

    @Override
    public boolean isProtocolOverridden() {
        return true;
    }
}
