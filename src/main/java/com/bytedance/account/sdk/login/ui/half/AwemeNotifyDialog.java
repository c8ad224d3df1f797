/*
 * Bottom dialog that shows a notice with an icon, title, tip and a single confirm button. All text
 * and the icon name come from the notify page content, and colours come from the common palette.
 * It reports a show event once its view is created, and one click event when closed: tagged button
 * for the confirm button and area for a cancel. show() reuses an instance already registered under
 * its tag instead of creating another.
 */
package com.bytedance.account.sdk.login.ui.half;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bytedance.account.sdk.login.R;
import com.bytedance.account.sdk.login.entity.ColorPalette;
import com.bytedance.account.sdk.login.entity.CommonConfig;
import com.bytedance.account.sdk.login.entity.page.NotifyPageContent;
import com.bytedance.account.sdk.login.ui.half.base.BaseXAccountBottomDialog;
import com.bytedance.account.sdk.login.util.CommonUtils;
import com.bytedance.account.sdk.login.util.MonitorUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AwemeNotifyDialog extends BaseXAccountBottomDialog {

    private AppCompatImageView iconView;
    private TextView titleView;
    private TextView subtitleView;
    private Button confirmButton;
    /**
     * Logging fields filled from the arguments in onViewCreated; they stay null before then and
     * when the arguments lack them.
     */
    public String enterFrom;
    public String enterMethod;
    public String processType;

    private void applyPalette() {
        // Returns at the first missing level of config, leaving the layout's own colours.
        if (uiConfig == null) {
            return;
        }
        CommonConfig commonConfig = uiConfig.getCommonConfig();
        if (commonConfig == null) {
            return;
        }
        ColorPalette palette = commonConfig.getColorPalette();
        if (palette == null) {
            return;
        }
        if (confirmButton != null) {
            // The primary colour is applied as a tint on the button's current background.
            CommonUtils.tintDrawable(confirmButton.getBackground(), palette.getPrimaryColor());
        }
        if (titleView != null) {
            titleView.setTextColor(palette.getMainTextColor());
        }
        if (subtitleView != null) {
            subtitleView.setTextColor(palette.getSubTextColor());
        }
    }

    private void bindPageContent() {
        // Relies on uiConfig being set. Each view present receives whatever the content returns
        // for it.
        NotifyPageContent pageContent = uiConfig.getNotifyPageContent();
        if (pageContent == null) return;
        if (titleView != null) {
            String title = pageContent.getPageTitle();
            titleView.setText(title);
        }
        if (subtitleView != null) {
            String subtitle = pageContent.getPageTip();
            subtitleView.setText(subtitle);
        }
        if (confirmButton != null) {
            String buttonText = pageContent.getButtonLabel();
            confirmButton.setText(buttonText);
        }
        if (iconView != null) {
            String drawableName = pageContent.getNotifyDrawableName();
            // The icon is looked up by drawable name; a result of 0 or less keeps the layout's
            // default image.
            int id = CommonUtils.getResourceId(getContext(), drawableName, "drawable");
            if (id > 0) {
                iconView.setImageResource(id);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.passport_l_dialog_aweme_jump;
    }

    /**
     * Cancelling, as by a back press or a touch outside, logs the click with area. dismiss() from
     * the confirm button does not reach here, so each close logs one click event.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        JSONObject params = new JSONObject();
        try {
            params.put("click_area", "area");
            params.put("enter_from", enterFrom);
            params.put("enter_method", enterMethod);
            params.put("process_type", processType);
        } catch (JSONException e) {
            // A JSON failure is only printed; the event is still sent with the keys added so far.
            e.printStackTrace();
        }
        MonitorUtils.onEvent("passport_group_login_popup_click", params);
    }

    public static AwemeNotifyDialog show(FragmentManager fm, Bundle args) {
        // An existing instance found by tag is reused and keeps its earlier arguments; args only
        // reach a newly created dialog.
        Fragment ret = fm.findFragmentByTag("AwemeNotifyDialog");
        if (!(ret instanceof AwemeNotifyDialog)) {
            ret = new AwemeNotifyDialog();
            ret.setArguments(args);
        }
        // Adding only when not yet added avoids attaching a reused instance a second time.
        if (!ret.isAdded()) {
            fm.beginTransaction().add(ret, "AwemeNotifyDialog").commit();
        }
        return (AwemeNotifyDialog) ret;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Arguments are read here, so the show event below and any later click or cancel event
            // carry them.
            enterFrom = bundle.getString("enter_from");
            enterMethod = bundle.getString("enter_method");
            processType = bundle.getString("process_type");
        }
        iconView = view.findViewById(R.id.image_aweme);
        titleView = view.findViewById(R.id.hint_title);
        subtitleView = view.findViewById(R.id.hint_content);
        confirmButton = view.findViewById(R.id.button_positive);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject params = new JSONObject();
                try {
                    params.put("click_area", "button");
                    params.put("enter_from", enterFrom);
                    params.put("enter_method", enterMethod);
                    params.put("process_type", processType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                MonitorUtils.onEvent("passport_group_login_popup_click", params);
                dismiss();
            }
        });
        // Colours are applied before the content. The corner radius is then derived from the
        // dialog height and set on the possibly tinted background.
        applyPalette();
        bindPageContent();
        CommonUtils.setButtonCornerRadius(confirmButton, confirmButton.getBackground(), getDialogHeight());
        JSONObject params = new JSONObject();
        try {
            params.put("enter_from", enterFrom);
            params.put("enter_method", enterMethod);
            params.put("process_type", processType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The show event carries no click_area, unlike the two click events.
        MonitorUtils.onEvent("passport_group_login_popup_show", params);
    }
}
