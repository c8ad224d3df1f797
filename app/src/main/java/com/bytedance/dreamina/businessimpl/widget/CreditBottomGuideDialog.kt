/*
 * Bottom sheet dialog fragment whose newInstance factory builds an instance and attaches the given
 * bundle, which may be null, as its arguments.
 */
package com.bytedance.dreamina.businessimpl.widget

import android.os.Bundle
import com.bytedance.dreamina.ui.fragment.CompatBottomSheetDialogFragment

class CreditBottomGuideDialog : CompatBottomSheetDialogFragment() {
    companion object {
        fun newInstance(bundle: Bundle?): CreditBottomGuideDialog {
            val dialog = CreditBottomGuideDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
}
