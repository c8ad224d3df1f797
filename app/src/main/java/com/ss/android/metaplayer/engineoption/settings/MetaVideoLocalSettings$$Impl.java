/*
 * Keeps the player's local user choices (background play, fill screen, clarity per network, the
 * speed-play gesture guide flag, auto skip of opening and ending, and subtitle id) in an injected
 * Storage, with a migration fallback. Every getter follows one path: if storage exists and g(key)
 * is true, it returns the stored value. Otherwise it takes the value from the first migration that
 * contains the key, writes it into storage, calls b and returns it. Failing both, it returns a
 * fixed default. Setters write straight to storage and then call b.
 */
package com.ss.android.metaplayer.engineoption.settings;

import com.bytedance.news.common.settings.api.Migration;
import com.bytedance.news.common.settings.api.Storage;
import com.bytedance.news.common.settings.internal.InstanceCache;
import com.bytedance.news.common.settings.internal.InstanceCreator;
import com.bytedance.news.common.settings.internal.JsonUtil;
import com.bytedance.services.apm.api.IEnsure;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * <p>MetaVideo 本地 Settings</p>
 */
public class MetaVideoLocalSettings$$Impl implements MetaVideoLocalSettings {
  private static final Gson GSON = new Gson();

  private final ConcurrentHashMap<String, Object> mCachedSettings = new ConcurrentHashMap<>();

  /**
   * Filled once in the constructor with one migration object; getters scan it in list order and
   * stop at the first entry whose contains(key) is true.
   */
  private final ArrayList<Migration> mMigrations = new ArrayList<>();

  /**
   * Assigned only in the constructor; when it is null every getter returns its default and every
   * setter does nothing.
   */
  private Storage mStorage;

  /**
   * <p>判断是否开启后台播放</p>
   */
  @Override
  public  boolean isBackgroundPlayByUser() {
    final String cachedKey = "background_play_select";
    // The stored value wins; migrations are consulted only when storage is null or g(key) is
    // false.
    if (mStorage != null && mStorage.g(cachedKey)) {
      return mStorage.d(cachedKey);
    } else {
      for (Migration migration : mMigrations) {
        // Because of the null check, a missing storage never returns a migrated value, and the
        // method falls through to false.
        if (migration.contains(cachedKey) && mStorage != null) {
          boolean result = JsonUtil.a(migration, cachedKey);
          // Copies the migrated value into storage under the same key, followed by b, the same
          // write pair the setter uses.
          mStorage.a(cachedKey, result);
          mStorage.b();
          return result;
        }
      }
    }

    return false;
  }

  /**
   * <p>设置是否开启后台播放</p>
   */
  @Override
  public  void setBackgroundPlayByUser(boolean isPlay) {
    String cachedKey = "background_play_select";
    // Without storage the choice is dropped with no error or return value to signal it.
    if (mStorage != null) {
      mStorage.a(cachedKey, isPlay);
      mStorage.b();
    }
  }

  /**
   * <p>判断是否开始沉浸全屏</p>
   */
  @Override
  public  boolean isOpenFillScreenEnable() {
    final String cachedKey = "open_fill_screen";
    if (mStorage != null && mStorage.g(cachedKey)) {
      return mStorage.d(cachedKey);
    } else {
      for (Migration migration : mMigrations) {
        if (migration.contains(cachedKey) && mStorage != null) {
          boolean result = JsonUtil.a(migration, cachedKey);
          mStorage.a(cachedKey, result);
          mStorage.b();
          return result;
        }
      }
    }

    return false;
  }

  /**
   * <p>设置是否开启沉浸全屏</p>
   */
  @Override
  public  void setOpenFillScreenEnable(boolean isPlay) {
    String cachedKey = "open_fill_screen";
    if (mStorage != null) {
      mStorage.a(cachedKey, isPlay);
      mStorage.b();
    }
  }

  /**
   * <p>获取移动网络下用户自选清晰度，值为空代表无选择</p>
   */
  @Override
  public  String getUserSelectedClarityMobile() {
    final String cachedKey = "user_selected_clarity_mobile";
    if (mStorage != null && mStorage.g(cachedKey)) {
      // Strings are read through a(key) here and through getString in migrations, unlike the
      // boolean flags.
      return mStorage.a(cachedKey);
    } else {
      for (Migration migration : mMigrations) {
        if (migration.contains(cachedKey) && mStorage != null) {
          String result = migration.getString(cachedKey);
          mStorage.a(cachedKey, result);
          mStorage.b();
          return result;
        }
      }
    }

    // The same empty string comes back when nothing is stored or migrated and when an empty string
    // was stored, so callers cannot tell the two apart.
    return "";
  }

  /**
   * <p>设置移动网络下用户自选清晰度，值为空代表无选择</p>
   */
  @Override
  public  void setUserSelectedClarityMobile(String clarity) {
    String cachedKey = "user_selected_clarity_mobile";
    if (mStorage != null) {
      // The clarity string is passed through as given, with no check for null or empty.
      mStorage.a(cachedKey, clarity);
      mStorage.b();
    }
  }

