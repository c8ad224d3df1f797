/*
 * Shows a dialog with three choices and reports the tapped one to an OnSelectListener, closing the
 * dialog on any tap. Colors come from the UiConfigEntity given to setUiConfig, which is read in
 * onCreate, so it has to be set before the dialog is first shown to take effect. After showing,
 * the window width is set to 73% of the screen width.
 */
package com.bytedance.account.sdk.login.ui.change.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.bytedance.account.sdk.login.R;
import com.bytedance.account.sdk.login.entity.ColorPalette;
import com.bytedance.account.sdk.login.entity.CommonConfig;
import com.bytedance.account.sdk.login.entity.UiConfigEntity;
import com.bytedance.account.sdk.login.util.CommonUtils;
import com.bytedance.account.sdk.login.util.DebouncingOnClickListener;

class ChangePasswordWaySelectDialog extends Dialog implements View.OnClickListener {

    /**
     * Read only in onCreate; when it is null or has no config or palette, the layout's default
     * colors stay.
     */
    private UiConfigEntity uiConfig;

    /**
     * One callback per option, in the order of warn_tv1, warn_tv2 and warn_tv3.
     */
    interface OnSelectListener {

        void onFirstWaySelected();

        void onSecondWaySelected();

        void onThirdWaySelected();

    }

    public OnSelectListener listener;

    private final DebouncingOnClickListener clickListener = new DebouncingOnClickListener() {

        @Override
        public void onDebouncedClick(View view) {
            // Dismisses before checking the listener, so a tap on any option closes the dialog
            // even when no listener is set.
            dismiss();
            if (listener == null) {
                return;
            }
            int id = view.getId();
            if (id == R.id.warn_tv1) {
                listener.onFirstWaySelected();
            } else if (id == R.id.warn_tv2) {
                listener.onSecondWaySelected();
            } else if (id == R.id.warn_tv3) {
                listener.onThirdWaySelected();
            }
        }
    };

    @Override
    public void onClick(View v) {
        clickListener.onClick(v);
    }

    public ChangePasswordWaySelectDialog(Context context, OnSelectListener listener) {
        super(context, R.style.AccountSDKDialogTheme);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.bytedance_account_change_password_way_select_dialog, null);
        TextView titleTv = view.findViewById(R.id.warn_title);
        TextView firstTv = view.findViewById(R.id.warn_tv1);
        TextView secondTv = view.findViewById(R.id.warn_tv2);
        TextView thirdTv = view.findViewById(R.id.warn_tv3);
        TextView tipsTv = view.findViewById(R.id.warn_tips);
        View divider00 = view.findViewById(R.id.divider00);
        View divider0 = view.findViewById(R.id.divider0);
        View divider1 = view.findViewById(R.id.divider1);

        // Only the three options get click handling; the title and tips are plain text.
        firstTv.setOnClickListener(this);
        secondTv.setOnClickListener(this);
        thirdTv.setOnClickListener(this);

        if (uiConfig != null) {
            CommonConfig config = uiConfig.getCommonConfig();
            if (config != null) {
                ColorPalette palette = config.getColorPalette();
                if (palette != null) {
                    titleTv.setTextColor(palette.getPrimaryTextColor());
                    tipsTv.setTextColor(palette.getPrimaryTextColor());
                    firstTv.setTextColor(palette.getThemeColor());
                    secondTv.setTextColor(palette.getThemeColor());
                    // The third option uses the primary text color while the first two use the
                    // theme color.
                    thirdTv.setTextColor(palette.getPrimaryTextColor());
                    divider00.setBackgroundColor(palette.getDividerColor());
                    divider0.setBackgroundColor(palette.getDividerColor());
                    divider1.setBackgroundColor(palette.getDividerColor());
                }
            }
        }

        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            // Applied after super.show(); a screen width of 1080 gives (int)(1080 × 0.73) = 788,
            // with the height wrapping the content.
            window.setLayout((int) (CommonUtils.getScreenWidth(getContext()) * 0.73), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setUiConfig(UiConfigEntity uiConfig) {
        this.uiConfig = uiConfig;
    }

}
