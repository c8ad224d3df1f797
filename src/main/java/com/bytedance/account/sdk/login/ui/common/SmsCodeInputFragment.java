/*
 * Screen where the user types an SMS code for a given area code and mobile number. onCreate reads
 * the number, page origin, bind scene, error-handle value and mobile ticket from the arguments.
 * onViewCreated wires the code input so a completed code goes to one presenter method chosen by
 * those values. It also wires the resend button to sendSmsCode3 and starts the countdown. The
 * presenter reports back through setLoading, clearCodeInput and onMobileTicketReceived.
 */
package com.bytedance.account.sdk.login.ui.common;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.account.sdk.login.R;
import com.bytedance.account.sdk.login.entity.AuthCodeLength;
import com.bytedance.account.sdk.login.entity.ColorPalette;
import com.bytedance.account.sdk.login.entity.CommonConfig;
import com.bytedance.account.sdk.login.entity.page.PageContent;
import com.bytedance.account.sdk.login.ui.base.BaseContract;
import com.bytedance.account.sdk.login.ui.widget.CodeInputLayout;
import com.bytedance.account.sdk.login.util.CommonUtils;
import com.bytedance.account.sdk.login.util.DebouncingOnClickListener;
import com.bytedance.account.sdk.login.util.KeyboardController;

import java.util.HashMap;
import java.util.Map;

public class SmsCodeInputFragment extends CodeInputFragment<SmsCodeInputContract.Presenter> implements SmsCodeInputContract.View {
    public String mobileNum;
    public String areaCode;
    public int fromAccountPage;
    public String bindScene;
    public int fromErrorHandle;
    public String mobileTicket;
    /**
     * When true, the hint shows the number through CommonUtils.maskPhoneNumber instead of in full.
     */
    private boolean needMaskMobile;

    @Override
    public void clearCodeInput() {
        codeInputLayout.clearAll();
    }

    @Override
    protected BaseContract.Presenter createPresenter() {
        return createSmsPresenter();
    }

    protected SmsCodeInputContract.Presenter createSmsPresenter() {
        return new SmsCodeInputPresenter(getContext());
    }

    // The error-handling flow (1039) cannot continue without a mobile ticket
    private void checkTicketOrExit() {
        // Any fromErrorHandle value other than 1039 passes regardless of the ticket.
        boolean valid = true;
        if (fromErrorHandle == 1039 &&
                TextUtils.isEmpty(mobileTicket)) {
            valid = false;
        }
        if (!valid) {
            exitPage();
        }
    }

