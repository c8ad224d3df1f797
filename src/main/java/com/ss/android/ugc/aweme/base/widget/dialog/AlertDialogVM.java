/*
 * Collects an alert dialog's settings for the dialog to read through getters: icon, title,
 * message, an optional input field with its hint, the cancelable flag, the dim amount,
 * auto-dismiss on button click, up to three buttons and a custom view. Every setter of the outer
 * class returns this, so a whole configuration can be built in one chain. Each button is its own
 * AlertDialogButtonVM carrying text, click listener, text color and an auto-size flag. No setter
 * validates its value, and any reference that is never set stays null.
 */
package com.ss.android.ugc.aweme.base.widget.dialog;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.ss.android.ugc.aweme.base.widget.AlertDialog;

public class AlertDialogVM {

    //base settings
    private Drawable mIcon;

    private CharSequence mTitle;

    private CharSequence mMessage;

    /**
     * This flag is independent of mInputHint, so setting a hint does not turn the input on.
     */
    private boolean mShowInput;

    private CharSequence mInputHint;

    private boolean mCancelable;

    /**
     * Starts at -1 and keeps that value until setBackgroundDimAmount is called, and the getter
     * returns it unchanged.
     */
    private float mBackgroundDimAmount = -1;

    /**
     * Defaults to true, and it is the only flag here that starts enabled without a setter call.
     */
    private boolean mAutoDismissOnButtonClick = true;

    private AlertDialogButtonVM mPositiveButtonVM;

    private AlertDialogButtonVM mNegativeButtonVM;

    private AlertDialogButtonVM mNeutralButtonVM;

    private View mCustomWidget;

    //region getter/setter
    public CharSequence getTitle() {
        return mTitle;
    }

    public AlertDialogVM setTitle(CharSequence title) {
        mTitle = title;
        return this;
    }

    public CharSequence getMessage() {
        return mMessage;
    }

    public AlertDialogVM setMessage(CharSequence message) {
        mMessage = message;
        return this;
    }

    public AlertDialogVM setShowInput(boolean showInput) {
        mShowInput = showInput;
        return this;
    }

    public boolean isShowInput() {
        return mShowInput;
    }

    public Drawable getIcon() {
        return mIcon;
    }

    public AlertDialogVM setIcon(Drawable icon) {
        mIcon = icon;
        return this;
    }

    public boolean isCancelable() {
        return mCancelable;
    }

    public AlertDialogVM setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    public CharSequence getInputHint() {
        return mInputHint;
    }

    public AlertDialogVM setInputHint(CharSequence inputHint) {
        mInputHint = inputHint;
        return this;
    }

    public boolean isAutoDismissOnButtonClick() {
        return mAutoDismissOnButtonClick;
    }

    public AlertDialogVM setAutoDismissOnButtonClick(boolean autoDismissOnButtonClick) {
        mAutoDismissOnButtonClick = autoDismissOnButtonClick;
        return this;
    }

    public AlertDialogVM setBackgroundDimAmount(float val) {
        mBackgroundDimAmount = val;
        return this;
    }

    public float getBackgroundDimAmount() {
        return mBackgroundDimAmount;
    }

    public AlertDialogButtonVM getPositiveButtonVM() {
        return mPositiveButtonVM;
    }

    public AlertDialogVM setPositiveButtonVM(AlertDialogButtonVM positiveButtonVM) {
        this.mPositiveButtonVM = positiveButtonVM;
        return this;
    }

    public View getCustomWidget() {
        return mCustomWidget;
    }

    public AlertDialogVM setCustomWidget(View customWidget) {
        mCustomWidget = customWidget;
        return this;
    }

    //endregion

    //region sub vm
    public static class AlertDialogButtonVM {

        /**
         * Exposed both as a public field and through its getter and setter; a button built with
         * the one-argument constructor keeps it null until one is set.
         */
        public AlertDialog.OnBtnClickWithInputListener buttonClickListener;

        public CharSequence buttonText;

        public int buttonTextColor;

        private boolean allowTextAutoSize;

        public AlertDialog.OnBtnClickWithInputListener getButtonClickListener() {
            return buttonClickListener;
        }

        public CharSequence getButtonText() {
            return buttonText;
        }

        public int getButtonTextColor() {
            return buttonTextColor;
        }

        /**
         * A color of 0 counts as unset, so fully transparent black cannot be chosen on purpose.
         * The one- and two-argument constructors both leave the color at 0.
         */
        public boolean isTextColorInvalid() {
            return getButtonTextColor() == 0;
        }

        public boolean isAllowTextAutoSize() {
            return allowTextAutoSize;
        }

        public AlertDialogButtonVM setButtonClickListener(AlertDialog.OnBtnClickWithInputListener buttonClickListener) {
            this.buttonClickListener = buttonClickListener;
            return this;
        }

        public AlertDialogButtonVM setButtonText(CharSequence buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public AlertDialogButtonVM setButtonTextColor(int buttonTextColor) {
            this.buttonTextColor = buttonTextColor;
            return this;
        }

        /**
         * Unlike the other setters this returns void, so it cannot sit in a builder chain; the
         * flag starts out false.
         */
        public void setAllowTextAutoSize(boolean allowTextAutoSize) {
            this.allowTextAutoSize = allowTextAutoSize;
        }

        public AlertDialogButtonVM(CharSequence content) {
            buttonText = content;
        }

        public AlertDialogButtonVM(CharSequence content, AlertDialog.OnBtnClickWithInputListener listener) {
            // Delegates the text assignment and then adds the listener; the color stays 0, so
            // isTextColorInvalid reports true.
            this(content);
            buttonClickListener = listener;
        }

        public AlertDialogButtonVM(CharSequence content, AlertDialog.OnBtnClickWithInputListener listener, int buttonTextColor) {
            buttonText = content;
            buttonClickListener = listener;
            this.buttonTextColor = buttonTextColor;
        }
    }

    public AlertDialogButtonVM getNegativeButtonVM() {
        return mNegativeButtonVM;
    }

    public AlertDialogVM setNegativeButtonVM(AlertDialogButtonVM negativeButtonVM) {
        this.mNegativeButtonVM = negativeButtonVM;
        return this;
    }

    public AlertDialogButtonVM getNeutralButtonVM() {
        return mNeutralButtonVM;
    }

    public AlertDialogVM setNeutralButtonVM(AlertDialogButtonVM neutralButtonVM) {
        this.mNeutralButtonVM = neutralButtonVM;
        return this;
    }
    //endregion

    public AlertDialogVM() {

    }

    //region helper

    public AlertDialogVM setPositiveButtonVM(String text, AlertDialog.OnBtnClickWithInputListener listener) {
        // Wraps the text and listener in a new AlertDialogButtonVM, replacing any positive button
        // set before.
        return setPositiveButtonVM(new AlertDialogButtonVM(text, listener));
    }

    public AlertDialogVM setNegativeButtonVM(String text) {
        // The new button has no listener and color 0, and it replaces any earlier negative button.
        return setNegativeButtonVM(new AlertDialogButtonVM(text));
    }
    //endregion
}
