/*
 * Defines the closed set of intents for the library screen as a sealed hierarchy. Intents without
 * data are singleton objects. Intents that carry data (a card, media, ids, names, a query, a
 * scroll position or search text) are classes with value-based equals, hashCode and toString.
 * Building any intent runs the outer init, and most subtypes add their own init. Each of these
 * blocks, and most of the equality, hash and string methods, first reads a static patchRedirect
 * field; when that field is non-null, the code calls PatchProxy and may return the proxy's value
 * instead of running the local body. With every patchRedirect left null, each intent behaves as a
 * plain value whose fields cannot be changed from outside.
 */
package com.bytedance.dreamina.albumimpl.library

import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * All subtypes are nested here, so a when over LibraryIntent can be exhaustive, and adding a
 * subtype makes every such when handle it. The object subtypes don't override equals, so they
 * match by identity, which works because each is a single instance.
 */
sealed class LibraryIntent {

    /**
     * Runs before the init of any subtype, so building a subtype consults this outer companion's
     * patchRedirect first and the subtype's own field second. The proxy result is not checked
     * here, so construction continues whatever the proxy reports.
     */
    init {
        // patchRedirect is a mutable var, so it is read once into a local. The null check and the
        // proxy call then see the same value, and a smart cast on the field itself would not
        // compile.
        val cachePatch = patchRedirect
        if (cachePatch != null) {
            PatchProxy.a(this, cachePatch, false, 22078)
        }
    }

    /**
     * This intent carries no data. Its own patchRedirect is separate from the outer companion's.
     * An object's init runs once, on first access, so this field must be set before that first
     * access for the init to be redirected.
     */
    object MoreFolders : LibraryIntent() {

        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        /**
         * Runs after the outer init, because the superclass constructor runs first, and runs only
         * once for the lifetime of the object.
         */
        init {
            val cachePatch = patchRedirect
            if (cachePatch != null) {
                PatchProxy.a(this, cachePatch, false, 22011)
            }
        }
    }

    /**
     * This intent carries no data and is redirected only through its own patchRedirect and the
     * outer one, in the same way as MoreFolders.
     */
    object CloseFolders : LibraryIntent() {

        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        init {
            val cachePatch = patchRedirect
            if (cachePatch != null) {
                PatchProxy.a(this, cachePatch, false, 21991)
            }
        }
    }

    /**
     * This intent carries no data. It is a separate singleton from CloseFolders, so the two never
     * compare equal.
     */
    object OpenFolders : LibraryIntent() {

        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        init {
            val cachePatch = patchRedirect
            if (cachePatch != null) {
                PatchProxy.a(this, cachePatch, false, 22018)
            }
        }
    }

    /**
     * Carries a LibraryCard. Equality and hash delegate to LibraryCard's own equals and hashCode,
     * so two Open intents match exactly when their cards match.
     */
    class Open constructor(card: LibraryCard) : LibraryIntent() {

        /**
         * Assigned only in init. If the proxy reports that it handled construction, the field
         * stays unassigned, and reading it, or calling an equals, hashCode or toString that
         * reaches it, throws UninitializedPropertyAccessException.
         */
        lateinit var card: LibraryCard
            private set

        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        init {
            val cachePatch = Open.patchRedirect
            // The || short-circuits: with no redirect, the proxy is never called and the card is
            // stored. With a redirect, the assignment is skipped only when the result's a flag is
            // true.
            if (cachePatch == null || !PatchProxy.a(card, this, cachePatch, false, 22016).a) {
                this.card = card
            }
        }

        /**
         * When the proxy result's a flag is true, the method returns the result's boolean e.
         * Otherwise it checks identity first, then type, then card equality.
         */
        override fun equals(other: Any?): Boolean {
            val cachePatch = Open.patchRedirect
            if (cachePatch != null) {
                val proxRet = PatchProxy.a(other, this, cachePatch, false, 22013)
                if (proxRet.a) {
                    return proxRet.e
                }
            }
            if (this === other) return true
            if (other !is Open) return false
            if (card != other.card) return false
            return true
        }

