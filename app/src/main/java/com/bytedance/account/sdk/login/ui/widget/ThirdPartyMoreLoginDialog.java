/*
 * Shows a bottom-anchored dialog listing third-party login platforms, one row each, built in
 * onCreate from the list passed to setPlatforms. Each row is tagged with its platform id; a tap
 * reports that id to the item listener and then dismisses. All rows get the same left padding so
 * that the widest row's content sits centered on screen.
 */
package com.bytedance.account.sdk.login.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bytedance.account.sdk.login.R;
import com.bytedance.account.sdk.login.entity.ThirdPartyPlatformEntity;
import com.bytedance.account.sdk.login.util.CommonUtils;

import java.util.List;

public class ThirdPartyMoreLoginDialog extends Dialog implements View.OnClickListener {

    public interface OnPlatformItemClickListener {
        void onPlatformItemClicked(String id);
    }

    /**
     * Read only in onCreate, which runs on the first show, so it must be set before then.
     */
    private List<ThirdPartyPlatformEntity> platforms;

    private LinearLayout container;
    private OnPlatformItemClickListener itemClickListener;

    public ThirdPartyMoreLoginDialog(@NonNull Context context) {
        super(context, R.style.base_login_more_third_party_dialog);
    }

    public void setItemClickListener(OnPlatformItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setPlatforms(List<ThirdPartyPlatformEntity> platforms) {
        this.platforms = platforms;
    }

    @Override
    public void onClick(View v) {
        // Any tap dismisses the dialog; the listener is only told when the tag is a String id.
        Object tag = v.getTag();
        if (tag instanceof String) {
            String id = (String) tag;
            if (itemClickListener != null) {
                itemClickListener.onPlatformItemClicked(id);
            }
        }
        dismiss();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a null or empty list no content view is set and only the navigation bar color is
        // applied.
        if (platforms != null && !platforms.isEmpty()) {
            setupContainer();
            int max = 0;
            for (ThirdPartyPlatformEntity entity : this.platforms) {
                // Only the first row hides its divider.
                int itemWidth = addPlatformItem(entity, platforms.indexOf(entity) == 0);
                if (itemWidth > max) max = itemWidth;
            }
            int count = container.getChildCount();
            // Example: a screen width of 1080 px and a widest row content of 400 px give left =
            // 340. That padding goes on every row's inner container, so all rows share one left
            // edge.
            if (max != 0 && count > 0) {
                int width = getContext().getResources().getDisplayMetrics().widthPixels;
                int left = (width - max) / 2;
                for (int i = 0; i < count; i++) {
                    container.getChildAt(i).findViewById(R.id.cl_more_third_party_container)
                            .setPadding(left, 0, 0, 0);
                }
            }
        }
        // Setting the navigation bar color requires API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (window != null) {
                window.setNavigationBarColor(Color.WHITE);
            }
        }
    }

    private void setupContainer() {
        container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        container.setPadding(0, (int) CommonUtils.dpToPx(getContext(), 16),
                0, (int) CommonUtils.dpToPx(getContext(), 20));
        container.setBackgroundColor(Color.WHITE);
        setContentView(container, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void show() {
        // Window gravity, size and animation are set after super.show(), once the window has been
        // created.
        super.show();
        Window window = getWindow();
        if (window == null) return;
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.AppBottomSheetDialogAnimation);
    }

    /**
     * Inflates a row without attaching it, fills the icon and name, then adds it; entity.type is
     * used as a drawable resource id when positive. measure(0, 0) passes UNSPECIFIED specs, so the
     * returned width is the inner container's natural width used for centering.
     */
    private int addPlatformItem(ThirdPartyPlatformEntity entity, boolean isFirst) {
        View itemView = LayoutInflater.from(getContext()).inflate(
                R.layout.layout_third_party_more_login_dialog_item_view, container, false
        );

        if (entity.type > 0) {
            ImageView imageView = itemView.findViewById(R.id.iv_more_third_party);
            imageView.setImageResource(entity.type);
        }
        if (!TextUtils.isEmpty(entity.name)) {
            TextView textView = itemView.findViewById(R.id.tv_more_third_party);
            textView.setText(entity.name);
        }
        itemView.setTag(entity.id);
        itemView.setOnClickListener(this);
        if (isFirst) {
            itemView.findViewById(R.id.view_divider).setVisibility(View.GONE);
        }

        ViewGroup.LayoutParams lp = new LinearLayoutCompat.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        container.addView(itemView, lp);
        itemView.measure(0, 0);
        return itemView.findViewById(R.id.cl_more_third_party_container).getMeasuredWidth();
    }
}
