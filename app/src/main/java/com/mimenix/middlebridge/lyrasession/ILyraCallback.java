package com.mimenix.middlebridge.lyrasession;

/**
 * Common Callback interface for any Callback;
 */
public interface ILyraCallback {
    /**
     * It is called to announce the result of Callback execution
     *
     * @param result the result of executing any Callback
     */
    void onCallback(long result);
}
