/*
 * Presents a native vector of AttachmentScriptVideoPart as a java.util List, so callers can use
 * size, get, set, add, remove and clear while the data stays on the native side. The public List
 * methods delegate to insertAt, setAt, getAt, removeAt and addPart. Those call private helpers
 * that forward to VectorOfAttachmentScriptVideoPartModuleJNI, passing the vector's native pointer.
 * When the wrapper owns the vector, a static nested Runnable holding only the pointer is
 * registered with a Cleaner, so the native vector is deleted once the list is unreachable. Most
 * methods first offer the call to PatchProxy, and return the proxy's value instead of running
 * their body when the redirect is set and the proxy reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentScriptVideoPart extends AbstractList<AttachmentScriptVideoPart> implements RandomAccess {
    /**
     * Hotfix redirect; while it is null, methods skip PatchProxy entirely and run their own
     * bodies.
     */
    public static ChangeQuickRedirect redirect;
    /**
     * True when this wrapper is responsible for deleting the native vector; only the constructor
     * sets it.
     */
    protected transient boolean owned;
    /**
     * Holds the Runnable registered with the Cleaner; null when the vector is not owned.
     */
    private transient CustomCleanupWrapper cleaner;
    /**
     * Holds a Java reference to every element passed to insertAt, setAt or addPart, so those
     * element wrappers stay reachable for as long as this list is.
     */
    private transient ArrayList elements;
    /**
     * Address of the native vector, passed as the first argument of every JNI call made by this
     * class.
     */
    private transient long nativePointer;

    /**
     * Static nested class, so it keeps no reference to the outer list; such a reference would keep
     * the list reachable, and the Cleaner would then never run this action.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean owned;
        public transient long nativeHandle;

        @Override
        public final void run() {
            if (redirect != null && PatchProxy.a(this, redirect, false, 278583).a) {
                return;
            }
            // A zero handle means the action has already run, so nothing is deleted a second time.
            long handle = this.nativeHandle;
            if (handle != 0) {
                if (this.owned) {
                    // Clearing owned before the delete and zeroing the handle after it make any
                    // later run a no-op, so the same native vector is never freed twice by this
                    // action.
                    this.owned = false;
                    VectorOfAttachmentScriptVideoPart.deleteNative(handle);
                }
                this.nativeHandle = 0L;
            }
        }

        public CustomCleanupWrapper(long handle, boolean owned) {
            if (redirect == null || !PatchProxy.a(handle, owned, this, redirect, false, 278582).a) {
                this.owned = owned;
                this.nativeHandle = handle;
            }
        }
    }

    @Override
    public int size() {
        // The proxy result's g field carries the patched int size; otherwise the count comes from
        // native code.
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 278604);
            return dispatch.a ? dispatch.g : nativeSize();
        }
        return nativeSize();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean isEmpty() {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 278591);
            // Asks the native side directly instead of comparing size() with zero, so it costs one
            // JNI call either way.
            return dispatch.a ? dispatch.e : VectorOfAttachmentScriptVideoPartModuleJNI.VectorOfAttachmentScriptVideoPart_isEmpty(this.nativePointer, this);
        }
        return VectorOfAttachmentScriptVideoPartModuleJNI.VectorOfAttachmentScriptVideoPart_isEmpty(this.nativePointer, this);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public void clear() {
        // Empties the native vector in a single JNI call, instead of AbstractList's default of
        // removing elements one by one through remove(int).
        if (redirect == null || !PatchProxy.a(this, redirect, false, 278589).a) {
            VectorOfAttachmentScriptVideoPartModuleJNI.VectorOfAttachmentScriptVideoPart_clear(this.nativePointer, this);
        }
    }

    /**
     * Wraps an existing native vector at pointer. With owned true, a cleanup action is registered
     * so the vector is deleted after this object becomes unreachable; with owned false, this
     * wrapper never deletes it.
     */
    public VectorOfAttachmentScriptVideoPart(long pointer, boolean owned) {
        if (redirect == null || !PatchProxy.a(pointer, owned, this, redirect, false, 278595).a) {
            this.elements = new ArrayList();
            this.nativePointer = pointer;
            this.owned = owned;
            if (owned) {
                // The cleanup action receives copies of pointer and owned rather than this, so it
                // can still run after the list has been collected.
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, owned);
                this.cleaner = customCleanupWrapper;
                VectorOfAttachmentScriptVideoPartModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleaner = null;
        }
    }

    /**
     * Frees the native vector at pointer; the cleanup action calls this with the handle it
     * captured.
     */
    public static void deleteNative(long pointer) {
        if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 278588).a) {
            VectorOfAttachmentScriptVideoPartModuleJNI.delete_VectorOfAttachmentScriptVideoPart(pointer);
        }
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, AttachmentScriptVideoPart obj) {
        // Index insertion goes through insertAt, which also bumps modCount and records the
        // element.
        insertAt(i, (AttachmentScriptVideoPart) obj);
    }

    @Override // java.util.AbstractCollection, java.util.AbstractList, java.util.Collection, java.util.List
    public boolean add(AttachmentScriptVideoPart obj) {
        // Append path; it returns true unless the hotfix proxy supplies another value.
        return addPart((AttachmentScriptVideoPart) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public AttachmentScriptVideoPart get(int i) {
        return getAt(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public AttachmentScriptVideoPart set(int i, AttachmentScriptVideoPart obj) {
        return setAt(i, (AttachmentScriptVideoPart) obj);
    }

    public VectorOfAttachmentScriptVideoPart() {
        // Allocates a fresh native vector and takes ownership of it, so a Cleaner deletes it
        // later. The redirect check after this(...) has an empty body and only gives the proxy a
        // hook.
        this(VectorOfAttachmentScriptVideoPartModuleJNI.new_VectorOfAttachmentScriptVideoPart(), true);
        if (redirect == null || !PatchProxy.a(this, redirect, false, 278609).a) {
        }
    }

    /**
     * Element count read straight from native code; size() falls back to it whenever the proxy
     * does not handle the call.
     */
    private int nativeSize() {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 278597);
            return dispatch.a ? dispatch.g : VectorOfAttachmentScriptVideoPartModuleJNI.VectorOfAttachmentScriptVideoPart_doSize(this.nativePointer, this);
        }
        return VectorOfAttachmentScriptVideoPartModuleJNI.VectorOfAttachmentScriptVideoPart_doSize(this.nativePointer, this);
    }

    private void insertNative(int i, AttachmentScriptVideoPart attachmentScriptVideoPart) {
        if (redirect == null || !PatchProxy.a(i, attachmentScriptVideoPart, this, redirect, false, 278594).a) {
            // Passes the insert index together with both the element's native pointer and its Java
            // object.
            VectorOfAttachmentScriptVideoPartModuleJNI.VectorOfAttachmentScriptVideoPart_doAdd__SWIG_1(this.nativePointer, this, i, AttachmentScriptVideoPart.getCPtr(attachmentScriptVideoPart), attachmentScriptVideoPart);
        }
    }

    private void appendNative(AttachmentScriptVideoPart attachmentScriptVideoPart) {
        if (redirect == null || !PatchProxy.a(attachmentScriptVideoPart, this, redirect, false, 278590).a) {
            VectorOfAttachmentScriptVideoPartModuleJNI.VectorOfAttachmentScriptVideoPart_doAdd__SWIG_0(this.nativePointer, this, AttachmentScriptVideoPart.getCPtr(attachmentScriptVideoPart), attachmentScriptVideoPart);
        }
    }

    private AttachmentScriptVideoPart removeNative(int i) {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, redirect, false, 278600);
            if (dispatch.a) {
                return (AttachmentScriptVideoPart) dispatch.b;
            }
        }
        long VectorOfAttachmentScriptVideoPart_doRemove = VectorOfAttachmentScriptVideoPartModuleJNI.VectorOfAttachmentScriptVideoPart_doRemove(this.nativePointer, this, i);
        // A zero handle from native code is mapped to null instead of a wrapper.
        if (VectorOfAttachmentScriptVideoPart_doRemove == 0) {
            return null;
        }
        // The returned handle is wrapped with true as the ownership argument.
        return new AttachmentScriptVideoPart(VectorOfAttachmentScriptVideoPart_doRemove, true);
    }

    private AttachmentScriptVideoPart getNative(int i) {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, redirect, false, 278608);
            if (dispatch.a) {
                return (AttachmentScriptVideoPart) dispatch.b;
            }
        }
        long VectorOfAttachmentScriptVideoPart_doGet = VectorOfAttachmentScriptVideoPartModuleJNI.VectorOfAttachmentScriptVideoPart_doGet(this.nativePointer, this, i);
        // Zero means no element handle came back, and the caller gets null.
        if (VectorOfAttachmentScriptVideoPart_doGet == 0) {
            return null;
        }
        // Each call builds a new wrapper object, so two get calls for the same index return
        // distinct Java objects.
        return new AttachmentScriptVideoPart(VectorOfAttachmentScriptVideoPart_doGet, true);
    }

    private AttachmentScriptVideoPart setNative(int i, AttachmentScriptVideoPart attachmentScriptVideoPart) {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentScriptVideoPart, this, redirect, false, 278586);
            if (dispatch.a) {
                return (AttachmentScriptVideoPart) dispatch.b;
            }
        }
        // The handle that doSet returns becomes set's result, with zero mapped to null as in
        // getNative.
        long VectorOfAttachmentScriptVideoPart_doSet = VectorOfAttachmentScriptVideoPartModuleJNI.VectorOfAttachmentScriptVideoPart_doSet(this.nativePointer, this, i, AttachmentScriptVideoPart.getCPtr(attachmentScriptVideoPart), attachmentScriptVideoPart);
        if (VectorOfAttachmentScriptVideoPart_doSet == 0) {
            return null;
        }
        return new AttachmentScriptVideoPart(VectorOfAttachmentScriptVideoPart_doSet, true);
    }

    public void insertAt(int i, AttachmentScriptVideoPart attachmentScriptVideoPart) {
        if (redirect == null || !PatchProxy.a(i, attachmentScriptVideoPart, this, redirect, false, 278606).a) {
            // Bumping modCount before the native call makes AbstractList iterators opened earlier
            // fail fast with ConcurrentModificationException.
            this.modCount++;
            // elements only keeps the Java object reachable; the position i matters only to the
            // native vector.
            this.elements.add(attachmentScriptVideoPart);
            insertNative(i, attachmentScriptVideoPart);
        }
    }

    public AttachmentScriptVideoPart setAt(int i, AttachmentScriptVideoPart attachmentScriptVideoPart) {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentScriptVideoPart, this, redirect, false, 278602);
            if (dispatch.a) {
                return (AttachmentScriptVideoPart) dispatch.b;
            }
        }
        // Under the AbstractList contract set is not a structural change, so modCount is left
        // unchanged here.
        this.elements.add(attachmentScriptVideoPart);
        return setNative(i, attachmentScriptVideoPart);
    }

    public AttachmentScriptVideoPart getAt(int i) {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, redirect, false, 278585);
            if (dispatch.a) {
                return (AttachmentScriptVideoPart) dispatch.b;
            }
        }
        return getNative(i);
    }

    public AttachmentScriptVideoPart removeAt(int i) {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, redirect, false, 278593);
            if (dispatch.a) {
                return (AttachmentScriptVideoPart) dispatch.b;
            }
        }
        // Removal is structural, so modCount is bumped before the native removal.
        this.modCount++;
        return removeNative(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public AttachmentScriptVideoPart remove(int i) {
        // AbstractList methods such as remove(Object) and iterator removal also end up here
        // through remove(int).
        return removeAt(i);
    }

    public boolean addPart(AttachmentScriptVideoPart attachmentScriptVideoPart) {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(attachmentScriptVideoPart, this, redirect, false, 278599);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Bumps modCount, appends natively and then records the element. It returns true, as
        // Collection.add requires when the element is accepted.
        this.modCount++;
        appendNative(attachmentScriptVideoPart);
        this.elements.add(attachmentScriptVideoPart);
        return true;
    }
}
