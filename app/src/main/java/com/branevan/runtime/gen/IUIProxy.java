package com.branevan.runtime.gen;

import java.util.ArrayList;

/** The view side of UIProxy: the calls UIProxy forwards. */
public interface IUIProxy {
    boolean handleMethod(int viewId, String method, boolean flag, Object args);
    void setFrame(ArrayList<Double> frame);
    void setTouchListener(TouchEventCallback touchEventCallback);
    void setGestureListener(GestureEventCallback gestureEventCallback);
    void commitUpdates();
    void setCustomEventListener(CustomEventCallback customEventCallback);
    void moveView(int viewId, int index);
    void setViewSize(int viewId, int size);
    void setViewString(int viewId, String value);
    void setViewFlag(int viewId, boolean flag);
    void setViewExtra(int viewId, int key, Object value);
    void setViewInt(int viewId, int key, int value);
    void setViewObject(int viewId, int key, Object value);
    void setViewNamedProp(int viewId, String name, Object value);
    void invokeViewMethod(int viewId, String method, UIMethodCallback methodCallback, Object args, Object context);
}
