/*
 * One-tap phone login page: it shows the carrier's masked number, a carrier-specific protocol
 * text, a one-tap button, an other-login button and third-party platform icons. onCreate builds
 * the platform list from the page content. onViewCreated binds the views, applies palette, corner
 * and text settings, then asks the presenter to authorize one-key login. showSecurityPhone fills
 * the phone, tip and protocol texts, reveals the hidden sections and starts video. A one-tap press
 * runs oneKeyLogin only from a protocol-check callback. API errors of handle type 1 or 2 send the
 * user to page 4 with the carrier.
 */
package com.bytedance.account.sdk.login.ui.login.view;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bytedance.account.sdk.login.InitParams;
import com.bytedance.account.sdk.login.R;
import com.bytedance.account.sdk.login.config.LoginFlowConfig;
import com.bytedance.account.sdk.login.entity.ColorPalette;
import com.bytedance.account.sdk.login.entity.ThirdPartyPlatformEntity;
import com.bytedance.account.sdk.login.entity.page.LoginPageContent;
import com.bytedance.account.sdk.login.ui.base.BaseContract;
import com.bytedance.account.sdk.login.ui.login.contract.MobileOneLoginContract;
import com.bytedance.account.sdk.login.ui.login.presenter.MobileOneLoginPresenter;
import com.bytedance.account.sdk.login.ui.widget.ProtocolView;
import com.bytedance.account.sdk.login.ui.widget.ThirdPartyLoginIconLayout;
import com.bytedance.account.sdk.login.ui.widget.ThirdPartyMoreLoginDialog;
import com.bytedance.account.sdk.login.util.CommonUtils;
import com.bytedance.account.sdk.login.util.DebouncingOnClickListener;
import com.bytedance.account.sdk.login.util.LogWrapper;
import com.bytedance.account.sdk.login.util.MonitorUtils;
import com.bytedance.account.sdk.login.util.third.ThirdPartyLoginHelper;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.safety.ErrorCodeTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Extends the raw base type, so every presenter use is cast to MobileOneLoginContract.Presenter.
 */
public class MobileOneLoginFragment extends BaseLoginFragment implements MobileOneLoginContract.View, ThirdPartyLoginIconLayout.OnPlatformIconClickListener, ThirdPartyMoreLoginDialog.OnPlatformItemClickListener {

    private TextView phoneView;
    private TextView tipView;
    private View protocolContainer;
    private Button otherLoginButton;
    private Button loginButton;
    private ThirdPartyLoginIconLayout thirdPartyIconLayout;
    /**
     * Kept so that an open dialog can be closed before a new one opens and when the view is
     * destroyed.
     */
    private ThirdPartyMoreLoginDialog moreLoginDialog;
    /**
     * Stays null if onCreate found no page content; the icon layout is then left without data.
     */
    private List<ThirdPartyPlatformEntity> thirdPartyPlatforms;

    @Override
    protected BaseContract.Presenter createPresenter() {
        // Subclasses replace the presenter by overriding createLoginPresenter.
        return createLoginPresenter();
    }

    private void applyLoginButtonColor() {
        // Sets the text to the palette's background color, while applyPalette tints the button
        // itself with the primary color.
        loginButton.setTextColor(getPaletteBackgroundColor());
    }

    protected MobileOneLoginContract.Presenter createLoginPresenter() {
        return new MobileOneLoginPresenter(getContext());
    }

    @Override
    public void onLoginExit() {
        super.onLoginExit();
        // loginType is "one_click" once onViewCreated has run and null before then.
        MonitorUtils.loginExitSimple(loginType);
    }

