/*
 * Puts the platform progress dialog into a custom layout with a circular progress view, a
 * percentage label, a message and an optional tip. Setters called before the dialog is created
 * only store their value in a field. onCreate then sets mCreated and replays the stored message,
 * tip and background onto the inflated views. The static show factories set up a non-cancelable
 * dialog with a maximum of 100 and show it only for an Activity that is not finishing. dismiss
 * stops the progress animation and then dismisses on the main thread, and the key listener logs
 * how long the dialog stayed up.
 */
package com.ss.android.ugc.aweme.shortvideo.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.cloudcontrol.library.utils.Worker;
import com.ss.android.ugc.aweme.base.TerminalMonitor;
import com.ss.android.ugc.aweme.base.widget.CircularProgressView;

import org.json.JSONException;
import org.json.JSONObject;

public class AwemeProgressDialog extends ProgressDialog implements DialogInterface.OnKeyListener {
    private String mTipContent;
    private CharSequence mMessage;
    /**
     * Set in onCreate, and onKey measures the elapsed time from it.
     */
    private long mStartTime;
    private Drawable mBackground;
    /**
     * Set only in onCreate. Until then the setters skip the views, which do not exist yet, and
     * only keep the value.
     */
    private boolean mCreated;
    /**
     * Read by rotate to show or hide the percentage label. It defaults to shown.
     */
    private boolean mShowProgress = true;
    static final int LAYOUT = 2131559026;

    public void setProgress(String progress) {
        ((TextView) this.findViewById(2131953937)).setText(progress);
    }

    private void setTipContent(String tipContent) {
        // A null or empty tip leaves the tip view untouched but is still stored. A later replay
        // from onCreate skips the view again.
        if (this.mCreated && !StringUtils.isEmpty(tipContent)) {
            TextView tipContentView = (TextView) this.findViewById(2131954656);
            if (tipContentView != null) {
                tipContentView.setText(tipContent);
                UIUtils.setViewVisibility(tipContentView, 0);
            }
        }

        this.mTipContent = tipContent;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131559026);
        // Must be set before the replay below, or each setter would only store its value and the
        // views would stay blank.
        this.mCreated = true;
        this.setMessage(this.mMessage);
        this.setIndeterminate(false);

        this.setTipContent(this.mTipContent);
        if (this.mBackground != null) {
            this.setBackground(this.mBackground);
        }
        this.setOnKeyListener(this);
        // Start of the interval that onKey reports.
        this.mStartTime = System.currentTimeMillis();
    }


    public void setBackground(Drawable background) {
        if (this.mCreated) {
            View backgroundView = this.findViewById(2131954087);
            if (backgroundView != null) {
                // LayerDrawable paints its entries in array order, so the passed drawable is drawn
                // first and this one on top of it.
                Drawable bottom = ContextCompat.getDrawable(this.getContext(), 2130837941);
                Drawable[] array = new Drawable[]{background, bottom};
                LayerDrawable drawable = new LayerDrawable(array);
                backgroundView.setBackground(drawable);
            }
        }

        this.mBackground = background;
    }

    public void setIndeterminate(boolean indeterminate) {
        super.setIndeterminate(indeterminate);
        // Before creation only the platform state changes. Afterwards the circular view follows
        // it, and the percentage label turns invisible while indeterminate but keeps its space.
        if (this.mCreated) {
            CircularProgressView progress = (CircularProgressView) this.findViewById(2131953305);
            if (progress != null) {
                progress.setIndeterminate(indeterminate);
            }
            ((TextView) this.findViewById(2131953937)).setVisibility(indeterminate ? 4 : 0);
        }

    }

    public void setMessage(CharSequence message) {
        super.setMessage(message);
        if (this.mCreated) {
            TextView messageView = (TextView) this.findViewById(2131953654);
            if (messageView != null) {
                messageView.setText(message);
                // An empty message takes the view out of the layout instead of leaving a blank
                // line.
                messageView.setVisibility(TextUtils.isEmpty(message) ? 8 : 0);
            }
        }
        this.mMessage = message;
    }

    public void setProgress(int progress) {
        super.setProgress(progress);
        // Unlike the other setters this does not wait for mCreated, and the null checks cover
        // calls made before the views exist. For example, 42 shows "42%" on the label.
        TextView tv = (TextView) this.findViewById(2131953937);
        if(tv != null) {
            tv.setText(progress+"%");
        }
        CircularProgressView progressBar = (CircularProgressView) this.findViewById(2131953305);
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }

    /**
     * Applies mShowProgress to the percentage label and does nothing before the views exist, which
     * is why the factories call it after show.
     */
    protected void rotate() {
        View view = this.findViewById(2131953937);
        if (view == null) {
            return;
        }
        if (mShowProgress)
            view.setVisibility(View.VISIBLE);
        else
            view.setVisibility(View.INVISIBLE);
    }

    public AwemeProgressDialog(Context context) {
        super(context, 3);
    }

    public AwemeProgressDialog(Context context, int style) {
        super(context, 3);
    }

    public void setShowProgress(boolean showProgress) {
        this.mShowProgress = showProgress;
    }

    public static AwemeProgressDialog show(final Context context, String message, String tipContent) {
        AwemeProgressDialog dlg = new AwemeProgressDialog(context, 3);
        dlg.setCancelable(false);
        dlg.setIndeterminate(false);
        dlg.setMax(100);
        // A non-Activity or finishing Activity gets a dialog that is built but never shown. The
        // setters below then only store their values, which onCreate replays if the dialog is
        // shown later.
        if(context instanceof Activity && !((Activity) context).isFinishing())
            dlg.show();
        dlg.setMessage(message);
        dlg.setTipContent(tipContent);
        dlg.rotate();
        return dlg;
    }

    /**
     * Same as the three-argument factory, without a tip.
     */
    public static AwemeProgressDialog show(final Context context, String message) {
        AwemeProgressDialog dlg = new AwemeProgressDialog(context, 3);
        dlg.setCancelable(false);
        dlg.setIndeterminate(false);
        dlg.setMax(100);
        if(context instanceof Activity && !((Activity) context).isFinishing())
            dlg.show();
        dlg.setMessage(message);
        dlg.rotate();
        return dlg;
    }

    public void dismiss() {
        // Stops the circular view's animation before the platform dismiss removes the dialog.
        Runnable dismissRunnable = new Runnable() {
            @Override
            public void run() {
                CircularProgressView progressView = (CircularProgressView) findViewById(2131953305);
                if(progressView != null) {
                    progressView.stopAnimation();
                }
                AwemeProgressDialog.super.dismiss();
            }
        };

        // Runs at once on the main thread and otherwise posts there, since dialog views may only
        // be touched from the UI thread.
        if(Looper.myLooper() == Looper.getMainLooper()) {
            dismissRunnable.run();
        } else {
            Worker.postMain(dismissRunnable);
        }


    }

    // On back press, logs how many seconds the dialog has been shown.
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == 4 && event.getAction() == 0) {
            long endTime = System.currentTimeMillis();
            long diff = endTime - this.mStartTime;
            JSONObject result = new JSONObject();

            try {
                // Milliseconds are truncated to whole seconds, so 2999 ms is logged as 2.
                result.put("time", diff / 1000L);
            } catch (JSONException exception) {
                exception.printStackTrace();
            }

            TerminalMonitor.monitorCommonLog("ug_save_video_click_back", result);
        }
        // Returning false leaves the key to the dialog's default handling after logging.
        return false;
    }
}
