/*
 * Wraps one AlertDialog.Builder and forwards title, content, list and listener settings to it, so
 * callers configure a dialog step by step and then call create or show. Each setter only changes
 * the shared builder. Settings therefore affect a dialog only if they are applied before it is
 * created or shown.
 */
package com.ss.android.ugc.aweme.common.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;

public class AlertDialogHelper {
    private Context mContext;
    AlertDialog.Builder mBuilder;

    public void setCancelListener(DialogInterface.OnCancelListener cancelListener) {
        mBuilder.setOnCancelListener(cancelListener);
    }

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        mBuilder.setOnDismissListener(dismissListener);
    }

    public AlertDialogHelper(Context context) {
        mContext = context;
        // The second argument is a theme resource id passed straight to the builder, so every
        // dialog from this helper uses that one theme.
        mBuilder = new AlertDialog.Builder(mContext, 2131887459);
    }

    public void setTitle(int resId) {
        mBuilder.setTitle(resId);
    }

    public void setTitle(CharSequence title) {
        mBuilder.setTitle(title);
    }

    public void setView(int viewResId) {
        mBuilder.setView(viewResId);
    }

    public void setView(View view) {
        mBuilder.setView(view);
    }

    public void setAdapter(ListAdapter adapter, final DialogInterface.OnClickListener listener) {
        mBuilder.setAdapter(adapter, listener);
    }

    public void setItems(CharSequence[] items, final DialogInterface.OnClickListener listener) {
        mBuilder.setItems(items, listener);
    }

    public AlertDialog create() {
        return mBuilder.create();
    }

    public AlertDialog show() {
        return mBuilder.show();
    }
}
