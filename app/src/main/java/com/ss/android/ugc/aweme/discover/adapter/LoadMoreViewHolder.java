/*
 * Abstract RecyclerView view holder that wraps a given view and leaves binding by adapter position
 * to subclasses.
 */
package com.ss.android.ugc.aweme.discover.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LoadMoreViewHolder extends RecyclerView.ViewHolder{
    public LoadMoreViewHolder(View view) {
        super(view);
    }

    public abstract void bind(int position);
}
