/*
 * One-click bind screen: shows the carrier's masked phone number and lets the user bind it or
 * switch to another number. onViewCreated binds the views, wires debounced listeners, applies
 * palette, corner radius and texts, then asks the presenter for the security phone. The presenter
 * answers through refreshSecurityPhone, which fills the phone, description and protocol text,
 * reveals the content view and logs the page show. A bind click hands a listener to
 * setProtocolCheckListener; its onChecked calls fetchToken in the third_register scene and
 * oneKeyBind otherwise.
 */
package com.bytedance.account.sdk.login.ui.bind.view;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bytedance.account.sdk.login.R;
import com.bytedance.account.sdk.login.entity.ColorPalette;
import com.bytedance.account.sdk.login.entity.page.BindMobilePageContent;
import com.bytedance.account.sdk.login.ui.base.BaseContract;
import com.bytedance.account.sdk.login.ui.bind.contract.MobileOneBindContract;
import com.bytedance.account.sdk.login.ui.bind.presenter.MobileOneBindPresenter;
import com.bytedance.account.sdk.login.ui.widget.ProtocolView;
import com.bytedance.account.sdk.login.util.CommonUtils;
import com.bytedance.account.sdk.login.util.DebouncingOnClickListener;
import com.bytedance.account.sdk.login.util.MonitorUtils;

import org.json.JSONObject;

public class MobileOneBindFragment extends BaseBindFragment implements MobileOneBindContract.View {
    private Button bindButton, otherMobileButton;
    private TextView phoneText, descText;
    private View contentView;

    /**
     * Goes through a protected factory so a subclass can supply a different presenter.
     */
    @Override
    protected BaseContract.Presenter createPresenter() {
        return createMobileOneBindPresenter();
    }

    /**
     * Text uses the palette background color while applyPalette fills the button background with
     * the primary color.
     */
    private void applyBindButtonTextColor() {
        bindButton.setTextColor(getPaletteBackgroundColor());
    }

    protected MobileOneBindContract.Presenter createMobileOneBindPresenter() {
        return new MobileOneBindPresenter(getContext());
    }

    @Override
    protected String getPopupWindowText() {
        return getResources().getString(2130903140);
    }

    /**
     * Both buttons get the same corner radius on their existing background drawables, so this must
     * run after the buttons are bound.
     */
    private void applyButtonBackground() {
        // bindButton background
        CommonUtils.applyCornerRadius(bindButton, bindButton.getBackground(), getCornerRadius());

        // otherMobileButton background
        CommonUtils.applyCornerRadius(otherMobileButton, otherMobileButton.getBackground(), getCornerRadius());
    }

    /**
     * Forwards the current bindScene so the next page receives the same scene, and marks the
     * source as oneclick_bind.
     */
    @Override
    public void onChangeMobileClick() {
        Bundle bundle = new Bundle();
        bundle.putString("enter_from", "oneclick_bind");
        bundle.putString("bind_scene", bindScene);
        getAccountHost().switchPage(51, bundle);
    }

    /**
     * With no palette nothing changes, leaving the layout's own colors.
     */
    private void applyPalette() {
        ColorPalette palette = getColorPalette();
        if (palette == null) {
            return;
        }
        phoneText.setTextColor(palette.getMainTextColor());
        descText.setTextColor(palette.getSubTextColor());

        otherMobileButton.setTextColor(palette.getMainTextColor());

        CommonUtils.setDrawableColor(bindButton.getBackground(), palette.getPrimaryColor());

        // Only a GradientDrawable gets a stroke; the 0.5dp width is truncated by the int cast, so
        // at density 3 it becomes 1.5 and then 1 pixel.
        Drawable background = otherMobileButton.getBackground();
        if (background != null && background instanceof GradientDrawable) {
            //noinspection ConstantConditions
            ((GradientDrawable) background)
                    .setStroke((int) CommonUtils.dpToPx(getContext(), 0.5f), palette.getBorderColor());
        }
    }

    /**
     * Two paths: configured privacy text is used as a format with the carrier text as its
     * argument; otherwise a prefix (the page's own or a default resource) is joined to a resource
     * formatted with the carrier name.
     */
    @Override
    public String getProtocolText() {
        BindMobilePageContent oneKeyPageContent = applyColorPalette();
        if (oneKeyPageContent != null && oneKeyPageContent.hasPrivacyText()) {
            // Stays empty when the carrier type is null or has no carrier text, so the format
            // argument is then "".
            String tempString = "";
            if (((MobileOneBindContract.Presenter) getPresenter()).getCarrierType() != null) {
                String str;
                if(!TextUtils.isEmpty(str = oneKeyPageContent.getCarrierText(((MobileOneBindContract.Presenter) getPresenter()).getCarrierType()))) {
                    tempString = str;
                }
            }
            // With no format specifier in the privacy text, String.format ignores the extra
            // argument and returns the text unchanged.
            return String.format(oneKeyPageContent.getPrivacyText(), tempString);
        }

        String prefixText = getString(2130903195);
        if (oneKeyPageContent != null && !TextUtils.isEmpty(oneKeyPageContent.getPrefixText())) {
            prefixText = oneKeyPageContent.getPrefixText();
        }
        return prefixText + getString(2130903179,
                ((MobileOneBindContract.Presenter) getPresenter()).getCarrierName());
    }

