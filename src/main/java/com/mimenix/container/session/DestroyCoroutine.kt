/*
 * Suspending entry point that only delegates to the session's doDestroy.
 */
package com.mimenix.container.session

suspend fun destroyCoroutine(session: CommonSession) {
    session.doDestroy()
}
