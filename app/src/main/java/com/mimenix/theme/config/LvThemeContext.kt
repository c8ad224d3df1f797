/*
 * Wraps a FragmentActivity as a Context that hands out Resources passed through a ThemeInjector
 * for any theme other than Normal. On the first LAYOUT_INFLATER_SERVICE request it builds its own
 * LayoutInflater with an LvThemeContextFactory, so views inflated from it go through that factory.
 * The activity, theme, fragment manager, activity starts and all other system services come from
 * the wrapped activity.
 */
package com.mimenix.theme.config

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.LayoutInflaterCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.mimenix.infrastructure.api.IActivityWrapper
import com.mimenix.theme.ThemeInjector

class LvThemeContext(
    val fragmentActivity: FragmentActivity,
    val currentTheme: Theme
) : ContextThemeWrapper(fragmentActivity, 0), IActivityWrapper, SupportFragmentProvider {

    companion object {}

    /**
     * Built on first use, whether that comes from getResources or from the factory.
     */
    private val themeInjectorLazy: Lazy<ThemeInjector> = lazy { ThemeInjector() }
    val themeInjector: ThemeInjector get() = themeInjectorLazy.value
    var layoutInflater: LayoutInflater? = null

    private val factory = LvThemeContextFactory(this)

    override fun getActivity(): Activity {
        return fragmentActivity
    }

    /**
     * Uses the activity's theme rather than one built from the zero theme resource passed to the
     * superclass.
     */
    override fun getTheme(): Resources.Theme? {
        return fragmentActivity.getTheme()
    }

    override val fragmentManager: FragmentManager
        get() = getSupportFragmentManager()

    fun getSupportFragmentManager(): FragmentManager {
        return fragmentActivity.supportFragmentManager
    }

    override fun getResources(): Resources {
        if (currentTheme == Theme.Normal) return super.getResources()
        return themeInjector.wrapResources(super.getResources(), currentTheme)
    }

    override fun startActivity(intent: Intent) {
        fragmentActivity.startActivity(intent)
    }

    override fun getSystemService(name: String): Any? {
        if (LAYOUT_INFLATER_SERVICE == name) {
            if (layoutInflater == null) {
                // Cloned from the activity's base context, so views it inflates get this wrapper
                // as their context and its resources.
                layoutInflater = LayoutInflater.from(fragmentActivity.baseContext).cloneInContext(this)
                // Resolve resources before installing the factory
                resources
                LayoutInflaterCompat.setFactory2(layoutInflater!!, factory)
            }
            return layoutInflater
        }

        return fragmentActivity.getSystemService(name)
    }

}

fun View.findActivity(): Activity? {
    return context.findActivity()
}

fun Context.findActivity(): Activity? {
    // Activity is tested first because an Activity is itself a ContextThemeWrapper. Only one level
    // of wrapping is unwrapped, so deeper chains give null.
    when (this) {
        is Activity -> return this
        is LvThemeContext -> return fragmentActivity
        is ContextThemeWrapper -> if (baseContext is Activity) return baseContext as Activity
    }

    return null
}
