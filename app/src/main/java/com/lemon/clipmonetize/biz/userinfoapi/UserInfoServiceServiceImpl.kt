/*
 * Bridges BusinessManager's user lite info into a UserInfoStore: the store starts from the info
 * BusinessManager holds at construction, and a listener registered in init forwards each later
 * info into the store, which swaps its state and notifies its own subscribers.
 */
package com.lemon.clipmonetize.biz.userinfoapi

import com.lemon.lv.clipmonetize.data.UserLiteInfo
import com.lemon.lv.clipmonetize.user.OnUserLiteInfoGetListener
import com.lemon.lv.clipmonetize.wrapper.BusinessManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class UserInfoServiceServiceImpl : IUserInfoService {
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private val businessManager = BusinessManager.getInstance()
    private val lock = Any()
    private val listeners = mutableMapOf<Int, (UserInfoStoreState) -> Unit>()
    private var nextId = 1
    /**
     * Declared before the listener and init block, so store is already built when callbacks can
     * arrive.
     */
    val store: UserInfoStore = UserInfoStore(
        UserInfoStoreState(
            // expose the current status of user info
            userLiteInfo = businessManager.userLiteInfo
        )
    )

    // listen on the user info change from BusinessManager
    private val userLiteInfoListener: OnUserLiteInfoGetListener = object : OnUserLiteInfoGetListener {

        // Replaces only userLiteInfo in the current state and keeps its other fields.
        override fun onUserLiteInfoGet(userLiteInfo: UserLiteInfo) {
            // send a new user info to store
            store.updateUserInfo(userLiteInfo)
        }
    }

    init {
        businessManager.addUserLiteInfoListener(userLiteInfoListener)
    }

    companion object {
        private val infoNullError = UserInfoStoreError(
            code = 10010,
            msg = "info null"
        )
    }
}
