/*
 * Popup that shows a text tip, with an optional close button, just below an anchor view and
 * dismisses itself 3 seconds after showing. The timer is a runnable posted on the content view.
 * dismiss removes it first so a stale timer cannot fire later.
 */
package com.bytedance.account.sdk.login.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bytedance.account.sdk.login.R;

public class TipsPopupWindow extends PopupWindow {

    private TextView contentText;
    private ImageView closeButton;

    public TipsPopupWindow(Context context, String content, boolean showCloseButton) {
        super();
        View v = LayoutInflater.from(context).inflate(R.layout.layout_remind_popup_window, null);
        contentText = v.findViewById(R.id.tv_popup_window);
        contentText.setText(content);
        closeButton = v.findViewById(R.id.iv_close);
        if (showCloseButton) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        } else {
            // Hidden with GONE, so the missing button takes no space in the tip.
            closeButton.setVisibility(View.GONE);
        }
        setContentView(v);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };


    @Override
    public void dismiss() {
        getContentView().removeCallbacks(dismissRunnable);
        super.dismiss();
    }

    public void showAtAnchor(View anchor, int offsetX, int offsetY) {
        // A second call while showing is ignored, so only one dismiss timer is pending.
        if (isShowing()) return;
        if (anchor == null) return;
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        getContentView().measure(getWidth(), getHeight());
        // 显示到 anchor view 底部
        showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + offsetX, location[1]
                + offsetY + anchor.getHeight());
        // The 3000 ms timer is cancelled again by dismiss if the tip closes earlier.
        getContentView().postDelayed(dismissRunnable, 3000);
    }
}
