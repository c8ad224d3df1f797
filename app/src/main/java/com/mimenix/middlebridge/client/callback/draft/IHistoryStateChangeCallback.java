/*
 * Listener told through onUpdate whether undo and redo are currently possible.
 */
package com.mimenix.middlebridge.client.callback.draft;

public interface IHistoryStateChangeCallback {
    void onUpdate(boolean canUndo, boolean canRedo);
}
