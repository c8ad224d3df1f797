/*
 * Shows a list of accounts with an add-account row always placed last, and binds each row to one
 * of two view holders. setData copies the given list after adding the add-account row to it, and
 * remove takes one account out by uid. Each bind passes the row's data, the current edit-mode flag
 * and the optional config to the holder. Clicks are not handled here: the onItemClick lambda is
 * handed to every holder it creates.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchAccountConfig
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchAccountType
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchInfoData

/**
 * @Description 切换账号列表Adapter
 */
class SwitchAccountAdapter(
    private val context: Context,
    private val switchAccountConfig: SwitchAccountConfig? = null,
    private val onItemClick: (SwitchAccountType, SwitchInfoData) -> Unit
) :
    RecyclerView.Adapter<AbsAccountViewHolder>() {

    companion object {}

    // 数据源List
    private val mData = mutableListOf<SwitchInfoData>()


    /**
     * 数据更新刷新
     */
    fun setUserDataSetChanged() {
        notifyDataSetChanged()
    }


    /**
     * 获取列表条目数
     */
    override fun getItemCount() = mData.size

    // 是否开启编辑模式
    var isInEditMode = false
        private set;

    /**
     * 编辑模式刷新
     */
    fun setEditMode(isEditMode: Boolean) {
        // Every row shows edit mode, so turning it on or off redraws the whole list rather than
        // single items.
        isInEditMode = isEditMode
        setUserDataSetChanged()
    }

    /**
     * 获取itemType 同一列表中如果含有不同的列表样式 可以用类不型区分多个样式条目 加快复用
     */
    override fun getItemViewType(position: Int): Int {
        // View type 0 marks the add-account row and 1 marks an account row. onCreateViewHolder
        // checks for the same 0.
        return if (mData[position].isAddAccount) {
            0
        } else {
            1
        }
    }

    /**
     * 删除一个账户
     */
    fun remove(uid: String) {
        // Rows with a null dto never match, because uid is a non-null String. So the add-account
        // row can never be removed here.
        val index = mData.indexOfFirst {
            it.dto?.uid == uid
        }
        // An unknown uid gives an index of -1. In that case nothing changes and nothing is
        // notified.
        if (index < 0) return
        mData.removeAt(index)
        notifyItemRemoved(index)
    }


    /**
     * 设置数据
     */
    fun setData(data: MutableList<SwitchInfoData>) {
        mData.clear()
        val addItem = SwitchInfoData().apply {
            this.isAddAccount = true
        }
        // This adds the row to the caller's own list, so the caller's list grows by one. The
        // add-account row ends up after every account, for example at index 3 when three accounts
        // are passed in.
        data.add(addItem)
        mData.addAll(data)
        setUserDataSetChanged()
    }

    /**
     * Viewholder绑定数据
     */
    override fun onBindViewHolder(holder: AbsAccountViewHolder, position: Int) {
        holder.bindData(mData[position], isInEditMode, switchAccountConfig)
    }

    /**
     * 初始化ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsAccountViewHolder {
        val holder: AbsAccountViewHolder
        // Type 0 gets the add-account layout and holder. Every other type gets the account layout.
        if (viewType == 0) {
            val v = LayoutInflater.from(context)
                .inflate(R.layout.aweme_account_saas_item_switch_account_add_saas, parent, false)

            holder = AddAccountViewHolder(v, onItemClick)
        } else {
            val v = LayoutInflater.from(context)
                .inflate(R.layout.aweme_account_saas_item_switch_account_saas, parent, false)
            holder = SwitchAccountViewHolder(v, onItemClick)
        }
        return holder
    }

}
