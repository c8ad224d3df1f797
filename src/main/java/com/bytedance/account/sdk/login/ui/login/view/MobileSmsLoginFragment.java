/*
 * Shows a phone-number entry screen for SMS login and passes the area code and number to a
 * MobileSmsLoginPresenter once the protocol check passes. onCreate reads the carrier argument and
 * builds the third-party platform list. onViewCreated binds the views, loads the cached area code,
 * applies colours and page text, and pre-fills the number from the arguments. A text watcher keeps
 * the login button enabled only while the area code plus number is valid, and the result from the
 * area-code picker (request code 100) replaces and caches the code. A KeyboardVisibilityObserver
 * records the keyboard state so onPause and onResume can hide it and open it again.
 */
package com.bytedance.account.sdk.login.ui.login.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.account.sdk.login.R;
import com.bytedance.account.sdk.login.config.LoginFlowConfig;
import com.bytedance.account.sdk.login.entity.ColorPalette;
import com.bytedance.account.sdk.login.entity.ThirdPartyPlatformEntity;
import com.bytedance.account.sdk.login.entity.page.LoginPageContent;
import com.bytedance.account.sdk.login.ui.SelectAreaCodeActivity;
import com.bytedance.account.sdk.login.ui.base.BaseContract;
import com.bytedance.account.sdk.login.ui.login.contract.MobileSmsLoginContract;
import com.bytedance.account.sdk.login.ui.login.presenter.MobileSmsLoginPresenter;
import com.bytedance.account.sdk.login.ui.widget.ProtocolView;
import com.bytedance.account.sdk.login.ui.widget.StrongHintEditText;
import com.bytedance.account.sdk.login.ui.widget.ThirdPartyLoginIconLayout;
import com.bytedance.account.sdk.login.ui.widget.ThirdPartyMoreLoginDialog;
import com.bytedance.account.sdk.login.util.CommonUtils;
import com.bytedance.account.sdk.login.util.DebouncingOnClickListener;
import com.bytedance.account.sdk.login.util.KeyboardController;
import com.bytedance.account.sdk.login.util.KeyboardVisibilityObserver;
import com.bytedance.account.sdk.login.util.MonitorUtils;
import com.bytedance.account.sdk.login.util.SharedPreferenceHelper;
import com.bytedance.account.sdk.login.util.third.ThirdPartyLoginHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Serves as its own click, platform-icon and more-dialog listener; every view click goes through
 * one debouncing listener.
 */
