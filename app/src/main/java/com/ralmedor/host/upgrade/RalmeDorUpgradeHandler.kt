/*
 * Implements the upgrade library's handler by showing RalmeDorUpgradeDialogFragment on a weakly
 * held activity and wiring its buttons to the callbacks passed to startUpgrade. dialogFragment
 * tracks the latest dialog, so a visible one is not shown twice and a stale one is dismissed
 * before it is replaced. The button handlers clear that reference, and errors are logged, not
 * thrown.
 */
package com.ralmedor.host.upgrade

import androidx.fragment.app.FragmentActivity
import com.lemon.upgrade.v2.UpgradeLog
import com.lemon.upgrade.v2.handler.IUpgradeHandler
import java.lang.ref.WeakReference

/**
 * commerce-pro升级提示弹窗
 */
class RalmeDorUpgradeHandler constructor(activity: FragmentActivity) : IUpgradeHandler {

    private val activityRef: WeakReference<FragmentActivity> = WeakReference(activity) // 防止activity 泄露

    private var dialogFragment: RalmeDorUpgradeDialogFragment? = null

    override fun startUpgrade(title: String,
                                      updateVersion: String,
                                      updateContent: String,
                                      forceUpdate: Boolean,
                                      onConfirmToUpgrade: () -> Unit,
                                      onCancel: () -> Unit,
                                      onUpgradeTip: () -> Unit,
                                      onDisableShow: (disable: Boolean) -> Unit) {
        try {
            dialogFragment?.let {
                // An already visible dialog ends the call early, so no new dialog is made and
                // onUpgradeTip is not invoked again.
                if (it.isVisible) {
                    // 已经显示
                    return
                }
                // A dialog closed by back press stays referenced but is no longer visible; it is
                // dismissed here only while it still has a fragment manager, then replaced below.
                if (it.fragmentManager != null) {
                    it.dismissAllowingStateLoss()
                }
            }

            // 处理 更新内容
            var resultVersionContent = (activityRef.get()?.resources?.getString(R.string.upgrade_title_hint_v2)) + updateVersion
            // Example: hint text H, updateVersion "2.1" and updateContent "Fix" produce H +
            // "2.1\nFix".
            resultVersionContent += ("\n" + updateContent)

            /**
             * 创建弹窗
             */
            val fragment = RalmeDorUpgradeDialogFragment.newInstance(title, resultVersionContent, updateContent, forceUpdate)
            // Stored before showing, so a repeated startUpgrade call can see it.
            dialogFragment = fragment
            fragment.apply {

                // 点击继续更新按钮
                setPositiveClickListener(object : RalmeDorUpgradeDialogFragment.OnPositiveClickListener {
                    override fun onPositiveClick() {
                        // The confirm path dismisses before running its callback, while the cancel
                        // path below runs its callback first.
                        this@apply.dismissAllowingStateLoss()
                        onConfirmToUpgrade()
                        dialogFragment = null
                    }
                })

                // 点击取消
                setNegativeClickListener(object : RalmeDorUpgradeDialogFragment.OnNegativeClickListener {
                    override fun onNegativeClick() {
                        onCancel()
                        this@apply.dismissAllowingStateLoss()
                        dialogFragment = null
                    }
                })

                setDismissListener(object : RalmeDorUpgradeDialogFragment.OnDismissListener {
                })
            }

            // 强制更新时弹窗不可取消
            if (forceUpdate) {
                // Together with the hidden cancel button, this makes back press unable to close a
                // forced dialog.
                fragment.isCancelable = false
            }

            try {
                val manager = activityRef.get()?.supportFragmentManager
                // Showing after state is saved would make the commit throw. In that case nothing
                // is shown and onUpgradeTip is skipped; the unshown fragment, which has no
                // manager, is replaced on the next call.
                if (manager != null && !manager.isStateSaved) {
                    fragment.show(manager, "upgradeDialog")
                    // Outside touches never close the dialog, whether or not the update is forced.
                    fragment.setCanceledOnTouchOutside(false)
                    onUpgradeTip()
                }
            } catch (t: Throwable) {
                UpgradeLog.logExceptionWithTag("RalmeDorUpgradeHandler", "show dialog  error", t)
                UpgradeLog.logException("show dialog  error", t)
            }
        } catch (t: Throwable) {
            // This outer catch covers building the text and dismissing the previous dialog.
            UpgradeLog.logExceptionWithTag("RalmeDorUpgradeHandler", "show dialog  error", t)
            UpgradeLog.logException("show dialog  error", t)
        }
    }
}
