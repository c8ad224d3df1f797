/*
 * Forwards three Lynx native messages to registered listeners. Each handler reads a JSON object
 * from the message's "data", parses it with gson into an ArtistEffectItem and starts a
 * Default-dispatcher coroutine that calls the listeners. It then returns the item inside
 * runCatching's Result. The handlers are registered in init, so they exist from the first access
 * to this object, and listeners added later still get messages.
 */
package com.mimenix.effectplatform.utils

import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.mimenix.core.ext.gson
import com.mimenix.effectplatform.artist.data.ArtistEffectItem
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object LynxEffectMsgHelper {

    /**
     * CopyOnWriteArrayList lets addListener run while a coroutine is iterating, because each
     * forEach walks a snapshot.
     */
    private val listeners = CopyOnWriteArrayList<OnLynxEffectActionListener>()

    fun addListener(listener: OnLynxEffectActionListener) {
        listeners.add(listener)
    }

    init {
        // A missing "data" or "material" key leaves effect null, and a gson exception becomes a
        // failed Result instead of escaping.
        LynxMsgCenter.registerNativeListener("favoriteMaterial", "") { _, msg, _ ->
            runCatching {
                var effect: ArtistEffectItem? = null
                msg?.optJSONObject("data")?.optJSONObject("material")?.toString()?.also {
                    gson.fromJson(it, ArtistEffectItem::class.java)?.also { item ->
                        GlobalScope.launch(Dispatchers.Default) {
                            listeners.forEach {
                                it.onFavorite(item)
                            }
                        }
                        effect = item
                    }
                }
                effect
            }
        }

        LynxMsgCenter.registerNativeListener("applyMaterial", "") { _, msg, _ ->
            runCatching {
                var effect: ArtistEffectItem? = null
                // optString gives "" for a missing key and msg null gives null, so both cases fall
                // through to onApply.
                val from = msg?.optJSONObject("data")?.optString("from")
                msg?.optJSONObject("data")?.optJSONObject("material")?.toString()?.also {
                    gson.fromJson(it, ArtistEffectItem::class.java)?.also { item ->
                        GlobalScope.launch(Dispatchers.Default) {
                            if (from == "personal_page") {
                                listeners.forEach {
                                    it.onApplyFromPersonalPage(item)
                                }
                            } else {
                                listeners.forEach {
                                    it.onApply(item)
                                }
                            }
                        }
                        effect = item
                    }

                }
                effect
            }
        }

        // A formula is read from "formula" but reported through onFavorite, the same callback that
        // materials use.
        LynxMsgCenter.registerNativeListener("favoriteFormula", "") { _, msg, _ ->
            runCatching {
                var effect: ArtistEffectItem? = null
                msg?.optJSONObject("data")?.optJSONObject("formula")?.toString()?.also {
                    gson.fromJson(it, ArtistEffectItem::class.java)?.also { item ->
                        GlobalScope.launch(Dispatchers.Default) {
                            listeners.forEach {
                                it.onFavorite(item)
                            }
                        }
                        effect = item
                    }
                }
                effect
            }
        }
    }
}
