/*
 * A java.util.List view of a native vector of TemplateEffectFetchParam values, with size, reads
 * and changes all done by FetcherModuleJNI calls on nativeHandle. The List overrides forward to
 * getAt, removeAt, addItem, insertAt and setAt, which update modCount for structural changes and
 * then call private *Native helpers that make the JNI call and wrap returned elements. Objects
 * handed in are also appended to javaList so they stay reachable while the native side refers to
 * them, and handleOf exposes the current native handle to other code. Each method first lets
 * PatchProxy take over when patchRedirect is set and the proxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Marked RandomAccess because each get(i) is a single indexed native access, so AbstractList's
 * index-based algorithms perform evenly.
 */
public class VectorOfTemplateEffectFetchParam extends AbstractList<TemplateEffectFetchParam> implements RandomAccess {
    /**
     * If set, methods route their arguments through PatchProxy.a and return its b, e or g field
     * whenever the result's flag a is true, skipping the normal body.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Non-null only for a list that owns its native vector; handleOf reads the handle from here in
     * preference to nativeHandle.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * The handle every FetcherModuleJNI call in this class receives first.
     */
    private transient long nativeHandle;
    // Holds Java references to elements handed to the native vector
    private transient ArrayList javaList;
    protected transient boolean ownsNative;

    /**
     * Frees the owned native vector once: deletion happens only while swigCMemOwn is true, and
     * nativeHandle is set to 0 afterwards, which handleOf then reports.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long nativeHandle;
        protected transient boolean swigCMemOwn;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 285288).a) && this.nativeHandle != 0) {
                if (this.swigCMemOwn) {
                    // Dropping the flag before deleting means a repeated run finds it false and
                    // never deletes the same handle again.
                    this.swigCMemOwn = false;
                    VectorOfTemplateEffectFetchParam.deleteNative(this.nativeHandle);
                }
                this.nativeHandle = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (patchRedirect == null || !PatchProxy.a(j, z, this, patchRedirect, false, 285287).a) {
                this.swigCMemOwn = z;
                this.nativeHandle = j;
            }
        }
    }

    /**
     * Reads the count from the native vector; javaList may hold more entries because it only
     * grows.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 285304);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return FetcherModuleJNI.VectorOfTemplateEffectFetchParam_doSize(this.nativeHandle, this);
    }

    /**
     * Empties the native vector only; javaList keeps every reference it already holds.
     */
    @Override // java.util.AbstractCollection
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 285295).a) {
            FetcherModuleJNI.VectorOfTemplateEffectFetchParam_clear(this.nativeHandle, this);
        }
    }

    /**
     * Allocates a new native vector and claims ownership, which creates and registers the cleanup
     * wrapper.
     */
    public VectorOfTemplateEffectFetchParam() {
        this(FetcherModuleJNI.new_VectorOfTemplateEffectFetchParam(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 285314).a) {
        }
    }

    /**
     * Answered from the native vector, consistent with size() rather than with javaList.
     */
    @Override // java.util.AbstractCollection, java.util.List
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 285296);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return FetcherModuleJNI.VectorOfTemplateEffectFetchParam_isEmpty(this.nativeHandle, this);
    }

    @Override // java.util.AbstractCollection, java.util.List
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 285310);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    /**
     * AbstractList builds iteration, contains and indexOf on get and size, so those also go
     * through the native vector one element at a time.
     */
    @Override
    public TemplateEffectFetchParam get(int i) {
        return getAt(i);
    }

    @Override
    public TemplateEffectFetchParam remove(int i) {
        return removeAt(i);
    }

    /**
     * Returns 0 for a null list. For an owning list the handle comes from the cleanup wrapper, so
     * once that wrapper has run the result is 0 even though nativeHandle still holds the old
     * value; a non-owning list returns nativeHandle directly.
     */
    public static long handleOf(VectorOfTemplateEffectFetchParam vectorOfTemplateEffectFetchParam) {
        if (vectorOfTemplateEffectFetchParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = vectorOfTemplateEffectFetchParam.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.nativeHandle : vectorOfTemplateEffectFetchParam.nativeHandle;
    }

    @Override
    public boolean add(TemplateEffectFetchParam obj) {
        return addItem((TemplateEffectFetchParam) obj);
    }

    /**
     * Native code receives both the element's raw pointer and the Java object.
     */
    private void addNative(TemplateEffectFetchParam templateEffectFetchParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(templateEffectFetchParam, this, changeQuickRedirect, false, 285305).a) {
            FetcherModuleJNI.VectorOfTemplateEffectFetchParam_doAdd__SWIG_0(this.nativeHandle, this, TemplateEffectFetchParam.getCPtr(templateEffectFetchParam), templateEffectFetchParam);
        }
    }

    /**
     * Static so the cleanup wrapper can release a handle with no list instance; the patch call
     * passes null as receiver and true for the static flag.
     */
    public static void deleteNative(long j) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 285293).a) {
            FetcherModuleJNI.delete_VectorOfTemplateEffectFetchParam(j);
        }
    }

    /**
     * The removed element is wrapped as owning (true), so the returned object now controls that
     * native memory.
     */
    private TemplateEffectFetchParam removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 285301);
            if (dispatch.a) {
                return (TemplateEffectFetchParam) dispatch.b;
            }
        }
        return new TemplateEffectFetchParam(FetcherModuleJNI.VectorOfTemplateEffectFetchParam_doRemove(this.nativeHandle, this, i), true);
    }

    /**
     * Wrapped as non-owning (false): the result refers into the vector's storage and is valid only
     * while that element stays in the vector and the vector is alive.
     */
    private TemplateEffectFetchParam getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 285294);
            if (dispatch.a) {
                return (TemplateEffectFetchParam) dispatch.b;
            }
        }
        return new TemplateEffectFetchParam(FetcherModuleJNI.VectorOfTemplateEffectFetchParam_doGet(this.nativeHandle, this, i), false);
    }

    /**
     * modCount is bumped before the native removal so an AbstractList iterator over this list
     * detects the change on its next call.
     */
    public TemplateEffectFetchParam removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 285299);
            if (dispatch.a) {
                return (TemplateEffectFetchParam) dispatch.b;
            }
        }
        this.modCount++;
        return removeNative(i);
    }

    public TemplateEffectFetchParam getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 285297);
            if (dispatch.a) {
                return (TemplateEffectFetchParam) dispatch.b;
            }
        }
        return getNative(i);
    }

    /**
     * Adds to the native vector, then records the object in javaList, and reports true as List.add
     * requires when the element was accepted.
     */
    public boolean addItem(TemplateEffectFetchParam templateEffectFetchParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(templateEffectFetchParam, this, changeQuickRedirect, false, 285290);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        addNative(templateEffectFetchParam);
        this.javaList.add(templateEffectFetchParam);
        return true;
    }

    @Override
    public void add(int i, TemplateEffectFetchParam obj) {
        insertAt(i, (TemplateEffectFetchParam) obj);
    }

    @Override
    public TemplateEffectFetchParam set(int i, TemplateEffectFetchParam obj) {
        return setAt(i, (TemplateEffectFetchParam) obj);
    }

    /**
     * j is a native vector handle and z whether this list owns it. With z false, cleanupWrapper is
     * null and handleOf returns j directly; with z true, the wrapper copies j and the flag and is
     * registered through setupCleanup.
     */
    public VectorOfTemplateEffectFetchParam(long j, boolean z) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 285300).a) {
            this.javaList = new ArrayList();
            this.nativeHandle = j;
            this.ownsNative = z;
            if (z) {
                this.cleanupWrapper = new CustomCleanupWrapper(j, z);
                FetcherModuleJNI.setupCleanup(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Calls the indexed doAdd overload, which inserts at position i rather than appending.
     */
    private void insertNative(int i, TemplateEffectFetchParam templateEffectFetchParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, templateEffectFetchParam, this, changeQuickRedirect, false, 285307).a) {
            FetcherModuleJNI.VectorOfTemplateEffectFetchParam_doAdd__SWIG_1(this.nativeHandle, this, i, TemplateEffectFetchParam.getCPtr(templateEffectFetchParam), templateEffectFetchParam);
        }
    }

    /**
     * The previous element at i is returned as an owning wrapper, like an element taken out by
     * removeNative.
     */
    private TemplateEffectFetchParam setNative(int i, TemplateEffectFetchParam templateEffectFetchParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, templateEffectFetchParam, this, changeQuickRedirect, false, 285291);
            if (dispatch.a) {
                return (TemplateEffectFetchParam) dispatch.b;
            }
        }
        return new TemplateEffectFetchParam(FetcherModuleJNI.VectorOfTemplateEffectFetchParam_doSet(this.nativeHandle, this, i, TemplateEffectFetchParam.getCPtr(templateEffectFetchParam), templateEffectFetchParam), true);
    }

    /**
     * The object is appended to the end of javaList whatever the index, before the native insert
     * runs, so javaList only keeps references and does not follow the list order.
     */
    public void insertAt(int i, TemplateEffectFetchParam templateEffectFetchParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, templateEffectFetchParam, this, changeQuickRedirect, false, 285298).a) {
            this.modCount++;
            this.javaList.add(templateEffectFetchParam);
            insertNative(i, templateEffectFetchParam);
        }
    }

    /**
     * A replacement leaves modCount unchanged because the size does not change; the new element is
     * added to javaList and the previous one is returned.
     */
    public TemplateEffectFetchParam setAt(int i, TemplateEffectFetchParam templateEffectFetchParam) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, templateEffectFetchParam, this, changeQuickRedirect, false, 285302);
            if (dispatch.a) {
                return (TemplateEffectFetchParam) dispatch.b;
            }
        }
        this.javaList.add(templateEffectFetchParam);
        return setNative(i, templateEffectFetchParam);
    }
}
