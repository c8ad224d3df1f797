/*
 * Presents a native vector of MarkMaterial items as a Java List, in the same way
 * VectorOfManualDeformationPath does for its element type. Here every native call goes through
 * TemplateModuleJNI, and item handles come from MarkMaterial.getHandle. The List methods forward
 * to named helpers: the ones that change the size bump modCount, and the private native* wrappers
 * turn returned handles into new MarkMaterial objects or null for zero. Items passed in are also
 * kept in elements. For an owned vector, a static cleanup Runnable is handed with this list to
 * TemplateModuleJNI.setupCleanup; when it runs, it deletes the native vector at most once. Most
 * methods first let patchRedirect take the call and return its result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfMarkMaterial extends AbstractList<MarkMaterial> implements RandomAccess {
    /**
     * Ownership flag from the constructor; only an owned list creates a cleanup action, and
     * nothing here frees an unowned vector.
     */
    protected transient boolean owned;
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Native vector handle passed first to each TemplateModuleJNI call; assigned only in the
     * constructor.
     */
    private transient long nativePointer;
    // Holds Java references to every item handed to the native vector
    private transient ArrayList<MarkMaterial> elements;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * A static nested class keeps no implicit reference to the list it cleans up, which lets the
     * list become unreachable; it copies the pointer and flag it needs.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePointer;

        @Override
        public final void run() {
            long nativeRef;
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // A zero pointer means there is nothing to free. After the optional delete, the
            // pointer is zeroed, so running twice frees at most once.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 282379).a) && (nativeRef = this.nativePointer) != 0) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfMarkMaterial.deleteNative(nativeRef);
                }
                this.nativePointer = 0L;
            }
        }

        public CustomCleanupWrapper(long __cptr, boolean __ownCptr) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(__cptr, __ownCptr, this, changeQuickRedirect, false, 282378).a) {
                this.owned = __ownCptr;
                this.nativePointer = __cptr;
            }
        }
    }

    /**
     * Stores ptr and, for an owned vector, builds the cleanup action with the same ptr and flag
     * and passes it with this list to TemplateModuleJNI.setupCleanup.
     */
    public VectorOfMarkMaterial(long ptr, boolean useOwned) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, useOwned, this, changeQuickRedirect, false, 282390).a) {
            this.elements = new ArrayList<>();
            this.nativePointer = ptr;
            this.owned = useOwned;
            if (useOwned) {
                TemplateModuleJNI.setupCleanup(this, this.cleanupWrapper = new CustomCleanupWrapper(ptr, useOwned));
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    /**
     * Each size() call lands here and goes to native code; AbstractList's iterator also compares
     * its cursor against that value in hasNext.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 282393);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return TemplateModuleJNI.VectorOfMarkMaterial_doSize(this.nativePointer, this);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 282386).a) {
            // Only the native vector is emptied; the references in elements remain.
            TemplateModuleJNI.VectorOfMarkMaterial_clear(this.nativePointer, this);
        }
    }

    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 282388);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Asked of native code directly instead of computed as size() == 0.
        return TemplateModuleJNI.VectorOfMarkMaterial_isEmpty(this.nativePointer, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 282402);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    @Override
    public MarkMaterial get(int i) {
        // No patch check here, since getAt has one; the index is not range-checked in Java.
        return getAt(i);
    }

    @Override
    public MarkMaterial remove(int i) {
        return removeAt(i);
    }

    @Override
    public boolean add(MarkMaterial e) {
        return addMaterial(e);
    }

    private void nativeAdd(MarkMaterial obj) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, this, changeQuickRedirect, false, 282380).a) {
            // Passes the item's handle from MarkMaterial.getHandle along with the item itself.
            TemplateModuleJNI.VectorOfMarkMaterial_doAdd__SWIG_0(this.nativePointer, this, MarkMaterial.getHandle(obj), obj);
        }
    }

    /**
     * Public and static so the cleanup action, which holds only a pointer, can free the vector.
     */
    public static void deleteNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 282383).a) {
            TemplateModuleJNI.delete_VectorOfMarkMaterial(ptr);
        }
    }

    /**
     * A zero handle from native code yields null; otherwise a new MarkMaterial is built around the
     * handle with true.
     */
    private MarkMaterial nativeRemove(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 282391);
            if (dispatch.a) {
                return (MarkMaterial) dispatch.b;
            }
        }
        long __cptr = TemplateModuleJNI.VectorOfMarkMaterial_doRemove(this.nativePointer, this, i);
        if (__cptr == 0) {
            return null;
        }
        return new MarkMaterial(__cptr, true);
    }

    /**
     * Creates and owns a new native vector. The patch check comes after this(...) has already
     * allocated it and set up cleanup.
     */
    public VectorOfMarkMaterial() {
        this(TemplateModuleJNI.new_VectorOfMarkMaterial(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 282405);
            if (dispatch.a) {
                return;
            }
        }
    }

    /**
     * A fresh wrapper per call, so get(0) == get(0) is false even though both read the same slot.
     */
    private MarkMaterial nativeGet(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 282398);
            if (dispatch.a) {
                return (MarkMaterial) dispatch.b;
            }
        }
        long __cptr = TemplateModuleJNI.VectorOfMarkMaterial_doGet(this.nativePointer, this, i);
        if (__cptr == 0) {
            return null;
        }
        return new MarkMaterial(__cptr, true);
    }

    /**
     * modCount rises before the removal, so an iterator opened earlier throws
     * ConcurrentModificationException on its next next() or remove().
     */
    public MarkMaterial removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 282399);
            if (dispatch.a) {
                return (MarkMaterial) dispatch.b;
            }
        }
        this.modCount++;
        return nativeRemove(i);
    }

    public MarkMaterial getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 282389);
            if (dispatch.a) {
                return (MarkMaterial) dispatch.b;
            }
        }
        return nativeGet(i);
    }

    /**
     * Native append first, then e is kept in elements; returns true, as Collection.add expects of
     * a list that took the item.
     */
    public boolean addMaterial(MarkMaterial e) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(e, this, changeQuickRedirect, false, 282395);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        nativeAdd(e);
        this.elements.add(e);
        return true;
    }

    @Override
    public void add(int index, MarkMaterial e) {
        // AbstractList.addAll(int, Collection) also reaches insertAt through here, one item per
        // call.
        insertAt(index, e);
    }

    @Override
    public MarkMaterial set(int i, MarkMaterial e) {
        return setAt(i, e);
    }

    private void nativeInsert(int i, MarkMaterial obj) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, obj, this, changeQuickRedirect, false, 282384).a) {
            TemplateModuleJNI.VectorOfMarkMaterial_doAdd__SWIG_1(this.nativePointer, this, i, MarkMaterial.getHandle(obj), obj);
        }
    }

    /**
     * Returns the handle native code reports for the replaced slot, wrapped in a new object, or
     * null when that handle is zero.
     */
    private MarkMaterial nativeSet(int i, MarkMaterial obj) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, obj, this, changeQuickRedirect, false, 282394);
            if (dispatch.a) {
                return (MarkMaterial) dispatch.b;
            }
        }
        long __cptr = TemplateModuleJNI.VectorOfMarkMaterial_doSet(this.nativePointer, this, i, MarkMaterial.getHandle(obj), obj);
        if (__cptr == 0) {
            return null;
        }
        return new MarkMaterial(__cptr, true);
    }

    /**
     * The reference is appended to elements whatever i is, before the native insert; elements'
     * order is never read here.
     */
    public void insertAt(int i, MarkMaterial e) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, e, this, changeQuickRedirect, false, 282397).a) {
            this.modCount++;
            this.elements.add(e);
            nativeInsert(i, e);
        }
    }

    /**
     * No modCount change, since a set keeps the size, but e joins elements anyway. For example,
     * one add then two sets leave size() at 1 and elements holding three references.
     */
    public MarkMaterial setAt(int i, MarkMaterial e) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, e, this, changeQuickRedirect, false, 282387);
            if (dispatch.a) {
                return (MarkMaterial) dispatch.b;
            }
        }
        this.elements.add(e);
        return nativeSet(i, e);
    }
}
