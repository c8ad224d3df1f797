package com.bytedance.dreamina.account

import android.app.Activity
import android.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.client.Header
import com.bytedance.sdk.account.api.IBDAccount
import com.bytedance.sdk.account.impl.BDAccountDelegate
import com.mimenix.core.net.NetworkManagerWrapper
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog
import com.ss.android.TTHeader
import com.ss.android.TTResponse
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's one entry to the account SDK: login state and user fields are read from the SDK's
 * account, listeners hear of login changes, and tasks queued with addPendingTask run after the
 * next login.
 */
object AccountFacade {
    const val TAG = "AccountFacade"

    private val listeners = CopyOnWriteArrayList<AccountUpdateListener>()
    private val pendingTasks = ConcurrentLinkedQueue<Runnable>()

    @Volatile
    private var lastLogin = false

    /** Time in ms of the last account status update. */
    @Volatile
    var updateTime: Long = 0L
        private set

    fun getAccount(): IBDAccount = BDAccountDelegate.instance(ModuleCommon.application)

    fun initAccountSdk() {
        addAccountUpdateListener(AccountFacadeInit7())
        NetworkManagerWrapper.whenInitialized(AccountFacadeInit3())
        lastLogin = isLogin()
        updateTime = System.currentTimeMillis()
    }

    /** Reads the account again and tells listeners if the login state changed. */
    fun refreshAccount() {
        notifyAccountStatus(isLogin())
    }

    fun isLogin(): Boolean = getAccount().isLogin()

    fun isAuthorized(): Boolean = isLogin() && getAccessToken().isNotEmpty()

    fun getUserId(): Long = if (isLogin()) getAccount().getUserId() else 0L

    fun getNickname(): String = if (isLogin()) getAccount().getUserName().orEmpty() else ""

    fun getAccessToken(): String = if (isLogin()) getAccount().getSessionKey().orEmpty() else ""

    fun getUserEmail(): String = if (isLogin()) getAccount().getSecUserId().orEmpty() else ""

    fun getMobileNumber(): String = if (isLogin()) getAccount().getMobile().orEmpty() else ""

    fun getMobileCountryCode(): String = ""

    fun getUserGender(): Int = 0

    fun addAccountUpdateListener(listener: AccountUpdateListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeAccountUpdateListener(listener: AccountUpdateListener) {
        listeners.remove(listener)
    }

    /** Runs the task now when logged in, else after the next login. */
    fun addPendingTask(runnable: Runnable) {
        if (isLogin()) {
            runnable.run()
        } else {
            pendingTasks.add(runnable)
        }
    }

    /** After a login flow: records the time and tells listeners where the login came from. */
    fun updateAccountStatus2(ucEnterFrom: String) {
        updateTime = System.currentTimeMillis()
        listeners.forEach { it.onTokenUpdated(ucEnterFrom) }
        notifyAccountStatus(isLogin())
    }

    fun notifyAccountStatus(isLogin: Boolean) {
        updateTime = System.currentTimeMillis()
        val changed = lastLogin != isLogin
        lastLogin = isLogin
        if (changed) {
            listeners.forEach { it.onLoginStateChanged(isLogin) }
        }
        listeners.forEach { it.onAccountChanged() }
        if (isLogin) {
            while (true) {
                val task = pendingTasks.poll() ?: break
                task.run()
            }
        }
    }

    fun toNetworkHeaders(headers: List<TTHeader>?): List<Header> =
        headers.orEmpty().map { Header(it.name, it.value) }

    fun convertResponse(response: SsResponse<*>?): TTResponse {
        val raw = response?.raw()
        val headers = raw?.headers.orEmpty().map { TTHeader(it.name, it.value) }
        return TTResponse(raw?.url.orEmpty(), raw?.status ?: 0, headers, response?.body()?.toString())
    }

    suspend fun showForceLogoutDialog(activity: Activity) = withContext(Dispatchers.Main) {
        BLog.info(TAG, "showForceLogoutDialog")
        AlertDialog.Builder(activity)
            .setMessage("Logged out")
            .setPositiveButton(android.R.string.ok, null)
            .show()
        Unit
    }

    /** Asks the user to update the app; the positive button opens the store page. */
    suspend fun openUpdateAppProcess(errorMsg: String) = withContext(Dispatchers.Main) {
        val activity = AppActivityRecorder.getTopActivity() ?: return@withContext
        val owner = SimpleLifecycleOwner()
        owner.getRegistry().handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        activity.application.registerActivityLifecycleCallbacks(UpgradeDialogActivityCallback(activity, owner))
        AlertDialog.Builder(activity)
            .setMessage(errorMsg)
            .setPositiveButton(android.R.string.ok) { _, _ -> UpgradeDialogOpenMarket() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
        Unit
    }

    /** Lifecycle owner for a dialog, destroyed with the activity that shows it. */
    class SimpleLifecycleOwner : LifecycleOwner {
        private val registry = LifecycleRegistry(this)

        fun getRegistry(): LifecycleRegistry = registry

        override val lifecycle: Lifecycle
            get() = registry
    }
}
