/*
 * Lists the payment methods of a combined payment as RecyclerView rows and lets the user check at
 * most one of them through taps. getItemViewType picks one of three holders per row: a split-line
 * row, a 52p row, or a 56p row that can also show a subtitle. The 56p row appears only while
 * useCompactLayout holds, and that flag is recomputed in the constructor and in refreshData.
 * bindItem binds each row and attaches a debounced click handler. That handler moves the checked
 * flag within the shared paymentMethods list, redraws every row and reports the click as an
 * analytics event.
 */
package com.android.ttcjpaysdk.integrated.counter.dypay.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.ttcjpaysdk.base.service.ICJPayCombineService;
import com.android.ttcjpaysdk.base.theme.widget.CJPayCircleCheckBox;
import com.android.ttcjpaysdk.base.utils.CJPayBasicUtils;
import com.android.ttcjpaysdk.base.utils.CJPayDebouncingOnClickListener;
import com.android.ttcjpaysdk.base.utils.CJPayFakeBoldUtils;
import com.android.ttcjpaysdk.integrated.counter.CJPayUIStyleUtils;
import com.android.ttcjpaysdk.integrated.counter.data.PaymentMethodInfo;
import com.android.ttcjpaysdk.integrated.counter.utils.CJPayCommonParamsBuildUtils;
import com.android.ttcjpaysdk.integrated.counter.utils.CJPayDiscountUtils;
import com.android.ttcjpaysdk.integrated.counter.utils.CJPayPaymentMethodUtils;
import com.android.ttcjpaysdk.integrated.counter.utils.CJPayViewHolderUtils;

import java.util.List;

import org.json.JSONObject;

public class CombinePayAdapter extends RecyclerView.Adapter {
    /**
     * Shared with the caller, not copied. The isChecked flags on its items are the adapter's
     * selection state. getItemCount treats null as empty, while the other methods index the list
     * directly.
     */
    public List<PaymentMethodInfo> paymentMethods;
    private Activity activity;
    /**
     * This field and titleTextSize hold pixel sizes converted from 10dp and 16dp in the
     * constructor, and only fitsInOneLine uses them to measure text widths.
     */
    private int voucherTextSize;
    private int titleTextSize;
    public ItemClickListener itemClickListener;
    /**
     * When false, taps on rows do nothing: there is no listener call, no selection change and no
     * report.
     */
    public boolean clickEnabled = true;
    /**
     * Its getPayType string becomes the prefix of the method name that reportMethodClick sends.
     */
    public ICJPayCombineService.CombineType combineType = ICJPayCombineService.CombineType.BalanceAndBankCard;
    /**
     * Cached result of shouldUseCompactLayout that isPlainItem reads. It goes stale when
     * subtitles, statuses or voucher labels change until refreshData recomputes it.
     */
    private boolean useCompactLayout;

    /**
     * Called on every tap while clicks are enabled, before the selection changes, even when the
     * tapped item is already checked.
     */
    public interface ItemClickListener {
        void onItemClick(int position, PaymentMethodInfo paymentMethod);
    }

    /**
     * bindItem calls bind on every rebind and recycled views keep what the previous item set, so
     * the row holders reset colors, visibility and checked state each time.
     */
    public abstract static class CombinePayBaseVH extends RecyclerView.ViewHolder {
        abstract public void bind(PaymentMethodInfo paymentMethod);

        public CombinePayBaseVH(View itemView) {
            super(itemView);
        }
    }

    public static class CombinePaySplitLineVH extends CombinePayBaseVH {
        @Override
        public void bind(PaymentMethodInfo paymentMethod) {
            // Text is replaced only when non-empty, so an empty split_Line_text leaves whatever
            // the layout or a previously bound item put there.
            if (!TextUtils.isEmpty(paymentMethod.split_Line_text)) {
                splitLineView.setText(paymentMethod.split_Line_text);
            }
        }

        private TextView splitLineView;

        public CombinePaySplitLineVH(Context context, View itemView) {
            super(itemView);
            splitLineView = (TextView) itemView.findViewById(2131954725);
        }
    }

