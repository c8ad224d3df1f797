/*
 * Creates IPlayer instances for the gallery through a single factory method.
 */
package com.mimenix.gallery.api

import com.mimenix.gallery.player.IPlayer

interface IVEPlayerFactory {
    fun createPlayer(): IPlayer
}
