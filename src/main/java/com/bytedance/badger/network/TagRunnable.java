/*
 * Deferred task that asks the shared BadgerNetworkRetryHandler instance to run the retry
 * registered under its tag.
 */
package com.bytedance.badger.network;

/**
 * 执行指定 tag 的重试。
 */
final class TagRunnable implements Runnable {
    @Override
    public final void run() {
        BadgerNetworkRetryHandler.executeRetry(BadgerNetworkRetryHandler.instance, this.tag);
    }

    TagRunnable(String tag) {
        this.tag = tag;
    }

    final String tag;
}
