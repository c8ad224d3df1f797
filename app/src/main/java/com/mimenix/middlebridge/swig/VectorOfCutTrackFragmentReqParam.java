/*
 * Presents a native vector of CutTrackFragmentReqParam elements as a java.util.List, so
 * AbstractList's iterators, searches and bulk methods run on it through get, set, add, remove and
 * size. Each operation forwards to a CutTrackFragmentModuleJNI call that receives nativeHandle and
 * this, and element pointers coming back are wrapped in new CutTrackFragmentReqParam objects.
 * Elements passed in are also kept in items. When the list owns its handle, a CustomCleanupWrapper
 * handed to registerCleaner at construction deletes the native vector at most once. Every method
 * except the five AbstractList bridges first checks quickRedirect through PatchProxy.a and returns
 * the proxy's result when its a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess tells generic algorithms such as Collections.binarySearch to use indexed get
 * instead of an iterator; here each get is one JNI call.
 */
public class VectorOfCutTrackFragmentReqParam extends AbstractList<CutTrackFragmentReqParam> implements RandomAccess {
    /**
     * While null, every patch check is skipped and the native path runs directly; once set,
     * PatchProxy.a is consulted first in each guarded method.
     */
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Set from the constructor's owned argument; the cleanup wrapper keeps its own copy, so
     * changing this field later does not change whether the vector is deleted.
     */
    protected transient boolean memoryOwned;
    /**
     * Stays null for a borrowed handle, so nothing is ever scheduled to delete a vector this
     * object does not own.
     */
    private transient CustomCleanupWrapper cleanup;
    private transient long nativeHandle;
    // Java-side references to every element handed to the native vector
    private transient ArrayList items;

