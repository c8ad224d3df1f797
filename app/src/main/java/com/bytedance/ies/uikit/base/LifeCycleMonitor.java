package com.bytedance.ies.uikit.base;

/**
 * Covers only start, resume, pause and stop; create and destroy are not part of this contract.
 */
public interface LifeCycleMonitor {

    /**
     * control the life cycle onResume()
     */
    void onResume();

    /**
     * control the life cycle onPause()
     */
    void onPause();


    /**
     * control the life cycle onStart()
     */
    void onStart();


    /**
     * control the life cycle onStop()
     */
    void onStop();
}
