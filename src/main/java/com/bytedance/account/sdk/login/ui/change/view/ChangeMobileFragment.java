/*
 * Runs one screen of the mobile-number change flow, with two states held in changeState: state 1
 * asks for the currently bound number and state 2 for the new one. onCreate reads the state from
 * the arguments. onViewCreated binds the views, restores the last area code from shared
 * preferences, and then either asks the presenter to check the old-number route (state 1) or
 * switches straight to new-number input. Every registered click goes through onClick into one
 * listener that routes by view id to the presenter, the clear action or the area-code picker. Each
 * edit re-checks areaCode plus the typed digits to enable or disable the next button.
 */
package com.bytedance.account.sdk.login.ui.change.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bytedance.account.sdk.login.entity.ColorPalette;
import com.bytedance.account.sdk.login.entity.page.ChangeMobilePageContent;
import com.bytedance.account.sdk.login.entity.page.PageContent;
import com.bytedance.account.sdk.login.ui.SelectAreaCodeActivity;
import com.bytedance.account.sdk.login.ui.base.BaseBusinessFragment;
import com.bytedance.account.sdk.login.ui.base.BaseContract;
import com.bytedance.account.sdk.login.ui.change.contract.ChangeMobileContract;
import com.bytedance.account.sdk.login.ui.change.presenter.ChangeMobilePresenter;
import com.bytedance.account.sdk.login.util.CommonUtils;
import com.bytedance.account.sdk.login.util.DebouncingOnClickListener;
import com.bytedance.account.sdk.login.util.KeyboardController;
import com.bytedance.account.sdk.login.util.MonitorUtils;
import com.bytedance.account.sdk.login.util.SharedPreferenceHelper;

