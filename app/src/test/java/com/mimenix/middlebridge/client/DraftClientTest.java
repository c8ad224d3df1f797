package com.mimenix.middlebridge.client;

import android.app.Application;
import static org.junit.Assert.assertFalse;

import com.mimenix.middlebridge.lyrasession.LyraSession;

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
public class DraftClientTest {
    @Test
    public void emptyDraftInANewSessionHasNoHistory() {
        LyraSession session = LyraSession.create();
        DraftClient.createEmptyDraft(session);
        assertFalse(DraftClient.canUndo(session));
        assertFalse(DraftClient.canRedo(session));
    }
}
