/*
 * Declares the view and presenter contracts that business screens share. The view covers loading,
 * messages, errors, input validation, protocol-check wiring and API error handling, and gives
 * access to the host and the color palette. The presenter adds image loading.
 */
package com.bytedance.account.sdk.login.ui.base;

import android.widget.ImageView;

import com.bytedance.account.sdk.login.entity.ColorPalette;
import com.bytedance.account.sdk.login.ui.XAccountHost;
import com.bytedance.account.sdk.login.ui.widget.ProtocolView;
import com.bytedance.sdk.account.api.call.BaseApiResponse;

import java.util.Map;

public interface BaseBusinessContract {
    interface View extends BaseContract.View {
        void showLoading();

        void hideLoading();

        void showMessage(String message);

        void showError(String errorMessage);

        boolean isValidInput(String input);

        void setProtocolCheckListener(ProtocolView.ProtocolCheckListener protocolCheckListener);

        boolean handleApiError(BaseApiResponse response);

        XAccountHost getAccountHost();

        ColorPalette getColorPalette();
    }

    /**
     * V ties each presenter to its own view type.
     */
    interface Presenter<V extends View> extends BaseContract.Presenter<V> {
        void loadImageWithParams(String url, Map<String, ?> params);

        void loadImage(String url, ImageView imageView);
    }
}
