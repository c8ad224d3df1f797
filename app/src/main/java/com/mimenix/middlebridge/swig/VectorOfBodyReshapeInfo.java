/*
 * Presents a native vector of BodyReshapeInfo as a java.util.List whose reads and writes all go
 * through BeautyBodyPresetModuleJNI, using nativePtr as the handle. The public List methods
 * delegate to the *Item methods, and those delegate to the private *Native methods. Each step
 * first checks the static patchRedirect hook; when the hook is installed and reports the call
 * handled, its value is returned and the native call is skipped. Elements passed to add or set are
 * also recorded in the Java-side list. When the instance owns its native vector, a
 * CustomCleanupWrapper holding the same pointer is registered so releaseNative deletes that vector
 * at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess tells java.util algorithms to walk the list by index, which fits get(i) being a
 * direct native lookup.
 */
public class VectorOfBodyReshapeInfo extends AbstractList<BodyReshapeInfo> implements RandomAccess {
    /**
     * Static hook shared by every instance; while it is null, each method goes straight to the
     * native code.
     */
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanup;
    // Holds on to every element handed to the native vector; entries are never removed
    private transient ArrayList list;
    /**
     * Address of the native vector that every JNI call in this class operates on.
     */
    private transient long nativePtr;
    /**
     * True only when this object is responsible for deleting the native vector; it decides whether
     * a cleaner is registered.
     */
    protected transient boolean owned;

    /**
     * Being a static nested class, the cleanup action holds only the pointer and the flag, not a
     * reference to the vector object, so that object can still become unreachable while its
     * cleaner is registered.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        public transient long nativePtr;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.redirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 279541).a) {
                return;
            }
            long ptr = this.nativePtr;
            if (ptr != 0) {
                // owned is cleared before the delete, so a second run cannot release the same
                // native vector twice.
                if (this.owned) {
                    this.owned = false;
                    VectorOfBodyReshapeInfo.releaseNative(ptr);
                }
                // Zeroing the pointer makes any later run a no-op, whether or not this wrapper
                // owned the memory.
                this.nativePtr = 0;
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean owned) {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.redirect;
            if (redirect != null && PatchProxy.a(nativePtr, owned, this, redirect, false, 279540).a) {
                return;
            }
            this.owned = owned;
            this.nativePtr = nativePtr;
        }
    }

    private void insertNative(int i, BodyReshapeInfo bodyReshapeInfo) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(i, bodyReshapeInfo, this, redirect, false, 279548).a) {
            return;
        }
        // Passes both the element's pointer and the Java element itself, so the native side sees
        // both the insert position i and the object.
        BeautyBodyPresetModuleJNI.VectorOfBodyReshapeInfo_doAdd__SWIG_1(nativePtr, this, i,
                BodyReshapeInfo.getCPtr(bodyReshapeInfo), bodyReshapeInfo);
    }

    private void appendNative(BodyReshapeInfo bodyReshapeInfo) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(bodyReshapeInfo, this, redirect, false, 279543).a) {
            return;
        }
        BeautyBodyPresetModuleJNI.VectorOfBodyReshapeInfo_doAdd__SWIG_0(nativePtr, this,
                BodyReshapeInfo.getCPtr(bodyReshapeInfo), bodyReshapeInfo);
    }

    private BodyReshapeInfo getNative(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 279547);
            if (result.a) {
                return (BodyReshapeInfo) result.b;
            }
        }
        // The wrapper for the element read is built with false as its second argument, while
        // removeNative and setNative pass true; this is the same position this class's own
        // constructor uses for its owned flag.
        return new BodyReshapeInfo(BeautyBodyPresetModuleJNI.VectorOfBodyReshapeInfo_doGet(nativePtr, this, i), false);
    }

    private BodyReshapeInfo removeNative(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 279556);
            if (result.a) {
                return (BodyReshapeInfo) result.b;
            }
        }
        // The element taken out is wrapped with true, unlike getNative.
        return new BodyReshapeInfo(BeautyBodyPresetModuleJNI.VectorOfBodyReshapeInfo_doRemove(nativePtr, this, i), true);
    }

    private BodyReshapeInfo setNative(int i, BodyReshapeInfo bodyReshapeInfo) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, bodyReshapeInfo, this, redirect, false, 279560);
            if (result.a) {
                return (BodyReshapeInfo) result.b;
            }
        }
        // Returns whatever doSet yields wrapped with true, which List.set callers treat as the
        // element previously at index i.
        return new BodyReshapeInfo(BeautyBodyPresetModuleJNI.VectorOfBodyReshapeInfo_doSet(nativePtr, this, i,
                BodyReshapeInfo.getCPtr(bodyReshapeInfo), bodyReshapeInfo), true);
    }

    private int sizeNative() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 279555);
            if (result.a) {
                return result.g;
            }
        }
        return BeautyBodyPresetModuleJNI.VectorOfBodyReshapeInfo_doSize(nativePtr, this);
    }

    /**
     * AbstractList throws UnsupportedOperationException for add, set and remove unless they are
     * overridden; these overrides make the list modifiable and route each call into the matching
     * *Item method.
     */
    @Override
    public void add(int i, BodyReshapeInfo obj) {
        insertItem(i, (BodyReshapeInfo) obj);
    }

