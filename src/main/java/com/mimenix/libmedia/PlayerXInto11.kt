package com.mimenix.libmedia

// Forwards full-screen changes to the player's internal engine listener.
class PlayerXInto11 internal constructor(private val listener: PlayerX.InternalVideoEngineListener1) :
    Function1<Boolean, Unit> {
    /**
     * The new full-screen state is passed on unchanged, with nothing filtered or remembered.
     */
    override fun invoke(p1: Boolean) {
        listener.onFullScreenChange(p1)
    }
}
