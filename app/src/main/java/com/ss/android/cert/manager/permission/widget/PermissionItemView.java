/*
 * A LinearLayout row that inflates its own layout into itself, keeps the two TextViews it
 * contains, and shows a description and a usage text set through setContent.
 */
package com.ss.android.cert.manager.permission.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionItemView extends LinearLayout {
    TextView tvDesc;
    TextView tvUsage;

    public PermissionItemView(Context context) {
        this(context, null);
    }

    public PermissionItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so initView runs once per instance whichever
     * constructor the inflater or caller uses.
     */
    public PermissionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.bytedcert_layout_permission_dialog_item_view, this);
        tvDesc = view.findViewById(R.id.tvCmdTips);
        tvUsage = view.findViewById(R.id.tvCmdUsage);
    }

    public void setContent(String desc, String usage) {
        tvDesc.setText(desc);
        tvUsage.setText(usage);
    }
}
