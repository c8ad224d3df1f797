/*
 * Thin instance wrapper over an IUIProxy: every method passes its arguments to the delegate set in
 * the constructor and returns whatever the delegate returns. It adds no checks and keeps no state
 * beyond the delegate, which nothing replaces after construction. Only handleMethod returns a
 * value, a boolean.
 */
package com.branevan.runtime.gen;

import java.util.ArrayList;

public class UIProxy {
    private IUIProxy delegate;
    public boolean handleMethod(int viewId, String method, boolean flag, Object args) {return delegate.handleMethod(viewId, method, flag, args);}
    public void setFrame(ArrayList<Double> frame) {delegate.setFrame(frame);}
    /**
     * The listener setters hand the callback objects straight to the delegate, which decides how
     * they are stored or replaced.
     */
    public void setTouchListener(TouchEventCallback touchEventCallback) {delegate.setTouchListener(touchEventCallback);}
    public void setGestureListener(GestureEventCallback gestureEventCallback) {delegate.setGestureListener(gestureEventCallback);}
    public void commitUpdates() {delegate.commitUpdates();}
    public UIProxy(IUIProxy delegate) {
        this.delegate = delegate;
    }
    public void setCustomEventListener(CustomEventCallback customEventCallback) {delegate.setCustomEventListener(customEventCallback);}
    public void moveView(int viewId, int index) {delegate.moveView(viewId, index);}
    public void setViewSize(int viewId, int size) {delegate.setViewSize(viewId, size);}
    public void setViewString(int viewId, String value) {delegate.setViewString(viewId, value);}
    public void setViewFlag(int viewId, boolean flag) {delegate.setViewFlag(viewId, flag);}
    /**
     * setViewExtra, setViewInt and setViewObject are keyed by int and setViewNamedProp by String;
     * each reaches the delegate method of the same name.
     */
    public void setViewExtra(int viewId, int key, Object value) {delegate.setViewExtra(viewId, key, value);}
    public void setViewInt(int viewId, int key, int value) {delegate.setViewInt(viewId, key, value);}
    public void setViewObject(int viewId, int key, Object value) {delegate.setViewObject(viewId, key, value);}
    public void setViewNamedProp(int viewId, String name, Object value) {delegate.setViewNamedProp(viewId, name, value);}
    public void invokeViewMethod(int viewId, String method, UIMethodCallback methodCallback, Object args, Object context) {delegate.invokeViewMethod(viewId, method, methodCallback, args, context);}
}
