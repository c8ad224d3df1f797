/*
 * Builds a bottom dialog from DialogParams and may return null instead of a fragment.
 */
package com.ss.android.ugc.aweme.account.saas.api.base.depend

import androidx.fragment.app.DialogFragment

import com.ss.android.ugc.aweme.account.saas.api.base.bean.DialogParams

interface IUIDepend: IAbsHostDepend {
    /**
     * 展示 bottom dialog
     */
    fun showBottomDialog(params: DialogParams): DialogFragment?
}
