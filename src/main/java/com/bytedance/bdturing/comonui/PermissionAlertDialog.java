/*
 * Builds a full-window alert dialog: title, message and two buttons taken from an
 * AlertDialogParam, optionally restyled by an AlertDialogTheme, with clicks and cancel reported to
 * a TuringAlertDialogCallBack. Constructors only store their arguments. onCreate sets the layout,
 * stretches the window, then finds views, applies the theme, fills texts and binds listeners in
 * that order, because each later step uses the views found first. show does nothing while the
 * owning activity is finishing, and dismiss never throws. Button clicks only notify the callback;
 * they don't close the dialog, so the callback must dismiss it.
 */
package com.bytedance.bdturing.comonui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

public class PermissionAlertDialog extends Dialog {

    /**
     * May be null, in which case clicks and cancel are ignored. Listeners read this field at event
     * time, so it can be replaced after the dialog is created.
     */
    public TuringAlertDialogCallBack callBack;
    protected Activity activity;
    private TextView titleView;
    private TextView messageView;
    private TextView positiveButton;
    private TextView negativeButton;
    private AlertDialogParam param;
    private View dividerHorizontal;
    private View dividerVertical;
    private AlertDialogTheme theme;
    private View buttonContainer;
    /**
     * Applied only in findViews, that is when onCreate runs, not in the constructor.
     */
    private boolean cancelable;

    /**
     * -1 is MATCH_PARENT, so the window attributes ask for full width and height.
     */
    private void setFullScreen() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = -1;
        params.height = -1;
    }

    /**
     * Only checks isFinishing on the activity passed to the constructor.
     */
    public boolean isActivityAlive() {
        return !(activity.isFinishing());
    }

    @Override
    public void dismiss() {
        // Exceptions from the base dismiss are printed and dropped instead of reaching the caller.
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        // A finishing activity gets no dialog, silently, with no callback fired.
        if (!isActivityAlive()) return;
        super.show();
    }

    private void bindListeners() {
        // Runs when the dialog is canceled, for example by back when cancelable is true. Button
        // clicks never trigger it.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (callBack != null) {
                    callBack.onCancel();
                }
            }
        });
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onPositiveClick();
                }
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onNegativeClick();
                }
            }
        });
    }

    private void bindText() {
        // Null or empty fields leave the layout's text untouched. param itself must not be null,
        // or this throws during onCreate.
        if (!TextUtils.isEmpty(param.title)) {
            titleView.setText(param.title);
        }
        if (!TextUtils.isEmpty(param.message)) {
            messageView.setText(param.message);
        }
        if (!TextUtils.isEmpty(param.positiveButton)) {
            positiveButton.setText(param.positiveButton);
        }
        if (!TextUtils.isEmpty(param.negativeButton)) {
            negativeButton.setText(param.negativeButton);
        }
    }

    private void findViews() {
        dividerHorizontal = findViewById(R.id.divider_horizontal);
        dividerVertical = findViewById(R.id.divider_vertical);
        titleView = (TextView) findViewById(R.id.tt_dialog_title);
        messageView = (TextView) findViewById(R.id.tt_dialog_message);

        positiveButton = (TextView) findViewById(R.id.tt_dialog_right_btn);
        negativeButton = (TextView) findViewById(R.id.tt_dialog_left_btn);
        buttonContainer = findViewById(R.id.bttons);

        // Decides whether back or outside touches may cancel. The callback then sees them through
        // onCancel.
        setCancelable(cancelable);
    }

    private void applyTheme() {
        // With no theme, the layout's own styling is kept unchanged.
        if (theme == null) return;
        titleView.setTextSize(theme.getTitleTextSize());
        titleView.setTextColor(theme.getTitleTextColor());
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleView.getLayoutParams();
        params.topMargin = dp2px(getContext(), theme.getTitleMarginTop());
        titleView.setLayoutParams(params);

        messageView.setTextSize(theme.getMessageTextSize());
        messageView.setTextColor(theme.getMessageTextColor());
        params = (ViewGroup.MarginLayoutParams) messageView.getLayoutParams();
        params.topMargin = dp2px(getContext(), theme.getMessageMarginTop());
        messageView.setLayoutParams(params);

        positiveButton.setTextSize(theme.getPositiveTextSize());
        positiveButton.setTextColor(theme.getPositiveTextColor());
        // A background is replaced only when the theme supplies one. Otherwise the layout's
        // drawable stays.
        if (theme.getPositiveBackground() != null)
            positiveButton.setBackground(theme.getPositiveBackground());

        negativeButton.setTextSize(theme.getNegativeTextSize());
        negativeButton.setTextColor(theme.getNegativeTextColor());
        if (theme.getNegativeBackground() != null)
            negativeButton.setBackground(theme.getNegativeBackground());

        dividerHorizontal.setBackgroundColor(theme.getDividerColor());
        // One dp value sets both the horizontal divider's height and the vertical divider's width.
        // For example, 1 dp at density 3 gives 3 px for each.
        int w = dp2px(getContext(), theme.getDividerWidth());
        ViewGroup.LayoutParams layoutParams = dividerHorizontal.getLayoutParams();
        layoutParams.height = w;
        dividerHorizontal.setLayoutParams(layoutParams);
        dividerVertical.setBackgroundColor(theme.getDividerColor());
        layoutParams = dividerVertical.getLayoutParams();
        layoutParams.width = w;
        dividerVertical.setLayoutParams(layoutParams);
        if (theme.getButtonsBackground() != null)
            buttonContainer.setBackground(theme.getButtonsBackground());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_tt_dialog_alert);
        setFullScreen();
        // findViews must come first: applyTheme, bindText and bindListeners all dereference the
        // views it stores.
        findViews();
        applyTheme();
        bindText();
        bindListeners();
    }


    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 1.5 dp at density
     * 2.75 is 4.125 + 0.5 = 4.625, which becomes 4 px.
     */
    private int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }


    public PermissionAlertDialog(Activity activity, AlertDialogParam param, boolean cancelable, TuringAlertDialogCallBack callBack) {
        // A null theme makes applyTheme skip all restyling.
        this(activity, param, null, cancelable, callBack);
    }

    public PermissionAlertDialog(Activity activity, AlertDialogParam param, AlertDialogTheme theme, boolean cancelable, TuringAlertDialogCallBack callBack) {
        // Only stores state here. Views don't exist until onCreate.
        super(activity, R.style.com_theme_dialog_alert);
        this.activity = activity;
        this.callBack = callBack;
        this.param = param;
        this.theme = theme;
        this.cancelable = cancelable;
    }
}
