package com.bytedance.ralmedor.viewmodel

import com.bytedance.dreamina.storyimpl.model.StoryPlayInfo
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ui.mvi.MviUiIntent

/**
 * Intents sent to the video player's MVI pipeline. Every subclass keeps a value-based equals and
 * hashCode over its fields, so two intents built from the same arguments compare equal. Each
 * class, subclasses included, has its own changeQuickRedirect, so a patch installed on the base
 * class does not reach the subclasses.
 */
sealed class VideoPlayerIntent : MviUiIntent {
    companion object {
        // Set by the hotfix framework when a patch replaces methods of this class
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * This runs before any subclass init block. The proxy result is thrown away here, so a patch
     * on this constructor can only add work; it can never stop the subclass from assigning its
     * fields.
     */
    init {
        val redirect = VideoPlayerIntent.changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 18756)
        }
    }

    class PlayerType(editorPlayerId: Int?) : VideoPlayerIntent() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        var editorPlayerId: Int? = null
            private set

        init {
            val redirect = PlayerType.changeQuickRedirect
            // This is the pattern every subclass init follows. When a redirect is set and its
            // result reports the call as handled (a == true), the argument is never stored and
            // editorPlayerId stays null.
            if (redirect == null || !PatchProxy.a(editorPlayerId, this, redirect, false, 18692).a) {
                this.editorPlayerId = editorPlayerId
            }
        }

        /**
         * When the redirect handles the call, its e field becomes the result and the field
         * comparison below never runs. hashCode makes its own separate proxy call and reads g, so
         * a patch that changes equality must change hashing to match.
         */
        override fun equals(other: Any?): Boolean {
            val redirect = PlayerType.changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 18694)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is PlayerType) return false
            if (editorPlayerId != other.editorPlayerId) return false
            return true
        }

        override fun hashCode(): Int {
            val redirect = PlayerType.changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 18693)
                if (result.a) {
                    return result.g
                }
            }
            // Null hashes to 0, and so does an id of 0. The two collide in hash but are still
            // unequal.
            return editorPlayerId?.hashCode() ?: 0
        }

        override fun toString(): String {
            val redirect = PlayerType.changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 18696)
                if (result.a) {
                    // result.b is cast without a check, so a patched toString must return a String
                    // or a ClassCastException is thrown.
                    return (result.b as String)
                }
            }
            return "PlayerType(editorPlayerId=$editorPlayerId)"
        }
    }

    class UpdateEditorId(editorId: Int?) : VideoPlayerIntent() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        var editorId: Int? = null
            private set

        init {
            val redirect = UpdateEditorId.changeQuickRedirect
            if (redirect == null || !PatchProxy.a(editorId, this, redirect, false, 18720).a) {
                this.editorId = editorId
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = UpdateEditorId.changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 18722)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is UpdateEditorId) return false
            if (editorId != other.editorId) return false
            return true
        }

        override fun hashCode(): Int {
            val redirect = UpdateEditorId.changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 18721)
                if (result.a) {
                    return result.g
                }
            }
            return editorId?.hashCode() ?: 0
        }

        override fun toString(): String {
            val redirect = UpdateEditorId.changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 18723)
                if (result.a) {
                    return (result.b as String)
                }
            }
            return "UpdateEditorId(editorId=$editorId)"
        }
    }

    /**
     * toPrepared is private, so callers can observe it only through equals, hashCode and toString.
     */
    class PrepareVideoInfo(toPrepared: Boolean) : VideoPlayerIntent() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        private var toPrepared: Boolean = false

        init {
            val redirect = PrepareVideoInfo.changeQuickRedirect
            // If the redirect handles construction, toPrepared keeps false, even when the no-arg
            // constructor asked for true.
            if (redirect == null || !PatchProxy.a(toPrepared, this, redirect, false, 18697).a) {
                this.toPrepared = toPrepared
            }
        }

        /**
         * The no-arg form means toPrepared = true. The primary init, with its own redirect check,
         * runs first. The result of this second proxy call is discarded, so it cannot undo that
         * assignment.
         */
        constructor() : this(true) {
            val redirect = PrepareVideoInfo.changeQuickRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 18699)
            }
        }

        /**
         * Unlike toString, equals and hashCode have no redirect here. They always compare and hash
         * the field directly, even while a patch is installed.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PrepareVideoInfo) return false
            return toPrepared == other.toPrepared
        }

        /**
         * This mirrors equals: true hashes to 1 and false to 0, so equal instances always hash
         * alike.
         */
        override fun hashCode(): Int = if (toPrepared) 1 else 0
        override fun toString(): String {
            val redirect = PrepareVideoInfo.changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 18698)
                if (result.a) {
                    return result.b as String
                }
            }
            return "PrepareVideoInfo(toPrepared=$toPrepared)"
        }

    }

    class ShowVideoTitle(show: Boolean) : VideoPlayerIntent() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        var show: Boolean = false
            private set

        init {
            val redirect = ShowVideoTitle.changeQuickRedirect
            if (redirect == null || !PatchProxy.a(show, this, redirect, false, 18701).a) {
                this.show = show
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowVideoTitle) return false
            return show == other.show
        }

        override fun hashCode(): Int = if (show) 1 else 0
        override fun toString(): String {
            val redirect = ShowVideoTitle.changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 18702)
                if (result.a) {
                    return result.b as String
                }
            }
            return "ShowVideoTitle(show=$show)"
        }

    }

    class SwitchMute(name: String) : VideoPlayerIntent() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * name is lateinit. If the redirect handles construction, name is never assigned, and
         * equals, hashCode and toString throw UninitializedPropertyAccessException when they read
         * it.
         */
        private lateinit var name: String

        init {
            val redirect = SwitchMute.changeQuickRedirect
            if (redirect == null || !PatchProxy.a(name, this, redirect, false, 18706).a) {
                this.name = name
            }
        }

        /**
         * The no-arg form uses the class name as the value. Every instance built this way compares
         * equal to the others and shares one hash code.
         */
        constructor() : this("SwitchMute") {
            val redirect = SwitchMute.changeQuickRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 18709)
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = SwitchMute.changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 18705)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is SwitchMute) return false
            if (name != other.name) return false
            return true
        }

        override fun hashCode(): Int {
            val redirect = SwitchMute.changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 18704)
                if (result.a) {
                    return result.g
                }
            }
            return name.hashCode()
        }

        override fun toString(): String {
            val redirect = SwitchMute.changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 18707)
                if (result.a) {
                    return (result.b as String)
                }
            }
            return "SwitchMute(name=$name)"
        }
    }

    class SwitchPlay(name: String) : VideoPlayerIntent() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * The lateinit rule from SwitchMute applies here: a handled construction leaves name
         * unset, and reading it throws.
         */
        private lateinit var name: String

        init {
            val redirect = SwitchPlay.changeQuickRedirect
            if (redirect == null || !PatchProxy.a(name, this, redirect, false, 18712).a) {
                this.name = name
            }
        }

        /**
         * The no-arg form uses "SwitchPlay" as the value, so all such instances are equal to each
         * other.
         */
        constructor() : this("SwitchPlay") {
            val redirect = SwitchPlay.changeQuickRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 18715)
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = SwitchPlay.changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 18711)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is SwitchPlay) return false
            if (name != other.name) return false
            return true
        }

        override fun hashCode(): Int {
            val redirect = SwitchPlay.changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 18710)
                if (result.a) {
                    return result.g
                }
            }
            return name.hashCode()
        }

        override fun toString(): String {
            val redirect = SwitchPlay.changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 18713)
                if (result.a) {
                    return (result.b as String)
                }
            }
            return "SwitchPlay(name=$name)"
        }
    }

    class UpdateDisplayMode(displayMode: Int) : VideoPlayerIntent() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        var displayMode: Int = 0
            private set

        init {
            val redirect = UpdateDisplayMode.changeQuickRedirect
            if (redirect == null || !PatchProxy.a(displayMode, this, redirect, false, 18717).a) {
                this.displayMode = displayMode
            }
        }

        /**
         * equals has no redirect and compares the raw Int, while hashCode can be patched. A patch
         * on hashCode alone must still give equal modes equal hashes.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdateDisplayMode) return false
            return displayMode == other.displayMode
        }

        override fun hashCode(): Int {
            val redirect = UpdateDisplayMode.changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 18716)
                if (result.a) {
                    return result.g
                }
            }
            // The mode is its own hash. For example, mode 2 hashes to 2.
            return displayMode
        }

        override fun toString(): String {
            val redirect = UpdateDisplayMode.changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 18718)
                if (result.a) {
                    return result.b as String
                }
            }
            return "UpdateDisplayMode(displayMode=$displayMode)"
        }

    }

    class UpdatePlayInfo(playInfo: StoryPlayInfo?) : VideoPlayerIntent() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        var playInfo: StoryPlayInfo? = null
            private set

        init {
            val redirect = UpdatePlayInfo.changeQuickRedirect
            if (redirect == null || !PatchProxy.a(playInfo, this, redirect, false, 18729).a) {
                this.playInfo = playInfo
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = UpdatePlayInfo.changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 18726)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is UpdatePlayInfo) return false
            if (playInfo != other.playInfo) return false
            return true
        }

        override fun hashCode(): Int {
            val redirect = UpdatePlayInfo.changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 18725)
                if (result.a) {
                    return result.g
                }
            }
            // A null play info hashes to 0. Equality of non-null values is decided by
            // StoryPlayInfo's own equals and hashCode.
            return playInfo?.hashCode() ?: 0
        }

        override fun toString(): String {
            val redirect = UpdatePlayInfo.changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 18728)
                if (result.a) {
                    return (result.b as String)
                }
            }
            return "UpdatePlayInfo(playInfo=$playInfo)"
        }
    }

    class UpdatePlayerLoading(loading: Boolean) : VideoPlayerIntent() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        var loading: Boolean = false
            private set

        init {
            val redirect = UpdatePlayerLoading.changeQuickRedirect
            if (redirect == null || !PatchProxy.a(loading, this, redirect, false, 18730).a) {
                this.loading = loading
            }
        }

        /**
         * This has no redirect, so it always compares the loading flag directly.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdatePlayerLoading) return false
            return loading == other.loading
        }

        override fun hashCode(): Int = if (loading) 1 else 0
        override fun toString(): String {
            val redirect = UpdatePlayerLoading.changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 18732)
                if (result.a) {
                    return result.b as String
                }
            }
            return "UpdatePlayerLoading(loading=$loading)"
        }

    }

    class UpdatePlayingInfo(playing: Boolean, byUser: Boolean, currentTime: Long) :
            VideoPlayerIntent() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        var playing: Boolean = false
            private set
        var byUser: Boolean = false
            private set
        /**
         * currentTime is private but still takes part in equality and hashing. Two updates that
         * differ only in time are not equal.
         */
        private var currentTime: Long = 0L

        init {
            val redirect = UpdatePlayingInfo.changeQuickRedirect
            // The booleans go to the proxy as bytes (1 for true, 0 for false) and currentTime goes
            // in boxed, all in one array in constructor-parameter order. A patch that reads the
            // array must expect that order and those types.
            if (redirect == null || !PatchProxy.a(
                            arrayOf<Any>(
                                    if (playing) 1.toByte() else 0.toByte(),
                                    if (byUser) 1.toByte() else 0.toByte(),
                                    currentTime
                            ),
                            this,
                            redirect,
                            false,
                            18736
                    ).a
            ) {
                this.playing = playing
                this.byUser = byUser
                this.currentTime = currentTime
            }
        }

        /**
         * There is no redirect here, so a patched hashCode must stay consistent with this
         * unpatched field comparison.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdatePlayingInfo) return false
            if (playing != other.playing) return false
            if (byUser != other.byUser) return false
            if (currentTime != other.currentTime) return false
            return true
        }

        override fun hashCode(): Int {
            val redirect = UpdatePlayingInfo.changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 18733)
                if (result.a) {
                    return result.g
                }
            }
            // Worked example: playing=true, byUser=false, currentTime=5 gives 1, then 31*1+0 = 31,
            // then 31*31+5 = 966. Large times make the Int arithmetic wrap silently.
            var result = if (playing) 1 else 0
            result = 31 * result + (if (byUser) 1 else 0)
            result = 31 * result + currentTime.hashCode()
            return result
        }

        override fun toString(): String {
            val redirect = UpdatePlayingInfo.changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 18735)
                if (result.a) {
                    return result.b as String
                }
            }
            return "UpdatePlayingInfo(playing=$playing, byUser=$byUser, currentTime=$currentTime)"
        }

    }

    class UpdatePlayingState(state: PlayerState) : VideoPlayerIntent() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * state is lateinit. If the redirect handles construction it stays unset, and equals,
         * hashCode and toString throw when they read it.
         */
        lateinit var state: PlayerState
            private set

        init {
            val redirect = UpdatePlayingState.changeQuickRedirect
            if (redirect == null || !PatchProxy.a(state, this, redirect, false, 18737).a) {
                this.state = state
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = UpdatePlayingState.changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 18740)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is UpdatePlayingState) return false
            if (state != other.state) return false
            return true
        }

        override fun hashCode(): Int {
            val redirect = UpdatePlayingState.changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 18739)
                if (result.a) {
                    return result.g
                }
            }
            return state.hashCode()
        }

        override fun toString(): String {
            val redirect = UpdatePlayingState.changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 18741)
                if (result.a) {
                    return (result.b as String)
                }
            }
            return "UpdatePlayingState(state=$state)"
        }
    }

    class UpdateProgress(progress: Long) : VideoPlayerIntent() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        var progress: Long = 0L
            private set

        init {
            val redirect = UpdateProgress.changeQuickRedirect
            if (redirect == null || !PatchProxy.a(progress, this, redirect, false, 18744).a) {
                this.progress = progress
            }
        }

        /**
         * This has no redirect and compares the Long directly. progress.hashCode() below folds the
         * high and low 32 bits, so equal values always hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdateProgress) return false
            return progress == other.progress
        }

        override fun hashCode(): Int {
            val redirect = UpdateProgress.changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 18742)
                if (result.a) {
                    return result.g
                }
            }
            return progress.hashCode()
        }

        override fun toString(): String {
            val redirect = UpdateProgress.changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 18745)
                if (result.a) {
                    return result.b as String
                }
            }
            return "UpdateProgress(progress=$progress)"
        }

    }

    class UpdateVideoInfo(
        videoUrl: String,
        coverUrl: String,
        width: Int,
        height: Int
    ) : VideoPlayerIntent() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Both URLs are lateinit. If the redirect handles construction, none of the four fields is
         * set. width and height stay 0, and any read of a URL throws
         * UninitializedPropertyAccessException.
         */
        lateinit var videoUrl: String
            private set
        lateinit var coverUrl: String
            private set
        var width: Int = 0
            private set
        var height: Int = 0
            private set

        init {
            val redirect = UpdateVideoInfo.changeQuickRedirect
            // All four arguments go to the proxy in one call, so construction is either fully
            // handled by the patch or fully done below. It is never partly done.
            if (redirect == null ||
                    !PatchProxy.a(videoUrl, coverUrl, width, height, this, redirect, false, 18750).a
            ) {
                this.videoUrl = videoUrl
                this.coverUrl = coverUrl
                this.width = width
                this.height = height
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = UpdateVideoInfo.changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 18747)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is UpdateVideoInfo) return false
            if (videoUrl != other.videoUrl) return false
            if (coverUrl != other.coverUrl) return false
            if (width != other.width) return false
            if (height != other.height) return false
            return true
        }

        override fun hashCode(): Int {
            val redirect = UpdateVideoInfo.changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 18746)
                if (result.a) {
                    return result.g
                }
            }
            // The hash is ((videoUrl * 31 + coverUrl) * 31 + width) * 31 + height, wrapping on
            // overflow. For example, with string hashes 1 and 2, width 3 and height 4, the steps
            // give 1, then 33, then 1026, then 31810.
            var result = videoUrl.hashCode()
            result = 31 * result + coverUrl.hashCode()
            result = 31 * result + width
            result = 31 * result + height
            return result
        }

        override fun toString(): String {
            val redirect = UpdateVideoInfo.changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 18748)
                if (result.a) {
                    return (result.b as String)
                }
            }
            return "UpdateVideoInfo(videoUrl=$videoUrl, coverUrl=$coverUrl, width=$width, height=$height)"
        }
    }

    class UpdateVideoTitle(title: String) : VideoPlayerIntent() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * title is lateinit. A handled construction leaves it unset, and equals, hashCode and
         * toString then throw when they read it.
         */
        lateinit var title: String
            private set

        init {
            val redirect = UpdateVideoTitle.changeQuickRedirect
            if (redirect == null || !PatchProxy.a(title, this, redirect, false, 18753).a) {
                this.title = title
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = UpdateVideoTitle.changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 18752)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is UpdateVideoTitle) return false
            if (title != other.title) return false
            return true
        }

        override fun hashCode(): Int {
            val redirect = UpdateVideoTitle.changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 18751)
                if (result.a) {
                    return result.g
                }
            }
            return title.hashCode()
        }

        override fun toString(): String {
            val redirect = UpdateVideoTitle.changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 18755)
                if (result.a) {
                    return (result.b as String)
                }
            }
            return "UpdateVideoTitle(title=$title)"
        }
    }

    /** The player has drawn its first frame. */
    class StartRender : VideoPlayerIntent() {
        override fun equals(other: Any?): Boolean = other is StartRender

        override fun hashCode(): Int = 0

        override fun toString(): String = "StartRender()"
    }
}
