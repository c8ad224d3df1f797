/*
 * Routes each posted event to the callbacks registered for its type and delivers it on the thread
 * named by setThreadName. Each event type has a ValueHolder with its callbacks and its last
 * posted, or sticky, event. register finds the type from the callback's first generic interface,
 * while post uses the event's runtime class, so the two meet only when they are the same class.
 * Wrapper callbacks are also kept in a separate map so that unregister can remove them by their
 * wrapped listener. One lock guards creating holders and all changes to the wrappers map.
 */
package com.bytedance.bdinstall.callback;

import android.os.Looper;

import com.bytedance.bdinstall.ExecutorUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class CallbackCenter
{
  private final Object lock = new Object();
  /**
   * Shared dummy value, since the maps are only used as concurrent sets of their keys.
   */
  private final Object marker = new Object();
  private String threadName = null;
  public final ConcurrentHashMap<CallbackWrapper, Object> wrappers = new ConcurrentHashMap();
  private final ConcurrentHashMap<Type, ValueHolder> holders = new ConcurrentHashMap();
  
  /**
   * Delivers the event on the configured thread and keeps it as the sticky event of its type.
   */
  public <EVENT> void post(final EVENT paramEVENT)
  {
    // Off the target looper, post queues itself onto that thread and returns, so sticky storage
    // and delivery both happen there.
    if (Looper.myLooper() != ExecutorUtil.getLooper(this.threadName))
    {
      ExecutorUtil.runOnThread(this.threadName, new Runnable()
      {
        public void run()
        {
          CallbackCenter.this.post(paramEVENT);
        }
      });
      return;
    }
    ValueHolder localValueHolder;
    synchronized (this.lock)
    {
      localValueHolder = this.holders.get(paramEVENT.getClass());
      if (localValueHolder == null)
      {
        localValueHolder = new ValueHolder();
        this.holders.put(paramEVENT.getClass(), localValueHolder);
      }
    }
    // Stored before delivery so that a later register with the sticky flag replays the newest
    // event of this type.
    localValueHolder.stickyEvent = paramEVENT;
    for (Callback localCallback : localValueHolder.getCallbacks())
    {
      if (localCallback != null) {
        localCallback.onCallback(paramEVENT);
      }
    }
  }
  
  public <EVENT> void register(boolean paramBoolean, Callback<EVENT> paramCallback)
  {
    if (paramCallback == null) {
      return;
    }
    // Event type is taken from the callback's first generic interface
    Type localType = ((ParameterizedType)paramCallback.getClass().getGenericInterfaces()[0]).getActualTypeArguments()[0];
    synchronized (this.lock)
    {
      ValueHolder localValueHolder2 = (ValueHolder)this.holders.get(localType);
      ValueHolder localValueHolder1 = localValueHolder2;
      if (localValueHolder2 == null)
      {
        localValueHolder1 = new ValueHolder();
        this.holders.put(localType, localValueHolder1);
      }
      localValueHolder1.addCallback(paramCallback, this.marker);
      if ((paramCallback instanceof CallbackWrapper)) {
        this.wrappers.put((CallbackWrapper)paramCallback, this.marker);
      }
      // The replay is queued rather than run inline, so it runs on the configured thread and
      // outside this lock.
      if ((paramBoolean) && (localValueHolder1.stickyEvent != null)) {
        dispatchSticky(paramCallback, localValueHolder1, localValueHolder1.stickyEvent);
      }
      return;
    }
  }
  
  private <EVENT> void dispatchSticky(final Callback<EVENT> paramCallback, final ValueHolder paramValueHolder, final Object paramObject)
  {
    ExecutorUtil.runOnThread(this.threadName, new Runnable()
    {
      public void run()
      {
        // Only deliver if the callback is still registered
        Iterator localIterator = paramValueHolder.getCallbacks().iterator();
        while (localIterator.hasNext())
        {
          if (paramCallback == localIterator.next())
          {
            ((Callback)paramCallback).onCallback(paramObject);
            break;
          }
        }
      }
    });
  }
  
  public void setThreadName(String paramString)
  {
    this.threadName = paramString;
  }
  
  public void unregister(Object paramObject)
  {
    if (paramObject == null) {
      return;
    }
    synchronized (this.lock)
    {
      CallbackWrapper localCallbackWrapper = null;
      // Matches the listener by identity and stops at the first hit, so one call removes one
      // wrapper.
      for (CallbackWrapper localCandidate : ((AbstractMap<CallbackWrapper, Object>)this.wrappers).keySet())
      {
        if (localCandidate.getListener() == paramObject)
        {
          localCallbackWrapper = localCandidate;
          break;
        }
      }
      if (localCallbackWrapper != null)
      {
        for (ValueHolder localValueHolder : this.holders.values()) {
          // The wrapper's event type is not recorded, so it is removed from every holder.
          localValueHolder.callbacks.remove(localCallbackWrapper);
        }
        this.wrappers.remove(localCallbackWrapper);
      }
      return;
    }
  }
  
  /**
   * Per-type state: the registered callbacks and the most recent event posted for that type.
   */
  private static class ValueHolder
  {
    Object stickyEvent;
    
    ConcurrentHashMap<Callback, Object> callbacks = new ConcurrentHashMap();
    
    public void addCallback(Callback paramCallback, Object paramObject)
    {
      this.callbacks.put(paramCallback, paramObject);
    }
    
    Set<Callback> getCallbacks()
    {
      return ((AbstractMap<Callback, Object>)this.callbacks).keySet();
    }
  }
}
