/*
 * Process-wide registry that finds a processor by its owner, optionally qualified by a tag, and
 * forwards play, release, position and destroy requests to it. Every public method first resolves
 * the processor through getProcessor and returns quietly when the owner is null or no processor
 * matches.
 */
package com.bytedance.metaautoplay

import androidx.lifecycle.LifecycleOwner

class MetaAutoPlay constructor() {

    /**
     * Keys are the owner's toString() followed by the tag, if one is given; removeProcessor stores
     * null instead of removing the key, so a removed owner resolves to null like an unknown one.
     */
    private val processors = mutableMapOf<String, IAutoProcessor?>()

    companion object {
        @Volatile
        private var instance: MetaAutoPlay? = null

        // Double-checked locking: once the instance exists, the unlocked check skips
        // synchronization, and the locked re-check stops two racing threads from each creating
        // one.
        fun getInstance(): MetaAutoPlay {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = MetaAutoPlay()
                    }
                }
            }
            return instance!!
        }
    }

    fun getCurrentKey(owner: LifecycleOwner?): String {
        if (owner == null) {
            return ""
        }
        // An empty tag builds the same key as a null tag, so this looks up the untagged processor.
        val processor = getProcessor(owner, "")
        if (processor == null) {
            return ""
        } else {
            val current = processor.getCurrentPosition()
            // A position of -1 means the processor has nothing current, which is reported as an
            // empty key.
            return if (current == -1) {
                ""
            } else {
                processor.getKeyAt(current)
            }
        }
    }

    fun releasePlay(owner: LifecycleOwner?, tag: String?) {
        if (owner == null) {
            return
        }
        val processor = getProcessor(owner, tag)

        if (processor == null) {
            return
        } else {
            // The tag only selects the processor; releasePlay itself is called with its default
            // tag.
            processor.releasePlay()
        }
    }

    fun destroy(lifecycleOwner: LifecycleOwner, tag: String?) {
        Logger.logDebug("MetaAutoPlay", "destroy() called with: owner = $lifecycleOwner")
        getProcessor(lifecycleOwner, tag)?.destroy(lifecycleOwner)
    }

    private fun getProcessor(owner: LifecycleOwner, tag: String?): IAutoProcessor? {
        // For example, an owner whose toString() is "Page@1f" with tag "feed" gives the key
        // "Page@1ffeed".
        val targetKey = if (null == tag) owner.toString() else owner.toString() + tag
        Logger.logDebug("MetaAutoPlay","getProcessor() called with: owner = $owner, tag = $tag targetKey=$targetKey")
        for (entry in processors.entries) {
            if (entry.key == targetKey) {
                return entry.value
            }
        }

        return null
    }

    fun removeProcessor(owner: LifecycleOwner, tag: String?) {
        Logger.logInfo("MetaAutoPlay", "removeProcessor() called with: owner = $owner")
        for (entry in processors.entries) {
            val targetKey = if (null == tag) owner.toString() else owner.toString() + tag
            if (entry.key == targetKey) {
                // Replacing the value of an existing key leaves the key set unchanged, and the
                // loop stops at the first match.
                processors[entry.key] = null
                break
            }
        }
    }

    fun startPlay(owner: LifecycleOwner?, position: Int?, tag: String?) {
        Logger.logInfo("MetaAutoPlay", "startPlay() called with: owner = $owner, position = $position, tag = $tag")
        if (owner == null) {
            return
        }
        val processor = getProcessor(owner, tag)
        Logger.logInfo("MetaAutoPlay", "startPlay() called with: processor = $processor")
        if (processor == null) {
            return
        } else {
            // With a position, the processor's stored position is updated before playback starts
            // there; without one, play() runs on whatever position the processor already holds.
            if (null != position) {
                processor.updatePosition(position)
                processor.startPlayAtPosition(position)

            } else {
                processor.play()
            }
        }

    }

}
