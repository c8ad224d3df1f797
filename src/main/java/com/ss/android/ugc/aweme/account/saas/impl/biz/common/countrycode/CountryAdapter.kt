/*
 * Binds CountryCode rows showing an index header, a name resource and the dial code, and forwards
 * row taps to onCountryItemClickListener. A header shows only on the first row of a run of equal
 * nameIndex values, and never for an empty nameIndex.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.common.countrycode

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.account.saas.api.base.bean.CountryCode

internal class CountryAdapter(private val contacts: List<CountryCode>,
        @param:LayoutRes private val layoutId: Int) : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {

    var onCountryItemClickListener: OnCountryItemClickListener? = null

    override fun getItemCount(): Int {
        return contacts.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, null)
        return CountryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val contact = contacts[position]
        // Show the index only on the first item of each group
        if (position != 0 && TextUtils.equals(contacts[position - 1].nameIndex, contact.nameIndex)) {
            holder.tvIndex.visibility = View.GONE
        } else {
            holder.tvIndex.visibility = View.VISIBLE
            holder.tvIndex.text = contact.nameIndex
        }
        if (contact.nameIndex.isEmpty()) {
            holder.tvIndex.visibility = View.GONE
        }
        holder.tvName.setText(contact.nameRes)
        holder.tvCode.text = contact.code

        // The listener is read at click time, so it can be set after binding, and while it is null
        // taps do nothing.
        holder.itemView.setOnClickListener {
            onCountryItemClickListener?.onCountryItemClick(contact)
        }

    }

    inner class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvIndex: TextView
        var tvName: TextView
        var tvCode: TextView

        /**
         * Looks up the views once per holder, so binding reuses them.
         */
        init {
            tvIndex = itemView.findViewById(R.id.tv_index)
            tvName = itemView.findViewById(R.id.tv_name)
            tvCode = itemView.findViewById(R.id.tv_code)
        }
    }

    interface OnCountryItemClickListener {
        fun onCountryItemClick(country: CountryCode)
    }
}
