/*
 * A progress dialog whose percentage label is hidden. The two-argument constructor clears the
 * show-progress flag, and the static show factory builds such a dialog, shows it, sets its
 * message, and lets rotate hide the label.
 */
package com.ss.android.ugc.aweme.shortvideo.view;

import android.app.Activity;
import android.content.Context;

public class AwemeLoadingDialog extends AwemeProgressDialog {
    public AwemeLoadingDialog(Context context) {
        super(context);
    }

    public AwemeLoadingDialog(Context context, int style) {
        super(context, style);
        super.setShowProgress(false);
    }

    public static AwemeLoadingDialog show(Context context, String tips) {
        // Returns null instead of a dialog when the context cannot host one, so callers must check
        // the result.
        if (context == null || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return null;
        }
        AwemeLoadingDialog dlg = new AwemeLoadingDialog(context, 3);
        dlg.setCancelable(false);
        dlg.setIndeterminate(false);
        dlg.setMax(100);
        dlg.show();
        dlg.setContentView(com.ss.android.ugc.aweme.shortvideo.view.AwemeProgressDialog.LAYOUT);
        dlg.setMessage(tips);
        dlg.rotate();
        return dlg;
    }
}
