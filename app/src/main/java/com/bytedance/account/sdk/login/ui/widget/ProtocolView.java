/*
 * Wraps an agreement checkbox and its link text, and gates a caller's action on consent through
 * checkProtocol. When the box is displayed and unchecked, it either shows a confirm dialog (when
 * the remind entity's showType is set and is not "anim") or plays a horizontal shake whose natural
 * end shows a tips popup under the checkbox. Otherwise the listener fires at once. Confirming the
 * dialog ticks the box and forwards to the listener from the most recent call. The animator, popup
 * and dialog are each built once and reused, and detaching dismisses the popup and dialog.
 */
package com.bytedance.account.sdk.login.ui.widget;

import android.animation.Animator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.bytedance.account.sdk.login.R;
import com.bytedance.account.sdk.login.config.BaseConfig;
import com.bytedance.account.sdk.login.util.CommonUtils;
import com.bytedance.account.sdk.login.util.DebouncingOnClickListener;

public class ProtocolView extends LinearLayout implements Animator.AnimatorListener {

    /**
     * Each constant's string is matched against ProtocolRemindEntity.showType; checkProtocol only
     * compares with ANIM, so any other non-empty value picks the dialog.
     */
    public enum ShowType {
        ANIM("anim"),
        DIALOG("dialog");
        public final String type;

        ShowType(String type) {
            this.type = type;
        }
    }

    public static class ProtocolRemindEntity {
        public final String showType;
        public final String title;
        public final CharSequence content;

        public ProtocolRemindEntity(String showType, String title, CharSequence content) {
            this.showType = showType;
            this.title = title;
            this.content = content;
        }
    }

    public CheckBox checkBox;
    private TextView protocolTextView;

    /**
     * Gate for checkProtocol: while false, the consent check is skipped and the listener is called
     * directly.
     */
    private boolean shouldDisplayCheckBox;

    /**
     * Built lazily by startRemindAnimation and reused; this view is the only listener ever added
     * to it.
     */
    private Animator remindAnimator;
    /**
     * Created on first popup show with the popupWindowText current at that moment, so later text
     * changes do not reach an existing popup.
     */
    private TipsPopupWindow remindPopupWindow;
    private String popupWindowText;

    private boolean attached;

    private ProtocolRemindEntity dialogEntity;
    private Dialog protocolDialog;
    /**
     * Latest listener handed to showProtocolDialog; the dialog's confirm callback reads it at
     * click time rather than capturing it at build time.
     */
    private ProtocolCheckListener protocolDialogListener;

    /**
     * Consulted only when the dialog is first built; a null result falls back to the built-in
     * dialog.
     */
    private BaseConfig.IProtocolDialog customDialog;

    public boolean enableProtocolChangeByTextClick = true;

