/*
 * Shows an account-and-password login screen whose account field takes a mobile number with area
 * code, an email, or either one, depending on loginMode. onCreate sets loginMode and
 * mobileLoginApi from page config 5 or the common UI config, and registers the fragment with the
 * handler for error code 1039. onViewCreated shapes the account field for the chosen mode, binds
 * listeners and watchers, applies colours and page text, and opens the keyboard. Text watchers
 * keep the login button enabled only for a valid account and a non-empty password, and each login
 * click goes through the protocol check before PasswordLoginPresenter is called.
 */
package com.bytedance.account.sdk.login.ui.login.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bytedance.account.sdk.login.R;
import com.bytedance.account.sdk.login.config.LoginFlowConfig;
import com.bytedance.account.sdk.login.entity.ColorPalette;
import com.bytedance.account.sdk.login.entity.CommonConfig;
import com.bytedance.account.sdk.login.entity.page.LoginPageContent;
import com.bytedance.account.sdk.login.manager.handle.CodeVerifyLoginHandler;
import com.bytedance.account.sdk.login.ui.SelectAreaCodeActivity;
import com.bytedance.account.sdk.login.ui.base.BaseContract;
import com.bytedance.account.sdk.login.ui.login.contract.PasswordLoginContract;
import com.bytedance.account.sdk.login.ui.login.presenter.PasswordLoginPresenter;
import com.bytedance.account.sdk.login.ui.widget.AccountTipsDialog;
import com.bytedance.account.sdk.login.ui.widget.ProtocolView;
import com.bytedance.account.sdk.login.util.CommonUtils;
import com.bytedance.account.sdk.login.util.DebouncingOnClickListener;
import com.bytedance.account.sdk.login.util.KeyboardController;
import com.bytedance.account.sdk.login.util.MonitorUtils;
import com.bytedance.account.sdk.login.util.SharedPreferenceHelper;
import com.bytedance.sdk.account.error.handler.ErrorHandler;
import com.bytedance.sdk.account.error.handler.ErrorHandlerCenter;

import org.json.JSONObject;

/**
 * Acts as the view for PasswordLoginPresenter and as the ICodeVerify target of
 * CodeVerifyLoginHandler.
 */