    /**
     * Taller row for view type 1, which adds a subtitle line to the title and voucher label.
     */
    public static class CombinePayHeight56pVH extends CombinePayBaseVH {
        private Context context;
        public TextView titleView;
        public TextView voucherView;
        public TextView subtitleView;
        public CJPayCircleCheckBox checkBox;
        public ImageView iconView;
        public ImageView maskIconView;

        @Override
        public void bind(PaymentMethodInfo paymentMethod) {
            // isMethodEnabled drives both the styling and itemView's enabled state. Disabled
            // methods lose their checkbox, and the click handler from bindItem does not check
            // status itself.
            if (CJPayPaymentMethodUtils.Companion.isMethodEnabled(paymentMethod)) {
                CJPayViewHolderUtils.Companion.loadIcon(iconView, maskIconView, paymentMethod.icon_url, true);
                titleView.setTextColor(Color.parseColor("#161823"));
                checkBox.setVisibility(View.VISIBLE);
                itemView.setEnabled(true);
                CJPayUIStyleUtils.Companion.updateLabelStyle(voucherView, context, true, 5);
            } else {
                CJPayViewHolderUtils.Companion.loadIcon(iconView, maskIconView, paymentMethod.icon_url, false);
                titleView.setTextColor(Color.parseColor("#57161823"));
                checkBox.setVisibility(View.GONE);
                itemView.setEnabled(false);
                CJPayUIStyleUtils.Companion.updateLabelStyle(voucherView, context, false, 5);
            }
            titleView.setText(paymentMethod.title);
            CJPayFakeBoldUtils.fakeBold(titleView);

            // A subtitle takes the place of the voucher label: when sub_title is set, the label is
            // hidden even if vouchers_label has text.
            if (!TextUtils.isEmpty(paymentMethod.sub_title)) {
                subtitleView.setVisibility(View.VISIBLE);
                subtitleView.setText(paymentMethod.sub_title);
                voucherView.setVisibility(View.GONE);
            } else {
                subtitleView.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(paymentMethod.voucher_info.vouchers_label)) {
                    voucherView.setVisibility(View.VISIBLE);
                    voucherView.setText(paymentMethod.voucher_info.vouchers_label);
                } else {
                    voucherView.setVisibility(View.GONE);
                }
            }
            if (paymentMethod.isChecked) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        }

