/*
 * SMS bind screen: the user types a phone number under an area code, and the next button is
 * enabled only while the combined number validates. A next click hands a listener to
 * setProtocolCheckListener whose onChecked sends the SMS code through the presenter. The area code
 * is restored from shared preferences with the country code as default, changed through
 * SelectAreaCodeActivity and saved back on result. onCreate sets needAgreement only for the
 * third-party scenes; it decides whether the area-code selector opens and whether the input area
 * is shown. Error text is shown by isValidInput and hidden when verification starts or a send
 * begins.
 */
package com.bytedance.account.sdk.login.ui.bind.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bytedance.account.sdk.login.InitParams;
import com.bytedance.account.sdk.login.R;
import com.bytedance.account.sdk.login.config.BindConfig;
import com.bytedance.account.sdk.login.entity.ColorPalette;
import com.bytedance.account.sdk.login.entity.page.BindMobilePageContent;
import com.bytedance.account.sdk.login.ui.SelectAreaCodeActivity;
import com.bytedance.account.sdk.login.ui.base.BaseContract;
import com.bytedance.account.sdk.login.ui.bind.contract.MobileSmsBindContract;
import com.bytedance.account.sdk.login.ui.bind.presenter.MobileSmsBindPresenter;
import com.bytedance.account.sdk.login.ui.widget.ProtocolView;
import com.bytedance.account.sdk.login.util.CommonUtils;
import com.bytedance.account.sdk.login.util.DebouncingOnClickListener;
import com.bytedance.account.sdk.login.util.KeyboardController;
import com.bytedance.account.sdk.login.util.MonitorUtils;
import com.bytedance.account.sdk.login.util.SharedPreferenceHelper;

import org.json.JSONObject;

public class MobileSmsBindFragment extends BaseBindFragment implements View.OnClickListener, MobileSmsBindContract.View {
    private TextView areaCodeText;
    private View dividerView;
    public EditText phoneInput;
    public TextView errorText;
    public Button nextButton;

    private String enterFrom;
    /**
     * Prefixed directly to the typed number for validation, sent with the SMS request and cached
     * under cache_key_mobile_area_code.
     */
    public String areaCode;
    /**
     * False by default; set only in the third_register or third_login scene when a safe-env config
     * exists. While false, area-code clicks do nothing and the input area is hidden.
     */
    public boolean needAgreement;

    /**
     * Mirrors the bind-login flag read by the base class.
     */
    @Override
    public boolean isCodeInputVisible() {
        return isBindLogin;
    }

    /**
     * Clearing the input runs the text watcher, which re-checks and disables the next button and
     * hides the clear button.
     */
    @Override
    public void refreshSecurityPhone() {
        phoneInput.setText("");
    }

    @Override
    protected int getLayoutId() {
        return 2131558453;
    }


    @Override
    protected BaseContract.Presenter createPresenter() {
        return createMobileSmsBindPresenter();
    }

    @Override
    public void onVerifyCodeStarted() {
        errorText.setVisibility(View.INVISIBLE);
    }

    private void applyButtonBackground() {
        // nextButton background
        CommonUtils.applyCornerRadius(nextButton, nextButton.getBackground(), getCornerRadius());
    }

    private void applyButtonTextColor() {
        nextButton.setTextColor(getPaletteBackgroundColor());
    }

    protected MobileSmsBindContract.Presenter createMobileSmsBindPresenter() {
        return new MobileSmsBindPresenter(getContext());
    }

    /**
     * Strips the spaces that input formatting inserts, e.g. "123 4567 8901" gives "12345678901";
     * returns "" before phoneInput is bound.
     */
    public String getPhoneNumber() {
        return phoneInput != null ? phoneInput.getText().toString().replace(" ", "") : "";
    }

    /**
     * An empty number always disables the button; otherwise validity is checked on the area code
     * string followed directly by the number.
     */
    public void updateButtonState() {
        String phoneNumber = getPhoneNumber();
        nextButton.setEnabled(!phoneNumber.isEmpty() && CommonUtils.isValidPhoneNumber(areaCode + phoneNumber));
    }

    /**
     * Hides the keyboard before opening the selector; request code 100 is matched in
     * onActivityResult.
     */
    public void openAreaCodeSelector() {
        if (getContext() == null) {
            return;
        }
        KeyboardController.hideKeyboard(getContext());
        Intent intent = new Intent(getContext(), SelectAreaCodeActivity.class);
        intent.putExtra("start_area_code_from", "from_bind");
        startActivityForResult(intent, 100);
    }

    private void applyPalette() {
        ColorPalette palette = getColorPalette();
        if (palette == null) {
            return;
        }
        areaCodeText.setTextColor(palette.getMainTextColor());
        phoneInput.setTextColor(palette.getMainTextColor());
        phoneInput.setHintTextColor(palette.getHintTextColor());
        dividerView.setBackgroundColor(palette.getBorderColor());
        errorText.setTextColor(palette.getErrorTextColor());
        CommonUtils.setDrawableColor(nextButton.getBackground(), palette.getPrimaryColor());
    }