  /**
   * <p>获取WiFi网络下用户自选清晰度</p>
   */
  @Override
  public  String getUserSelectedClarityWifi() {
    final String cachedKey = "user_selected_clarity_wifi";
    if (mStorage != null && mStorage.g(cachedKey)) {
      return mStorage.a(cachedKey);
    } else {
      for (Migration migration : mMigrations) {
        if (migration.contains(cachedKey) && mStorage != null) {
          String result = migration.getString(cachedKey);
          mStorage.a(cachedKey, result);
          mStorage.b();
          return result;
        }
      }
    }

    return "";
  }

  /**
   * <p>设置WiFi网络下用户自选清晰度，值为空代表无选择</p>
   */
  @Override
  public  void setUserSelectedClarityWifi(String clarity) {
    String cachedKey = "user_selected_clarity_wifi";
    if (mStorage != null) {
      mStorage.a(cachedKey, clarity);
      mStorage.b();
    }
  }

  /**
   * <p>倍速播放手势引导首次弹出标志位</p>
   */
  @Override
  public  boolean getSpeedPlayGestureGuideShown() {
    final String cachedKey = "meta_speed_play_gesture_guide_shown";
    if (mStorage != null && mStorage.g(cachedKey)) {
      return mStorage.d(cachedKey);
    } else {
      for (Migration migration : mMigrations) {
        if (migration.contains(cachedKey) && mStorage != null) {
          boolean result = JsonUtil.a(migration, cachedKey);
          mStorage.a(cachedKey, result);
          mStorage.b();
          return result;
        }
      }
    }

    return false;
  }

  /**
   * <p>倍速播放手势引导首次弹出标志位</p>
   */
  @Override
  public  void setSpeedPlayGestureGuideShown(boolean played) {
    String cachedKey = "meta_speed_play_gesture_guide_shown";
    if (mStorage != null) {
      mStorage.a(cachedKey, played);
      mStorage.b();
    }
  }

  /**
   * 自动跳转跳过片头片尾缓存标志位
   */
  @Override
  public boolean getAutoSkipOpeningAndEnding() {

    // Same lookup and write-back as the other flags; only the default differs.
    final String cachedKey = "meta_enable_auto_skip_opening_and_ending";
    if (mStorage != null && mStorage.g(cachedKey)) {
      return mStorage.d(cachedKey);
    } else {
      for (Migration migration : mMigrations) {
        if (migration.contains(cachedKey) && mStorage != null) {
          boolean result = JsonUtil.a(migration, cachedKey);
          mStorage.a(cachedKey, result);
          mStorage.b();
          return result;
        }
      }
    }

    // Unlike the other flags this one defaults to true, so auto skip is on until a false value is
    // stored or migrated.
    return true;
  }

  /**
   * 自动跳转跳过片头片尾缓存标志位
   */
  @Override
  public void setAutoSkipOpeningAndEnding(boolean skipOpeningAndEnding) {
    String cachedKey = "meta_enable_auto_skip_opening_and_ending";
    if (mStorage != null) {
      mStorage.a(cachedKey, skipOpeningAndEnding);
      mStorage.b();
    }
  }

  /**
   * Same lookup as the flags, reading storage through b(key) and migrations through getInt.
   */
  @Override
  public int getVideoSubtitleId() {
    final String cachedKey = "meta_video_select_subtitle_id";
    if (mStorage != null && mStorage.g(cachedKey)) {
      return mStorage.b(cachedKey);
    } else {
      for (Migration migration : mMigrations) {
        if (migration.contains(cachedKey) && mStorage != null) {
          int result = migration.getInt(cachedKey);
          mStorage.a(cachedKey, result);
          mStorage.b();
          return result;
        }
      }
    }
    // Fallback when neither storage nor any migration supplies an id.
    return -9999;
  }

  /**
   * Any int is stored without validation, including the fallback value itself.
   */
  @Override
  public void setVideoSubtitleId(int subtitleId) {
    String cachedKey = "meta_video_select_subtitle_id";
    if (mStorage != null) {
      mStorage.a(cachedKey, subtitleId);
      mStorage.b();
    }
  }

  private IEnsure iEnsure;

  /**
   * Builds a migration only for the exact MetaVideoLocalSettingsMigration class and returns null
   * for any other requested type.
   */
  private final InstanceCreator mInstanceCreator = new InstanceCreator() {
      @Override
      public <T> T create(Class<T> type) {
          if (type == MetaVideoLocalSettingsMigration.class) {
              return (T) new MetaVideoLocalSettingsMigration();
          }
          return null;
      }
  };


  /**
   * Field initializers run before this body even though mInstanceCreator is declared after the
   * methods, so the creator is already set when it is passed to InstanceCache.a.
   */
  public MetaVideoLocalSettings$$Impl(Storage storage) {
    mStorage = storage;
    mMigrations.add(InstanceCache.a(MetaVideoLocalSettingsMigration.class,
        mInstanceCreator));

  }
}
