/*
 * Base for login pages that share a logo, title, subtitle and optional host-played video. onCreate
 * reads the current login flow's config for an image URI and reads the continue_video argument.
 * onViewCreated binds and colors the header views, then either resumes the host's video or resets
 * it. Video calls reach the host only when it implements IVideoContainer. startVideo sets
 * videoContinued, so that switchPage passes continue_video to the next page, whose onCreate reads
 * it back. switchPage also lets a presenter from the flow config take over page ids 1 and 2 before
 * falling back to the host.
 */
package com.bytedance.account.sdk.login.ui.login.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.account.sdk.login.InitParams;
import com.bytedance.account.sdk.login.R;
import com.bytedance.account.sdk.login.config.LoginFlowConfig;
import com.bytedance.account.sdk.login.entity.ColorPalette;
import com.bytedance.account.sdk.login.entity.page.LoginPageContent;
import com.bytedance.account.sdk.login.entity.page.PageContent;
import com.bytedance.account.sdk.login.manager.XAccountFlowManager;
import com.bytedance.account.sdk.login.manager.flow.LoginFlow;
import com.bytedance.account.sdk.login.ui.IVideoContainer;
import com.bytedance.account.sdk.login.ui.XAccountHost;
import com.bytedance.account.sdk.login.ui.base.BaseBusinessFragment;
import com.bytedance.account.sdk.login.ui.login.contract.BaseLoginContract;

import java.util.Map;

import org.json.JSONObject;

public abstract class BaseLoginFragment<P extends BaseLoginContract.Presenter<?>> extends BaseBusinessFragment<P> implements XAccountHost.LoginView, BaseLoginContract.View {
    protected ImageView logoView;
    protected TextView pageTitleView;
    protected TextView subtitleView;
    protected LoginFlow loginFlow;
    protected String loginType;
    /**
     * continueVideo comes from the arguments set by the previous page; videoContinued becomes true
     * once this page has started playback.
     */
    protected boolean continueVideo;
    protected boolean videoContinued;
    private boolean videoAutoPlay;

    private boolean isVideoContainer() {
        return (getAccountHost() instanceof IVideoContainer);
    }

    @Override
    protected PageContent getPageContent() {
        return uiConfig.c();
    }

    protected LoginPageContent getLoginPageContent() {
        return (LoginPageContent) getPageContent();
    }

    @Override
    protected void onBackClicked() {
        // Back leaves login only when the host has no page to return to; otherwise this method
        // does nothing.
        if (!getAccountHost().canGoBack()) {
            onLoginExit();
        }
    }

    private void applyPaletteColors() {
        ColorPalette palette = getColorPalette();
        if (palette == null) return;
        if (pageTitleView != null) {
            pageTitleView.setTextColor(palette.getMainTextColor());
        }
        if (subtitleView != null) {
            subtitleView.setTextColor(palette.getSubTextColor());
        }
    }

    protected void startVideo() {
        // Playback needs both a resolved URI and a host that can play it; videoContinued is set in
        // that case only.
        if (imageUri != null && isVideoContainer()) {
            videoContinued = true;
            IVideoContainer videoContainer = (IVideoContainer) getAccountHost();
            videoContainer.play(imageUri, videoAutoPlay);
        }
    }

    protected LoginFlowConfig getFlowConfig() {
        // Reads the flow from the manager on each call rather than using the loginFlow field, so
        // it returns null whenever no flow is active.
        LoginFlow loginFlow = XAccountFlowManager.getInstance().getLoginFlow();
        if (loginFlow != null) {
            return loginFlow.getConfig();
        }
        return null;
    }

    @Override
    protected void onPageInitialized() {
        super.onPageInitialized();
        // Forces the header icon, title and top-right button to white; MobileOneLoginFragment
        // calls this when a custom image URI is used.
        iconView.setColorFilter(Color.WHITE);
        titleView.setTextColor(Color.WHITE);
        topRightButton.setTextColor(Color.WHITE);
    }

    protected String getTopRightButtonInfo() {
        // 页面未配置标题时，视InitParams的开关提供默认文案
        String topRightButtonText = getLoginPageContent().getPageTitle();
        // The fixed fallback text is used only when the page title is empty and one-key login is
        // disabled; otherwise the title is returned even if it is empty.
        if (TextUtils.isEmpty(topRightButtonText)) {
            if (!InitParams.getInstance().isOneKeyEnabled()) {
                return getString(2130903172);
            }
        }
        return topRightButtonText;
    }

    /**
     * Looks up the per-page JSON in the typed extras by page key, for example 3 in
     * MobileOneLoginFragment; returns null when the content or the map is missing or the key is
     * absent.
     */
    protected JSONObject getPageConfig(int page) {
        LoginPageContent loginPageContent = getLoginPageContent();
        if (loginPageContent != null) {
            Map<Integer, JSONObject> typedExtras = loginPageContent.getTypedExtras();
            if (typedExtras != null) {
                return typedExtras.get(page);
            }
        }
        return null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the page becomes visible again, a page that overrides the protocol releases the
        // host's player.
        if (!hidden && isProtocolOverridden() && isVideoContainer()) {
            ((IVideoContainer) getAccountHost()).release();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // imageUri and videoAutoPlay are assigned only when both the flow and its config exist.
        loginFlow = XAccountFlowManager.getInstance().getLoginFlow();
        if (loginFlow != null) {
            LoginFlowConfig flowConfig = loginFlow.getConfig();
            if (flowConfig != null) {
                imageUri = flowConfig.resolveUri(getContext());
                videoAutoPlay = flowConfig.isCloseable();
            }
        }

        if (getArguments() != null) {
            // Missing arguments or a missing key leave continueVideo false.
            continueVideo = getArguments().getBoolean("continue_video", false);
        }
    }

    @Override
    public void switchPage(int pageId, Bundle bundle) {
        // Once this page has played video, the next page is told to continue it; a bundle is
        // created if the caller passed null.
        if (videoContinued) {
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putBoolean("continue_video", true);
        }
        if (getFlowConfig() != null && getFlowConfig().otherLoginPresenter != null && (pageId == 1 || pageId == 2)) {
            // A true result means the custom presenter handled the login, and host navigation is
            // skipped.
            if (getFlowConfig().otherLoginPresenter.handleOtherLogin(getContext(), pageId)) {
                return;
            }
            getAccountHost().navigate(pageId, bundle);
        } else {
            getAccountHost().navigate(pageId, bundle);
        }
    }

    /**
     * Empty hook; subclasses add exit handling such as monitoring.
     */
    @Override
    public void onLoginExit() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logoView = view.findViewById(R.id.xa_logo);
        int retryCount = initParams.getRetryCount();
        // The logo is shown only when the layout contains it and the retry count is positive.
        if (logoView != null && retryCount > 0) {
            logoView.setVisibility(View.VISIBLE);
            logoView.setImageResource(retryCount);
        }
        pageTitleView = view.findViewById(R.id.xa_title);
        subtitleView = view.findViewById(R.id.xa_subtitle);
        applyPaletteColors();
        // With a custom image URI, the root's background is cleared to transparent.
        if (hasCustomImageUri()) {
            rootView.setBackgroundColor(Color.TRANSPARENT);
        }
        // 需要延续上一页的视频时继续播放
        if (continueVideo && isProtocolOverridden()) {
            startVideo();
        } else if (isVideoContainer()) {
            IVideoContainer videoContainer = (IVideoContainer) getAccountHost();
            videoContainer.reset();
        }
    }

}
