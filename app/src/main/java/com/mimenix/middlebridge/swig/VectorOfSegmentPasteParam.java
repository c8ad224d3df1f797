/*
 * Wraps a native vector of SegmentPasteParam in a java.util.List, sending each size, isEmpty, get,
 * add, insert, set, remove and clear call to a static native method in
 * VectorOfSegmentPasteParamModuleJNI, together with nativePtr and this. A vector made by the
 * no-argument constructor owns its native storage, while the two-argument constructor can wrap a
 * pointer either way. When ownership is held, a CustomCleanupWrapper is registered so the native
 * vector is deleted once this object is unreachable. addItem, insertAt and setAt also record each
 * element in the Java items list. Before doing its own work, most methods check the static
 * redirect and return the dispatch result when PatchProxy reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfSegmentPasteParam extends AbstractList<SegmentPasteParam> implements RandomAccess {
    public static ChangeQuickRedirect redirect;
    /**
     * Set from cMemoryOwn; the same value decides whether a cleanup wrapper is created.
     */
    protected transient boolean ownsNative;
    /**
     * Keeps every element given to addItem, insertAt or setAt, holding those Java objects
     * reachable while this vector is.
     */
    private transient ArrayList items;
    /**
     * Native vector address, passed first to every JNI call in this class.
     */
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Stores a copy of the pointer and ownership flag rather than the vector itself, since a
     * Cleaner action that referenced the vector would keep it from becoming phantom reachable and
     * the action would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (redirect != null && PatchProxy.a(this, redirect, false, 284676).a) {
                return;
            }
            // Runs its delete only once: owned is set false before deleteNative and nativePtr is
            // set to 0 afterwards, so any later run finds 0 and does nothing; an unowned pointer
            // is just zeroed.
            long ptr = this.nativePtr;
            if (ptr != 0) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfSegmentPasteParam.deleteNative(ptr);
                }
                this.nativePtr = 0L;
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean owned) {
            if (redirect != null && PatchProxy.a(nativePtr, owned, this, redirect, false, 284675).a) {
                return;
            }
            this.owned = owned;
            this.nativePtr = nativePtr;
        }
    }

    public VectorOfSegmentPasteParam() {
        // Creates a new native vector and hands it over with ownership true, which makes the
        // delegated constructor register the cleaner.
        this(VectorOfSegmentPasteParamModuleJNI.new_VectorOfSegmentPasteParam(), true);
        if (redirect == null || !PatchProxy.a(this, redirect, false, 284702).a) {
        }
    }

    private int nativeSize() {
        PatchProxyResult dispatch;
        if (!(redirect == null || !(dispatch = PatchProxy.a(this, redirect, false, 284690)).a)) {
            return dispatch.g;
        }
        // The count comes from the native vector, not from the items list.
        return VectorOfSegmentPasteParamModuleJNI.VectorOfSegmentPasteParam_doSize(this.nativePtr, this);
    }

    @Override // java.util.AbstractList, java.util.List, java.util.AbstractCollection
    public void clear() {
        if (redirect == null || !PatchProxy.a(this, redirect, false, 284681).a) {
            VectorOfSegmentPasteParamModuleJNI.VectorOfSegmentPasteParam_clear(this.nativePtr, this);
        }
    }

    @Override // java.util.Collection, java.util.AbstractCollection
    public boolean isEmpty() {
        PatchProxyResult dispatch;
        return redirect == null || !(dispatch = PatchProxy.a(this, redirect, false, 284682)).a ? VectorOfSegmentPasteParamModuleJNI.VectorOfSegmentPasteParam_isEmpty(this.nativePtr, this) : dispatch.e;
    }

    @Override // java.util.Collection, java.util.List, java.util.AbstractCollection
    public int size() {
        PatchProxyResult dispatch;
        return redirect == null || !(dispatch = PatchProxy.a(this, redirect, false, 284698)).a ? nativeSize() : dispatch.g;
    }

    @Override // java.util.AbstractList, java.util.List
    public SegmentPasteParam get(int i) {
        // Delegating to getAt, and likewise remove, add and set to their public counterparts,
        // means a change applied to those methods also covers List callers.
        return getAt(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public SegmentPasteParam remove(int i) {
        return removeAt(i);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean add(SegmentPasteParam obj) {
        return addItem((SegmentPasteParam) obj);
    }

    private void addNative(SegmentPasteParam segmentPasteParam) {
        if (redirect == null || !PatchProxy.a(segmentPasteParam, this, redirect, false, 284692).a) {
            VectorOfSegmentPasteParamModuleJNI.VectorOfSegmentPasteParam_doAdd__SWIG_0(this.nativePtr, this, SegmentPasteParam.getCPtr(segmentPasteParam), segmentPasteParam);
        }
    }

    public static void deleteNative(long cPtr) {
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 284679).a) {
            VectorOfSegmentPasteParamModuleJNI.delete_VectorOfSegmentPasteParam(cPtr);
        }
    }

    private SegmentPasteParam removeNative(int i) {
        PatchProxyResult dispatch;
        // doRemove's pointer is wrapped with ownership true, so the returned object is marked as
        // owning the removed element.
        return (redirect == null || !(dispatch = PatchProxy.a(i, this, redirect, false, 284693)).a) ? new SegmentPasteParam(VectorOfSegmentPasteParamModuleJNI.VectorOfSegmentPasteParam_doRemove(this.nativePtr, this, i), true) : (SegmentPasteParam) dispatch.b;
    }

    private SegmentPasteParam getNative(int i) {
        PatchProxyResult dispatch;
        // Ownership false here, so the returned wrapper is not marked as owning the pointer from
        // doGet.
        return (redirect == null || !(dispatch = PatchProxy.a(i, this, redirect, false, 284688)).a) ? new SegmentPasteParam(VectorOfSegmentPasteParamModuleJNI.VectorOfSegmentPasteParam_doGet(this.nativePtr, this, i), false) : (SegmentPasteParam) dispatch.b;
    }

    public SegmentPasteParam removeAt(int i) {
        PatchProxyResult dispatch;
        if (redirect == null || !(dispatch = PatchProxy.a(i, this, redirect, false, 284694)).a) {
            // Incrementing modCount lets earlier AbstractList iterators detect the removal; for
            // example, with two elements, removeAt(1) during iteration makes the following next()
            // throw ConcurrentModificationException.
            this.modCount++;
            return removeNative(i);
        }
        return (SegmentPasteParam) dispatch.b;
    }

    public SegmentPasteParam getAt(int i) {
        PatchProxyResult dispatch;
        return (redirect == null || !(dispatch = PatchProxy.a(i, this, redirect, false, 284701)).a) ? getNative(i) : (SegmentPasteParam) dispatch.b;
    }

    public boolean addItem(SegmentPasteParam segmentPasteParam) {
        PatchProxyResult dispatch;
        if (redirect == null || !(dispatch = PatchProxy.a(segmentPasteParam, this, redirect, false, 284695)).a) {
            // The native append happens first; the result returned is ArrayList.add's, which is
            // always true.
            this.modCount++;
            addNative(segmentPasteParam);
            return this.items.add(segmentPasteParam);
        }
        return dispatch.e;
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, SegmentPasteParam obj) {
        insertAt(i, (SegmentPasteParam) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public SegmentPasteParam set(int i, SegmentPasteParam obj) {
        return setAt(i, (SegmentPasteParam) obj);
    }

    /**
     * Ownership true builds a CustomCleanupWrapper over the same pointer and registers it against
     * this object; ownership false leaves cleanupWrapper null with no cleaner registered.
     */
    public VectorOfSegmentPasteParam(long cPtr, boolean cMemoryOwn) {
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 284687).a) {
            this.items = new ArrayList();
            this.nativePtr = cPtr;
            this.ownsNative = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                VectorOfSegmentPasteParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    private void insertNative(int i, SegmentPasteParam segmentPasteParam) {
        if (redirect == null || !PatchProxy.a(i, segmentPasteParam, this, redirect, false, 284686).a) {
            VectorOfSegmentPasteParamModuleJNI.VectorOfSegmentPasteParam_doAdd__SWIG_1(this.nativePtr, this, i, SegmentPasteParam.getCPtr(segmentPasteParam), segmentPasteParam);
        }
    }

    private SegmentPasteParam setNative(int i, SegmentPasteParam segmentPasteParam) {
        PatchProxyResult dispatch;
        // doSet's returned pointer is wrapped with ownership true, the same treatment removeNative
        // gives a removed element.
        return (redirect == null || !(dispatch = PatchProxy.a(i, segmentPasteParam, this, redirect, false, 284685)).a) ? new SegmentPasteParam(VectorOfSegmentPasteParamModuleJNI.VectorOfSegmentPasteParam_doSet(this.nativePtr, this, i, SegmentPasteParam.getCPtr(segmentPasteParam), segmentPasteParam), true) : (SegmentPasteParam) dispatch.b;
    }

    public void insertAt(int i, SegmentPasteParam segmentPasteParam) {
        if (redirect == null || !PatchProxy.a(i, segmentPasteParam, this, redirect, false, 284684).a) {
            // The Java reference is appended to items before the native insert at index i, the
            // reverse of the order addItem uses.
            this.modCount++;
            this.items.add(segmentPasteParam);
            insertNative(i, segmentPasteParam);
        }
    }

    public SegmentPasteParam setAt(int i, SegmentPasteParam segmentPasteParam) {
        PatchProxyResult dispatch;
        if (redirect == null || !(dispatch = PatchProxy.a(i, segmentPasteParam, this, redirect, false, 284683)).a) {
            // modCount is left alone because replacing an element does not change the size, which
            // AbstractList treats as a non-structural change.
            this.items.add(segmentPasteParam);
            return setNative(i, segmentPasteParam);
        }
        return (SegmentPasteParam) dispatch.b;
    }
}
