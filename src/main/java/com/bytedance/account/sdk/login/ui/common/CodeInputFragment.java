/*
 * Base fragment for verification-code pages. It binds a shared title, hint, error line, resend
 * button and code input cells, colours them from the palette, and runs a resend countdown.
 * onCreate builds the ticker before any view exists, and onViewCreated binds the views. Subclasses
 * start or restart the ticker, and onDestroyView stops it. Subclasses must call
 * super.onViewCreated before touching the protected views, because those views are null until
 * then.
 */
package com.bytedance.account.sdk.login.ui.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bytedance.account.sdk.login.R;
import com.bytedance.account.sdk.login.entity.ColorPalette;
import com.bytedance.account.sdk.login.ui.base.BaseBusinessContract;
import com.bytedance.account.sdk.login.ui.base.BaseBusinessFragment;
import com.bytedance.account.sdk.login.ui.widget.CodeInputLayout;
import com.bytedance.account.sdk.login.util.CountdownTicker;

public abstract class CodeInputFragment<P extends BaseBusinessContract.Presenter<?>> extends BaseBusinessFragment<P> {

    protected TextView titleView3;
    protected TextView hintView;
    public TextView errorView;
    public TextView resendButton;
    protected CodeInputLayout codeInputLayout;
    protected CountdownTicker countdownTicker;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown when the view is torn down, so later ticks no longer rewrite the
        // resend button of a discarded layout.
        countdownTicker.stop();
    }

    private void applyPaletteColors() {
        ColorPalette palette = getColorPalette();
        // Without a palette the views keep the colours from the layout.
        if (palette == null) return;
        titleView3.setTextColor(palette.getMainTextColor());
        hintView.setTextColor(palette.getSubTextColor());
        errorView.setTextColor(palette.getErrorTextColor());
        resendButton.setTextColor(palette.getSubTextColor());
        codeInputLayout.setTextColor(palette.getMainTextColor());
    }

    /**
     * Shows the error text when it is non-empty and hides the error line for null or empty input;
     * the result is true in either case.
     */
    @Override
    public boolean isValidInput(String error) {
        if (!TextUtils.isEmpty(error)) {
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(error);
        } else {
            errorView.setVisibility(View.GONE);
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Counts down from 60. The listener is built before the view exists, hence the null check
        // on resendButton.
        countdownTicker = new CountdownTicker(60, new CountdownTicker.TickListener() {
            @Override
            public void onTick(long lastDuration) {
                if (resendButton != null) {
                    ColorPalette palette = getColorPalette();
                    // While time remains, the button shows the count and stays disabled; for
                    // example, 42 gives the countdown label formatted with 42. At zero it shows
                    // the plain resend label in the primary colour, or the red fallback colour,
                    // and is enabled again.
                    if (lastDuration > 0) {
                        if (palette != null) {
                            resendButton.setTextColor(palette.getSubTextColor());
                        } else {
                            resendButton.setTextColor(getResources().getColor(R.color.passport_l_selector_text_color));
                        }
                        resendButton.setText(getString(R.string.passport_resend_with_count, lastDuration));
                        resendButton.setEnabled(false);
                    } else {
                        resendButton.setText(getString(R.string.passport_resend_phone_code));
                        if (palette != null) {
                            resendButton.setTextColor(palette.getPrimaryColor());
                        } else {
                            resendButton.setTextColor(getResources().getColor(R.color.passport_l_selector_common_red_text));
                        }
                        resendButton.setEnabled(true);
                    }
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here, after the layout is inflated. applyPaletteColors does not
        // null-check these views, so all five ids must be present in the layout.
        resendButton = view.findViewById(R.id.resend_button);
        errorView = view.findViewById(R.id.error_text);
        titleView3 = view.findViewById(R.id.title_3);
        hintView = view.findViewById(R.id.hint);
        codeInputLayout = view.findViewById(R.id.code_input_layout);
        applyPaletteColors();
    }
}
