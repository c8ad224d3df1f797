/*
 * Presents a native vector of SubtitleKeywordsInfoParam elements as a java.util.List. Every read,
 * write and size query goes through VectorOfSubtitleKeywordsInfoParamModuleJNI with the raw
 * pointer in nativePtr, so the native vector alone holds the contents. The Object-typed List
 * overrides cast their arguments and delegate to typed methods (getAt, addItem, insertAt, set,
 * removeAt), which call private native* helpers. Apart from those overrides, each method first
 * offers the call to PatchProxy when changeQuickRedirect is set, and returns the proxy's result if
 * it reports the call handled. An owning instance registers a CustomCleanupWrapper so the native
 * vector is deleted after the Java object is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess tells list algorithms to use indexed get calls rather than iterators; each get here
 * is one native lookup.
 */
public class VectorOfSubtitleKeywordsInfoParam extends AbstractList implements RandomAccess {

    /**
     * While this is null, every method skips the proxy check and runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only for owning instances. It is a static nested class holding just the handle and
     * flag, so the registered cleaner does not keep this vector reachable.
     */
    private transient CustomCleanupWrapper cleanup;
    protected transient boolean ownsNative;
    /**
     * Holds a Java reference to each element passed to addItem, insertAt or set, keeping those
     * objects reachable from the vector.
     */
    private transient ArrayList items;
    /**
     * Passed as the first argument of every JNI call; assigned only in the constructor.
     */
    private transient long nativePtr;

    /**
     * If the proxy handles this call, all fields keep their defaults (items null, nativePtr 0).
     */
    public VectorOfSubtitleKeywordsInfoParam(long data, boolean noReleaseOnGC) {
        if (changeQuickRedirect != null && PatchProxy.a(data, noReleaseOnGC, this, changeQuickRedirect, false, 285211).a) {
            return;
        }
        items = new ArrayList();
        nativePtr = data;
        ownsNative = noReleaseOnGC;
        // The no-arg constructor passes true, so a vector it allocates is freed by the cleaner;
        // wrapping an existing pointer with false registers no cleaner and leaves freeing to
        // someone else.
        if (noReleaseOnGC) {
            cleanup = new CustomCleanupWrapper(data, noReleaseOnGC);
            VectorOfSubtitleKeywordsInfoParamModuleJNI.registerCleaner(this, cleanup);
        } else {
            cleanup = null;
        }
    }

    /**
     * Deletes the native vector at the given handle; CustomCleanupWrapper clears its own flag
     * before calling this, so that path reaches here at most once per wrapper.
     */
    public static void releaseNative(long nativeHandle) {
        if (changeQuickRedirect != null && PatchProxy.a(nativeHandle, null, changeQuickRedirect, true, 285205).a) {
            return;
        }
        VectorOfSubtitleKeywordsInfoParamModuleJNI.delete_VectorOfSubtitleKeywordsInfoParam(nativeHandle);
    }