public class ChangeMobileFragment extends BaseBusinessFragment<ChangeMobileContract.Presenter> implements View.OnClickListener, ChangeMobileContract.View {
    /**
     * 1 means entering the old number and 2 means entering the new one; showMobileInput moves 1 to
     * 2 when the presenter's isSafe() is true, and any other value makes the next-button click do
     * nothing.
     */
    public int changeState;
    public EditText mobileInput;
    /**
     * Shown beside the input and joined with the digits when validating; read from and written to
     * the "cache_key_mobile_area_code" preference, so a picked code persists.
     */
    public String areaCode;
    public Button nextButton;
    /**
     * Set only in state 1, from getForgetMobile(); first labels switchText, second is handed to
     * loadImageWithParams when switchText is tapped.
     */
    public Pair<String, String> selectedAreaPair;
    public TextView errorText;
    private TextView areaCodeView;
    private TextView titleView2;
    private View formView;
    private View hintView;
    private View dividerView;
    private TextView agreementView;
    private TextView switchText;
    /**
     * The ids compared here are the same ones onViewCreated uses to find nextButton, the clear
     * view, the area-code view registered last, and switchText, so each branch handles exactly one
     * of those views.
     */
    private final DebouncingOnClickListener clickListener = new DebouncingOnClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            int id = v.getId();
            if (id == 2131952012) {
                // The presenter is called only while refreshNextButton has judged the input a
                // valid number; the old error is hidden before the new request goes out.
                if (nextButton.isEnabled()) {
                    errorText.setVisibility(View.INVISIBLE);
                    // The area code and the space-free digits are passed separately; state 1 goes
                    // to verifyOriginMobile and state 2 to sendNewMobileCode.
                    if (changeState == 1) {
                        getPresenter().verifyOriginMobile(areaCode, getInputText());
                    } else if (changeState == 2) {
                        getPresenter().sendNewMobileCode(areaCode, getInputText());
                    }
                }
            } else if (id == 2131953238) {
                mobileInput.setText("");
            } else if (id == 2131951836) {
                openAreaCodePicker();
            } else if (id == 2131954860) {
                // The null check limits this to state 1 with page content present; the keyboard is
                // hidden before the pair's second value goes to the presenter.
                if (selectedAreaPair != null) {
                    KeyboardController.hideKeyboard(getContext());
                    getPresenter().loadImageWithParams(selectedAreaPair.second, null);
                }
            }
        }
    };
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
    protected PageContent getPageContent() {
        if (uiConfig != null) {
            return uiConfig.getChangeMobilePageContent();
        }
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 2131558443;
    }

    protected ChangeMobileContract.Presenter newPresenter() {
        return new ChangeMobilePresenter(getContext());
    }

    /**
     * Removes spaces so grouped display text such as "138 0013 8000" yields "13800138000"; returns
     * "" while the input view is unbound.
     */
    public String getInputText() {
        if (mobileInput != null) {
            return mobileInput.getText().toString().replace(" ", "");
        }
        return "";
    }


    /**
     * Enabled only when digits exist and areaCode + digits passes isValidPhoneNumber, e.g.
     * areaCode "+86" with "138 0013 8000" checks "+8613800138000"; runs on every edit and after a
     * new area code is chosen.
     */
    public void refreshNextButton() {
        String text = getInputText();
        nextButton.setEnabled(!text.isEmpty() && CommonUtils.isValidPhoneNumber(areaCode + text));
    }

    /**
     * Does nothing when detached (no context); the picker's answer returns through
     * onActivityResult under request code 100.
     */
    public void openAreaCodePicker() {

        if (getContext() != null) {
            KeyboardController.hideKeyboard(getContext());
            Intent intent = new Intent(getContext(), SelectAreaCodeActivity.class);
            intent.putExtra("start_area_code_from", "change_mobile");
            startActivityForResult(intent, 100);
        }
    }

    /**
     * With no palette configured every view keeps its layout colors; otherwise text is colored by
     * role and the next button background is tinted with the primary color.
     */
    private void applyPalette() {
        ColorPalette palette = getColorPalette();
        if (palette == null) {
            return;
        }

        titleView2.setTextColor(palette.getMainTextColor());

        errorText.setTextColor(palette.getErrorTextColor());

        areaCodeView.setTextColor(palette.getMainTextColor());
        mobileInput.setHintTextColor(palette.getHintTextColor());
        mobileInput.setTextColor(palette.getMainTextColor());

        dividerView.setBackgroundColor(palette.getBorderColor());

        agreementView.setTextColor(palette.getSubTextColor());

        switchText.setTextColor(palette.getPrimaryColor());

        CommonUtils.tintDrawable(nextButton.getBackground(), palette.getPrimaryColor());
    }

    @Override
    public void showCodeInput() {
        errorText.setVisibility(View.INVISIBLE);
    }

    /**
     * If the presenter reports isSafe(), state 2 is forced even when the screen started in state
     * 1, then hint and title are set for the state. State 2 hides hintView and empties the field
     * so the new number starts blank, and its monitoring event carries the isSafe() result; state
     * 1 always reports false. The form and keyboard are shown whatever the state.
     */
    @Override
    public void showMobileInput() {
        if (getPresenter().isSafe()) {
            changeState = 2;
        }
        mobileInput.requestFocus();
        if (changeState == 1) {
            mobileInput.setHint(getString(2130903188));
            titleView2.setText(getString(2130903165));
            MonitorUtils.changeMobileNotify(false, "change_origin_bind");
        } else if (changeState == 2) {
            hintView.setVisibility(View.GONE);
            mobileInput.setHint(getString(2130903191));
            titleView2.setText(getString(2130903164));
            mobileInput.setText("");
            MonitorUtils.changeMobileNotify(getPresenter().isSafe(), "change_new_bind");
        }
        formView.setVisibility(View.VISIBLE);
        KeyboardController.showKeyboard(getContext());
    }

    @Override
    public void goBack() {
        // Only empties the field; the text watcher then disables next and hides the clear view.
        mobileInput.setText("");
    }

    @Override
    public void onClick(View v) {
        clickListener.onClick(v);
    }

    /**
     * Shows the message when non-empty and hides the error line otherwise; returns true either
     * way.
     */
    @Override
    public boolean isValidInput(String error) {
        if (!TextUtils.isEmpty(error)) {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(error);
        } else {
            errorText.setVisibility(View.INVISIBLE);
        }
        return true;
    }

    /**
     * The state must be read here, before onViewCreated branches on it; a missing key gives 1, but
     * with no arguments bundle changeState keeps its field default of 0, which onViewCreated
     * treats like state 2.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            changeState = args.getInt("change_mobile_state", 1);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        formView = view.findViewById(2131952495);
        // Falls back to getCountryCode() when nothing is cached; this has to run before
        // areaCodeView is filled below.
        areaCode = SharedPreferenceHelper.getInstance().getString2("cache_key_mobile_area_code", getCountryCode());
        mobileInput = view.findViewById(2131952784);
        dividerView = view.findViewById(2131952653);
        areaCodeView = view.findViewById(2131951837);
        areaCodeView.setText(areaCode);
        titleView2 = view.findViewById(2131954914);
        errorText = view.findViewById(2131954850);
        nextButton = view.findViewById(2131952012);
        hintView = view.findViewById(2131952939);
        agreementView = view.findViewById(2131954862);
        switchText = view.findViewById(2131954860);
        switchText.setOnClickListener(this);
        View clearView = view.findViewById(2131953238);
        // After each edit: re-gate next, show the clear view only when the field has text, then
        // pass the text, the field and this watcher to formatPhoneInput.
        TextWatcher textChangedListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshNextButton();
                clearView.setVisibility(s.length() < 1 ? View.INVISIBLE : View.VISIBLE);
                CommonUtils.formatPhoneInput(s, mobileInput, this);
            }
        };
        mobileInput.addTextChangedListener(textChangedListener);
        clearView.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        view.findViewById(2131951836).setOnClickListener(this);
        // Styling comes after every view is bound because applyPalette and the button helpers
        // dereference them all.
        applyPalette();
        updateButtonTint();
        updateButtonTextColor();
        // State 1 lets the presenter check the old-number route and shows hintView with switchText
        // labelled from the page content pair, but only when both parts of the pair are non-empty;
        // any other state goes straight to new-number input.
        if (changeState == 1) {
            getPresenter().verifyWithoutOldMobile();
            PageContent pageContent = getPageContent();
            if (pageContent instanceof ChangeMobilePageContent) {
                selectedAreaPair = ((ChangeMobilePageContent) pageContent).getForgetMobile();
                if (selectedAreaPair != null && !TextUtils.isEmpty(selectedAreaPair.first) && !TextUtils.isEmpty(selectedAreaPair.second)) {
                    switchText.setText(selectedAreaPair.first);
                    hintView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            showMobileInput();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and empty codes are ignored; a new code is cached, shown and
        // re-validated at once, since the same digits can be valid under one area code and invalid
        // under another.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            if (data != null) {
                String code = data.getStringExtra("area_code");
                if (!TextUtils.isEmpty(code)) {
                    areaCode = code;
                    SharedPreferenceHelper.getInstance().putString2("cache_key_mobile_area_code", areaCode);
                    areaCodeView.setText(areaCode);
                    refreshNextButton();
                }
            }
        }
    }
}