        /**
         * Returns the proxy's int g when the proxy handles the call. Otherwise it returns the
         * card's hash, so equal cards give equal hashes and the equals/hashCode contract holds.
         */
        override fun hashCode(): Int {
            val cachePatch = Open.patchRedirect
            if (cachePatch != null) {
                val proxRet = PatchProxy.a(this, cachePatch, false, 22012)
                if (proxRet.a) {
                    return proxRet.g
                }
            }
            return card.hashCode()
        }

        /**
         * The proxy's b is cast to String, so a non-String value there throws ClassCastException.
         * Without a proxy, the text embeds the card's own toString.
         */
        override fun toString(): String {
            val cachePatch = Open.patchRedirect
            if (cachePatch != null) {
                val proxy = PatchProxy.a(this, cachePatch, false, 22015)
                if (proxy.a) {
                    return proxy.b as String
                }
            }
            return "Open(card=$card)"
        }
    }

    /**
     * Carries a MediaResource in the same way that Open carries a card. An Open and an OpenReview
     * never compare equal, because each equals checks its own type.
     */
    class OpenReview constructor(media: MediaResource) : LibraryIntent() {

        /**
         * Left unassigned if the proxy handles construction, and later reads then throw, just as
         * with Open.card.
         */
        lateinit var media: MediaResource
            private set

        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        init {
            val cachePatch = OpenReview.patchRedirect
            if (cachePatch == null || !PatchProxy.a(media, this, cachePatch, false, 22022).a) {
                this.media = media
            }
        }

        /**
         * Compares media with MediaResource's equals, after the proxy short-circuit and the
         * identity check.
         */
        override fun equals(other: Any?): Boolean {
            val cachePatch = OpenReview.patchRedirect
            if (cachePatch != null) {
                val proxRet = PatchProxy.a(other, this, cachePatch, false, 22021)
                if (proxRet.a) {
                    return proxRet.e
                }
            }
            if (this === other) return true
            if (other !is OpenReview) return false
            if (media != other.media) return false
            return true
        }

        override fun hashCode(): Int {
            val cachePatch = OpenReview.patchRedirect
            if (cachePatch != null) {
                val proxRet = PatchProxy.a(this, cachePatch, false, 22020)
                if (proxRet.a) {
                    return proxRet.g
                }
            }
            return media.hashCode()
        }

        override fun toString(): String {
            val cachePatch = OpenReview.patchRedirect
            if (cachePatch != null) {
                val proxy = PatchProxy.a(this, cachePatch, false, 22023)
                if (proxy.a) {
                    return proxy.b as String
                }
            }
            return "OpenReview(media=$media)"
        }
    }

    /**
     * Carries two ints, index and offset. Both start at 0 and the init overwrites them, so if the
     * proxy handles construction they read as 0 rather than throwing.
     */
    class Position constructor(index: Int, offset: Int) : LibraryIntent() {

        var index: Int = 0
            private set

        var offset: Int = 0
            private set

        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        init {
            val cachePatch = Position.patchRedirect
            // This proxy overload takes both ints plus the receiver, and the two assignments run
            // together or not at all.
            if (cachePatch == null || !PatchProxy.a(index, offset, this, cachePatch, false, 22024).a) {
                this.index = index
                this.offset = offset
            }
        }

