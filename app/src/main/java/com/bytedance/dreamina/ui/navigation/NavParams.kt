/*
 * Carries one navigation request, made of a destination id, arguments, options and shared-element
 * extras, through a Bundle. writeToBundle stores the options as a NavOptionsShadow and the extras
 * as their shared-element map, and fromBundle turns both back into NavOptions and
 * FragmentNavigator.Extras.
 */
package com.bytedance.dreamina.ui.navigation

import android.os.Bundle
import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import java.io.Serializable

class NavParams(
    val destId: Int,
    val args: Bundle?,
    val options: NavOptions?,
    val extras: FragmentNavigator.Extras?
) {
    companion object {
        private const val KEY_DEST_ID = "KEY_DEST_ID"
        private const val KEY_ARGS = "KEY_ARGS"
        private const val KEY_OPTION = "KEY_OPTION"
        private const val KEY_EXTRAS = "KEY_EXTRAS"
        fun fromBundle(bundle: Bundle): NavParams {
            return NavParams(
                bundle.getInt(KEY_DEST_ID),
                bundle.getBundle(KEY_ARGS),
                (bundle.getSerializable(KEY_OPTION) as? NavOptionsShadow)?.toData(),
                (bundle.getSerializable(KEY_EXTRAS) as? Map<View, String>)?.let {
                    FragmentNavigator.Extras.Builder().addSharedElements(it).build()
                }
            )
        }
    }

    fun writeToBundle(bundle: Bundle) {
        bundle.putInt(KEY_DEST_ID, destId)
        bundle.putBundle(KEY_ARGS, args)
        bundle.putSerializable(
            KEY_OPTION,
            if (options == null) null else NavOptionsShadow.fromOptions(options)
        )
        // If the shared-element map is not Serializable, null is stored here and fromBundle later
        // yields null extras.
        bundle.putSerializable(KEY_EXTRAS, extras?.sharedElements as? Serializable)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavParams) return false

        if (destId != other.destId) return false
        if (args != other.args) return false
        if (options != other.options) return false
        if (extras != other.extras) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same four fields that equals compares, multiplying by 31 and counting null as
        // 0, so equal instances get equal hashes.
        var result = destId
        result = 31 * result + (args?.hashCode() ?: 0)
        result = 31 * result + (options?.hashCode() ?: 0)
        result = 31 * result + (extras?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NavParams(destId=$destId, args=$args, option=$options, extras=$extras)"
    }
}
