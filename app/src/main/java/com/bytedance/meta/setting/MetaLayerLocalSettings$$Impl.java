/*
 * Backs every MetaLayerLocalSettings getter and setter with a Storage passed to the constructor,
 * using one fixed string key per setting. Each getter tries three sources in order. First, when
 * mStorage is non-null and its g call passes for the key, it returns a typed storage call: b for
 * int, d for boolean, a for String, c for long, e for a string set. Second, it asks the migration
 * list for the key; on a hit it passes the value to mStorage.a, calls mStorage.b() and returns
 * that value. Third, it returns a constant default chosen per setting. Each setter passes its
 * argument to mStorage.a with the key, then calls mStorage.b(), and makes no storage call when
 * mStorage is null.
 */
package com.bytedance.meta.setting;

import com.bytedance.news.common.settings.api.Migration;
import com.bytedance.news.common.settings.api.Storage;
import com.bytedance.news.common.settings.internal.InstanceCache;
import com.bytedance.news.common.settings.internal.InstanceCreator;
import com.bytedance.news.common.settings.internal.JsonUtil;
import com.bytedance.services.apm.api.IEnsure;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds no field per setting. Each getter rebuilds its answer from mStorage or the migration on
 * every call, so a setter never has to invalidate anything kept in this object before the next
 * read.
 */
public class MetaLayerLocalSettings$$Impl implements MetaLayerLocalSettings {
  private final ConcurrentHashMap<String, Object> mCachedSettings = new ConcurrentHashMap<>();

  /**
   * Filled once in the constructor with a single entry and never added to afterwards. Each
   * getter's loop therefore sees at most that one migration, and the first migration whose
   * contains reports the key supplies the value.
   */
  private final ArrayList<Migration> mMigrations = new ArrayList<>();

  /**
   * May be null. Every getter then skips the storage branch, and also the migration branch,
   * because its loop condition also needs non-null storage, so it falls straight through to its
   * default. Every setter then makes no storage call.
   */
  private Storage mStorage;

  private IEnsure iEnsure;

  /**
   * Factory handed to InstanceCache.a in the constructor. It can build only
   * MetaLayerLocalSettingsMigration and yields null for any other requested type.
   */
  private final InstanceCreator mInstanceCreator = new InstanceCreator() {
    @Override
    public <T> T create(Class<T> type) {
      // An identity comparison on Class objects, so only that exact class matches. A subclass or
      // interface type asked for here gets null.
      if (type == MetaLayerLocalSettingsMigration.class) {
        return (T) new MetaLayerLocalSettingsMigration();
      }
      return null;
    }
  };

  private static final Gson GSON = new Gson();

  /**
   * The Storage is kept exactly as passed, with no null check. Null is allowed and turns every
   * getter into a default lookup.
   */
  public MetaLayerLocalSettings$$Impl(Storage storage) {
    mStorage = storage;
    // Populates the migration list during construction, so the first getter call can already fall
    // back to migrated values. Building a second instance adds that instance's own single entry,
    // not a shared one.
    mMigrations.add(InstanceCache.a(MetaLayerLocalSettingsMigration.class, mInstanceCreator));
  }

  /**
   * Example: with storage whose g call fails for video_detail_scene_transform_switch, and a
   * migration that does not contain it, the loop finds nothing and the method returns -1.
   */
  @Override
  public int getUseSceneTransform() {
      // The typed b read runs only after g passes for the same key. When g fails, control moves on
      // to the migration loop rather than returning a storage value.
      if (mStorage != null && mStorage.g("video_detail_scene_transform_switch")) {
          return mStorage.b("video_detail_scene_transform_switch");
      }
      for (Migration migration : mMigrations) {
          // contains is evaluated before the storage null test. With null storage the migration is
          // still queried, but its value is never taken and the getter returns its default.
          if (migration.contains("video_detail_scene_transform_switch") && mStorage != null) {
              int value = migration.getInt("video_detail_scene_transform_switch");
              // Hands the migrated value to storage under the same key, then calls b(). The value
              // returned is the migration's own, not one read back from storage after the call.
              mStorage.a("video_detail_scene_transform_switch", value);
              mStorage.b();
              return value;
          }
      }
      return  -1;
  }

  @Override
  public void setUseSceneTransform(int value) {
      if (mStorage != null) {
          mStorage.a("video_detail_scene_transform_switch", value);
          mStorage.b();
      }
  }

