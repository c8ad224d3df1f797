/*
 * A DialogFragment base with the same override pattern as the bottom sheet variant. Each call runs
 * enableDebugTools first, showing is delegated to FragmentUtils, and closing always uses
 * dismissAllowingStateLoss.
 */
package com.bytedance.dreamina.ui.fragment

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.bytedance.dreamina.ui.utils.FragmentUtils
import com.bytedance.dreamina.utils.enableDebugTools

open class CompatDialogFragment: DialogFragment() {
    override fun dismiss() {
        enableDebugTools()
        dismissAllowingStateLoss()
    }

    /**
     * This ends like dismiss, through dismissAllowingStateLoss, instead of committing the removal
     * immediately.
     */
    override fun dismissNow() {
        enableDebugTools()
        dismissAllowingStateLoss()
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        enableDebugTools()
        return FragmentUtils.show(this, transaction, tag)
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        enableDebugTools()
        FragmentUtils.showNow(this, manager, tag)
    }


    override fun show(manager: FragmentManager, tag: String?) {
        enableDebugTools()
        FragmentUtils.showNow(this, manager, tag)
    }
}