    /**
     * Without page content nothing is set and the base default title remains. A non-empty
     * pageTitle in config 50 beats getTopRightButtonInfo; button texts are set only when that
     * config exists, each falling back to a resource since optString yields "" for a missing key.
     */
    private void fillPageText() {
        BindMobilePageContent pageContent = applyColorPalette();
        if (pageContent == null) {
            return;
        }
        String title = getTopRightButtonInfo();
        JSONObject configJson = getPageJson(50);
        if (configJson != null) {
            String pageTitle = configJson.optString("pageTitle");
            if (!TextUtils.isEmpty(pageTitle)) {
                title = pageTitle;
            }
            String mainButtonText = configJson.optString("bindMobileButtonText");
            bindButton.setText(TextUtils.isEmpty(mainButtonText) ? getString(2130903130) : mainButtonText);
            String secondaryButtonText = configJson.optString("bindOtherMobileButtonText");
            otherMobileButton.setText(TextUtils.isEmpty(secondaryButtonText) ? getString(2130903127) : secondaryButtonText);
        }
        //三方流程文案
        if (TextUtils.equals(bindScene, "third_register") || TextUtils.equals(bindScene, "third_login")) {
            // The third-party scenes replace any configured title and make the tip visible.
            titleText.setText(getString(2130903213));
            if(tipText!=null) {
                tipText.setVisibility(View.VISIBLE);
                tipText.setText(2130903214);
            }
        } else {
            titleText.setText(title);
        }
    }

    @Override
    public void refreshSecurityPhone() {
        String securityPhone = ((MobileOneBindContract.Presenter) getPresenter()).getSecurityPhone();
        if (!TextUtils.isEmpty(securityPhone)) {
            // Only an 11-character value containing "****" is re-spaced, e.g. "123****6789"
            // becomes "123" + " **** " + "6789"; any other value is shown unchanged.
            if (securityPhone.contains("****") && securityPhone.length() == 11) {
                securityPhone = securityPhone.substring(0, 3) + " **** " + securityPhone.substring(7, 11);
                phoneText.setText(securityPhone);
            } else {
                phoneText.setText(securityPhone);
            }
        }
        // The description and protocol text are filled even when the phone is empty.
        descText.setText(getString(2130903129, ((MobileOneBindContract.Presenter) getPresenter()).getCarrierName()));
        protocolView.setProtocolText(buildProtocolSpan(getProtocolText(), getProtocolPairs()));
        // The content stays hidden until this callback has filled it.
        contentView.setVisibility(View.VISIBLE);

        // Logs the page show with the current carrier type and no enter_from.
        MonitorUtils.logPageShow(getContext(), null, "oneclick_bind", ((MobileOneBindContract.Presenter) getPresenter()).getCarrierType());
    }

    @Override
    protected int getLayoutId() {
        return 2131558450;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        super.onViewCreated(view, savedInstanceState);

        phoneText = view.findViewById(R.id.phone_tv);
        descText = view.findViewById(R.id.tv_bind_desc);
        contentView = view.findViewById(R.id.ll_profile_content);

        otherMobileButton = view.findViewById(R.id.change_phone_bt);
        otherMobileButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onChangeMobileClick();
            }
        });

        // The bind request is not sent directly; it is deferred to the listener handed to
        // setProtocolCheckListener.
        bindButton = view.findViewById(R.id.has_read_protocol_bt);
        bindButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                setProtocolCheckListener(new ProtocolView.ProtocolCheckListener() {
                    @Override
                    public void onChecked() {
                        if(TextUtils.equals(bindScene, "third_register")){
                            ((MobileOneBindContract.Presenter) getPresenter()).fetchToken();
                        } else {
                            ((MobileOneBindContract.Presenter) getPresenter()).oneKeyBind();
                        }
                    }
                });
            }
        });

        // Styling and texts are applied before fetchSecurityPhone, so the views are ready when the
        // presenter calls back into refreshSecurityPhone.
        applyPalette();
        applyButtonBackground();
        applyBindButtonTextColor();
        fillPageText();
        ((MobileOneBindContract.Presenter) getPresenter()).fetchSecurityPhone();
    }
}
