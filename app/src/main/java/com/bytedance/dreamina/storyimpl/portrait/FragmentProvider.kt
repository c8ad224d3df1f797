/*
 * Returns the wrapped fragment as is, where a Fragment-producing function is expected.
 */
package com.bytedance.dreamina.storyimpl.portrait

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment): Function0<Fragment> {
    override fun invoke(): Fragment = fragment

}
