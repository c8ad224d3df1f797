package com.branevan.runtime.gen;

/**
 * The page context as the framework calls it: forwards every call to the IContextProxy given to
 * the constructor.
 */
public class ContextProxy {
    private final IContextProxy delegate;

    public ContextProxy(IContextProxy delegate) {
        this.delegate = delegate;
    }

    public PageConfig getPageConfig() {return delegate.getPageConfig();}
    public Object getGlobalState() {return delegate.getGlobalState();}
    public Object GetSystemInfoState() {return delegate.getGlobalState();}
    public void onGlobalStateChange(OnSystemInfoStateCallback callback, Object options) {delegate.addOnSystemInfoStateCallback(callback, options);}
    public void setPhaseChangeListener(OnLifeCycleCallback callback) {delegate.setOnLifeCycleCallback(callback);}
    public void setMeasureListener(OnMeasureCallback callback) {delegate.setOnMeasureCallback(callback);}
}
