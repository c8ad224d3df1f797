/*
 * Arbitrates one system audio focus (STREAM_MUSIC, AUDIOFOCUS_GAIN) among many in-app callers,
 * each identified by an arbitrary key object, and tells each caller through its
 * ISimAudioFocusChangeListener whether it currently holds focus. The public request and abandon
 * calls only post messages to a lazily started HandlerThread, so all cache changes and the system
 * request run in order on that thread. Keys move between three weakly referenced caches: the
 * latest requester, the keys told they hold focus, and an ordered list of keys told they lost it.
 * The last live key in that list gets focus back when the system returns focus and no request is
 * pending. System focus changes arrive as message 3 through a listener created together with the
 * AudioManager, and system focus is abandoned only once all three caches are empty.
 */
package com.ss.android.ugc.aweme.player.sdk.audio

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import com.ss.android.ugc.aweme.player.sdk.PlayerLog
import com.ss.android.ugc.playerkit.model.Config
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.WeakHashMap

/**
 * Private constructor, so the lazy companion property is the only way to obtain an instance.
 */
class SimAudioFocusManager private constructor() : ISimAudioFocusManager {
    /**
     * Stays null if ensureAudioManager fails; the internal request and abandon handlers then
     * return without touching any cache.
     */
    private var audioManager: AudioManager? = null
    /**
     * Created once by checkStart on its own HandlerThread; message types 1 to 5 are all handled
     * there, one at a time.
     */
    private var audioFocusHandler: Handler? = null
    private var onAudioFocusChangeListener: AudioManager.OnAudioFocusChangeListener? = null
    /**
     * Used as a weak set of listeners or AudioFocusRequest objects passed to the listener/request
     * overloads, and the value 1 carries no meaning. It is cleared whenever system focus is
     * gained, and while it is non-empty every notification reports isFromSelfCompete as true.
     */
    private val requestAudioFocusMap = WeakHashMap<Any, Any>()

    /**
     * 一定持有音频焦点的前提下，[gainFocusCache]里的对象才能正常收到播放通知
     */
    private val gainFocusCache = WeakHashMap<Any, AudioFocusCacheMsg>()
    /**
     * Keys told they lost focus, in the order they were added; when the system restores focus with
     * nothing requesting, the last live entry is given focus back.
     */
    private val lossFocusCache = LinkedList<AudioFocusCacheMsg>()
    /**
     * Holds at most the latest request: requestAudioFocusInternal clears it before adding one key,
     * and doOnAudioFocusChange() clears it at the end of either branch.
     */
    private val requestingFocusCache = WeakHashMap<Any, AudioFocusCacheMsg>()
    /**
     * Last known system focus state, written from the system request result or from message 3.
     */
    private var hasFocus = false

    /**
     * Set by the first key-based request only after checkStart has created the handler. Until then
     * the listener/request overloads, which use the handler without creating it, do nothing.
     */
    @Volatile
    private var hasRequestFocus = false

