/*
 * A layout proxy with no native side: it passes 0 to its parent, leaves native init and destroy
 * empty, and runs each layout task at once on the calling thread.
 */
package com.branevan.relaxui;

import com.zenlafen.tasm.core.LynxLayoutProxy;

public class RelaxContextLayoutDelegate extends LynxLayoutProxy {
    public RelaxContextLayoutDelegate() {
        super(0);
    }

    @Override
    protected void initNative(long ptr) {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void runOnLayoutThread(Runnable task) {
        // A null task is skipped rather than run.
        if (task == null) {
            return;
        }
        task.run();
    }
}
