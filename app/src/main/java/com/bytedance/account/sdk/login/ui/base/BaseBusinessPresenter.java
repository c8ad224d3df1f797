/*
 * Presenter base for business pages that hands image loading and url-plus-params requests to the
 * externally supplied ExternalDepend, and logs an error when none is configured. onCreate must run
 * before either load method, because it fills initParams from the InitParams singleton, along with
 * a main-thread Handler and a default string resource. Calling a load method earlier dereferences
 * a null initParams.
 */
package com.bytedance.account.sdk.login.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bytedance.account.sdk.login.InitParams;
import com.bytedance.account.sdk.login.config.ExternalDepend;
import com.bytedance.account.sdk.login.util.LogWrapper;

import java.util.Map;

public class BaseBusinessPresenter<V extends BaseBusinessContract.View> extends BasePresenter<V> implements BaseBusinessContract.Presenter<V> {
    public Handler mainHandler;
    public InitParams initParams;
    public String defaultText;

    public BaseBusinessPresenter(Context context) {
        super(context);
    }

    /**
     * True only when the configured SMS auth code length is exactly 6; any other length, such as
     * 4, yields false.
     */
    protected boolean isSmsLoginMode() {
        return InitParams.getInstance().getUiConfig().getCommonConfig().getAuthCodeLength().getSmsLength() == 6;
    }

    @Override
    public void loadImageWithParams(String url, Map<String, ?> extraParams) {
        // transmit the url to external caller
        final ExternalDepend externalDepend = initParams.getExternalDepend();
        if (externalDepend != null) {
            externalDepend.trackEvent(url, extraParams);
        } else {
            LogWrapper.error("BaseBusinessPresenter", "openWebPage, externalDepend == null");
        }
    }

    @Override
    public void loadImage(String url, ImageView imageView) {
        final ExternalDepend externalDepend = initParams.getExternalDepend();
        if (externalDepend != null) {
            externalDepend.loadImageView(url, imageView);
        } else {
            LogWrapper.error("BaseBusinessPresenter", "loadImage, externalDepend == null, url=" + url);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mainHandler = new Handler(Looper.getMainLooper());
        initParams = InitParams.getInstance();
        defaultText = getContext().getString(2130903151);
    }
}
