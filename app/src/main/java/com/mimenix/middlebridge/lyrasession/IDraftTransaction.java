/*
 * Callback object passed to LyraServer.draftTransaction; onTransaction gets a raw long draft
 * handle.
 */
package com.mimenix.middlebridge.lyrasession;

public interface IDraftTransaction {
    /**
     * 执行取出出来的历史纪录到作用在草稿上的特定方法
     */
    void onTransaction(long draftHandle);
}
