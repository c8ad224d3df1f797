/*
 * A centered alert dialog that renders an AlertDialogVM. bind copies the model's icon, title,
 * message, input field, custom widget, up to three buttons and dim amount onto the views found in
 * createView. bind must run before show, because beforeShow rejects a missing model and dismiss
 * also reads it. When the model asks for an input field, the keyboard is opened after a
 * resource-defined delay on show. On dismiss the keyboard is closed first, and the real dismiss is
 * posted after the same delay. Button clicks pass the current input text to the model's listener.
 */
package com.ss.android.ugc.aweme.base.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ss.android.ugc.aweme.base.utils.KeyboardUtils;
import com.ss.android.ugc.aweme.base.utils.ResUtils;
import com.ss.android.ugc.aweme.base.utils.ScreenUtils;
import com.ss.android.ugc.aweme.base.utils.ThreadUtils;
import com.ss.android.ugc.aweme.base.utils.UnitUtils;
import com.ss.android.ugc.aweme.base.utils.ViewUtils;
import com.ss.android.ugc.aweme.base.widget.dialog.AlertDialogVM;
import com.ss.android.ugc.aweme.base.widget.dialog.BaseCentralDialog;
import com.ss.android.ugc.aweme.base.widget.ripple.OnRippleEndClickListener;

import java.util.Objects;

public class AlertDialog extends BaseCentralDialog {

    private View ll_container_title;
    private ImageView iv_icon;
    private TextView tv_title;
    private TextView tv_message;
    private ViewGroup fl_container_custom_widget;
    public EditText et_input;

    private Button btn_negative;
    private Button btn_positive;
    private Button btn_neutral;

    /**
     * Set only by bind. show and dismiss both read it, so bind must come first.
     */
    public AlertDialogVM mViewModel;

    public AlertDialogVM getViewModel() {
        return mViewModel;
    }

    /**
     * 确保调用 AlertDialog#show() 之前一定要绑定 ViewModel
     */
    private void checkVMBound() {
        Objects.requireNonNull(mViewModel, "View Model must set before show!");
    }

    @Override
    protected void beforeShow() {
        // Throws NullPointerException with a message when bind was never called, which stops show
        // before any view is read.
        checkVMBound();
        logDialogInfo();

        openKeyboardIfNeed();
    }

    public void dismissKeyboardIfNeed() {
        if (mViewModel.isShowInput()) {
            KeyboardUtils.dismissKeyboard(et_input);
        }
    }

    public String getInputContent() {
        return et_input.getText().toString();
    }

