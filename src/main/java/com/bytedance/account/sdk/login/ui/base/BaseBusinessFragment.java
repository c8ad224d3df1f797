/*
 * Base fragment for business pages that wires up the shared back icon, top right button and
 * agreement protocol view from the page content supplied by the subclass and the configuration in
 * the InitParams singleton. onCreate loads initParams and uiConfig and finishes the host activity
 * when no UI config exists. onViewCreated then looks up each optional view by id, configures those
 * it finds and applies the color palette last. Clicks on protocol links and on the top right
 * button go through the presenter's loadImageWithParams, while dialog and message handling consult
 * the optional ExternalDepend before falling back to a local LoadingDialog or a toast.
 */
package com.bytedance.account.sdk.login.ui.base;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bytedance.account.sdk.login.InitParams;
import com.bytedance.account.sdk.login.R;
import com.bytedance.account.sdk.login.config.ExternalDepend;
import com.bytedance.account.sdk.login.config.LoginFlowConfig;
import com.bytedance.account.sdk.login.entity.AgreementRemindEntity;
import com.bytedance.account.sdk.login.entity.ColorPalette;
import com.bytedance.account.sdk.login.entity.CommonConfig;
import com.bytedance.account.sdk.login.entity.UiConfigEntity;
import com.bytedance.account.sdk.login.entity.page.ICarrierProtocolConfig;
import com.bytedance.account.sdk.login.entity.page.IProtocolConfig;
import com.bytedance.account.sdk.login.entity.page.LoginPageContent;
import com.bytedance.account.sdk.login.entity.page.PageContent;
import com.bytedance.account.sdk.login.manager.XAccountFlowManager;
import com.bytedance.account.sdk.login.manager.flow.LoginFlow;
import com.bytedance.account.sdk.login.ui.XAccountHost;
import com.bytedance.account.sdk.login.ui.widget.LoadingDialog;
import com.bytedance.account.sdk.login.ui.widget.NoUnderlineClickableSpan;
import com.bytedance.account.sdk.login.ui.widget.ProtocolView;
import com.bytedance.account.sdk.login.util.CommonUtils;
import com.bytedance.account.sdk.login.util.DebouncingOnClickListener;
import com.bytedance.account.sdk.login.util.KeyboardController;
import com.bytedance.account.sdk.login.util.LogWrapper;
import com.bytedance.account.sdk.login.util.UIUtils;
import com.bytedance.sdk.account.api.call.BaseApiResponse;
import com.bytedance.sdk.account.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets up the common views (back icon, top right button, protocol view) of a business page.
 * Designed as a base class.
 */
public abstract class BaseBusinessFragment<P extends BaseBusinessContract.Presenter<?>> extends BasePresenterFragment<P> implements BaseBusinessContract.View {
    protected InitParams initParams;
    protected ImageView iconView;
    protected TextView topRightButton;
    protected View headerView;
    protected TextView titleView;
    protected ProtocolView protocolView;
    protected View rootView;
    protected UiConfigEntity uiConfig;

    protected List<View.OnClickListener> clickListeners; //保存所有span的onClickListener，在onDestroy时，将span中外部类引用置空
    /**
     * Read only by hasCustomImageUri; when it is non-null and the protocol is overridden, protocol
     * links turn white.
     */
    protected Uri imageUri;
    /**
     * Created on first use by showError and reused afterwards; showLoading dismisses it.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void hideLoading() {
        showError(null);
    }

    @Override
    public boolean handleApiError(BaseApiResponse baseApiResponse) {
        return false;
    }

    @Override
    public XAccountHost getAccountHost() {
        // Casts the fragment's context, so the host activity must implement XAccountHost or a
        // ClassCastException is thrown.
        return (XAccountHost) getContext();
    }

    @Override
    public boolean isValidInput(String validity) {
        return false;
    }

    /**
     * Null when the subclass has no page content; otherwise first is the button label and second
     * is the url, as onViewCreated uses them.
     */
    private Pair<String, String> getTopRightButtonInfo() {
        PageContent pageContent = getPageContent();
        if (pageContent != null) {
            return pageContent.getTopRightButton();
        } else {
            return null;
        }
    }

    protected String getPopupWindowText() {
        return getResources().getString(2130903141);
    }

