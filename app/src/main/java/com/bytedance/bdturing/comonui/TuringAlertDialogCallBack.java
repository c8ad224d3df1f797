/*
 * Receives the three user outcomes of an alert dialog: right button, left button, or cancel.
 */
package com.bytedance.bdturing.comonui;

public interface TuringAlertDialogCallBack {

    void onPositiveClick();

    void onNegativeClick();

    void onCancel();
}
