/*
 * RecyclerView adapter that keeps the received SSE events in a list, newest first, and shows each
 * one as a row with its type, optional id, time and data. The fragment calls addEvent and clear on
 * the UI thread, and each of them changes the list and then sends the matching RecyclerView
 * notification, so the view stays in step with the data. Rows are inflated in onCreateViewHolder
 * and filled in by MessageViewHolder.bind, which shows defaults in place of missing values.
 */
package com.bytedance.dreamina.developer.sse.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.dreamina.R;
import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.mimenix.libsse.core.SSEEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * SSE消息列表适配器
 * 显示SSE事件的原始信息：id, event type, data, timestamp
 */
public class SSEMessageAdapter extends RecyclerView.Adapter<SSEMessageAdapter.MessageViewHolder> {
    /**
     * Same static hook as in the fragment: while it is null, every guarded method here runs its
     * own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Index 0 holds the newest event; getItemCount and onBindViewHolder read this list directly by
     * size and position.
     */
    private List<SSEEvent> events;
    private SimpleDateFormat timeFormat;

    public SSEMessageAdapter() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 28743).a) {
            return;
        }
        events = new ArrayList<>();
        timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(parent, viewType, this, redirect, false, 28744);
            if (result.a) {
                return (MessageViewHolder) result.b;
            }
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sse_message, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(holder, position, this, redirect, false, 28742).a) {
            return;
        }
        // Because the position indexes events directly, position 0 shows the most recently added
        // event.
        holder.bind(events.get(position));
    }

    @Override
    public int getItemCount() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 28740);
            if (result.a) {
                return result.g;
            }
        }
        return events.size();
    }

    /**
     * 添加事件到列表
     */
    public void addEvent(SSEEvent event) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(event, this, redirect, false, 28739).a) {
            return;
        }
        // The insert and the notification both use index 0. Example: with 3 rows, a new event
        // becomes position 0 and the older ones move to positions 1 through 3.
        events.add(0, event); // 添加到列表开头，最新的事件在最前面
        notifyItemInserted(0);
    }

    /**
     * 清空所有事件
     */
    public void clear() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 28741).a) {
            return;
        }
        // The size is read before clearing, because afterwards it would be 0 and the removal
        // notice would cover no rows; clearing an empty list notifies a range of 0.
        int size = events.size();
        events.clear();
        notifyItemRangeRemoved(0, size);
    }

    /**
     * 消息ViewHolder
     */
    static class MessageViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private TextView titleView;      // 事件类型标题
        private TextView idView;         // 事件ID
        private TextView timeView;       // 时间戳
        private TextView dataView;       // 事件数据

        private SimpleDateFormat timeFormat;

        /**
         * Views are looked up once per holder and reused each time bind runs for a different
         * event.
         */
        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(itemView, this, redirect, false, 28737).a) {
                return;
            }
            timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            titleView = itemView.findViewById(R.id.title_view);
            idView = itemView.findViewById(R.id.id_view);
            timeView = itemView.findViewById(R.id.time_view);
            dataView = itemView.findViewById(R.id.data_view);
        }

        /**
         * 绑定事件数据到视图
         */
        public void bind(SSEEvent event) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(event, this, redirect, false, 28738).a) {
                return;
            }
            // 事件类型
            String eventType = event.getEvent();
            // A null or empty type falls back to "message", the same label the fragment uses in
            // its log.
            String title = (eventType == null || eventType.isEmpty()) ? "message" : eventType;
            titleView.setText(title);

            // 事件ID
            String id = event.getId();
            // Holders are recycled, so the id row is shown or hidden explicitly on every bind;
            // otherwise a previous event's visibility would carry over.
            if (id != null && !id.isEmpty()) {
                idView.setText("id: " + id);
                idView.setVisibility(View.VISIBLE);
            } else {
                idView.setVisibility(View.GONE);
            }

            // 时间戳
            long timestamp = event.getTimestamp();
            // The timestamp is read as milliseconds since the epoch and shown as HH:mm:ss in the
            // device locale.
            String timeStr = timeFormat.format(new Date(timestamp));
            timeView.setText(timeStr);

            // 事件数据
            String rawData = event.getData();
            // Null or empty data shows the (无数据) placeholder instead of a blank row. Both branches
            // set the row VISIBLE, so a recycled row is always shown.
            if (rawData != null && !rawData.isEmpty()) {
                dataView.setText(rawData);
                dataView.setVisibility(View.VISIBLE);
            } else {
                dataView.setText("(无数据)");
                dataView.setVisibility(View.VISIBLE);
            }
        }
    }
}
