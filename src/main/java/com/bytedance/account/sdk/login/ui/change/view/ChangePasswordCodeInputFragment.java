/*
 * Handles code entry in the password change flow: the code targets either the account's mobile
 * (SMS-length cells) or its e-mail (text cells of e-mail length). When the user is not logged in
 * and the presenter already holds a codeText target, that target is used directly and useCodeLogin
 * is set. Otherwise an account with both a mobile and an e-mail must pick in a dialog that cannot
 * be cancelled; with only an e-mail the e-mail way is chosen, and in every other case the mobile
 * way. The completion and resend handlers read mobileMode and useCodeLogin to choose their
 * presenter calls.
 */
package com.bytedance.account.sdk.login.ui.change.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.account.sdk.login.entity.AuthCodeLength;
import com.bytedance.account.sdk.login.entity.ColorPalette;
import com.bytedance.account.sdk.login.entity.CommonConfig;
import com.bytedance.account.sdk.login.entity.page.PageContent;
import com.bytedance.account.sdk.login.ui.base.BaseContract;
import com.bytedance.account.sdk.login.ui.change.contract.ChangePasswordCodeInputContract;
import com.bytedance.account.sdk.login.ui.change.presenter.ChangePasswordCodeInputPresenter;
import com.bytedance.account.sdk.login.ui.common.CodeInputFragment;
import com.bytedance.account.sdk.login.ui.widget.CodeInputLayout;
import com.bytedance.account.sdk.login.util.CommonUtils;
import com.bytedance.account.sdk.login.util.DebouncingOnClickListener;
import com.bytedance.account.sdk.login.util.KeyboardController;
import com.bytedance.sdk.account.api.IBDAccount;
import com.bytedance.sdk.account.impl.BDAccountDelegateInner;

public class ChangePasswordCodeInputFragment extends CodeInputFragment<ChangePasswordCodeInputContract.Presenter> implements ChangePasswordCodeInputContract.View {

    /**
     * Set true only on the codeText path; completion then calls verifyCode and resend calls
     * resendCode instead of the mobileMode-based calls.
     */
    public boolean useCodeLogin;
    /**
     * True after selectMobileWay and false after selectTextWay; setResendEnabled also uses it to
     * choose between the account's mobile and e-mail in the hint.
     */
    public boolean mobileMode;
    /**
     * Read once in onCreate; when null, the cells are never resized and selectTextWay leaves the
     * input type unchanged.
     */
    private AuthCodeLength authCodeLength;
    private IBDAccount accountApi;

    private ChangePasswordWaySelectDialog waySelectDialog;

    /**
     * The dialog's three choices map to the mobile way, the e-mail way, and leaving the flow
     * through the account host.
     */
    private final ChangePasswordWaySelectDialog.OnSelectListener selectListener = new ChangePasswordWaySelectDialog.OnSelectListener() {
        @Override
        public void onFirstWaySelected() {
            selectMobileWay();
        }

        @Override
        public void onSecondWaySelected() {
            selectTextWay();
        }

        @Override
        public void onThirdWaySelected() {
            getAccountHost().exitFlow();
        }
    };

    @Override
    public void clearCodeInput() {
        // Unlike the SMS fragment, this screen has no next button to disable, so only the cells
        // are cleared.
        codeInputLayout.clearAll();
    }

    @Override
    public void showCodeError() {
        codeInputLayout.clearAll();
    }

    @Override
    protected BaseContract.Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected PageContent getPageContent() {
        if (uiConfig != null) {
            return uiConfig.getChangePasswordPageContent();
        }
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 2131558446;
    }

    protected ChangePasswordCodeInputContract.Presenter newPresenter() {
        return new ChangePasswordCodeInputPresenter(getContext());
    }

    private void applyCodeTextColor() {
        ColorPalette palette = getColorPalette();
        if (palette == null) {
            return;
        }

        codeInputLayout.setTextColor(palette.getMainTextColor());
    }

    @Override
    public void onDestroyView() {
        // A dialog still on screen is dismissed so it does not outlive the view; the field is
        // reset only in that case.
        super.onDestroyView();
        if (waySelectDialog != null && waySelectDialog.isShowing()) {
            waySelectDialog.dismiss();
            waySelectDialog = null;
        }
    }

    /**
     * Resizes to the SMS length but keeps the current input type, then calls handleCodeState(true,
     * false); the resend handler makes the same call with true as the second argument.
     */
    public void selectMobileWay() {
        if (authCodeLength != null) {
            codeInputLayout.setCodeNumber(authCodeLength.getSmsLength());
        }

        getPresenter().handleCodeState(true, false);
        mobileMode = true;
        applyCodeTextColor();
    }