    private void openKeyboardIfNeed() {
        if (mViewModel.isShowInput()) {
            // The keyboard is opened after a delay rather than at once. The delay is an integer
            // resource that dismiss also uses.
            ThreadUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyboardUtils.openKeyboard(et_input);
                }

            }, ResUtils.getInteger(2131427347));
        }
    }

    @Override
    public void dismiss() {
        if (mViewModel.isShowInput()) {

            // The keyboard is hidden while the dialog is still attached, and the actual dismiss
            // waits the same delay before it runs.
            dismissKeyboardIfNeed();

            ThreadUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This calls the base dismiss directly, because calling dismiss here would
                    // hide the keyboard and post again.
                    AlertDialog.super.dismiss();
                }
            }, ResUtils.getInteger(2131427347));
        } else {
            super.dismiss();
        }
    }

    private void logDialogInfo() {

        // Builds a line such as "Alert Dialog showed: title = [T], message = [M], positive btn =
        // [OK]". Each optional part closes the previous bracket before opening its own, and the
        // final append closes the last one.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Alert Dialog showed: ").append("title = ").append("[").append(mViewModel.getTitle());
        stringBuilder.append("], ");
        stringBuilder.append("message = ").append("[").append(mViewModel.getMessage());

        if (mViewModel.isShowInput()) {
            stringBuilder.append("], ");
            stringBuilder.append("input hint = ").append("[").append(mViewModel.getInputHint());
        }
        if (mViewModel.getNegativeButtonVM() != null) {
            stringBuilder.append("], ");
            stringBuilder.append("negative btn = ").append("[").append(mViewModel.getNegativeButtonVM().getButtonText());
        }
        if (mViewModel.getPositiveButtonVM() != null) {
            stringBuilder.append("], ");
            stringBuilder.append("positive btn = ").append("[").append(mViewModel.getPositiveButtonVM().getButtonText());
        }
        if (mViewModel.getNeutralButtonVM() != null) {
            stringBuilder.append("], ");
            stringBuilder.append("neutral btn = ").append("[").append(mViewModel.getNeutralButtonVM().getButtonText());
        }
        stringBuilder.append("]");
    }

    public AlertDialog(Activity activity) {
        super(activity);
    }

    private void initViews(View rootView) {
        // The dialog width is the screen width minus 80dp in pixels. For example, where 80dp is
        // 240px on a 1080px-wide screen, the width is 840px.
        int expectWidth = ScreenUtils.getScreenWidth() - UnitUtils.dp2px(80.0);
        if (rootView.getLayoutParams().width != expectWidth) {
            rootView.getLayoutParams().width = expectWidth;
        }
    }

    private void initReferences(View rootView) {
        ll_container_title = rootView.findViewById(R.id.ll_container_title);
        iv_icon = rootView.findViewById(R.id.iv_icon);
        tv_title = rootView.findViewById(R.id.tv_title);
        tv_message = rootView.findViewById(R.id.tv_message);
        fl_container_custom_widget = rootView.findViewById(R.id.fl_container_custom_widget);
        et_input = rootView.findViewById(R.id.et_input);
        btn_negative = rootView.findViewById(R.id.btn_negative);
        btn_positive = rootView.findViewById(R.id.btn_positive);
        btn_neutral = rootView.findViewById(R.id.btn_neutral);
    }

    /**
     * Every view is updated on each call, so a dialog can be rebound to a new model. The views
     * from createView must already exist, or the first view access fails.
     */
    public void bind(AlertDialogVM alertDialogVM) {
        this.mViewModel = alertDialogVM;

        setCancelable(alertDialogVM.isCancelable());

        // container title
        if (alertDialogVM.getIcon() == null && TextUtils.isEmpty(alertDialogVM.getTitle())) {
            ViewUtils.setVisibility(ll_container_title, View.GONE);
        } else {
            ViewUtils.setVisibility(ll_container_title, View.VISIBLE);
        }

        // The title container is shown if there is an icon or a non-empty title. Its icon and
        // title views are only updated while it is visible.
        if (ll_container_title.getVisibility() == View.VISIBLE) {
            // icon
            if (alertDialogVM.getIcon() == null) {
                ViewUtils.setVisibility(iv_icon, View.GONE);
            } else {
                iv_icon.setImageDrawable(alertDialogVM.getIcon());
                ViewUtils.setVisibility(iv_icon, View.VISIBLE);
            }
            // title
            if (TextUtils.isEmpty(alertDialogVM.getTitle())) {
                ViewUtils.setVisibility(tv_title, View.GONE);
            } else {
                ViewUtils.setText(tv_title, alertDialogVM.getTitle());
                ViewUtils.setVisibility(tv_title, View.VISIBLE);
            }
        }
        // message
        if (TextUtils.isEmpty(alertDialogVM.getMessage())) {
            ViewUtils.setVisibility(tv_message, View.GONE);
        } else {
            tv_message.setText(alertDialogVM.getMessage());
            ViewUtils.setVisibility(tv_message, View.VISIBLE);
        }
        // input
        ViewUtils.setVisibility(et_input, alertDialogVM.isShowInput() ? View.VISIBLE : View.GONE);
        if (et_input.getVisibility() == View.VISIBLE) {
            et_input.setHint(alertDialogVM.getInputHint());
            // Old text is cleared on every bind, so a reused dialog never shows an earlier entry.
            et_input.setText(null);
        }
        // custom widget
        ViewUtils.setVisibility(fl_container_custom_widget, alertDialogVM.getCustomWidget() == null ? View.GONE : View.VISIBLE);
        if (fl_container_custom_widget.getVisibility() == View.VISIBLE) {
            View currentCustomWidget = null;

            // Only the first child is compared. If it is already the model's widget it is kept;
            // otherwise the container is emptied and the model's widget is added.
            if (fl_container_custom_widget.getChildCount() > 0) {
                currentCustomWidget = fl_container_custom_widget.getChildAt(0);
            }

            if (currentCustomWidget != alertDialogVM.getCustomWidget()) {
                fl_container_custom_widget.removeAllViews();
                fl_container_custom_widget.addView(alertDialogVM.getCustomWidget());
            }
        } else {
            fl_container_custom_widget.removeAllViews();
        }
        // 3 buttons
        int defaultButtonColor = ResUtils.getColor(2131231443);
        int defaultPositiveButtonColor = ResUtils.getColor(2131231436);
        // The positive button falls back to its own default color, while the negative and neutral
        // buttons share one.
        bindButton(btn_negative, alertDialogVM.getNegativeButtonVM(), defaultButtonColor);
        bindButton(btn_positive, alertDialogVM.getPositiveButtonVM(), defaultPositiveButtonColor);
        bindButton(btn_neutral, alertDialogVM.getNeutralButtonVM(), defaultButtonColor);
        // background dim
        if (alertDialogVM.getBackgroundDimAmount() >= -0.0001) {
            setDimAmount(alertDialogVM.getBackgroundDimAmount());
        }
    }

    @Override
    protected void sharedConstructor(Activity activity, int theme) {
        super.sharedConstructor(activity, theme);
        // Taps outside never close this dialog, whatever cancelable flag bind later sets.
        setCancelableOnTouchOutside(false);
    }

    @Override
    protected View createView(Activity activity, FrameLayout flRoot) {
        View root = LayoutInflater.from(activity).inflate(2131558693, flRoot, false);
        initReferences(root);
        initViews(root);
        return root;
    }

    private void bindButton(Button button, final AlertDialogVM.AlertDialogButtonVM buttonVM, int defaultButtonColor) {

        // button visibility
        if (buttonVM == null || TextUtils.isEmpty(buttonVM.getButtonText())) {
            ViewUtils.setVisibility(button, View.GONE);
        } else {
            ViewUtils.setVisibility(button, View.VISIBLE);
        }
        // data
        if (button.getVisibility() == View.VISIBLE) {
            ViewUtils.setText(button, buttonVM.getButtonText());
            if (buttonVM.isAllowTextAutoSize()) {
                double expectBottomBtnTextSp = 14.0;
                // Labels of exactly four characters get 14sp and all other lengths get 16sp. For
                // example, "Cancel" has six characters and gets 16sp. The size is only reapplied
                // when the pixel values differ.
                if (buttonVM.getButtonText().length() != 4) {
                    expectBottomBtnTextSp = 16.0;
                }

                if (UnitUtils.sp2px(expectBottomBtnTextSp) != (int) button.getTextSize()) {
                    ViewUtils.setTextSize(button, UnitUtils.sp2px(expectBottomBtnTextSp));
                }
            }

            // A model whose text color is marked invalid gets the default color passed in by bind.
            if (buttonVM.isTextColorInvalid()) {
                button.setTextColor(defaultButtonColor);
            } else {
                button.setTextColor(buttonVM.getButtonTextColor());
            }
            ViewUtils.setOnClickListener(button, OnRippleEndClickListener.wrap(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a listener, the dialog is dismissed first if the model asks for
                    // auto-dismiss, then the listener gets the dialog and the input text. Without
                    // a listener, the click always dismisses.
                    if (buttonVM.getButtonClickListener() != null) {
                        if (mViewModel.isAutoDismissOnButtonClick()) {
                            dismiss();
                        }
                        buttonVM.getButtonClickListener().onClick(AlertDialog.this, getInputContent());
                    } else {
                        dismiss();
                    }
                }
            }));
        }
    }

    public interface OnBtnClickWithInputListener {

        /**
         * input is the EditText text at click time, taken as a String via getInputContent.
         */
        void onClick(AlertDialog dialog, String input);
    }
}
