package com.ralmedor.main

import com.mimenix.libmedia.ISimplePlayer
import com.mimenix.libmedia.LVSimpleCachePool
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class CachePoolSizeLynxJobTest {

    @Test
    fun aLynxPageShrinksAScenesPlayerCacheAndTheExtraPlayerIsReleased() {
        val released = mutableListOf<String>()
        fun player(name: String) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ISimplePlayer::class.java)) { self, method, args ->
            when (method.name) {
                "equals" -> self === args[0]
                "hashCode" -> System.identityHashCode(self)
                "toString" -> name
                else -> { if (method.name == "release") released += name; null }
            }
        } as ISimplePlayer
        val scene = "feed-scene".hashCode()
        LVSimpleCachePool.putPlayer(scene, player("first"))
        LVSimpleCachePool.putPlayer(scene, player("second"))

        openLynxPage().call("lv.setCachePoolSize", JavaOnlyMap.of("sceneId", "feed-scene", "size", 1), Callback { })
        idleMainUntil { released.isNotEmpty() }
        assertEquals(listOf("second"), released)
    }
}
