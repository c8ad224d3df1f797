/*
 * Fills a horizontal row with third-party login entries from a platform list. The entry with id
 * "password" becomes a 120×40 dp pill with icon and label, and every other entry a 40 dp square
 * icon. Lists longer than four are cut to three entries plus a "more" icon. Each clickable entry
 * is tagged with its id, and onClick routes the tag to the listener.
 */
package com.bytedance.account.sdk.login.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.account.sdk.login.InitParams;
import com.bytedance.account.sdk.login.R;
import com.bytedance.account.sdk.login.entity.ThirdPartyPlatformEntity;
import com.bytedance.account.sdk.login.util.CommonUtils;

import java.util.List;

public class ThirdPartyLoginIconLayout extends LinearLayout implements View.OnClickListener {

    public interface OnPlatformIconClickListener {
        void onPlatformClicked(String id);

        void onMoreClicked();
    }

    private OnPlatformIconClickListener clickListener;

    public ThirdPartyLoginIconLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlatformIconClickListener(OnPlatformIconClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (tag instanceof String) {
            String tagStr = (String) tag;
            if (clickListener != null) {
                // An entry whose id is exactly "more_icon" is also reported through onMoreClicked.
                if ("more_icon".equals(tagStr)) {
                    clickListener.onMoreClicked();
                } else {
                    clickListener.onPlatformClicked(tagStr);
                }
            }
        }
    }

    public void setThirdPartyPlatformData(List<ThirdPartyPlatformEntity> list) {
        // A null or empty list returns early and leaves any existing children in place.
        if (list == null || list.isEmpty()) {
            return;
        }
        // Rebuilding clears earlier children so repeated calls do not append.
        if (getChildCount() > 0) {
            removeAllViews();
        }
        // Example: 5 entries give entries 0–2 plus the more icon, four children in total; exactly
        // 4 entries are all shown with no more icon.
        if (list.size() > 4) {
            for (int i = 0; i < 3; i++) {
                ThirdPartyPlatformEntity entity = list.get(i);
                if ("password".equals(entity.id)) {
                    addPasswordItem(entity, i == 0);
                } else {
                    addPlatformIcon(entity, i == 0);
                }

            }
            addMoreIcon();
        } else {
            for (ThirdPartyPlatformEntity entity : list) {
                // indexOf finds the first equal element, so only entries equal to the first
                // element skip the left margin.
                int index = list.indexOf(entity);

                if ("password".equals(entity.id)) {
                    addPasswordItem(entity, index == 0);
                } else {
                    addPlatformIcon(entity, index == 0);
                }
            }
        }

    }


    /**
     * entity.type is used as a drawable resource id only when positive; otherwise the icon shows
     * just its background. Items after the first get a 20 dp left gap.
     */
    private void addPlatformIcon(ThirdPartyPlatformEntity entity, boolean isFirst) {
        ImageView imageView = new ImageView(getContext());
        imageView.setBackgroundResource(R.drawable.shape_third_party_icon_bg);
        if (entity.type > 0) {
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setImageResource(entity.type);
        }
        imageView.setTag(entity.id);
        imageView.setOnClickListener(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) CommonUtils.dpToPx(getContext(), 40),
                (int) CommonUtils.dpToPx(getContext(), 40));
        if (!isFirst) {
            lp.leftMargin = (int) CommonUtils.dpToPx(getContext(), 20);
        }
        addView(imageView, lp);
    }

    /**
     * Always follows three entries, so it always takes the 20 dp left gap.
     */
    private void addMoreIcon() {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setImageResource(R.drawable.ic_third_party_more);
        imageView.setTag("more_icon");
        imageView.setOnClickListener(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) CommonUtils.dpToPx(getContext(), 40),
                (int) CommonUtils.dpToPx(getContext(), 40));
        lp.leftMargin = (int) CommonUtils.dpToPx(getContext(), 20);
        addView(imageView, lp);
    }

    /**
     * The whole pill is the click target and carries the id tag; the inner image is tagged too but
     * has no listener of its own. The label uses 14 dp text with its color taken from the
     * InitParams theme config, and is omitted when the name is empty.
     */
    private void addPasswordItem(ThirdPartyPlatformEntity entity, boolean isFirst) {
        LinearLayout itemLayout = new LinearLayout(getContext());
        itemLayout.setOrientation(LinearLayout.HORIZONTAL);
        itemLayout.setGravity(Gravity.CENTER);
        itemLayout.setBackgroundResource(R.drawable.shape_third_party_icon_bg);
        ImageView imageView = new ImageView(getContext());
        if (entity.type > 0) {
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setImageResource(entity.type);
        }
        imageView.setTag(entity.id);
        itemLayout.addView(imageView);
        if (!TextUtils.isEmpty(entity.name)) {
            TextView textView = new TextView(getContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            textView.setTextColor(InitParams.getInstance().getUiConfig().getThemeConfig().getColors().getTextColor());
            textView.setText(entity.name);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textParams.leftMargin = (int) CommonUtils.dpToPx(getContext(), 6);
            itemLayout.addView(textView, textParams);
        }
        itemLayout.setTag(entity.id);
        itemLayout.setOnClickListener(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) CommonUtils.dpToPx(getContext(), 120),
                (int) CommonUtils.dpToPx(getContext(), 40));
        if (!isFirst) {
            lp.leftMargin = (int) CommonUtils.dpToPx(getContext(), 20);
        }
        addView(itemLayout, lp);
    }
}
