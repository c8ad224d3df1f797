/*
 * Bridges an ISession to IPlayController: setSession subscribes to the session's draft,
 * player-status and progress streams and mirrors them on the main thread into LiveData for
 * duration, playing, status, buffering and position. Control calls forward to the session, and
 * play first applies any loop range saved by setLoopTimeRange. release commits, disposes the
 * subscriptions and drops the session, after which control calls do nothing.
 */
package com.mimenix.container.previewer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mimenix.container.session.core.ISession
import com.mimenix.middlebridge.swig.PlayerStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class PlayController: IPlayController {

    /**
     * Set only by setSession and cleared by release; while it is null every control call is a
     * no-op.
     */
    var session: ISession? = null
        private set

    /**
     * Loop range held for the next play(); play() reads but never clears it, so every later play()
     * applies it again until setLoopTimeRange replaces it.
     */
    private var pendingTimeRange: Pair<Long, Long>? = null

    override val positionLiveData: LiveData<Long>
        get() = positionMutable
    /**
     * Open so a subclass can supply its own holder; the read-only LiveData above returns whatever
     * this property yields.
     */
    open val positionMutable: MutableLiveData<Long> = MutableLiveData(0L)

    override val durationLiveData: LiveData<Long>
        get() = durationMutable
    open val durationMutable: MutableLiveData<Long> = MutableLiveData(0L)

    override val playingLiveData: LiveData<Boolean>
        get() = playingMutable
    open val playingMutable: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Buffering is not part of IPlayController; it is reachable only through bufferingMutable and
     * is fed from the progress stream's isSeek flag.
     */
    private val bufferingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    open val bufferingMutable: MutableLiveData<Boolean>
        get() = bufferingLiveData

    override val statusLiveData: LiveData<PlayStatus>
        get() = statusMutable
    open val statusMutable: MutableLiveData<PlayStatus> = MutableLiveData(PlayStatus.INIT)

    private val disposables = CompositeDisposable()

    override fun getPosition(): Long = positionMutable.value ?: 0L

    override fun getDuration(): Long = durationMutable.value ?: 0L

    override fun isPlaying(): Boolean = playingMutable.value ?: false

    /**
     * Without a pending range play calls flush; with one, for example 1000L to 5000L, it calls
     * setTimeRange(1000, 5000) on the session.
     */
    override fun play() {
        pendingTimeRange?.let {
            session?.setTimeRange(it.first, it.second)
        } ?: session?.flush()
    }

    override fun pause() {
        session?.commit()
    }

    open fun stop() {
        session?.sync()
    }

    /**
     * Commits before dropping the session; clear disposes the subscriptions but leaves the
     * container usable, so a later setSession can subscribe again.
     */
    fun release() {
        session?.commit()
        disposables.clear()
        session = null
    }

    private fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    // Pauses playback when the owner stops and resumes it on start if it was playing before.
    private val lifecycleEventObserver = object : LifecycleEventObserver {
        private var wasPlaying = false

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_START  -> {
                    if (wasPlaying) {
                        session?.flush()
                    }
                }
                Lifecycle.Event.ON_STOP   -> {
                    wasPlaying = isPlaying()
                    if (wasPlaying) {
                        session?.commit()
                    }
                }
                Lifecycle.Event.ON_DESTROY -> {
                    // Removing itself on destroy keeps the lifecycle from holding this controller
                    // after the owner is gone.
                    source.lifecycle.removeObserver(this)
                }
                else                      -> Unit
            }
        }
    }

    fun observeLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(lifecycleEventObserver)
    }

    /**
     * Seeds duration from the current draft, or 0 without one, then subscribes; each handler
     * writes a LiveData only when the new value differs or none is held, so observers see no
     * repeats.
     */
    private fun initObserver(session: ISession) {
        val duration = session.draft?.duration ?: 0L
        durationMutable.value?.let {
            if (it != duration) {
                durationMutable.value = duration
            }
        } ?: run {
            durationMutable.value = duration
        }
        // observeOn(mainThread) is needed because MutableLiveData.value may only be set on the
        // main thread; with no observable, only the seeded duration is set.
        session.observable?.apply {
            addDisposable(draftCallbackSubject.observeOn(AndroidSchedulers.mainThread()).subscribe {
                val newDuration = it.draft.duration
                durationMutable.value?.let { oldDuration ->
                    if (oldDuration != newDuration) {
                        durationMutable.value = newDuration
                    }
                } ?: run {
                    durationMutable.value = newDuration
                }
            })
            // Status events also refresh duration from the session draft, falling back to 0 when
            // there is no draft.
            addDisposable(playerStatusSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val newDuration = session.draft?.duration ?: 0L
                    durationMutable.value?.let { oldDuration ->
                        if (oldDuration != newDuration) {
                            durationMutable.value = newDuration
                        }
                    } ?: run {
                        durationMutable.value = newDuration
                    }
                    val newIsPlaying = it == PlayerStatus.playing
                    playingMutable.value?.let { oldIsPlaying ->
                        if (oldIsPlaying != newIsPlaying) {
                            playingMutable.value = newIsPlaying
                        }
                    } ?: run {
                        playingMutable.value = newIsPlaying
                    }
                    // Unlike the other fields, status is assigned on every event; any status
                    // without its own case is reported as INIT.
                    statusMutable.value = when (it) {
                        PlayerStatus.playing -> PlayStatus.PLAYING
                        PlayerStatus.paused -> PlayStatus.PAUSE
                        PlayerStatus.stopped -> PlayStatus.STOP
                        PlayerStatus.seek_done -> PlayStatus.SEEK_DONE
                        PlayerStatus.play_eof -> PlayStatus.COMPLETE
                        else -> PlayStatus.INIT
                    }
                })
            addDisposable(playerProgressSubject.observeOn(AndroidSchedulers.mainThread()).subscribe {
                bufferingMutable.value?.let { oldBuffering ->
                    if (oldBuffering != it.isSeek) {
                        bufferingMutable.value = it.isSeek
                    }
                } ?: run {
                    bufferingMutable.value = it.isSeek
                }
                positionMutable.value?.let { oldPosition ->
                    if (oldPosition != it.time) {
                        positionMutable.value = it.time
                    }
                } ?: run {
                    positionMutable.value = it.time
                }
            })
        }
    }

    fun setSession(session: ISession) {
        this.session = session
        initObserver(session)
    }

    /**
     * Only play = true with a non-null range applies at once and clears the pending one; any other
     * call stores timeRange, so null removes a pending range and a range with play = false waits
     * for play().
     */
    override fun setLoopTimeRange(timeRange: Pair<Long, Long>?, play: Boolean) {
        if (play && timeRange != null) {
            pendingTimeRange = null
            session?.setTimeRange(timeRange.first, timeRange.second)
        } else {
            pendingTimeRange = timeRange
        }
    }

    override fun seek(time: Long?, mode: Int, ratioX: Float, ratioY: Float) {
        session?.seek(time, mode, ratioX, ratioY)
    }
}