    /**
     * Same rules as the one-click page but reads config 51 and only the main button text; the
     * button keeps its layout text when that config is missing.
     */
    private void fillPageText() {
        BindMobilePageContent pageContent = applyColorPalette();
        if (pageContent == null) {
            return;
        }
        String title = getTopRightButtonInfo();
        JSONObject configJson = getPageJson(51);
        if (configJson != null) {
            String pageTitle = configJson.optString("pageTitle");
            if (!TextUtils.isEmpty(pageTitle)) {
                title = pageTitle;
            }
            String mainButtonText = configJson.optString("bindMobileButtonText");
            nextButton.setText(TextUtils.isEmpty(mainButtonText) ? getString(2130903161) : mainButtonText);
        }
        //三方流程文案
        if (TextUtils.equals(bindScene, "third_register") || TextUtils.equals(bindScene, "third_login")) {
            titleText.setText(getString(2130903213));
            if(tipText!=null) {
                tipText.setVisibility(View.VISIBLE);
                tipText.setText(getString(2130903214));
            }
        } else {
            titleText.setText(title);
        }
    }

    /**
     * Shows the message when non-empty, hides the error otherwise, and returns true in both cases.
     */
    @Override
    public boolean isValidInput(String errorMessage) {
        if (!TextUtils.isEmpty(errorMessage)) {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(errorMessage);
        } else {
            errorText.setVisibility(View.INVISIBLE);
        }
        return true;
    }


    /**
     * A single debounced listener shared by the clear button, next button and area-code layout
     * through onClick, dispatching on the view id.
     */
    private final DebouncingOnClickListener clickListener = new DebouncingOnClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            int id = v.getId();
            if (id == R.id.areaCodeLayout) {
                // 选择区号
                if (needAgreement) {
                    openAreaCodeSelector();
                }
            } else if (id == R.id.next_bt) {
                // The button's enabled state, kept by updateButtonState, gates the send.
                if (nextButton.isEnabled()) {
                    setProtocolCheckListener(new ProtocolView.ProtocolCheckListener() {
                        @Override
                        public void onChecked() {
                            // Hides a stale error first; the scene value passed to sendSmsCode2
                            // depends on whether bindScene is third_register.
                            errorText.setVisibility(View.INVISIBLE);
                            // 手机验证码绑定
                            int scene = TextUtils.equals(bindScene, "third_register") ? 24 : 8;
                            ((MobileSmsBindContract.Presenter) getPresenter()).sendSmsCode2(areaCode, getPhoneNumber(), scene, false);

                        }
                    });
                }
            } else if (id == R.id.phoneClearButton) {
                // Clearing runs the text watcher, which updates the button and clear-button state.
                phoneInput.setText("");
            }
        }
    };


    @Override
    public void onClick(View v) {
        clickListener.onClick(v);
    }

    /**
     * bindScene is read in super.onCreate, so it is already set for the scene check below.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            enterFrom = getArguments().getString("enter_from");
            if (TextUtils.equals(bindScene, "third_register") || TextUtils.equals(bindScene, "third_login")) {
                BindConfig bindConfig = InitParams.getInstance().getSafeEnvConfig();
                if (bindConfig != null) {
                    needAgreement = bindConfig.getBindEnabled();
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the cached area code, or getCountryCode when nothing is cached.
        areaCode = SharedPreferenceHelper.getInstance().getString2("cache_key_mobile_area_code", getCountryCode());
        phoneInput = view.findViewById(R.id.phone_et);
        nextButton = view.findViewById(R.id.next_bt);
        areaCodeText = view.findViewById(R.id.areaCodeText);
        areaCodeText.setText(areaCode);

        dividerView = view.findViewById(R.id.divider3);

        errorText = view.findViewById(R.id.errorText);
        View clearButton = view.findViewById(R.id.phoneClearButton);
        clearButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        view.findViewById(R.id.areaCodeLayout).setOnClickListener(this);
        // afterTextChanged re-checks the button, shows the clear button for any non-empty text,
        // then reformats the input, passing this watcher along.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButtonState();
                clearButton.setVisibility(s.length() >= 1 ? View.VISIBLE : View.INVISIBLE);
                CommonUtils.formatPhoneInput(s, phoneInput, this);
            }
        };

        // The watcher is added only after the texts are filled and focus is requested, so the next
        // button keeps its layout state until the first text change or area-code result.
        applyPalette();
        applyButtonBackground();
        applyButtonTextColor();
        fillPageText();
        phoneInput.requestFocus();
        phoneInput.addTextChangedListener(watcher);
        KeyboardController.showKeyboard(getContext());
        MonitorUtils.logPageShow(getContext(), enterFrom, "sms_bind", null);

        // Hidden whenever needAgreement is false, which includes every non-third-party scene.
        if (!needAgreement) {
            view.findViewById(R.id.input_area_ll).setVisibility(View.GONE);
        }
    }

    /**
     * Accepts only RESULT_OK for request 100 with a non-empty area_code; the new code is cached,
     * displayed and the button is re-validated against it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 100 && data != null) {
            String areaCodeNow = data.getStringExtra("area_code");
            if (!TextUtils.isEmpty(areaCodeNow)) {
                areaCode = areaCodeNow;
                SharedPreferenceHelper.getInstance().putString2("cache_key_mobile_area_code", areaCode);
                areaCodeText.setText(areaCode);
                updateButtonState();
            }
        }
    }
}
