/*
 * A function that returns one fixed fragment, with a hotfix hook: when a ChangeQuickRedirect is
 * set on the companion, construction asks PatchProxy whether it supports this call, but the answer
 * changes nothing, and invoke always returns the same fragment.
 */
package com.bytedance.ralmedor.inspiration.delegate

import androidx.fragment.app.Fragment
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class FragmentProvider(private val fragment: Fragment) :
    Function0<Fragment> {
        init {
            // Hotfix dispatch; the result is not used here.
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.isSupported(fragment, this, redirect, false, 5821).isSupported) {
            }
        }

        public companion object {
            /**
             * JvmField exposes this as a public static field of FragmentProvider that Java code
             * can set directly.
             */
            @JvmField
            public var changeQuickRedirect: ChangeQuickRedirect? =
                null
        }

        public override fun invoke(): Fragment {
            return fragment
        }
    }