        /**
         * Unlike most equals methods here, this one never consults patchRedirect. It compares
         * index first and then offset.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Position) return false
            if (index != other.index) return false
            if (offset != other.offset) return false
            return true
        }

        override fun hashCode(): Int {
            val cachePatch = Position.patchRedirect
            if (cachePatch != null) {
                val proxRet = PatchProxy.a(this, cachePatch, false, 22025)
                if (proxRet.a) {
                    return proxRet.g
                }
            }
            // For index 2 and offset 5, the hash is 2*31+5 = 67. The pairs (0,31) and (1,0) both
            // hash to 31, and equals still tells them apart. Int arithmetic wraps on overflow, so
            // large indexes can give negative hashes.
            return (index * 31) + offset
        }

        override fun toString(): String {
            val cachePatch = Position.patchRedirect
            if (cachePatch != null) {
                val proxy = PatchProxy.a(this, cachePatch, false, 22026)
                if (proxy.a) {
                    return proxy.b as String
                }
            }
            return "Position(index=$index, offset=$offset)"
        }
    }

    /**
     * Wraps a LibraryQuery. Equality and hash delegate to LibraryQuery's own implementations.
     */
    class Query constructor(value: LibraryQuery) : LibraryIntent() {

        /**
         * The backticks only quote the identifier. The property is called value from both Kotlin
         * and Java callers.
         */
        lateinit var `value`: LibraryQuery
            private set

        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        init {
            val cachePatch = Query.patchRedirect
            // If the proxy reports that it handled construction, value stays unassigned and later
            // reads throw.
            if (cachePatch == null || !PatchProxy.a(value, this, cachePatch, false, 22030).a) {
                this.`value` = value
            }
        }

        override fun equals(other: Any?): Boolean {
            val cachePatch = Query.patchRedirect
            if (cachePatch != null) {
                val proxRet = PatchProxy.a(other, this, cachePatch, false, 22029)
                if (proxRet.a) {
                    return proxRet.e
                }
            }
            if (this === other) return true
            if (other !is Query) return false
            if (value != other.value) return false
            return true
        }

        override fun hashCode(): Int {
            val cachePatch = Query.patchRedirect
            if (cachePatch != null) {
                val proxRet = PatchProxy.a(this, cachePatch, false, 22028)
                if (proxRet.a) {
                    return proxRet.g
                }
            }
            return `value`.hashCode()
        }

        override fun toString(): String {
            val cachePatch = Query.patchRedirect
            if (cachePatch != null) {
                val proxy = PatchProxy.a(this, cachePatch, false, 22031)
                if (proxy.a) {
                    return proxy.b as String
                }
            }
            return "Query(value=$value)"
        }
    }

    /**
     * This intent carries no data. Its init consults only its own patchRedirect, after the outer
     * one.
     */
    object Refresh : LibraryIntent() {

        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        init {
            val cachePatch = patchRedirect
            if (cachePatch != null) {
                PatchProxy.a(this, cachePatch, false, 22034)
            }
        }
    }

    /**
     * Identifies its target by a String id. Equality compares string content, so two Delete
     * intents built from equal id strings are equal even when they are different instances.
     */
    class Delete constructor(id: String) : LibraryIntent() {

        lateinit var id: String
            private set

        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        init {
            val cachePatch = Delete.patchRedirect
            // If the proxy handles construction, id stays unassigned and later reads throw.
            if (cachePatch == null || !PatchProxy.a(id, this, cachePatch, false, 22000).a) {
                this.id = id
            }
        }

        override fun equals(other: Any?): Boolean {
            val cachePatch = Delete.patchRedirect
            if (cachePatch != null) {
                val proxRet = PatchProxy.a(other, this, cachePatch, false, 21998)
                if (proxRet.a) {
                    return proxRet.e
                }
            }
            if (this === other) return true
            if (other !is Delete) return false
            if (id != other.id) return false
            return true
        }

        override fun hashCode(): Int {
            val cachePatch = Delete.patchRedirect
            if (cachePatch != null) {
                val proxRet = PatchProxy.a(this, cachePatch, false, 21997)
                if (proxRet.a) {
                    return proxRet.g
                }
            }
            // The hash uses String.hashCode, so it is stable for equal ids across instances.
            return id.hashCode()
        }

        override fun toString(): String {
            val cachePatch = Delete.patchRedirect
            if (cachePatch != null) {
                val proxy = PatchProxy.a(this, cachePatch, false, 22001)
                if (proxy.a) {
                    return proxy.b as String
                }
            }
            return "Delete(id=$id)"
        }
    }

