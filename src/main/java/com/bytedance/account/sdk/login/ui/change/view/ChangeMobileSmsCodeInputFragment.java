/*
 * Drives code entry in the mobile change flow on top of CodeInputFragment, whose codeInputLayout,
 * resendButton, errorView, hintView, titleView3 and countdownTicker it uses. The number, area code
 * and changeState (1, 2 or 3) come from the arguments. A completed code and a resend tap each map
 * to a different presenter call per state, all with areaCode + mobileNum joined. onViewCreated
 * wires the listeners, sizes the cells from the configured SMS length, labels the next button per
 * state and starts the countdown.
 */
package com.bytedance.account.sdk.login.ui.change.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bytedance.account.sdk.login.entity.AuthCodeLength;
import com.bytedance.account.sdk.login.entity.ColorPalette;
import com.bytedance.account.sdk.login.entity.CommonConfig;
import com.bytedance.account.sdk.login.entity.page.ChangeMobilePageContent;
import com.bytedance.account.sdk.login.entity.page.PageContent;
import com.bytedance.account.sdk.login.ui.base.BaseContract;
import com.bytedance.account.sdk.login.ui.change.contract.ChangeMobileSmsCodeInputContract;
import com.bytedance.account.sdk.login.ui.change.presenter.ChangeMobileSmsCodeInputPresenter;
import com.bytedance.account.sdk.login.ui.common.CodeInputFragment;
import com.bytedance.account.sdk.login.ui.widget.CodeInputLayout;
import com.bytedance.account.sdk.login.util.CommonUtils;
import com.bytedance.account.sdk.login.util.DebouncingOnClickListener;
import com.bytedance.account.sdk.login.util.KeyboardController;

public class ChangeMobileSmsCodeInputFragment extends CodeInputFragment<ChangeMobileSmsCodeInputContract.Presenter> implements ChangeMobileSmsCodeInputContract.View {
    private TextView switchText;
    public String mobileNum;
    public String areaCode;
    /**
     * 1, 2 or 3 selects the presenter calls made on a complete code and on resend; any other
     * value, including the 0 left when the key is absent, makes both do nothing.
     */
    public int changeState;
    public Button nextButton;
    /**
     * Set only in state 1 from getMobileUnavailable(); its second value is sent with the full
     * number when switchText is tapped.
     */
    public Pair<String, String> selectedAreaPair;
    /**
     * Clears the entered cells and disables next.
     */
    @Override
    public void clearCodeInput() {
        codeInputLayout.clearAll();
        nextButton.setEnabled(false);
    }

    @Override
    protected BaseContract.Presenter createPresenter() {
        return newPresenter();
    }

    private void updateButtonTint() {
        CommonUtils.setButtonCornerRadius(nextButton, nextButton.getBackground(), getCornerRadius());
    }

    private void updateButtonTextColor() {
        nextButton.setTextColor(getPaletteBackgroundColor());
    }

    @Override
    public void showCodeError() {
        // Same reset as clearCodeInput: a wrong code empties every cell and keeps next disabled
        // until the code is filled again.
        codeInputLayout.clearAll();
        nextButton.setEnabled(false);
    }

    @Override
    protected PageContent getPageContent() {
        if (uiConfig != null) {
            return uiConfig.getChangeMobilePageContent();
        }
        return null;
    }
    
    @Override
    protected int getLayoutId() {
        return 2131558444;
    }

    protected ChangeMobileSmsCodeInputContract.Presenter newPresenter() {
        return new ChangeMobileSmsCodeInputPresenter(getContext());
    }

    private void applyColorPalette() {
        ColorPalette palette = getColorPalette();
        if (palette == null) {
            return;
        }

        codeInputLayout.setTextColor(palette.getMainTextColor());

        switchText.setTextColor(palette.getPrimaryColor());

        CommonUtils.tintDrawable(nextButton.getBackground(), palette.getPrimaryColor());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Wipes stale digits whenever the fragment is shown again; the null check covers calls
        // made before the layout is bound.
        if (!hidden && codeInputLayout != null) {
            codeInputLayout.clearAll();
            nextButton.setEnabled(false);
        }
    }

