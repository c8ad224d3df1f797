/*
 * An open, empty Fragment subclass that adds no behavior of its own.
 */
package com.bytedance.dreamina.albumimpl.di

import androidx.fragment.app.Fragment

open class BaseScopeFragment: Fragment() {

}
