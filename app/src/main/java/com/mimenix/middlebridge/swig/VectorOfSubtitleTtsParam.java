/*
 * Presents a native vector of SubtitleTtsParam elements as a java.util.List, built the same way as
 * the keywords vector. Calls flow from the Object-typed List overrides through typed methods
 * (getAt, addItem, insertAt, setAt, removeAt) into private native* helpers, which pass nativePtr
 * to EditScriptRegenerateModuleJNI. Apart from those overrides and getNativeHandle, each method
 * first lets the PatchProxy redirect in quickRedirect handle the call. Owning instances register a
 * CustomCleanupWrapper through EditScriptRegenerateModuleJNI so the native vector is deleted after
 * collection. getNativeHandle exposes the vector's pointer to other code as a long.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfSubtitleTtsParam extends AbstractList implements RandomAccess {

    /**
     * While this is null, every guarded method runs its own body without consulting the proxy.
     */
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Set only when the vector owns its native memory; getNativeHandle reads its handle in
     * preference to nativePtr.
     */
    private transient CustomCleanupWrapper cleanup;
    private transient long nativePtr;
    protected transient boolean ownsNative;
    /**
     * Keeps each element passed to addItem, insertAt or setAt reachable from this vector.
     */
    private transient ArrayList items;

    /**
     * If the proxy handles construction, items stays null and nativePtr stays 0.
     */
    public VectorOfSubtitleTtsParam(long nativePtr, boolean ownsNative) {
        if (quickRedirect != null && PatchProxy.a(nativePtr, ownsNative, this, quickRedirect, false, 285246).a) {
            return;
        }
        items = new ArrayList();
        this.nativePtr = nativePtr;
        this.ownsNative = ownsNative;
        // With ownsNative true, a cleaner deletes the native vector after collection; with false,
        // no cleaner is registered and this object never frees the pointer.
        if (ownsNative) {
            cleanup = new CustomCleanupWrapper(nativePtr, ownsNative);
            EditScriptRegenerateModuleJNI.registerCleaner(this, cleanup);
        } else {
            cleanup = null;
        }
    }

    /**
     * Frees the native vector through EditScriptRegenerateModuleJNI; the cleanup wrapper calls it
     * only while its owned flag is still set.
     */
    public static void releaseNative(long nativeHandle) {
        if (quickRedirect != null && PatchProxy.a(nativeHandle, null, quickRedirect, true, 285239).a) {
            return;
        }
        EditScriptRegenerateModuleJNI.delete_VectorOfSubtitleTtsParam(nativeHandle);
    }

    private int nativeSize() {
        if (quickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, quickRedirect, false, 285248);
            if (proxyResult.a) {
                int intValue = proxyResult.g;
                return intValue;
            }
        }
        int VectorOfSubtitleTtsParam_doSize = EditScriptRegenerateModuleJNI.VectorOfSubtitleTtsParam_doSize(this.nativePtr, this);
        return VectorOfSubtitleTtsParam_doSize;
    }

    private SubtitleTtsParam nativeGet(int index) {
        if (quickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(index, this, quickRedirect, false, 285237);
            if (proxyResult.a) {
                Object object = proxyResult.b;
                return (SubtitleTtsParam) object;
            }
        }
        // The fetched element is wrapped with the flag false, unlike the removed and replaced
        // elements below, which get true.
        SubtitleTtsParam subtitleTtsParam = new SubtitleTtsParam(EditScriptRegenerateModuleJNI.VectorOfSubtitleTtsParam_doGet(this.nativePtr, this, index), false);
        return subtitleTtsParam;
    }

    private SubtitleTtsParam nativeRemove(int index) {
        if (quickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(index, this, quickRedirect, false, 285256);
            if (proxyResult.a) {
                Object object = proxyResult.b;
                return (SubtitleTtsParam) object;
            }
        }
        // The pointer returned for the removed element is wrapped with the flag true.
        SubtitleTtsParam subtitleTtsParam = new SubtitleTtsParam(EditScriptRegenerateModuleJNI.VectorOfSubtitleTtsParam_doRemove(this.nativePtr, this, index), true);
        return subtitleTtsParam;
    }

    // Native pointer of the vector (0 for null), preferring the cleanup wrapper's copy.
    public static long getNativeHandle(VectorOfSubtitleTtsParam obj) {
        long handle = 0;
        if (obj == null) {
            return 0;
        }
        // For an owning vector this is the wrapper's handle, which run sets to 0 after freeing.
        // For a vector built with ownsNative false, the wrapper is null and nativePtr is returned
        // instead.
        CustomCleanupWrapper nullPtrException = obj.cleanup;
        if (nullPtrException != null) {
            handle = nullPtrException.nativeHandle;
        } else {
            handle = obj.nativePtr;
        }
        return handle;
    }

    public SubtitleTtsParam getAt(int location) {
        if (quickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(location, this, quickRedirect, false, 285234);
            if (proxyResult.a) {
                SubtitleTtsParam subtitleTtsParam = (SubtitleTtsParam) proxyResult.b;
                return subtitleTtsParam;
            }
        }
        SubtitleTtsParam nativeGet = nativeGet(location);
        return nativeGet;
    }

    public boolean addItem(SubtitleTtsParam entity) {
        if (quickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(entity, this, quickRedirect, false, 285258);
            if (proxyResult.a) {
                boolean booleanValue = proxyResult.e;
                return booleanValue;
            }
        }
        // modCount rises before the native append so iterators opened earlier fail fast; items is
        // updated only after nativeAdd returns.
        modCount++;
        nativeAdd(entity);
        items.add(entity);
        return true;
    }

    public VectorOfSubtitleTtsParam()
    {
        // Allocates a native vector and takes ownership of it, so the cleaner is registered.
        this(EditScriptRegenerateModuleJNI.new_VectorOfSubtitleTtsParam(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 285257).a) {
        }
    }

    public void insertAt(int i, SubtitleTtsParam subtitleTtsParam) {
        if (quickRedirect == null || !PatchProxy.a(i, subtitleTtsParam, this, quickRedirect, false, 285235).a) {
            this.modCount++;
            // The element is recorded in items before the native insert at index i, the reverse of
            // the order used in addItem.
            this.items.add(subtitleTtsParam);
            nativeInsert(i, subtitleTtsParam);
        }
    }

    // Frees the owned native vector once the Java object has been collected.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean owned;
        public transient long nativeHandle;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(this, changeQuickRedirect, false, 285232).a) {
                    return;
                }
            }
            // Frees the vector only when a non-zero handle is still owned; then zeroes the handle
            // so further runs do nothing.
            if (this.nativeHandle != 0) {
                if (this.owned) {
                    this.owned = false;
                    releaseNative(this.nativeHandle);
                }
                this.nativeHandle = 0L;
            }
        }

        public CustomCleanupWrapper(long nativeHandle, boolean owned) {
            if (redirect != null) {
                if (PatchProxy.a(nativeHandle, owned, this, redirect, false, 285231).a) {
                    return;
                }
            }
            this.owned = owned;
            this.nativeHandle = nativeHandle;
        }
    }


    @Override
    public void clear() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 285242).a) {
            return;
        }
        // Clears the native vector in one call rather than removing elements one at a time as
        // AbstractList's inherited clear would.
        EditScriptRegenerateModuleJNI.VectorOfSubtitleTtsParam_clear(this.nativePtr, this);
    }

    @Override
    public boolean isEmpty() {
        if (quickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, quickRedirect, false, 285244);
            if (proxyResult.a) {
                boolean booleanValue = proxyResult.e;
                return booleanValue;
            }
        }
        // Answered natively rather than by comparing size() with 0.
        boolean VectorOfSubtitleTtsParam_isEmpty = EditScriptRegenerateModuleJNI.VectorOfSubtitleTtsParam_isEmpty(this.nativePtr, this);
        return VectorOfSubtitleTtsParam_isEmpty;
    }

    public SubtitleTtsParam setAt(int location, SubtitleTtsParam arg) {
        if (quickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(location, arg, this, quickRedirect, false, 285241);
            if (proxyResult.a) {
                SubtitleTtsParam subtitleTtsParam = (SubtitleTtsParam) proxyResult.b;
                return subtitleTtsParam;
            }
        }
        // The argument is appended to items before the native replacement, and the returned object
        // wraps the pointer doSet gives back.
        items.add(arg);
        SubtitleTtsParam nativeSet = nativeSet(location, arg);
        return nativeSet;
    }

    private void nativeAdd(SubtitleTtsParam obj) {
        if (quickRedirect == null || !PatchProxy.a(obj, this, quickRedirect, false, 285243).a) {
            EditScriptRegenerateModuleJNI.VectorOfSubtitleTtsParam_doAdd__SWIG_0(this.nativePtr, this, SubtitleTtsParam.getCPtr(obj), obj);
        }
    }

    private void nativeInsert(int p, SubtitleTtsParam arg) {
        if (quickRedirect == null || !PatchProxy.a(p, arg, this, quickRedirect, false, 285240).a) {
            // Sends the insert index together with the element's raw pointer from getCPtr and the
            // element object.
            EditScriptRegenerateModuleJNI.VectorOfSubtitleTtsParam_doAdd__SWIG_1(this.nativePtr, this, p, SubtitleTtsParam.getCPtr(arg), arg);
        }
    }

    private SubtitleTtsParam nativeSet(int p, SubtitleTtsParam arg) {
        if (quickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(p, arg, this, quickRedirect, false, 285250);
            if (proxyResult.a) {
                Object object = proxyResult.b;
                return (SubtitleTtsParam) object;
            }
        }
        SubtitleTtsParam subtitleTtsParam = new SubtitleTtsParam(EditScriptRegenerateModuleJNI.VectorOfSubtitleTtsParam_doSet(this.nativePtr, this, p, SubtitleTtsParam.getCPtr(arg), arg), true);
        return subtitleTtsParam;
    }

    public SubtitleTtsParam removeAt(int i){
        if (quickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(i, this, quickRedirect, false, 285236);
            if (proxyResult.a) {
                SubtitleTtsParam subtitleTtsParam = (SubtitleTtsParam) proxyResult.b;
                return subtitleTtsParam;
            }
        }
        // Counts as a structural change even before the native removal runs.
        this.modCount++;

        SubtitleTtsParam nativeRemove = nativeRemove(i);
        return nativeRemove;
    }


    @Override
    public void add(int i, Object obj) {
        // A non-SubtitleTtsParam argument fails the cast with ClassCastException before anything
        // is changed.
        insertAt(i, (SubtitleTtsParam) obj);
    }

    @Override
    public int size() {
        if (quickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, quickRedirect, false, 285253);
            if (proxyResult.a) {
                int intValue = proxyResult.g;
                return intValue;
            }
        }
        // Read from native memory each time; AbstractList's iteration and search methods rely on
        // this together with get().
        int nativeSize = nativeSize();
        return nativeSize;
    }
    @Override
    public Object get(int i) {
        Object obj = getAt(i);
        return obj;
    }
    @Override
    public Object remove(int location) {
        Object obj = removeAt(location);
        return obj;
    }
    @Override
    public boolean add(Object object) {
        boolean normalAdd = addItem((SubtitleTtsParam) object);
        return normalAdd;
    }
    @Override
    public Object set(int i, Object obj) {
        // The cast makes the call resolve to the typed setAt, which returns the wrapper built
        // around doSet's result.
        Object previous = setAt(i, (SubtitleTtsParam) obj);
        return previous;
    }

}
