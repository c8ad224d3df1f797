/*
 * Holds one portrait story feed item's UI state as an immutable MviUiState snapshot. Every
 * constructor field has a default, so an empty state needs no arguments, and changes are made by
 * copying. The body properties are read-only getters that forward to stored fields. They always
 * match their backing value and are left out of equals, hashCode and copy.
 */
package com.bytedance.dreamina.storyimpl.portrait

import android.graphics.Color
import androidx.lifecycle.Lifecycle
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.storyimpl.model.FeedInitParams
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.portrait.anchor.StoryFeedAnchorUiModel
import com.bytedance.pippit.profileapi.model.ProfileRelationState
import com.mimenix.ui.mvi.MviUiState

/**
 * Defaults keep content visible and downloadable, use a black theme colour, start the lifecycle at
 * INITIALIZED and set every counter to zero.
 */
data class StoryFeedState(
    val initPrams: FeedInitParams? = null,
    val isSelected: Boolean = false,
    val data: InspirationItem? = null,
    val anchor: StoryFeedAnchorUiModel? = null,
    val landscapeEntryVisible: Boolean = false,
    val selfFollowAuthor: Boolean = false,
    val authorFollowsSelf: Boolean = false,
    val authorRelationState: ProfileRelationState? = null,
    val hasFavorited: Boolean = false,
    val favoritedCount: Long = 0,
    val challengeCount: Long = 0,
    val theaterCommentCount: Long = 0,
    val sharedCount: Long = 0,
    val immersive: Boolean = false,
    val lifecycleState: Lifecycle.State = Lifecycle.State.INITIALIZED,
    val markDelete: Boolean = false,
    val feedsDescIsExpand: Boolean = false,
    val landscapeIsInteractive: Boolean = false,
    val isShowingDialog: Boolean = false,
    val isKeyboardVisible: Boolean = false,
    val contentVisible: Boolean = true,
    val downloadable: Boolean = true,
    val themeColor: Int = Color.BLACK,
    val challengeState: Boolean = false,
    val lastShareChannel: String? = null,
    val actionByKeyboard: Boolean = false,
    val isStartPlay: Boolean = false,
    val isKeyboardToolbarSelected: Boolean = false,
    val isOpeningChallenge: Boolean = false,
    // the branch the keyboard toolbar goes on with when it is selected
    val selectedBranchInfo: StoryFeed? = null
) : MviUiState {
    /** [data], [initPrams] and [isSelected] under the names other readers use. */
    val inspirationItem: InspirationItem?
        get() = data

    /**
     * This is a second alias of data, so inspirationItem and currentItem always return the same
     * object.
     */
    val currentItem: InspirationItem?
        get() = data

    val initParams: FeedInitParams?
        get() = initPrams

    val selected: Boolean
        get() = isSelected

    /** [hasFavorited], [favoritedCount] and [sharedCount] under the names the operation bars read. */
    val isLike: Boolean
        get() = hasFavorited

    /**
     * This duplicates isLike, and both read hasFavorited.
     */
    val isLiked: Boolean
        get() = hasFavorited

    val likeCount: Long
        get() = favoritedCount

    val shareCount: Long
        get() = sharedCount

    /**
     * Reads theaterCommentCount; challengeCount stays separate and has no alias.
     */
    val commentCount: Long
        get() = theaterCommentCount

    /** [isShowingDialog] and [isKeyboardVisible] under the names the delegates read. */
    val showingDialog: Boolean
        get() = isShowingDialog

    /**
     * The aliases have no setters, so changing a value means copying with the stored name, such as
     * isKeyboardVisible.
     */
    val keyboardVisible: Boolean
        get() = isKeyboardVisible
}
