/*
 * Declares five lifecycle callbacks that each take the affected player; TTReuseEnginePool
 * implements them to move players between its lists.
 */
package com.ss.android.ttvideoplayer.reuse;

public abstract class IReuseEngineListener {
    protected abstract void play(TTReusePlayer player);

    protected abstract void release(TTReusePlayer player);

    protected abstract void reset(TTReusePlayer player);

    protected abstract void prepare(TTReusePlayer player, boolean needPrepare);

    protected abstract void quit(TTReusePlayer player);
}
