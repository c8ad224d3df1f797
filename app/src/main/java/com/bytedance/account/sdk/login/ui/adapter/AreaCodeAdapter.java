/*
 * Drives a sectioned list of area-code entries with a pinned header. setData copies the list and
 * calls notifyDataSetChanged, so the SectionListAdapter base resets its sections and calls
 * onSectionsChanged. That method splits the entries into sections and sets each entry's hot flag,
 * which controls its divider. The base then maps list positions to data indexes for getItemView
 * and bindSectionView, and a click reports the data index to the registered listener.
 */
package com.bytedance.account.sdk.login.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.account.sdk.login.R;
import com.bytedance.account.sdk.login.entity.AreaCodeEntity;
import com.bytedance.account.sdk.login.entity.ColorPalette;
import com.bytedance.account.sdk.login.entity.CommonConfig;
import com.bytedance.account.sdk.login.entity.UiConfigEntity;

import java.util.ArrayList;
import java.util.List;

public class AreaCodeAdapter extends SectionListAdapter<String> {
    /**
     * Owned copy of the supplied list, indexed by the data indexes the base passes in;
     * onSectionsChanged writes each entry's hot flag in place.
     */
    private final List<AreaCodeEntity> entities = new ArrayList<>();
    /**
     * Stays null when the config or its common config is missing, and rows then keep their layout
     * colors.
     */
    private ColorPalette colorPalette;
    private final LayoutInflater inflater;

    /**
     * A null or empty list clears the data; either way, notifyDataSetChanged rebuilds the sections
     * before the list redraws.
     */
    public void setData(List<AreaCodeEntity> list) {
        entities.clear();
        if (list != null && list.size() > 0) {
            entities.addAll(list);
        }
        notifyDataSetChanged();
    }

    public AreaCodeAdapter(Context context, UiConfigEntity uiConfigEntity) {
        super(context);
        if (uiConfigEntity != null) {
            CommonConfig commonConfig = uiConfigEntity.getCommonConfig();
            if (commonConfig != null) {
                colorPalette = commonConfig.getColorPalette();
            }
        }
        inflater = LayoutInflater.from(context);
    }

    /**
     * The base calls this after resetting sections. Id-1 entries join the current section, which
     * starts as "常用". The first id-2 entry closes that section, and later sections are keyed by
     * the first char of the sort key. The last entry of each section gets hot=false. For example,
     * ids 1,1,2(A),2(B) give sections 常用=2, A=1 and B=1, with entries 1, 2 and 3 set to not hot.
     */
    @Override
    protected void onSectionsChanged() {
        if (entities.size() <= 0) {
            return;
        }

        int sectionCount = 0;
        String prevKey = "常用";
        final int size = entities.size();

        for (int i = 0; i < size; i++) {
            AreaCodeEntity entity = entities.get(i);
            // A null entry stops grouping, and the sections added so far are kept.
            if (entity == null) {
                return;
            }

            // 默认显示分割线，每个分组的最后一项再隐藏
            entity.setHot(true);
            if (entity.getId() == 1) {
                // 类型为1的条目直接计入当前分组
                sectionCount++;
                continue;
            }

            if (entity.getId() == 2 && prevKey.equals("常用")) {
                // 第一个类型为2的条目：结束“常用”分组，之后按字母分组
                if (sectionCount > 0) {
                    addSection(sectionCount, prevKey);
                    if (entities.get(i - 1) != null) {
                        entities.get(i - 1).setHot(false);
                    }
                    sectionCount = 0;
                }
                // With prevKey at "A", an id-2 entry keyed A joins that section directly; any
                // other key opens a new section below.
                prevKey = "A";
            }

            if (TextUtils.isEmpty(entity.getSortKey())) {
                // 数据不完整时停止分组
                return;
            }

            String curKey = String.valueOf(entity.getSortKey().charAt(0));
            // A changed key closes the open section, removes the divider of its last entry (i-1),
            // and starts a new count of one.
            if (!TextUtils.isEmpty(prevKey) && !prevKey.equals(curKey)) {
                if (sectionCount > 0) {
                    addSection(sectionCount, prevKey);
                    if (entities.get(i - 1) != null) {
                        entities.get(i - 1).setHot(false);
                    }
                    sectionCount = 0;
                }

                sectionCount++;
                prevKey = curKey;
            } else if (i == (size - 1)) {
                // When the last entry shares the open key, the section closes here and the method
                // returns. The post-loop block therefore runs only when the last entry opened its
                // own section or was an id-1 entry.
                entity.setHot(false);
                sectionCount = sectionCount + 1;
                if (sectionCount > 0) {
                    addSection(sectionCount, prevKey);
                }
                return;
            } else {
                sectionCount++;
            }
        }
        // Closes the final section and hides the divider of the last entry.
        if (sectionCount > 0) {
            addSection(sectionCount, prevKey);
            entities.get(size - 1).setHot(false);
        }
    }