public class PasswordLoginFragment extends BaseLoginFragment implements View.OnClickListener, 
        CodeVerifyLoginHandler.ICodeVerify, PasswordLoginContract.View {
    
    public EditText accountInput;
    /**
     * protocolView2 is the ttac_claim view; clicking it starts loginByPassword with only the
     * account.
     */
    private TextView areaCodeView, protocolView2;

    public EditText passwordInput;
    private Button loginButton;

    /**
     * Set only in mobile mode (0), from the cache or from the picker; in other modes
     * getAccountText doesn't read it.
     */
    private String areaCode;
    private View topDivider, bottomDivider;

    /**
     * The selected state of passwordVisibilityToggle marks the password as shown in plain text.
     */
    public View clearPasswordButton, clearAccountButton, passwordVisibilityToggle;
    public TextView errorTipView;
    /**
     * Login mode:
     * 0 : mobile (area code + mobile number)
     * 1 : email
     * 2 : either email or mobile
     */
    public int loginMode = 2;

    /**
     * Passed through to loginByAccount; it stays 0 unless page config 5 has "mobileLoginApi".
     */
    public int mobileLoginApi;
    /**
     * Page config 5, stored in onCreate.
     */
    private JSONObject pageConfig;

    /**
     * Single debounced dispatcher for every clickable view here; onClick forwards to it.
     */
    private final DebouncingOnClickListener clickListener = new DebouncingOnClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            int viewId = view.getId();
            // The area-code row opens the picker through onMoreClicked.
            if (viewId == R.id.ttac_area_code_layout) {
                // area code selection
                onMoreClicked();
            } else if (viewId == R.id.ttac_account_text_clear_button) {
                // clear account number
                accountInput.setText("");
            } else if (viewId == R.id.ttac_password_text_clear_button) {
                // clear password
                passwordInput.setText("");
            } else if (viewId == R.id.ttac_claim) {
                // The claim view also triggers a login, but only through loginByPassword with the
                // account text, after the protocol check.
                setProtocolCheckListener(new ProtocolView.ProtocolCheckListener() {
                    @Override
                    public void onChecked() {
                        ((PasswordLoginContract.Presenter) getPresenter()).loginByPassword(getAccountText());
                    }
                });
            } else if (viewId == R.id.ttac_btn_password_login) {
                // login button
                KeyboardController.hideKeyboard(getContext());
                // The keyboard and any old error tip are cleared before the protocol check, so
                // both are gone even when onChecked never runs.
                errorTipView.setVisibility(View.INVISIBLE);
                setProtocolCheckListener(new ProtocolView.ProtocolCheckListener() {
                    @Override
                    public void onChecked() {
                        ((PasswordLoginContract.Presenter) getPresenter())
                                .loginByAccount(getAccountText(), getPasswordText(), mobileLoginApi);
                    }
                });
            } else if (viewId == R.id.ttac_show_password_layout) {
                // Selected means the password is shown: a selected toggle switches back to masked
                // password input, an unselected one to plain text, and then the state flips. The
                // length is read before the input type changes, so the caret goes back to the end.
                boolean selected = passwordVisibilityToggle.isSelected();
                int selection = passwordInput.getText().length();
                if (selected) {
                    passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    passwordInput.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                passwordInput.setSelection(selection);
                passwordVisibilityToggle.setSelected(!selected);
            }
        }
    };

    @Override
    public void show() {
        // Only records the exit event for loginType "password".
        MonitorUtils.loginExitSimple(loginType);
    }

    @Override
    protected BaseContract.Presenter createPresenter() {
        return applyPaletteColors();
    }

    /**
     * Builds the presenter for createPresenter; it is protected, so a subclass can supply another
     * PasswordLoginContract.Presenter.
     */
    protected PasswordLoginContract.Presenter applyPaletteColors() {
        return new PasswordLoginPresenter(getContext());
    }

    @Override
    protected int getLayoutId() {
        LoginFlowConfig flowConfig = getFlowConfig();
        // A value of -1 means no custom password layout.
        if (flowConfig != null && flowConfig.passwordLoginLayoutId != -1) {
            return flowConfig.passwordLoginLayoutId;
        }
        return R.layout.ttac_fragment_login_password;
    }

    /**
     * Strips spaces and, in mobile mode only, puts the area code in front, e.g. "+86" and "123
     * 4567 8901" give "+8612345678901". Empty input returns "" with no prefix, so validation
     * fails.
     */
    public String getAccountText() {
        if (accountInput == null) {
            return "";
        }
        String account = accountInput.getText().toString().replace(" ", "");
        if (TextUtils.isEmpty(account)) {
            return "";
        }
        if (loginMode == 0) {
            account = areaCode + account;
        }
        return account;
    }

    /**
     * get password text
     */
    public String getPasswordText() {
        // Spaces are removed from the password too, so a password of only spaces counts as empty.
        return passwordInput != null ? passwordInput.getText().toString().replace(" ", "") : "";
    }

    public void updateLoginButtonState() {
        // The button needs both a valid account for the current mode and a non-empty password.
        loginButton.setEnabled(isAccountValid() && hasPassword());
    }

    /**
     * check whether has password input
     */
    private boolean hasPassword() {
        return !TextUtils.isEmpty(getPasswordText());
    }

    /**
     * account is valid
     */
    private boolean isAccountValid() {
        // Mode 0 checks for a phone number, mode 1 for an email, and mode 2 accepts either; any
        // other value makes every account invalid.
        String text = getAccountText();
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        if (loginMode == 0) {
            // 手机号登录模式
            return CommonUtils.isValidPhoneNumber((CharSequence) text);
        } else if (loginMode == 1) {
            // 邮箱登录模式
            return CommonUtils.isValidEmail(text);
        } else if (loginMode == 2) {
            // 自动识别双模
            return CommonUtils.isValidPhoneNumber((CharSequence) text) || CommonUtils.isValidEmail(text);
        } else {
            return false;
        }
    }
    
    /**
     * Colours the fields, dividers, error tip, claim text and button from the palette; nothing
     * changes when there is no palette.
     */
    private void applyColorPalette3() {
        ColorPalette colorPalette = getColorPalette();
        if (colorPalette == null) {
            return;
        }

        areaCodeView.setTextColor(colorPalette.getMainTextColor());
        accountInput.setTextColor(colorPalette.getMainTextColor());
        passwordInput.setTextColor(colorPalette.getMainTextColor());
        accountInput.setHintTextColor(colorPalette.getHintTextColor());
        passwordInput.setHintTextColor(colorPalette.getHintTextColor());

        topDivider.setBackgroundColor(colorPalette.getBorderColor());
        bottomDivider.setBackgroundColor(colorPalette.getBorderColor());

        errorTipView.setTextColor(colorPalette.getErrorTextColor());

        protocolView2.setTextColor(colorPalette.getClickableTextColor());
        
        CommonUtils.tintDrawable(loginButton.getBackground(), colorPalette.getPrimaryColor());
    }
    
    private void tintLoginButton() {
        CommonUtils.setButtonCornerRadius(loginButton, loginButton.getBackground(), getCornerRadius());
    }

    private void applyButtonTextColor() {
        loginButton.setTextColor(getPaletteBackgroundColor());
    }

    /**
     * The title starts from getTopRightButtonInfo and the subtitle from the page tip, so whenever
     * page content exists the title set in onViewCreated is replaced. Non-empty pageTitle and
     * pageTip values in page config 5 override both.
     */
    private void applyPageContent() {
        LoginPageContent pageContent = getPageContent();
        if (pageContent == null) {
            return;
        }
        
        String title = getTopRightButtonInfo();
        String subtitle = pageContent.getPageTip();

        JSONObject pageConfig = getPageConfig(5);
        if (this.pageConfig != null) {
            String pageTitle = pageConfig.optString("pageTitle");
            if (!TextUtils.isEmpty(pageTitle)) {
                title = pageTitle;
            }

            String pageTip = pageConfig.optString("pageTip");
            if (!TextUtils.isEmpty(pageTip)) {
                subtitle = pageTip;
            }
            String loginBtnText = this.pageConfig.optString("loginButtonText");
            // The default wording is the with-auth or the without-auth string, chosen by
            // isShouldDisplayCheckBox; a non-empty loginButtonText takes priority.
            String defaultBtnText = pageContent.isShouldDisplayCheckBox() ? getString(R.string.ttac_login_account_with_auth):getString(R.string.ttac_login_account_without_auth);
            loginButton.setText(TextUtils.isEmpty(loginBtnText) ? defaultBtnText : loginBtnText);
        }

        titleView.setText(title);
        if (!TextUtils.isEmpty(subtitle)) {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(subtitle);
        }
    }
    
    /**
     * Hides the keyboard and opens the area-code picker with request code 100; does nothing
     * without a context.
     */
    public void onMoreClicked() {
        if (getContext() != null) {
            KeyboardController.hideKeyboard(getContext());
            Intent intent = new Intent(getContext(), SelectAreaCodeActivity.class);
            intent.putExtra("start_area_code_from", "from_login");
            startActivityForResult(intent, 100);
        }
    }

    @Override
    public void onClick(View view) {
        clickListener.onClick(view);
    }

    @Override
    public void showLogin(Bundle args) {
        // Switches the host to page 1000 with the given arguments.
        getAccountHost().switchPage(1000, args);
    }

    /**
     * Shows a non-empty message in the error tip, hides the tip otherwise, and returns true in
     * every case.
     */
    @Override
    public boolean isValidInput(String message) {
        if (!TextUtils.isEmpty(message)) {
            errorTipView.setVisibility(View.VISIBLE);
            errorTipView.setText(message);
        } else {
            errorTipView.setVisibility(View.INVISIBLE);
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // A "loginMode" key in page config 5 wins, with 2 used when its value can't be read as an
        // int. Otherwise the common config's mode applies, and without either one the field keeps
        // 2.
        pageConfig = getPageConfig(5);
        if (pageConfig != null && pageConfig.has("loginMode")) {
            loginMode = pageConfig.optInt("loginMode", 2);
        } else if (uiConfig != null) {
            CommonConfig commonConfig = uiConfig.getCommonConfig();
            if (commonConfig != null) {
                loginMode = commonConfig.getLoginMode();
            }
        }

        // mobileLoginApi stays 0 unless the page config names it.
        if (pageConfig != null && pageConfig.has("mobileLoginApi")) {
            mobileLoginApi = pageConfig.optInt("mobileLoginApi", 0);
        }
        
        // When the handler for code 1039 is a CodeVerifyLoginHandler, it gets this fragment as its
        // verifier, so it can call showVerifyDialog.
        ErrorHandler handler = ErrorHandlerCenter.getHandlerByCode(new int[]{1039});
        if (handler instanceof CodeVerifyLoginHandler) {
            ((CodeVerifyLoginHandler) handler).register(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fixed title, which applyPageContent replaces when page content exists.
        titleView.setText(getString(R.string.ttac_title_password_login));
        
        View areaCodeLayout = view.findViewById(R.id.ttac_area_code_layout);
        areaCodeView = view.findViewById(R.id.ttac_areacode);
        // The area-code row gets the click listener in every mode, although only mode 0 makes it
        // visible.
        areaCodeLayout.setOnClickListener(this);
        accountInput = view.findViewById(R.id.ttac_account_num);
        passwordInput = view.findViewById(R.id.ttac_password_num);
        topDivider = view.findViewById(R.id.ttac_top_divider);
        bottomDivider = view.findViewById(R.id.ttac_bottom_divider);
        
        // Mobile mode shows the area-code row, reads the cached code and limits the field to 13
        // number characters. The email and dual modes hide the row and remove the field's padding.
        if (loginMode == 0) {
            // mobi selector
            areaCodeLayout.setVisibility(View.VISIBLE);
            areaCodeLayout.setOnClickListener(this);
            accountInput.setHint(getString(R.string.ttac_str_input_mobile_phone));
            areaCode = SharedPreferenceHelper.getInstance().getString2("cache_key_mobile_area_code", getCountryCode());
            areaCodeView.setText(areaCode);
            accountInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            accountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        } else if (loginMode == 1) {
            areaCodeLayout.setVisibility(View.GONE);
            accountInput.setHint(getString(R.string.ttac_hint_input_email));
            accountInput.setPadding(0, 0, 0, 0);
            accountInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else if (loginMode == 2) {
            areaCodeLayout.setVisibility(View.GONE);
            accountInput.setHint(getString(R.string.ttac_hint_input_email_mobile_phone));
            accountInput.setInputType(InputType.TYPE_CLASS_TEXT);
            accountInput.setPadding(0, 0, 0, 0);
        }
        
        clearAccountButton = view.findViewById(R.id.ttac_account_text_clear_button);
        clearPasswordButton = view.findViewById(R.id.ttac_password_text_clear_button);
        clearAccountButton.setOnClickListener(this);
        clearPasswordButton.setOnClickListener(this);

        passwordVisibilityToggle = view.findViewById(R.id.ttac_show_password_layout);
        passwordVisibilityToggle.setOnClickListener(this);
        
        protocolView2 = view.findViewById(R.id.ttac_claim);
        protocolView2.setOnClickListener(this);
        
        loginButton = view.findViewById(R.id.ttac_btn_password_login);
        loginButton.setOnClickListener(this);
        errorTipView = view.findViewById(R.id.ttac_text_input_error_text_view);

        TextWatcher accountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Mode 0 formats the number, and mode 2 caps the length: text starting with "+86"
                // is cut to 14 characters ("+86" plus 11), and any other text starting with "+" is
                // cut to 16. Setting the text enters this watcher again, but the cut text is no
                // longer over the cap.
                if (loginMode == 0) {
                    CommonUtils.formatPhoneInput(s, accountInput, this);
                } else if (loginMode == 2) {
                    String accountText = s.toString();
                    if (accountText.startsWith("+86") && s.length() > 14) {
                        accountInput.setText(s.subSequence(0, 14));
                        accountInput.setSelection(14);
                    } else {
                        // The "+86" test runs first, so such text never reaches the 16-character
                        // cap.
                        if (accountText.startsWith("+") && s.length() > 16) {
                            accountInput.setText(s.subSequence(0, 16));
                            accountInput.setSelection(16);
                        }
                    }
                }
                updateLoginButtonState();
                // The clear button shows only for non-empty account text.
                clearAccountButton.setVisibility(s.length() < 1 ? View.INVISIBLE : View.VISIBLE);
            }
        };
        
        TextWatcher passwordWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every password edit rechecks the button and shows the clear button only for
                // non-empty text.
                updateLoginButtonState();
                clearPasswordButton.setVisibility(s.length() >= 1 ? View.VISIBLE : View.INVISIBLE);
            }
        };

        accountInput.addTextChangedListener(accountWatcher);
        passwordInput.addTextChangedListener(passwordWatcher);
        accountInput.requestFocus();
        // loginType is set before the monitor call at the end, and it is the value that show
        // reports.
        loginType = "password";
        applyColorPalette3();
        tintLoginButton();
        applyButtonTextColor();
        applyPageContent();
        // Opens the keyboard at once, while the SMS page opens it again in onResume.
        KeyboardController.openKeyboard(getContext());
        MonitorUtils.loginNotifySimple(loginType, (String) null);
    }

    /**
     * The dialog is built inside runOnUiThread, so the work runs on the UI thread whatever thread
     * calls this; nothing happens once the fragment is detached from an activity. The cancel
     * button runs onCancel and the verify button runs onConfirm.
     */
    @Override
    public void showVerifyDialog(final String message, final Runnable onConfirm, final Runnable onCancel) {
        final Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new AccountTipsDialog.Builder(activity)
                            .setMessage(message)
                            .setSecondButton(getString(R.string.ttac_str_want_to_verify), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    onConfirm.run();
                                }
                            })
                            .setFirstButton(getString(R.string.ttac_btn_str_cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    onCancel.run();
                                }
                            })
                            .create();
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 100 with a non-empty code updates the area code, caches it
        // and rechecks the button.
        if (resultCode == Activity.RESULT_OK && requestCode == 100 && data != null) {
            String newCode = data.getStringExtra("area_code");
            if (!TextUtils.isEmpty(newCode)) {
                areaCode = newCode;
                SharedPreferenceHelper.getInstance().putString2("cache_key_mobile_area_code", areaCode);
                areaCodeView.setText(areaCode);
                updateLoginButtonState();
            }
        }
    }
}
