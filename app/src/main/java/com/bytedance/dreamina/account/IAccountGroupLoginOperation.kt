/*
 * Account group login: fetch or clear share info, log in through a FragmentActivity, and observe
 * share info paired with optional server data.
 */
package com.bytedance.dreamina.account

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.ss.android.account.share.data.model.AccountShareInfo
import kotlin.Pair

interface IAccountGroupLoginOperation {
    fun fetchShareInfo(context: Context, callback: (AccountShareInfo?) -> Unit)
    fun loginWithGroup(qrActivity: FragmentActivity, name: String, avatar: String, extraMsgStr: String, callback: (Boolean, Int, String, String) -> Unit)

    fun clearShareInfo()

    /**
     * Each value pairs the share info with server data that may be null.
     */
    val shareInfoLiveData: MutableLiveData<Pair<AccountShareInfo, AccountShareInfoServerData?>>
}