    /**
     * Unlike the other intents that carry data, this class has no init block of its own, so only
     * the outer init consults a redirect during construction.
     */
    class BeginAdd protected constructor() : LibraryIntent() {

        /**
         * Initialized to null and not set by the constructor, so with no proxy in play every
         * instance reports a null folder.
         */
        val folder: LibraryCard? = null

        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        override fun equals(other: Any?): Boolean {
            val cachePatch = BeginAdd.patchRedirect
            if (cachePatch != null) {
                val proxRet = PatchProxy.a(other, this, cachePatch, false, 21983)
                if (proxRet.a) {
                    return proxRet.e
                }
            }
            if (this === other) return true
            if (other !is BeginAdd) return false
            // Compares folders with ==, which treats two nulls as equal.
            if (folder != other.folder) return false
            return true
        }

        override fun hashCode(): Int {
            val cachePatch = BeginAdd.patchRedirect
            if (cachePatch != null) {
                val proxRet = PatchProxy.a(this, cachePatch, false, 21981)
                if (proxRet.a) {
                    return proxRet.g
                }
            }
            // A null folder hashes to 0 through the elvis branch, which agrees with equals
            // treating two null folders as equal.
            return folder?.hashCode() ?: 0
        }

        override fun toString(): String {
            val cachePatch = BeginAdd.patchRedirect
            if (cachePatch != null) {
                val proxy = PatchProxy.a(this, cachePatch, false, 21984)
                if (proxy.a) {
                    return proxy.b as String
                }
            }
            return "BeginAdd(folder=$folder)"
        }
    }

    /**
     * Carries a String name. Equality is on string content, and the hash is the name's String
     * hash.
     */
    class Create constructor(name: String) : LibraryIntent() {

        lateinit var name: String
            private set

        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        init {
            val cachePatch = Create.patchRedirect
            // If the proxy handles construction, name stays unassigned and later reads throw.
            if (cachePatch == null || !PatchProxy.a(name, this, cachePatch, false, 21994).a) {
                this.name = name
            }
        }

        override fun equals(other: Any?): Boolean {
            val cachePatch = Create.patchRedirect
            if (cachePatch != null) {
                val proxRet = PatchProxy.a(other, this, cachePatch, false, 21993)
                if (proxRet.a) {
                    return proxRet.e
                }
            }
            if (this === other) return true
            if (other !is Create) return false
            if (name != other.name) return false
            return true
        }

        override fun hashCode(): Int {
            val cachePatch = Create.patchRedirect
            if (cachePatch != null) {
                val proxRet = PatchProxy.a(this, cachePatch, false, 21992)
                if (proxRet.a) {
                    return proxRet.g
                }
            }
            return name.hashCode()
        }

        override fun toString(): String {
            val cachePatch = Create.patchRedirect
            if (cachePatch != null) {
                val proxy = PatchProxy.a(this, cachePatch, false, 21995)
                if (proxy.a) {
                    return proxy.b as String
                }
            }
            return "Create(name=$name)"
        }
    }

    /**
     * Carries an id and a name. Equals checks id first and then name, and returns false at the
     * first mismatch.
     */
    class Rename constructor(id: String, name: String) : LibraryIntent() {

        lateinit var id: String
            private set

        lateinit var name: String
            private set

        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        init {
            val cachePatch = Rename.patchRedirect
            // Both strings go to the proxy in one call, so either both fields are assigned or
            // neither is.
            if (cachePatch == null || !PatchProxy.a(id, name, this, cachePatch, false, 22043).a) {
                this.id = id
                this.name = name
            }
        }

        override fun equals(other: Any?): Boolean {
            val cachePatch = Rename.patchRedirect
            if (cachePatch != null) {
                val proxRet = PatchProxy.a(other, this, cachePatch, false, 22040)
                if (proxRet.a) {
                    return proxRet.e
                }
            }
            if (this === other) return true
            if (other !is Rename) return false
            if (id != other.id) return false
            if (name != other.name) return false
            return true
        }

