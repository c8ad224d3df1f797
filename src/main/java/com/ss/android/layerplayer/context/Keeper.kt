/*
 * Keeps one MetaVideoContext per lifecycle-aware activity in a process-wide enum singleton, so
 * repeated lookups for the same activity return the same instance. Instances are created lazily on
 * lookup, cached unless the activity is already destroyed, and marked current on resume. On
 * destroy, the entry is removed and any other key whose lifecycle has reached DESTROYED is swept
 * out.
 */
package com.ss.android.layerplayer.context

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ss.android.layerplayer.utils.VideoCommonUtils
import com.ss.android.metaplayer.player.MetaVideoPlayerLog

internal enum class Keeper {
  /**
   * 控制 VideoContext 对外唯一
   */
  KEEPER;

  val TAG = "MetaVideoContextKeeper"

  /**
   * 存所有的 VideoContext
   * key 为 context，方便匹配
   */
  private val mVideoContextMap: HashMap<Context, MetaVideoContext> = hashMapOf()

  /**
   * 最近一次 resume 的 VideoContext
   */
  private var mCurrentVideoContext: MetaVideoContext? = null
  /**
   * Removes through the key iterator so deleting during iteration is allowed; keys that are not a
   * LifecycleOwner are never removed here.
   */
  internal fun clearVideoContextMap() {
    val iterator: MutableIterator<Context> = mVideoContextMap.keys.iterator()
    while (iterator.hasNext()) {
      val context = iterator.next()
      if ((context as? LifecycleOwner)?.lifecycle?.currentState
        == Lifecycle.State.DESTROYED
      ) {
        iterator.remove()
      }
    }
  }

  /**
   * Calls initOrientationEventListener on each cached context; does nothing when the map is empty.
   */
  fun initScreenOrientationEventListener() {
    if (mVideoContextMap.isNotEmpty()) {
      MetaVideoPlayerLog.debug(
        TAG, "[initScreenOrientationEventListener] init later. size = ${mVideoContextMap.size}"
      )
      val contexts = mVideoContextMap.keys
      if (contexts.isNotEmpty()) {
        for (context in contexts) {
          mVideoContextMap[context]?.initOrientationEventListener()
        }
      }
    }
  }

  fun onActResume(videoContext: MetaVideoContext?) {
    videoContext?.let { mCurrentVideoContext = it }
  }

  /**
   * 获取对应的MetaVideoContext
   */
  fun getMetaVideoContext(context: Context): MetaVideoContext? {
    val activity: Activity? = VideoCommonUtils.safeCastActivity(context)
    return if (activity is LifecycleOwner) {
      if (mVideoContextMap.containsKey(activity)) {
        mVideoContextMap[activity]
      } else {
        val videoContext = MetaVideoContext(activity).apply {
          // A destroyed activity still gets a fresh context back, but it is not cached, so each
          // such call builds a new one.
          if ((activity.lifecycle.currentState
            != Lifecycle.State.DESTROYED)
          ) {
            mVideoContextMap[activity] = this
          }
        }
        videoContext
      }
    } else {
      // Only a non-null activity without a lifecycle throws, and only in debug builds; in every
      // other case the caller gets null.
      if (MetaVideoPlayerLog.isDebug() && activity != null) {
        throw RuntimeException("context is${context::class.java.name}, must be LifecycleOwner")
      }
      null
    }
  }

  /**
   * Clears the current context only if it is this one, then removes this key and sweeps the rest.
   */
  internal fun onActDestroy(context: Context, videoContext: MetaVideoContext?) {
    if (videoContext != null && videoContext == mCurrentVideoContext) {
      mCurrentVideoContext = null
    }

    mVideoContextMap.remove(context)
    clearVideoContextMap()
  }
}
