/*
 * Lists scene identifiers as enum constants, each paired with a lowercase snake_case string. The
 * enum is built so that toString returns that string rather than the constant name.
 */
package com.mimenix.performance.fluency

import com.bytedance.hotfix.base.ChangeQuickRedirect

enum class FpsSceneDef(private val sceneName: String) {
    CLOUD_DRAFT_RECYCLERVIEW("cloud_draft_recyclerview"),
    FEED_BASE_PAGE_RECYCLERVIEW("feed_base_page_recyclerview"),
    EDIT_SEGMENT_DRAG_COMPLETE("edit_segment_drag_complete"),
    EDIT_SEGMENT_SCROLL_SEEKING("edit_segment_scroll_seeking"),
    EDIT_PLAY_PAUSE("edit_play_pause"),
    EDIT_VIDEO_DRAG_MOVE("edit_video_drag_move"),
    EDIT_STICKER_DRAG_MOVE("edit_sticker_drag_move"),
    FEED_VIDEO_PREVIEW_PLAY_PAUSE("feed_video_preview_play_pause"),
    FEED_VIDEO_SCROLL_NEXT("feed_video_scroll_next"),
    OPEN_TEMPLATE_PREVIEW("open_template_preview"),
    FIRST_OPEN_CUT_SAME_TAB("first_open_cut_same_tab"),
    CUT_SAME_VIDEO_PLAYER("cut_same_video_player"),
    /**
     * The scene string is just lynx, not lynx_list, so any code that compares toString output must
     * use lynx.
     */
    LYNX_LIST("lynx"),
    CUT_SAME_PREVIEW("cut_same_preview"),
    CUT_SAME_VIDEO_DRAG_MOVE("cut_same_video_drag_move"),
    CUT_SAME_STICKER_DRAG_MOVE("cut_same_sticker_drag_move"),
    CUT_SAME_SEEK("cut_same_seek"),
    CUT_SAME_FIRST_FRAME_LOAD("cut_same_first_frame_load"),
    /**
     * The string adds video_ to the constant's name, giving cut_same_video_slot_scroll.
     */
    CUT_SAME_SLOT_SCROLL("cut_same_video_slot_scroll"),
    MULTI_CUT_SAME_PREVIEW("multi_cut_same_preview"),
    MULTI_TEMPLATE_SELECT("multi_template_select"),
    GALLERY_LOCAL_LIST("gallery_local_list"),
    MATERIAL_LIBRARY_PANEL("material_library_panel");

    /**
     * Returns the scene string instead of the enum name, so string templates give edit_play_pause
     * rather than EDIT_PLAY_PAUSE; name and valueOf still use the constant names.
     */
    override fun toString(): String {
        return sceneName
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
