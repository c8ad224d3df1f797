package com.ralmedor.host.lynx.method

internal class StartCleanupAction(
    private val session: PippitSpeechInputMethod.PippitSpeechInputSession,
) : () -> Unit {
    /**
     * The check uses identity (===), so a different session that compares equal is left in place.
     */
    override fun invoke() {
        return {
        // Only clear the shared session if it still belongs to this start call.
        if (PippitSpeechInputMethod.currentSession === session) {
            PippitSpeechInputMethod.currentSession = null
        }
    }.invoke()
    }
}
