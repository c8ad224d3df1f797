/*
 * Presents a native vector of TextTemplateElementParam as a java.util.List, so callers can index,
 * add, replace, remove and iterate while the elements stay in native memory reached through
 * nativeHandle. Each List method forwards to a public helper (getAt, setAt, addElement, insertAt,
 * removeAt), which calls a private *Native method, which calls the matching static native in
 * VectorOfTextTemplateElementParamModuleJNI. Most methods first offer the call to PatchProxy when
 * patchRedirect is set, and return the proxy result's value instead of running their body when
 * that result's a flag is true. When the wrapper owns the handle, a Cleaner frees the native
 * vector once the wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * AbstractList derives iterator, contains, indexOf and similar methods from size() and get(i), so
 * each of those makes one native call per element visited; RandomAccess tells list algorithms to
 * use indexed loops.
 */
public class VectorOfTextTemplateElementParam extends AbstractList<TextTemplateElementParam> implements RandomAccess {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Keeps the cleanup action referenced from this wrapper; it stays null when the wrapper does
     * not own the handle.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Receives each element passed to addElement, insertAt or setAt, so those Java element objects
     * stay reachable for as long as this vector is.
     */
    private transient ArrayList elementList;
    /**
     * Address of the native vector, passed as the first argument of every native call; this class
     * never zeroes or frees it itself, only the cleanup action's own copy is zeroed.
     */
    private transient long nativeHandle;
    /**
     * Decides in the constructor whether a Cleaner is registered to delete the native vector.
     */
    protected transient boolean ownsHandle;

    /**
     * Static nested class holding only copies of the handle and the flag, so it keeps no reference
     * to the vector; the Cleaner can only run it once the vector is unreachable, which a reference
     * back to the vector would prevent.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsHandle;
        public transient long nativeHandle;

        @Override // java.lang.Runnable
        public final void run() {
            // A second call sees a zero handle and does nothing, so at most one delete happens;
            // with ownsHandle false the handle is only zeroed and the native memory is left alone.
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 285682).a) {
                long handle = this.nativeHandle;
                if (handle != 0) {
                    if (this.ownsHandle) {
                        // Cleared before the delete so that no later path through run can delete
                        // the same handle again.
                        this.ownsHandle = false;
                        VectorOfTextTemplateElementParam.deleteNative(handle);
                    }
                    this.nativeHandle = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long handle, boolean owns) {
            if (patchRedirect == null || !PatchProxy.a(handle, owns, this, patchRedirect, false, 285681).a) {
                this.ownsHandle = owns;
                this.nativeHandle = handle;
            }
        }
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, TextTemplateElementParam obj) {
        // Routes through insertAt so modCount and elementList are updated the same way as for
        // direct insertAt callers.
        insertAt(i, (TextTemplateElementParam) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public void clear() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 285690).a) {
            // Empties the native vector in one native call instead of AbstractList's
            // element-by-element removal.
            VectorOfTextTemplateElementParamModuleJNI.VectorOfTextTemplateElementParam_clear(this.nativeHandle, this);
        }
    }

    @Override // java.util.Collection, java.util.AbstractCollection, java.util.List
    public boolean isEmpty() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 285694);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Asks the native side directly rather than computing size() == 0.
        return VectorOfTextTemplateElementParamModuleJNI.VectorOfTextTemplateElementParam_isEmpty(this.nativeHandle, this);
    }

    private int nativeSize() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 285700);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // doSize returns an int, so the count is taken as the native side reports it with no
        // conversion here.
        return VectorOfTextTemplateElementParamModuleJNI.VectorOfTextTemplateElementParam_doSize(this.nativeHandle, this);
    }

    @Override // java.util.Collection, java.util.AbstractCollection, java.util.List
    public int size() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 285705);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // size() is its own patch point on top of nativeSize(), so either can be redirected
        // separately.
        return nativeSize();
    }

    @Override // java.util.AbstractList, java.util.List
    public TextTemplateElementParam get(int i) {
        // No bounds check on the Java side; the index goes to the native call unchanged, so
        // out-of-range handling is decided there.
        return getAt(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public TextTemplateElementParam remove(int i) {
        return removeAt(i);
    }

    @Override // java.util.List, java.util.AbstractList, java.util.Collection, java.util.AbstractCollection
    public boolean add(TextTemplateElementParam obj) {
        return addElement((TextTemplateElementParam) obj);
    }

    @Override // java.util.List
    public TextTemplateElementParam set(int i, TextTemplateElementParam obj) {
        return setAt(i, (TextTemplateElementParam) obj);
    }

    public VectorOfTextTemplateElementParam(long handle, boolean owns) {
        // The handle is taken as given and a zero value is not checked. For example, (h, false)
        // stores h, registers no Cleaner and leaves cleanupWrapper null, so freeing h is left to
        // whoever owns it.
        if (patchRedirect == null || !PatchProxy.a(handle, owns, this, patchRedirect, false, 285697).a) {
            this.elementList = new ArrayList();
            this.nativeHandle = handle;
            this.ownsHandle = owns;
            if (this.ownsHandle) {
                // The action gets copies of handle and flag at this moment; later changes to this
                // object's fields do not reach it.
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(this.nativeHandle, this.ownsHandle);
                this.cleanupWrapper = customCleanupWrapper;
                // From here the native vector is deleted by the action after this wrapper becomes
                // phantom reachable.
                VectorOfTextTemplateElementParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    private void addNative(TextTemplateElementParam textTemplateElementParam) {
        if (patchRedirect == null || !PatchProxy.a(textTemplateElementParam, this, patchRedirect, false, 285695).a) {
            // Passes both the element's native pointer from getCPtr and the element object itself
            // to the native add.
            VectorOfTextTemplateElementParamModuleJNI.VectorOfTextTemplateElementParam_doAdd__SWIG_0(this.nativeHandle, this, TextTemplateElementParam.getCPtr(textTemplateElementParam), textTemplateElementParam);
        }
    }

    private void insertNative(int i, TextTemplateElementParam textTemplateElementParam) {
        if (patchRedirect == null || !PatchProxy.a(i, textTemplateElementParam, this, patchRedirect, false, 285701).a) {
            VectorOfTextTemplateElementParamModuleJNI.VectorOfTextTemplateElementParam_doAdd__SWIG_1(this.nativeHandle, this, i, TextTemplateElementParam.getCPtr(textTemplateElementParam), textTemplateElementParam);
        }
    }

    /**
     * Static so the cleanup action, which has no vector instance, can call it with just the
     * handle.
     */
    public static void deleteNative(long handle) {
        if (patchRedirect == null || !PatchProxy.a(handle, null, patchRedirect, true, 285686).a) {
            VectorOfTextTemplateElementParamModuleJNI.delete_VectorOfTextTemplateElementParam(handle);
        }
    }

