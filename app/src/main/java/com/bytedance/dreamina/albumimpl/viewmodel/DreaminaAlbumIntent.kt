/*
 * Defines the messages the album view model can receive, as a sealed family of `MviUiIntent`
 * types. Intents that carry data take it through the primary constructor and copy it during `init`
 * into properties that only the type itself can set. They also give value-style `equals`,
 * `hashCode` and `toString`, so two intents with the same payload compare equal, while intents
 * with no payload are singleton objects. Most constructors and value methods first ask
 * `PatchProxy` through that type's own `patchRedirect` slot whether a patch handles the call. If
 * the result's `a` flag is true, its stored value is returned (`e` for equals, `g` for hashCode,
 * `b` for toString), or, in a constructor, the field copy is skipped; with no redirect installed,
 * the plain body runs.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

import com.bytedance.dreamina.albumapi.AlbumExternalPreviewAction
import com.bytedance.dreamina.albumapi.AlbumSelectedProduct
import com.bytedance.dreamina.albumapi.model.AlbumConfig
import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.MediaCategory
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ui.mvi.MviUiIntent

/**
 * `sealed` together with a private constructor means only the types nested here can extend this
 * class. A `when` over an intent can then cover every case without an `else` branch.
 */
sealed class DreaminaAlbumIntent private constructor() : MviUiIntent {
    /**
     * This slot belongs to the base type only. Each nested type declares its own companion or
     * object property, and inside those bodies the unqualified name `patchRedirect` resolves to
     * the nearest one. Installing a redirect here therefore affects only the shared base `init`
     * below.
     */
    companion object {
        // Hotfix redirect: when a patch handles a call, its result replaces the original body.
        var patchRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The base `init` runs before any subclass `init`, so this lookup comes first for every
     * intent. Its result is discarded, so even a handled call cannot stop construction or skip the
     * subclass's own field assignment.
     */
    init {
        patchRedirect?.let { PatchProxy.a(this, it, false, 25604) }
    }

    /**
     * Carries the album configuration the view model starts from. The constructor parameter is not
     * a property itself; its value lives only in the `lateinit` field below.
     */
    class Init(albumConfig: AlbumConfig) : DreaminaAlbumIntent() {
        companion object {
            @JvmStatic
            var patchRedirect: ChangeQuickRedirect? = null
        }

        /**
         * This is `lateinit` because its only assignment sits behind the redirect check. If a
         * patch reports that it handled construction, the field stays unset, and any read,
         * including those in `equals`, `hashCode` and `toString` here, throws
         * `UninitializedPropertyAccessException`.
         */
        lateinit var albumConfig: AlbumConfig
            private set

        init {
            val proxy: PatchProxyResult? =
                patchRedirect?.let { PatchProxy.a(albumConfig, this, it, false, 25508) }
            // `proxy?.a != true` holds both when no redirect is installed (proxy is null) and when
            // the patch declines the call (`a` is false). Only in those two cases is the argument
            // stored.
            if (proxy?.a != true) {
                this.albumConfig = albumConfig
            }
        }

        override fun equals(other: Any?): Boolean {
            val proxy: PatchProxyResult? =
                patchRedirect?.let { PatchProxy.a(other, this, it, false, 25506) }
            // A handled result returns its boolean `e` as is, skipping the identity and type
            // checks below entirely.
            if (proxy?.a == true) {
                return proxy.e
            }
            if (this === other) return true
            if (other !is Init) return false
            // The double negation equals `albumConfig == other.albumConfig`, so equality rests on
            // `AlbumConfig.equals`.
            return !(this.albumConfig != other.albumConfig)
        }

        /**
         * Hashes only `albumConfig`, the same single field `equals` compares, so equal `Init`
         * intents always share a hash. A handled redirect's int `g` replaces it.
         */
        override fun hashCode(): Int {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25505) }
            if (proxy?.a == true) {
                return proxy.g
            }
            return albumConfig.hashCode()
        }

