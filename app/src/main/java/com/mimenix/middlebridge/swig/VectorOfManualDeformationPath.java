/*
 * Exposes a native vector of ManualDeformationPath items as a Java List. Each operation calls a
 * static native function in VectorOfManualDeformationPathModuleJNI with nativePointer and this
 * object. The public List methods forward to named helpers (get to getAt, add to addPath, and so
 * on). Those helpers bump modCount when the size changes and call private native* wrappers, which
 * turn returned handles into new ManualDeformationPath objects, or null for a zero handle. Items
 * passed in are also kept in elements, and an owned vector gets a static cleanup Runnable
 * registered with a Cleaner so the native vector is deleted once the list is unreachable. Most
 * methods first offer the call to patchRedirect and return the patch's result when the patch
 * reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfManualDeformationPath extends AbstractList<ManualDeformationPath> implements RandomAccess {
    /**
     * Set from the constructor's useOwned flag; an owned list registers a cleanup action for its
     * native vector, and nothing in this class frees an unowned one.
     */
    protected transient boolean owned;
    /**
     * While null, every method that checks it runs its own body; when set, a method passes its
     * arguments to PatchProxy.a and returns the result's value instead if the result's a flag is
     * true.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Handle of the native vector, given as the first argument of each JNI call this class makes;
     * it is assigned only in the constructor.
     */
    private transient long nativePointer;
    // Holds Java references to every item handed to the native vector
    private transient ArrayList<ManualDeformationPath> elements;
    /**
     * Holds the cleanup action for an owned vector and stays null for an unowned one.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Static, so it keeps no implicit reference to the enclosing list; such a reference would keep
     * the list reachable and the Cleaner would never fire. It copies the pointer and ownership
     * flag it needs instead.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePointer;

        @Override
        public final void run() {
            long nativeRef;
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // Does nothing for a zero pointer, deletes only an owned one, then zeroes the pointer
            // so a second run frees nothing.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 282348).a) && (nativeRef = this.nativePointer) != 0) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfManualDeformationPath.deleteNative(nativeRef);
                }
                this.nativePointer = 0L;
            }
        }

        public CustomCleanupWrapper(long __cptr, boolean __ownCptr) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(__cptr, __ownCptr, this, changeQuickRedirect, false, 282347).a) {
                this.owned = __ownCptr;
                this.nativePointer = __cptr;
            }
        }
    }

    /**
     * Wraps an existing native vector at ptr. With useOwned true, a cleanup action for the same
     * ptr is registered against this object, so the native vector is deleted after the list
     * becomes unreachable; with false, no cleanup is set up here.
     */
    public VectorOfManualDeformationPath(long ptr, boolean useOwned) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, useOwned, this, changeQuickRedirect, false, 282360).a) {
            this.elements = new ArrayList<>();
            this.nativePointer = ptr;
            this.owned = useOwned;
            if (useOwned) {
                VectorOfManualDeformationPathModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(ptr, useOwned));
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    /**
     * Reads the count from native code on every call; no size is cached on the Java side, so
     * size() follows any native change.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 282363);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return VectorOfManualDeformationPathModuleJNI.VectorOfManualDeformationPath_doSize(this.nativePointer, this);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 282357).a) {
            // Empties only the native vector; elements is left as it is.
            VectorOfManualDeformationPathModuleJNI.VectorOfManualDeformationPath_clear(this.nativePointer, this);
        }
    }

    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 282358);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Answered natively rather than through size() == 0, which is what AbstractCollection's
        // default would compute.
        return VectorOfManualDeformationPathModuleJNI.VectorOfManualDeformationPath_isEmpty(this.nativePointer, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 282369);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    @Override
    public ManualDeformationPath get(int i) {
        // Has no patch check of its own; getAt performs it. AbstractList's iterator, indexOf and
        // equals all read items through this method.
        return getAt(i);
    }

    @Override
    public ManualDeformationPath remove(int i) {
        return removeAt(i);
    }

    @Override
    public boolean add(ManualDeformationPath e) {
        // Returns addPath's result, which is true unless a patch supplies another value.
        return addPath(e);
    }

    /**
     * Appends at the native end, passing the value ManualDeformationPath.getCPtr gives for obj
     * together with obj itself.
     */
    private void nativeAdd(ManualDeformationPath obj) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, this, changeQuickRedirect, false, 282355).a) {
            VectorOfManualDeformationPathModuleJNI.VectorOfManualDeformationPath_doAdd__SWIG_0(this.nativePointer, this, ManualDeformationPath.getCPtr(obj), obj);
        }
    }

    /**
     * Static and pointer-only, so the cleanup action can free the vector without holding a
     * reference to the list.
     */
    public static void deleteNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 282354).a) {
            VectorOfManualDeformationPathModuleJNI.delete_VectorOfManualDeformationPath(ptr);
        }
    }

    /**
     * Removes slot i natively and wraps the returned handle in a new ManualDeformationPath built
     * with true; a zero handle yields null. The item's reference stays in elements.
     */
    private ManualDeformationPath nativeRemove(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 282356);
            if (dispatch.a) {
                return (ManualDeformationPath) dispatch.b;
            }
        }
        long __cptr = VectorOfManualDeformationPathModuleJNI.VectorOfManualDeformationPath_doRemove(this.nativePointer, this, i);
        if (__cptr == 0) {
            return null;
        }
        return new ManualDeformationPath(__cptr, true);
    }

    /**
     * Allocates a fresh native vector and owns it, so the two-argument constructor registers its
     * cleanup. The patch check runs only after this(...), when allocation and registration are
     * already done, so returning early skips nothing.
     */
    public VectorOfManualDeformationPath() {
        this(VectorOfManualDeformationPathModuleJNI.new_VectorOfManualDeformationPath(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 282374);
            if (dispatch.a) {
                return;
            }
        }
    }

    /**
     * Builds a new wrapper on every call, so two reads of the same slot return distinct Java
     * objects and == between them is false.
     */
    private ManualDeformationPath nativeGet(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 282359);
            if (dispatch.a) {
                return (ManualDeformationPath) dispatch.b;
            }
        }
        long __cptr = VectorOfManualDeformationPathModuleJNI.VectorOfManualDeformationPath_doGet(this.nativePointer, this, i);
        if (__cptr == 0) {
            return null;
        }
        return new ManualDeformationPath(__cptr, true);
    }

    /**
     * A structural change: modCount rises before the native removal, so an iterator opened earlier
     * throws ConcurrentModificationException on its next next() or remove().
     */
    public ManualDeformationPath removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 282373);
            if (dispatch.a) {
                return (ManualDeformationPath) dispatch.b;
            }
        }
        this.modCount++;
        return nativeRemove(i);
    }

    public ManualDeformationPath getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 282364);
            if (dispatch.a) {
                return (ManualDeformationPath) dispatch.b;
            }
        }
        return nativeGet(i);
    }

    /**
     * Adds natively first, then records e in elements. For example, three calls leave size() at 3
     * and elements holding those three references.
     */
    public boolean addPath(ManualDeformationPath e) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(e, this, changeQuickRedirect, false, 282372);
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
    public void add(int index, ManualDeformationPath e) {
        // AbstractList.addAll(int, Collection) also arrives here, one item at a time, and goes on
        // to insertAt.
        insertAt(index, e);
    }

    @Override
    public ManualDeformationPath set(int i, ManualDeformationPath e) {
        return setAt(i, e);
    }

    /**
     * Uses the doAdd overload that also takes the index; i is passed to native code with no range
     * check in Java.
     */
    private void nativeInsert(int i, ManualDeformationPath obj) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, obj, this, changeQuickRedirect, false, 282351).a) {
            VectorOfManualDeformationPathModuleJNI.VectorOfManualDeformationPath_doAdd__SWIG_1(this.nativePointer, this, i, ManualDeformationPath.getCPtr(obj), obj);
        }
    }

    /**
     * Replaces slot i natively and returns the handle native code gives back, wrapped in a new
     * object, or null when that handle is zero.
     */
    private ManualDeformationPath nativeSet(int i, ManualDeformationPath obj) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, obj, this, changeQuickRedirect, false, 282361);
            if (dispatch.a) {
                return (ManualDeformationPath) dispatch.b;
            }
        }
        long __cptr = VectorOfManualDeformationPathModuleJNI.VectorOfManualDeformationPath_doSet(this.nativePointer, this, i, ManualDeformationPath.getCPtr(obj), obj);
        if (__cptr == 0) {
            return null;
        }
        return new ManualDeformationPath(__cptr, true);
    }

    /**
     * elements.add(e) appends to the end whatever i is, so elements' order can differ from the
     * native order; only the references it holds are used here.
     */
    public void insertAt(int i, ManualDeformationPath e) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, e, this, changeQuickRedirect, false, 282366).a) {
            this.modCount++;
            this.elements.add(e);
            nativeInsert(i, e);
        }
    }

    /**
     * Replacing a slot keeps the size, so modCount is left alone, but e is still added to
     * elements. For example, one add followed by set(0, x) leaves size() at 1 and elements holding
     * two references.
     */
    public ManualDeformationPath setAt(int i, ManualDeformationPath e) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, e, this, changeQuickRedirect, false, 282352);
            if (dispatch.a) {
                return (ManualDeformationPath) dispatch.b;
            }
        }
        this.elements.add(e);
        return nativeSet(i, e);
    }
}