    private TextTemplateElementParam removeNative(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 285693);
            if (dispatch.a) {
                return (TextTemplateElementParam) dispatch.b;
            }
        }
        // The handle returned by doRemove is wrapped with the owns flag true, unlike getNative,
        // which passes false.
        return new TextTemplateElementParam(VectorOfTextTemplateElementParamModuleJNI.VectorOfTextTemplateElementParam_doRemove(this.nativeHandle, this, i), true);
    }

    private TextTemplateElementParam getNative(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 285691);
            if (dispatch.a) {
                return (TextTemplateElementParam) dispatch.b;
            }
        }
        // Wrapped with the owns flag false, so this element wrapper is built without ownership of
        // the handle it reads from the vector.
        return new TextTemplateElementParam(VectorOfTextTemplateElementParamModuleJNI.VectorOfTextTemplateElementParam_doGet(this.nativeHandle, this, i), false);
    }

    private TextTemplateElementParam setNative(int i, TextTemplateElementParam textTemplateElementParam) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, textTemplateElementParam, this, patchRedirect, false, 285689);
            if (dispatch.a) {
                return (TextTemplateElementParam) dispatch.b;
            }
        }
        // The handle returned by doSet is wrapped with the owns flag true, the same as for
        // removal.
        return new TextTemplateElementParam(VectorOfTextTemplateElementParamModuleJNI.VectorOfTextTemplateElementParam_doSet(this.nativeHandle, this, i, TextTemplateElementParam.getCPtr(textTemplateElementParam), textTemplateElementParam), true);
    }

    public TextTemplateElementParam removeAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 285692);
            if (dispatch.a) {
                return (TextTemplateElementParam) dispatch.b;
            }
        }
        // Incremented before the native call, so an iterator open on this list throws
        // ConcurrentModificationException on its next step, even if the native removal then fails.
        this.modCount++;
        return removeNative(i);
    }

    public TextTemplateElementParam getAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 285684);
            if (dispatch.a) {
                return (TextTemplateElementParam) dispatch.b;
            }
        }
        return getNative(i);
    }

    public boolean addElement(TextTemplateElementParam textTemplateElementParam) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(textTemplateElementParam, this, patchRedirect, false, 285687);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Order: modCount, then the native append, then the element is recorded in elementList;
        // the method returns true each time it gets past the patch check, as Collection.add
        // requires when the list changes.
        this.modCount++;
        addNative(textTemplateElementParam);
        this.elementList.add(textTemplateElementParam);
        return true;
    }

    public TextTemplateElementParam setAt(int i, TextTemplateElementParam textTemplateElementParam) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, textTemplateElementParam, this, patchRedirect, false, 285696);
            if (dispatch.a) {
                return (TextTemplateElementParam) dispatch.b;
            }
        }
        // modCount is not touched because replacing an element does not change the list's
        // structure; the element is recorded before the native set runs.
        this.elementList.add(textTemplateElementParam);
        return setNative(i, textTemplateElementParam);
    }

    public void insertAt(int i, TextTemplateElementParam textTemplateElementParam) {
        if (patchRedirect == null || !PatchProxy.a(i, textTemplateElementParam, this, patchRedirect, false, 285698).a) {
            // Here the element is recorded in elementList before the native insert, the reverse of
            // addElement's order.
            this.modCount++;
            this.elementList.add(textTemplateElementParam);
            insertNative(i, textTemplateElementParam);
        }
    }

    public VectorOfTextTemplateElementParam() {
        // Allocates a fresh native vector and passes owns = true, so a Cleaner frees it; the later
        // PatchProxy call runs after construction and its result is ignored.
        this(VectorOfTextTemplateElementParamModuleJNI.new_VectorOfTextTemplateElementParam(), true);
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 285708);
        }
    }
}
