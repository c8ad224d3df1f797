/*
 * Presents a native vector of AttachmentScriptVideoSentence as a java.util List, forwarding size,
 * get, set, add, remove and clear to native code through RequestTtsParamModuleJNI with the
 * vector's native pointer. The public List methods call insertAt, setAt, getAt, removeAt and
 * addSentence. Those use private helpers that make one JNI call each and turn returned element
 * handles into wrapper objects. An owned vector gets a pointer-only cleanup Runnable registered
 * through RequestTtsParamModuleJNI.createCleaner, which deletes the native vector after the list
 * becomes unreachable. Most methods first give PatchProxy a chance to handle the call and return
 * its result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentScriptVideoSentence extends AbstractList<AttachmentScriptVideoSentence> implements RandomAccess {
    /**
     * Hotfix redirect; when null, the PatchProxy step is skipped and each method runs its own
     * body.
     */
    public static ChangeQuickRedirect redirect;
    /**
     * Whether this wrapper must delete the native vector; fixed by the constructor.
     */
    protected transient boolean owned;
    /**
     * The cleanup Runnable handed to createCleaner, or null for a vector this wrapper does not
     * own.
     */
    private transient CustomCleanupWrapper cleaner;
    /**
     * Keeps Java references to every element given to insertAt, setAt or addSentence, so those
     * wrappers remain reachable while this list is.
     */
    private transient ArrayList elements;
    /**
     * Native vector address that every RequestTtsParamModuleJNI call here receives first.
     */
    private transient long nativePointer;

    /**
     * Declared static so it cannot capture the outer list; capturing it would keep the list
     * reachable forever and the cleanup would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean owned;
        public transient long nativeHandle;

        @Override
        public final void run() {
            if (redirect != null && PatchProxy.a(this, redirect, false, 278615).a) {
                return;
            }
            long handle = this.nativeHandle;
            // Zero means the action already ran, and the method then does nothing.
            if (handle != 0) {
                if (this.owned) {
                    // owned is cleared before deleting and the handle is zeroed afterwards, so a
                    // repeated run cannot delete the vector again.
                    this.owned = false;
                    VectorOfAttachmentScriptVideoSentence.deleteNative(handle);
                }
                this.nativeHandle = 0L;
            }
        }

        public CustomCleanupWrapper(long handle, boolean owned) {
            if (redirect == null || !PatchProxy.a(handle, owned, this, redirect, false, 278614).a) {
                this.owned = owned;
                this.nativeHandle = handle;
            }
        }
    }

    @Override
    public int size() {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 278638);
            // The g field of the proxy result supplies the patched size when the proxy handles the
            // call.
            return dispatch.a ? dispatch.g : nativeSize();
        }
        return nativeSize();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean isEmpty() {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 278626);
            // Native emptiness check, used instead of testing size() against zero.
            return dispatch.a ? dispatch.e : RequestTtsParamModuleJNI.VectorOfAttachmentScriptVideoSentence_isEmpty(this.nativePointer, this);
        }
        return RequestTtsParamModuleJNI.VectorOfAttachmentScriptVideoSentence_isEmpty(this.nativePointer, this);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public void clear() {
        if (redirect == null || !PatchProxy.a(this, redirect, false, 278622).a) {
            // One JNI call clears the native vector, rather than AbstractList's element-by-element
            // removal.
            RequestTtsParamModuleJNI.VectorOfAttachmentScriptVideoSentence_clear(this.nativePointer, this);
        }
    }

    /**
     * With owned true, registers a pointer-only cleanup action so the native vector is freed after
     * this object is unreachable; with owned false, this object never frees it.
     */
    public VectorOfAttachmentScriptVideoSentence(long pointer, boolean owned) {
        if (redirect == null || !PatchProxy.a(pointer, owned, this, redirect, false, 278629).a) {
            this.elements = new ArrayList();
            this.nativePointer = pointer;
            this.owned = owned;
            if (owned) {
                // Only the pointer and flag go into the action, never this, so the list can still
                // be collected.
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, owned);
                this.cleaner = customCleanupWrapper;
                RequestTtsParamModuleJNI.createCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleaner = null;
        }
    }

    /**
     * Frees the native vector; invoked by the cleanup action with its captured handle.
     */
    public static void deleteNative(long pointer) {
        if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 278620).a) {
            RequestTtsParamModuleJNI.delete_VectorOfAttachmentScriptVideoSentence(pointer);
        }
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, AttachmentScriptVideoSentence obj) {
        // Routed through insertAt, which bumps modCount and keeps the element referenced.
        insertAt(i, (AttachmentScriptVideoSentence) obj);
    }

    @Override // java.util.AbstractCollection, java.util.AbstractList, java.util.Collection, java.util.List
    public boolean add(AttachmentScriptVideoSentence obj) {
        // Delegates to addSentence, which returns true unless the proxy overrides it.
        return addSentence((AttachmentScriptVideoSentence) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public AttachmentScriptVideoSentence get(int i) {
        return getAt(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public AttachmentScriptVideoSentence set(int i, AttachmentScriptVideoSentence obj) {
        return setAt(i, (AttachmentScriptVideoSentence) obj);
    }

    public VectorOfAttachmentScriptVideoSentence() {
        // Creates a new native vector and owns it, so it is freed by the registered cleanup
        // action. The following redirect check has an empty body.
        this(RequestTtsParamModuleJNI.new_VectorOfAttachmentScriptVideoSentence(), true);
        if (redirect == null || !PatchProxy.a(this, redirect, false, 278641).a) {
        }
    }

    /**
     * Reads the count from native code; size() uses this when PatchProxy does not take the call.
     */
    private int nativeSize() {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 278632);
            return dispatch.a ? dispatch.g : RequestTtsParamModuleJNI.VectorOfAttachmentScriptVideoSentence_doSize(this.nativePointer, this);
        }
        return RequestTtsParamModuleJNI.VectorOfAttachmentScriptVideoSentence_doSize(this.nativePointer, this);
    }

    private void insertNative(int i, AttachmentScriptVideoSentence attachmentScriptVideoSentence) {
        if (redirect == null || !PatchProxy.a(i, attachmentScriptVideoSentence, this, redirect, false, 278634).a) {
            // Sends the index plus the element's native pointer and Java object to the native
            // insert.
            RequestTtsParamModuleJNI.VectorOfAttachmentScriptVideoSentence_doAdd__SWIG_1(this.nativePointer, this, i, AttachmentScriptVideoSentence.getCPtr(attachmentScriptVideoSentence), attachmentScriptVideoSentence);
        }
    }

    private void appendNative(AttachmentScriptVideoSentence attachmentScriptVideoSentence) {
        if (redirect == null || !PatchProxy.a(attachmentScriptVideoSentence, this, redirect, false, 278621).a) {
            RequestTtsParamModuleJNI.VectorOfAttachmentScriptVideoSentence_doAdd__SWIG_0(this.nativePointer, this, AttachmentScriptVideoSentence.getCPtr(attachmentScriptVideoSentence), attachmentScriptVideoSentence);
        }
    }

    private AttachmentScriptVideoSentence removeNative(int i) {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, redirect, false, 278635);
            if (dispatch.a) {
                return (AttachmentScriptVideoSentence) dispatch.b;
            }
        }
        long VectorOfAttachmentScriptVideoSentence_doRemove = RequestTtsParamModuleJNI.VectorOfAttachmentScriptVideoSentence_doRemove(this.nativePointer, this, i);
        // A zero handle from native code yields null rather than a wrapper.
        if (VectorOfAttachmentScriptVideoSentence_doRemove == 0) {
            return null;
        }
        // Wraps the handle with true as the ownership argument.
        return new AttachmentScriptVideoSentence(VectorOfAttachmentScriptVideoSentence_doRemove, true);
    }

    private AttachmentScriptVideoSentence getNative(int i) {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, redirect, false, 278624);
            if (dispatch.a) {
                return (AttachmentScriptVideoSentence) dispatch.b;
            }
        }
        long VectorOfAttachmentScriptVideoSentence_doGet = RequestTtsParamModuleJNI.VectorOfAttachmentScriptVideoSentence_doGet(this.nativePointer, this, i);
        if (VectorOfAttachmentScriptVideoSentence_doGet == 0) {
            return null;
        }
        // Every call creates a new wrapper, so repeated gets at one index give different Java
        // objects.
        return new AttachmentScriptVideoSentence(VectorOfAttachmentScriptVideoSentence_doGet, true);
    }

    private AttachmentScriptVideoSentence setNative(int i, AttachmentScriptVideoSentence attachmentScriptVideoSentence) {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentScriptVideoSentence, this, redirect, false, 278627);
            if (dispatch.a) {
                return (AttachmentScriptVideoSentence) dispatch.b;
            }
        }
        // The long from doSet becomes set's return value, zero giving null, as in getNative.
        long VectorOfAttachmentScriptVideoSentence_doSet = RequestTtsParamModuleJNI.VectorOfAttachmentScriptVideoSentence_doSet(this.nativePointer, this, i, AttachmentScriptVideoSentence.getCPtr(attachmentScriptVideoSentence), attachmentScriptVideoSentence);
        if (VectorOfAttachmentScriptVideoSentence_doSet == 0) {
            return null;
        }
        return new AttachmentScriptVideoSentence(VectorOfAttachmentScriptVideoSentence_doSet, true);
    }

    public void insertAt(int i, AttachmentScriptVideoSentence attachmentScriptVideoSentence) {
        if (redirect == null || !PatchProxy.a(i, attachmentScriptVideoSentence, this, redirect, false, 278625).a) {
            // Incremented first so iterators created earlier detect the change and throw
            // ConcurrentModificationException.
            this.modCount++;
            // The Java list only keeps the object alive; where it sits is decided by the native
            // insert at i.
            this.elements.add(attachmentScriptVideoSentence);
            insertNative(i, attachmentScriptVideoSentence);
        }
    }

    public AttachmentScriptVideoSentence setAt(int i, AttachmentScriptVideoSentence attachmentScriptVideoSentence) {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentScriptVideoSentence, this, redirect, false, 278628);
            if (dispatch.a) {
                return (AttachmentScriptVideoSentence) dispatch.b;
            }
        }
        // Replacing an element is not structural in AbstractList terms, so modCount is not
        // touched.
        this.elements.add(attachmentScriptVideoSentence);
        return setNative(i, attachmentScriptVideoSentence);
    }

    public AttachmentScriptVideoSentence getAt(int i) {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, redirect, false, 278630);
            if (dispatch.a) {
                return (AttachmentScriptVideoSentence) dispatch.b;
            }
        }
        return getNative(i);
    }

    public AttachmentScriptVideoSentence removeAt(int i) {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, redirect, false, 278623);
            if (dispatch.a) {
                return (AttachmentScriptVideoSentence) dispatch.b;
            }
        }
        // Removal changes the list's structure, so modCount is bumped before the native removal.
        this.modCount++;
        return removeNative(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public AttachmentScriptVideoSentence remove(int i) {
        // Iterator removal and remove(Object) inherited from AbstractList also reach this method.
        return removeAt(i);
    }

    public boolean addSentence(AttachmentScriptVideoSentence attachmentScriptVideoSentence) {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(attachmentScriptVideoSentence, this, redirect, false, 278618);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Order is modCount, native append, then the Java reference; the result is true, as
        // Collection.add expects for an accepted element.
        this.modCount++;
        appendNative(attachmentScriptVideoSentence);
        this.elements.add(attachmentScriptVideoSentence);
        return true;
    }
}
