/*
 * Read access to an extension context: its environment, control item, item iteration, and the map
 * from event name to integer-ordered stubs.
 */
package com.bytedance.webx.context;

import com.bytedance.webx.WebXEnv;
import com.bytedance.webx.event.AbsListenerStub;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public interface IContext {
    Map<String, TreeMap<Integer, AbsListenerStub>> getListenerMap();
    void setListenerMap(Map<String, TreeMap<Integer, AbsListenerStub>> listeners);
    IContextItem getControlItem();
    Iterator<IContextItem> getItemIterator();
    WebXEnv getEnv();
}
