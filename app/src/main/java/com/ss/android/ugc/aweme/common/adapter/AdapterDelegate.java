/*
 * Handles one kind of RecyclerView item. isForViewType decides whether this delegate owns the item
 * at a position, onCreateViewHolder builds the holder, and onBindViewHolder fills it with the item
 * and any payloads.
 */
package com.ss.android.ugc.aweme.common.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class AdapterDelegate<T> {

    protected abstract boolean isForViewType(T item, int position);

    protected abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    protected abstract void onBindViewHolder(T item, int position,
                                             RecyclerView.ViewHolder holder,
                                             List<Object> payloads);

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {}

    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {}

    protected void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {}

    protected void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {}

    /**
     * Returning false tells RecyclerView not to recycle a view whose transient state blocked
     * recycling; override to return true after clearing that state.
     */
    protected boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) { return false; }

    protected void onViewRecycled(RecyclerView.ViewHolder holder) {}
}
