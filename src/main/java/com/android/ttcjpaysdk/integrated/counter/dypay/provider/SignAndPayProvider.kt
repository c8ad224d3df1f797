/*
 * Exposes SignAndPayFragment through ISignAndPayService: creates it, recognizes it by type and
 * forwards back presses to it. Confirm actions are relayed to the caller's callback.
 */
package com.android.ttcjpaysdk.integrated.counter.dypay.provider

import androidx.fragment.app.Fragment
import com.android.ttcjpaysdk.base.service.ISignAndPayCallback
import com.android.ttcjpaysdk.base.service.ISignAndPayService
import com.android.ttcjpaysdk.integrated.counter.dypay.fragment.SignAndPayFragment

class SignAndPayProvider : ISignAndPayService {

    override fun isSignAndPayFragment(targetFragment: Fragment?): Boolean {
        return targetFragment is SignAndPayFragment
    }

    override fun interceptBackPressed(targetFragment: Fragment?): Boolean {
        // A null fragment or any other type yields false.
        return (targetFragment as? SignAndPayFragment)?.handleBackPressed() ?: false
    }

    override fun getFragment(iSignAndPayCallback: ISignAndPayCallback?): Fragment {
        val fragment = SignAndPayFragment()
        // With a null callback, confirming does nothing.
        fragment.setActionListener(object : SignAndPayFragment.ActionListener {
            override fun onConfirm() {
                iSignAndPayCallback?.toConfirm()
            }
        })
        return fragment
    }
}
