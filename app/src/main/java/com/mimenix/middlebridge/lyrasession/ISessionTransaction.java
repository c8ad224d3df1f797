/*
 * Single-method callback that is handed a LyraSession object to operate on.
 */
package com.mimenix.middlebridge.lyrasession;

public interface ISessionTransaction {
    void onTransaction(LyraSession session);
}