        override fun hashCode(): Int {
            val cachePatch = Rename.patchRedirect
            if (cachePatch != null) {
                val proxRet = PatchProxy.a(this, cachePatch, false, 22039)
                if (proxRet.a) {
                    return proxRet.g
                }
            }
            // The hash is id's hash times 31 plus name's hash. If id hashes to 2 and name hashes
            // to 7, the result is 69. Swapping the two strings generally changes the hash, and
            // equals still separates the swapped pair.
            return (id.hashCode() * 31) + name.hashCode()
        }

        override fun toString(): String {
            val cachePatch = Rename.patchRedirect
            if (cachePatch != null) {
                val proxy = PatchProxy.a(this, cachePatch, false, 22042)
                if (proxy.a) {
                    return proxy.b as String
                }
            }
            return "Rename(id=$id, name=$name)"
        }
    }

    /**
     * Carries one MediaResource. It is not equal to an OpenReview or SyncSelection built from the
     * same media, because each equals checks its own type.
     */
    class Select constructor(media: MediaResource) : LibraryIntent() {

        lateinit var media: MediaResource
            private set

        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        init {
            val cachePatch = Select.patchRedirect
            // If the proxy handles construction, media stays unassigned and later reads throw.
            if (cachePatch == null || !PatchProxy.a(media, this, cachePatch, false, 22062).a) {
                this.media = media
            }
        }

        override fun equals(other: Any?): Boolean {
            val cachePatch = Select.patchRedirect
            if (cachePatch != null) {
                val proxRet = PatchProxy.a(other, this, cachePatch, false, 22061)
                if (proxRet.a) {
                    return proxRet.e
                }
            }
            if (this === other) return true
            if (other !is Select) return false
            if (media != other.media) return false
            return true
        }

        override fun hashCode(): Int {
            val cachePatch = Select.patchRedirect
            if (cachePatch != null) {
                val proxRet = PatchProxy.a(this, cachePatch, false, 22060)
                if (proxRet.a) {
                    return proxRet.g
                }
            }
            return media.hashCode()
        }

        override fun toString(): String {
            val cachePatch = Select.patchRedirect
            if (cachePatch != null) {
                val proxy = PatchProxy.a(this, cachePatch, false, 22063)
                if (proxy.a) {
                    return proxy.b as String
                }
            }
            return "Select(media=$media)"
        }
    }

    /**
     * Carries a list of MediaResource. List equality is element by element and in order, so the
     * same media in another order is a different intent. Two empty lists are equal.
     */
    class SyncSelection constructor(media: List<MediaResource>) : LibraryIntent() {

        lateinit var media: List<MediaResource>
            private set

        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        init {
            val cachePatch = SyncSelection.patchRedirect
            if (cachePatch == null || !PatchProxy.a(media, this, cachePatch, false, 22072).a) {
                // The list reference is stored as given and no copy is made here.
                this.media = media
            }
        }

        override fun equals(other: Any?): Boolean {
            val cachePatch = SyncSelection.patchRedirect
            if (cachePatch != null) {
                val proxRet = PatchProxy.a(other, this, cachePatch, false, 22070)
                if (proxRet.a) {
                    return proxRet.e
                }
            }
            if (this === other) return true
            if (other !is SyncSelection) return false
            if (media != other.media) return false
            return true
        }

        override fun hashCode(): Int {
            val cachePatch = SyncSelection.patchRedirect
            if (cachePatch != null) {
                val proxRet = PatchProxy.a(this, cachePatch, false, 22069)
                if (proxRet.a) {
                    return proxRet.g
                }
            }
            // The list's hash depends on its elements and their order, in line with List.equals.
            return media.hashCode()
        }