    @Override
    public void setResendEnabled(boolean enabled) {
        // True hides the error, clears the cells, reopens the keyboard and restarts the countdown;
        // false re-enables resendButton, which the resend handler disabled before calling the
        // presenter.
        if (enabled) {
            errorView.setVisibility(View.GONE);
            codeInputLayout.clearAll();
            KeyboardController.showKeyboard(getContext());
            countdownTicker.restart();
        } else {
            resendButton.setEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mobileNum = args.getString("mobile_num");
            areaCode = args.getString("area_code");
            changeState = args.getInt("change_mobile_state");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Next is enabled as soon as all cells are filled, but no request is sent while a loading
        // indicator shows; e.g. areaCode "+86" and mobileNum "13800138000" go to the presenter as
        // "+8613800138000".
        codeInputLayout.setOnCodeCompleteListener(new CodeInputLayout.OnCodeCompleteListener() {
            @Override
            public void onCodeComplete(String code) {
                KeyboardController.hideKeyboard(getActivity());
                errorView.setVisibility(View.GONE);
                nextButton.setEnabled(true);
                if (!isLoadingShowing()) {
                    if (changeState == 1) {
                        getPresenter().verifyCodeForMobile(areaCode + mobileNum, code);
                    } else if (changeState == 2) {
                        getPresenter().resendCodeForMobile(areaCode + mobileNum, code);
                    } else if (changeState == 3) {
                        getPresenter().requestVoiceCodeForMobile(areaCode + mobileNum, code);
                    }
                }
            }
        });
        // The cell count follows the configured SMS length only when the whole config chain is
        // non-null; otherwise the layout's own count stays.
        if (uiConfig != null) {
            CommonConfig commonConfig = uiConfig.getCommonConfig();
            if (commonConfig != null) {
                AuthCodeLength authCodeLength = commonConfig.getAuthCodeLength();
                if (authCodeLength != null) {
                    codeInputLayout.setCodeNumber(authCodeLength.getSmsLength());
                }
            }
        }
        codeInputLayout.focusFirstEmpty();
        KeyboardController.showKeyboard(getContext());
        resendButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (!resendButton.isEnabled()) {
                    return;
                }
                // Disabled before the request so repeated taps send nothing more until
                // setResendEnabled(false) turns it back on.
                resendButton.setEnabled(false);
                if (changeState == 1) {
                    getPresenter().submitCode(areaCode + mobileNum);
                } else if (changeState == 2) {
                    getPresenter().resendCode(areaCode + mobileNum);
                } else if (changeState == 3) {
                    getPresenter().requestVoiceCode(areaCode + mobileNum);
                }
            }
        });

        nextButton = view.findViewById(2131952029);
        switchText = view.findViewById(2131955040);

        // 更换手机号
        if (changeState == 1) {
            nextButton.setText(2130903181);

            // switchText appears only when both parts of the pair are non-empty, yet the pair is
            // kept even if one part is empty, because the click handler checks only for null.
            PageContent pageContent = getPageContent();
            if (pageContent instanceof ChangeMobilePageContent) {
                selectedAreaPair = ((ChangeMobilePageContent) pageContent).getMobileUnavailable();
                if (selectedAreaPair != null && !TextUtils.isEmpty(selectedAreaPair.first) && !TextUtils.isEmpty(selectedAreaPair.second)) {
                    switchText.setVisibility(View.VISIBLE);
                    switchText.setText(selectedAreaPair.first);
                }
            }
        } else if (changeState == 2 ||
                changeState == 3) {
            nextButton.setText(2130903154);
            switchText.setVisibility(View.GONE);
        }

        switchText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // States 2 and 3 never set the pair and hide the view, so this only acts in state
                // 1.
                if (selectedAreaPair != null) {
                    getPresenter().sendNewMobileCode(areaCode + mobileNum, (String) selectedAreaPair.second);
                }
            }
        });

        titleView3.setText(this.getString(2130903166));
        hintView.setVisibility(View.VISIBLE);
        // Reads as the prefix string, the area code, a space, then the number, e.g. prefix + "+86
        // 13800138000".
        hintView.setText((this.getString(2130903210)) + areaCode + " " + mobileNum);

        countdownTicker.start();
        // Styling runs last because applyColorPalette and the button helpers need nextButton and
        // switchText, which are bound above.
        applyColorPalette();
        updateButtonTint();
        updateButtonTextColor();
    }
}