    public ProtocolView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProtocolView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    public CharSequence getProtocolText() {
        return protocolTextView.getText();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    private void startRemindIfAllowed() {
        if (!CommonUtils.isActivityAlive(getContext())) return;
        this.startRemindAnimation();
    }

    private TipsPopupWindow getRemindPopupWindow() {
        return new TipsPopupWindow(getContext(), popupWindowText, false);
    }

    /**
     * stopRemind runs first so a running shake is cancelled and any visible popup dismissed. This
     * view is then re-added as the single listener, and the animation restarts from its beginning.
     */
    private void startRemindAnimation() {
        if (remindAnimator == null) {
            remindAnimator = getRemindAnimator();
        }
        stopRemind();
        remindAnimator.addListener(this);
        if (!remindAnimator.isRunning()) {
            remindAnimator.start();
        }
    }

    /**
     * Listeners are removed before cancel because cancel notifies listeners with onAnimationEnd,
     * which here would show the popup.
     */
    public void stopRemind() {
        if (remindAnimator != null) {
            remindAnimator.removeAllListeners();
            remindAnimator.cancel();
        }
        if (remindPopupWindow != null) {
            remindPopupWindow.dismiss();
        }
    }

    /**
     * Inflates the layout into this view and wires a debounced tap on the text that flips the
     * checkbox. It also installs the link movement method so clickable spans in the protocol text
     * respond to touch.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_protocol_view, this);
        checkBox = findViewById(R.id.cb_protocol_view);
        protocolTextView = findViewById(R.id.tv_protocol_view);
        protocolTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (!enableProtocolChangeByTextClick) return;
                checkBox.setChecked(!checkBox.isChecked());
            }
        });
        protocolTextView.setMovementMethod(
                UserProtocolPrivacyLinkMovementMethod.getInstance());
    }

    private void showRemindPopup() {
        if (!attached) return;
        if (!CommonUtils.isActivityAlive(getContext())) return;
        if (remindPopupWindow == null) {
            remindPopupWindow = getRemindPopupWindow();
        }
        // Offsets are -5 dp horizontally and 0 dp vertically from the checkbox's bottom-left
        // corner; showAtAnchor ignores the call if the popup is already showing.
        remindPopupWindow.showAtAnchor(checkBox,
                (int) CommonUtils.dpToPx(getContext(), -5),
                (int) CommonUtils.dpToPx(getContext(), 0));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        if (remindPopupWindow != null && remindPopupWindow.isShowing()) {
            remindPopupWindow.dismiss();
        }
        if (protocolDialog != null && protocolDialog.isShowing()) {
            protocolDialog.dismiss();
        }
    }

    /**
     * Builds a damped shake on translationX: pixel values swing -12, 6.5, -4, 2, -1, 0.5, -0.25,
     * 0.12 and settle at 0. The linear interpolator maps keyframe fractions straight to time, so
     * with 750 ms the -12 px peak lands at 0.133 × 750 ≈ 100 ms.
     */
    private Animator getRemindAnimator() {
        Keyframe kf0 = Keyframe.ofFloat(0f, 0f);
        Keyframe kf1 = Keyframe.ofFloat(0.133f, -12f);
        Keyframe kf2 = Keyframe.ofFloat(0.244f, 6.5f);
        Keyframe kf3 = Keyframe.ofFloat(0.356f, -4f);
        Keyframe kf4 = Keyframe.ofFloat(0.467f, 2f);
        Keyframe kf5 = Keyframe.ofFloat(0.578f, -1f);
        Keyframe kf6 = Keyframe.ofFloat(0.689f, 0.5f);
        Keyframe kf7 = Keyframe.ofFloat(0.778f, -0.25f);
        Keyframe kf8 = Keyframe.ofFloat(0.889f, 0.12f);
        Keyframe kf9 = Keyframe.ofFloat(1f, 0f);
        PropertyValuesHolder holder = PropertyValuesHolder.
                ofKeyframe("translationX", kf0, kf1, kf2, kf3, kf4, kf5, kf6, kf7, kf8, kf9);
        Animator animator = ObjectAnimator.ofPropertyValuesHolder(ProtocolView.this, holder);
        animator.setDuration(750);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    /**
     * Reached only when the shake completes, since stopRemind removes this listener before any
     * cancel; showRemindPopup still checks attachment.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        showRemindPopup();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    public void setCustomDialog(BaseConfig.IProtocolDialog dialog) {
        this.customDialog = dialog;
    }

    /**
     * Read on every checkProtocol call to choose dialog or shake, but the built-in dialog copies
     * its title and content only on first build.
     */
    public void setDialogEntity(ProtocolRemindEntity dialogEntity) {
        this.dialogEntity = dialogEntity;
    }

    public void setEnableProtocolChangeByTextClick(boolean enable) {
        enableProtocolChangeByTextClick = enable;
    }

    public void setPopupWindowText(String popupWindowText) {
        this.popupWindowText = popupWindowText;
    }

    public void setProtocolHighlightColor(@ColorInt int color) {
        protocolTextView.setHighlightColor(color);
    }

    public void setProtocolText(CharSequence text) {
        protocolTextView.setText(text);
    }

    public void setProtocolTextColor(@ColorInt int color) {
        protocolTextView.setTextColor(color);
    }

    /**
     * Auto-unboxes the argument, so null throws NullPointerException.
     */
    public void setCheck(Boolean t) {
        checkBox.setChecked(t);
    }

    /**
     * Only makes the checkbox visible; passing false clears the gate flag but leaves visibility as
     * it is.
     */
    public void setShouldDisplayCheckBox(boolean show) {
        this.shouldDisplayCheckBox = show;
        if (show) checkBox.setVisibility(VISIBLE);
    }

    private void showProtocolDialog(ProtocolCheckListener l) {
        if (!CommonUtils.isActivityAlive(getContext())) return;

        // Built on first use and reused on later calls; confirm forwards to the latest listener.
        protocolDialogListener = l;
        if (protocolDialog == null) {
            protocolDialog = createProtocolDialog(l);
        }
        protocolDialog.show();
    }

    /**
     * setCompoundDrawables uses the drawable's own bounds, so they are forced to a 24 dp square
     * here; a null drawable is ignored.
     */
    public void setCheckProtocolSelector(Drawable drawable) {
        if (drawable == null) return;
        int size = (int) CommonUtils.dpToPx(getContext(), 24);
        drawable.setBounds(0, 0, size, size);
        checkBox.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Example: box displayed and unchecked with showType "dialog" leads to the dialog. With
     * showType "anim", an empty showType, or no entity, it leads to the shake and popup. A hidden
     * or already checked box calls listener.onChecked() immediately. The listener is not called on
     * the shake path.
     */
    public void checkProtocol(ProtocolCheckListener listener) {
        if (shouldDisplayCheckBox && !checkBox.isChecked()) {
            if (dialogEntity != null && !TextUtils.isEmpty(dialogEntity.showType) && !TextUtils.equals(dialogEntity.showType, ShowType.ANIM.type)) {
                showProtocolDialog(listener);
            } else {
                startRemindIfAllowed();
            }
        } else {
            if (listener != null) listener.onChecked();
        }
    }

    /**
     * Wraps the caller's listener so that confirming ticks the checkbox before forwarding to
     * protocolDialogListener. The custom factory receives that wrapper. The built-in fallback
     * reads dialogEntity, which checkProtocol ensures is non-null on this path, and is made
     * non-cancelable so back presses and outside taps do not close it.
     */
    private Dialog createProtocolDialog(ProtocolCheckListener l) {
        ProtocolCheckListener listener = new ProtocolCheckListener() {
            @Override
            public void onChecked() {
                checkBox.setChecked(true);
                ProtocolCheckListener current = protocolDialogListener;
                if (current != null) current.onChecked();
            }
        };

        Dialog dialog = null;
        if (customDialog != null) dialog = customDialog.createProtocolDialog(getContext(), listener);

        if (dialog == null) {
            dialog = new ProtocolRemindDialog.Builder()
                    .setTitle(dialogEntity.title)
                    .setContent(dialogEntity.content)
                    .setConfirmText(getContext().getString(R.string.ttla_agree_and_continue))
                    .setCancelText(getContext().getString(R.string.ttla_refuse_and_quit))
                    .setMovementMethod(UserProtocolPrivacyLinkMovementMethod.getInstance())
                    .setCheckListener(listener)
                    .build(getContext());
            dialog.setCancelable(false);
        }
        return dialog;
    }

    public interface ProtocolCheckListener {
        void onChecked();
    }
}
