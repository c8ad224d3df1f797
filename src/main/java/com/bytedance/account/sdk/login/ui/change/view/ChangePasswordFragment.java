/*
 * Drives a two-step password reset or change screen. In state 1 the user enters a phone number, an
 * email or either one, checked against loginFormat, and submits it. In state 2 the user types a
 * new password, which may be matched against a regex from the page content. It is then sent as a
 * change when logged in or as a reset otherwise. onCreate reads the state and prefilled account
 * from the arguments and the format from the UI config, and onViewCreated builds only the widgets
 * for that state, so both must be known before the view exists. Text watchers enable the confirm
 * button only for valid input, and every click goes through one listener that dispatches by view
 * id to the presenter.
 */
package com.bytedance.account.sdk.login.ui.change.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bytedance.account.sdk.login.R;
import com.bytedance.account.sdk.login.entity.ColorPalette;
import com.bytedance.account.sdk.login.entity.CommonConfig;
import com.bytedance.account.sdk.login.entity.page.ChangePasswordPageContent;
import com.bytedance.account.sdk.login.entity.page.PageContent;
import com.bytedance.account.sdk.login.ui.SelectAreaCodeActivity;
import com.bytedance.account.sdk.login.ui.base.BaseBusinessFragment;
import com.bytedance.account.sdk.login.ui.base.BaseContract;
import com.bytedance.account.sdk.login.ui.change.contract.ChangePasswordContract;
import com.bytedance.account.sdk.login.ui.change.presenter.ChangePasswordPresenter;
import com.bytedance.account.sdk.login.util.CommonUtils;
import com.bytedance.account.sdk.login.util.DebouncingOnClickListener;
import com.bytedance.account.sdk.login.util.KeyboardController;
import com.bytedance.account.sdk.login.util.SharedPreferenceHelper;
import com.bytedance.sdk.account.api.IBDAccount;
import com.bytedance.sdk.account.impl.BDAccountDelegateInner;

public class ChangePasswordFragment extends BaseBusinessFragment implements View.OnClickListener, ChangePasswordContract.View {

    /** 当前页面状态 */
    public int changePasswordState;

    /** 账户入口 */
    public IBDAccount account;

    /** 按钮 */
    public Button confirmButton;
    /** 输入框 */
    public EditText accountInput;
    /**
     * Read by getPassword with all spaces removed; its input type is switched between masked and
     * plain text by the eye view on the password step.
     */
    public EditText passwordInput;

    /**
     * Shared error line, hidden with INVISIBLE rather than GONE so it keeps its space and the
     * layout does not jump when a message appears.
     */
    public TextView errorText;

    /** 密码可见切换 */
    public View passwordEyeView;

    /**
     * Optional link from the page content: first is the label shown in extraEntryText, second is
     * passed to the presenter's loadImageWithParams when the link is tapped; it is only assigned
     * in state 1 and shown only when both parts are non-empty.
     */
    public Pair<String, String> extraEntry;
    private TextView titleText;
    private TextView subtitleText;

    private View lineView;
    /**
     * Set in onCreate when a logged-in user on step 1 is sent to page 1002 instead; onViewCreated
     * then does not show the keyboard.
     */
    private boolean verifyStarted;
    public int loginFormat = 2; // 账号格式，0代表手机，1代表邮箱，2代表手机或邮箱
    private TextView extraEntryText;
    private TextView areaCodeText;

    /**
     * Prefilled account from the arguments; for phone format a leading areaCode is cut off in
     * onViewCreated so the field holds only the local part.
     */
    private String accountText;

    /**
     * Prefix that getAccount puts before phone input; loaded from the preference cache in
     * onViewCreated and replaced in onActivityResult.
     */
    private String areaCode;

    /**
     * Called from both text watchers and after an area code change: state 1 enables confirm only
     * when isAccountValid passes, state 2 when the space-stripped password is non-empty, and any
     * other state leaves the button unchanged.
     */
    public void updateButtonState() {
        if (changePasswordState == 1) {
            confirmButton.setEnabled(isAccountValid());
        } else if (changePasswordState == 2) {
            String password = getPassword();
            confirmButton.setEnabled(!TextUtils.isEmpty(password));
        }
    }

