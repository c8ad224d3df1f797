/*
 * Exposes a native vector of LVVEAnimType values as a java.util.List, backed by the JNI calls in
 * VectorOfLVVEAnimTypeModuleJNI. Values are stored natively as ints, sent with swigValue() and
 * read back through swigToEnum. The List overrides forward to getAt, setAt, insertAt, removeAt and
 * addElement, which call private native* helpers holding the JNI calls. When the list owns its
 * vector, a CustomCleanupWrapper registered with a Cleaner deletes it after the list is collected;
 * a borrowed vector is never freed here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfLVVEAnimType extends AbstractList<LVVEAnimType> implements RandomAccess {
    /**
     * While null, the methods that read it go straight to their body. When set, their arguments go
     * to PatchProxy.a first, and a result with its a flag set makes the method return before any
     * native call.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Non-null only for an owned vector, matching the ownsNative passed to the constructor.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Receives every value given to addElement, insertAt and setAt, while the reading methods
     * consult the native vector instead.
     */
    private transient ArrayList<LVVEAnimType> elements;
    /**
     * Native vector address handed to every JNI call; it is set in the two-argument constructor
     * and not reassigned elsewhere in the list.
     */
    private transient long nativePtr;
    protected transient boolean ownsNative;

    /**
     * Static, with no link to the outer list, so the Cleaner's reference to it cannot keep the
     * list alive. It copies the address and ownership flag it needs.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsNative;
        public transient long nativePtr;

        @Override
        public final void run() {
            long ptr;
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // The assignment to ptr happens only if the redirect did not take the call, because &&
            // short-circuits; a zero address means nothing is left to free.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 281707).a) && (ptr = this.nativePtr) != 0) {
                if (this.ownsNative) {
                    // Clearing ownsNative before nativeDelete and zeroing nativePtr afterwards
                    // makes a second run a no-op, so the vector is freed at most once.
                    this.ownsNative = false;
                    VectorOfLVVEAnimType.nativeDelete(ptr);
                }
                this.nativePtr = 0;
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 281706).a) {
                    return;
                }
            }
            this.ownsNative = ownsNative;
            this.nativePtr = nativePtr;
        }
    }

    @Override
    public void add(int i, LVVEAnimType obj) {
        insertAt(i, (LVVEAnimType) obj);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 281720).a) {
            // After this native call the vector is empty, so size() returns 0.
            VectorOfLVVEAnimTypeModuleJNI.VectorOfLVVEAnimType_clear(this.nativePtr, this);
        }
    }

    @Override
    public LVVEAnimType get(int i) {
        return getAt(i);
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 281727);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Answered by the native side in a single call.
        return VectorOfLVVEAnimTypeModuleJNI.VectorOfLVVEAnimType_isEmpty(this.nativePtr, this);
    }

    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 281715);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // Reads the element count from the native vector.
        return VectorOfLVVEAnimTypeModuleJNI.VectorOfLVVEAnimType_doSize(this.nativePtr, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 281725);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // AbstractList builds iteration, indexOf, contains and equals on size() and get(), so they
        // all see native contents.
        return nativeSize();
    }

    @Override
    public LVVEAnimType set(int i, LVVEAnimType obj) {
        return setAt(i, (LVVEAnimType) obj);
    }

    public VectorOfLVVEAnimType() {
        // Creates a new native vector that this list owns, so a cleaner is registered for it.
        this(VectorOfLVVEAnimTypeModuleJNI.new_VectorOfLVVEAnimType(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 281729).a) {
                return;
            }
        }
    }

    /**
     * Static so the cleanup wrapper can release a vector from its saved address alone.
     */
    public static void nativeDelete(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 281714).a) {
            VectorOfLVVEAnimTypeModuleJNI.delete_VectorOfLVVEAnimType(ptr);
        }
    }

    private void nativeAdd(LVVEAnimType type) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(type, this, changeQuickRedirect, false, 281717).a) {
            // Passing null throws NullPointerException at swigValue() before the JNI call.
            VectorOfLVVEAnimTypeModuleJNI.VectorOfLVVEAnimType_doAdd__SWIG_0(this.nativePtr, this, type.swigValue());
        }
    }

    private void nativeInsert(int i, LVVEAnimType type) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, type, this, changeQuickRedirect, false, 281711).a) {
            // i goes to native code unchanged as the insert position.
            VectorOfLVVEAnimTypeModuleJNI.VectorOfLVVEAnimType_doAdd__SWIG_1(this.nativePtr, this, i, type.swigValue());
        }
    }

    private LVVEAnimType nativeGet(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 281716);
            if (dispatch.a) {
                return (LVVEAnimType) dispatch.b;
            }
        }
        // swigToEnum maps the stored int back to the LVVEAnimType constant.
        return LVVEAnimType.swigToEnum(VectorOfLVVEAnimTypeModuleJNI.VectorOfLVVEAnimType_doGet(this.nativePtr, this, i));
    }

    private LVVEAnimType nativeSet(int i, LVVEAnimType type) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, type, this, changeQuickRedirect, false, 281719);
            if (dispatch.a) {
                return (LVVEAnimType) dispatch.b;
            }
        }
        // The int the native doSet returns is converted with swigToEnum and becomes the result of
        // List.set.
        return LVVEAnimType.swigToEnum(VectorOfLVVEAnimTypeModuleJNI.VectorOfLVVEAnimType_doSet(this.nativePtr, this, i, type.swigValue()));
    }

    private LVVEAnimType nativeRemove(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 281712);
            if (dispatch.a) {
                return (LVVEAnimType) dispatch.b;
            }
        }
        return LVVEAnimType.swigToEnum(VectorOfLVVEAnimTypeModuleJNI.VectorOfLVVEAnimType_doRemove(this.nativePtr, this, i));
    }

    public LVVEAnimType removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 281730);
            if (dispatch.a) {
                return (LVVEAnimType) dispatch.b;
            }
        }
        // Counted as a structural change, so an iterator open across this call throws
        // ConcurrentModificationException on its next step.
        this.modCount++;
        return nativeRemove(i);
    }

    public LVVEAnimType getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 281731);
            if (dispatch.a) {
                return (LVVEAnimType) dispatch.b;
            }
        }
        return nativeGet(i);
    }

    @Override
    public LVVEAnimType remove(int i) {
        return removeAt(i);
    }

    @Override
    public boolean add(LVVEAnimType obj) {
        return addElement((LVVEAnimType) obj);
    }

    public boolean addElement(LVVEAnimType type) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(type, this, changeQuickRedirect, false, 281721);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // nativeAdd runs before the local append, so if it throws, elements is left unchanged; the
        // method returns true whenever it completes.
        this.modCount++;
        nativeAdd(type);
        this.elements.add(type);
        return true;
    }

    public void insertAt(int i, LVVEAnimType type) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, type, this, changeQuickRedirect, false, 281722).a) {
            // An insert shifts later indices, so modCount rises to invalidate open iterators.
            this.modCount++;
            this.elements.add(type);
            nativeInsert(i, type);
        }
    }

    public LVVEAnimType setAt(int i, LVVEAnimType type) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, type, this, changeQuickRedirect, false, 281718);
            if (dispatch.a) {
                return (LVVEAnimType) dispatch.b;
            }
        }
        // Replacing a value changes neither size nor indices, so modCount is left alone.
        this.elements.add(type);
        return nativeSet(i, type);
    }

    /**
     * Wraps a native vector address. ownsNative true makes this list responsible for freeing it
     * through a registered CustomCleanupWrapper; false leaves that duty with the caller and leaves
     * cleanupWrapper null.
     */
    public VectorOfLVVEAnimType(long nativePtr, boolean ownsNative) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 281708).a) {
                return;
            }
        }
        this.elements = new ArrayList<>();
        this.nativePtr = nativePtr;
        this.ownsNative = ownsNative;
        if (ownsNative) {
            this.cleanupWrapper = new CustomCleanupWrapper(nativePtr, ownsNative);
            // The Cleaner watches this list and the wrapper keeps only the address, so the vector
            // is deleted after the list becomes unreachable.
            VectorOfLVVEAnimTypeModuleJNI.registerCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }
}
