/*
 * Shows the stored accounts a user can switch to, with an edit mode for removing them. The static
 * start method puts the config and caller callback into a shared view model, and the activity
 * reads them back as its fields initialize, so start has to run before the activity is created.
 * onCreate wraps the caller callback and hands it to SwitchAccountViewModel, builds the list
 * adapter, and starts SwitchAccountDataProvider. The provider's callback sorts and shows the data
 * and reports the page show once. The title bar and edit button depend on how many entries the
 * store service returns synchronously.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.dux.titlebar.DuxButtonTitleBar
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.ralmedor.host.hook.StartMainActivityHook
import com.gyf.barlibrary.ImmersionBar
import com.ss.android.ugc.aweme.account.saas.IESAccountSaasKit
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.ISaasSwitchCallback
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchAccountConfig
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchAccountResult
import com.ss.android.ugc.aweme.account.saas.api.switchaccount.bean.SwitchInfoData
import com.ss.android.ugc.aweme.account.saas.impl.arch.SharedViewModelStoreOwner
import com.ss.android.ugc.aweme.account.saas.impl.arch.enableClickIf
import com.ss.android.ugc.aweme.account.saas.impl.arch.showIf
import com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount.store.ISwitchInfoStoreService
import com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount.store.SwitchAccountDataProvider
import com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount.vm.SwitchAccountShareDataVM
import com.ss.android.ugc.aweme.account.saas.impl.biz.switchaccount.vm.SwitchAccountViewModel
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import com.ss.android.ugc.aweme.base.activity.AmeSSActivity
import com.ss.android.ugc.aweme.utils.DialogUtils
import com.ss.android.ugc.aweme.views.DmtLoadingDialog

class SwitchAccountActivity : AmeSSActivity() {

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            switchAccountConfig: SwitchAccountConfig,
            switchAccountCallback: ISaasSwitchCallback
        ) {
            // The config and callback go into the view model kept by SharedViewModelStoreOwner
            // rather than into the intent; the new activity instance picks them up from there.
            ViewModelProvider(
                SharedViewModelStoreOwner
            )[SwitchAccountShareDataVM::class.java].apply {
                this.switchAccountConfig = switchAccountConfig
                this.switchAccountCallback = switchAccountCallback
            }

            val intent = Intent(context, SwitchAccountActivity::class.java)
            StartMainActivityHook.fixIntentFlag(intent)
            context.startActivity(intent)
        }
    }

    /**
     * Created on first access. beforeSwitch shows it, and it is dismissed on a failed switch or in
     * onDestroy.
     */
    private val loadingDialog: DmtLoadingDialog by lazy {
        DmtLoadingDialog(this@SwitchAccountActivity, "账号切换中").apply {
            setCanceledOnTouchOutside(false)
        }
    }

    private val switchAccountViewModel: SwitchAccountViewModel by lazy {
        ViewModelProviders.of(this@SwitchAccountActivity)[SwitchAccountViewModel::class.java]
    }
    /**
     * Both values are read once, while the activity is constructed. After onDestroy swaps the
     * shared callback for an empty object, an instance started without start would receive that
     * no-op callback.
     */
    val switchAccountConfig: SwitchAccountConfig? =
        ViewModelProvider(SharedViewModelStoreOwner)[SwitchAccountShareDataVM::class.java].switchAccountConfig
    var switchAccountCallback: ISaasSwitchCallback =
        ViewModelProvider(SharedViewModelStoreOwner)[SwitchAccountShareDataVM::class.java].switchAccountCallback

    /**
     * The lambda runs when loaded data arrives, after onCreate has set up the adapter. It may
     * refer to adapter and hasReport, which are declared further down, because it runs later.
     */
    private val switchAccountDataProvider =
        SwitchAccountDataProvider(lifecycle) { switchDataList ->
            val switchAccountShowMonitor =
                IESAccountSaasKit.getService(IHostDependCollection::class.java)?.switchAccountDepend?.switchAccountShowMonitor()
            // Closes the load timing that onCreate opens with startLoadData, passing the number of
            // loaded entries.
            switchAccountShowMonitor?.endLoadData(switchDataList.size)

            // The list is sorted with the config's custom rule, if there is one, before it reaches
            // the adapter.
            SwitchAccountViewModel.sortSwitchData(
                switchDataList,
                switchAccountConfig?.customSortRule
            )
            adapter?.setData(switchDataList)
            setupEditButton()
            // The show report and the account-show event fire only for the first data delivery in
            // this activity instance, even if the provider calls back again.
            if (!hasReport) {
                hasReport = true

                val switchAccountShowMonitor =
                    IESAccountSaasKit.getService(IHostDependCollection::class.java)?.switchAccountDepend?.switchAccountShowMonitor()
                switchAccountShowMonitor?.report(true)

                switchAccountViewModel.mobAccountShow()
            }
        }

    private val switchAccountStoreService: ISwitchInfoStoreService? by lazy {
        IESAccountSaasKit.getService(ISwitchInfoStoreService::class.java)
    }

    private var adapter: SwitchAccountAdapter? = null
    private var isInEditMode: Boolean = false
    private var hasReport = false
    /**
     * While editing, back does nothing. The user leaves edit mode through the title bar's end
     * button.
     */
    override fun onBackPressed() {
        if (isInEditMode) {
            return
        }
        super.onBackPressed()
    }

    /**
     * If the adapter is null, `null != true` is true, so this call enters edit mode.
     */
    fun toggleEditMode() {
        setEditMode(adapter?.isInEditMode() != true)
    }

    override fun setStatusBarColor() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.ac_saas_setting_entrance_bg_color)
            .autoStatusBarDarkModeEnable(true)
            .init()
    }

    private fun setupAdapter() {
        adapter = SwitchAccountAdapter(
            this,
            switchAccountConfig
        ) { eType, data ->
            switchAccountViewModel.onItemClick(eType, data)
        }
        findViewById<RecyclerView>(R.id.rv_account)?.let { recyclerView ->
            recyclerView.adapter = adapter
            recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_saas_activity_switch_account)

        // Only API 21 and above have a settable navigation bar color.
        if (Build.VERSION.SDK_INT >= 21) {
            window.navigationBarColor =
                ContextCompat.getColor(this, R.color.ac_saas_setting_entrance_bg_color)
        }
        // Wraps the caller's callback. The loading dialog goes up before the switch and is
        // dismissed here only when the switch fails. On success it stays up until onDestroy
        // dismisses it.
        val switchCallback = object : ISaasSwitchCallback {
            override fun beforeSwitch() {
                DialogUtils.show(loadingDialog)
                switchAccountCallback.beforeSwitch()
            }

            override fun onSwitchEnd(result: SwitchAccountResult) {
                switchAccountCallback.onSwitchEnd(result)
                if (!result.success) {
                    DialogUtils.dismissWithCheck(loadingDialog)
                }
            }

            override suspend fun interceptBeforeSwitchAccount(
                context: Context,
                switchInfo: SwitchInfoData
            ): Boolean {
                // The intercept decision is passed straight to the caller's callback.
                return switchAccountCallback.interceptBeforeSwitchAccount(context, switchInfo)
            }
        }

        switchAccountViewModel.init(this@SwitchAccountActivity, switchAccountConfig,
            switchCallback,
            { deletedUid ->
                adapter?.remove(deletedUid)
                // Elvis binds tighter than <=, so this reads (size ?: 0) <= 1. For example, with
                // two accounts, deleting one leaves one in the store, and edit mode ends.
                if (switchAccountStoreService?.getAllSync()
                        ?.size ?: 0 <= 1
                ) setEditMode(false)
            })
        // The adapter has to exist before setEditMode(false), or the adapter would never receive
        // the initial mode.
        setupAdapter()
        setEditMode(false)

        val switchAccountShowMonitor =
            IESAccountSaasKit.getService(IHostDependCollection::class.java)?.switchAccountDepend?.switchAccountShowMonitor()
        // Starts the load timing that the provider callback ends.
        switchAccountShowMonitor?.startLoadData()

        // The results arrive asynchronously through the lambda passed to the provider.
        switchAccountDataProvider.loadData()

    }

    /**
     * Keeps the activity flag, the adapter and the title bar in step. Edit mode hides the start
     * button and changes the title and end-button text. Leaving edit mode brings back the start
     * button, which logs "exit" and closes the page.
     */
    fun setEditMode(isInEditMode: Boolean) {
        this.isInEditMode = isInEditMode
        adapter?.setEditMode(isInEditMode)

        val titleBar: DuxButtonTitleBar = findViewById(R.id.title_bar)
        if (isInEditMode) {
            titleBar.startBtn.visibility = View.GONE
            titleBar.startBtn.setOnClickListener(null)

            titleBar.titleView.text = "账号管理"
            titleBar.endBtn.text = "完成"
        } else {
            titleBar.startBtn.visibility = View.VISIBLE
            titleBar.startBtn.setOnClickListener {
                switchAccountViewModel.mobAccountClick("exit")
                finish()
            }

            titleBar.titleView.text = "切换账号"
            titleBar.endBtn.text = "管理"
            // In normal mode, the end button shows only when the store holds more than one
            // account.
            titleBar.endBtn.showIf(
                (switchAccountStoreService?.getAllSync()?.size ?: 0) > 1
            )
        }
    }

    /**
     * Runs after every data load. With a store count of 1, hasExceedMaxCount is false, so the end
     * button is hidden and unclickable. With 2 or more, a click toggles edit mode and logs "edit".
     */
    private fun setupEditButton() {
        val maxCnt = switchAccountStoreService?.getAllSync()?.size ?: 0
        val hasExceedMaxCount = maxCnt > 1
        val endBtn = findViewById<DuxButtonTitleBar>(R.id.title_bar).endBtn
        endBtn.showIf(hasExceedMaxCount)
        endBtn.enableClickIf(hasExceedMaxCount) {
            toggleEditMode()
            switchAccountViewModel.mobAccountClick("edit")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This call creates the lazy dialog if it was never shown, then dismisses it.
        DialogUtils.dismissWithCheck(loadingDialog)
        switchAccountCallback.onClosePage()
        // After this, the shared view model holds an empty callback instead of the caller's. This
        // instance's own switchAccountCallback field still refers to the caller's callback.
        ViewModelProvider(SharedViewModelStoreOwner)[SwitchAccountShareDataVM::class.java].switchAccountCallback =
            object : ISaasSwitchCallback {
            }
        ImmersionBar.with(this).destroy()
    }

    override fun onStop() {
        super.onStop()
        // While the enter-transition optimizer is active, force a pre-draw pass after stopping
        if (EnterTransitionCrashOptimizer.getContext() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    // Any throwable from the forced pre-draw pass is swallowed, so onStop always
                    // completes.
                    window.decorView.viewTreeObserver.dispatchOnPreDraw()
                } catch (ignored: Throwable) {
                }
            }
        }
    }
}