    @Override
    public void hideErrorMessage() {
        errorText.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean showErrorMessage(String s) {
        if (!TextUtils.isEmpty(s)) {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(s);
        } else {
            errorText.setVisibility(View.INVISIBLE);
        }
        return true;
    }


    @Override
    protected BaseContract.Presenter createPresenter() {
        return createChangePasswordPresenter();
    }

    private void applyButtonCornerRadius() {
        CommonUtils.setButtonCornerRadius(confirmButton, confirmButton.getBackground(), getCornerRadius());
    }

    private void applyButtonTextColor() {
        confirmButton.setTextColor(getPaletteBackgroundColor());
    }

    @Override
    protected PageContent getPageContent() {
        if (uiConfig != null) {
            return uiConfig.getChangePasswordPageContent();
        }
        return null;
    }

    /**
     * Validates the same string that would be submitted, so for phone format the check sees
     * areaCode followed by the digits, not the raw field. A loginFormat other than 0, 1 or 2 makes
     * every account invalid and keeps confirm disabled.
     */
    private boolean isAccountValid() {
        String account = getAccount();
        if (TextUtils.isEmpty(account)) {
            return false;
        }
        if (loginFormat == 0) {
            return CommonUtils.isValidPhoneNumber(account);
        } else if (loginFormat == 1) {
            return CommonUtils.isValidEmail(account);
        } else if (loginFormat == 2) {
            return CommonUtils.isValidPhoneNumber(account) || CommonUtils.isValidEmail(account);
        }
        return false;
    }


    /**
     * Factory used by createPresenter so a subclass can supply another presenter; the click
     * handler casts getPresenter() to ChangePasswordContract.Presenter, so the result must
     * implement it.
     */
    protected ChangePasswordContract.Presenter createChangePasswordPresenter() {
        return new ChangePasswordPresenter(getContext());
    }

    /**
     * Removes every space, not only leading and trailing ones: "ab c d" becomes "abcd", and that
     * stripped value is what both the regex check and the presenter receive.
     */
    public String getPassword() {
        if (passwordInput != null) {
            return passwordInput.getText().toString().replace(" ", "");
        }
        return "";
    }

    /**
     * Strips spaces from the field and for loginFormat 0 prepends areaCode: with areaCode "+1" and
     * field "555 0100" the result is "+15550100". Empty input returns "" without the prefix, so an
     * area code alone never counts as an account.
     */
    public String getAccount() {
        String account = "";
        if (accountInput == null) {
            return account;
        }
        account = accountInput.getText().toString().replace(" ", "");
        if (TextUtils.isEmpty(account)) {
            return "";
        }
        if (loginFormat == 0) {
            account = areaCode + account;
        }
        return account;
    }

    /**
     * Request code 100 is the one matched in onActivityResult, and the extra tells the picker
     * which screen started it; nothing happens once the fragment has no context.
     */
    public void selectAreaCode() {
        if (getContext() == null) {
            return;
        }
        KeyboardController.hideKeyboard(getContext());
        Intent intent = new Intent(getContext(), SelectAreaCodeActivity.class);
        intent.putExtra("start_area_code_from", "change_password");
        startActivityForResult(intent, 100);
    }

    /**
     * Skipped entirely when no palette is configured, leaving the layout's own colors; it must run
     * after onViewCreated has found every view it touches.
     */
    private void applyColorPalette() {
        ColorPalette palette = getColorPalette();
        if (palette == null) {
            return;
        }
        titleText.setTextColor(palette.getPrimaryTextColor());
        subtitleText.setTextColor(palette.getSecondaryTextColor());
        errorText.setTextColor(palette.getErrorColor());
        accountInput.setHintTextColor(palette.getHintColor());
        accountInput.setTextColor(palette.getPrimaryTextColor());
        passwordInput.setHintTextColor(palette.getHintColor());
        passwordInput.setTextColor(palette.getPrimaryTextColor());
        extraEntryText.setTextColor(palette.getThemeColor());
        lineView.setBackgroundColor(palette.getDividerColor());
        areaCodeText.setTextColor(palette.getPrimaryTextColor());
        CommonUtils.tintDrawable(confirmButton.getBackground(), palette.getThemeColor());
    }

    /**
     * Single handler for every click the fragment registers; onClick forwards here and
     * onDebouncedClick dispatches on the view id.
     */
    private final DebouncingOnClickListener clickListener = new DebouncingOnClickListener() {

        @Override
        public void onDebouncedClick(View view) {
            int id = view.getId();
            if (id == R.id.bytedance_account_phone_area_code_container) {
                selectAreaCode();
            } else if (id == R.id.btn_reset) {
                KeyboardController.hideKeyboard(getContext());
                // The keyboard is hidden first, then a tap on a disabled button is ignored, so
                // only input that passed updateButtonState is submitted.
                if (!confirmButton.isEnabled()) {
                    return;
                }
                errorText.setVisibility(View.INVISIBLE);
                // State 1 submits the full account including any area code; every other state is
                // handled as the password step.
                if (changePasswordState == 1) {
                    ((ChangePasswordContract.Presenter) getPresenter()).submitAccount(getAccount());
                } else {
                    String password = getPassword();
                    // 自定义密码规则
                    PageContent pageContent = getPageContent();
                    // A configured regex must match the whole space-stripped password via
                    // String.matches; on mismatch the page's tip is shown and nothing is sent. If
                    // the regex itself throws, the exception is printed and the password goes on
                    // unchecked.
                    if (pageContent instanceof ChangePasswordPageContent) {
                        ChangePasswordPageContent changePasswordPageContent = (ChangePasswordPageContent) pageContent;
                        String aregex = changePasswordPageContent.getPasswordRegex();
                        if (!TextUtils.isEmpty(aregex)) {
                            try {
                                if (!password.matches(aregex)) {
                                    showErrorMessage(changePasswordPageContent.getPasswordTip());
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Logged-in users change their password and others reset it; the same test
                    // picks the button label in onViewCreated.
                    if (account.isLogin()) {
                        ((ChangePasswordContract.Presenter) getPresenter()).changePassword(password);
                    } else {
                        ((ChangePasswordContract.Presenter) getPresenter()).resetPassword(password);
                    }
                }
            } else if (id == R.id.tv_request_code) {
                // extraEntry is only assigned in state 1, so on the password step this tap does
                // nothing.
                if (extraEntry != null) {
                    KeyboardController.hideKeyboard(getContext());
                    ((ChangePasswordContract.Presenter) getPresenter()).loadImageWithParams(extraEntry.second, null);
                }
            } else if (id == R.id.img_clear_account) {
                accountInput.setText("");
            } else if (id == R.id.img_clear_pwd) {
                passwordInput.setText("");
            } else if (id == R.id.img_pwd_eye) {
                // Selected means the password is currently shown: a tap on a selected eye switches
                // back to the masked type and clears the selection, and a tap on an unselected eye
                // does the reverse.
                boolean visible = r_isSelected();
                // Keep the cursor at the end after changing the input type
                int nSel = passwordInput.getText().length();
                if (visible) {
                    passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    passwordInput.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                passwordInput.setSelection(nSel);
                passwordEyeView.setSelected(!visible);
            }
        }

        private boolean r_isSelected() {
            return passwordEyeView.isSelected();
        }
    };

    @Override
    public void onClick(View v) {
        // Every view wired in onViewCreated registers the fragment itself, so each click arrives
        // here and is handed to clickListener.
        clickListener.onClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Missing arguments leave changePasswordState at 0, and then neither branch of
        // onViewCreated builds its inputs. loginFormat stays 2 unless the common config supplies
        // one, and it is set here because onViewCreated picks the input setup from it.
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            changePasswordState = arguments.getInt("change_password_state", 1);
            accountText = arguments.getString("account_text");
        }
        account = BDAccountDelegateInner.getAccountWithContext(getContext());
        // A logged-in user on step 1 is handed over to page 1002 at once and verifyStarted is set;
        // login state is checked again on submit to choose change or reset.
        if (account.isLogin() && changePasswordState == 1) {
            getPageNavigator().startPage(1002, null);
            verifyStarted = true;
        }
        // 获取登陆格式配置
        if (uiConfig != null) {
            CommonConfig config = uiConfig.getCommonConfig();
            if (config != null) {
                this.loginFormat = config.getLoginFormat();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bytedance_account_sdk_change_password_layout;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Finds the shared views, then builds only the block for the current state: step 1 shows
        // the account block and hides the password block, step 2 the reverse. Palette, corner
        // radius and text color are applied last so they override what the state setup left.
        super.onViewCreated(view, savedInstanceState);
        titleText = view.findViewById(R.id.titleTv);
        subtitleText = view.findViewById(R.id.subTitleTv);
        View topBlock = view.findViewById(R.id.vg_account);
        View bottomBlock = view.findViewById(R.id.vg_input);

        View areaCodeContainer = view.findViewById(R.id.bytedance_account_phone_area_code_container);

        accountInput = view.findViewById(R.id.et_mobile);
        passwordInput = view.findViewById(R.id.et_pwd);
        confirmButton = view.findViewById(R.id.btn_reset);
        errorText = view.findViewById(R.id.input_error_msg);

        lineView = view.findViewById(R.id.divider00);

        areaCodeText = view.findViewById(R.id.bytedance_account_phone_area_code);
        confirmButton.setOnClickListener(this);
        extraEntryText = view.findViewById(R.id.tv_request_code);
        extraEntryText.setOnClickListener(this);

        PageContent pageContent = getPageContent();
        if (changePasswordState == 1) {
            if (iconView != null) {
                iconView.setImageDrawable(CommonUtils.getPageIconDrawable(getContext(), getPageContent()));
            }
            // Phone format: numeric keyboard, a visible area code picker, and an area code taken
            // from the cache, or from getDefaultAreaCode when nothing is cached.
            if (loginFormat == 0) {
                accountInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                accountInput.setHint(R.string.bytedance_account_sdk_hint_phone);
                areaCodeContainer.setVisibility(View.VISIBLE);
                areaCodeContainer.setOnClickListener(this);
                // 获取国际码
                String localAreaCode = SharedPreferenceHelper.getInstance().getString("cache_key_mobile_area_code", getDefaultAreaCode());
                areaCode = localAreaCode;
                areaCodeText.setText(localAreaCode);

                // Drops a leading area code from the prefilled text so getAccount does not add it
                // twice: with areaCode "+1", "+15550100" becomes "5550100".
                if (accountText != null && areaCode != null && accountText.startsWith(areaCode)) {
                    accountText = accountText.substring(areaCode.length());
                }
                // Caps the field at 13 characters, counting any spaces the formatter inserts.
                accountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
                accountInput.setPadding((int) CommonUtils.dpToPx(getContext(), 14F), 0, 0, 0);

            } else if (loginFormat == 1) {   // 邮箱
                accountInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                accountInput.setHint(R.string.bytedance_account_sdk_hint_email);
                areaCodeContainer.setVisibility(View.GONE);
            } else {
                accountInput.setInputType(InputType.TYPE_CLASS_TEXT);
                accountInput.setHint(R.string.bytedance_account_sdk_hint_mobile_email);
                areaCodeContainer.setVisibility(View.GONE);
            }
            topBlock.setVisibility(View.VISIBLE);
            bottomBlock.setVisibility(View.GONE);
            if (pageContent instanceof ChangePasswordPageContent) {
                extraEntry = ((ChangePasswordPageContent) pageContent).getExtraEntry();
                if (extraEntry != null && !TextUtils.isEmpty(extraEntry.first) && !TextUtils.isEmpty(extraEntry.second)) {
                    extraEntryText.setVisibility(View.VISIBLE);
                    extraEntryText.setText(extraEntry.first);
                }
            }
            titleText.setText(getString(R.string.bytedance_account_sdk_password_reset));
            // 按钮
            confirmButton.setText(getString(R.string.bytedance_account_sdk_next_step));

            // 输入框清空
            final View clearAccountButton = view.findViewById(R.id.img_clear_account);
            clearAccountButton.setOnClickListener(this);

            TextWatcher accountWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Phone input is reformatted by CommonUtils; in mixed mode only plus-prefixed
                    // input is capped, text starting with "+86" at 14 characters and any other "+"
                    // text at 16. The "+86" test runs first, so a 16-character "+86..." string is
                    // cut to 14 although the general limit is 16.
                    if (loginFormat == 0) {
                        //  针对手机格式进行格式化
                        CommonUtils.formatPhoneInput(s, accountInput, this);
                    } else if (loginFormat == 2) {
                        // 针对混合进行最大长度限制
                        if (s.toString().startsWith("+86") && s.length() > 14) {
                            // setText re-enters this watcher, but the shortened text is within the
                            // limit, so the second pass changes nothing.
                            accountInput.setText(s.subSequence(0, 14));
                            accountInput.setSelection(14);
                        } else if (s.toString().startsWith("+") && s.length() > 16) {
                            accountInput.setText(s.subSequence(0, 16));
                            accountInput.setSelection(16);
                        }
                    }
                    updateButtonState();
                    // The clear button is shown only while the field has text.
                    clearAccountButton.setVisibility(s.length() < 1 ? View.INVISIBLE : View.VISIBLE);
                }
            };

            // The watcher is attached before the setText below, so the prefilled account is
            // formatted and the button state computed as if it were typed.
            accountInput.addTextChangedListener(accountWatcher);
            accountInput.requestFocus();

            accountInput.setText(accountText);

            // Puts the cursor at the end of the prefilled text.
            int unSel = 0;
            if (accountInput.getText() != null) {
                unSel = accountInput.getText().length();
            }
            accountInput.setSelection(unSel);
        } else if (changePasswordState == 2) {
            topBlock.setVisibility(View.GONE);
            bottomBlock.setVisibility(View.VISIBLE);
            titleText.setText(getString(R.string.bytedance_account_reset_password));
            // The label follows login state, matching the change-or-reset choice made on submit.
            if (account.isLogin()) {
                confirmButton.setText(getString(R.string.bytedance_account_sdk_revise));
            } else {
                confirmButton.setText(getString(R.string.bytedance_account_sdk_complete));
            }
            subtitleText.setVisibility(View.VISIBLE);
            subtitleText.setText(getString(R.string.intl_bytedance_account_sdk_hint_login_pwd));
            // A configured password tip replaces the default subtitle, so the rule shown up front
            // is the same text shown on a regex mismatch.
            if (pageContent instanceof ChangePasswordPageContent) {
                String aregex = ((ChangePasswordPageContent) pageContent).getPasswordTip();
                if (!TextUtils.isEmpty(aregex)) {
                    subtitleText.setText(aregex);
                }
            }
            extraEntryText.setVisibility(View.GONE);
            // The eye view is only found on this step, so passwordEyeView stays null in state 1,
            // where its click is never wired.
            passwordEyeView = view.findViewById(R.id.img_pwd_eye);
            passwordEyeView.setOnClickListener(this);

            final View clearPasswordButton = view.findViewById(R.id.img_clear_pwd);
            clearPasswordButton.setOnClickListener(this);

            TextWatcher passwordWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    updateButtonState();
                    clearPasswordButton.setVisibility(s.length() < 1 ? View.INVISIBLE : View.VISIBLE);
                }
            };

            passwordInput.addTextChangedListener(passwordWatcher);
            passwordInput.requestFocus();
        }
        // The keyboard is skipped when onCreate has already moved on to the verification page.
        if (!verifyStarted) {
            KeyboardController.showKeyboard(getContext());
        }
        applyColorPalette();
        applyButtonCornerRadius();
        applyButtonTextColor();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only a successful result for request 100 with a non-empty area code. It becomes
        // the new prefix and is cached under the key onViewCreated reads, so it is the default
        // next time, and the button is rechecked because account validity depends on the prefix.
        if (Activity.RESULT_OK == resultCode && requestCode == 100 && data != null) {
            String code = data.getStringExtra("area_code");
            if (!TextUtils.isEmpty(code)) {
                areaCode = code;
                // 存缓存
                SharedPreferenceHelper.getInstance().putString("cache_key_mobile_area_code", areaCode);
                areaCodeText.setText(areaCode);
                updateButtonState();
            }
        }
    }
}
