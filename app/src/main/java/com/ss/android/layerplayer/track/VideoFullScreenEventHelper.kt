/*
 * Measures how long a lifecycle owner stays in fullscreen and sends tracking events on entering
 * and leaving it. enterFullscreen starts a StayTimeMonitor for the owner and keeps it in a weak
 * map. exitFullscreen stops that monitor, reads its stay time and removes it before sending the
 * exit event. While in fullscreen, each monitor observes the owner's lifecycle so that time
 * between a pause and the next resume is subtracted. Both public methods synchronize on the helper
 * object, which guards the shared map.
 */
package com.ss.android.layerplayer.track

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.metaapi.track.ITrackNode
import com.bytedance.metaapi.track.TrackEvent
import com.ss.android.layerplayer.api.ILayerPlayerStateInquirer
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import java.lang.ref.WeakReference
import java.util.WeakHashMap

object VideoFullScreenEventHelper {

    /**
     * Keyed weakly by owner. An entry stays until exitFullscreen is called with the same owner
     * or the owner is collected.
     */
    private val mMonitorMap: MutableMap<LifecycleOwner, StayTimeMonitor> = WeakHashMap()

    /**
     * Treats the video as portrait when its height is at least its width; a null inquirer gives 0
     * >= 0, so it reports true.
     */
    private fun getImagePortrait(videoStateInquirer: ILayerPlayerStateInquirer?): Boolean =
        (videoStateInquirer?.getVideoHeight() ?: 0) >= (videoStateInquirer?.getVideoWidth() ?: 0)

    @Synchronized
    fun enterFullscreen(
        lifecycleOwner: LifecycleOwner?,
        trackNode: ITrackNode,
        fromGravity: Boolean,
        videoStateInquirer: ILayerPlayerStateInquirer?
    ) {
        // put returns any monitor already held for this owner, for example after two enters
        // without an exit. That old monitor is stopped so its lifecycle observer is removed, and
        // its stay time is discarded. With a null owner no time is tracked.
        lifecycleOwner?.let { mMonitorMap.put(it, StayTimeMonitor(it).apply { onEnterFullscreen() })?.onExitFullscreen() }
        TrackEvent("enter_fullscreen")
            .putParam("action_type",if (fromGravity) "gravity" else "fullscreen_button" )
            .putParam("player_portrait", videoStateInquirer?.isPortrait)
            .putParam("image_portrait", getImagePortrait(videoStateInquirer))
            .setTrackNode(trackNode)
            .send()
    }

    @Synchronized
    fun exitFullscreen(
        lifecycleOwner: LifecycleOwner?,
        trackNode: ITrackNode,
        fromGravity: Boolean,
        videoStateInquirer: ILayerPlayerStateInquirer?
    ) {
        // Falls back to -1 when the owner is null or has no monitor, so stay_time is -1 for an
        // exit without a matching tracked enter.
        val fullscreenStayTime = (lifecycleOwner?.let {
            mMonitorMap[it]?.let { monitor ->
                monitor.onExitFullscreen()
                monitor.fullscreenStayTime
            }
        } ?: -1).apply {
            // Removal runs after the stay time is read, whichever branch produced it, so the next
            // enter starts from a fresh monitor.
            lifecycleOwner?.let { mMonitorMap.remove(it) }
        }
        TrackEvent("exit_fullscreen")
            .putParam("action_type",if (fromGravity) "gravity" else "exit_fullscreen_button" )
            .putParam("player_portrait", videoStateInquirer?.isPortrait)
            .putParam("image_portrait", getImagePortrait(videoStateInquirer))
            .putParam("stay_time", fullscreenStayTime)
            .setTrackNode(trackNode)
            .send()
    }

    private class StayTimeMonitor(lifecycleOwner: LifecycleOwner) {
        val TAG = "StayTimeMonitor"
        private var ownerRef = WeakReference(lifecycleOwner)
        /**
         * Stays -1 until onExitFullscreen computes it; reset leaves it untouched, so the value can
         * still be read after the monitor is stopped.
         */
        private var stayTime: Long = -1
        private var mStayTimeLifecycleObserver: LifecycleObserver? = null
        private var mEnterFullTime: Long = 0
        private var mExitFullTime: Long = 0
        var mStayOutTime: Long = 0

        val fullscreenStayTime: Long
            get() = stayTime

        // Accumulates the time spent paused while in fullscreen, so it can be left out of the stay time.
        private fun ensureLifecycle() {
            if (mStayTimeLifecycleObserver == null) {
                mStayTimeLifecycleObserver = object : LifecycleEventObserver {
                    // Null until the first pause, so the ON_RESUME the lifecycle replays when the
                    // observer is added to an already resumed owner adds nothing.
                    private var mStopTime: Long? = null
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        when (event) {
                            Lifecycle.Event.ON_PAUSE -> {
                                mStopTime = System.currentTimeMillis()
                                MetaVideoPlayerLog.info(TAG, "[onStateChanged]pause")
                            }

                            Lifecycle.Event.ON_RESUME ->
                                mStopTime?.let {
                                    mStayOutTime += System.currentTimeMillis() - it
                                    MetaVideoPlayerLog.info(TAG, "[onStateChanged]resume, stay out time = $mStayOutTime")
                                }

                            else -> {}
                        }
                    }
                }
            }
        }

        private fun reset() {
            mStayTimeLifecycleObserver = null
            mEnterFullTime = 0
            mStayOutTime = 0
        }

        fun onEnterFullscreen() {
            ensureLifecycle()
            mStayTimeLifecycleObserver?.let { observer ->
                ownerRef.get()?.lifecycle?.addObserver(observer)
            }
            mEnterFullTime = System.currentTimeMillis()
            // Cleared after the observer is added, so nothing counted from earlier lifecycle
            // events carries into this stay.
            mStayOutTime = 0
        }

        fun onExitFullscreen() {
            mStayTimeLifecycleObserver?.let { observer ->
                ownerRef.get()?.lifecycle?.removeObserver(observer)
            }
            mExitFullTime = System.currentTimeMillis()
            // Example: entered at 1000 ms and exited at 11000 ms with 3000 ms paused in between
            // gives 11000 - 1000 - 3000 = 7000 ms.
            stayTime = mExitFullTime - mEnterFullTime - mStayOutTime
            // Drops the observer so the next onEnterFullscreen builds a new one with no leftover
            // pause timestamp.
            reset()
            MetaVideoPlayerLog.info(TAG, "exit_fullscreen stay time = $stayTime")
        }
    }
}
