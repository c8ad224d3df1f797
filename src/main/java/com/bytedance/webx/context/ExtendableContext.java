/*
 * Holds the extensions attached to one extendable control, with the control itself first in the
 * item list and extensions following in attach order. Extensions enter through initExtensions,
 * which creates them from classes, or through addExtensions, which takes ready instances. Both
 * paths go through attachExtension, which binds the env, notifies creation listeners and records
 * the item by class. The listener map, set from outside, is what event lookup reads to find stubs.
 */
package com.bytedance.webx.context;

import com.bytedance.webx.AbsExtension;
import com.bytedance.webx.WebXEnv;
import com.bytedance.webx.__PrivateMethod;
import com.bytedance.webx.core.IExtendableControl;
import com.bytedance.webx.event.AbsListenerStub;
import com.bytedance.webx.impl.WebXImpl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class ExtendableContext implements IContext {
    private ArrayList<IContextItem> items = new ArrayList<>();
    /**
     * Keyed by extension class; only key presence is checked, so a class stays registered even
     * after its weak referent is cleared.
     */
    private HashMap<Class, WeakReference<IContextItem>> itemsByClass = new HashMap<>();
    private WebXEnv env;
    private static final WeakReference<Object> emptyRef = new WeakReference<>(null);
    private Map<String, TreeMap<Integer, AbsListenerStub>> listenerMap;
    private boolean enabled;
    private IExtendableControl control;
    private Set<WebXEnv.IExtensionCreateListener> createListeners;
    private HashMap<Class<? extends AbsExtension>, WebXEnv.IExtensionCreateListener> classListeners;


    @Override
    public Map<String, TreeMap<Integer, AbsListenerStub>> getListenerMap() {
        return listenerMap;
    }

    @Override
    public WebXEnv getEnv() {
        return env;
    }

    @Override
    public IContextItem getControlItem() {
        // Cannot fail: the constructor rejects a control that is not an IContextItem.
        return (IContextItem)control;
    }

    @Override
    public Iterator<IContextItem> getItemIterator() {
        return items.iterator();
    }

    private boolean hasExtension(Class<? extends AbsExtension> clazz) {
        return itemsByClass.containsKey(clazz);
    }

    @Override
    public void setListenerMap(Map<String, TreeMap<Integer, AbsListenerStub>> listeners) {
        this.listenerMap = listeners;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    public void initExtensions(LinkedHashSet<Class<? extends AbsExtension>> set) {
        if (set != null) {
            AbsExtension extension;
            for(Class<? extends AbsExtension> value : set) {
                // A null result aborts with an Error; extensions attached earlier in the loop stay
                // in the list.
                extension = (AbsExtension) WebXImpl.createExtension(value);
                if (extension == null)
                    throw new Error("extension init fail: " + value);
                attachExtension(value, extension);
            }
        }

        // Every class in the set is attached before any is initialized, so during init all of them
        // are already in the item list.
        List<IContextItem> itemsCopy;
        //遍历副本
        itemsCopy = new ArrayList<>(items);
        for (IContextItem item : itemsCopy) {
            if (item instanceof AbsExtension) {
                __PrivateMethod.initExtension(((AbsExtension) item));
            }
        }
    }

    public void addExtensions(final AbsExtension... exts) {
        if (exts == null)
            return;

        Class<? extends AbsExtension> clazz;
        for (AbsExtension ext : exts) {
            // A null element throws NullPointerException here.
            clazz = ext.getClass();
            // An already present class is skipped; the remaining extensions in the array
            // are still attached and initialized.
            if (hasExtension(clazz))
                continue;
            attachExtension(clazz, ext);
            // Unlike initExtensions, each extension is initialized right after its own attach,
            // before the next one is attached.
            __PrivateMethod.initExtension(ext);
        }
    }

    private void addItem(final Class<? extends AbsExtension> clazz, final IContextItem item) {
        items.add(item);
        itemsByClass.put(clazz, new WeakReference<>(item));
    }

    public ExtendableContext(final WebXEnv env, final IExtendableControl item) {
        this.env = env;
        control = item;
        if (item instanceof IContextItem) {
            // The control always sits at index 0 of items.
            items.add((IContextItem) item);
        }else
            throw new Error("! extendable instanceof IContextItem");
    }

    @SuppressWarnings("unchecked")
    private void attachExtension(final Class<? extends AbsExtension> clazz, final AbsExtension ext) {
        // Listeners run in this order: env-wide, env per-class, context-wide, context per-class.
        // All see the extension with its env set, but before it joins the item list or receives
        // its context.
        ext.setEnv(env);

        if (env.extensionCreateListeners != null) {
            for (WebXEnv.IExtensionCreateListener listener : env.extensionCreateListeners)
                listener.onCreate(ext);
        }

        if (env.classExtensionCreateListeners != null) {
            LinkedHashSet<WebXEnv.IExtensionCreateListener> set = env.classExtensionCreateListeners.get(clazz);
            if (set != null) {
                for (WebXEnv.IExtensionCreateListener listener : set)
                    listener.onCreate(ext);
            }
        }

        if (createListeners != null) {
            for (WebXEnv.IExtensionCreateListener listener : createListeners) {
                listener.onCreate(ext);
            }
        }

        if (classListeners != null) {
            WebXEnv.IExtensionCreateListener listener = classListeners.get(clazz);
            if (listener != null)
                listener.onCreate(ext);
        }

        addItem(clazz, (IContextItem) ext);
        ext.setContext(this);
    }
}