    @Override
    public boolean add(BodyReshapeInfo obj) {
        return addItem((BodyReshapeInfo) obj);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 279549).a) {
            return;
        }
        // Empties only the native vector; the references held in list stay where they are.
        BeautyBodyPresetModuleJNI.VectorOfBodyReshapeInfo_clear(nativePtr, this);
    }

    @Override
    public BodyReshapeInfo get(int i) {
        return getItem(i);
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 279550);
            if (result.a) {
                boolean booleanValue = result.e;
                return booleanValue;
            }
        }
        // Asks the native vector directly instead of comparing size() with zero.
        boolean isEmpty = BeautyBodyPresetModuleJNI.VectorOfBodyReshapeInfo_isEmpty(nativePtr, this);
        return isEmpty;
    }

    @Override
    public BodyReshapeInfo remove(int i) {
        return removeAt(i);
    }

    @Override
    public BodyReshapeInfo set(int i, BodyReshapeInfo obj) {
        return setItem(i, (BodyReshapeInfo) obj);
    }

    @Override
    public int size() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 279564);
            if (result.a) {
                int i = result.g;
                return i;
            }
        }
        // size has its own hook and then passes through sizeNative's hook, so a patch can replace
        // either level.
        int size = sizeNative();
        return size;
    }

    public VectorOfBodyReshapeInfo() {
        // Creates a new native vector and passes owned as true, so the other constructor registers
        // a cleaner for it.
        this(BeautyBodyPresetModuleJNI.new_VectorOfBodyReshapeInfo(), true);
        ChangeQuickRedirect redirect = patchRedirect;
        // The hook can only run after this(...) has finished, and an empty branch means its result
        // changes nothing.
        if (redirect != null && PatchProxy.a(this, redirect, false, 279567).a) {
        }
    }

    /**
     * Wraps an existing native vector; with owned true the pointer will be deleted by the cleaner,
     * so pass true only when this object should free it.
     */
    public VectorOfBodyReshapeInfo(long nativePtr, boolean owned) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(nativePtr, owned, this, redirect, false, 279551).a) {
            return;
        }
        this.list = new ArrayList();
        this.nativePtr = nativePtr;
        this.owned = owned;
        if (owned) {
            this.cleanup = new CustomCleanupWrapper(nativePtr, owned);
            // The cleaner is registered against this vector object, with the wrapper built from
            // the same pointer and flag.
            BeautyBodyPresetModuleJNI.registerCleaner(this, this.cleanup);
        } else {
            this.cleanup = null;
        }
    }

    /**
     * Static so the cleanup wrapper can call it without any vector object; the hook receives null
     * where an instance would go.
     */
    public static void releaseNative(long ptr) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(ptr, null, redirect, true, 279546).a) {
            return;
        }
        BeautyBodyPresetModuleJNI.delete_VectorOfBodyReshapeInfo(ptr);
    }

    public BodyReshapeInfo removeAt(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 279558);
            if (result.a) {
                BodyReshapeInfo bodyReshapeInfo = (BodyReshapeInfo) result.b;
                return bodyReshapeInfo;
            }
        }
        // Removal is a structural change, so modCount is bumped for the fail-fast iterators
        // inherited from AbstractList.
        this.modCount++;
        BodyReshapeInfo removed = removeNative(i);
        return removed;
    }

    public BodyReshapeInfo getItem(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 279544);
            if (result.a) {
                BodyReshapeInfo bodyReshapeInfo = (BodyReshapeInfo) result.b;
                return bodyReshapeInfo;
            }
        }
        BodyReshapeInfo nativeResult = getNative(i);
        return nativeResult;
    }

    public boolean addItem(BodyReshapeInfo bodyReshapeInfo) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(bodyReshapeInfo, this, redirect, false, 279561);
            if (result.a) {
                boolean booleanValue = result.e;
                return booleanValue;
            }
        }
        // The native append happens first and the element is recorded in list afterwards; the
        // result is always true, as Collection.add requires of a list that grew.
        this.modCount++;
        appendNative(bodyReshapeInfo);
        this.list.add(bodyReshapeInfo);
        return true;
    }

    public void insertItem(int i, BodyReshapeInfo bodyReshapeInfo) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(i, bodyReshapeInfo, this, redirect, false, 279559).a) {
            return;
        }
        this.modCount++;
        // Unlike addItem, the element is recorded in list before the native insert, so it stays
        // referenced even if the native call throws.
        this.list.add(bodyReshapeInfo);
        insertNative(i, bodyReshapeInfo);
    }

    public BodyReshapeInfo setItem(int i, BodyReshapeInfo bodyReshapeInfo) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, bodyReshapeInfo, this, redirect, false, 279552);
            if (result.a) {
                BodyReshapeInfo bodyReshapeInfo2 = (BodyReshapeInfo) result.b;
                return bodyReshapeInfo2;
            }
        }
        // Replacing an element is not a structural change, so modCount stays as is; the new
        // element is still appended to list, so list grows on every set as well.
        this.list.add(bodyReshapeInfo);
        BodyReshapeInfo nativeResult = setNative(i, bodyReshapeInfo);
        return nativeResult;
    }
}