    companion object {
        @JvmStatic
        val simAudioFocusManager: SimAudioFocusManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SimAudioFocusManager()
        }
    }

    /**
     * Synchronized so that concurrent first calls create only one HandlerThread.
     */
    @Synchronized
    private fun checkStart() {
        if (audioFocusHandler == null) {
            val audioFocusThread = HandlerThread("SimAudioFocusManager").apply { start() }
            audioFocusHandler = object : Handler(audioFocusThread.looper) {
                override fun handleMessage(msg: Message) {
                    when (msg.what) {
                        1 -> {
                            requestAudioFocusInternal(msg)
                        }
                        2 -> {
                            abandonAudioFocusInternal(msg)
                        }
                        3 -> {
                            doOnAudioFocusChange(msg.obj as Boolean)
                        }
                        4 -> {
                            // The manager's own system listener is skipped, so its requests are
                            // never recorded as outside ones.
                            if (msg.obj == onAudioFocusChangeListener) {
                                return
                            }
                            requestAudioFocusMap[msg.obj!!] = 1
                        }
                        5 -> {
                            if (msg.obj == onAudioFocusChangeListener) {
                                return
                            }
                            requestAudioFocusMap.remove(msg.obj!!)
                        }
                    }
                }
            }
        }
    }

    private fun printFocusStatus() {
        for (msg in lossFocusCache) {
        }
    }

    /**
     * Gets AudioManager from the configured application context and builds the system listener,
     * which turns each focus change into a Boolean through AudioUtil.isAudioFocused and posts it
     * as message 3. Any exception is swallowed, and audioManager stays null.
     */
    private fun ensureAudioManager() {
        if (audioManager == null) {
            try {
                val applicationContext =
                    Config.getInstance().context().applicationContext
                audioManager =
                    applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                onAudioFocusChangeListener = object : AudioManager.OnAudioFocusChangeListener {
                    override fun onAudioFocusChange(focusChange: Int) {
                        val message = Message.obtain()
                        message.what = 3
                        message.obj = AudioUtil.isAudioFocused(focusChange)
                        // The handler exists here because ensureAudioManager is reached from the
                        // request/abandon handlers, which run on it.
                        audioFocusHandler!!.sendMessage(message)
                    }
                }
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * 触发释放和获取焦点
     */
    private fun doOnAudioFocusChange() {
        // Example: A requests without system focus, the request is granted, A enters
        // gainFocusCache and gets true. When B requests, A moves to lossFocusCache and gets false
        // with B as owner, and B gets true. If B later abandons and the system takes focus and
        // returns it, A, the last loss entry, gets true again.
        if (hasFocus) {
            if (requestingFocusCache.isNotEmpty()) {
                for (entry in requestingFocusCache) {//获取当前申请焦点的类
                    if (!gainFocusCache.containsKey(entry.key)) {//表示此前没有获取焦点
                        //之前是否在loss中
                        if (lossFocusCache.listContains(entry.key)) {//额外处理同一个对象放进去的情况
                            lossFocusCache.listRemove(entry.key)//删除之前的记录
                        }
                    }
                    // This is skipped if the key was collected. The key is removed from gain first
                    // so the loss broadcast does not reach it, and every other holder is told it
                    // lost focus to this key.
                    cacheMsgToAudioFocusMsg(entry.value)?.run {//有音频焦点这里理应不空
                        gainFocusCache.remove(entry.key)//移除在gain中的记录
                        notifyFocusLossInGainFocusCache(entry.key)//释放正在gain的回调
                        gainFocusCache[entry.key] = entry.value//之后把当前对象加入gain队列
                        sendAudioFocusChange(true, this, entry.key)//更新焦点状态
                    }
                }
                requestingFocusCache.clear()//清空所有申请焦点记录
            } else if (lossFocusCache.isNotEmpty()) {//当前没有申请焦点的对象
                //从loss中的队列中拿出来最后一个对象重新获取焦点
                trimEmptyMsg(lossFocusCache)
                // Only the most recent loser regains focus; earlier entries stay in the list.
                lossFocusCache.lastOrNull()?.run {
                    cacheMsgToAudioFocusMsg(this)?.let {
                        lossFocusCache.listRemove(it.key)//重新获得焦点，从loss队列中移除
                        gainFocusCache[it.key] = this
                        sendAudioFocusChange(true, it, it.key)
                    }
                }
            }
        } else {//当前没有焦点
            // A fresh object is passed as the focus owner, so isFromSelfCompete here depends only
            // on whether requestAudioFocusMap is non-empty.
            val newFocusOwner = Any()
            for (entry in requestingFocusCache) {//获取当前申请焦点的类
                if (gainFocusCache.containsKey(entry.key)) {
                    continue//表示此前获取到焦点则继续
                }

                // A requester already in the loss list keeps its existing entry. A new requester
                // is appended so that a later system gain can hand focus to it.
                if (lossFocusCache.listContains(entry.key)) {
                    cacheMsgToAudioFocusMsg(entry.value)?.run {
                        sendAudioFocusChange(false, this, newFocusOwner)
                    }
                } else {//没有焦点，且不在loss队列，则表示新的对象
                    cacheMsgToAudioFocusMsg(entry.value)?.run {
                        lossFocusCache.add(entry.value)
                        sendAudioFocusChange(false, this, newFocusOwner)
                    }
                }
            }
            requestingFocusCache.clear()//清空申请对象
            // Every key that held focus is then moved to the loss list and told it lost focus.
            notifyFocusLossInGainFocusCache(newFocusOwner)
        }
        printFocusStatus()
    }

    private fun <T> obj2WeakRefOrNull(t: T?): WeakReference<T>? {
        return if (t != null) WeakReference(t)
        else null
    }

    /**
     * Entry point for message 3 and for request results; gaining focus clears the record of
     * outside requests before the caches are reconciled.
     */
    fun doOnAudioFocusChange(hasFocus: Boolean) {
        this.hasFocus = hasFocus
        if (hasFocus) {
            requestAudioFocusMap.clear()
        }
        doOnAudioFocusChange()
    }

    /**
     * Holds the key, and the listener and handler when present, only weakly, so the caches never
     * keep a caller alive.
     */
    private fun audioFocusMsgToCacheMsg(msg: AudioFocusMsg?): AudioFocusCacheMsg? {
        return if (msg == null) null
        else AudioFocusCacheMsg(
            msg.what,
            WeakReference(msg.key),
            obj2WeakRefOrNull(msg.simAudioFocusChangeListener),
            obj2WeakRefOrNull(msg.handler)
        )
    }

    private fun cacheMsgToAudioFocusMsg(msg: AudioFocusCacheMsg?): AudioFocusMsg? {
        return if (msg == null) null
        else {
            // A collected key yields null, which callers use to skip the entry. A collected
            // listener or handler becomes a null field, so the callback is then skipped or run
            // directly.
            val key = msg.keyRef.get() ?: return null
            AudioFocusMsg(
                msg.what,
                key,
                msg.listenerRef?.get(),
                msg.handlerRef?.get()
            )
        }
    }

    /**
     * Used only when PlayerLog.DEBUG is on; the exception is created only to capture the current
     * call stack, which is written one frame per line after extraMsg.
     */
    private fun getStackTrace(extraMsg: String): String {
        val exe = RuntimeException("SimAudioFocusManager")
        val stackTrace = exe.stackTrace
        val sb = StringBuilder()
        sb.append(extraMsg).append(" ")
        for (traceElement in stackTrace) {
            sb.append(traceElement).append("\n\t")
        }
        return sb.toString()
    }

    /**
     * 通知处于 gain focus list中所有的对象都失去焦点
     */
    private fun notifyFocusLossInGainFocusCache(focusOwner: Any) {
        // Entries are appended to the loss list in the map's iteration order. Entries with
        // collected keys are skipped, but gain is cleared in all cases.
        for (entry in gainFocusCache.entries) {
            cacheMsgToAudioFocusMsg(entry.value)?.run {
                lossFocusCache.add(entry.value)
                sendAudioFocusChange(false, this, focusOwner)
            }
        }
        gainFocusCache.clear()
    }

    /**
     * Drops the entries of collected keys before the caches are checked, so dead callers do not
     * keep system focus held.
     */
    private fun trimEmptyMsg() {
        trimEmptyMsg(requestingFocusCache)
        trimEmptyMsg(gainFocusCache)
        trimEmptyMsg(lossFocusCache)
    }

    /**
     * Advances the index only when nothing was removed, so consecutive dead entries are all
     * dropped.
     */
    private fun trimEmptyMsg(lossFocusCache: LinkedList<AudioFocusCacheMsg>) {
        var index = 0
        while (index < lossFocusCache.size) {
            if (lossFocusCache[index].keyRef.get() == null) {
                lossFocusCache.removeAt(index)
            } else {
                index++
            }
        }
    }

    private fun trimEmptyMsg(audioFocusCache: WeakHashMap<Any, AudioFocusCacheMsg>) {
        val iterator = audioFocusCache.entries.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().value == null) {
                iterator.remove()
            }
        }
    }

    override fun abandonAudioFocus(
        listener: AudioManager.OnAudioFocusChangeListener?,
        request: AudioFocusRequest?
    ) {
        if (PlayerLog.DEBUG) {
            PlayerLog.d("AudioFocus", getStackTrace("abandonAudioFocus"))
        }
        // With both arguments null there is nothing to record; otherwise obj is the listener if
        // one is given, else the request.
        if (listener == null && request == null) {
            return
        }
        // Before any key-based request the handler may not exist yet, so the call is dropped.
        if (!hasRequestFocus) return
        val message = Message.obtain()
        message.what = 5
        message.obj = listener ?: request!!
        audioFocusHandler!!.sendMessage(message)
    }

    override fun requestAudioFocus(
        listener: AudioManager.OnAudioFocusChangeListener?,
        request: AudioFocusRequest?
    ) {
        if (PlayerLog.DEBUG) {
            PlayerLog.d("AudioFocus", getStackTrace("requestAudioFocus"))
        }
        if (listener == null && request == null) {
            return
        }
        if (!hasRequestFocus) return
        val message = Message.obtain()
        message.what = 4
        message.obj = listener ?: request!!
        audioFocusHandler!!.sendMessage(message)
    }

    override fun abandonAudioFocus(
        key: Any,
        simAudioFocusChangeListener: ISimAudioFocusChangeListener?,
        handler: Handler?
    ) {
        checkStart()
        val msg = Message.obtain()
        msg.what = 2
        msg.obj = AudioFocusMsg(
            2,
            key,
            simAudioFocusChangeListener,
            handler
        )
        audioFocusHandler!!.sendMessage(msg)
    }

    /**
     * An unknown key returns early. On abandon, no remaining holder is notified and no one is
     * handed focus.
     */
    fun abandonAudioFocusInternal(msg: Message) {
        val audioFocusMsg = msg.obj as? AudioFocusMsg ?: return
        ensureAudioManager()
        if (audioManager == null) return
        trimEmptyMsg()

        if (requestingFocusCache.containsKey(audioFocusMsg.key).not()
            && gainFocusCache.containsKey(audioFocusMsg.key).not()
            && lossFocusCache.listContains(audioFocusMsg.key).not()
        ) {
            return
        }
        requestingFocusCache.remove(audioFocusMsg.key)
        gainFocusCache.remove(audioFocusMsg.key)
        lossFocusCache.listRemove(audioFocusMsg.key)
        // System focus is released only when no key is requesting, holding or waiting in the loss
        // list. A failure there is ignored, but hasFocus is still reset.
        if (requestingFocusCache.isEmpty() && gainFocusCache.isEmpty() && lossFocusCache.isEmpty()) {
            try {
                audioManager!!.abandonAudioFocus(onAudioFocusChangeListener)
            } catch (e: Throwable) {
            }
            hasFocus = false
        }
    }

    override fun requestAudioFocus(
        key: Any,
        simAudioFocusChangeListener: ISimAudioFocusChangeListener?,
        handler: Handler?
    ) {
        checkStart()
        hasRequestFocus = true
        val msg = Message.obtain()
        msg.what = 1
        msg.obj = AudioFocusMsg(
            1,
            key,
            simAudioFocusChangeListener,
            handler
        )
        audioFocusHandler!!.sendMessage(msg)
    }

    fun requestAudioFocusInternal(
        msg: Message
    ) {
        val audioFocusMsg = msg.obj as? AudioFocusMsg ?: return
        ensureAudioManager()
        if (audioManager == null) return
        trimEmptyMsg()
        // If a different key is still pending, it is promoted to gainFocusCache before it is
        // replaced.
        if (!requestingFocusCache.containsKey(audioFocusMsg.key)) {
            gainFocusCache.putAll(requestingFocusCache)
        }
        requestingFocusCache.clear()//namely clear then add
        requestingFocusCache[audioFocusMsg.key] = audioFocusMsgToCacheMsg(audioFocusMsg)!!

        // The system is asked only when focus is not already held, and a thrown exception counts
        // as AUDIOFOCUS_REQUEST_FAILED. The resulting state decides which branch of
        // doOnAudioFocusChange runs.
        if (!hasFocus) {
            var result: Int
            try {
                result = audioManager!!.requestAudioFocus(
                    onAudioFocusChangeListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN
                )
            } catch (e: Throwable) {
                result = AudioManager.AUDIOFOCUS_REQUEST_FAILED
            }

            hasFocus = AudioUtil.isAudioFocused(result)
        }

        doOnAudioFocusChange(hasFocus)
    }

    /**
     * Keys are compared with equals, so keys that are equal by value count as the same caller.
     */
    private fun LinkedList<AudioFocusCacheMsg>.listContains(key: Any): Boolean {
        this.forEach {
            if (it.keyRef.get() == key) {
                return true
            }
        }
        return false
    }

    /**
     * Entries whose key was collected are removed as well, as a side effect of any removal.
     */
    private fun LinkedList<AudioFocusCacheMsg>.listRemove(key: Any) {
        var index = 0
        while (index < this.size) {
            val ref = this[index].keyRef.get()
            if (ref == null || ref == key) {
                this.removeAt(index)
            } else index++
        }
    }

    private fun sendAudioFocusChange(
        hasFocus: Boolean,
        audioFocusMsg: AudioFocusMsg,
        focusOwner: Any
    ) {
        // True when the new owner is a PlaySessionAudioFocusHelper or any outside request is
        // recorded. For example, a loss to a plain key while the map is empty reports false.
        val isFromSelfCompete = focusOwner is PlaySessionAudioFocusHelper || requestAudioFocusMap.isNotEmpty()
        val handler = audioFocusMsg.handler
        // Without a handler, the listener is called directly, on the focus thread when reached
        // from the message handler; otherwise the call is posted to the caller's handler.
        if (handler == null) {
            audioFocusMsg.simAudioFocusChangeListener?.onAudioFocusChange(
                hasFocus,
                isFromSelfCompete
            )
        } else {
            handler.post {
                audioFocusMsg.simAudioFocusChangeListener?.onAudioFocusChange(
                    hasFocus,
                    isFromSelfCompete
                )
            }
        }
    }

    /**
     * Strong form of a request or abandon, carried in Message.obj to the focus thread.
     */
    private class AudioFocusMsg(
        val what: Int, val key: Any,
        val simAudioFocusChangeListener: ISimAudioFocusChangeListener?,
        val handler: Handler?
    )

    /**
     * Weakly referenced copy of an [AudioFocusMsg]
     */
    private class AudioFocusCacheMsg(
        val what: Int, val keyRef: WeakReference<Any>,
        val listenerRef: WeakReference<ISimAudioFocusChangeListener>?,
        val handlerRef: WeakReference<Handler>?
    )
}