        public CombinePayHeight56pVH(Context context, View itemView) {
            super(itemView);
            this.context = context;

            titleView = (TextView) itemView.findViewById(2131951885);
            voucherView = (TextView) itemView.findViewById(2131951888);
            subtitleView = (TextView) itemView.findViewById(2131951892);
            checkBox = (CJPayCircleCheckBox) itemView.findViewById(2131951891);
            iconView = itemView.findViewById(2131951878);
            maskIconView = itemView.findViewById(2131951882);
        }
    }

    /**
     * Shorter row for view type 0, with a title and voucher label but no subtitle. Its enabled and
     * disabled styling matches the 56p row.
     */
    public static class CombinePayHeight52pVH extends CombinePayBaseVH {
        private Context context;
        public TextView titleView;
        public TextView voucherView;
        public CJPayCircleCheckBox checkBox;
        public ImageView iconView;
        public ImageView maskIconView;

        @Override
        public void bind(PaymentMethodInfo paymentMethod) {
            if (CJPayPaymentMethodUtils.Companion.isMethodEnabled(paymentMethod)) {
                CJPayViewHolderUtils.Companion.loadIcon(iconView, maskIconView, paymentMethod.icon_url, true);
                titleView.setTextColor(Color.parseColor("#161823"));
                checkBox.setVisibility(View.VISIBLE);
                itemView.setEnabled(true);
                CJPayUIStyleUtils.Companion.updateLabelStyle(voucherView, context, true, 5);
            } else {
                CJPayViewHolderUtils.Companion.loadIcon(iconView, maskIconView, paymentMethod.icon_url, false);
                titleView.setTextColor(Color.parseColor("#57161823"));
                checkBox.setVisibility(View.GONE);
                itemView.setEnabled(false);
                CJPayUIStyleUtils.Companion.updateLabelStyle(voucherView, context, false, 5);
            }
            titleView.setText(paymentMethod.title);
            CJPayFakeBoldUtils.fakeBold(titleView);

            // This row has no subtitle, so the voucher label shows whenever vouchers_label has
            // text.
            if (!TextUtils.isEmpty(paymentMethod.voucher_info.vouchers_label)) {
                voucherView.setVisibility(View.VISIBLE);
                voucherView.setText(paymentMethod.voucher_info.vouchers_label);
            } else {
                voucherView.setVisibility(View.GONE);
            }
            if (paymentMethod.isChecked) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        }

        public CombinePayHeight52pVH(Context context, View itemView) {
            super(itemView);
            this.context = context;

            titleView = (TextView) itemView.findViewById(2131951886);
            voucherView = (TextView) itemView.findViewById(2131951889);
            checkBox = (CJPayCircleCheckBox) itemView.findViewById(2131951890);
            iconView = itemView.findViewById(2131951881);
            maskIconView = itemView.findViewById(2131951883);

        }
    }


    /**
     * Computes useCompactLayout immediately, which calls size() on paymentMethods, so the list
     * must be non-null here even though getItemCount tolerates null.
     */
    public CombinePayAdapter(Activity activity, List<PaymentMethodInfo> paymentMethods, ICJPayCombineService.CombineType type) {
        this.paymentMethods = paymentMethods;
        this.activity = activity;
        this.useCompactLayout = shouldUseCompactLayout();
        this.titleTextSize = CJPayBasicUtils.dipToPx(this.activity, 16.0f);
        this.voucherTextSize = CJPayBasicUtils.dipToPx(this.activity, 10.0f);
        this.combineType = type;
    }

    /**
     * Recomputes the layout flag before notifying, so view types are recalculated against the
     * current item data.
     */
    public void refreshData() {
        this.useCompactLayout = shouldUseCompactLayout();
        notifyDataSetChanged();
    }

    // true if any item has a subtitle or more than one enabled item carries a voucher label
    private boolean shouldUseCompactLayout() {
        // Here "enabled" means status equals "1". For example, with no subtitles and labels on
        // three items where the first two have status "1", voucherCount reaches 2 at the second
        // item and the method returns true. An empty list, or a list with just one enabled
        // labelled item, returns false.
        int voucherCount = 0;
        for (int i = 0; i < paymentMethods.size(); i++) {
            if (!TextUtils.isEmpty(paymentMethods.get(i).sub_title)) {
                return true;
            }

            if ("1".equals(paymentMethods.get(i).status) && !TextUtils.isEmpty(paymentMethods.get(i).voucher_info.vouchers_label)) {
                if (++voucherCount > 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only resets the flags; the caller must notify the adapter, as the click handler does after
     * marking the new item.
     */
    public void clearChecked() {
        for (int i = 0; i < paymentMethods.size(); i++) {
            paymentMethods.get(i).isChecked = false;
        }
    }

    @Override
    public int getItemCount() {
        if (paymentMethods == null) {
            return 0;
        }
        return paymentMethods.size();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setClickEnabled(boolean clickEnabled) {
        this.clickEnabled = clickEnabled;
    }

    /**
     * Returns the first item with isChecked set, or null when none is.
     */
    public PaymentMethodInfo getCheckedItem() {
        for (int i = 0; i < paymentMethods.size(); i++) {
            if (paymentMethods.get(i).isChecked) {
                return paymentMethods.get(i);
            }
        }
        return null;
    }

    // 2: split line, 0: 52p item, 1: 56p item
    @Override
    public int getItemViewType(int position) {
        // A split-line row is chosen from paymentType alone, before any layout rule applies.
        if (TextUtils.equals(paymentMethods.get(position).paymentType, "dyStyleSplitLine")) {
            return 2;
        } else if (isPlainItem(position)) {
            return 0;
        }
        return 1;
    }

    /**
     * True means the short 52p row. With the compact flag off, every non-split row is plain. With
     * it on, a row with a subtitle or a voucher label gets the 56p row, and any other row gets it
     * only when its title fits with room to spare.
     */
    private boolean isPlainItem(int position) {
        if (!useCompactLayout) {
            return true;
        }
        // 有副标题
        if (!TextUtils.isEmpty(paymentMethods.get(position).sub_title)) {
            return false;
        }

        // 有营销信息
        if (!TextUtils.isEmpty(paymentMethods.get(position).voucher_info.vouchers_label)) {
            return false;
        }

        // 标题+营销能否放在一行
        boolean isOneline = fitsInOneLine(position);
        if (isOneline) {
            return false;
        }
        return true;
    }

    /**
     * True when the screen width minus the title and voucher text widths leaves at least 50dp. For
     * example, on a 1080px-wide screen where 50dp is 150px, a 300px title with an empty label
     * leaves 780px and returns true, while a 1000px title leaves 80px and returns false.
     */
    private boolean fitsInOneLine(int position) {
        Paint p = new Paint();
        p.setTextSize(titleTextSize);
        float titleWidth = p.measureText(paymentMethods.get(position).title);

        p.setTextSize(voucherTextSize);
        float voucherWidth = p.measureText(paymentMethods.get(position).voucher_info.vouchers_label);

        float leftWidth = CJPayBasicUtils.getScreenWidth(activity) - titleWidth - voucherWidth;
        boolean isOneline = leftWidth < CJPayBasicUtils.dipToPx(activity, 50.0f);
        return !isOneline;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((CombinePayBaseVH) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public void bindItem(CombinePayBaseVH holder, int position) {
        // Binding comes first so split-line rows get their text before returning without a click
        // listener.
        holder.bind(paymentMethods.get(position));

        if(holder instanceof CombinePaySplitLineVH) {
            return;
        }
        // The listener captures the position at bind time. The notifyDataSetChanged after each
        // selection change rebinds every row, which renews these captured positions.
        holder.itemView.setOnClickListener(new CJPayDebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (clickEnabled) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position, paymentMethods.get(position));
                    }
                    // Tapping the already checked item changes nothing and reports nothing. Only a
                    // change of selection clears the others, redraws the rows and sends the
                    // analytics event.
                    if (!paymentMethods.get(position).isChecked) {
                        clearChecked();
                        paymentMethods.get(position).isChecked = true;
                        notifyDataSetChanged();

                        reportMethodClick(paymentMethods.get(position), combineType.getPayType());
                    }
                }
            }
        });
    }

    /**
     * Maps view types 0 and 2 to their own layouts and every other value, which in practice is 1,
     * to the 56p row. Holders get the activity as their context, not the parent's.
     */
    public CombinePayBaseVH createItemViewHolder(ViewGroup parent, int viewType) {
        CombinePayBaseVH holder;
        switch (viewType) {
            case 0:
                View itemView1 = LayoutInflater.from(parent.getContext()).inflate(2131558584, parent, false);
                holder = new CombinePayHeight52pVH(activity, itemView1);
                break;
            case 2:
                View itemView2 = LayoutInflater.from(parent.getContext()).inflate(2131558612, parent, false);
                holder = new CombinePaySplitLineVH(activity, itemView2);
                break;
            default:
                View itemView3 = LayoutInflater.from(parent.getContext()).inflate(2131558583, parent, false);
                holder = new CombinePayHeight56pVH(activity, itemView3);
        }
        return holder;
    }

    /**
     * The payload is sent even if building it threw, since the exception is swallowed and the
     * partly filled object is still reported. With paymentMethod null, only method is set, to the
     * bare pay type; otherwise pay type A and paymentType B give the method "A_B".
     */
    public void reportMethodClick(PaymentMethodInfo paymentMethod, String combineType) {
        JSONObject jsonObj = new JSONObject();
        try {
            if (paymentMethod != null) {
                jsonObj.put("activity_info", CJPayDiscountUtils.Companion.getActivityInfo(paymentMethod, paymentMethod.front_bank_code));
            }

            if (paymentMethod != null && !TextUtils.isEmpty(paymentMethod.paymentType)) {
                jsonObj.put("method", combineType + "_" + paymentMethod.paymentType);
            } else {
                jsonObj.put("method", combineType);
            }
        } catch (Exception e) {

        }
        CJPayCommonParamsBuildUtils.onEvent("wallet_cashier_combine_method_click", jsonObj);
    }

}
