/*
 * Callback object handed to LyraServer.draftCombo; combo gets the draft as a long handle.
 */
package com.mimenix.middlebridge.lyrasession;

public interface IDraftComboCollection {
    /**
     * 进行已经包装好的前驱方法
     */
    void combo(long draftHandle);
}