        override fun toString(): String {
            val cachePatch = SyncSelection.patchRedirect
            if (cachePatch != null) {
                val proxy = PatchProxy.a(this, cachePatch, false, 22071)
                if (proxy.a) {
                    return proxy.b as String
                }
            }
            return "SyncSelection(media=$media)"
        }
    }

    /**
     * Carries one Boolean. It defaults to false, so if the proxy handles construction, active
     * reads as false rather than throwing.
     */
    class SelectMode constructor(active: Boolean) : LibraryIntent() {

        var active: Boolean = false
            private set

        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        init {
            val cachePatch = SelectMode.patchRedirect
            if (cachePatch == null || !PatchProxy.a(active, this, cachePatch, false, 22065).a) {
                this.active = active
            }
        }

        /**
         * Never consults patchRedirect. Two SelectMode intents are equal exactly when their flags
         * match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SelectMode) return false
            if (active != other.active) return false
            return true
        }

        /**
         * Never consults patchRedirect. True hashes to 1 and false to 0, which agrees with equals.
         */
        override fun hashCode(): Int {
            return if (active) 1 else 0
        }

        override fun toString(): String {
            val cachePatch = SelectMode.patchRedirect
            if (cachePatch != null) {
                val proxy = PatchProxy.a(this, cachePatch, false, 22066)
                if (proxy.a) {
                    return proxy.b as String
                }
            }
            return "SelectMode(active=$active)"
        }
    }

    /**
     * Carries a String id, with the same equality, hash and string rules as Delete. A Target and a
     * Delete with the same id are still unequal, because the types differ.
     */
    class Target constructor(id: String) : LibraryIntent() {

        lateinit var id: String
            private set

        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        init {
            val cachePatch = Target.patchRedirect
            // If the proxy handles construction, id stays unassigned and later reads throw.
            if (cachePatch == null || !PatchProxy.a(id, this, cachePatch, false, 22076).a) {
                this.id = id
            }
        }

        override fun equals(other: Any?): Boolean {
            val cachePatch = Target.patchRedirect
            if (cachePatch != null) {
                val proxRet = PatchProxy.a(other, this, cachePatch, false, 22075)
                if (proxRet.a) {
                    return proxRet.e
                }
            }
            if (this === other) return true
            if (other !is Target) return false
            if (id != other.id) return false
            return true
        }

        override fun hashCode(): Int {
            val cachePatch = Target.patchRedirect
            if (cachePatch != null) {
                val proxRet = PatchProxy.a(this, cachePatch, false, 22074)
                if (proxRet.a) {
                    return proxRet.g
                }
            }
            return id.hashCode()
        }

        override fun toString(): String {
            val cachePatch = Target.patchRedirect
            if (cachePatch != null) {
                val proxy = PatchProxy.a(this, cachePatch, false, 22077)
                if (proxy.a) {
                    return proxy.b as String
                }
            }
            return "Target(id=$id)"
        }
    }

    /**
     * Carries a set of ids and a flag. Set equality ignores order, so {a,b} and {b,a} with the
     * same flag are equal.
     */
    class ReviewVisibility constructor(ids: Set<String>, active: Boolean) : LibraryIntent() {

        var active: Boolean = false
            private set

        lateinit var ids: Set<String>
            private set

        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        init {
            val cachePatch = ReviewVisibility.patchRedirect
            // This proxy overload takes the set, the flag and the receiver. If the proxy reports
            // that it handled construction, ids stays unassigned and active stays false.
            if (cachePatch == null || !PatchProxy.a(ids, active, this, cachePatch, false, 22050).a) {
                this.ids = ids
                this.active = active
            }
        }

        override fun equals(other: Any?): Boolean {
            val cachePatch = ReviewVisibility.patchRedirect
            if (cachePatch != null) {
                val proxRet = PatchProxy.a(other, this, cachePatch, false, 22053)
                if (proxRet.a) {
                    return proxRet.e
                }
            }
            if (this === other) return true
            if (other !is ReviewVisibility) return false
            // Checks ids first, so the flag is compared only when the sets match.
            if (ids != other.ids) return false
            if (active != other.active) return false
            return true
        }