    // Deletes the native vector once, and only if it is owned
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        /**
         * Cleared before deleteNative runs, so a second entry into run cannot delete the same
         * vector again.
         */
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 280212).a) {
                return;
            }
            // Example: pointer p, owned true; the first run calls deleteNative(p) and sets pointer
            // to 0, and a later run sees 0 and does nothing. With owned false only the pointer is
            // zeroed.
            if (this.pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfCutTrackFragmentReqParam.deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (quickRedirect != null && PatchProxy.a(pointer, owned, this, quickRedirect, false, 280211).a) {
                return;
            }
            this.owned = owned;
            this.pointer = pointer;
        }
    }

    /**
     * Static, so the wrapper, a static nested class holding only the raw pointer, can free the
     * vector without a reference to the list; the patch check passes null in place of an instance.
     */
    public static void deleteNative(long pointer) {
        if (quickRedirect == null || !PatchProxy.a(pointer, null, quickRedirect, true, 280216).a) {
            CutTrackFragmentModuleJNI.delete_VectorOfCutTrackFragmentReqParam(pointer);
        }
    }

    public VectorOfCutTrackFragmentReqParam() {
        // Creates a fresh native vector and passes true, so the two-argument constructor builds
        // and registers the cleanup wrapper for it.
        this(CutTrackFragmentModuleJNI.new_VectorOfCutTrackFragmentReqParam(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 280238).a) {
        }
    }

    /**
     * With owned false no wrapper is made and cleanup stays null, so this object never deletes the
     * handle it was given.
     */
    public VectorOfCutTrackFragmentReqParam(long handle, boolean owned) {
        if (quickRedirect != null && PatchProxy.a(handle, owned, this, quickRedirect, false, 280224).a) {
            return;
        }
        this.items = new ArrayList();
        this.nativeHandle = handle;
        this.memoryOwned = owned;
        if (owned) {
            this.cleanup = new CustomCleanupWrapper(handle, owned);
            CutTrackFragmentModuleJNI.registerCleaner(this, this.cleanup);
        } else {
            this.cleanup = null;
        }
    }

    private void addNative(CutTrackFragmentReqParam cutTrackFragmentReqParam) {
        if (quickRedirect == null || !PatchProxy.a(cutTrackFragmentReqParam, this, quickRedirect, false, 280214).a) {
            // Passes both the raw element pointer from getCPtr and the element object itself to
            // the native add.
            CutTrackFragmentModuleJNI.VectorOfCutTrackFragmentReqParam_doAdd__SWIG_0(this.nativeHandle, this, CutTrackFragmentReqParam.getCPtr(cutTrackFragmentReqParam), cutTrackFragmentReqParam);
        }
    }

    private void addAtNative(int i, CutTrackFragmentReqParam cutTrackFragmentReqParam) {
        if (quickRedirect == null || !PatchProxy.a(i, cutTrackFragmentReqParam, this, quickRedirect, false, 280231).a) {
            CutTrackFragmentModuleJNI.VectorOfCutTrackFragmentReqParam_doAdd__SWIG_1(this.nativeHandle, this, i, CutTrackFragmentReqParam.getCPtr(cutTrackFragmentReqParam), cutTrackFragmentReqParam);
        }
    }

    public void insertAt(int i, CutTrackFragmentReqParam cutTrackFragmentReqParam) {
        if (quickRedirect == null || !PatchProxy.a(i, cutTrackFragmentReqParam, this, quickRedirect, false, 280220).a) {
            // A structural change, so modCount is bumped for AbstractList's fail-fast iterators;
            // the element goes into items before the native insert at index i.
            this.modCount++;
            this.items.add(cutTrackFragmentReqParam);
            addAtNative(i, cutTrackFragmentReqParam);
        }
    }

    @Override
    public void clear() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 280219).a) {
            // Empties only the native vector; items and modCount are left as they were.
            CutTrackFragmentModuleJNI.VectorOfCutTrackFragmentReqParam_clear(this.nativeHandle, this);
        }
    }

    private CutTrackFragmentReqParam getNative(int i) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, quickRedirect, false, 280221);
            if (proxy.a) {
                CutTrackFragmentReqParam patched = (CutTrackFragmentReqParam) proxy.b;
                return patched;
            }
        }
        // Wraps the returned pointer with false as the second constructor argument, whereas
        // setNative and removeNative pass true.
        CutTrackFragmentReqParam result = new CutTrackFragmentReqParam(CutTrackFragmentModuleJNI.VectorOfCutTrackFragmentReqParam_doGet(this.nativeHandle, this, i), false);
        return result;
    }

    public CutTrackFragmentReqParam getAt(int i) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, quickRedirect, false, 280226);
            if (proxy.a) {
                CutTrackFragmentReqParam patched = (CutTrackFragmentReqParam) proxy.b;
                return patched;
            }
        }
        // Reached from get, so every indexed read in AbstractList's helpers goes through this
        // patch point and then getNative's own.
        CutTrackFragmentReqParam result = getNative(i);
        return result;
    }

    private CutTrackFragmentReqParam setNative(int i, CutTrackFragmentReqParam cutTrackFragmentReqParam) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, cutTrackFragmentReqParam, this, quickRedirect, false, 280217);
            if (proxy.a) {
                CutTrackFragmentReqParam patched = (CutTrackFragmentReqParam) proxy.b;
                return patched;
            }
        }
        // Wraps whatever pointer doSet returns with true as the second argument and hands that
        // wrapper back as the method's result.
        CutTrackFragmentReqParam result = new CutTrackFragmentReqParam(CutTrackFragmentModuleJNI.VectorOfCutTrackFragmentReqParam_doSet(this.nativeHandle, this, i, CutTrackFragmentReqParam.getCPtr(cutTrackFragmentReqParam), cutTrackFragmentReqParam), true);
        return result;
    }

    public CutTrackFragmentReqParam replaceAt(int i, CutTrackFragmentReqParam cutTrackFragmentReqParam) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, cutTrackFragmentReqParam, this, quickRedirect, false, 280225);
            if (proxy.a) {
                CutTrackFragmentReqParam patched = (CutTrackFragmentReqParam) proxy.b;
                return patched;
            }
        }
        // Records the new element in items before the native replace; modCount is untouched,
        // matching List.set, which is not a structural modification.
        this.items.add(cutTrackFragmentReqParam);
        CutTrackFragmentReqParam result = setNative(i, cutTrackFragmentReqParam);
        return result;
    }

    private CutTrackFragmentReqParam removeNative(int i) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, quickRedirect, false, 280218);
            if (proxy.a) {
                CutTrackFragmentReqParam patched = (CutTrackFragmentReqParam) proxy.b;
                return patched;
            }
        }
        // Like setNative, wraps the pointer from doRemove with true as the second argument.
        CutTrackFragmentReqParam result = new CutTrackFragmentReqParam(CutTrackFragmentModuleJNI.VectorOfCutTrackFragmentReqParam_doRemove(this.nativeHandle, this, i), true);
        return result;
    }

    public CutTrackFragmentReqParam removeAt(int i) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, quickRedirect, false, 280222);
            if (proxy.a) {
                CutTrackFragmentReqParam patched = (CutTrackFragmentReqParam) proxy.b;
                return patched;
            }
        }
        // Counted as a structural change before the native removal; items keeps its entry for the
        // removed element.
        this.modCount++;
        CutTrackFragmentReqParam removeNative = removeNative(i);
        return removeNative;
    }

    public boolean appendParam(CutTrackFragmentReqParam cutTrackFragmentReqParam) {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(cutTrackFragmentReqParam, this, quickRedirect, false, 280230);
            if (proxy.a) {
                boolean patched = proxy.e;
                return patched;
            }
        }
        // On the native path the result is always true, as Collection.add requires when the list
        // grows; the native add comes before the element is recorded in items.
        this.modCount++;
        addNative(cutTrackFragmentReqParam);
        this.items.add(cutTrackFragmentReqParam);
        return true;
    }

    private int nativeSize() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 280228);
            if (proxy.a) {
                int intValue = proxy.g;
                return intValue;
            }
        }
        // The only source of the element count; nothing is cached on the Java side.
        int size = CutTrackFragmentModuleJNI.VectorOfCutTrackFragmentReqParam_doSize(this.nativeHandle, this);
        return size;
    }

    @Override
    public boolean isEmpty() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 280223);
            if (proxy.a) {
                boolean patched = proxy.e;
                return patched;
            }
        }
        // Asks the native vector directly instead of computing size() == 0, so it has its own
        // patch point apart from size and nativeSize.
        boolean empty = CutTrackFragmentModuleJNI.VectorOfCutTrackFragmentReqParam_isEmpty(this.nativeHandle, this);
        return empty;
    }

    @Override
    public int size() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 280234);
            if (proxy.a) {
                int intValue = proxy.g;
                return intValue;
            }
        }
        // size and nativeSize each have their own patch check, so either can override the count.
        int nativeSize = nativeSize();
        return nativeSize;
    }

    /**
     * The five AbstractList overrides have no patch check of their own; each routes to a named
     * method that has one.
     */
    @Override
    public CutTrackFragmentReqParam get(int i) {
        CutTrackFragmentReqParam item = getAt(i);
        return item;
    }

    @Override
    public CutTrackFragmentReqParam set(int i, CutTrackFragmentReqParam obj) {
        CutTrackFragmentReqParam replaceAt = replaceAt(i, (CutTrackFragmentReqParam) obj);
        return replaceAt;
    }

    @Override
    public void add(int i, CutTrackFragmentReqParam obj) {
        insertAt(i, (CutTrackFragmentReqParam) obj);
    }

    @Override
    public CutTrackFragmentReqParam remove(int i) {
        CutTrackFragmentReqParam removeAt = removeAt(i);
        return removeAt;
    }

    @Override
    public boolean add(CutTrackFragmentReqParam obj) {
        boolean appendParam = appendParam((CutTrackFragmentReqParam) obj);
        return appendParam;
    }
}
