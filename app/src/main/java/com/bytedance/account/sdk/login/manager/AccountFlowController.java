/*
 * Holds at most one ControlHandler for a flow; AbsFlow creates one controller per flow and clears
 * it when the flow finishes.
 */
package com.bytedance.account.sdk.login.manager;

public class AccountFlowController {
    private ControlHandler controlHandler;

    public void clear() {
        this.controlHandler = null;
    }

    public void setControlHandler(ControlHandler controlHandler) {
        this.controlHandler = controlHandler;
    }

    public void removeControlHandler(ControlHandler controlHandler) {
        // Compared by identity, so an older handler removing itself cannot drop a newer one set
        // since.
        if (controlHandler == this.controlHandler) {
            this.controlHandler = null;
        }
    }

    public interface ControlHandler {
    }
}
