/*
 * Fans lifecycle callbacks out to the registered monitors, skipping null entries and doing nothing
 * until a monitor has been added. A started flag makes start and stop idempotent: start dispatches
 * only when not started, and stop only when started. pause and destroy clear the flag
 * unconditionally. Subclasses can keep their monitors after destroy by overriding
 * shouldClearOnDestroy.
 */
package com.alvabex.component.lifecycle;

import com.bytedance.common.utility.collection.WeakContainer;

public class LifeCycleDispatcher {
    private boolean started;
    /**
     * Created lazily on the first addMonitor call, so every dispatch method checks it for null.
     */
    protected WeakContainer<LifeCycleMonitor> monitors;

    public void start() {
        // Calling start twice sends onStart once. After pause clears the flag, start dispatches
        // again.
        if (!this.started) {
            dispatchStart();
        }
    }

    public void stop() {
        if (this.started) {
            dispatchStop();
        }
    }

    public void dispatchCreate() {
        if (this.monitors != null && !this.monitors.isEmpty()) {
            for (LifeCycleMonitor lifeCycleMonitor : this.monitors) {
                if (lifeCycleMonitor != null) {
                    lifeCycleMonitor.onCreate();
                }
            }
        }
    }

    protected final void dispatchStart() {
        this.started = true;
        if (this.monitors != null && !this.monitors.isEmpty()) {
            for (LifeCycleMonitor lifeCycleMonitor : this.monitors) {
                if (lifeCycleMonitor != null) {
                    lifeCycleMonitor.onStart();
                }
            }
        }
    }

    protected final void dispatchStop() {
        this.started = false;
        if (this.monitors != null && !this.monitors.isEmpty()) {
            for (LifeCycleMonitor lifeCycleMonitor : this.monitors) {
                if (lifeCycleMonitor != null) {
                    lifeCycleMonitor.onStop();
                }
            }
        }
    }

    public void pause() {
        // Because this clears the flag, a later stop sends no onStop, while a later start sends
        // onStart.
        this.started = false;
        if (this.monitors != null && !this.monitors.isEmpty()) {
            for (LifeCycleMonitor lifeCycleMonitor : this.monitors) {
                if (lifeCycleMonitor != null) {
                    lifeCycleMonitor.onPause();
                }
            }
        }
    }

    public void destroy() {
        this.started = false;
        if (this.monitors != null && !this.monitors.isEmpty()) {
            for (LifeCycleMonitor lifeCycleMonitor : this.monitors) {
                if (lifeCycleMonitor != null) {
                    lifeCycleMonitor.onDestroy();
                }
            }
            // Clearing happens after every monitor has received onDestroy. With the default of
            // true, monitors must be added again before later dispatches reach them.
            if (shouldClearOnDestroy()) {
                this.monitors.clear();
            }
        }
    }

    public void addMonitor(LifeCycleMonitor lifeCycleMonitor) {
        if (lifeCycleMonitor != null) {
            if (this.monitors == null) {
                this.monitors = new WeakContainer<>();
            }
            this.monitors.add(lifeCycleMonitor);
        }
    }

    public void dispatchEvent(Object obj) {
        if (this.monitors != null && !this.monitors.isEmpty()) {
            for (LifeCycleMonitor lifeCycleMonitor : this.monitors) {
                if (lifeCycleMonitor != null) {
                    lifeCycleMonitor.onEvent(obj);
                }
            }
        }
    }

    protected boolean shouldClearOnDestroy() {
        return true;
    }
}
