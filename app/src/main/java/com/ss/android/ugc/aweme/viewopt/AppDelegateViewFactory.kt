/*
 * Builds views during layout inflation through the AppCompat delegate when the held activity is an
 * AppCompatActivity; for any other activity it returns null so inflation falls back to other
 * handling.
 */
package com.ss.android.ugc.aweme.viewopt

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.LayoutInflaterFactory

/**
 * For [AppCompatDelegate].
 */
class AppDelegateViewFactory(var activity: Activity): LayoutInflaterFactory {
    override fun onCreateView(parent: View?, name: String?, context: Context?, attrs: AttributeSet?): View? {
        if (activity is AppCompatActivity) {
            // support AppCompatActivity@onCreateView
            return (activity as AppCompatActivity).delegate.createView(parent, name!!, context!!, attrs!!)
        }
        return null
    }
}