    private void applyButtonBackground() {
        CommonUtils.setButtonCornerRadius(loginButton, loginButton.getBackground(), getCornerRadius());
        CommonUtils.setButtonCornerRadius(otherLoginButton, otherLoginButton.getBackground(), getCornerRadius());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // An open more-login dialog is closed together with the view.
        if (moreLoginDialog != null && moreLoginDialog.isShowing()) {
            moreLoginDialog.dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        LoginFlowConfig flowConfig = getFlowConfig();
        // A config value other than -1 replaces the layout choice; otherwise the layout depends on
        // whether a custom image URI exists.
        if (flowConfig != null && flowConfig.exitAnimId != -1) {
            return flowConfig.exitAnimId;
        }
        return hasCustomImageUri() ? 2131558452 : 2131558451;
    }

    private void applyPalette() {
        ColorPalette palette = getColorPalette();
        if (palette == null) return;
        // With a custom image, the white header styling from onPageInitialized is used instead of
        // palette colors on the phone number and the other-login button.
        if (hasCustomImageUri()) {
            onPageInitialized();
        } else {
            phoneView.setTextColor(palette.getMainTextColor());
            otherLoginButton.setTextColor(palette.getMainTextColor());
        }
        CommonUtils.tintDrawable(loginButton.getBackground(), palette.getPrimaryColor());
        Drawable drawable = otherLoginButton.getBackground();
        // The 0.5dp border stroke is applied only to a GradientDrawable background; the instanceof
        // test already excludes null.
        if (drawable != null && drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setStroke((int) CommonUtils.dpToPx(getContext(), 0.5f), palette.getBorderColor());
        }
        if (tipView != null) {
            tipView.setTextColor(palette.getSubTextColor());
        }
    }

    @Override
    public void onMoreClicked() {
        // Ignored while the fragment is detached or hidden.
        if (!isAdded() || !isVisible()) return;
        if (moreLoginDialog != null && moreLoginDialog.isShowing()) {
            moreLoginDialog.dismiss();
        }
        moreLoginDialog = new ThirdPartyMoreLoginDialog(getContext());
        // 前三个平台已在图标栏中展示
        List<ThirdPartyPlatformEntity> data = new ArrayList<>(thirdPartyPlatforms);
        data.remove(0);
        data.remove(0);
        data.remove(0);
        moreLoginDialog.setPlatforms(data);
        moreLoginDialog.setItemClickListener(this);
        moreLoginDialog.show();
    }

    @Override
    public String getProtocolText() {
        LoginPageContent loginPageEntity = getLoginPageContent();
        String protocol = "";
        // With privacy text configured, the carrier text fills its format argument. Otherwise a
        // prefix, either the default one or a non-empty configured one, is joined to a resource
        // string formatted with the carrier name.
        if (loginPageEntity != null && loginPageEntity.hasPrivacyText()) {
            String carrierText = "";
            if (((MobileOneLoginContract.Presenter) getPresenter()).getCarrier() != null) {
                carrierText = loginPageEntity.getCarrierText(((MobileOneLoginContract.Presenter) getPresenter()).getCarrier());
                // An empty or null carrier text becomes "", so String.format does not insert
                // "null"; a null carrier also leaves it "".
                if (TextUtils.isEmpty(carrierText)) {
                    carrierText = "";
                }
            }
            return String.format(loginPageEntity.getPrivacyText(), carrierText);
        } else {
            protocol = getString(2130903195);
            if (loginPageEntity != null && !TextUtils.isEmpty(loginPageEntity.getPrefixText())) {
                protocol = loginPageEntity.getPrefixText();
            }
            return protocol + getString(2130903179, ((MobileOneLoginContract.Presenter) getPresenter()).getCarrierName());
        }

    }

    private void setupTexts() {
        LoginPageContent loginPageEntity = getLoginPageContent();
        if (loginPageEntity != null) {
            // Title and tip start from the page content and are replaced by non-empty values from
            // the page-3 extras.
            String title = getTopRightButtonInfo();
            String tip = loginPageEntity.getPageTip();

            JSONObject typedExtra = getPageConfig(3);
            if (typedExtra != null) {
                String title1 = typedExtra.optString("pageTitle");
                if (!TextUtils.isEmpty(title1)) {
                    title = title1;
                }
                String tip1 = typedExtra.optString("pageTip");
                if (!TextUtils.isEmpty(tip1)) {
                    tip = tip1;
                }

                // Both button texts are set only when page-3 extras exist; without them the
                // layout's own texts stay in place.
                String oneKeyLoginButtonText = typedExtra.optString("loginButtonText");
                // The default one-tap text differs depending on whether the page displays a
                // checkbox.
                String defaultButtonText = loginPageEntity.isShouldDisplayCheckBox() ?
                        getString(2130903182) : getString(2130903131);
                loginButton.setText(TextUtils.isEmpty(oneKeyLoginButtonText) ? defaultButtonText : oneKeyLoginButtonText);

                String otherLoginButtonText = typedExtra.optString("otherLoginButtonText");
                otherLoginButton.setText(TextUtils.isEmpty(otherLoginButtonText) ? getString(2130903184) : otherLoginButtonText);
            }

            if (pageTitleView != null) {
                pageTitleView.setText(title);
            }

            // The subtitle is revealed only for a non-empty tip; otherwise it keeps its layout
            // visibility.
            if (subtitleView != null && !TextUtils.isEmpty(tip)) {
                subtitleView.setVisibility(View.VISIBLE);
                subtitleView.setText(tip);
            }
        }
    }

    @Override
    public void showSecurityPhone() {
        String securityPhone = ((MobileOneLoginContract.Presenter) getPresenter()).getSecurityPhone();
        if (!TextUtils.isEmpty(securityPhone)) {
            // 掩码号码以空格分隔显示
            if (securityPhone.contains("****") && securityPhone.length() == 11) {
                securityPhone = securityPhone.substring(0, 3) + " **** " + securityPhone.substring(7, 11);
                phoneView.setText(securityPhone);
            } else {
                phoneView.setText(securityPhone);
            }
        }

        if (tipView != null) {
            String tip = getString(2130903129, ((MobileOneLoginContract.Presenter) getPresenter()).getCarrierName());
            tipView.setText(tip);
        }

        String protocolText = getProtocolText();
        // When response handling is on, the protocol must start with a fixed resource string. A
        // mismatch shows a message in local tests and is only logged otherwise; display continues
        // either way.
        if (InitParams.getInstance().isResponseHandling() && !protocolText.startsWith(getString(2130903121))) {
            if (InitParams.getInstance().getAccountConfig().isLocalTest()) {
                showMessage("抖音系App协议必须以\"我们的服务依赖于抖音账号登录\"开头");
            } else {
                LogWrapper.debug("MobileOneLoginFragment", "抖音系App协议必须以\"我们的服务依赖于抖音账号登录\"开头");
            }
        }

        // The protocol text is turned into clickable spans from the protocol pairs before its
        // container is shown.
        protocolView.setProtocolText(buildProtocolSpan(protocolText, getProtocolPairs()));
        protocolContainer.setVisibility(View.VISIBLE);

        // The header is shown only in the custom-image layout.
        if (hasCustomImageUri()) {
            headerView.setVisibility(View.VISIBLE);
        }

        if (thirdPartyIconLayout != null) {
            thirdPartyIconLayout.setVisibility(View.VISIBLE);
        }

        // 监控
        MonitorUtils.loginNotifySimple(loginType, ((MobileOneLoginContract.Presenter) getPresenter()).getCarrier());
        // Video starts after the content is visible; startVideo itself checks for a URI and a
        // video-capable host.
        startVideo();
    }


    @Override
    public void onPlatformClicked(String platformName) {
        ((MobileOneLoginContract.Presenter) getPresenter()).startLogin(platformName, false);
    }

    @Override
    public void onPlatformItemClicked(String platformName) {
        ((MobileOneLoginContract.Presenter) getPresenter()).startLogin(platformName, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginPageContent loginPageEntity = getLoginPageContent();
        if (loginPageEntity != null) {
            // Built once per fragment creation from the configured third parties and their
            // configs.
            thirdPartyPlatforms = ThirdPartyLoginHelper.getPlatformEntities(getContext(), loginPageEntity.getThirdParties(), loginPageEntity.getThirdPartyConfigs());
        }
    }

    @Override
    public boolean handleApiError(BaseApiResponse response) {
        // A missing response or error object goes to the default handling.
        if (response == null || response.e == null) {
            return super.handleApiError(response);
        }
        ErrorCodeTask error = response.e;
        // For handle types 1 and 2, a message is shown and page 4 opens with the carrier. The error
        // is then reported as handled.
        if (error.getHandleType() == 1 || error.getHandleType() == 2) {
            // The message is shown and page 4 opens with the carrier, so the error counts as
            // handled.
            showMessage(getContext().getResources().getString(2130903212));
            Bundle params = new Bundle();
            params.putString("carrier", ((MobileOneLoginContract.Presenter) getPresenter()).getCarrier());
            getAccountHost().showPage(4, params);

            return true;
        }
        return super.handleApiError(response);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (pageTitleView != null) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) pageTitleView.getLayoutParams();
            // A positive retry count, which also shows the logo in the base class, gives a 24dp
            // top margin; otherwise 40dp.
            if (initParams.getRetryCount() > 0) {
                layoutParams.topMargin = (int) CommonUtils.dpToPx(getContext(), 24f);
            } else {
                layoutParams.topMargin = (int) CommonUtils.dpToPx(getContext(), 40f);
            }
            pageTitleView.setLayoutParams(layoutParams);
        }

        phoneView = view.findViewById(R.id.phone);
        tipView = view.findViewById(R.id.desc);
        protocolContainer = view.findViewById(R.id.protocol);
        otherLoginButton = view.findViewById(R.id.other_login);
        // Other login navigates to page 3 and passes the current carrier.
        otherLoginButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Bundle params = new Bundle();
                params.putString("carrier", ((MobileOneLoginContract.Presenter) getPresenter()).getCarrier());
                getAccountHost().navigate(3, params);
            }
        });
        loginButton = view.findViewById(R.id.login);
        loginButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The tap only registers a protocol-check listener; oneKeyLogin runs from its
                // onChecked callback.
                setProtocolCheckListener(new ProtocolView.ProtocolCheckListener() {
                    @Override
                    public void onChecked() {
                        ((MobileOneLoginContract.Presenter) getPresenter()).oneKeyLogin();
                    }
                });
            }
        });
        thirdPartyIconLayout = view.findViewById(R.id.icon_layout);
        if (thirdPartyIconLayout != null && thirdPartyPlatforms != null) {
            thirdPartyIconLayout.setPlatformIconClickListener(this);
            thirdPartyIconLayout.setThirdPartyPlatformData(thirdPartyPlatforms);
        }
        // Set here so that later monitoring calls report "one_click".
        loginType = "one_click";
        // Styling runs after all views are bound, because each step dereferences the buttons and
        // text views.
        applyPalette();
        applyButtonBackground();
        applyLoginButtonColor();
        // Texts are set before one-key authorization is requested; pageTitleView and subtitleView
        // come from the base onViewCreated.
        setupTexts();
        ((MobileOneLoginContract.Presenter) getPresenter()).authorizeOneKey();
    }

    @Override
    public boolean isProtocolOverridden() {
        // Returning true makes the base class continue video from the previous page and release
        // the player when the page is shown again.
        return true;
    }
}