    public IOnItemClickListener itemClickListener;

    public void setOnItemClickListener(IOnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Returns null for an out-of-range index instead of throwing.
     */
    @Override
    public Object getItemData(final int position) {
        if (position < 0  || position >= entities.size()) {
            return null;
        }
        return entities.get(position);
    }

    @Override
    protected int getDataCount() {
        return entities.size();
    }

    /**
     * Builds both inline headers and the single pinned header; the tagged holder saves a lookup on
     * each bind.
     */
    @Override
    protected View createSectionView(Context context, ViewGroup parent) {
        View convertView = inflater.inflate(R.layout.bytedance_account_item_select_area_code_section, parent, false);
        SectionViewHolder holder = new SectionViewHolder();
        holder.titleView = (TextView) convertView.findViewById(R.id.tv_area_code_header_title);
        convertView.setTag(holder);
        return convertView;
    }

    /**
     * data is the key given to addSection, such as "常用" or a letter.
     */
    @Override
    protected void bindSectionView(boolean pinned, int position, View convertView, String data) {
        SectionViewHolder holder = (SectionViewHolder) convertView.getTag();
        holder.titleView.setText(data);
    }

    /**
     * position is a data index already converted by the base getView. The first/last flags are not
     * used, because dividers follow the hot flag.
     */
    @Override
    protected View getItemView(final int position, View convertView, ViewGroup parent, boolean firstInGroup, boolean lastInGroup) {
        ItemViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.bytedance_account_item_select_area_code_item, parent, false);
            holder = new ItemViewHolder();
            holder.itemView = convertView;
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_area_code_item_name);
            holder.codeView = (TextView) convertView.findViewById(R.id.tv_area_code_item_code);
            holder.dividerView = convertView.findViewById(R.id.v_area_horizontal_divider);

            // Colors are applied only at inflation, and recycled rows keep them.
            if (colorPalette != null) {
                holder.nameView.setTextColor(colorPalette.getMainTextColor());
                holder.codeView.setTextColor(colorPalette.getSubTextColor());
                holder.dividerView.setBackgroundColor(colorPalette.getBorderColor());
            }
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }

        AreaCodeEntity bean = entities.get(position);
        // Returning null here makes the base getView throw a NullPointerException.
        if (bean == null) {
            return null;
        }
        holder.nameView.setText(bean.getName());
        holder.codeView.setText("+" + bean.getEnglishName());
        if (bean.getHot()) {
            holder.dividerView.setVisibility(View.VISIBLE);
        } else {
            holder.dividerView.setVisibility(View.GONE);
        }

        // The listener is reset on each bind so that a recycled row reports its current data
        // index. itemClickListener is read at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });

        return convertView;
    }

    private static final class ItemViewHolder {
        View itemView;
        TextView nameView;
        TextView codeView;
        View dividerView;
    }

    private static final class SectionViewHolder {
        TextView titleView;
    }

    /**
     * Receives the data index.
     */
    public interface IOnItemClickListener {
        void onItemClick(int position);
    }
}
