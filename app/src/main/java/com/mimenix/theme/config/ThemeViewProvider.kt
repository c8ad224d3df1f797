/*
 * Creates views from layout tag names for a LayoutInflater hook. onCreateView first asks the
 * inflater, prefixing bare names and using dotted names as they are. When that yields nothing or
 * throws, createViewByName repeats the same lookup through reflection. Failures are logged and end
 * in null rather than an exception.
 */
package com.mimenix.theme.config

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import java.lang.reflect.Constructor

object ThemeViewProvider {
    private const val TAG = "ThemeViewProvider"

    /**
     * Tried in this order for tag names without a dot, and the first prefix that produces a view
     * wins: TextView resolves to android.widget.TextView.
     */
    private val classPrefixes = arrayOf(
        "android.widget.",
        "android.view.",
        "android.webkit."
    )

    /**
     * Keyed by full class name and shared by all calls. Only found constructors are stored, so a
     * missing class is looked up again on every call.
     */
    private val constructorCache = LinkedHashMap<String, Constructor<out View>>()

    private fun createViewByName(context: Context, name: String, attrs: AttributeSet?): View? {
        try {
            val view = if (-1 == name.indexOf('.')) {
                var view: View? = null
                for (i in classPrefixes.indices) {
                    try {
                        // createViewWithPrefix catches its own exceptions and returns null, so
                        // this loop moves on through the null check rather than the catch.
                        view = this.createViewWithPrefix(context, name, classPrefixes[i], attrs)
                    } catch (e: ClassNotFoundException) {
                        // Try the next prefix.
                    }

                    if (view != null) break
                }
                view
            } else {
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.info(TAG, "自定义View to create $name")
                }
                this.createViewWithPrefix(context, name, null, attrs)
            }
            return view
        } catch (e: Exception) {
            BLog.error(TAG, "error while create 【$name】 : ${e.message}")
            return null
        }

    }


    private fun createViewWithPrefix(
        context: Context,
        name: String,
        prefix: String?,
        attrs: AttributeSet?
    ): View? {
        try {
            val fullName = if (prefix != null) "$prefix$name" else name
            var constructor = constructorCache[fullName]
            if (constructor == null) {
                val clazz = Class.forName(fullName)
                // Only the (Context, AttributeSet, int) constructor is used, with 0 as the style
                // argument. A class without it makes getConstructor throw, which is logged and
                // gives null.
                constructor = clazz.getConstructor(
                    Context::class.java,
                    AttributeSet::class.java,
                    Int::class.javaPrimitiveType
                ) as? Constructor<out View>
                if (constructor != null) {
                    constructorCache[fullName] = constructor
                }
            }

            return constructor?.newInstance(context, attrs, 0)
        } catch (e: Exception) {
            BLog.logThrowable(TAG, e)
            return null
        }
    }

    fun onCreateView(
        inflater: LayoutInflater,
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        try {
            val view: View? = if (-1 == name.indexOf('.')) {
                var view: View? = null
                for (i in classPrefixes.indices) {
                    try {
                        view = inflater.createView(context, name, classPrefixes[i], attrs)
                    } catch (e: ClassNotFoundException) {
                        // Try the next prefix.
                    }

                    if (view != null) break
                }
                // Reached when the inflater returned null for every prefix, and reflection then
                // tries the same three prefixes.
                if (view == null) {
                    view = createViewByName(context, name, attrs)
                }
                view
            } else {
                try {
                    inflater.createView(context, name, null, attrs)
                } catch (e: ClassNotFoundException) {
                    // Fall back to creating the view by reflection.
                    BLog.logThrowable("LvThemeContext", e)
                    createViewByName(context, name, attrs)
                }

            }
            return view
        } catch (e: Throwable) {
            // Any other Throwable from the inflater, errors included, falls back to reflection,
            // which returns null instead of throwing.
            return createViewByName(context, name, attrs)
        }
    }

}
