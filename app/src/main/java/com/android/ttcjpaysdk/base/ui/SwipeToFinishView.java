/*
 * Holds a public finished flag, which getFinished returns unchanged.
 */
package com.android.ttcjpaysdk.base.ui;

public class SwipeToFinishView {
    public boolean finished;

    public boolean getFinished() {
        return this.finished;
    }
}
