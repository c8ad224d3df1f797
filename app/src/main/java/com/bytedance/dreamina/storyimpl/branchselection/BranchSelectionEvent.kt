/*
 * Defines the closed set of events that a branch-selection flow can emit. Every event carries an
 * anchorInspirationId, and most also carry a BranchOption, a BranchOverlayMode or a Boolean flag.
 * Each subclass gives itself value semantics by hand: equals compares the exact class and each
 * constructor property, hashCode folds those properties with a multiplier of 31, and toString
 * prints them the way a Kotlin data class would. Every constructor and every one of these methods
 * first reads a nullable static ChangeQuickRedirect, and while it is null only the plain code
 * runs. When it is set, PatchProxy.a is called first, and for equals, hashCode and toString its
 * result can replace the computed value.
 */
package com.bytedance.dreamina.storyimpl.branchselection

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * Sealed, so a when over BranchSelectionEvent can cover the eight nested subclasses without an
 * else branch, and adding a subclass makes such exhaustive when expressions fail to compile until
 * they handle it.
 */
sealed class BranchSelectionEvent {

    /**
     * Runs at the start of every subclass constructor, before that subclass's own init block,
     * because the superclass is initialized first. At this point the subclass's constructor
     * properties are not yet assigned, so anything that reads them from this here would see null.
     */
    init {
        // Copied into a local val because a mutable companion var cannot be smart-cast to
        // non-null; the local also means the null check and the call use the same single read.
        val redirector = BranchSelectionEvent.redirector
        if (redirector != null) {
            // The returned value is discarded, so nothing done here can stop construction or
            // change its result.
            PatchProxy.a(this, redirector, false, 39620)
        }
    }

    /**
     * Holds the same two properties as OnOptionClicked and compares and hashes them the same way,
     * so the two classes are told apart only by type.
     */
    class OnOptionAutoClicked(
        val anchorInspirationId: String,
        val option: BranchOption,
    ) : BranchSelectionEvent() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        init {
            // Fully qualified so that the right-hand side names the companion field and not the
            // local val being declared.
            val changeQuickRedirect =
                com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionEvent.OnOptionAutoClicked.changeQuickRedirect
            if (changeQuickRedirect != null) {
                // Receives both constructor values followed by this; as in the base init, the
                // result is ignored and construction continues either way.
                PatchProxy.a(anchorInspirationId, option, this, changeQuickRedirect, false, 39586)
            }
        }

        /**
         * Equality has two paths: a hooked path that takes its answer from the PatchProxy result,
         * and the plain field-by-field comparison below.
         */
        override fun equals(other: Any?): Boolean {
            val changeQuickRedirect =
                com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionEvent.OnOptionAutoClicked.changeQuickRedirect
            if (changeQuickRedirect != null) {
                val redirectResult = PatchProxy.a(
                    other, this, changeQuickRedirect, false, 39587
                )
                // The result's e value becomes the answer only when its a is true; otherwise the
                // field checks below decide.
                if (redirectResult.a) {
                    return redirectResult.e
                }
            }
            // Identity shortcut that skips both property comparisons when the two references are
            // the same object.
            if (this === other) return true
            // Kotlin classes are final by default, so this check accepts only OnOptionAutoClicked
            // itself. Null, and any other event such as an OnOptionClicked with identical fields,
            // returns false.
            if (other !is OnOptionAutoClicked) return false
            if (anchorInspirationId != other.anchorInspirationId) return false
            // Uses BranchOption.equals, so whether two options match depends entirely on that
            // class.
            if (option != other.option) return false
            return true
        }

        /**
         * Uses exactly the properties that equals compares, so equal events always hash alike on
         * the plain path; a hash taken from the hook has to keep that agreement for events stored
         * in sets or used as map keys.
         */
        override fun hashCode(): Int {
            val changeQuickRedirect =
                com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionEvent.OnOptionAutoClicked.changeQuickRedirect
            if (changeQuickRedirect != null) {
                val redirectResult = PatchProxy.a(
                    this, changeQuickRedirect, false, 39585
                )
                if (redirectResult.a) {
                    return redirectResult.g
                }
            }
            var result = anchorInspirationId.hashCode()
            // Example: an id hash of 7 and an option hash of 3 give 31 * 7 + 3 = 220. Int
            // arithmetic wraps on overflow, and the wrapped value is still a valid hash.
            result = 31 * result + option.hashCode()
            return result
        }