        override fun hashCode(): Int {
            val cachePatch = ReviewVisibility.patchRedirect
            if (cachePatch != null) {
                val proxRet = PatchProxy.a(this, cachePatch, false, 22052)
                if (proxRet.a) {
                    return proxRet.g
                }
            }
            // If ids hashes to 3 and active is true, the result is 3*31+1 = 94. With active false
            // it would be 93.
            return (ids.hashCode() * 31) + (if (active) 1 else 0)
        }

        override fun toString(): String {
            val cachePatch = ReviewVisibility.patchRedirect
            if (cachePatch != null) {
                val proxy = PatchProxy.a(this, cachePatch, false, 22054)
                if (proxy.a) {
                    return proxy.b as String
                }
            }
            return "ReviewVisibility(ids=$ids, active=$active)"
        }
    }

    /**
     * composing and immediate default to false, so Search(v) equals Search(v, false, false).
     */
    class Search constructor(`value`: String, composing: Boolean = false, immediate: Boolean = false) : LibraryIntent() {

        /**
         * Private, with no getter, yet it still takes part in equals, hashCode and toString. Two
         * searches with the same text therefore differ when only their composing flags differ.
         */
        private var composing: Boolean = false

        var immediate: Boolean = false
            private set

        lateinit var `value`: String
            private set

        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        init {
            val cachePatch = Search.patchRedirect
            // All three arguments and the receiver go to the proxy in one call. If the proxy
            // reports that it handled construction, value stays unassigned and both flags stay
            // false.
            if (cachePatch == null || !PatchProxy.a(value, composing, immediate, this, cachePatch, false, 22059).a) {
                this.`value` = value
                this.composing = composing
                this.immediate = immediate
            }
        }

        override fun equals(other: Any?): Boolean {
            val cachePatch = Search.patchRedirect
            if (cachePatch != null) {
                val proxRet = PatchProxy.a(other, this, cachePatch, false, 22057)
                if (proxRet.a) {
                    return proxRet.e
                }
            }
            if (this === other) return true
            if (other !is Search) return false
            // Compares text, then composing, then immediate, and all three must match.
            if (value != other.value) return false
            if (composing != other.composing) return false
            if (immediate != other.immediate) return false
            return true
        }

        override fun hashCode(): Int {
            val cachePatch = Search.patchRedirect
            if (cachePatch != null) {
                val proxRet = PatchProxy.a(this, cachePatch, false, 22056)
                if (proxRet.a) {
                    return proxRet.g
                }
            }
            // Standard 31-multiplier chaining. For a value hash h, with composing true and
            // immediate false, the result is (31h+1)*31+0 = 961h+31, and Int overflow wraps.
            var result = value.hashCode()
            result = (31 * result) + (if (composing) 1 else 0)
            result = (31 * result) + (if (immediate) 1 else 0)
            return result
        }

        override fun toString(): String {
            val cachePatch = Search.patchRedirect
            if (cachePatch != null) {
                val proxy = PatchProxy.a(this, cachePatch, false, 22058)
                if (proxy.a) {
                    return proxy.b as String
                }
            }
            // The string includes the private composing flag, so logs show all three fields.
            return "Search(value=$value, composing=$composing, immediate=$immediate)"
        }
    }

    /**
     * This intent carries no data. Its init consults its own patchRedirect once, on first access
     * to the object.
     */
    object Remove : LibraryIntent() {

        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        init {
            val cachePatch = patchRedirect
            if (cachePatch != null) {
                PatchProxy.a(this, cachePatch, false, 22038)
            }
        }
    }

    /**
     * This intent carries no data. It is a separate singleton from BeginAdd and FinishAdd, which
     * are distinct types and never equal to it.
     */
    object Add : LibraryIntent() {

        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        init {
            val cachePatch = patchRedirect
            if (cachePatch != null) {
                PatchProxy.a(this, cachePatch, false, 21978)
            }
        }
    }