    protected int getPaletteBackgroundColor() {
        final ColorPalette colorPalette = getColorPalette();
        // Falls back to white when there is no palette; with a palette it reads the button text
        // color entry.
        return colorPalette != null ? colorPalette.getButtonTextColor() : Color.WHITE;
    }

    /**
     * Both conditions are needed: a subclass must override isProtocolOverridden to return true and
     * also set imageUri, otherwise the configured clickable text color is used.
     */
    protected boolean hasCustomImageUri() {
        return isProtocolOverridden() && imageUri != null;
    }

    public boolean isProtocolOverridden() {
        return false;
    }

    @Override
    public void showLoading() {
        // Calls the external dependency's init when one exists, then dismisses the local dialog if
        // it was ever created; onDestroyView relies on this to close the dialog.
        ExternalDepend externalDepend = initParams.getExternalDepend();
        if (externalDepend != null) {
            externalDepend.init();
        } else {
            LogWrapper.info("BaseBusinessFragment", "dismissLoadingDialog, externalDepend == null");
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public final ColorPalette getColorPalette() {
        if (uiConfig == null) {
            return null;
        }
        final CommonConfig commonConfig = uiConfig.getCommonConfig();
        if (commonConfig != null) {
            return commonConfig.getColorPalette();
        }
        return null;
    }

    // 是否可以点击底部协议文字改变选中状态
    protected boolean isProtocolClickEnabled() {
        // Defaults to true when the page content does not implement IProtocolConfig, so toggling
        // by text click stays enabled unless a config turns it off.
        PageContent pageContent = getPageContent();
        if (pageContent instanceof IProtocolConfig) {
            return ((IProtocolConfig) pageContent).isEnableProtocolChangeByTextClick();
        }
        return true;
    }

    protected float getCornerRadius() {
        final PageContent content = getPageContent();
        // -1 means there is no page-specific radius. For example, a content radius of 8 is used as
        // is, while -1 or missing content falls back to the common config radius, which reads
        // uiConfig and its common config without null checks.
        float radius = content != null ? content.getButtonRadius() : -1;
        if (radius == -1) {
            radius = uiConfig.getCommonConfig().getButtonRadius();
        }
        return radius;
    }

    // 获取手机号国家区号（未找到则获取默认86区号）
    protected String getCountryCode() {
        // A null uiConfig, a null common config or an empty region type each yields +86; a
        // configured value such as +1 is returned unchanged.
        if (uiConfig == null) {
            return "+86";
        }
        CommonConfig commonConfig = uiConfig.getCommonConfig();
        if (commonConfig == null) {
            return "+86";
        }

        String code = commonConfig.getRegionType();

        if (TextUtils.isEmpty(code)) {
            return "+86";
        }
        return code;
    }

    protected boolean isBackgroundColorLocked() {
        return false;
    }


    protected Drawable getCheckBoxSelector(IProtocolConfig protocolConfig) {
        final Resources resources = getResources();
        Drawable drawable = CommonUtils.getDrawableByName(getContext(), protocolConfig.getProtocolCheckBoxSelectorName());
        // Looks up a drawable by the configured selector name and falls back to a bundled drawable
        // resource when that lookup returns null.
        if (drawable == null) {
            drawable = ResourcesCompat.getDrawable(resources, 2130837665, null);
        }
        return drawable;
    }

    protected void applySystemBarInsets() {
        // Insets apply only while the host reports it is showing: the top padding equals the
        // status bar height and the bottom padding the navigation bar height, and light status bar
        // icons are chosen from how bright the page background is.
        if (getAccountHost().isShowing()) {
            rootView.setPadding(0, UIUtils.getSystemBarHeight(getContext(), UIUtils.SystemBarType.STATUS_BAR), 0, UIUtils.getSystemBarHeight(getContext(), UIUtils.SystemBarType.NAV_VAR));
            ColorPalette colorPalette = getColorPalette();
            Activity activity = getActivity();
            if (activity != null && colorPalette != null) {
                UIUtils.setLightStatusBar(activity.getWindow(), UIUtils.isLightColor(colorPalette.getPageBackgroundColor()));
            }
        }
    }

    private void applyColorPalette() {
        final ColorPalette colorPalette = getColorPalette();
        if (colorPalette == null) {
            return;
        }
        // Subclasses that override isBackgroundColorLocked to return true keep their own
        // background, but the text colors below are still applied.
        if (!isBackgroundColorLocked()) {
            rootView.setBackgroundColor(colorPalette.getPageBackgroundColor());
        }
        if (topRightButton != null) {
            topRightButton.setTextColor(colorPalette.getMainTextColor());
        }
        if (protocolView != null) {
            protocolView.setProtocolTextColor(colorPalette.getSubTextColor());
        }
    }

    public boolean isLoadingShowing() {
        // Yields true whenever ExternalDepend.isDebugMode returns true, whatever the local
        // dialog's state; otherwise it is true only when the local dialog exists and is showing.
        ExternalDepend externalDepend = initParams.getExternalDepend();
        boolean showing = false;
        if (externalDepend != null) {
            showing = externalDepend.isDebugMode();
        } else {
            LogWrapper.info("BaseBusinessFragment", "isShowingLoading, externalDepend == null");
        }
        if (!showing) {
            if (null == loadingDialog || !loadingDialog.isShowing()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the clickable spans from the protocol text drops their listeners, which
        // reference this fragment, so text still held by the view no longer keeps the fragment
        // reachable.
        if (this.protocolView != null) {
            CharSequence text = protocolView.getProtocolText();
            if (text instanceof SpannableString) {
                SpannableString spannableString = (SpannableString) text;
                ClickableSpan[] spans = spannableString.getSpans(0, spannableString.length(), ClickableSpan.class);
                for (ClickableSpan span : spans) {
                    spannableString.removeSpan(span);
                }
            }
        }
        clickListeners = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // dismiss the loading dialog
        showLoading();
    }

    public String getProtocolText() {
        final PageContent content = getPageContent();
        // The default prefix comes from a string resource. A configured privacy text replaces the
        // whole result after its placeholder is filled with an empty string; otherwise a non-empty
        // prefix text replaces the default and a second resource string is appended.
        String s = getString(2130903195);
        if (content instanceof IProtocolConfig) {
            IProtocolConfig protocolConfig = (IProtocolConfig) content;
            if (protocolConfig.hasPrivacyText()) {
                return String.format(protocolConfig.getPrivacyText(), "");   // 用空字符串占位格式化隐私协议文案
            }
            final String prefixText = protocolConfig.getPrefixText();
            if (!TextUtils.isEmpty(prefixText)) {
                s = prefixText;
            }
        }
        return s + getString(2130903148);
    }

    protected List<Pair<String, String>> getProtocolPairs() {
        List<Pair<String, String>> list = new ArrayList<>();
        final PageContent content = getPageContent();
        if (content instanceof IProtocolConfig) {
            IProtocolConfig protocolConfig = (IProtocolConfig) content;
            // A custom privacy text returns its own clickable pairs directly, without the default
            // or carrier entries, so the pairs match the text that getProtocolText returns for the
            // same config.
            if (protocolConfig.hasPrivacyText()) {
                return protocolConfig.getClickableTexts();
            }
            // Each pair holds the visible link text, which buildProtocolSpan searches for, and the
            // url opened on click.
            list.add(new Pair<>(getString(2130903229), protocolConfig.getUserProtocolUrl()));
            list.add(new Pair<>(getString(2130903194), protocolConfig.getPrivacyUrl()));
        }

        // Three carrier terms entries are appended after any user and privacy links. Content
        // implementing both interfaces without privacy text yields five pairs, and content
        // implementing only this one yields three.
        if (content instanceof ICarrierProtocolConfig) {
            ICarrierProtocolConfig carrierProtocolConfig = (ICarrierProtocolConfig) content;
            list.add(new Pair<>("《中国移动认证服务条款》", carrierProtocolConfig.getMobileProtocolUrl()));
            list.add(new Pair<>("《中国联通认证服务条款》", carrierProtocolConfig.getUnicomProtocolUrl()));
            list.add(new Pair<>("《中国电信认证服务条款》", carrierProtocolConfig.getTelecomProtocolUrl()));
        }
        return list;
    }

    @Override
    public void setProtocolCheckListener(ProtocolView.ProtocolCheckListener onProtocolCheckListener) {
        // Without a protocol view, onChecked is called at once, so the caller proceeds without any
        // check.
        if (protocolView != null) {
            protocolView.checkProtocol(onProtocolCheckListener);
        } else {
            onProtocolCheckListener.onChecked();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Changing visibility stops the protocol view's reminder; showing the fragment again also
        // calls stopRemind, since hidden is not checked.
        if (null != this.protocolView) {
            this.protocolView.stopRemind();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParams = InitParams.getInstance();
        uiConfig = InitParams.getInstance().getUiConfig();
        // A missing UI config closes the host activity if the fragment is attached; uiConfig stays
        // null, so getColorPalette then returns null.
        if (uiConfig == null) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public void showMessage(String message) {
        // Empty messages are dropped. Otherwise the message is passed to
        // ExternalDepend.isAppInstalled, and a true result suppresses the toast.
        if (TextUtils.isEmpty(message)) {
            return;
        }

        final ExternalDepend externalDepend = initParams.getExternalDepend();
        if (externalDepend != null) {
            boolean result = externalDepend.isAppInstalled(message);
            if (result) {
                return;
            }
        } else {
            LogWrapper.info("BaseBusinessFragment", "showToast, externalDepend == null");
        }

        ToastUtils.showToast(getContext(), message);
    }

    @Override
    public void showError(String url) {
        final ExternalDepend externalDepend = initParams.getExternalDepend();
        // ExternalDepend.handleUrl gets the first chance with the activity and the url, and a true
        // return skips the local dialog. Otherwise the dialog is created once and shown with the
        // url unless it is already visible.
        if (externalDepend != null) {
            boolean result = externalDepend.handleUrl(getActivity(), url);
            if (result) {
                return;
            }
        } else {
            LogWrapper.info("BaseBusinessFragment", "showLoadingDialog, externalDepend == null");
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show(url);
        }

    }

    protected SpannableString buildProtocolSpan(String text, final List<Pair<String, String>> pairs) {
        // Color priority: white when a custom image uri is active, otherwise the palette's
        // clickable text color, otherwise a bundled color resource.
        int protocolTextColor = getResources().getColor(2131231683);

        if (hasCustomImageUri()) {
            protocolTextColor = Color.WHITE;
        } else {
            if (getColorPalette() != null) {
                protocolTextColor = getColorPalette().getClickableTextColor();
            }
        }

        if (clickListeners == null) {
            clickListeners = new ArrayList<>();
        }

        SpannableString spannableString = new SpannableString(text);
        for (final Pair<String, String> pair : pairs) {
            // Only the first occurrence of each pair's text is linked, and pairs whose text is
            // absent are skipped. For example, the text "Agree to Terms" with the pair text
            // "Terms" gives start 9 and end 14.
            int start = text.indexOf(pair.first);
            int end = start + pair.first.length();
            if (start != -1) {
                final DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {

                    @Override
                    public void onDebouncedClick(View v) {
                        KeyboardController.hideKeyboard(getContext()); // hide keyboard when user clicks the protocol link
                        // A link click sends the pair's url through the presenter, which passes it
                        // on to ExternalDepend.
                        getPresenter().loadImageWithParams(pair.second, null);
                    }
                };
                clickListeners.add(onClickListener); // 保存所有的onClickListener，在onDestroy时集中处理

                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the link and its color from spreading onto text
                // inserted at either edge.
                spannableString.setSpan(new NoUnderlineClickableSpan(onClickListener), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(protocolTextColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return spannableString;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rootView must be set before applySystemBarInsets and applyColorPalette run, because both
        // dereference it.
        rootView = view;
        applySystemBarInsets();
        // Tapping empty page space dismisses the soft keyboard.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardController.hideKeyboard(getContext());
            }
        });

        iconView = view.findViewById(R.id.x_account_iv);
        if (iconView != null) {
            // The drawable depends on whether the host can go back: the page icon when it can, the
            // page background drawable when it cannot.
            if (getAccountHost().canGoBack()) {
                iconView.setImageDrawable(CommonUtils.getPageIconDrawable(getContext(), getPageContent()));
            } else {
                iconView.setImageDrawable(CommonUtils.getPageBackgroundDrawable(getContext(), getPageContent()));
            }

            iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardController.hideKeyboard(getContext()); // hide keyboard when user clicks back
                    // onBackClicked runs first so subclasses can react before the host acts; then
                    // the host finishes login if it can go back, and is put into a loading state
                    // otherwise.
                    onBackClicked();
                    if (getAccountHost().canGoBack()) {
                        getAccountHost().finishLogin();
                    } else {
                        getAccountHost().setLoading(true);
                    }
                }
            });
        }

        headerView = view.findViewById(R.id.x_account_rl_header);
        titleView = view.findViewById(R.id.x_account_tv_title);
        topRightButton = view.findViewById(R.id.x_account_tv_skip);

        if (topRightButton != null) {
            final Pair<String, String> topRightButtonInfo = getTopRightButtonInfo();
            // The button stays INVISIBLE, keeping its layout space, unless both the label and the
            // url are non-empty.
            if (topRightButtonInfo == null || TextUtils.isEmpty(topRightButtonInfo.first) || TextUtils.isEmpty(topRightButtonInfo.second)) {
                topRightButton.setVisibility(View.INVISIBLE);
                LogWrapper.error("BaseBusinessFragment", "topRightButtonInfo == null or inner value is empty");
            } else {
                topRightButton.setText(topRightButtonInfo.first);
                topRightButton.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        KeyboardController.hideKeyboard(getContext());
                        getPresenter().loadImageWithParams(topRightButtonInfo.second, null);  // 加载外部的url
                    }
                });
            }
        }

        protocolView = view.findViewById(R.id.x_account_cl_protocol);
        final PageContent pageContent = getPageContent();
        // All protocol setup is skipped when the layout has no protocol view or the page content
        // lacks IProtocolConfig; applyColorPalette still runs afterwards.
        if (protocolView != null && pageContent instanceof IProtocolConfig) {
            IProtocolConfig protocolConfig = (IProtocolConfig) pageContent;
            protocolView.setShouldDisplayCheckBox(protocolConfig.isShouldDisplayCheckBox());
            protocolView.setCheckProtocolSelector(getCheckBoxSelector(protocolConfig));
            protocolView.setPopupWindowText(getPopupWindowText());
            protocolView.setProtocolHighlightColor(getResources().getColor(android.R.color.transparent));

            String protocolText = getProtocolText();
            // When response handling is on, protocol text that does not start with a required
            // string resource triggers a message when the account config reports local test, and
            // only a log entry otherwise; the text is used either way.
            if (InitParams.getInstance().isResponseHandling()) {
                if (!protocolText.startsWith(getString(2130903121))) {
                    if (InitParams.getInstance().getAccountConfig().isLocalTest()) {
                        showMessage("抖音系App协议必须以\"我们的服务依赖于抖音账号登录\"开头");
                    } else {
                        LogWrapper.error("BaseBusinessFragment", "抖音系App协议必须以\"我们的服务依赖于抖音账号登录\"开头");
                    }
                }
            }
            // getProtocolText and getProtocolPairs read the same page content, so each pair's text
            // has to appear in the protocol text to become a link.
            protocolView.setProtocolText(buildProtocolSpan(protocolText, getProtocolPairs()));
            protocolView.setEnableProtocolChangeByTextClick(isProtocolClickEnabled());

            final AgreementRemindEntity agreementRemindEntity = protocolConfig.getAgreementRemindEntity();
            if (agreementRemindEntity != null) {
                // The reminder dialog content gets its own spans built from the entity's clickable
                // texts, and their listeners join the same clickListeners list.
                protocolView.setDialogEntity(new ProtocolView.ProtocolRemindEntity(
                        agreementRemindEntity.type,
                        agreementRemindEntity.dialogTitle,
                        this.buildProtocolSpan(agreementRemindEntity.dialogContent, agreementRemindEntity.clickableTexts)
                ));
            }

            if (pageContent instanceof LoginPageContent) {
                // Login pages also take a custom protocol dialog from the active login flow's
                // config, and the cast requires that config to be a LoginFlowConfig.
                LoginFlow flow = XAccountFlowManager.getInstance().getLoginFlow();
                if (flow != null) {
                    LoginFlowConfig loginFlowConfig = (LoginFlowConfig) flow.getConfig();
                    protocolView.setCustomDialog(loginFlowConfig.protocolDialog);
                }
            }
        }

        // The palette is applied last, so its colors override whatever the setup above left on the
        // root, the top right button and the protocol view.
        applyColorPalette();
    }

    protected abstract PageContent getPageContent();

    protected void onPageInitialized() {
    }

    protected void onBackClicked() {
    }
}
