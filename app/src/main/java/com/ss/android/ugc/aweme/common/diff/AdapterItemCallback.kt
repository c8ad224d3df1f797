/*
 * Gives DiffUtil one predicate for both identity and contents, so matched items always count as
 * unchanged.
 */
package com.ss.android.ugc.aweme.common.diff

import androidx.recyclerview.widget.DiffUtil

class AdapterItemCallback<T : Any>(val callBack: (T, T) -> Boolean) : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = callBack(oldItem, newItem)

    override fun areContentsTheSame(oldItem: T, newItem: T) = callBack(oldItem, newItem)
}