    public void selectTextWay() {
        if (authCodeLength != null) {
            // Text input and e-mail length are set together and only when authCodeLength is known.
            codeInputLayout.setInputType(CodeInputLayout.InputType.TEXT);
            codeInputLayout.setCodeNumber(authCodeLength.getEmailLength());
        }

        getPresenter().handleCodeState(false, false);
        mobileMode = false;
        applyCodeTextColor();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden && codeInputLayout != null) {
            codeInputLayout.clearAll();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Used later by onViewCreated and setResendEnabled, so both depend on onCreate having run
        // first.
        accountApi = BDAccountDelegateInner.getAccountWithContext(getContext());
        if (uiConfig != null) {
            CommonConfig commonConfig = uiConfig.getCommonConfig();
            if (commonConfig != null) {
                authCodeLength = commonConfig.getAuthCodeLength();
            }
        }
    }

    @Override
    public void setResendEnabled(boolean enabled) {
        // Beyond the reset, a logged-in account gets its hint refreshed with the mobile or the
        // e-mail as mobileMode says, e.g. with mobileMode true it shows prefix + getMobile(); on
        // false resend is re-enabled and relabelled.
        if (enabled) {
            errorView.setVisibility(View.GONE);
            codeInputLayout.clearAll();
            if (accountApi.isLogin()) {
                hintView.setVisibility(View.VISIBLE);
                if (mobileMode) {
                    hintView.setText((this.getString(2130903210)) + accountApi.getMobile());
                } else {
                    hintView.setText((this.getString(2130903210)) + accountApi.getEmail());
                }
            }
            KeyboardController.showKeyboard(getContext());
            countdownTicker.restart();
        } else {
            resendButton.setEnabled(true);
            resendButton.setText(getString(2130903204));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        codeInputLayout.setOnCodeCompleteListener(new CodeInputLayout.OnCodeCompleteListener() {
            @Override
            public void onCodeComplete(String code) {
                KeyboardController.hideKeyboard(getActivity());
                errorView.setVisibility(View.GONE);
                // Skipped while loading shows; the codeText path sends the code alone, otherwise
                // mobileMode tells the presenter which target the code belongs to.
                if (!isLoadingShowing()) {
                    if (useCodeLogin) {
                        getPresenter().verifyCode(code);
                    } else {
                        getPresenter().handleCodeSent(mobileMode, code);
                    }
                }
            }
        });
        resendButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (!resendButton.isEnabled()) {
                    return;
                }
                resendButton.setEnabled(false);
                if (useCodeLogin) {
                    getPresenter().resendCode();
                }else {
                    getPresenter().handleCodeState(mobileMode, true);
                }
            }
        });

        titleView3.setText(this.getString(2130903166));
        String codeText = getPresenter().getCodeText();
        // The prepared target is used only when the user is not logged in and codeText is
        // non-empty; a logged-in user always goes through the account's own mobile and e-mail.
        if (accountApi.isLogin() || TextUtils.isEmpty(codeText)) {
            if ((!TextUtils.isEmpty(accountApi.getMobile()) &&
                    !TextUtils.isEmpty(accountApi.getEmail()))) {
                // The keyboard is hidden first, and neither back nor an outside touch can close
                // the dialog, so one of the three ways must be chosen before code entry.
                KeyboardController.hideKeyboard(getContext());
                waySelectDialog = new ChangePasswordWaySelectDialog(getContext(), selectListener);
                waySelectDialog.setUiConfig(uiConfig);
                waySelectDialog.setCanceledOnTouchOutside(false);
                waySelectDialog.setCancelable(false);
                waySelectDialog.show();
            } else if (!TextUtils.isEmpty(accountApi.getEmail())) {
                selectTextWay();
            } else {
                selectMobileWay();
            }
        } else {
            // The code was already sent to codeText: a phone number or an e-mail address
            if (authCodeLength != null) {
                // A codeText that passes isValidPhoneNumber gets SMS-length cells; anything else
                // gets text cells of e-mail length.
                if (CommonUtils.isValidPhoneNumber(codeText)) {
                    codeInputLayout.setCodeNumber(authCodeLength.getSmsLength());
                } else {
                    codeInputLayout.setInputType(CodeInputLayout.InputType.TEXT);
                    codeInputLayout.setCodeNumber(authCodeLength.getEmailLength());
                }
            }

            codeInputLayout.focusFirstEmpty();
            hintView.setVisibility(View.VISIBLE);
            hintView.setText((this.getString(2130903210)) + codeText);
            // From here on, completion and resend go to verifyCode and resendCode, and the
            // countdown starts at once because the code has already been sent.
            useCodeLogin = true;
            countdownTicker.start();
            KeyboardController.showKeyboard(getContext());
            applyCodeTextColor();
        }
    }
}
