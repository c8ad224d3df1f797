/*
 * Dispatches events to listeners grouped by a named TYPE. addCallback and removeCallback keep one
 * container of SSCallback per name in a static map. notifyCallback walks the container for a
 * type's name and hands each callback the same params array. A TYPE can block a notification
 * through checkParams before anything is dispatched, and a callback can stop the rest of the
 * current pass by calling abortDispatch. Dispatch only runs on the main looper's thread.
 */
package com.ss.android.common.callback;

import android.os.Looper;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.collection.WeakContainer;

import java.util.HashMap;
import java.util.Iterator;

public class CallbackCenter {
    /**
     * Listeners are matched by mName alone, so two separate TYPE instances with equal names share
     * one container; hashCode and equals follow the same rule.
     */
    public static class TYPE {
        public final String mName;

        public TYPE(String name) {
            this.mName = name;
        }

        public int hashCode() {
            return this.mName.hashCode();
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            return this.mName.equals(((TYPE) o).mName);
        }

        /**
         * Returns true here, so every params array passes unless a subclass overrides it; a false
         * result makes notifyCallback log each param instead of dispatching.
         */
        public boolean checkParams(Object... params) {
            return true;
        }

        /**
         * Checks that the first num params are non-null instances of the matching classes. For
         * example, params {"a", 3} with num 2 and classes String, Integer passes, while {"a",
         * null} fails. A num of zero or less passes even for null arrays, and params beyond num
         * are ignored.
         */
        protected static boolean checkParamsTypeMatch(Object[] params, int num, Class<?>... paramClass) {
            if (num <= 0) {
                return true;
            }
            if (params == null || paramClass == null || params.length < num || paramClass.length < num) {
                return false;
            }
            for (int i = 0; i < num; i++) {
                Object param = params[i];
                Class<?> item = paramClass[i];
                if (param == null || item == null || !item.isInstance(param)) {
                    return false;
                }
            }
            return true;
        }
    }

    private static HashMap<String, WeakContainer<SSCallback>> sMap = new HashMap<>();
    private static boolean sAbort = false;

    public static void removeCallback(TYPE type, SSCallback callback) {
        if (!(type == null || callback == null)) {
            WeakContainer<SSCallback> container = sMap.get(type.mName);
            if (container != null) {
                container.remove(callback);
            }
        }
    }

    public static void addCallback(TYPE type, SSCallback callback) {
        if (!(type == null || callback == null)) {
            WeakContainer<SSCallback> container = sMap.get(type.mName);
            if (container == null) {
                container = new WeakContainer<>();
                sMap.put(type.mName, container);
            }
            container.add(callback);
        }
    }

    public static void notifyCallback(TYPE type, Object... params) {
        if (type != null) {
            if (type.checkParams(params)) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    Logger.alertErrorInfo("must be in the main thread !");
                    return;
                }
                WeakContainer<SSCallback> container = sMap.get(type.mName);
                if (container != null && container.size() != 0) {
                    // The flag is cleared at the start of each dispatch and checked before each
                    // callback, so abortDispatch called from one callback skips every later
                    // callback of that pass.
                    sAbort = false;
                    Iterator it = container.iterator();
                    while (it.hasNext()) {
                        SSCallback callback = (SSCallback) it.next();
                        if (sAbort) {
                            return;
                        }
                        if (callback != null) {
                            // Each callback's exception is caught here so one failing listener
                            // does not stop the rest.
                            try {
                                callback.onCallback(params);
                            } catch (Exception e) {
                                if (Logger.debug()) {
                                    Logger.throwException(e);
                                } else {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    return;
                }
            } else {
                for (Object obj : params) {
                    Logger.alertErrorInfo("type:" + type.mName + "; params is not valid:" + obj);
                }
            }
        }
    }

    public static void abortDispatch() {
        sAbort = true;
    }
}