public class MobileSmsLoginFragment extends BaseLoginFragment implements View.OnClickListener, 
        MobileSmsLoginContract.View, ThirdPartyLoginIconLayout.OnPlatformIconClickListener, 
        ThirdPartyMoreLoginDialog.OnPlatformItemClickListener {
    
    /**
     * Error line under the input; it is hidden with INVISIBLE rather than GONE, so its space in
     * the layout is kept.
     */
    public TextView tipView;
    private Button loginButton;
    /**
     * Read from the "carrier" argument in onCreate and used only for the entry monitor event; null
     * when the argument is absent.
     */
    private String carrier;

    private TextView areaCodeView;
    /**
     * Prefix joined with the number for validation and login; it comes from the cache, then the
     * "area_code" argument, then the picker result.
     */
    public String areaCode;
    public StrongHintEditText mobileInput;
    /**
     * Flag indicating whether keyboard is visible
     */
    public boolean keyboardVisible;
    private View dividerView;
    /**
     * Main-thread handler, used only for the delayed keyboard reopen in onResume.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * onClick forwards every click here, and the action for the area-code row, the login button or
     * the clear button runs in onDebouncedClick.
     */
    private final DebouncingOnClickListener clickListener = new DebouncingOnClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.ttac_area_code_layout) {
                // area code selection
                openAreaCodeSelector();
            } else if (viewId == R.id.ttac_btn_login) {
                // login button
                setProtocolCheckListener(new ProtocolView.ProtocolCheckListener() {
                    @Override
                    public void onChecked() {
                        tipView.setVisibility(View.INVISIBLE);
                        ((MobileSmsLoginContract.Presenter) getPresenter())
                                .loginBySms(areaCode, getMobileText(), mobileInput.isStrongHintActive());
                    }
                });
            } else if (viewId == R.id.ttac_clear_mobile_button) {
                // clear phone number
                mobileInput.setText("");
            }
        }
    };
    /**
     * Writes keyboard show and hide events into keyboardVisible; it is started in onViewCreated
     * and stopped in onDestroyView.
     */
    private final KeyboardVisibilityObserver keyboardObserver = new KeyboardVisibilityObserver();
    /**
     * Third-party platforms built in onCreate; null when there is no page content, and then the
     * icon row gets no data.
     */
    private List<ThirdPartyPlatformEntity> platforms;
    /**
     * The most recent more-platforms dialog; it is replaced on each open and dismissed in
     * onDestroyView if still showing.
     */
    private ThirdPartyMoreLoginDialog moreLoginDialog;

    @Override
    public void showSmsLoginPage() {
        tipView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected BaseContract.Presenter createPresenter() {
        return applyPaletteColors();
    }
    
    /**
     * Builds the presenter that createPresenter returns; it is protected, so a subclass can supply
     * another MobileSmsLoginContract.Presenter.
     */
    protected MobileSmsLoginContract.Presenter applyPaletteColors() {
        return new MobileSmsLoginPresenter(getContext());
    }
    
    @Override
    protected int getLayoutId() {
        LoginFlowConfig flowConfig = getFlowConfig();
        // A value of -1 in the flow config means no custom layout, so the bundled layout is used.
        if (flowConfig != null && flowConfig.mobileSmsLoginLayoutId != -1) {
            return flowConfig.mobileSmsLoginLayoutId;
        }
        return R.layout.ttac_fragment_login_mobile_sms;
    }

    public void updateLoginButtonState() {
        String mobileText = getMobileText();
        // Enabled only for a non-empty number whose area code plus digits pass the phone check,
        // e.g. area code "+86" with "12345678901" is checked as "+8612345678901".
        loginButton.setEnabled(!mobileText.isEmpty() && CommonUtils.isValidPhoneNumber((CharSequence) (areaCode + mobileText)));
    }

    public String getMobileText() {
        // Returns the widget's final text with all spaces removed, so "123 4567 8901" becomes
        // "12345678901"; returns empty when the view is not bound yet.
        return mobileInput != null ? mobileInput.getFinalText().replace(" ", "") : "";
    }
    
    /**
     * Hides the keyboard and opens the area-code picker with request code 100, which
     * onActivityResult matches; does nothing without a context.
     */
    public void openAreaCodeSelector() {
        if (getContext() != null) {
            KeyboardController.hideKeyboard(getContext());
            Intent intent = new Intent(getContext(), SelectAreaCodeActivity.class);
            intent.putExtra("start_area_code_from", "from_login");
            startActivityForResult(intent, 100);
        }
    }
    
    /**
     * Colours the area code, input, divider, error text and button background from the palette;
     * with no palette, the layout's own colours stay.
     */
    private void applyColorPalette2() {
        ColorPalette colorPalette = getColorPalette();
        if (colorPalette == null) {
            return;
        }

        areaCodeView.setTextColor(colorPalette.getMainTextColor());

        mobileInput.setTextColor(colorPalette.getMainTextColor());
        mobileInput.setHintTextColor(colorPalette.getHintTextColor());
        dividerView.setBackgroundColor(colorPalette.getBorderColor());
        
        tipView.setTextColor(colorPalette.getErrorTextColor());

        CommonUtils.tintDrawable(loginButton.getBackground(), colorPalette.getPrimaryColor());
    }

    private void tintLoginButton() {
        CommonUtils.setButtonCornerRadius(loginButton, loginButton.getBackground(), getCornerRadius());
    }

    private void applyButtonTextColor() {
        loginButton.setTextColor(getPaletteBackgroundColor());
    }

    /**
     * The title starts from getTopRightButtonInfo and the subtitle from the page tip, and
     * non-empty values in page config 4 replace them. The button text is set only when that config
     * exists, falling back to the default string. The subtitle view is made visible only for
     * non-empty text; otherwise it is left as the layout has it.
     */
    private void applyPageContent() {
        LoginPageContent pageContent = getPageContent();
        if (pageContent == null) {
            return;
        }
        
        String title = getTopRightButtonInfo();
        String subtitle = pageContent.getPageTip();
        
        JSONObject pageConfig = getPageConfig(4);
        if (pageConfig != null) {
            String pageTitle = pageConfig.optString("pageTitle");
            if (!TextUtils.isEmpty(pageTitle)) {
                title = pageTitle;
            }
            
            String pageTip = pageConfig.optString("pageTip");
            if (!TextUtils.isEmpty(pageTip)) {
                subtitle = pageTip;
            }
            String loginBtnText =pageConfig.optString("loginButtonText");
            loginButton.setText(TextUtils.isEmpty(loginBtnText) ? getString(R.string.ttac_login_button_text) : loginBtnText);
        }
        
        titleView.setText(title);
        if (!TextUtils.isEmpty(subtitle)) {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(subtitle);
        }
    }

    @Override
    public void show() {
        super.show();
        // Records the exit event for loginType, which onViewCreated sets to "phone_sms".
        MonitorUtils.loginExitSimple(loginType);
    }

    @Override
    public void onPause() {
        super.onPause();
        // conditionally hide keyboard
        if (keyboardVisible) {
            KeyboardController.hideKeyboard(getContext());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // conditionally show keyboard
        if (keyboardVisible) {
            // Opens the keyboard on the number field again through the main-thread handler, 300 ms
            // after resume rather than at once.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyboardController.showKeyboard(getContext(), mobileInput);
                }
            }, 300);
        }
    }

    @Override
    public void onMoreClicked() {
        // Ignored unless the fragment is attached and visible.
        if (!isAdded() || !isVisible()) {
            return;
        }
        // show more login methods
        KeyboardController.hideKeyboard(getContext());
        // Any open dialog is closed before the field is replaced, so two are not shown at once.
        if (moreLoginDialog != null && moreLoginDialog.isShowing()) {
            moreLoginDialog.dismiss();
        }
        moreLoginDialog = new ThirdPartyMoreLoginDialog(getContext());
        // Works on a copy so platforms keeps all its entries. Removing index 0 three times drops
        // the first three, so the dialog lists the fourth entry onward, e.g. five platforms leave
        // two.
        List<ThirdPartyPlatformEntity> otherPlatform = new ArrayList<>(platforms);
        // skip the first three platforms
        otherPlatform.remove(0);
        otherPlatform.remove(0);
        otherPlatform.remove(0);
        moreLoginDialog.setPlatforms(otherPlatform);
        moreLoginDialog.setItemClickListener(this);
        moreLoginDialog.show();
    }

    @Override
    public void onClick(View view) {
        // Routes all view clicks through clickListener.
        clickListener.onClick(view);
    }

    /**
     * Starts third-party login for a platform picked in the more dialog, with the same false
     * argument used for icon clicks.
     */
    @Override
    public void onPlatformItemClicked(String platform) {
        ((MobileSmsLoginContract.Presenter) getPresenter()).startLogin(platform, false);
    }

    /**
     * Shows message as the error tip, or hides the tip for null or empty; returns true in every
     * case.
     */
    @Override
    public boolean isValidInput(String message) {
        if (!TextUtils.isEmpty(message)) {
            tipView.setVisibility(View.VISIBLE);
            tipView.setText(message);
        } else {
            tipView.setVisibility(View.INVISIBLE);
        }
        return true;
    }

    @Override
    public void onPlatformClicked(String platform) {
        // Icon clicks close the keyboard before starting login.
        KeyboardController.hideKeyboard(getContext());
        ((MobileSmsLoginContract.Presenter) getPresenter()).startLogin(platform, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // carrier stays null when there are no arguments or no "carrier" key.
        Bundle args = getArguments();
        if (args != null) {
            carrier = args.getString("carrier");
        }
        
        LoginPageContent pageContent = getPageContent();
        if (pageContent != null) {
            // The platform list is resolved once here, from the page's third-party names and
            // configs, before the view exists.
            platforms = ThirdPartyLoginHelper.getPlatformEntities(getContext(), 
                    pageContent.getThirdParties(), 
                    pageContent.getThirdPartyConfigs());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // Observing starts before the listener is set; keyboardVisible changes only through that
        // listener.
        keyboardObserver.startObserving(getActivity());
        keyboardObserver.setVisibilityListener(new KeyboardVisibilityObserver.KeyboardVisibilityChangeListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                keyboardVisible = visible;
            }
        });
        
        // init area code
        areaCode = SharedPreferenceHelper.getInstance().getString2("cache_key_mobile_area_code", getCountryCode());
        
        mobileInput = view.findViewById(R.id.ttac_mobile_num);
        loginButton = view.findViewById(R.id.ttac_btn_login);
        final View clearButton = view.findViewById(R.id.ttac_clear_mobile_button);
        areaCodeView = view.findViewById(R.id.ttac_areacode);
        // areaCode was read just above from the cache key that the password page also uses, with
        // the country code as the default.
        areaCodeView.setText(areaCode);
        dividerView = view.findViewById(R.id.ttac_top_divider);
        tipView = view.findViewById(R.id.ttac_text_input_error_text_view);
        
        clearButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        
        ImageView askCodeIv = view.findViewById(R.id.ttac_ask_code);
        // With autoDismiss set, the ask icon is hidden and the area-code row gets no click
        // listener, so the code can't be changed on this screen.
        if (getFlowConfig() != null && getFlowConfig().autoDismiss) {
            askCodeIv.setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.ttac_area_code_layout).setOnClickListener(this);
        }

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit rechecks the button, shows the clear button only for non-empty text,
                // and passes the watcher itself to formatPhoneInput.
                updateLoginButtonState();
                clearButton.setVisibility(s.length() >= 1 ? View.VISIBLE : View.INVISIBLE);
                CommonUtils.formatPhoneInput(s, mobileInput, this);
            }
        };

        final ThirdPartyLoginIconLayout iconLayout = view.findViewById(R.id.ttac_third_iconLayout);
        // Icons and their click listener are wired only when onCreate built a platform list.
        if (platforms != null) {
            iconLayout.setPlatformIconClickListener(this);
            iconLayout.setThirdPartyPlatformData(platforms);
        }
        
        // loginType must be set before the monitor call below and before show reports it.
        loginType = "phone_sms";
        applyColorPalette2();
        tintLoginButton();
        applyButtonTextColor();
        applyPageContent();
        
        // The watcher is added after focus and before the argument prefill, so the setText below
        // triggers it.
        mobileInput.requestFocus();
        mobileInput.addTextChangedListener(watcher);
        
        Bundle args = getArguments();
        if (args != null) {
            // An "area_code" argument overrides the cached code for this screen but is not written
            // back to the cache.
            String argsAreaCode = args.getString("area_code", areaCode);
            areaCode = argsAreaCode;
            String mobileNum = args.getString("mobile_num");

            areaCodeView.setText(argsAreaCode);
            if (!TextUtils.isEmpty(mobileNum)) {
                // With need_mask_mobile, the widget gets both the real number and its masked form
                // through applyStrongHint; login later passes isStrongHintActive to the presenter.
                if (args.getBoolean("need_mask_mobile")) {
                    // show the number masked
                    String mask = CommonUtils.maskPhoneNumber(mobileNum);
                    mobileInput.applyStrongHint(mobileNum, mask);
                } else {
                    mobileInput.setText(mobileNum);
                    // Puts the cursor at the end of the prefilled number.
                    mobileInput.setSelection(mobileInput.getText().length());
                }
                // Rechecked here with the area code from the arguments, whichever path filled the
                // field.
                updateLoginButtonState();
            }
        }
        // With no third-party platforms, keyboardVisible is forced on so that onResume opens the
        // keyboard.
        if (platforms == null || platforms.isEmpty()) {
            keyboardVisible = true;
        }
        // The entry event carries the carrier from the arguments, which may be null.
        MonitorUtils.loginNotifySimple(loginType, carrier);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the observer and closes any open more-platforms dialog together with the view.
        keyboardObserver.stopObserving();
        if (moreLoginDialog != null && moreLoginDialog.isShowing()) {
            moreLoginDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 100 that has data is used; an empty area code leaves the
        // current one in place.
        if (resultCode == Activity.RESULT_OK && requestCode == 100 && data != null) {
            String newCode = data.getStringExtra("area_code");
            if (!TextUtils.isEmpty(newCode)) {
                areaCode = newCode;
                // The new code is cached for later visits, and the button is rechecked because
                // validity depends on the code.
                SharedPreferenceHelper.getInstance().putString2("cache_key_mobile_area_code", areaCode);
                areaCodeView.setText(areaCode);
                updateLoginButtonState();
            }
        }
    }
}