    /**
     * This intent carries no data. It is a separate instance from RetryFolders and RetryAction, so
     * a when must match each one on its own.
     */
    object Retry : LibraryIntent() {

        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        init {
            val cachePatch = patchRedirect
            if (cachePatch != null) {
                PatchProxy.a(this, cachePatch, false, 22045)
            }
        }
    }

    /**
     * This intent carries no data, unlike Delete, which carries an id. The two are different types
     * and never compare equal.
     */
    object DeleteMaterials : LibraryIntent() {

        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        init {
            val cachePatch = patchRedirect
            if (cachePatch != null) {
                PatchProxy.a(this, cachePatch, false, 22003)
            }
        }
    }

    /**
     * This intent carries no data and is redirected, if at all, through the outer init and then
     * its own field.
     */
    object RetryFolders : LibraryIntent() {

        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        init {
            val cachePatch = patchRedirect
            if (cachePatch != null) {
                PatchProxy.a(this, cachePatch, false, 22049)
            }
        }
    }

    /**
     * This intent carries no data. Its init runs once on first access, so setting patchRedirect
     * after that has no effect on this init.
     */
    object EnterSearch : LibraryIntent() {

        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        init {
            val cachePatch = patchRedirect
            if (cachePatch != null) {
                PatchProxy.a(this, cachePatch, false, 22005)
            }
        }
    }

    /**
     * This intent carries no data and matches by identity, because it does not override equals.
     */
    object FinishAdd : LibraryIntent() {

        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        init {
            val cachePatch = patchRedirect
            if (cachePatch != null) {
                PatchProxy.a(this, cachePatch, false, 22007)
            }
        }
    }

    /**
     * This intent carries no data. The outer init runs before this object's own init.
     */
    object Back : LibraryIntent() {

        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        init {
            val cachePatch = patchRedirect
            if (cachePatch != null) {
                PatchProxy.a(this, cachePatch, false, 21980)
            }
        }
    }

    /**
     * This intent carries no data. Each use refers to the same instance, so comparisons with ==
     * and === agree.
     */
    object LoadMore : LibraryIntent() {

        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        init {
            val cachePatch = patchRedirect
            if (cachePatch != null) {
                PatchProxy.a(this, cachePatch, false, 22009)
            }
        }
    }

    /**
     * This intent carries no data and is a separate object from Retry.
     */
    object RetryAction : LibraryIntent() {

        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        init {
            val cachePatch = patchRedirect
            if (cachePatch != null) {
                PatchProxy.a(this, cachePatch, false, 22047)
            }
        }
    }

    /**
     * This intent carries no data and matches by identity. Its toString is the default one from
     * Any, because it does not override toString.
     */
    object CancelAdd : LibraryIntent() {

        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        init {
            val cachePatch = patchRedirect
            if (cachePatch != null) {
                PatchProxy.a(this, cachePatch, false, 21987)
            }
        }
    }

    /**
     * This intent carries no data. The proxy result from its init is ignored, as it is in the
     * other object inits.
     */
    object ClearHistory : LibraryIntent() {

        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        init {
            val cachePatch = patchRedirect
            if (cachePatch != null) {
                PatchProxy.a(this, cachePatch, false, 21989)
            }
        }
    }

    /**
     * This intent carries no data and is a separate singleton from Refresh and from
     * ReviewVisibility.
     */
    object RefreshReviews : LibraryIntent() {

        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        init {
            val cachePatch = patchRedirect
            if (cachePatch != null) {
                PatchProxy.a(this, cachePatch, false, 22036)
            }
        }
    }

    /**
     * The outer init reads this field on every construction of a class intent and once for each
     * object intent. Set it before an intent is first created if that init is to be redirected.
     */
    companion object {

        // Hotfix redirect; when set, PatchProxy may take over the instrumented methods.
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }
}
