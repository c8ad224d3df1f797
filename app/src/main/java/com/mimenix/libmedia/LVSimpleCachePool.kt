/*
 * Pools ISimplePlayer instances under integer scene ids and hands them out in turn. putPlayer adds
 * players to a scene's list up to that scene's cache size. acquirePlayer returns the player under
 * the scene's cursor and moves the cursor on modulo that size. setCacheSize resets the cursor and
 * releases players beyond the new size, while destroyPlayers releases the whole scene and forgets
 * it. The HashMaps are only read and written inside @Synchronized methods or advanceIndex, which
 * only acquirePlayer calls.
 */
package com.mimenix.libmedia

import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import java.util.concurrent.CopyOnWriteArrayList

object LVSimpleCachePool {
    /**
     * This object's hash code, used as destroyPlayers' default scene id.
     */
    val poolHash: Int = hashCode()
    private val playersByScene = HashMap<Int, MutableList<ISimplePlayer>>()
    /**
     * Per-scene limit. With no entry, putPlayer adds without a cap and advanceIndex treats the
     * size as 1, so the cursor stays at 0.
     */
    private val cacheSizes = HashMap<Int, Int>()
    /**
     * Round-robin cursor per scene; a missing entry counts as 0.
     */
    private val indexByScene = HashMap<Int, Int>()
    private val lastUsedByScene = HashMap<Int, Int>()
    /**
     * Scenes that have had a player added since their last destroyPlayers.
     */
    private val activeScenes = CopyOnWriteArrayList<Int>()
    private val recentFeedScenes = ArrayList<Int>()

    // Moves the scene's player index forward, wrapping around at the cache size.
    private fun advanceIndex(sceneId: Int) {
        val size = cacheSizes[sceneId] ?: 1
        // A zero or negative size leaves the cursor alone and avoids a modulo by zero.
        if (size <= 0) {
            return
        }
        val index = indexByScene[sceneId] ?: 0
        // With size 3 the cursor goes 0, 1, 2, 0.
        indexByScene[sceneId] = (index + 1) % size
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i("LVSimplePlayer", "index increased to " + indexByScene[sceneId] + ", scene: " + sceneId)
        }
    }

    /**
     * Reads the slot before advancing, so three pooled players come back as slots 0, 1, 2, 0. A
     * slot past the list's end yields null, yet the cursor still advances.
     */
    @Synchronized
    fun acquirePlayer(sceneId: Int): ISimplePlayer? {
        val index = indexByScene[sceneId] ?: 0
        val player = playersByScene[sceneId]?.getOrNull(index)
        advanceIndex(sceneId)
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i("LVSimplePlayer", "try get player " + sceneId + " get?: " + (player != null) + ", index: " + index)
        }
        return player
    }

    /** Keeps [player] in the scene's pool, unless it is there already or the scene's cache size is reached. */
    @Synchronized
    fun putPlayer(sceneId: Int, player: ISimplePlayer) {
        // getOrPut creates the scene's list even if the player is then refused.
        val players = playersByScene.getOrPut(sceneId) { mutableListOf() }
        val size = cacheSizes[sceneId]
        if (player in players || (size != null && players.size >= size)) {
            return
        }
        players.add(player)
        if (sceneId !in activeScenes) {
            activeScenes.add(sceneId)
        }
    }

    fun addPlayer(sceneId: Int, player: ISimplePlayer) = putPlayer(sceneId, player)

    /** The scene's next pooled player, taken in turn as acquirePlayer does. */
    fun getPlayer(sceneId: Int): SimplePlayer? = acquirePlayer(sceneId) as? SimplePlayer

    /** The scene's pooled player whose current video has [videoKey]. */
    @Synchronized
    fun getPlayer(sceneId: Int, videoKey: String): SimplePlayer? =
        playersByScene[sceneId]?.filterIsInstance<SimplePlayer>()?.firstOrNull { it.videoInfo?.videoKey == videoKey }

    /** Hands [videoInfos] to the scene's pooled players, which load them ahead of play. */
    @Synchronized
    fun preload(videoInfos: List<VideoDataInfo>, sceneId: Int) {
        playersByScene[sceneId]?.filterIsInstance<SimplePlayer>()?.forEach { it.appendPreLoadDataList(videoInfos) }
    }

    /**
     * Sizes 0 and up are handled here: shrinking from 5 to 2 releases the players at positions 2
     * to 4, and growing keeps every player.
     */
    @Synchronized
    fun setCacheSize(size: Int, sceneId: Int) {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i("LVSimplePlayer", "set cache size, scene: $sceneId, size: $size")
        }
        cacheSizes[sceneId] = size
        // The cursor restarts at 0 so it cannot point past a smaller size.
        indexByScene.remove(sceneId)
        lastUsedByScene.remove(sceneId)
        val players = playersByScene[sceneId]
        if (players != null && players.size > size) {
            // Release and drop the players beyond the new size.
            val extraPlayers = players.subList(size, players.size)
            for (player in extraPlayers) {
                player.release()
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.i("LVSimplePlayer", "player released, scene: $sceneId")
                }
            }
            // Clearing the subList view also removes these players from the scene's list.
            extraPlayers.clear()
        }
    }

    /**
     * Releases every player of the scene and then drops its list, cursor and active mark; its
     * cache size stays set.
     */
    @Synchronized
    fun destroyPlayers(sceneId: Int = poolHash, scene: String = "") {
        BLog.i("LVSimplePlayer", "destroyPlayer, scene: $sceneId")
        val players = playersByScene[sceneId]
        if (players != null) {
            for (player in players) {
                // Runs once per released player, so a feed scene with 3 players is recorded three
                // times.
                if ("feed" == scene) {
                    // Keeps a short history of destroyed feed scenes.
                    runCatching {
                        // Once the list holds more than 10 entries, the oldest is dropped before
                        // adding, so it never exceeds 11.
                        if (recentFeedScenes.size > 10) {
                            recentFeedScenes.removeAt(0)
                        }
                        recentFeedScenes.add(sceneId)
                    }
                }
                player.release()
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.i("LVSimplePlayer", "player released, scene: $sceneId")
                }
            }
        }
        // Removal follows the release loop, so each player is released while it is still in the
        // pool.
        activeScenes.remove(sceneId)
        playersByScene.remove(sceneId)
        indexByScene.remove(sceneId)
        lastUsedByScene.remove(sceneId)
    }
}
