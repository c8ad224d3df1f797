/*
 * Presents a native vector of long values as a java.util List, forwarding size, get, set, add,
 * insert, remove and clear to BasicJNI calls on the stored native address. Calls that change the
 * size increment modCount, which lets AbstractList iterators detect concurrent structural changes.
 * When a wrapper is built with ownership, it registers a CustomCleanupWrapper, and that wrapper
 * deletes the native vector once through destroy. getCPtr exposes the native address to other
 * bindings. Every method first gives PatchProxy the chance to handle the call and return a patched
 * result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfLongLong extends AbstractList<Long> implements RandomAccess {

    public static ChangeQuickRedirect redirect;
    /**
     * Native vector address passed with this to every BasicJNI call.
     */
    private transient long swigCPtr;
    /**
     * True when this wrapper was built as owner of the native vector.
     */
    protected transient boolean owned;
    private transient ArrayList<Long> elements;
	
	@Override
	public int size() {
		// A patched int result comes from result.g, a long result from result.h, a boolean from
		// result.e and a boxed value from result.b.
		if (redirect != null) {
			PatchProxyResult result = PatchProxy.a(this, redirect, false, 282049);
			if (result.a) {
				return result.g;
			}
		}
		return sizeNative();
	}
	
	private int sizeNative() {
		if (redirect != null) {
			PatchProxyResult result = PatchProxy.a(this, redirect, false, 282041);
			if (result.a) {
				return result.g;
			}
		}
		return BasicJNI.VectorOfLongLong_doSize(swigCPtr, this);
	}
	
	@Override
	public void clear() {
		if (redirect == null || !PatchProxy.a(this, redirect, false, 282034).a) {
			// Empties the native vector directly, without touching modCount.
			BasicJNI.VectorOfLongLong_clear(swigCPtr, this);
		}
	}
	
	@Override
	public boolean isEmpty() {
		if (redirect != null) {
			PatchProxyResult result = PatchProxy.a(this, redirect, false, 282036);
			if (result.a) {
				return result.e;
			}
		}
		return BasicJNI.VectorOfLongLong_isEmpty(swigCPtr, this);
	}

  /**
   * Set only for owned lists; getCPtr prefers its peer over swigCPtr.
   */
  private transient CustomCleanupWrapper cleanup;
  
  @Override
  public Long get(int index) {
		return getAt(index);
	}
  
  @Override
  public Long remove(int index) {
		return removeAt(index);
	}
  
  @Override
  public boolean add(Long newElement) {
		return addElement(newElement);
	}

  // Native pointer, taken from the cleanup wrapper when one is registered.
  public static long getCPtr(VectorOfLongLong object) {
    // A null object gives 0. Once the cleaner has run, peer is 0, so an owned list reports 0 even
    // though swigCPtr still holds the old address.
    return (object == null) ? 0 : (object.cleanup != null ? object.cleanup.peer : object.swigCPtr);
  }

  public VectorOfLongLong() {
      // A new native vector is created and owned, so it is freed when this list becomes
      // unreachable.
      this(BasicJNI.new_VectorOfLongLong(), true);
		if (redirect == null || !PatchProxy.a(this, redirect, false, 282053).a) {
		}
	}
  
  private void addNative(long newElement) {
		if (redirect == null || !PatchProxy.a(newElement, this, redirect, false, 282033).a) {
			BasicJNI.VectorOfLongLong_doAdd__SWIG_0(swigCPtr, this, newElement);
		}
	}
  
  private long removeNative(int index) {
		if (redirect != null) {
			PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 282035);
			if (result.a) {
				return result.h;
			}
		}
		return BasicJNI.VectorOfLongLong_doRemove(swigCPtr, this, index);
	}
  
  private long getNative(int index) {
		if (redirect != null) {
			PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 282042);
			if (result.a) {
				return result.h;
			}
		}
		return BasicJNI.VectorOfLongLong_doGet(swigCPtr, this, index);
	}
  
  public Long removeAt(int index) {
		if (redirect != null) {
			PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 282044);
			if (result.a) {
				return (Long) result.b;
			}
		}
		// Removal is structural, so modCount moves forward before the native call.
		modCount++;
		return Long.valueOf(removeNative(index));
	}

  /**
   * Static, so the cleanup runnable can delete the vector without keeping the list reachable.
   */
  public static void destroy(long peer) {
		if (redirect == null || !PatchProxy.a(peer, null, redirect, true, 282032).a) {
			BasicJNI.delete_VectorOfLongLong(peer);
		}
	}

  public Long getAt(int index) {
		if (redirect != null) {
			PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 282054);
			if (result.a) {
				return (Long) result.b;
			}
		}
		// The native long is boxed into the Long result.
		return Long.valueOf(getNative(index));
	}
  
  public boolean addElement(Long newElement) {
		if (redirect != null) {
			PatchProxyResult result = PatchProxy.a(newElement, this, redirect, false, 282030);
			if (result.a) {
				return result.e;
			}
		}
		modCount++;
		// Unboxing a null element throws NullPointerException before anything reaches the native
		// side.
		addNative(newElement.longValue());
		this.elements.add(newElement);
		// Always true, matching the List.add contract.
		return true;
	}

  public Long setAt(int index, Long newElement) {
		if (redirect != null) {
			PatchProxyResult result = PatchProxy.a(index, newElement, this, redirect, false, 282052);
			if (result.a) {
				return (Long) result.b;
			}
		}
		this.elements.add(newElement);
		// Returns the value previously stored at index; replacing an element is not a structural
		// change, so modCount is left alone.
		return Long.valueOf(setNative(index, newElement.longValue()));
	}
  
  private long setNative(int index, long newElement) {
		if (redirect != null) {
			PatchProxyResult result = PatchProxy.a(index, newElement, this, redirect, false, 282039);
			if (result.a) {
				return result.h;
			}
		}
		return BasicJNI.VectorOfLongLong_doSet(swigCPtr, this, index, newElement);
	}
  
	@Override
	public Long set(int index, Long newElement) {
		return setAt(index, newElement);
	}

  /**
   * The pointer is adopted as given. With ownership false, cleanup stays null and getCPtr returns
   * swigCPtr directly.
   */
  public VectorOfLongLong(long cPtr, boolean ownership) {
		if (redirect == null || !PatchProxy.a(cPtr, ownership, this, redirect, false, 282038).a) {
			this.elements = new ArrayList<>();
			this.swigCPtr = cPtr;
			this.owned = ownership;
			if (ownership) {
	        	BasicJNI.registerCleaner(this, cleanup = new CustomCleanupWrapper(cPtr, ownership));
			}
			else cleanup = null;
		}
	}
	
  private void insertNative(int index, long newElement) {
		if (redirect == null || !PatchProxy.a(index, newElement, this, redirect, false, 282046).a) {
			BasicJNI.VectorOfLongLong_doAdd__SWIG_1(swigCPtr, this, index, newElement);
		}
	}
	
  public void insertAt(int index, Long newElement) {
		if (redirect == null || !PatchProxy.a(index, newElement, this, redirect, false, 282037).a) {
			modCount++;
			this.elements.add(newElement);
			// Inserts inside the native vector at index, after modCount has been incremented.
			insertNative(index, newElement.longValue());
		}
	}

	@Override
	public void add(int index, Long element) {
		insertAt(index, element);
	}
	
	/**
	 * Cleaner action that holds only a copy of the pointer and ownership flag.
	 */
	private static final class CustomCleanupWrapper implements Runnable {

		public static ChangeQuickRedirect redirect;

		protected transient boolean owned;

    	public transient long peer;
    	
    	@Override
    	public final void run() {
    		if (redirect == null || !PatchProxy.a(this, redirect, false, 282028).a) {
				// After the first run peer is 0, so repeated runs do nothing, and owned is cleared
				// before destroy so the vector cannot be deleted twice.
				if (peer != 0) {
					if (owned) {
						owned = false;
						destroy(peer);
					} 
					peer = 0;
				}
			}
		}

    	public CustomCleanupWrapper(long peer, boolean owned) {
			if (redirect == null || !PatchProxy.a(peer, owned, this, redirect, false, 282027).a) {
				this.owned = owned;
				this.peer = peer;
			}
		}

	}

}
