/*
 * Declares the intents the local media pager accepts: Init carries the context, page config, data
 * source and open time, SetCurrentTab carries a tab, and upDateUiShowTime carries a timestamp.
 * Each subtype is a plain class whose hand-written equals, hashCode and toString behave like a
 * data class's, so intents with equal fields compare equal and hash alike. Each subtype has its
 * own static changeQuickRedirect, separate from the parent's. Where a method reads that field and
 * it is set, a PatchProxy result whose a is true supplies the return value. Building any subtype
 * runs the parent's init before the subtype's.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

import android.content.Context
import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.AlbumTabType
import com.bytedance.dreamina.albumimpl.albumpage.AlbumPageConfig
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ui.mvi.MviUiIntent

sealed class LocalMediaPagerIntent : MviUiIntent {

    companion object {

        // 静态变量，所有对象共享
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Runs for every subtype before the subtype's own init, and checks only the parent's field,
     * never a subtype's.
     */
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 25691)
        }
    }

    /**
     * Equality covers all four fields, so two Init intents with the same config and source but
     * different openTime values are not equal, and context is compared with its own equals.
     */
    class Init(val context: Context,val albumPageConfig: AlbumPageConfig,val albumDataSource: AlbumDataSource,val openTime: Long) : LocalMediaPagerIntent() {

        companion object {

            // 静态变量，所有对象共享
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        init {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                PatchProxy.a(context, albumPageConfig, albumDataSource, openTime, this, redirect, false, 25680)
            }
        }

        /**
         * Returns the patch result's e when its a is true. Otherwise it checks identity, then type
         * with an is-check, then each field in declaration order, stopping at the first mismatch.
         */
        override fun equals(other: Any?): Boolean {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val patchResult: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 25679)
                if (patchResult.a) {
                    return patchResult.e
                }
            }
            if (this === other) return true
            if (other !is Init) return false

            if (context != other.context) return false
            if (albumPageConfig != other.albumPageConfig) return false
            if (albumDataSource != other.albumDataSource) return false
            if (openTime != other.openTime) return false

            return true
        }
        override fun hashCode(): Int {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 25678)
                if (patchResult.a) {
                    return patchResult.g
                }
            }
            // Folds the field hashes as ((c*31 + p)*31 + d)*31 + t, in the same order equals uses,
            // so equal intents hash alike and Int overflow just wraps. For example, field hashes
            // 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
            var result = context.hashCode()
            result = 31 * result + albumPageConfig.hashCode()
            result = 31 * result + albumDataSource.hashCode()
            result = 31 * result + openTime.hashCode()
            return result
        }
        override fun toString(): String {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 25681)
                if (patchResult.a) {
                    return patchResult.b as String
                }
            }
            return "Init(context=$context, albumPageConfig=$albumPageConfig, albumDataSource=$albumDataSource, openTime=$openTime)"
        }
    }
    class SetCurrentTab(val tabType: AlbumTabType) : LocalMediaPagerIntent() {

        companion object {

            // 静态变量，所有对象共享
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        init {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                PatchProxy.a(tabType, this, redirect, false, 25686)
            }
        }

        /**
         * Compares exact runtime classes through javaClass, so null or any other type yields
         * false, and after that only tabType decides.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as SetCurrentTab

            if (tabType != other.tabType) return false

            return true
        }

        override fun hashCode(): Int {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 25683)
                if (patchResult.a) {
                    return patchResult.g
                }
            }
            // Uses only tabType, matching equals, so intents with equal tabs get equal hashes.
            return tabType.hashCode()
        }

        override fun toString(): String {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 25685)
                if (patchResult.a) {
                    return patchResult.b as String
                }
            }
            return "SetCurrentTab(tabType=$tabType)"
        }
    }
    /**
     * Carries the time the pager UI was shown, and equality and hashing depend only on that value.
     */
    class upDateUiShowTime(val uiShowTime: Long) : LocalMediaPagerIntent() {

        companion object {

            // 静态变量，所有对象共享
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        init {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                PatchProxy.a(uiShowTime, this, redirect, false, 25689)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as upDateUiShowTime

            if (uiShowTime != other.uiShowTime) return false

            return true
        }

        override fun hashCode(): Int {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 25687)
                if (patchResult.a) {
                    return patchResult.g
                }
            }
            // Long.hashCode xors the high 32 bits into the low ones, so uiShowTime 5 hashes to 5
            // while 4294967297 (2^32 + 1) hashes to 0.
            return uiShowTime.hashCode()
        }

        override fun toString(): String {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 25690)
                if (patchResult.a) {
                    return patchResult.b as String
                }
            }
            return "upDateUiShowTime(uiShowTime=$uiShowTime)"
        }
    }

}
