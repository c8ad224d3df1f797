/*
 * Presents a native vector of DigitalHumanModelDressingInfo values, reached through a long handle,
 * as an indexed java.util List. The List overrides forward to public helpers; structural helpers
 * bump modCount first, then call a private native step that hands the handle to
 * AddDigitalHumanModelDressingParamModuleJNI. Each hooked method first asks PatchProxy whether a
 * hotfix patch takes the call, and returns the patch's value in that case. Element wrappers built
 * from native results carry an ownership flag that decides whether they free native memory. When
 * the vector owns its own native storage, a CustomCleanupWrapper registered through
 * registerCleaner frees it after this object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfDigitalHumanModelDressingInfo extends AbstractList<DigitalHumanModelDressingInfo> implements RandomAccess {
    /**
     * Stays null unless a hotfix patch is installed. When it is set, PatchProxy decides per call
     * whether the original body runs.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Holds a Java reference to each element passed to addElement, insertAt or setElement, keeping
     * those objects reachable as long as this vector is.
     */
    private transient ArrayList elements;
    /**
     * Native address of the vector, set once by the constructor and passed to every native call
     * made by the instance methods.
     */
    private transient long nativeHandle;
    /**
     * True when this object must free the native vector itself. It is false for a handle borrowed
     * from elsewhere.
     */
    protected transient boolean ownsNative;
    /**
     * Null for a borrowed handle, in which case nothing here ever frees the native vector.
     */
    private transient CustomCleanupWrapper cleaner;

    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 280315);
            // Flag a set means the patch handled the call; its int result is read from field g.
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // No count is cached on the Java side, so each size() call goes to the native vector.
        return AddDigitalHumanModelDressingParamModuleJNI.VectorOfDigitalHumanModelDressingInfo_doSize(this.nativeHandle, this);
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.List, java.util.Collection
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 280308).a) {
            // Empties the native vector through its handle.
            AddDigitalHumanModelDressingParamModuleJNI.VectorOfDigitalHumanModelDressingInfo_clear(this.nativeHandle, this);
        }
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 280310);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Answered natively instead of comparing size() with zero.
        return AddDigitalHumanModelDressingParamModuleJNI.VectorOfDigitalHumanModelDressingInfo_isEmpty(this.nativeHandle, this);
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.List, java.util.Collection
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 280322);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    @Override // java.util.AbstractList, java.util.List
    public DigitalHumanModelDressingInfo get(int i) {
        // The List overrides have no hook; the public helper they call holds it.
        return getElement(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public DigitalHumanModelDressingInfo remove(int i) {
        return removeAt(i);
    }

    @Override // java.util.AbstractList, java.util.List, java.util.AbstractCollection, java.util.Collection
    public boolean add(DigitalHumanModelDressingInfo obj) {
        return addElement((DigitalHumanModelDressingInfo) obj);
    }

    private void addNative(DigitalHumanModelDressingInfo digitalHumanModelDressingInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(digitalHumanModelDressingInfo, this, changeQuickRedirect, false, 280319).a) {
            // The element travels as its native address from getCPtr, together with the Java
            // object.
            AddDigitalHumanModelDressingParamModuleJNI.VectorOfDigitalHumanModelDressingInfo_doAdd__SWIG_0(this.nativeHandle, this, DigitalHumanModelDressingInfo.getCPtr(digitalHumanModelDressingInfo), digitalHumanModelDressingInfo);
        }
    }

    /**
     * Deletes the native vector at j. It is static so that the cleanup wrapper, which keeps only
     * the address, can call it.
     */
    public static void releaseHandle(long j) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 280304).a) {
            AddDigitalHumanModelDressingParamModuleJNI.delete_VectorOfDigitalHumanModelDressingInfo(j);
        }
    }

    private DigitalHumanModelDressingInfo removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 280300);
            if (dispatch.a) {
                return (DigitalHumanModelDressingInfo) dispatch.b;
            }
        }
        // The removed element's native memory is handed to the new wrapper with ownership true, so
        // that wrapper frees it.
        return new DigitalHumanModelDressingInfo(AddDigitalHumanModelDressingParamModuleJNI.VectorOfDigitalHumanModelDressingInfo_doRemove(this.nativeHandle, this, i), true);
    }

    private DigitalHumanModelDressingInfo getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 280313);
            if (dispatch.a) {
                return (DigitalHumanModelDressingInfo) dispatch.b;
            }
        }
        // Ownership false means the returned wrapper only refers to native memory and never frees
        // it.
        return new DigitalHumanModelDressingInfo(AddDigitalHumanModelDressingParamModuleJNI.VectorOfDigitalHumanModelDressingInfo_doGet(this.nativeHandle, this, i), false);
    }

    public DigitalHumanModelDressingInfo removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 280317);
            if (dispatch.a) {
                return (DigitalHumanModelDressingInfo) dispatch.b;
            }
        }
        // Counting the removal in modCount makes AbstractList's iterators throw
        // ConcurrentModificationException if they are used after it.
        this.modCount++;
        return removeNative(i);
    }

    public DigitalHumanModelDressingInfo getElement(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 280307);
            if (dispatch.a) {
                return (DigitalHumanModelDressingInfo) dispatch.b;
            }
        }
        // Reads change no structure, so modCount is left alone here.
        return getNative(i);
    }

    public boolean addElement(DigitalHumanModelDressingInfo digitalHumanModelDressingInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(digitalHumanModelDressingInfo, this, changeQuickRedirect, false, 280301);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // The native append runs before the Java-side reference is stored. The result is true
        // unless a patch supplies another value.
        this.modCount++;
        addNative(digitalHumanModelDressingInfo);
        this.elements.add(digitalHumanModelDressingInfo);
        return true;
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, DigitalHumanModelDressingInfo obj) {
        insertAt(i, (DigitalHumanModelDressingInfo) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public DigitalHumanModelDressingInfo set(int i, DigitalHumanModelDressingInfo obj) {
        return setElement(i, (DigitalHumanModelDressingInfo) obj);
    }

    public VectorOfDigitalHumanModelDressingInfo() {
        // Creates an empty native vector and takes ownership of it, so the two-argument
        // constructor registers a cleaner for it.
        this(AddDigitalHumanModelDressingParamModuleJNI.new_VectorOfDigitalHumanModelDressingInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 280325).a) {
            // Only lets a hotfix patch intercept; nothing else to do here.
        }
    }

    /**
     * j must be a native vector address. z true transfers responsibility for freeing it to this
     * object; z false leaves that with the caller.
     */
    public VectorOfDigitalHumanModelDressingInfo(long j, boolean z) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 280311).a) {
            this.elements = new ArrayList();
            this.nativeHandle = j;
            this.ownsNative = z;
            if (z) {
                // The wrapper keeps only the address and flag, never this vector, so it does not
                // keep the vector reachable and the Cleaner can run.
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleaner = customCleanupWrapper;
                AddDigitalHumanModelDressingParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                // Returning here skips the null assignment used for borrowed handles.
                return;
            }
            this.cleaner = null;
        }
    }

    private void insertNative(int i, DigitalHumanModelDressingInfo digitalHumanModelDressingInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, digitalHumanModelDressingInfo, this, changeQuickRedirect, false, 280309).a) {
            // Inserts at index i on the native side, passing the element's native address and the
            // Java object.
            AddDigitalHumanModelDressingParamModuleJNI.VectorOfDigitalHumanModelDressingInfo_doAdd__SWIG_1(this.nativeHandle, this, i, DigitalHumanModelDressingInfo.getCPtr(digitalHumanModelDressingInfo), digitalHumanModelDressingInfo);
        }
    }

    private DigitalHumanModelDressingInfo setNative(int i, DigitalHumanModelDressingInfo digitalHumanModelDressingInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, digitalHumanModelDressingInfo, this, changeQuickRedirect, false, 280305);
            if (dispatch.a) {
                return (DigitalHumanModelDressingInfo) dispatch.b;
            }
        }
        // The value doSet returns is wrapped with ownership true, and List.set hands it back as
        // the element previously at i.
        return new DigitalHumanModelDressingInfo(AddDigitalHumanModelDressingParamModuleJNI.VectorOfDigitalHumanModelDressingInfo_doSet(this.nativeHandle, this, i, DigitalHumanModelDressingInfo.getCPtr(digitalHumanModelDressingInfo), digitalHumanModelDressingInfo), true);
    }

    public void insertAt(int i, DigitalHumanModelDressingInfo digitalHumanModelDressingInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, digitalHumanModelDressingInfo, this, changeQuickRedirect, false, 280312).a) {
            // An insert shifts later positions, so modCount is bumped before anything changes.
            this.modCount++;
            this.elements.add(digitalHumanModelDressingInfo);
            insertNative(i, digitalHumanModelDressingInfo);
        }
    }

    public DigitalHumanModelDressingInfo setElement(int i, DigitalHumanModelDressingInfo digitalHumanModelDressingInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, digitalHumanModelDressingInfo, this, changeQuickRedirect, false, 280316);
            if (dispatch.a) {
                return (DigitalHumanModelDressingInfo) dispatch.b;
            }
        }
        // No modCount bump, since replacing a slot keeps the size.
        this.elements.add(digitalHumanModelDressingInfo);
        return setNative(i, digitalHumanModelDressingInfo);
    }

    /**
     * Cleanup task run by the Cleaner. It keeps its own copy of the address and the ownership
     * flag, so it needs no link to the vector.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        /**
         * Zero marks an address that was already handled, which makes a repeated run a no-op.
         */
        public transient long address;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 280299).a) {
                // Ownership is dropped before releaseHandle runs and the address is zeroed
                // afterwards, so the native vector is deleted at most once per wrapper. With owned
                // false, only the address is cleared.
                long j = this.address;
                if (j != 0) {
                    if (this.owned) {
                        this.owned = false;
                        VectorOfDigitalHumanModelDressingInfo.releaseHandle(j);
                    }
                    this.address = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // Stores the address and flag as given. A patch that handles this call leaves both at
            // their defaults, zero and false.
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 280298).a) {
                this.owned = z;
                this.address = j;
            }
        }
    }
}
