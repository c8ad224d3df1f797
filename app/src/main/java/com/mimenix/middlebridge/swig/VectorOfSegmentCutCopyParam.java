/*
 * Exposes a native vector of SegmentCutCopyParam as a java.util.List by forwarding size, isEmpty,
 * get, add, insert, set, remove and clear to static native methods in
 * VectorOfSegmentCutCopyParamModuleJNI, passing nativePtr and this on each call. The no-argument
 * constructor creates a native vector it owns, while the two-argument one wraps an existing
 * pointer with or without ownership. Only owned vectors get a CustomCleanupWrapper registered, so
 * their native memory is deleted after this object becomes unreachable. Elements handed in through
 * addItem, insertAt and setAt are also kept in the Java items list. Most methods first check the
 * static redirect and return the dispatch result instead when PatchProxy marks the call as
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfSegmentCutCopyParam extends AbstractList<SegmentCutCopyParam> implements RandomAccess {
    public static ChangeQuickRedirect redirect;
    /**
     * True when the native vector belongs to this object; it mirrors the flag given to the cleanup
     * wrapper.
     */
    protected transient boolean ownsNative;
    /**
     * Holds every element passed to addItem, insertAt or setAt, so those Java element objects stay
     * reachable for as long as this vector is.
     */
    private transient ArrayList items;
    /**
     * Address of the native vector, sent as the first argument of every JNI call made here.
     */
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Carries its own copy of the pointer and ownership flag instead of a reference to the vector,
     * because a Cleaner action that reaches its referent would stop that referent from ever
     * becoming phantom reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (redirect != null && PatchProxy.a(this, redirect, false, 284642).a) {
                return;
            }
            // Deletes at most once: owned is cleared before deleteNative and the pointer is zeroed
            // afterwards, so a second run sees 0 and returns. A pointer that was not owned is
            // zeroed without being deleted.
            long ptr = this.nativePtr;
            if (ptr != 0) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfSegmentCutCopyParam.deleteNative(ptr);
                }
                this.nativePtr = 0L;
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean owned) {
            if (redirect != null && PatchProxy.a(nativePtr, owned, this, redirect, false, 284641).a) {
                return;
            }
            this.owned = owned;
            this.nativePtr = nativePtr;
        }
    }

    public VectorOfSegmentCutCopyParam() {
        // Allocates a fresh native vector and passes ownership true, so the delegated constructor
        // registers the cleaner.
        this(VectorOfSegmentCutCopyParamModuleJNI.new_VectorOfSegmentCutCopyParam(), true);
        if (redirect == null || !PatchProxy.a(this, redirect, false, 284668).a) {
        }
    }

    private int nativeSize() {
        PatchProxyResult dispatch;
        if (!(redirect == null || !(dispatch = PatchProxy.a(this, redirect, false, 284658)).a)) {
            return dispatch.g;
        }
        // Reads the element count straight from the native vector; the Java items list plays no
        // part in it.
        return VectorOfSegmentCutCopyParamModuleJNI.VectorOfSegmentCutCopyParam_doSize(this.nativePtr, this);
    }

    @Override // java.util.AbstractList, java.util.List, java.util.AbstractCollection
    public void clear() {
        if (redirect == null || !PatchProxy.a(this, redirect, false, 284648).a) {
            VectorOfSegmentCutCopyParamModuleJNI.VectorOfSegmentCutCopyParam_clear(this.nativePtr, this);
        }
    }

    @Override // java.util.Collection, java.util.AbstractCollection
    public boolean isEmpty() {
        PatchProxyResult dispatch;
        return redirect == null || !(dispatch = PatchProxy.a(this, redirect, false, 284649)).a ? VectorOfSegmentCutCopyParamModuleJNI.VectorOfSegmentCutCopyParam_isEmpty(this.nativePtr, this) : dispatch.e;
    }

    @Override // java.util.Collection, java.util.List, java.util.AbstractCollection
    public int size() {
        PatchProxyResult dispatch;
        return redirect == null || !(dispatch = PatchProxy.a(this, redirect, false, 284664)).a ? nativeSize() : dispatch.g;
    }

    @Override // java.util.AbstractList, java.util.List
    public SegmentCutCopyParam get(int i) {
        // The List overrides route through the public getAt, removeAt, addItem, insertAt and
        // setAt, so anything applied to those methods also reaches callers that use the List
        // interface.
        return getAt(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public SegmentCutCopyParam remove(int i) {
        return removeAt(i);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean add(SegmentCutCopyParam obj) {
        return addItem((SegmentCutCopyParam) obj);
    }

    private void addNative(SegmentCutCopyParam segmentCutCopyParam) {
        if (redirect == null || !PatchProxy.a(segmentCutCopyParam, this, redirect, false, 284655).a) {
            VectorOfSegmentCutCopyParamModuleJNI.VectorOfSegmentCutCopyParam_doAdd__SWIG_0(this.nativePtr, this, SegmentCutCopyParam.getCPtr(segmentCutCopyParam), segmentCutCopyParam);
        }
    }

    public static void deleteNative(long cPtr) {
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 284646).a) {
            VectorOfSegmentCutCopyParamModuleJNI.delete_VectorOfSegmentCutCopyParam(cPtr);
        }
    }

    private SegmentCutCopyParam removeNative(int i) {
        PatchProxyResult dispatch;
        // The pointer doRemove returns is wrapped with ownership true, unlike getNative, so the
        // returned object is marked as owner of the removed element.
        return (redirect == null || !(dispatch = PatchProxy.a(i, this, redirect, false, 284650)).a) ? new SegmentCutCopyParam(VectorOfSegmentCutCopyParamModuleJNI.VectorOfSegmentCutCopyParam_doRemove(this.nativePtr, this, i), true) : (SegmentCutCopyParam) dispatch.b;
    }

    private SegmentCutCopyParam getNative(int i) {
        PatchProxyResult dispatch;
        // Built with ownership false, so the returned wrapper is not marked as owner of the
        // pointer doGet returns.
        return (redirect == null || !(dispatch = PatchProxy.a(i, this, redirect, false, 284661)).a) ? new SegmentCutCopyParam(VectorOfSegmentCutCopyParamModuleJNI.VectorOfSegmentCutCopyParam_doGet(this.nativePtr, this, i), false) : (SegmentCutCopyParam) dispatch.b;
    }

    public SegmentCutCopyParam removeAt(int i) {
        PatchProxyResult dispatch;
        if (redirect == null || !(dispatch = PatchProxy.a(i, this, redirect, false, 284654)).a) {
            // Bumping modCount makes an AbstractList iterator created earlier fail fast; for
            // example, iterating three elements and calling removeAt(0) makes the next call to
            // next() throw ConcurrentModificationException.
            this.modCount++;
            return removeNative(i);
        }
        return (SegmentCutCopyParam) dispatch.b;
    }

    public SegmentCutCopyParam getAt(int i) {
        PatchProxyResult dispatch;
        return (redirect == null || !(dispatch = PatchProxy.a(i, this, redirect, false, 284653)).a) ? getNative(i) : (SegmentCutCopyParam) dispatch.b;
    }

    public boolean addItem(SegmentCutCopyParam segmentCutCopyParam) {
        PatchProxyResult dispatch;
        if (redirect == null || !(dispatch = PatchProxy.a(segmentCutCopyParam, this, redirect, false, 284659)).a) {
            // The native append runs before the Java add, and the boolean returned comes from
            // ArrayList.add, which is always true.
            this.modCount++;
            addNative(segmentCutCopyParam);
            return this.items.add(segmentCutCopyParam);
        }
        return dispatch.e;
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, SegmentCutCopyParam obj) {
        insertAt(i, (SegmentCutCopyParam) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public SegmentCutCopyParam set(int i, SegmentCutCopyParam obj) {
        return setAt(i, (SegmentCutCopyParam) obj);
    }

    /**
     * With cMemoryOwn true, a CustomCleanupWrapper holding the same pointer is registered against
     * this object; with false, cleanupWrapper stays null and no cleaner is registered for the
     * pointer.
     */
    public VectorOfSegmentCutCopyParam(long cPtr, boolean cMemoryOwn) {
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 284652).a) {
            this.items = new ArrayList();
            this.nativePtr = cPtr;
            this.ownsNative = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                VectorOfSegmentCutCopyParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    private void insertNative(int i, SegmentCutCopyParam segmentCutCopyParam) {
        if (redirect == null || !PatchProxy.a(i, segmentCutCopyParam, this, redirect, false, 284651).a) {
            VectorOfSegmentCutCopyParamModuleJNI.VectorOfSegmentCutCopyParam_doAdd__SWIG_1(this.nativePtr, this, i, SegmentCutCopyParam.getCPtr(segmentCutCopyParam), segmentCutCopyParam);
        }
    }

    private SegmentCutCopyParam setNative(int i, SegmentCutCopyParam segmentCutCopyParam) {
        PatchProxyResult dispatch;
        // The pointer doSet returns is wrapped with ownership true, as removeNative does for a
        // removed element.
        return (redirect == null || !(dispatch = PatchProxy.a(i, segmentCutCopyParam, this, redirect, false, 284656)).a) ? new SegmentCutCopyParam(VectorOfSegmentCutCopyParamModuleJNI.VectorOfSegmentCutCopyParam_doSet(this.nativePtr, this, i, SegmentCutCopyParam.getCPtr(segmentCutCopyParam), segmentCutCopyParam), true) : (SegmentCutCopyParam) dispatch.b;
    }

    public void insertAt(int i, SegmentCutCopyParam segmentCutCopyParam) {
        if (redirect == null || !PatchProxy.a(i, segmentCutCopyParam, this, redirect, false, 284643).a) {
            // Unlike addItem, the Java reference is stored before the native insert; the native
            // side receives index i, while items simply appends.
            this.modCount++;
            this.items.add(segmentCutCopyParam);
            insertNative(i, segmentCutCopyParam);
        }
    }

    public SegmentCutCopyParam setAt(int i, SegmentCutCopyParam segmentCutCopyParam) {
        PatchProxyResult dispatch;
        if (redirect == null || !(dispatch = PatchProxy.a(i, segmentCutCopyParam, this, redirect, false, 284647)).a) {
            // modCount stays unchanged because replacing an element keeps the size, matching
            // AbstractList's rule that set is not a structural change.
            this.items.add(segmentCutCopyParam);
            return setNative(i, segmentCutCopyParam);
        }
        return (SegmentCutCopyParam) dispatch.b;
    }
}
