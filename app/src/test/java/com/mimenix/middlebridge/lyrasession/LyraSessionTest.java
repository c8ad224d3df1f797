package com.mimenix.middlebridge.lyrasession;

import android.app.Application;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The engine's native library is absent: Robolectric instruments com.mimenix.middlebridge
 * (robolectric.properties), so its native methods answer neutral values.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LyraSessionTest {
    @Test
    public void transactionThatThrowsStillClosesItsSession() {
        LyraSession[] opened = new LyraSession[1];
        IllegalStateException thrown = null;
        try {
            LyraSession.sessionTransaction(session -> {
                opened[0] = session;
                throw new IllegalStateException("edit failed");
            });
        } catch (IllegalStateException e) {
            thrown = e;
        }
        assertNotNull(thrown);
        assertEquals("edit failed", thrown.getMessage());
        assertTrue(opened[0].isDestroyed());
    }
}
