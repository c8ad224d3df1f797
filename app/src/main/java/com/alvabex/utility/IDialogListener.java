package com.alvabex.utility;

import android.content.DialogInterface;

/**
 * 汇总同一个dialog的所有事件接口（{@link DialogInterface.OnCancelListener}等），
 * 例如用于{@link WeakDialogListener}
 */
public interface IDialogListener extends DialogInterface.OnCancelListener,
        DialogInterface.OnClickListener, DialogInterface.OnDismissListener,
        DialogInterface.OnShowListener {
}