  /**
   * 用于控制播放模式下是否展示 debugInfo 浮层
   */
  @Override
  public boolean getShowDebugInfoLayer() {
    // The boolean is read with d. false is the fallback, so a caller receiving false cannot tell a
    // stored false from a key found in neither source.
    if (mStorage != null && mStorage.g("show_debug_info_layer")) {
      return mStorage.d("show_debug_info_layer");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("show_debug_info_layer") && mStorage != null) {
        // Boolean values leave the migration through JsonUtil.a with the migration and key. The
        // int, long, String and set getters use typed Migration methods (getInt, getLong,
        // getString, getStringSet) instead.
        boolean value = JsonUtil.a(migration, "show_debug_info_layer");
        mStorage.a("show_debug_info_layer", value);
        mStorage.b();
        return value;
      }
    }
    return  false;
  }

  @Override
  public void setShowDebugInfoLayer(boolean show) {
    // Takes effect only with a non-null storage; with null storage the call is silently ignored
    // and later reads still return false.
    if (mStorage != null) {
      mStorage.a("show_debug_info_layer", show);
      mStorage.b();
    }
  }

  /**
   * 退出视频详情页的次数
   */
  @Override
  public int getExitVideoDetailCount() {
      // There is no increment method. To bump the count, a caller reads it, adds one and passes
      // the result to setExitVideoDetailCount; for example a read of 3 leads to storing 4. With
      // nothing stored or migrated the count starts at 0.
      if (mStorage != null && mStorage.g("exit_video_detail_count")) {
          return mStorage.b("exit_video_detail_count");
      }
      for (Migration migration : mMigrations) {
          if (migration.contains("exit_video_detail_count") && mStorage != null) {
              int value = migration.getInt("exit_video_detail_count");
              mStorage.a("exit_video_detail_count", value);
              mStorage.b();
              return value;
          }
      }
      return  0;
  }

  @Override
  public void setExitVideoDetailCount(int count) {
      // The count is passed through unchecked, so negative values are stored as given.
      if (mStorage != null) {
          mStorage.a("exit_video_detail_count", count);
          mStorage.b();
      }
  }

  @Override
  public String getLatestUserSelectedClarity() {
      // Strings come from the one-argument storage a(key). The two-argument a(key, value), used by
      // setters and the migration branch, is a different overload.
      if (mStorage != null && mStorage.g("latest_user_selected_clarity")) {
          return mStorage.a("latest_user_selected_clarity");
      }
      for (Migration migration : mMigrations) {
          if (migration.contains("latest_user_selected_clarity") && mStorage != null) {
              String value = migration.getString("latest_user_selected_clarity");
              mStorage.a("latest_user_selected_clarity", value);
              mStorage.b();
              return value;
          }
      }
      // The fallback is the empty string, not null, so callers can compare the result without a
      // null check whenever neither source matched.
      return  "";
  }

  @Override
  public void setLatestUserSelectedClarity(String value) {
      // The string is handed on unchanged; a null argument is passed to storage as null.
      if (mStorage != null) {
          mStorage.a("latest_user_selected_clarity", value);
          mStorage.b();
      }
  }

  @Override
  public boolean getFeedVideoTipIsShown() {
      // Shares its fallback of false with most boolean getters here; isDanmakuLocalEnabled is the
      // only one that falls back to true.
      if (mStorage != null && mStorage.g("feed_video_auto_play_tip")) {
          return mStorage.d("feed_video_auto_play_tip");
      }
      for (Migration migration : mMigrations) {
          if (migration.contains("feed_video_auto_play_tip") && mStorage != null) {
              boolean value = JsonUtil.a(migration, "feed_video_auto_play_tip");
              mStorage.a("feed_video_auto_play_tip", value);
              mStorage.b();
              return value;
          }
      }
      return  false;
  }

  @Override
  public Set<String> getDetailLongCardBanGids() {
      // The string set comes from storage via e, and from the migration via getStringSet.
      if (mStorage != null && mStorage.g("video_detail_long_card_ban_gid")) {
          return mStorage.e("video_detail_long_card_ban_gid");
      }
      for (Migration migration : mMigrations) {
          if (migration.contains("video_detail_long_card_ban_gid") && mStorage != null) {
              // The same Set reference from getStringSet is passed to storage and also returned to
              // the caller.
              Set<String> value = migration.getStringSet("video_detail_long_card_ban_gid");
              mStorage.a("video_detail_long_card_ban_gid", value);
              mStorage.b();
              return value;
          }
      }
      // The only getter whose fallback is null. Callers must null-check before iterating, because
      // with no stored or migrated value there is no empty set.
      return  null;
  }

  @Override
  public void setDetailLongCardBanGids(Set<String> gids) {
      // The only setter that touches mCachedSettings. It drops this key before the storage null
      // check, so the removal happens even when storage is null.
      mCachedSettings.remove("video_detail_long_card_ban_gid");
      // An early return instead of the wrapped block the other setters use; the storage calls made
      // are the same.
      if (mStorage == null) {
          return;
      }
      mStorage.a("video_detail_long_card_ban_gid", gids);
      mStorage.b();
  }

  /**
   * 选择的播放器类型
   */
  @Override
  public int getVideoPlayerType() {
    // Example: with key_text_player_type absent from storage and from the migration, the result is
    // 0.
    if (mStorage != null && mStorage.g("key_text_player_type")) {
      return mStorage.b("key_text_player_type");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("key_text_player_type") && mStorage != null) {
        int value = migration.getInt("key_text_player_type");
        mStorage.a("key_text_player_type", value);
        mStorage.b();
        return value;
      }
    }
    return  0;
  }

  @Override
  public void setVideoPlayerType(int value) {
    if (mStorage != null) {
      mStorage.a("key_text_player_type", value);
      mStorage.b();
    }
  }

  /**
   * 用户移动网络下选择的清晰度
   */
  @Override
  public String getUserSelectedClarityMobile() {
      // Stored under its own key, separate from the Wi-Fi and latest clarity keys, so setting one
      // clarity never changes what the other two getters return.
      if (mStorage != null && mStorage.g("user_selected_clarity_mobile")) {
          return mStorage.a("user_selected_clarity_mobile");
      }
      for (Migration migration : mMigrations) {
          if (migration.contains("user_selected_clarity_mobile") && mStorage != null) {
              String value = migration.getString("user_selected_clarity_mobile");
              mStorage.a("user_selected_clarity_mobile", value);
              mStorage.b();
              return value;
          }
      }
      return  "";
  }

  @Override
  public void setUserSelectedClarityMobile(String value) {
      // Each clarity setter writes only its own key. A caller updating both the mobile and the
      // latest clarity must call both setters.
      if (mStorage != null) {
          mStorage.a("user_selected_clarity_mobile", value);
          mStorage.b();
      }
    }

  /**
   * 用户wifi下选择的清晰度
   */
  @Override
  public String getUserSelectedClarityWifi() {
      // Follows the same path as the mobile clarity getter; the fallback is again the empty
      // string.
      if (mStorage != null && mStorage.g("user_selected_clarity_wifi")) {
          return mStorage.a("user_selected_clarity_wifi");
      }
      for (Migration migration : mMigrations) {
          if (migration.contains("user_selected_clarity_wifi") && mStorage != null) {
              String value = migration.getString("user_selected_clarity_wifi");
              mStorage.a("user_selected_clarity_wifi", value);
              mStorage.b();
              return value;
          }
      }
      return  "";
  }

  @Override
  public void setUserSelectedClarityWifi(String value) {
      if (mStorage != null) {
          mStorage.a("user_selected_clarity_wifi", value);
          mStorage.b();
      }
    }

  /**
   * 用户选择的字幕ID
   */
  @Override
  public int getVideoSubtitleId() {
      // Falls back to 5 rather than the 0 or -1 that most int getters here use. A caller seeing 5
      // cannot tell whether it was stored or is the default.
      if (mStorage != null && mStorage.g("video_select_subtitle_id")) {
          return mStorage.b("video_select_subtitle_id");
      }
      for (Migration migration : mMigrations) {
          if (migration.contains("video_select_subtitle_id") && mStorage != null) {
              int value = migration.getInt("video_select_subtitle_id");
              mStorage.a("video_select_subtitle_id", value);
              mStorage.b();
              return value;
          }
      }
      return  5;
  }

  @Override
  public void setVideoSubtitleId(int value) {
      // Any int is accepted; nothing checks it against the set of available subtitles.
      if (mStorage != null) {
          mStorage.a("video_select_subtitle_id", value);
          mStorage.b();
      }
  }

  /**
   * 将视频小卡片docker转换为视频分段
   */
  @Override
  public int getIsForceSmallVideoDockerSlice() {
      // Example: with null storage the loop never takes the migration value and the method returns
      // 0.
      if (mStorage != null && mStorage.g("small_video_docker_force_slice")) {
          return mStorage.b("small_video_docker_force_slice");
      }
      for (Migration migration : mMigrations) {
          if (migration.contains("small_video_docker_force_slice") && mStorage != null) {
              int value = migration.getInt("small_video_docker_force_slice");
              mStorage.a("small_video_docker_force_slice", value);
              mStorage.b();
              return value;
          }
      }
      return  0;
  }

  @Override
  public void setIsForceSmallVideoDockerSlice(int value) {
      if (mStorage != null) {
          mStorage.a("small_video_docker_force_slice", value);
          mStorage.b();
      }
  }

  @Override
  public boolean isWebAutoSkipStartEndOpen() {
      // With the key found in neither source the result is false, the same as an explicit stored
      // false.
      if (mStorage != null && mStorage.g("web_auto_skip_start_end_open")) {
          return mStorage.d("web_auto_skip_start_end_open");
      }
      for (Migration migration : mMigrations) {
          if (migration.contains("web_auto_skip_start_end_open") && mStorage != null) {
              boolean value = JsonUtil.a(migration, "web_auto_skip_start_end_open");
              mStorage.a("web_auto_skip_start_end_open", value);
              mStorage.b();
              return value;
          }
      }
      return  false;
  }

  @Override
  public void setWebAutoSkipStartEndOpen(boolean isOpen) {
      // Stored under web_auto_skip_start_end_open only; the clicked flag below is a separate key
      // and is not set by this call.
      if (mStorage != null) {
          mStorage.a("web_auto_skip_start_end_open", isOpen);
          mStorage.b();
      }
    }

  /**
   * 用户是否点击过片头片尾开关
   */
  @Override
  public boolean isUserClickedWebSkipStartEndSwitch() {
      // Tracks whether the switch was clicked, independent of whether auto-skip is on.
      if (mStorage != null && mStorage.g("web_auto_skip_start_end_switch_clicked")) {
          return mStorage.d("web_auto_skip_start_end_switch_clicked");
      }
      for (Migration migration : mMigrations) {
          if (migration.contains("web_auto_skip_start_end_switch_clicked") && mStorage != null) {
              boolean value = JsonUtil.a(migration, "web_auto_skip_start_end_switch_clicked");
              mStorage.a("web_auto_skip_start_end_switch_clicked", value);
              mStorage.b();
              return value;
          }
      }
      return  false;
  }

  @Override
  public void setUserClickedWebSkipStartEndSwitch(boolean isOpen) {
      // The parameter is named isOpen, but the value is stored under the clicked key, so it sets
      // the clicked flag, not the open state.
      if (mStorage != null) {
          mStorage.a("web_auto_skip_start_end_switch_clicked", isOpen);
          mStorage.b();
      }
  }

  @Override
  public int getUseRefactorVideoDetailFragment() {
      // One of the few int getters that fall back to 1, so with nothing stored or migrated the
      // flag reads as 1.
      if (mStorage != null && mStorage.g("video_detail_fragment_refactor_switch")) {
          return mStorage.b("video_detail_fragment_refactor_switch");
      }
      for (Migration migration : mMigrations) {
          if (migration.contains("video_detail_fragment_refactor_switch") && mStorage != null) {
              int value = migration.getInt("video_detail_fragment_refactor_switch");
              mStorage.a("video_detail_fragment_refactor_switch", value);
              mStorage.b();
              return value;
          }
      }
      return  1;
  }

  @Override
  public void setUseRefactorVideoDetailFragment(int value) {
      if (mStorage != null) {
          mStorage.a("video_detail_fragment_refactor_switch", value);
          mStorage.b();
      }
  }

  /**
   * 用户是否禁用弹幕
   */
  @Override
  public int isUserDanmakuDisable() {
      // Falls back to 1 when neither storage nor the migration holds user_danmaku_disable.
      if (mStorage != null && mStorage.g("user_danmaku_disable")) {
          return mStorage.b("user_danmaku_disable");
      }
      for (Migration migration : mMigrations) {
          if (migration.contains("user_danmaku_disable") && mStorage != null) {
              int value = migration.getInt("user_danmaku_disable");
              mStorage.a("user_danmaku_disable", value);
              mStorage.b();
              return value;
          }
      }
      return  1;
  }

  @Override
  public void setUserDanmakuDisable(int disable) {
      if (mStorage != null) {
          mStorage.a("user_danmaku_disable", disable);
          mStorage.b();
      }
  }

  /**
   * 是否使用videoshop的Business Sink SDK，默认为1
   */
  @Override
  public int isUseVideoShopBusinessSinkSdk() {
      // Returns 1 when storage is null or when both sources lack the key.
      if (mStorage != null && mStorage.g("xigua_business_sink_sdk")) {
          return mStorage.b("xigua_business_sink_sdk");
      }
      for (Migration migration : mMigrations) {
          if (migration.contains("xigua_business_sink_sdk") && mStorage != null) {
              int value = migration.getInt("xigua_business_sink_sdk");
              mStorage.a("xigua_business_sink_sdk", value);
              mStorage.b();
              return value;
          }
      }
      return  1;
  }

  @Override
  public void setUseVideoShopBusinessSinkSdk(int value) {
      if (mStorage != null) {
          mStorage.a("xigua_business_sink_sdk", value);
          mStorage.b();
      }
  }

  @Override
  public int isVideoShopInitUseSink() {
      // The key string is used exactly as written in all three places (the g check, the b read and
      // the migration lookup), and the setter uses the same literal. Any edit to it must change
      // all of them together.
      if (mStorage != null && mStorage.g("xigua_videoshoo_init_use_sink")) {
          return mStorage.b("xigua_videoshoo_init_use_sink");
      }
      for (Migration migration : mMigrations) {
          if (migration.contains("xigua_videoshoo_init_use_sink") && mStorage != null) {
              int value = migration.getInt("xigua_videoshoo_init_use_sink");
              mStorage.a("xigua_videoshoo_init_use_sink", value);
              mStorage.b();
              return value;
          }
      }
      return  1;
  }

  @Override
  public void setVideoShopInitUseSink(int value) {
      if (mStorage != null) {
          mStorage.a("xigua_videoshoo_init_use_sink", value);
          mStorage.b();
      }
  }

  /**
   * 复用布局提示
   */
  @Override
  public int getVideoReuseLayoutToast() {
      // Falls back to -1, as do the shell-toast, scene-toast, scene-detail, hand-off and new-UI
      // debug switches.
      if (mStorage != null && mStorage.g("video_detail_reuse_layout_toast_switch")) {
          return mStorage.b("video_detail_reuse_layout_toast_switch");
      }
      for (Migration migration : mMigrations) {
          if (migration.contains("video_detail_reuse_layout_toast_switch") && mStorage != null) {
              int value = migration.getInt("video_detail_reuse_layout_toast_switch");
              mStorage.a("video_detail_reuse_layout_toast_switch", value);
              mStorage.b();
              return value;
          }
      }
      return  -1;
  }

  @Override
  public void setVideoReuseLayoutToast(int value) {
      if (mStorage != null) {
          mStorage.a("video_detail_reuse_layout_toast_switch", value);
          mStorage.b();
      }
  }

  /**
   * shell复用提示
   */
  @Override
  public int getUseShellToast() {
      // Example: storage present, g fails for video_detail_shell_toast_switch, migration lacks it,
      // result -1.
      if (mStorage != null && mStorage.g("video_detail_shell_toast_switch")) {
          return mStorage.b("video_detail_shell_toast_switch");
      }
      for (Migration migration : mMigrations) {
          if (migration.contains("video_detail_shell_toast_switch") && mStorage != null) {
              int value = migration.getInt("video_detail_shell_toast_switch");
              mStorage.a("video_detail_shell_toast_switch", value);
              mStorage.b();
              return value;
          }
      }
      return  -1;
  }

  @Override
  public void setUseShellToast(int value) {
      if (mStorage != null) {
          mStorage.a("video_detail_shell_toast_switch", value);
          mStorage.b();
      }
  }

  /**
   * scene 提示
   */
  @Override
  public int getUseSceneToast() {
      // Same three-step path as the other toast switches, with -1 as the fallback.
      if (mStorage != null && mStorage.g("video_detail_scene_toast_switch")) {
          return mStorage.b("video_detail_scene_toast_switch");
      }
      for (Migration migration : mMigrations) {
          if (migration.contains("video_detail_scene_toast_switch") && mStorage != null) {
              int value = migration.getInt("video_detail_scene_toast_switch");
              mStorage.a("video_detail_scene_toast_switch", value);
              mStorage.b();
              return value;
          }
      }
      return  -1;
  }

  @Override
  public void setUseSceneToast(int value) {
      if (mStorage != null) {
          mStorage.a("video_detail_scene_toast_switch", value);
          mStorage.b();
      }
  }

  /**
   * 新 UI 调试模式开关
   */
  @Override
  public int getNewUIDebugModeEnable() {
      // A -1 result means neither source had new_ui_debug_mode, as long as -1 was never stored
      // through the setter.
      if (mStorage != null && mStorage.g("new_ui_debug_mode")) {
          return mStorage.b("new_ui_debug_mode");
      }
      for (Migration migration : mMigrations) {
          if (migration.contains("new_ui_debug_mode") && mStorage != null) {
              int value = migration.getInt("new_ui_debug_mode");
              mStorage.a("new_ui_debug_mode", value);
              mStorage.b();
              return value;
          }
      }
      return  -1;
  }

  @Override
  public void setNewUIDebugModeEnable(int value) {
      if (mStorage != null) {
          mStorage.a("new_ui_debug_mode", value);
          mStorage.b();
      }
  }

  /**
   * scene 视频详情页开关
   */
  @Override
  public int getUseSceneVideoDetail() {
      // With a migrated value, that value is handed to storage and returned in the same call.
      if (mStorage != null && mStorage.g("video_detail_scene_switch")) {
          return mStorage.b("video_detail_scene_switch");
      }
      for (Migration migration : mMigrations) {
          if (migration.contains("video_detail_scene_switch") && mStorage != null) {
              int value = migration.getInt("video_detail_scene_switch");
              mStorage.a("video_detail_scene_switch", value);
              mStorage.b();
              return value;
          }
      }
      return  -1;
  }

  @Override
  public void setUseSceneVideoDetail(int value) {
      if (mStorage != null) {
          mStorage.a("video_detail_scene_switch", value);
          mStorage.b();
      }
  }

  @Override
  public int getUseSceneHandOff() {
      // Falls back to -1 like the other scene switches.
      if (mStorage != null && mStorage.g("video_detail_scene_handoff_switch")) {
          return mStorage.b("video_detail_scene_handoff_switch");
      }
      for (Migration migration : mMigrations) {
          if (migration.contains("video_detail_scene_handoff_switch") && mStorage != null) {
              int value = migration.getInt("video_detail_scene_handoff_switch");
              mStorage.a("video_detail_scene_handoff_switch", value);
              mStorage.b();
              return value;
          }
      }
      return  -1;
  }

  @Override
  public void setUseSceneHandOff(int value) {
      if (mStorage != null) {
          mStorage.a("video_detail_scene_handoff_switch", value);
          mStorage.b();
      }
  }

  /**
   * 强制使用系统播放器
   */
  @Override
  public int getIsForceSysPlayer() {
      // Falls back to 0; the getter does not enforce that the value is only 0 or 1.
      if (mStorage != null && mStorage.g("video_force_sys_player")) {
          return mStorage.b("video_force_sys_player");
      }
      for (Migration migration : mMigrations) {
          if (migration.contains("video_force_sys_player") && mStorage != null) {
              int value = migration.getInt("video_force_sys_player");
              mStorage.a("video_force_sys_player", value);
              mStorage.b();
              return value;
          }
      }
      return  0;
  }

  @Override
  public void setIsForceSysPlayer(int value) {
      if (mStorage != null) {
          mStorage.a("video_force_sys_player", value);
          mStorage.b();
      }
  }

  /**
   * 强制使用视频分段
   */
  @Override
  public int getIsForceVideoSlice() {
      // Independent of the small-video docker slice flag; the two have separate keys and defaults
      // of 0.
      if (mStorage != null && mStorage.g("video_force_video_slice")) {
          return mStorage.b("video_force_video_slice");
      }
      for (Migration migration : mMigrations) {
          if (migration.contains("video_force_video_slice") && mStorage != null) {
              int value = migration.getInt("video_force_video_slice");
              mStorage.a("video_force_video_slice", value);
              mStorage.b();
              return value;
          }
      }
      return  0;
  }

  @Override
  public void setIsForceVideoSlice(int value) {
      if (mStorage != null) {
          mStorage.a("video_force_video_slice", value);
          mStorage.b();
      }
  }

  /**
   * 是否展示视频 toast
   */
  @Override
  public int getIsShowVideoToast() {
      // Example: null storage gives 0 regardless of what the migration holds.
      if (mStorage != null && mStorage.g("video_is_show_toast")) {
          return mStorage.b("video_is_show_toast");
      }
      for (Migration migration : mMigrations) {
          if (migration.contains("video_is_show_toast") && mStorage != null) {
              int value = migration.getInt("video_is_show_toast");
              mStorage.a("video_is_show_toast", value);
              mStorage.b();
              return value;
          }
      }
      return  0;
  }

  @Override
  public void setIsShowVideoToast(int value) {
      if (mStorage != null) {
          mStorage.a("video_is_show_toast", value);
          mStorage.b();
      }
  }

  /**
   * 用于在非wifi环境下直接播放视频时是否要进行提示
   */
  @Override
  public int getVideoNoWifiNoticePref() {
      // Falls back to 0 when no source has video_nowifi_notice_pref.
      if (mStorage != null && mStorage.g("video_nowifi_notice_pref")) {
          return mStorage.b("video_nowifi_notice_pref");
      }
      for (Migration migration : mMigrations) {
          if (migration.contains("video_nowifi_notice_pref") && mStorage != null) {
              int value = migration.getInt("video_nowifi_notice_pref");
              mStorage.a("video_nowifi_notice_pref", value);
              mStorage.b();
              return value;
          }
      }
      return  0;
  }

  @Override
  public void setVideoNoWifiNoticePref(int value) {
      if (mStorage != null) {
          mStorage.a("video_nowifi_notice_pref", value);
          mStorage.b();
      }
  }

  /**
   * 点击更多提示是否首次展示
   */
  @Override
  public int isClickMoreTipFirstShow() {
      // Falls back to 1, so before any set the tip reads as not yet shown, in the terms of the
      // interface's own comment.
      if (mStorage != null && mStorage.g("click_more_tip_first_show")) {
          return mStorage.b("click_more_tip_first_show");
      }
      for (Migration migration : mMigrations) {
          if (migration.contains("click_more_tip_first_show") && mStorage != null) {
              int value = migration.getInt("click_more_tip_first_show");
              mStorage.a("click_more_tip_first_show", value);
              mStorage.b();
              return value;
          }
      }
      return  1;
  }

  @Override
  public void setClickMoreTipFirstShow(int value) {
      if (mStorage != null) {
          mStorage.a("click_more_tip_first_show", value);
          mStorage.b();
      }
  }

  @Override
  public int getVideoTipGuideShow() {
      // Reads key show_guide_tip; falls back to 0.
      if (mStorage != null && mStorage.g("show_guide_tip")) {
          return mStorage.b("show_guide_tip");
      }
      for (Migration migration : mMigrations) {
          if (migration.contains("show_guide_tip") && mStorage != null) {
              int value = migration.getInt("show_guide_tip");
              mStorage.a("show_guide_tip", value);
              mStorage.b();
              return value;
          }
      }
      return  0;
  }

  @Override
  public void setVideoTipGuideShow(int value) {
      if (mStorage != null) {
          mStorage.a("show_guide_tip", value);
          mStorage.b();
      }
  }

  @Override
  public boolean isBackgroundPlayByUser() {
      // A boolean read with d from storage, or through JsonUtil.a from the migration; false when
      // neither source has it.
      if (mStorage != null && mStorage.g("background_play_select")) {
          return mStorage.d("background_play_select");
      }
      for (Migration migration : mMigrations) {
          if (migration.contains("background_play_select") && mStorage != null) {
              boolean value = JsonUtil.a(migration, "background_play_select");
              mStorage.a("background_play_select", value);
              mStorage.b();
              return value;
          }
      }
      return  false;
  }

  @Override
  public void setBackgroundPlayByUser(boolean selected) {
      if (mStorage != null) {
          mStorage.a("background_play_select", selected);
          mStorage.b();
      }
  }

  /**
   * 弹幕是否首次展示
   */
  @Override
  public int isDanmakuFirstShow() {
    // Falls back to 1, matching the other first-show flags here (click-more tip, half audio button
    // tip).
    if (mStorage != null && mStorage.g("danmaku_first_show")) {
      return mStorage.b("danmaku_first_show");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("danmaku_first_show") && mStorage != null) {
        int value = migration.getInt("danmaku_first_show");
        mStorage.a("danmaku_first_show", value);
        mStorage.b();
        return value;
      }
    }
    return  1;
  }

  @Override
  public void setDanmakuFirstShow(int show) {
    if (mStorage != null) {
      mStorage.a("danmaku_first_show", show);
      mStorage.b();
    }
  }

  @Override
  public boolean isDanmakuLocalEnabled() {
    // The only boolean getter here whose fallback is true. With null storage the result is always
    // true, whatever the caller passed to the setter.
    if (mStorage != null && mStorage.g("danmaku_local_enabled")) {
      return mStorage.d("danmaku_local_enabled");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("danmaku_local_enabled") && mStorage != null) {
        boolean value = JsonUtil.a(migration, "danmaku_local_enabled");
        mStorage.a("danmaku_local_enabled", value);
        mStorage.b();
        return value;
      }
    }
    return  true;
  }

  @Override
  public void setDanmakuLocalEnabled(boolean flag) {
    if (mStorage != null) {
      mStorage.a("danmaku_local_enabled", flag);
      mStorage.b();
    }
  }

  @Override
  public int isDanmakuDebugMode() {
    // Stored as an int; falls back to 0 when absent.
    if (mStorage != null && mStorage.g("danmaku_debug_enable")) {
      return mStorage.b("danmaku_debug_enable");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("danmaku_debug_enable") && mStorage != null) {
        int value = migration.getInt("danmaku_debug_enable");
        mStorage.a("danmaku_debug_enable", value);
        mStorage.b();
        return value;
      }
    }
    return  0;
  }

  @Override
  public void setDanmakuDebugMode(int flag) {
    if (mStorage != null) {
      mStorage.a("danmaku_debug_enable", flag);
      mStorage.b();
    }
  }

  @Override
  public int isDanmakuSwitchOperated() {
    // Returns 0 until a value is stored or migrated.
    if (mStorage != null && mStorage.g("danmaku_switch_operated")) {
      return mStorage.b("danmaku_switch_operated");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("danmaku_switch_operated") && mStorage != null) {
        int value = migration.getInt("danmaku_switch_operated");
        mStorage.a("danmaku_switch_operated", value);
        mStorage.b();
        return value;
      }
    }
    return  0;
  }

  @Override
  public void setDanmakuSwitchOperated(int flag) {
    if (mStorage != null) {
      mStorage.a("danmaku_switch_operated", flag);
      mStorage.b();
    }
  }

  @Override
  public int isDanmakuTopEnable() {
    // Top and bottom danmaku flags use separate keys, and both fall back to 0.
    if (mStorage != null && mStorage.g("danmaku_top_enable")) {
      return mStorage.b("danmaku_top_enable");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("danmaku_top_enable") && mStorage != null) {
        int value = migration.getInt("danmaku_top_enable");
        mStorage.a("danmaku_top_enable", value);
        mStorage.b();
        return value;
      }
    }
    return  0;
  }

  @Override
  public void setDanmakuTopEnable(int flag) {
    if (mStorage != null) {
      mStorage.a("danmaku_top_enable", flag);
      mStorage.b();
    }
  }

  @Override
  public int isDanmakuBottomEnable() {
    if (mStorage != null && mStorage.g("danmaku_bottom_enable")) {
      return mStorage.b("danmaku_bottom_enable");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("danmaku_bottom_enable") && mStorage != null) {
        int value = migration.getInt("danmaku_bottom_enable");
        mStorage.a("danmaku_bottom_enable", value);
        mStorage.b();
        return value;
      }
    }
    return  0;
  }

  @Override
  public void setDanmakuBottomEnable(int flag) {
    if (mStorage != null) {
      mStorage.a("danmaku_bottom_enable", flag);
      mStorage.b();
    }
  }

  @Override
  public int getDanmakuAlpha() {
    // Full-screen alpha falls back to 80, the same as the half-screen alpha. Each reads its own
    // key, so changing one leaves the other unchanged.
    if (mStorage != null && mStorage.g("danmaku_alpha")) {
      return mStorage.b("danmaku_alpha");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("danmaku_alpha") && mStorage != null) {
        int value = migration.getInt("danmaku_alpha");
        mStorage.a("danmaku_alpha", value);
        mStorage.b();
        return value;
      }
    }
    return  80;
  }

  @Override
  public boolean isDanmakuAlphaOperated() {
    // This operated flag is a boolean read with d. The text-size, speed and area operated flags
    // are ints read with b, so callers test this one as true or false and the others as numbers.
    if (mStorage != null && mStorage.g("danmaku_alpha_operated")) {
      return mStorage.d("danmaku_alpha_operated");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("danmaku_alpha_operated") && mStorage != null) {
        boolean value = JsonUtil.a(migration, "danmaku_alpha_operated");
        mStorage.a("danmaku_alpha_operated", value);
        mStorage.b();
        return value;
      }
    }
    return  false;
  }

  @Override
  public void setDanmakuAlpha(int alpha) {
    // Value and operated flag are written by separate setters; marking the alpha as operated needs
    // a second call to setDanmakuAlphaOperated.
    if (mStorage != null) {
      mStorage.a("danmaku_alpha", alpha);
      mStorage.b();
    }
  }

  @Override
  public void setDanmakuAlphaOperated(boolean operated) {
    if (mStorage != null) {
      mStorage.a("danmaku_alpha_operated", operated);
      mStorage.b();
    }
  }

  @Override
  public int getDanmakuTextSize() {
    // Falls back to 10; the half-screen text size also falls back to 10 but under its own key.
    if (mStorage != null && mStorage.g("danmaku_text_size")) {
      return mStorage.b("danmaku_text_size");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("danmaku_text_size") && mStorage != null) {
        int value = migration.getInt("danmaku_text_size");
        mStorage.a("danmaku_text_size", value);
        mStorage.b();
        return value;
      }
    }
    return  10;
  }

  @Override
  public int isDanmakuTextSizeOperated() {
    // An int operated flag, unlike the boolean alpha one; falls back to 0.
    if (mStorage != null && mStorage.g("danmaku_textsize_operated")) {
      return mStorage.b("danmaku_textsize_operated");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("danmaku_textsize_operated") && mStorage != null) {
        int value = migration.getInt("danmaku_textsize_operated");
        mStorage.a("danmaku_textsize_operated", value);
        mStorage.b();
        return value;
      }
    }
    return  0;
  }

  @Override
  public void setDanmakuTextSize(int size) {
    if (mStorage != null) {
      mStorage.a("danmaku_text_size", size);
      mStorage.b();
    }
  }

  @Override
  public void setDanmakuTextSizeOperated(int operated) {
    if (mStorage != null) {
      mStorage.a("danmaku_textsize_operated", operated);
      mStorage.b();
    }
  }

  @Override
  public int isDanmakuColoursEnable() {
    // The key is danmaku_colors_enable, while the method name uses the Colours spelling.
    if (mStorage != null && mStorage.g("danmaku_colors_enable")) {
      return mStorage.b("danmaku_colors_enable");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("danmaku_colors_enable") && mStorage != null) {
        int value = migration.getInt("danmaku_colors_enable");
        mStorage.a("danmaku_colors_enable", value);
        mStorage.b();
        return value;
      }
    }
    return  0;
  }

  @Override
  public void setDanmakuColoursEnable(int colours) {
    if (mStorage != null) {
      mStorage.a("danmaku_colors_enable", colours);
      mStorage.b();
    }
  }

  @Override
  public int getDanmakuSpeed() {
    // Falls back to 10, matching the half-screen speed fallback.
    if (mStorage != null && mStorage.g("danmaku_speed")) {
      return mStorage.b("danmaku_speed");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("danmaku_speed") && mStorage != null) {
        int value = migration.getInt("danmaku_speed");
        mStorage.a("danmaku_speed", value);
        mStorage.b();
        return value;
      }
    }
    return  10;
  }

  @Override
  public int isDanmakuSpeedOperated() {
    if (mStorage != null && mStorage.g("danmaku_speed_operated")) {
      return mStorage.b("danmaku_speed_operated");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("danmaku_speed_operated") && mStorage != null) {
        int value = migration.getInt("danmaku_speed_operated");
        mStorage.a("danmaku_speed_operated", value);
        mStorage.b();
        return value;
      }
    }
    return  0;
  }

  @Override
  public void setDanmakuSpeed(int speed) {
    if (mStorage != null) {
      mStorage.a("danmaku_speed", speed);
      mStorage.b();
    }
  }

  @Override
  public void setDanmakuSpeedOperated(int operated) {
    if (mStorage != null) {
      mStorage.a("danmaku_speed_operated", operated);
      mStorage.b();
    }
  }

  @Override
  public int getDanmakuDisplayArea() {
    // Full-screen area falls back to 100, while the half-screen area falls back to 150.
    if (mStorage != null && mStorage.g("danmaku_display_area")) {
      return mStorage.b("danmaku_display_area");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("danmaku_display_area") && mStorage != null) {
        int value = migration.getInt("danmaku_display_area");
        mStorage.a("danmaku_display_area", value);
        mStorage.b();
        return value;
      }
    }
    return  100;
  }

  @Override
  public int isDanmakuAreaOperated() {
    if (mStorage != null && mStorage.g("danmaku_area_operated")) {
      return mStorage.b("danmaku_area_operated");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("danmaku_area_operated") && mStorage != null) {
        int value = migration.getInt("danmaku_area_operated");
        mStorage.a("danmaku_area_operated", value);
        mStorage.b();
        return value;
      }
    }
    return  0;
  }

  @Override
  public void setDanmakuDisplayArea(int area) {
    if (mStorage != null) {
      mStorage.a("danmaku_display_area", area);
      mStorage.b();
    }
  }

  @Override
  public void setDanmakuAreaOperated(int area) {
    if (mStorage != null) {
      mStorage.a("danmaku_area_operated", area);
      mStorage.b();
    }
  }

  @Override
  public int isHalfAudioBtnTipFirstShow() {
    // Falls back to 1, like the other first-show flags.
    if (mStorage != null && mStorage.g("half_audio_btn_tip_first_show")) {
      return mStorage.b("half_audio_btn_tip_first_show");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("half_audio_btn_tip_first_show") && mStorage != null) {
        int value = migration.getInt("half_audio_btn_tip_first_show");
        mStorage.a("half_audio_btn_tip_first_show", value);
        mStorage.b();
        return value;
      }
    }
    return  1;
  }

  @Override
  public void setHalfAudioBtnTipFirstShow(int value) {
    if (mStorage != null) {
      mStorage.a("half_audio_btn_tip_first_show", value);
      mStorage.b();
    }
  }

  @Override
  public long getDanmakuNoticeTimestamp() {
    // Long values come from storage via c and from the migration via getLong. A -1 result means
    // neither source had the key, unless -1 was stored.
    if (mStorage != null && mStorage.g("danmaku_notice_timestamp")) {
      return mStorage.c("danmaku_notice_timestamp");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("danmaku_notice_timestamp") && mStorage != null) {
        long value = migration.getLong("danmaku_notice_timestamp");
        mStorage.a("danmaku_notice_timestamp", value);
        mStorage.b();
        return value;
      }
    }
    return  -1;
  }

  @Override
  public void setDanmakuNoticeTimestamp(long noticeTimestamp) {
    if (mStorage != null) {
      mStorage.a("danmaku_notice_timestamp", noticeTimestamp);
      mStorage.b();
    }
  }

  @Override
  public long getDanmakuInvestigateTimestamp() {
    // Same long path and -1 fallback as the notice timestamp, under a different key.
    if (mStorage != null && mStorage.g("danmaku_investigate_timestamp")) {
      return mStorage.c("danmaku_investigate_timestamp");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("danmaku_investigate_timestamp") && mStorage != null) {
        long value = migration.getLong("danmaku_investigate_timestamp");
        mStorage.a("danmaku_investigate_timestamp", value);
        mStorage.b();
        return value;
      }
    }
    return  -1;
  }

  @Override
  public void setDanmakuInvestigateTimestamp(long investigateTimestamp) {
    if (mStorage != null) {
      mStorage.a("danmaku_investigate_timestamp", investigateTimestamp);
      mStorage.b();
    }
  }

  @Override
  public boolean getDanmakuInvestigateCancel() {
    // Falls back to false when the cancel flag has never been stored or migrated.
    if (mStorage != null && mStorage.g("danmaku_cancel_investigate")) {
      return mStorage.d("danmaku_cancel_investigate");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("danmaku_cancel_investigate") && mStorage != null) {
        boolean value = JsonUtil.a(migration, "danmaku_cancel_investigate");
        mStorage.a("danmaku_cancel_investigate", value);
        mStorage.b();
        return value;
      }
    }
    return  false;
  }

  @Override
  public void setDanmakuInvestigateCancel(boolean investigateCancel) {
    if (mStorage != null) {
      mStorage.a("danmaku_cancel_investigate", investigateCancel);
      mStorage.b();
    }
  }

  @Override
  public int getComment2Danmaku() {
    // Falls back to -1 when comment_to_danmaku is in neither source.
    if (mStorage != null && mStorage.g("comment_to_danmaku")) {
      return mStorage.b("comment_to_danmaku");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("comment_to_danmaku") && mStorage != null) {
        int value = migration.getInt("comment_to_danmaku");
        mStorage.a("comment_to_danmaku", value);
        mStorage.b();
        return value;
      }
    }
    return  -1;
  }

  @Override
  public void setComment2Danmaku(int flag) {
    if (mStorage != null) {
      mStorage.a("comment_to_danmaku", flag);
      mStorage.b();
    }
  }

  @Override
  public boolean isHalfscreenDanmakuAlphaOperated() {
    // Boolean, like the full-screen alpha operated flag, but under a separate half-screen key.
    if (mStorage != null && mStorage.g("halfscreen_danmaku_alpha_operated")) {
      return mStorage.d("halfscreen_danmaku_alpha_operated");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("halfscreen_danmaku_alpha_operated") && mStorage != null) {
        boolean value = JsonUtil.a(migration, "halfscreen_danmaku_alpha_operated");
        mStorage.a("halfscreen_danmaku_alpha_operated", value);
        mStorage.b();
        return value;
      }
    }
    return  false;
  }

  @Override
  public void setHalfscreenDanmakuAlphaOperated(boolean operated) {
    if (mStorage != null) {
      mStorage.a("halfscreen_danmaku_alpha_operated", operated);
      mStorage.b();
    }
  }

  @Override
  public int getHalfscreenDanmakuAlpha() {
    // Example: storage present, key absent, migration lacks it, result 80.
    if (mStorage != null && mStorage.g("halfscreen_danmaku_alpha")) {
      return mStorage.b("halfscreen_danmaku_alpha");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("halfscreen_danmaku_alpha") && mStorage != null) {
        int value = migration.getInt("halfscreen_danmaku_alpha");
        mStorage.a("halfscreen_danmaku_alpha", value);
        mStorage.b();
        return value;
      }
    }
    return  80;
  }

  @Override
  public void setHalfscreenDanmakuAlpha(int alpha) {
    if (mStorage != null) {
      mStorage.a("halfscreen_danmaku_alpha", alpha);
      mStorage.b();
    }
  }

  @Override
  public int getHalfscreenDanmakuTextSize() {
    // Falls back to 10, the same as the full-screen text size.
    if (mStorage != null && mStorage.g("halfscreen_danmaku_text_size")) {
      return mStorage.b("halfscreen_danmaku_text_size");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("halfscreen_danmaku_text_size") && mStorage != null) {
        int value = migration.getInt("halfscreen_danmaku_text_size");
        mStorage.a("halfscreen_danmaku_text_size", value);
        mStorage.b();
        return value;
      }
    }
    return  10;
  }

  @Override
  public void setHalfscreenDanmakuTextSize(int textSize) {
    if (mStorage != null) {
      mStorage.a("halfscreen_danmaku_text_size", textSize);
      mStorage.b();
    }
  }

  @Override
  public int isHalfscreenDanmakuTextSizeOperated() {
    // An int operated flag, falling back to 0, like the full-screen text size one.
    if (mStorage != null && mStorage.g("halfscreen_danmaku_textsize_operated")) {
      return mStorage.b("halfscreen_danmaku_textsize_operated");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("halfscreen_danmaku_textsize_operated") && mStorage != null) {
        int value = migration.getInt("halfscreen_danmaku_textsize_operated");
        mStorage.a("halfscreen_danmaku_textsize_operated", value);
        mStorage.b();
        return value;
      }
    }
    return  0;
  }

  @Override
  public void setHalfscreenDanmakuTextSizeOperated(int operated) {
    if (mStorage != null) {
      mStorage.a("halfscreen_danmaku_textsize_operated", operated);
      mStorage.b();
    }
  }

  @Override
  public int getHalfscreenDanmakuSpeed() {
    // Falls back to 10.
    if (mStorage != null && mStorage.g("halfscreen_danmaku_speed")) {
      return mStorage.b("halfscreen_danmaku_speed");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("halfscreen_danmaku_speed") && mStorage != null) {
        int value = migration.getInt("halfscreen_danmaku_speed");
        mStorage.a("halfscreen_danmaku_speed", value);
        mStorage.b();
        return value;
      }
    }
    return  10;
  }

  @Override
  public void setHalfscreenDanmakuSpeed(int speed) {
    if (mStorage != null) {
      mStorage.a("halfscreen_danmaku_speed", speed);
      mStorage.b();
    }
  }

  @Override
  public int isHalfscreenDanmakuSpeedOperated() {
    if (mStorage != null && mStorage.g("halfscreen_danmaku_speed_operated")) {
      return mStorage.b("halfscreen_danmaku_speed_operated");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("halfscreen_danmaku_speed_operated") && mStorage != null) {
        int value = migration.getInt("halfscreen_danmaku_speed_operated");
        mStorage.a("halfscreen_danmaku_speed_operated", value);
        mStorage.b();
        return value;
      }
    }
    return  0;
  }

  @Override
  public void setHalfscreenDanmakuSpeedOperated(int operated) {
    if (mStorage != null) {
      mStorage.a("halfscreen_danmaku_speed_operated", operated);
      mStorage.b();
    }
  }

  @Override
  public int getHalfscreenDanmakuDisplayArea() {
    // Falls back to 150, larger than the full-screen area fallback of 100.
    if (mStorage != null && mStorage.g("halfscreen_danmaku_display_area")) {
      return mStorage.b("halfscreen_danmaku_display_area");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("halfscreen_danmaku_display_area") && mStorage != null) {
        int value = migration.getInt("halfscreen_danmaku_display_area");
        mStorage.a("halfscreen_danmaku_display_area", value);
        mStorage.b();
        return value;
      }
    }
    return  150;
  }

  @Override
  public void setHalfscreenDanmakuDisplayArea(int displayArea) {
    if (mStorage != null) {
      mStorage.a("halfscreen_danmaku_display_area", displayArea);
      mStorage.b();
    }
  }

  @Override
  public int isHalfscreenDanmakuAreaOperated() {
    // Falls back to 0.
    if (mStorage != null && mStorage.g("halfscreen_danmaku_area_operated")) {
      return mStorage.b("halfscreen_danmaku_area_operated");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("halfscreen_danmaku_area_operated") && mStorage != null) {
        int value = migration.getInt("halfscreen_danmaku_area_operated");
        mStorage.a("halfscreen_danmaku_area_operated", value);
        mStorage.b();
        return value;
      }
    }
    return  0;
  }

  @Override
  public void setHalfscreenDanmakuAreaOperated(int areaOperated) {
    if (mStorage != null) {
      mStorage.a("halfscreen_danmaku_area_operated", areaOperated);
      mStorage.b();
    }
  }

  @Override
  public int getFeedAutoPlayEnable() {
    // Falls back to -1, while the mute-show and toast-show flags below fall back to 0.
    if (mStorage != null && mStorage.g("feed_auto_play_enable")) {
      return mStorage.b("feed_auto_play_enable");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("feed_auto_play_enable") && mStorage != null) {
        int value = migration.getInt("feed_auto_play_enable");
        mStorage.a("feed_auto_play_enable", value);
        mStorage.b();
        return value;
      }
    }
    return  -1;
  }

  @Override
  public int getFeedAutoPlayMuteShow() {
    // Falls back to 0; read separately from the UGC and meta mute-show flags.
    if (mStorage != null && mStorage.g("feed_auto_play_mute_show")) {
      return mStorage.b("feed_auto_play_mute_show");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("feed_auto_play_mute_show") && mStorage != null) {
        int value = migration.getInt("feed_auto_play_mute_show");
        mStorage.a("feed_auto_play_mute_show", value);
        mStorage.b();
        return value;
      }
    }
    return  0;
  }

  @Override
  public int getFeedAutoPlayToastShow() {
    // Falls back to 0.
    if (mStorage != null && mStorage.g("feed_auto_play_toast_show")) {
      return mStorage.b("feed_auto_play_toast_show");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("feed_auto_play_toast_show") && mStorage != null) {
        int value = migration.getInt("feed_auto_play_toast_show");
        mStorage.a("feed_auto_play_toast_show", value);
        mStorage.b();
        return value;
      }
    }
    return  0;
  }

  /**
   * The three feed auto-play setters each write only their own key; enabling auto-play does not
   * reset the mute or toast flags.
   */
  @Override
  public void setFeedAutoPlayEnable(int val) {
    if (mStorage != null) {
      mStorage.a("feed_auto_play_enable", val);
      mStorage.b();
    }
  }

  @Override
  public void setFeedAutoPlayMuteShow(int val) {
    if (mStorage != null) {
      mStorage.a("feed_auto_play_mute_show", val);
      mStorage.b();
    }
  }

  @Override
  public void setFeedAutoPlayToastShow(int val) {
    if (mStorage != null) {
      mStorage.a("feed_auto_play_toast_show", val);
      mStorage.b();
    }
  }

  @Override
  public void setFeedVideoTipIsShown(boolean isShown) {
    // Pairs with getFeedVideoTipIsShown on key feed_video_auto_play_tip, which falls back to
    // false.
    if (mStorage != null) {
      mStorage.a("feed_video_auto_play_tip", isShown);
      mStorage.b();
    }
  }

  @Override
  public int getTikTokServerAutoPlayEnable() {
    // Falls back to -1, like the other auto-play enable switches.
    if (mStorage != null && mStorage.g("tiktok_server_auto_play_enable")) {
      return mStorage.b("tiktok_server_auto_play_enable");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("tiktok_server_auto_play_enable") && mStorage != null) {
        int value = migration.getInt("tiktok_server_auto_play_enable");
        mStorage.a("tiktok_server_auto_play_enable", value);
        mStorage.b();
        return value;
      }
    }
    return  -1;
  }

  @Override
  public void setTikTokServerAutoPlayEnable(int val) {
    if (mStorage != null) {
      mStorage.a("tiktok_server_auto_play_enable", val);
      mStorage.b();
    }
  }

  @Override
  public int getUGCAutoPlayMuteShow() {
    // The UGC mute-show key is separate from the feed and meta ones; falls back to 0.
    if (mStorage != null && mStorage.g("ugc_auto_play_mute_show")) {
      return mStorage.b("ugc_auto_play_mute_show");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("ugc_auto_play_mute_show") && mStorage != null) {
        int value = migration.getInt("ugc_auto_play_mute_show");
        mStorage.a("ugc_auto_play_mute_show", value);
        mStorage.b();
        return value;
      }
    }
    return  0;
  }

  @Override
  public void setUGCAutoPlayMuteShow(int val) {
    if (mStorage != null) {
      mStorage.a("ugc_auto_play_mute_show", val);
      mStorage.b();
    }
  }

  @Override
  public int getMetaAutoPlayMuteShow() {
    // Falls back to 0.
    if (mStorage != null && mStorage.g("meta_auto_play_mute_show")) {
      return mStorage.b("meta_auto_play_mute_show");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("meta_auto_play_mute_show") && mStorage != null) {
        int value = migration.getInt("meta_auto_play_mute_show");
        mStorage.a("meta_auto_play_mute_show", value);
        mStorage.b();
        return value;
      }
    }
    return  0;
  }

  @Override
  public void setMetaAutoPlayMuteShow(int val) {
    if (mStorage != null) {
      mStorage.a("meta_auto_play_mute_show", val);
      mStorage.b();
    }
  }

  @Override
  public int getAutoPlayNext() {
    // Falls back to 1, so continuous play reads as 1 until something is stored or migrated.
    if (mStorage != null && mStorage.g("auto_play_next")) {
      return mStorage.b("auto_play_next");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("auto_play_next") && mStorage != null) {
        int value = migration.getInt("auto_play_next");
        mStorage.a("auto_play_next", value);
        mStorage.b();
        return value;
      }
    }
    return  1;
  }

  @Override
  public void setAutoPlayNext(int val) {
    if (mStorage != null) {
      mStorage.a("auto_play_next", val);
      mStorage.b();
    }
  }

  @Override
  public int getFeedMetaAutoPlayEnable() {
    // Falls back to -1.
    if (mStorage != null && mStorage.g("feed_meta_auto_play_enable")) {
      return mStorage.b("feed_meta_auto_play_enable");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("feed_meta_auto_play_enable") && mStorage != null) {
        int value = migration.getInt("feed_meta_auto_play_enable");
        mStorage.a("feed_meta_auto_play_enable", value);
        mStorage.b();
        return value;
      }
    }
    return  -1;
  }

  @Override
  public void setFeedMetaAutoPlayEnable(int val) {
    if (mStorage != null) {
      mStorage.a("feed_meta_auto_play_enable", val);
      mStorage.b();
    }
  }

  @Override
  public int getLastShareChannel() {
    // Reads the int under last_success_channel; falls back to 1.
    if (mStorage != null && mStorage.g("last_success_channel")) {
      return mStorage.b("last_success_channel");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("last_success_channel") && mStorage != null) {
        int value = migration.getInt("last_success_channel");
        mStorage.a("last_success_channel", value);
        mStorage.b();
        return value;
      }
    }
    return  1;
  }

  @Override
  public void setLastShareChannel(int type) {
    if (mStorage != null) {
      mStorage.a("last_success_channel", type);
      mStorage.b();
    }
  }

  @Override
  public long getLastClickMainVideoTabTime() {
    // A long read via c; falls back to 0, not the -1 used by the danmaku timestamps.
    if (mStorage != null && mStorage.g("last_click_video_tab_time")) {
      return mStorage.c("last_click_video_tab_time");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("last_click_video_tab_time") && mStorage != null) {
        long value = migration.getLong("last_click_video_tab_time");
        mStorage.a("last_click_video_tab_time", value);
        mStorage.b();
        return value;
      }
    }
    return  0;
  }

  @Override
  public void setLastClickMainVideoTabTime(long time) {
    if (mStorage != null) {
      mStorage.a("last_click_video_tab_time", time);
      mStorage.b();
    }
  }

  @Override
  public String getCastScreenLastDevice() {
    // Falls back to the empty string when no device string is in either source.
    if (mStorage != null && mStorage.g("video_cast_screen_last_device")) {
      return mStorage.a("video_cast_screen_last_device");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("video_cast_screen_last_device") && mStorage != null) {
        String value = migration.getString("video_cast_screen_last_device");
        mStorage.a("video_cast_screen_last_device", value);
        mStorage.b();
        return value;
      }
    }
    return  "";
  }

  @Override
  public void setCastScreenLastDevice(String device) {
    if (mStorage != null) {
      mStorage.a("video_cast_screen_last_device", device);
      mStorage.b();
    }
  }

  @Override
  public boolean getSpeedPlayGestureGuideShown() {
    // The speed and zoom guide flags use different keys, and both fall back to false.
    if (mStorage != null && mStorage.g("video_speed_play_gesture_guide_shown")) {
      return mStorage.d("video_speed_play_gesture_guide_shown");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("video_speed_play_gesture_guide_shown") && mStorage != null) {
        boolean value = JsonUtil.a(migration, "video_speed_play_gesture_guide_shown");
        mStorage.a("video_speed_play_gesture_guide_shown", value);
        mStorage.b();
        return value;
      }
    }
    return  false;
  }

  @Override
  public void setSpeedPlayGestureGuideShown(boolean val) {
    if (mStorage != null) {
      mStorage.a("video_speed_play_gesture_guide_shown", val);
      mStorage.b();
    }
  }

  @Override
  public boolean getZoomPlayGestureGuideShown() {
    // The key is video_speed_zoom_gesture_guide_shown, which is not the speed guide's key, so the
    // two flags stay independent.
    if (mStorage != null && mStorage.g("video_speed_zoom_gesture_guide_shown")) {
      return mStorage.d("video_speed_zoom_gesture_guide_shown");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("video_speed_zoom_gesture_guide_shown") && mStorage != null) {
        boolean value = JsonUtil.a(migration, "video_speed_zoom_gesture_guide_shown");
        mStorage.a("video_speed_zoom_gesture_guide_shown", value);
        mStorage.b();
        return value;
      }
    }
    return  false;
  }

  @Override
  public void setZoomPlayGestureGuideShown(boolean val) {
    if (mStorage != null) {
      mStorage.a("video_speed_zoom_gesture_guide_shown", val);
      mStorage.b();
    }
  }

  @Override
  public boolean isOpenFillScreenEnable() {
    // Falls back to false.
    if (mStorage != null && mStorage.g("open_fill_screen")) {
      return mStorage.d("open_fill_screen");
    }
    for (Migration migration : mMigrations) {
      if (migration.contains("open_fill_screen") && mStorage != null) {
        boolean value = JsonUtil.a(migration, "open_fill_screen");
        mStorage.a("open_fill_screen", value);
        mStorage.b();
        return value;
      }
    }
    return  false;
  }

  @Override
  public void setOpenFillScreenEnable(boolean val) {
    if (mStorage != null) {
      mStorage.a("open_fill_screen", val);
      mStorage.b();
    }
  }

  @Override
  public int getMixTabMuteTextShowCount() {
      // A count falling back to 0. A caller bumps it by reading, adding one and calling the
      // setter; for example a read of 2 leads to storing 3.
      if (mStorage != null && mStorage.g("mix_tab_mute_text_show_count")) {
          return mStorage.b("mix_tab_mute_text_show_count");
      }
      for (Migration migration : mMigrations) {
          if (migration.contains("mix_tab_mute_text_show_count") && mStorage != null) {
              int value = migration.getInt("mix_tab_mute_text_show_count");
              mStorage.a("mix_tab_mute_text_show_count", value);
              mStorage.b();
              return value;
          }
      }
      return  0;
  }

  @Override
  public void setMixTabMuteTextShowCount(int count) {
      // The count is stored as passed; nothing caps it or keeps it from going negative.
      if (mStorage != null) {
          mStorage.a("mix_tab_mute_text_show_count", count);
          mStorage.b();
      }
  }
}
