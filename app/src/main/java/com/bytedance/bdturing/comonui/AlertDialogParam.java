/*
 * Plain holder for the texts a dialog shows; empty fields keep the layout's default text.
 */
package com.bytedance.bdturing.comonui;

public class AlertDialogParam {

    public String title;
    public String message;

    public String positiveButton;
    public String negativeButton;

}