        override fun toString(): String {
            val changeQuickRedirect =
                com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionEvent.OnOptionAutoClicked.changeQuickRedirect
            if (changeQuickRedirect != null) {
                val redirectResult = PatchProxy.a(
                    this, changeQuickRedirect, false, 39588
                )
                if (redirectResult.a) {
                    // The cast throws ClassCastException if the hooked result's b is not a String.
                    return redirectResult.b as String
                }
            }
            // For example, it prints OnOptionAutoClicked(anchorInspirationId=abc, option=...),
            // where option is rendered by its own toString.
            return "OnOptionAutoClicked(anchorInspirationId=$anchorInspirationId, option=$option)"
        }
    }

    /**
     * Its equality and hash follow the same rules as OnOptionAutoClicked; that class has the
     * worked hash example.
     */
    class OnOptionClicked(
        val anchorInspirationId: String,
        val option: BranchOption,
    ) : BranchSelectionEvent() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        init {
            val changeQuickRedirect =
                com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionEvent.OnOptionClicked.changeQuickRedirect
            if (changeQuickRedirect != null) {
                PatchProxy.a(anchorInspirationId, option, this, changeQuickRedirect, false, 39596)
            }
        }

        override fun equals(other: Any?): Boolean {
            val changeQuickRedirect =
                com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionEvent.OnOptionClicked.changeQuickRedirect
            if (changeQuickRedirect != null) {
                val redirectResult = PatchProxy.a(
                    other, this, changeQuickRedirect, false, 39597
                )
                if (redirectResult.a) {
                    // As in the other classes, a decides whether the hook answers and e is the
                    // Boolean it returns.
                    return redirectResult.e
                }
            }
            if (this === other) return true
            if (other !is OnOptionClicked) return false
            if (anchorInspirationId != other.anchorInspirationId) return false
            if (option != other.option) return false
            return true
        }

        override fun hashCode(): Int {
            val changeQuickRedirect =
                com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionEvent.OnOptionClicked.changeQuickRedirect
            if (changeQuickRedirect != null) {
                val redirectResult = PatchProxy.a(
                    this, changeQuickRedirect, false, 39595
                )
                if (redirectResult.a) {
                    return redirectResult.g
                }
            }
            // This is the same formula OnOptionAutoClicked uses, so an OnOptionClicked and an
            // OnOptionAutoClicked with the same id and option share a hash but are still unequal,
            // and equals alone keeps them apart in hash-based collections.
            var result = anchorInspirationId.hashCode()
            result = 31 * result + option.hashCode()
            return result
        }

        override fun toString(): String {
            val changeQuickRedirect =
                com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionEvent.OnOptionClicked.changeQuickRedirect
            if (changeQuickRedirect != null) {
                val redirectResult = PatchProxy.a(
                    this, changeQuickRedirect, false, 39599
                )
                if (redirectResult.a) {
                    return redirectResult.b as String
                }
            }
            return "OnOptionClicked(anchorInspirationId=$anchorInspirationId, option=$option)"
        }
    }

    /**
     * Adds autoSelected to the id and option, so the same id and option with different flag values
     * are distinct events.
     */
    class OnOptionChosen(
        val anchorInspirationId: String,
        val option: BranchOption,
        val autoSelected: Boolean,
    ) : BranchSelectionEvent() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        init {
            val changeQuickRedirect =
                com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionEvent.OnOptionChosen.changeQuickRedirect
            if (changeQuickRedirect != null) {
                // Passes all three constructor values before this; the result is again unused.
                PatchProxy.a(anchorInspirationId, option, autoSelected, this, changeQuickRedirect, false, 39593)
            }
        }

        override fun equals(other: Any?): Boolean {
            val changeQuickRedirect =
                com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionEvent.OnOptionChosen.changeQuickRedirect
            if (changeQuickRedirect != null) {
                val redirectResult = PatchProxy.a(
                    other, this, changeQuickRedirect, false, 39591
                )
                if (redirectResult.a) {
                    return redirectResult.e
                }
            }
            if (this === other) return true
            if (other !is OnOptionChosen) return false
            if (anchorInspirationId != other.anchorInspirationId) return false
            if (option != other.option) return false
            // Checked last, so it decides the outcome only once the id and option already match.
            if (autoSelected != other.autoSelected) return false
            return true
        }

        override fun hashCode(): Int {
            val changeQuickRedirect =
                com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionEvent.OnOptionChosen.changeQuickRedirect
            if (changeQuickRedirect != null) {
                val redirectResult = PatchProxy.a(
                    this, changeQuickRedirect, false, 39590
                )
                if (redirectResult.a) {
                    return redirectResult.g
                }
            }
            var result = anchorInspirationId.hashCode()
            result = 31 * result + option.hashCode()
            // True adds 1 and false adds 0. Continuing the earlier example, 220 becomes 31 * 220 +
            // 1 = 6821 when autoSelected is true, and 6820 when it is false.
            result = 31 * result + (if (autoSelected) 1 else 0)
            return result
        }

        override fun toString(): String {
            val changeQuickRedirect =
                com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionEvent.OnOptionChosen.changeQuickRedirect
            if (changeQuickRedirect != null) {
                val redirectResult = PatchProxy.a(
                    this, changeQuickRedirect, false, 39592
                )
                if (redirectResult.a) {
                    return redirectResult.b as String
                }
            }
            // The flag prints as true or false, for example
            // OnOptionChosen(anchorInspirationId=abc, option=..., autoSelected=true).
            return "OnOptionChosen(anchorInspirationId=$anchorInspirationId, option=$option, autoSelected=$autoSelected)"
        }
    }

    /**
     * Another event made of an id and an option, with the same equality and hash rules as
     * OnOptionAutoClicked; only its type separates it from the other option-bearing events.
     */
    class OnTailSuggestionRequested(
        val anchorInspirationId: String,
        val option: BranchOption,
    ) : BranchSelectionEvent() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        init {
            val changeQuickRedirect =
                com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionEvent.OnTailSuggestionRequested.changeQuickRedirect
            if (changeQuickRedirect != null) {
                PatchProxy.a(anchorInspirationId, option, this, changeQuickRedirect, false, 39616)
            }
        }

        override fun equals(other: Any?): Boolean {
            val changeQuickRedirect =
                com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionEvent.OnTailSuggestionRequested.changeQuickRedirect
            if (changeQuickRedirect != null) {
                val redirectResult = PatchProxy.a(
                    other, this, changeQuickRedirect, false, 39617
                )
                if (redirectResult.a) {
                    return redirectResult.e
                }
            }
            if (this === other) return true
            if (other !is OnTailSuggestionRequested) return false
            if (anchorInspirationId != other.anchorInspirationId) return false
            if (option != other.option) return false
            return true
        }

        override fun hashCode(): Int {
            val changeQuickRedirect =
                com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionEvent.OnTailSuggestionRequested.changeQuickRedirect
            if (changeQuickRedirect != null) {
                val redirectResult = PatchProxy.a(
                    this, changeQuickRedirect, false, 39615
                )
                if (redirectResult.a) {
                    return redirectResult.g
                }
            }
            var result = anchorInspirationId.hashCode()
            // Same formula as OnOptionAutoClicked, so an id hash of 7 and an option hash of 3 give
            // 220 here as well.
            result = 31 * result + option.hashCode()
            return result
        }

        override fun toString(): String {
            val changeQuickRedirect =
                com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionEvent.OnTailSuggestionRequested.changeQuickRedirect
            if (changeQuickRedirect != null) {
                val redirectResult = PatchProxy.a(
                    this, changeQuickRedirect, false, 39618
                )
                if (redirectResult.a) {
                    return redirectResult.b as String
                }
            }
            return "OnTailSuggestionRequested(anchorInspirationId=$anchorInspirationId, option=$option)"
        }
    }

    /**
     * Made of an id and an option; equals rejects every other subclass even when all the fields
     * match.
     */
    class OnSkipRequested(
        val anchorInspirationId: String,
        val option: BranchOption,
    ) : BranchSelectionEvent() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        init {
            val changeQuickRedirect =
                com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionEvent.OnSkipRequested.changeQuickRedirect
            if (changeQuickRedirect != null) {
                PatchProxy.a(anchorInspirationId, option, this, changeQuickRedirect, false, 39611)
            }
        }

        override fun equals(other: Any?): Boolean {
            val changeQuickRedirect =
                com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionEvent.OnSkipRequested.changeQuickRedirect
            if (changeQuickRedirect != null) {
                val redirectResult = PatchProxy.a(
                    other, this, changeQuickRedirect, false, 39612
                )
                if (redirectResult.a) {
                    return redirectResult.e
                }
            }
            if (this === other) return true
            // Only another OnSkipRequested can pass this check, so an OnTailSuggestionRequested
            // with the same id and option is not equal.
            if (other !is OnSkipRequested) return false
            if (anchorInspirationId != other.anchorInspirationId) return false
            if (option != other.option) return false
            return true
        }

        override fun hashCode(): Int {
            val changeQuickRedirect =
                com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionEvent.OnSkipRequested.changeQuickRedirect
            if (changeQuickRedirect != null) {
                val redirectResult = PatchProxy.a(
                    this, changeQuickRedirect, false, 39610
                )
                if (redirectResult.a) {
                    return redirectResult.g
                }
            }
            var result = anchorInspirationId.hashCode()
            result = 31 * result + option.hashCode()
            return result
        }

        override fun toString(): String {
            val changeQuickRedirect =
                com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionEvent.OnSkipRequested.changeQuickRedirect
            if (changeQuickRedirect != null) {
                val redirectResult = PatchProxy.a(
                    this, changeQuickRedirect, false, 39614
                )
                if (redirectResult.a) {
                    return redirectResult.b as String
                }
            }
            return "OnSkipRequested(anchorInspirationId=$anchorInspirationId, option=$option)"
        }
    }

    /**
     * The only event that carries a BranchOverlayMode instead of a BranchOption, so code that
     * handles it has no option to read.
     */
    class OnReplayRequested(
        val anchorInspirationId: String,
        val mode: BranchOverlayMode,
    ) : BranchSelectionEvent() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        init {
            val changeQuickRedirect =
                com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionEvent.OnReplayRequested.changeQuickRedirect
            if (changeQuickRedirect != null) {
                // Passes mode rather than an option, in the same position where the option-bearing
                // events pass their option.
                PatchProxy.a(anchorInspirationId, mode, this, changeQuickRedirect, false, 39600)
            }
        }

        override fun equals(other: Any?): Boolean {
            val changeQuickRedirect =
                com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionEvent.OnReplayRequested.changeQuickRedirect
            if (changeQuickRedirect != null) {
                val redirectResult = PatchProxy.a(
                    other, this, changeQuickRedirect, false, 39602
                )
                if (redirectResult.a) {
                    return redirectResult.e
                }
            }
            if (this === other) return true
            if (other !is OnReplayRequested) return false
            if (anchorInspirationId != other.anchorInspirationId) return false
            // The != check calls BranchOverlayMode.equals, so how modes match depends on that
            // type.
            if (mode != other.mode) return false
            return true
        }

        override fun hashCode(): Int {
            val changeQuickRedirect =
                com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionEvent.OnReplayRequested.changeQuickRedirect
            if (changeQuickRedirect != null) {
                val redirectResult = PatchProxy.a(
                    this, changeQuickRedirect, false, 39601
                )
                if (redirectResult.a) {
                    return redirectResult.g
                }
            }
            var result = anchorInspirationId.hashCode()
            // Example: an id hash of 7 and a mode hash of 5 give 31 * 7 + 5 = 222.
            result = 31 * result + mode.hashCode()
            return result
        }

        override fun toString(): String {
            val changeQuickRedirect =
                com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionEvent.OnReplayRequested.changeQuickRedirect
            if (changeQuickRedirect != null) {
                val redirectResult = PatchProxy.a(
                    this, changeQuickRedirect, false, 39604
                )
                if (redirectResult.a) {
                    return redirectResult.b as String
                }
            }
            return "OnReplayRequested(anchorInspirationId=$anchorInspirationId, mode=$mode)"
        }
    }

    /**
     * Carries no option, only the id and the playbackCompleted flag, and both take part in equals
     * and hashCode.
     */
    class OnCloseRequested(
        val anchorInspirationId: String,
        val playbackCompleted: Boolean,
    ) : BranchSelectionEvent() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        init {
            val changeQuickRedirect =
                com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionEvent.OnCloseRequested.changeQuickRedirect
            if (changeQuickRedirect != null) {
                PatchProxy.a(anchorInspirationId, playbackCompleted, this, changeQuickRedirect, false, 39584)
            }
        }

        override fun equals(other: Any?): Boolean {
            val changeQuickRedirect =
                com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionEvent.OnCloseRequested.changeQuickRedirect
            if (changeQuickRedirect != null) {
                val redirectResult = PatchProxy.a(
                    other, this, changeQuickRedirect, false, 39581
                )
                if (redirectResult.a) {
                    return redirectResult.e
                }
            }
            if (this === other) return true
            if (other !is OnCloseRequested) return false
            if (anchorInspirationId != other.anchorInspirationId) return false
            // Two close events for the same id are unequal when one has playbackCompleted true and
            // the other false.
            if (playbackCompleted != other.playbackCompleted) return false
            return true
        }

        override fun hashCode(): Int {
            val changeQuickRedirect =
                com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionEvent.OnCloseRequested.changeQuickRedirect
            if (changeQuickRedirect != null) {
                val redirectResult = PatchProxy.a(
                    this, changeQuickRedirect, false, 39580
                )
                if (redirectResult.a) {
                    return redirectResult.g
                }
            }
            var result = anchorInspirationId.hashCode()
            // Example: an id hash of 7 gives 31 * 7 + 1 = 218 when playbackCompleted is true, and
            // 217 when it is false.
            result = 31 * result + (if (playbackCompleted) 1 else 0)
            return result
        }

        override fun toString(): String {
            val changeQuickRedirect =
                com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionEvent.OnCloseRequested.changeQuickRedirect
            if (changeQuickRedirect != null) {
                val redirectResult = PatchProxy.a(
                    this, changeQuickRedirect, false, 39583
                )
                if (redirectResult.a) {
                    return redirectResult.b as String
                }
            }
            // For example, it prints OnCloseRequested(anchorInspirationId=abc,
            // playbackCompleted=true).
            return "OnCloseRequested(anchorInspirationId=$anchorInspirationId, playbackCompleted=$playbackCompleted)"
        }
    }

    /**
     * Has a single property, so its equality and hash come down to those of anchorInspirationId.
     */
    class OnSelfContinueWriteRequested(
        val anchorInspirationId: String,
    ) : BranchSelectionEvent() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        init {
            val changeQuickRedirect =
                com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionEvent.OnSelfContinueWriteRequested.changeQuickRedirect
            if (changeQuickRedirect != null) {
                // Only the one constructor value comes before this, matching the single property.
                PatchProxy.a(anchorInspirationId, this, changeQuickRedirect, false, 39608)
            }
        }

        override fun equals(other: Any?): Boolean {
            val changeQuickRedirect =
                com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionEvent.OnSelfContinueWriteRequested.changeQuickRedirect
            if (changeQuickRedirect != null) {
                val redirectResult = PatchProxy.a(
                    other, this, changeQuickRedirect, false, 39606
                )
                if (redirectResult.a) {
                    return redirectResult.e
                }
            }
            if (this === other) return true
            if (other !is OnSelfContinueWriteRequested) return false
            if (anchorInspirationId != other.anchorInspirationId) return false
            return true
        }

        override fun hashCode(): Int {
            val changeQuickRedirect =
                com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionEvent.OnSelfContinueWriteRequested.changeQuickRedirect
            if (changeQuickRedirect != null) {
                val redirectResult = PatchProxy.a(
                    this, changeQuickRedirect, false, 39605
                )
                if (redirectResult.a) {
                    return redirectResult.g
                }
            }
            // With only one property no multiplier is applied, so the hash is exactly the String
            // hash of the id; the event therefore hashes the same as the bare id string while
            // never being equal to it.
            return anchorInspirationId.hashCode()
        }

        override fun toString(): String {
            val changeQuickRedirect =
                com.bytedance.dreamina.storyimpl.branchselection.BranchSelectionEvent.OnSelfContinueWriteRequested.changeQuickRedirect
            if (changeQuickRedirect != null) {
                val redirectResult = PatchProxy.a(
                    this, changeQuickRedirect, false, 39609
                )
                if (redirectResult.a) {
                    return redirectResult.b as String
                }
            }
            // Prints only the id, for example
            // OnSelfContinueWriteRequested(anchorInspirationId=abc).
            return "OnSelfContinueWriteRequested(anchorInspirationId=$anchorInspirationId)"
        }
    }

    /**
     * In this code the base redirector is read only by the base init block; the equals, hashCode
     * and toString methods of each subclass consult that subclass's own changeQuickRedirect
     * instead.
     */
    companion object {
        /** Hotfix hook: when set, a patch may take over the instrumented call. */
        @JvmField
        var redirector: ChangeQuickRedirect? = null
    }
}