    private SubtitleKeywordsInfoParam nativeGet(int position) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(position, this, changeQuickRedirect, false, 285206);
            if (proxyResult.a) {
                Object object = proxyResult.b;
                return (SubtitleKeywordsInfoParam) object;
            }
        }
        // Wraps the element pointer from doGet with the flag false, whereas nativeRemove and
        // nativeSet pass true for the pointers they get back.
        SubtitleKeywordsInfoParam subtitleKeywordsInfoParam = new SubtitleKeywordsInfoParam(VectorOfSubtitleKeywordsInfoParamModuleJNI.VectorOfSubtitleKeywordsInfoParam_doGet(this.nativePtr, this, position), false);
        return subtitleKeywordsInfoParam;
    }

    private SubtitleKeywordsInfoParam nativeRemove(int p) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(p, this, changeQuickRedirect, false, 285213);
            if (proxyResult.a) {
                Object object = proxyResult.b;
                return (SubtitleKeywordsInfoParam) object;
            }
        }
        SubtitleKeywordsInfoParam subtitleKeywordsInfoParam = new SubtitleKeywordsInfoParam(VectorOfSubtitleKeywordsInfoParamModuleJNI.VectorOfSubtitleKeywordsInfoParam_doRemove(this.nativePtr, this, p), true);
        return subtitleKeywordsInfoParam;
    }

    private void nativeInsert(int p, SubtitleKeywordsInfoParam arg) {
        if (changeQuickRedirect == null || !PatchProxy.a(p, arg, this, changeQuickRedirect, false, 285224).a) {
            // The __SWIG_1 overload takes an insert index; the element's raw pointer from getCPtr
            // is sent along with the element object itself.
            VectorOfSubtitleKeywordsInfoParamModuleJNI.VectorOfSubtitleKeywordsInfoParam_doAdd__SWIG_1(this.nativePtr, this, p, SubtitleKeywordsInfoParam.getCPtr(arg), arg);
        }
    }

    public SubtitleKeywordsInfoParam set(int location, SubtitleKeywordsInfoParam arg) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(location, arg, this, changeQuickRedirect, false, 285202);
            if (proxyResult.a) {
                SubtitleKeywordsInfoParam subtitleKeywordsInfoParam = (SubtitleKeywordsInfoParam) proxyResult.b;
                return subtitleKeywordsInfoParam;
            }
        }
        // The argument is appended to items before the native replacement. The result is a new
        // wrapper, flagged true, around whatever pointer doSet returns.
        items.add(arg);
        SubtitleKeywordsInfoParam subtitleKeywordsInfoParam2 = nativeSet(location, arg);
        return subtitleKeywordsInfoParam2;
    }

    private SubtitleKeywordsInfoParam nativeSet(int p, SubtitleKeywordsInfoParam arg) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(p, arg, this, changeQuickRedirect, false, 285226);
            if (proxyResult.a) {
                Object object = proxyResult.b;
                return (SubtitleKeywordsInfoParam) object;
            }
        }
        SubtitleKeywordsInfoParam subtitleKeywordsInfoParam = new SubtitleKeywordsInfoParam(VectorOfSubtitleKeywordsInfoParamModuleJNI.VectorOfSubtitleKeywordsInfoParam_doSet(this.nativePtr, this, p, SubtitleKeywordsInfoParam.getCPtr(arg), arg), true);
        return subtitleKeywordsInfoParam;
    }

    public SubtitleKeywordsInfoParam getAt(int location) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(location, this, changeQuickRedirect, false, 285223);
            if (proxyResult.a) {
                SubtitleKeywordsInfoParam subtitleKeywordsInfoParam = (SubtitleKeywordsInfoParam) proxyResult.b;
                return subtitleKeywordsInfoParam;
            }
        }
        SubtitleKeywordsInfoParam subtitleKeywordsInfoParam2 = nativeGet(location);
        return subtitleKeywordsInfoParam2;
    }

    public SubtitleKeywordsInfoParam removeAt(int location) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(location, this, changeQuickRedirect, false, 285212);
            if (proxyResult.a) {
                SubtitleKeywordsInfoParam subtitleKeywordsInfoParam = (SubtitleKeywordsInfoParam) proxyResult.b;
                return subtitleKeywordsInfoParam;
            }
        }
        // Bumping modCount before the native removal makes an AbstractList iterator opened earlier
        // throw ConcurrentModificationException on its next step, even if the native call then
        // fails.
        modCount++;
        SubtitleKeywordsInfoParam subtitleKeywordsInfoParam2 = nativeRemove(location);
        return subtitleKeywordsInfoParam2;
    }

    public boolean addItem(SubtitleKeywordsInfoParam entity) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(entity, this, changeQuickRedirect, false, 285210);
            if (proxyResult.a) {
                boolean booleanValue = proxyResult.e;
                return booleanValue;
            }
        }
        modCount++;
        // The native append runs first, so if it throws, items is left unchanged.
        nativeAdd(entity);
        items.add(entity);
        return true;
    }

    @Override
    public int size() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 285220);
            if (proxyResult.a) {
                int intValue = proxyResult.g;
                return intValue;
            }
        }
        // Size is read from native memory on every call. AbstractList's iterator, indexOf and
        // contains are built on size() and get(), so each of their steps crosses into native code.
        int nativeSize = nativeSize();
        return nativeSize;
    }

    @Override
    public void add(int location, Object object) {
        // The cast throws ClassCastException for any argument that is not a
        // SubtitleKeywordsInfoParam; the same holds for the other Object-typed overrides.
        insertAt(location, (SubtitleKeywordsInfoParam) object);
    }

    private void nativeAdd(SubtitleKeywordsInfoParam obj) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, this, changeQuickRedirect, false, 285214).a) {
            // The __SWIG_0 overload has no index and appends at the end of the native vector.
            VectorOfSubtitleKeywordsInfoParamModuleJNI.VectorOfSubtitleKeywordsInfoParam_doAdd__SWIG_0(this.nativePtr, this, SubtitleKeywordsInfoParam.getCPtr(obj), obj);
        }
    }

    @Override
    public Object set(int location, Object object) {
        // The cast gives the argument the static type SubtitleKeywordsInfoParam, so overload
        // resolution picks the typed set rather than calling this method again.
        Object obj = set(location, (SubtitleKeywordsInfoParam) object);
        return obj;
    }

    @Override
    public void clear() {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 285207).a) {
                return;
            }
        }
        // Empties the native vector in one call. AbstractList's inherited clear would instead
        // remove elements one at a time through the list iterator.
        VectorOfSubtitleKeywordsInfoParamModuleJNI.VectorOfSubtitleKeywordsInfoParam_clear(this.nativePtr, this);
    }

    private int nativeSize() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 285216);
            if (proxyResult.a) {
                int intValue = proxyResult.g;
                return intValue;
            }
        }
        int VectorOfSubtitleKeywordsInfoParam_doSize = VectorOfSubtitleKeywordsInfoParamModuleJNI.VectorOfSubtitleKeywordsInfoParam_doSize(this.nativePtr, this);
        return VectorOfSubtitleKeywordsInfoParam_doSize;
    }

    @Override
    public Object remove(int location) {
        Object obj = removeAt(location);
        return obj;
    }

    @Override
    public Object get(int location) {
        Object obj = getAt(location);
        return obj;
    }

    @Override
    public boolean isEmpty() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 285209);
            if (proxyResult.a) {
                boolean booleanValue = proxyResult.e;
                return booleanValue;
            }
        }
        // Asked of the native side directly rather than derived from size().
        boolean VectorOfSubtitleKeywordsInfoParam_isEmpty = VectorOfSubtitleKeywordsInfoParamModuleJNI.VectorOfSubtitleKeywordsInfoParam_isEmpty(this.nativePtr, this);
        return VectorOfSubtitleKeywordsInfoParam_isEmpty;
    }

    @Override
    public boolean add(Object object) {
        boolean add = addItem((SubtitleKeywordsInfoParam) object);
        return add;
    }

    public VectorOfSubtitleKeywordsInfoParam() {
        // Allocates a fresh native vector and passes true, so this instance owns it and registers
        // a cleaner for it.
        this(VectorOfSubtitleKeywordsInfoParamModuleJNI.new_VectorOfSubtitleKeywordsInfoParam(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 285225).a) {

        }
    }

    public void insertAt(int i, SubtitleKeywordsInfoParam subtitleKeywordsInfoParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(i, subtitleKeywordsInfoParam, this, changeQuickRedirect, false, 285208).a) {
            // Unlike addItem, insertAt records the element in items before the native insert, so
            // items changes even if nativeInsert throws.
            this.modCount++;
            this.items.add(subtitleKeywordsInfoParam);
            nativeInsert(i, subtitleKeywordsInfoParam);
        }
    }

    // Frees the owned native vector once the Java object has been collected.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        /**
         * Cleared before the native delete so a later run cannot free the same vector twice.
         */
        protected transient boolean owned;
        public transient long nativeHandle;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(this, changeQuickRedirect, false, 285201).a) {
                    return;
                }
            }
            if (this.nativeHandle != 0) {
                // A handle that is not owned is never deleted here; it is only forgotten.
                if (this.owned) {
                    this.owned = false;
                    releaseNative(this.nativeHandle);
                }
                // Zeroing the handle makes every later run a no-op, whether or not the vector was
                // freed.
                this.nativeHandle = 0L;
            }
        }

        /**
         * Stores the pointer and ownership flag from the outer constructor; if the proxy handles
         * the call, both stay at their defaults and run does nothing.
         */
        public CustomCleanupWrapper(long nativeHandle, boolean owned) {
            if (redirect != null) {
                if (PatchProxy.a(nativeHandle, owned, this, redirect, false, 285200).a) {
                    return;
                }
            }
            this.owned = owned;
            this.nativeHandle = nativeHandle;
        }
    }

}