    private void exitPage() {
        // Shows a generic error message, then leaves through the activity's back action when the
        // fragment is still attached to one.
        showMessage(getString(R.string.passport_error_toast));
        Activity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    private void applyPaletteColors() {
        ColorPalette palette = getColorPalette();
        if (palette == null) return;
        codeInputLayout.setTextColor(palette.getMainTextColor());
    }

    @Override
    protected PageContent getPageContent() {
        // Value 4 selects the login page content and 51 the SMS page content; any other value, or
        // a missing uiConfig, yields null.
        if (uiConfig != null) {
            if (fromAccountPage == 4) {
                return uiConfig.getLoginPageContent();
            } else if (fromAccountPage == 51) {
                return uiConfig.getSmsPageContent();
            }
        }
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.passport_l_fragment_sms_code;
    }

    @Override
    public void onMobileTicketReceived(String mobileTicket) {
        // Stores the ticket first, so the check and any later resend or submit use it; an empty
        // ticket in the 1039 flow closes the page.
        this.mobileTicket = mobileTicket;
        checkTicketOrExit();
    }

    @Override
    public void setLoading(boolean loading) {
        // Loading starts a fresh attempt: the stale error and digits are cleared and the countdown
        // restarts, keeping resend disabled. When loading ends, only the button is re-enabled.
        if (loading) {
            errorView.setVisibility(View.GONE);
            codeInputLayout.clearAll();
            KeyboardController.updateKeyboard(getContext());
            countdownTicker.restart();
        } else {
            resendButton.setEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mobileNum = getArguments().getString("mobile_num");
            // Area code defaults to an empty string, so it adds nothing to the hint or the login
            // mobile when absent. Missing ints default to 0, which matches none of the routing
            // values.
            areaCode = getArguments().getString("area_code", "");
            fromAccountPage = getArguments().getInt("from_account_page");
            needMaskMobile = getArguments().getBoolean("need_mask_mobile");
            bindScene = getArguments().getString("bind_scene");
            fromErrorHandle = getArguments().getInt("from_error_handle");
            mobileTicket = getArguments().getString("mobile_ticket");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkTicketOrExit();
        codeInputLayout.setOnCodeCompleteListener(new CodeInputLayout.OnCodeCompleteListener() {
            @Override
            public void onCodeComplete(String code) {
                KeyboardController.hideKeyboard(getActivity());
                errorView.setVisibility(View.GONE);
                // A pending request blocks re-submission, so a code completed again while loading
                // is dropped.
                if (!isLoadingShowing()) {
                    // The 1039 flow takes priority over fromAccountPage: the mobile is passed as
                    // null and identified by the stored ticket instead. For page 4 the mobile is
                    // the area code joined to the number; for example, area code 1 and 5550100
                    // give 15550100.
                    if (fromErrorHandle == 1039) {
                        Map<String, String> extraParams = new HashMap<>();
                        extraParams.put("mobile_ticket", mobileTicket);
                        ((SmsCodeInputContract.Presenter) getPresenter()).loginWithSmsCode(null, code, extraParams);
                    } else if (fromAccountPage == 4) {
                        ((SmsCodeInputContract.Presenter) getPresenter()).loginWithSmsCode(areaCode + mobileNum, code, null);
                    } else if (fromAccountPage == 51) {
                        // For page 51, the third_register scene verifies a registration code;
                        // other scenes send the two tickets read below.
                        if (TextUtils.equals(bindScene, "third_register")) {
                            ((SmsCodeInputContract.Presenter) getPresenter()).verifyRegisterCode(areaCode, mobileNum, code);
                        } else {
                            String notLoginTicket = null;
                            String verifyTicket = null;
                            if (getArguments() != null) {
                                // Tickets are read at submit time and stay null when the arguments
                                // lack them. A fromAccountPage other than 4 or 51 submits nothing.
                                notLoginTicket = getArguments().getString("not_login_ticket");
                                verifyTicket = getArguments().getString("verify_ticket");
                            }
                            ((SmsCodeInputContract.Presenter) getPresenter()).verifyCodeWithTickets(areaCode, mobileNum, code, notLoginTicket, verifyTicket);
                        }
                    }
                }
            }
        });
        if (uiConfig != null) {
            CommonConfig commonConfig = uiConfig.getCommonConfig();
            if (commonConfig != null) {
                AuthCodeLength acl = commonConfig.getAuthCodeLength();
                if (acl != null) {
                    // Without this setting the layout keeps its default number of cells.
                    codeInputLayout.setCodeNumber(acl.getSmsLength());
                }
            }
        }
        codeInputLayout.focusFirstEmpty();
        KeyboardController.updateKeyboard(getContext());
        resendButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // State is checked again and then disabled at once, so a second tap cannot send
                // twice. setLoading(false) or the countdown reaching zero re-enables it.
                if (!resendButton.isEnabled()) {
                    return;
                }
                resendButton.setEnabled(false);
                Map<String, String> extraParams = new HashMap<>();
                // Only the 1039 flow with a non-empty ticket adds it; otherwise the extras map is
                // sent empty, not null.
                if (fromErrorHandle == 1039 && !TextUtils.isEmpty(mobileTicket)) {
                    extraParams.put("mobile_ticket", mobileTicket);
                }
                ((SmsCodeInputContract.Presenter) getPresenter()).sendSmsCode3(areaCode, mobileNum, extraParams);
            }
        });
        titleView3.setText(getString(R.string.passport_title_sms_verify));
        hintView.setVisibility(View.VISIBLE);
        String maskNum = mobileNum;
        if (needMaskMobile) {
            maskNum = CommonUtils.maskPhoneNumber(mobileNum);
        }
        // The hint reads the prefix, the area code, a space and the possibly masked number.
        hintView.setText(getString(R.string.passport_sms_sent_prefix) + areaCode + " " + maskNum);
        // Starting the countdown here keeps resend disabled for the first interval after the page
        // opens.
        countdownTicker.start();
        applyPaletteColors();
    }
}