        override fun toString(): String {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25507) }
            if (proxy?.a == true) {
                // The patched result's `b` must be a `String`; any other type makes this cast
                // throw `ClassCastException`.
                return proxy.b as String
            }
            return "Init(albumConfig=" + this.albumConfig + ')'
        }
    }

    /**
     * Carries everything the preview screen is opened with: the config, the current selection, the
     * list to page through, the starting position and the page type. Nothing here checks that
     * `previewInitialIndex` is within the bounds of `previewMedias`.
     */
    class InitPreview(
        albumConfig: AlbumConfig,
        selectedMedia: List<MediaResource>,
        previewMedias: List<MediaResource>,
        previewInitialIndex: Int,
        currentPageType: AlbumDataSource
    ) : DreaminaAlbumIntent() {
        companion object {
            @JvmStatic
            var patchRedirect: ChangeQuickRedirect? = null
        }

        lateinit var albumConfig: AlbumConfig
            private set
        lateinit var selectedMedia: List<MediaResource>
            private set
        lateinit var previewMedias: List<MediaResource>
            private set
        /**
         * An `Int` cannot be `lateinit`, so it starts at 0 and keeps that value when the redirect
         * handles construction.
         */
        var previewInitialIndex: Int = 0
            private set
        lateinit var currentPageType: AlbumDataSource
            private set

        init {
            // All five constructor arguments go to the redirect in declaration order, followed by
            // the instance being built.
            val proxy: PatchProxyResult? = patchRedirect?.let {
                PatchProxy.a(
                    albumConfig, selectedMedia, previewMedias, previewInitialIndex,
                    currentPageType, this, it, false, 25511
                )
            }
            if (proxy?.a != true) {
                this.albumConfig = albumConfig
                this.selectedMedia = selectedMedia
                this.previewMedias = previewMedias
                this.previewInitialIndex = previewInitialIndex
                this.currentPageType = currentPageType
            }
        }

        override fun equals(other: Any?): Boolean {
            val proxy: PatchProxyResult? =
                patchRedirect?.let { PatchProxy.a(other, this, it, false, 25513) }
            if (proxy?.a == true) {
                return proxy.e
            }
            if (this === other) return true
            if (other !is InitPreview) return false
            // Fields are compared in declaration order, returning false at the first mismatch. The
            // two lists compare element by element in order, so the same media in a different
            // order makes the intents unequal.
            if (this.albumConfig != other.albumConfig) return false
            if (this.selectedMedia != other.selectedMedia) return false
            if (this.previewMedias != other.previewMedias) return false
            if (this.previewInitialIndex != other.previewInitialIndex) return false
            return !(this.currentPageType != other.currentPageType)
        }

        override fun hashCode(): Int {
            val proxy = patchRedirect?.let { PatchProxy.a(this, it, false, 25512) }
            if (proxy?.a == true) {
                return proxy.g
            }
            // Folds the field hashes with multiplier 31 in field order. For example, with field
            // hashes 1, 2, 3, index 4 and page type 5: ((((1*31+2)*31+3)*31+4)*31+5) = 986115.
            // `Int` arithmetic wraps silently on overflow, which only changes the hash value, not
            // correctness.
            return (((((this.albumConfig.hashCode() * 31) + this.selectedMedia.hashCode()) * 31) + this.previewMedias.hashCode()) * 31 + this.previewInitialIndex.hashCode()) * 31 + this.currentPageType.hashCode()
        }

        override fun toString(): String {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25514) }
            if (proxy?.a == true) {
                return proxy.b as String
            }
            return "InitPreview(albumConfig=" + this.albumConfig + ", selectedMedia=" + this.selectedMedia + ", previewMedias=" + this.previewMedias + ", previewInitialIndex=" + this.previewInitialIndex + ", currentPageType=" + this.currentPageType + ')'
        }
    }

    /**
     * Carries the two system bar heights. The constructor copies both only when the redirect does
     * not handle construction; otherwise both stay 0.
     */
    class UpdateSystemBarStatus(statusBarHeight: Int, navigateBarHeight: Int) : DreaminaAlbumIntent() {
        companion object {
            @JvmStatic
            var patchRedirect: ChangeQuickRedirect? = null
        }

        var statusBarHeight: Int = 0
            private set
        var navigateBarHeight: Int = 0
            private set

        init {
            val proxy: PatchProxyResult? =
                patchRedirect?.let { PatchProxy.a(statusBarHeight, navigateBarHeight, this, it, false, 25600) }
            if (proxy?.a != true) {
                this.statusBarHeight = statusBarHeight
                this.navigateBarHeight = navigateBarHeight
            }
        }

        /**
         * `equals` here compares the fields directly with no redirect lookup, so a patch can
         * change how these intents hash and print but not how they compare.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdateSystemBarStatus) return false
            if (this.statusBarHeight != other.statusBarHeight) return false
            return !(this.navigateBarHeight != other.navigateBarHeight)
        }

        override fun hashCode(): Int {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25601) }
            if (proxy?.a == true) {
                return proxy.g
            }
            // For example, status bar height 80 and navigation bar height 120 give 80*31+120 =
            // 2600.
            return (this.statusBarHeight * 31) + this.navigateBarHeight
        }

        override fun toString(): String {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25602) }
            if (proxy?.a == true) {
                return proxy.b as String
            }
            return "UpdateSystemBarStatus(statusBarHeight=" + this.statusBarHeight + ", navigateBarHeight=" + this.navigateBarHeight + ')'
        }
    }

    class EnterPreview(
        medias: List<MediaResource>,
        index: Int,
        previewAction: AlbumExternalPreviewAction? = null
    ) : DreaminaAlbumIntent() {
        companion object {
            @JvmStatic
            var patchRedirect: ChangeQuickRedirect? = null
        }

        lateinit var medias: List<MediaResource>
            private set
        var index: Int = 0
            private set
        /**
         * This is nullable, so it is a plain `var` starting at null rather than `lateinit`; a
         * handled construction leaves it null.
         */
        var previewAction: AlbumExternalPreviewAction? = null
            private set

        init {
            val proxy: PatchProxyResult? =
                patchRedirect?.let { PatchProxy.a(medias, index, previewAction, this, it, false, 25504) }
            if (proxy?.a != true) {
                this.medias = medias
                this.index = index
                this.previewAction = previewAction
            }
        }

        override fun equals(other: Any?): Boolean {
            val proxy: PatchProxyResult? =
                patchRedirect?.let { PatchProxy.a(other, this, it, false, 25502) }
            if (proxy?.a == true) {
                return proxy.e
            }
            if (this === other) return true
            if (other !is EnterPreview) return false
            if (this.medias != other.medias) return false
            if (this.index != other.index) return false
            // `==` handles null on either side, so a null action equals only another null action.
            return this.previewAction == other.previewAction
        }

        override fun hashCode(): Int {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25501) }
            if (proxy?.a == true) {
                return proxy.g
            }
            // A null action contributes 0. For example, a list hash of 7, index 2 and no action
            // give (7*31+2)*31+0 = 6789.
            return ((this.medias.hashCode() * 31) + this.index) * 31 + (this.previewAction?.hashCode() ?: 0)
        }

        override fun toString(): String {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25503) }
            if (proxy?.a == true) {
                return proxy.b as String
            }
            return "EnterPreview(medias=" + this.medias + ", index=" + this.index + ", previewAction=" + this.previewAction + ')'
        }
    }

    /**
     * Intents with no payload are objects, so there is exactly one instance per type. Identity is
     * the whole message, and the default `equals` and `hashCode` from `Any` are enough. The `init`
     * runs once, when the object is first used, after the base `init`.
     */
    object SaveAll : DreaminaAlbumIntent() {
        @JvmStatic
        var patchRedirect: ChangeQuickRedirect? = null

        init {
            patchRedirect?.let { PatchProxy.a(this, it, false, 25546) }
        }
    }

    /**
     * Same singleton shape as `SaveAll`, with its own redirect slot checked once at object
     * creation.
     */
    object DeleteSelectedAssets : DreaminaAlbumIntent() {
        @JvmStatic
        var patchRedirect: ChangeQuickRedirect? = null

        init {
            patchRedirect?.let { PatchProxy.a(this, it, false, 25499) }
        }
    }

    /**
     * Same singleton shape as `SaveAll`. Receivers can match it with `is Commit` or `== Commit`,
     * and both test for the single instance.
     */
    object Commit : DreaminaAlbumIntent() {
        @JvmStatic
        var patchRedirect: ChangeQuickRedirect? = null

        init {
            patchRedirect?.let { PatchProxy.a(this, it, false, 25497) }
        }
    }

    /**
     * Carries a single media item. Equality and hashing delegate to `MediaResource`'s own `equals`
     * and `hashCode`, so what counts as the same item is decided there.
     */
    class RemoveSelectedMedia(media: MediaResource) : DreaminaAlbumIntent() {
        companion object {
            @JvmStatic
            var patchRedirect: ChangeQuickRedirect? = null
        }

        lateinit var media: MediaResource
            private set

        init {
            val proxy: PatchProxyResult? =
                patchRedirect?.let { PatchProxy.a(media, this, it, false, 25532) }
            if (proxy?.a != true) {
                this.media = media
            }
        }

        override fun equals(other: Any?): Boolean {
            val proxy: PatchProxyResult? =
                patchRedirect?.let { PatchProxy.a(other, this, it, false, 25531) }
            if (proxy?.a == true) {
                return proxy.e
            }
            if (this === other) return true
            if (other !is RemoveSelectedMedia) return false
            // Two `RemoveSelectedMedia` intents are equal exactly when their media compare equal
            // under `MediaResource.equals`.
            return this.media == other.media
        }

        override fun hashCode(): Int {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25530) }
            if (proxy?.a == true) {
                return proxy.g
            }
            return this.media.hashCode()
        }

        override fun toString(): String {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25533) }
            if (proxy?.a == true) {
                return proxy.b as String
            }
            return "RemoveSelectedMedia(media=" + this.media + ')'
        }
    }

    /**
     * Same singleton shape as `SaveAll`; it carries nothing, so clearing needs no argument.
     */
    object ClearSelectedMedia : DreaminaAlbumIntent() {
        @JvmStatic
        var patchRedirect: ChangeQuickRedirect? = null

        init {
            patchRedirect?.let { PatchProxy.a(this, it, false, 25495) }
        }
    }

    /**
     * Carries a flag and a source string. Both are part of equality, so the same flag from two
     * different sources gives two unequal intents.
     */
    class ResolveAssetLibraryExperience(enabled: Boolean, source: String) : DreaminaAlbumIntent() {
        companion object {
            @JvmStatic
            var patchRedirect: ChangeQuickRedirect? = null
        }

        var enabled: Boolean = false
            private set
        lateinit var source: String
            private set

        init {
            val proxy: PatchProxyResult? =
                patchRedirect?.let { PatchProxy.a(enabled, source, this, it, false, 25542) }
            if (proxy?.a != true) {
                this.enabled = enabled
                this.source = source
            }
        }

        override fun equals(other: Any?): Boolean {
            val proxy: PatchProxyResult? = patchRedirect?.let {
                PatchProxy.a(
                    other, this,
                    it, false, 25541
                )
            }
            if (proxy?.a == true) {
                return proxy.e
            }
            if (this === other) return true
            if (other !is ResolveAssetLibraryExperience) return false
            if (this.enabled != other.enabled) return false
            // `String` equality compares contents, not references, so two separately built but
            // identical sources match.
            return !(this.source != other.source)
        }

        override fun hashCode(): Int {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25540) }
            if (proxy?.a == true) {
                return proxy.g
            }
            // A true flag counts as 1 and false as 0. For example, `enabled` true with source "ab"
            // (whose `String` hash is 97*31+98 = 3105) gives 31+3105 = 3136, and `enabled` false
            // with the same source gives 3105.
            return ((if (this.enabled) 1 else 0) * 31) + this.source.hashCode()
        }

        override fun toString(): String {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25543) }
            if (proxy?.a == true) {
                return proxy.b as String
            }
            return "ResolveAssetLibraryExperience(enabled=" + this.enabled + ", source=" + this.source + ')'
        }
    }

    /**
     * Unlike its siblings, this has a no-argument constructor and no `init`, and `media` is
     * nullable, starting at null.
     */
    class PreviewMedia protected constructor() : DreaminaAlbumIntent() {
        companion object {
            @JvmStatic
            var patchRedirect: ChangeQuickRedirect? = null
        }

        var media: MediaResource? = null
            private set

        override fun equals(other: Any?): Boolean {
            val proxy: PatchProxyResult? =
                patchRedirect?.let { PatchProxy.a(other, this, it, false, 25521) }
            if (proxy?.a == true) {
                return proxy.e
            }
            if (this === other) return true
            if (other !is PreviewMedia) return false
            // `==` on the nullable `media` treats two nulls as equal, so two instances without
            // media compare equal.
            return this.media == other.media
        }

        override fun hashCode(): Int {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25520) }
            if (proxy?.a == true) {
                return proxy.g
            }
            return this.media!!.hashCode()
        }

        override fun toString(): String {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25523) }
            if (proxy?.a == true) {
                return proxy.b as String
            }
            return "PreviewMedia(media=" + this.media + ')'
        }
    }

    /**
     * Same shape as `RemoveSelectedMedia`, but it is a separate type. Its `equals` checks `other
     * !is PreviewImage`, so it never equals a `PreviewVideo` or `PreviewMedia` that holds the same
     * media.
     */
    class PreviewImage(media: MediaResource) : DreaminaAlbumIntent() {
        companion object {
            @JvmStatic
            var patchRedirect: ChangeQuickRedirect? = null
        }

        lateinit var media: MediaResource
            private set

        /**
         * The redirect receives the media and this instance. If the patch handles the call,
         * `media` stays unset, and later reads throw.
         */
        init {
            val proxy: PatchProxyResult? =
                patchRedirect?.let { PatchProxy.a(media, this, it, false, 25518) }
            if (proxy?.a != true) {
                this.media = media
            }
        }

        override fun equals(other: Any?): Boolean {
            val proxy: PatchProxyResult? =
                patchRedirect?.let { PatchProxy.a(other, this, it, false, 25517) }
            if (proxy?.a == true) {
                return proxy.e
            }
            if (this === other) return true
            if (other !is PreviewImage) return false
            return this.media == other.media
        }

        override fun hashCode(): Int {
            val proxy =
            patchRedirect?.let { PatchProxy.a(this, it, false, 25515) }
            if (proxy?.a == true) {
                return proxy.g
            }
            return this.media.hashCode()
        }

        override fun toString(): String {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25519) }
            if (proxy?.a == true) {
                return proxy.b as String
            }
            return "PreviewImage(media=" + this.media + ')'
        }
    }

    /**
     * Mirrors `PreviewImage` field for field. The distinct type is what lets a receiver tell the
     * two requests apart, because the payload alone would be identical.
     */
    class PreviewVideo(media: MediaResource) : DreaminaAlbumIntent() {
        companion object {
            @JvmStatic
            var patchRedirect: ChangeQuickRedirect? = null
        }

        lateinit var media: MediaResource
            private set

        init {
            val proxy: PatchProxyResult? =
                patchRedirect?.let { PatchProxy.a(media, this, it, false, 25527) }
            if (proxy?.a != true) {
                this.media = media
            }
        }

        override fun equals(other: Any?): Boolean {
            val proxy: PatchProxyResult? =
                patchRedirect?.let { PatchProxy.a(other, this, it, false, 25526) }
            if (proxy?.a == true) {
                return proxy.e
            }
            if (this === other) return true
            if (other !is PreviewVideo) return false
            // Type check first, then media equality, so equal media wrapped in different intent
            // types still compare unequal.
            return this.media == other.media
        }

        override fun hashCode(): Int {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25525) }
            if (proxy?.a == true) {
                return proxy.g
            }
            return this.media.hashCode()
        }

        override fun toString(): String {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25528) }
            if (proxy?.a == true) {
                return proxy.b as String
            }
            return "PreviewVideo(media=" + this.media + ')'
        }
    }

    /**
     * Identifies a product only by its string id, not by an `AlbumSelectedProduct` object;
     * equality and hashing follow the id's contents.
     */
    class RemoveSelectedProduct(id: String) : DreaminaAlbumIntent() {
        companion object {
            @JvmStatic
            var patchRedirect: ChangeQuickRedirect? = null
        }

        lateinit var id: String
            private set

        init {
            val proxy: PatchProxyResult? =
                patchRedirect?.let { PatchProxy.a(id, this, it, false, 25538) }
            if (proxy?.a != true) {
                this.id = id
            }
        }

        override fun equals(other: Any?): Boolean {
            val proxy: PatchProxyResult? =
                patchRedirect?.let { PatchProxy.a(other, this, it, false, 25537) }
            if (proxy?.a == true) {
                return proxy.e
            }
            if (this === other) return true
            if (other !is RemoveSelectedProduct) return false
            return !(this.id != other.id)
        }

        override fun hashCode(): Int {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25535) }
            if (proxy?.a == true) {
                return proxy.g
            }
            // `String.hashCode` is content based, so equal ids always hash alike, matching the
            // `equals` above.
            return this.id.hashCode()
        }

        override fun toString(): String {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25539) }
            if (proxy?.a == true) {
                return proxy.b as String
            }
            return "RemoveSelectedProduct(id=" + this.id + ')'
        }
    }

    /**
     * Carries the `AlbumDataSource` to switch to. Equality and hash rest on that type's own
     * `equals` and `hashCode`.
     */
    class SetCurrentPageType(pageType: AlbumDataSource) : DreaminaAlbumIntent() {
        companion object {
            @JvmStatic
            var patchRedirect: ChangeQuickRedirect? = null
        }

        lateinit var pageType: AlbumDataSource
            private set

        init {
            val proxy: PatchProxyResult? =
                patchRedirect?.let { PatchProxy.a(pageType, this, it, false, 25560) }
            if (proxy?.a != true) {
                this.pageType = pageType
            }
        }

        /**
         * Compares directly, with no redirect lookup, unlike this type's `hashCode` and
         * `toString`.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SetCurrentPageType) return false
            return this.pageType == other.pageType
        }

        override fun hashCode(): Int {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25559) }
            if (proxy?.a == true) {
                return proxy.g
            }
            return this.pageType.hashCode()
        }

        override fun toString(): String {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25561) }
            if (proxy?.a == true) {
                return proxy.b as String
            }
            return "SetCurrentPageType(pageType=" + this.pageType + ')'
        }
    }

    /**
     * The default for `topTabsHidden` refers to the earlier parameter. `SetLibraryExpanded(true)`
     * therefore carries `topTabsHidden` true and `SetLibraryExpanded(false)` carries false, unless
     * the second argument is given explicitly.
     */
    class SetLibraryExpanded(expanded: Boolean, topTabsHidden: Boolean = expanded) : DreaminaAlbumIntent() {
        companion object {
            @JvmStatic
            var patchRedirect: ChangeQuickRedirect? = null
        }

        var expanded: Boolean = false
            private set
        var topTabsHidden: Boolean = false
            private set

        init {
            val proxy: PatchProxyResult? =
                patchRedirect?.let { PatchProxy.a(expanded, topTabsHidden, this, it, false, 25568) }
            if (proxy?.a != true) {
                this.expanded = expanded
                this.topTabsHidden = topTabsHidden
            }
        }

        /**
         * Both flags take part, so `SetLibraryExpanded(true)` equals `SetLibraryExpanded(true,
         * true)` but not `SetLibraryExpanded(true, false)`.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SetLibraryExpanded) return false
            if (this.expanded != other.expanded) return false
            return this.topTabsHidden == other.topTabsHidden
        }

        /**
         * This has no redirect lookup. The four flag combinations hash to distinct values: (true,
         * true) 32, (true, false) 31, (false, true) 1, (false, false) 0.
         */
        override fun hashCode(): Int {
            return ((if (this.expanded) 1 else 0) * 31) + (if (topTabsHidden) 1 else 0)
        }

        override fun toString(): String {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25567) }
            if (proxy?.a == true) {
                return proxy.b as String
            }
            return "SetLibraryExpanded(expanded=" + this.expanded + ", topTabsHidden=" + this.topTabsHidden + ')'
        }
    }

    /**
     * Carries one media item plus three flags that all default to false. `UpdateMediaSelect(m)` is
     * therefore equal to `UpdateMediaSelect(m, false, false, false)`.
     */
    class UpdateMediaSelect(
        media: MediaResource,
        commit: Boolean = false,
        single: Boolean = false,
        allowSingleRemove: Boolean = false
    ) : DreaminaAlbumIntent() {
        companion object {
            @JvmStatic
            var patchRedirect: ChangeQuickRedirect? = null
        }

        lateinit var media: MediaResource
            private set
        var commit: Boolean = false
            private set
        var single: Boolean = false
            private set
        var allowSingleRemove: Boolean = false
            private set

        /**
         * The redirect receives all four arguments before the instance. All fields are copied
         * together, or none are when the patch handles the call.
         */
        init {
            val proxy: PatchProxyResult? = patchRedirect?.let {
                PatchProxy.a(media, commit, single, allowSingleRemove, this, it, false, 25588)
            }
            if (proxy?.a != true) {
                this.media = media
                this.commit = commit
                this.single = single
                this.allowSingleRemove = allowSingleRemove
            }
        }

        override fun equals(other: Any?): Boolean {
            val proxy: PatchProxyResult? =
                patchRedirect?.let { PatchProxy.a(other, this, it, false, 25586) }
            if (proxy?.a == true) {
                return proxy.e
            }
            if (this === other) return true
            if (other !is UpdateMediaSelect) return false
            if (this.media != other.media) return false
            if (this.commit != other.commit) return false
            if (this.single != other.single) return false
            // Every flag takes part in equality, so the same media with a different `commit`,
            // `single` or `allowSingleRemove` value is a different intent.
            return this.allowSingleRemove == other.allowSingleRemove
        }

        override fun hashCode(): Int {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25585) }
            if (proxy?.a == true) {
                return proxy.g
            }
            // Each flag counts as 1 or 0 and is folded with multiplier 31 after the media hash.
            // For example, a media hash of 10 with `commit` true, `single` false and
            // `allowSingleRemove` true gives ((10*31+1)*31+0)*31+1 = 298872.
            return (((((this.media.hashCode() * 31) + (if (this.commit) 1 else 0)) * 31) + (if (this.single) 1 else 0)) * 31) + (if (this.allowSingleRemove) 1 else 0)
        }

        override fun toString(): String {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25589) }
            if (proxy?.a == true) {
                return proxy.b as String
            }
            return "UpdateMediaSelect(media=" + this.media + ", commit=" + this.commit + ", single=" + this.single + ", allowSingleRemove=" + this.allowSingleRemove + ')'
        }
    }

    /**
     * Carries a pair of `Int`s. The type itself does not say what the two positions mean, so the
     * receiver defines it.
     */
    class UpdateRecycleViewY(y: Pair<Int, Int>) : DreaminaAlbumIntent() {
        companion object {
            @JvmStatic
            var patchRedirect: ChangeQuickRedirect? = null
        }

        lateinit var y: Pair<Int, Int>
            private set

        init {
            val proxy: PatchProxyResult? =
                patchRedirect?.let { PatchProxy.a(y, this, it, false, 25599) }
            if (proxy?.a != true) {
                this.y = y
            }
        }

        override fun equals(other: Any?): Boolean {
            val proxy: PatchProxyResult? =
                patchRedirect?.let { PatchProxy.a(other, this, it, false, 25597) }
            if (proxy?.a == true) {
                return proxy.e
            }
            if (this === other) return true
            if (other !is UpdateRecycleViewY) return false
            // `Pair` is a data class, so this compares both components by value; `Pair(0, 120)`
            // equals another `Pair(0, 120)`.
            return this.y == other.y
        }

        override fun hashCode(): Int {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25596) }
            if (proxy?.a == true) {
                return proxy.g
            }
            // `Pair`'s data-class hash folds its components with 31. For example, `Pair(3, 5)`
            // gives 3*31+5 = 98.
            return this.y.hashCode()
        }

        override fun toString(): String {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25598) }
            if (proxy?.a == true) {
                return proxy.b as String
            }
            return "UpdateRecycleViewY(y=" + this.y + ')'
        }
    }

    /**
     * Carries a list of categories tagged with the data source it belongs to, so one intent type
     * serves every source.
     */
    class UpdateCategories(type: AlbumDataSource, categories: List<MediaCategory>) : DreaminaAlbumIntent() {
        companion object {
            @JvmStatic
            var patchRedirect: ChangeQuickRedirect? = null
        }

        lateinit var type: AlbumDataSource
            private set
        lateinit var categories: List<MediaCategory>
            private set

        init {
            val proxy: PatchProxyResult? =
                patchRedirect?.let { PatchProxy.a(type, categories, this, it, false, 25580) }
            if (proxy?.a != true) {
                this.type = type
                this.categories = categories
            }
        }

        override fun equals(other: Any?): Boolean {
            val proxy: PatchProxyResult? =
                patchRedirect?.let { PatchProxy.a(other, this, it, false, 25583) }
            if (proxy?.a == true) {
                return proxy.e
            }
            if (this === other) return true
            if (other !is UpdateCategories) return false
            if (this.type != other.type) return false
            // The source must match before the lists are compared. Lists compare element by
            // element in order, so the same categories reordered are unequal.
            return !(this.categories != other.categories)
        }

        override fun hashCode(): Int {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25582) }
            if (proxy?.a == true) {
                return proxy.g
            }
            // For example, with a type hash of 4 and a list hash of 9: 4*31+9 = 133.
            return (this.type.hashCode() * 31) + this.categories.hashCode()
        }

        override fun toString(): String {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25584) }
            if (proxy?.a == true) {
                return proxy.b as String
            }
            return "UpdateCategories(type=" + this.type + ", categories=" + this.categories + ')'
        }
    }

    /**
     * Carries a single on/off flag. `equals` and `hashCode` here compare the raw field with no
     * redirect lookup.
     */
    class SetMultiChooseEnable(enable: Boolean) : DreaminaAlbumIntent() {
        companion object {
            @JvmStatic
            var patchRedirect: ChangeQuickRedirect? = null
        }

        var enable: Boolean = false
            private set

        init {
            val proxy: PatchProxyResult? =
                patchRedirect?.let { PatchProxy.a(enable, this, it, false, 25570) }
            if (proxy?.a != true) {
                this.enable = enable
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SetMultiChooseEnable) return false
            return this.enable == other.enable
        }

        override fun hashCode(): Int {
            // There are only two possible values, 1 and 0, one per flag state, which matches
            // `equals` exactly.
            return if (this.enable) 1 else 0
        }

        override fun toString(): String {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25571) }
            if (proxy?.a == true) {
                return proxy.b as String
            }
            return "SetMultiChooseEnable(enable=" + this.enable + ')'
        }
    }

    /**
     * Carries a whole media list at once, unlike `UpdateMediaSelect`, which carries a single item
     * with flags.
     */
    class UpdateMediaSelectList(mediaList: List<MediaResource>) : DreaminaAlbumIntent() {
        companion object {
            @JvmStatic
            var patchRedirect: ChangeQuickRedirect? = null
        }

        lateinit var mediaList: List<MediaResource>
            private set

        init {
            val proxy: PatchProxyResult? =
                patchRedirect?.let { PatchProxy.a(mediaList, this, it, false, 25594) }
            if (proxy?.a != true) {
                this.mediaList = mediaList
            }
        }

        override fun equals(other: Any?): Boolean {
            val proxy: PatchProxyResult? =
                patchRedirect?.let { PatchProxy.a(other, this, it, false, 25591) }
            if (proxy?.a == true) {
                return proxy.e
            }
            if (this === other) return true
            if (other !is UpdateMediaSelectList) return false
            // List equality is ordered and element-wise, using each `MediaResource`'s `equals`. An
            // empty list equals any other empty list.
            return this.mediaList == other.mediaList
        }

        override fun hashCode(): Int {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25590) }
            if (proxy?.a == true) {
                return proxy.g
            }
            // The `List` hash contract starts from 1 and folds each element with 31, so an empty
            // list hashes to 1.
            return this.mediaList.hashCode()
        }

        override fun toString(): String {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25593) }
            if (proxy?.a == true) {
                return proxy.b as String
            }
            return "UpdateMediaSelectList(mediaList=" + this.mediaList + ')'
        }
    }

    /**
     * Carries a visibility flag and a height in one intent, so both always arrive together.
     */
    class SetBottomContainerState(visible: Boolean, height: Int) : DreaminaAlbumIntent() {
        companion object {
            @JvmStatic
            var patchRedirect: ChangeQuickRedirect? = null
        }

        var visible: Boolean = false
            private set
        var height: Int = 0
            private set

        init {
            val proxy: PatchProxyResult? =
                patchRedirect?.let { PatchProxy.a(visible, height, this, it, false, 25550) }
            if (proxy?.a != true) {
                this.visible = visible
                this.height = height
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SetBottomContainerState) return false
            if (this.visible != other.visible) return false
            // `equals` compares both fields with no redirect lookup, while `hashCode` and
            // `toString` below still consult the redirect.
            return this.height == other.height
        }

        override fun hashCode(): Int {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25547) }
            if (proxy?.a == true) {
                return proxy.g
            }
            // Hashes can collide across different states. For example, (true, 300) gives 31+300 =
            // 331, and (false, 331) also gives 331; `equals` still tells them apart.
            return ((if (this.visible) 1 else 0) * 31) + this.height
        }

        override fun toString(): String {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25548) }
            if (proxy?.a == true) {
                return proxy.b as String
            }
            return "SetBottomContainerState(visible=" + this.visible + ", height=" + this.height + ')'
        }
    }

    /**
     * Carries the full list of selected products. Equality depends on list order and on
     * `AlbumSelectedProduct.equals`.
     */
    class SetSelectedProducts(products: List<AlbumSelectedProduct>) : DreaminaAlbumIntent() {
        companion object {
            @JvmStatic
            var patchRedirect: ChangeQuickRedirect? = null
        }

        lateinit var products: List<AlbumSelectedProduct>
            private set

        init {
            val proxy: PatchProxyResult? =
                patchRedirect?.let { PatchProxy.a(products, this, it, false, 25579) }
            if (proxy?.a != true) {
                this.products = products
            }
        }

        override fun equals(other: Any?): Boolean {
            val proxy: PatchProxyResult? =
                patchRedirect?.let { PatchProxy.a(other, this, it, false, 25577) }
            if (proxy?.a == true) {
                return proxy.e
            }
            if (this === other) return true
            if (other !is SetSelectedProducts) return false
            return this.products == other.products
        }

        override fun hashCode(): Int {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25576) }
            if (proxy?.a == true) {
                return proxy.g
            }
            return this.products.hashCode()
        }

        override fun toString(): String {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25578) }
            if (proxy?.a == true) {
                return proxy.b as String
            }
            return "SetSelectedProducts(products=" + this.products + ')'
        }
    }

    /**
     * Carries one boolean. Equality and hash read the field directly, without the redirect.
     */
    class SetProductConfirmationPending(pending: Boolean) : DreaminaAlbumIntent() {
        companion object {
            @JvmStatic
            var patchRedirect: ChangeQuickRedirect? = null
        }

        var pending: Boolean = false
            private set

        init {
            val proxy: PatchProxyResult? =
                patchRedirect?.let { PatchProxy.a(pending, this, it, false, 25572) }
            if (proxy?.a != true) {
                this.pending = pending
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SetProductConfirmationPending) return false
            return this.pending == other.pending
        }

        override fun hashCode(): Int {
            // Gives 1 for pending and 0 otherwise, the same two-bucket scheme as the other
            // single-flag intents here.
            return if (this.pending) 1 else 0
        }

        override fun toString(): String {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25573) }
            if (proxy?.a == true) {
                return proxy.b as String
            }
            return "SetProductConfirmationPending(pending=" + this.pending + ')'
        }
    }

    /**
     * Pairs a data source with one category from it. Both parts must match for two intents to be
     * equal.
     */
    class SetCategory(type: AlbumDataSource, category: MediaCategory) : DreaminaAlbumIntent() {
        companion object {
            @JvmStatic
            var patchRedirect: ChangeQuickRedirect? = null
        }

        lateinit var type: AlbumDataSource
            private set
        lateinit var category: MediaCategory
            private set

        init {
            val proxy: PatchProxyResult? =
                patchRedirect?.let { PatchProxy.a(type, category, this, it, false, 25555) }
            if (proxy?.a != true) {
                this.type = type
                this.category = category
            }
        }

        override fun equals(other: Any?): Boolean {
            val proxy: PatchProxyResult? =
                patchRedirect?.let { PatchProxy.a(other, this, it, false, 25552) }
            if (proxy?.a == true) {
                return proxy.e
            }
            if (this === other) return true
            if (other !is SetCategory) return false
            if (this.type != other.type) return false
            return !(this.category != other.category)
        }

        override fun hashCode(): Int {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25551) }
            if (proxy?.a == true) {
                return proxy.g
            }
            // For example, with a type hash of 2 and a category hash of 5: 2*31+5 = 67.
            return (this.type.hashCode() * 31) + this.category.hashCode()
        }

        override fun toString(): String {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25554) }
            if (proxy?.a == true) {
                return proxy.b as String
            }
            return "SetCategory(type=" + this.type + ", category=" + this.category + ')'
        }
    }

    /**
     * Carries one visibility flag. `equals` and `hashCode` use the raw field, and only
     * construction and `toString` go through the redirect.
     */
    class SetCategoryVisible(visible: Boolean) : DreaminaAlbumIntent() {
        companion object {
            @JvmStatic
            var patchRedirect: ChangeQuickRedirect? = null
        }

        var visible: Boolean = false
            private set

        init {
            val proxy: PatchProxyResult? =
                patchRedirect?.let { PatchProxy.a(visible, this, it, false, 25556) }
            if (proxy?.a != true) {
                this.visible = visible
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SetCategoryVisible) return false
            return this.visible == other.visible
        }

        override fun hashCode(): Int {
            return if (this.visible) 1 else 0
        }

        override fun toString(): String {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25557) }
            if (proxy?.a == true) {
                return proxy.b as String
            }
            return "SetCategoryVisible(visible=" + this.visible + ')'
        }
    }

    /**
     * Same single-flag shape as `SetCategoryVisible`, but a separate type, so equal flags in the
     * two types never compare equal.
     */
    class SetLatestUsedVisible(visible: Boolean) : DreaminaAlbumIntent() {
        companion object {
            @JvmStatic
            var patchRedirect: ChangeQuickRedirect? = null
        }

        var visible: Boolean = false
            private set

        init {
            val proxy: PatchProxyResult? =
                patchRedirect?.let { PatchProxy.a(visible, this, it, false, 25564) }
            if (proxy?.a != true) {
                this.visible = visible
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SetLatestUsedVisible) return false
            return this.visible == other.visible
        }

        override fun hashCode(): Int {
            return if (this.visible) 1 else 0
        }

        override fun toString(): String {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25565) }
            if (proxy?.a == true) {
                return proxy.b as String
            }
            return "SetLatestUsedVisible(visible=" + this.visible + ')'
        }
    }

    /**
     * Carries one boolean; the property shares the class's name.
     */
    class CanSliding(canSliding: Boolean) : DreaminaAlbumIntent() {
        companion object {
            @JvmStatic
            var patchRedirect: ChangeQuickRedirect? = null
        }

        var canSliding: Boolean = false
            private set

        init {
            val proxy: PatchProxyResult? =
                patchRedirect?.let { PatchProxy.a(canSliding, this, it, false, 25492) }
            // If the redirect handles construction, `canSliding` keeps its false default, which is
            // indistinguishable from an explicit false in `equals`, `hashCode` and `toString`.
            if (proxy?.a != true) {
                this.canSliding = canSliding
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CanSliding) return false
            return this.canSliding == other.canSliding
        }

        override fun hashCode(): Int {
            return if (this.canSliding) 1 else 0
        }

        override fun toString(): String {
            val proxy =
                patchRedirect?.let { PatchProxy.a(this, it, false, 25493) }
            if (proxy?.a == true) {
                return proxy.b as String
            }
            return "CanSliding(canSliding=" + this.canSliding + ')'
        }
    }
}
