/*
 * Holds the most recently dispatched schema string and fans it out to observers and interceptors
 * kept in ascending priority order. dispatchSchema stores the schema, notifies every observer,
 * then asks interceptors in turn; if one accepts, the stored schema is cleared as consumed.
 * Registering with dispatchCurrent replays the stored schema to the new observer or interceptor,
 * so late registrants still see an earlier dispatch. Both lists are copy-on-write, so they are
 * iterated without the lock.
 */
package com.mimenix.ug.common.manager

import com.bytedance.lv.ug.base.utils.BaseLoggerImpl
import com.mimenix.ug.common.api.ISchemaInterceptor
import com.mimenix.ug.common.api.ISchemaObserver
import java.util.concurrent.CopyOnWriteArrayList

object SchemaDispatchManager {

  // Last dispatched schema that no interceptor has consumed yet
  @Volatile
  private var currentSchema: String? = null

  private val interceptors = CopyOnWriteArrayList<SchemaInterceptorEntry>()
  private val observers = CopyOnWriteArrayList<SchemaObserverEntry>()

  private val lock = Any()

  // Keeps the list ordered by ascending priority; equal priorities keep insertion order
  private fun addInterceptorEntry(entry: SchemaInterceptorEntry) {
    // Example: with priorities [0, 5, 5, 9] a new entry of 5 finds index 3 and lands after both
    // 5s; if nothing is greater, indexOfFirst gives -1 and the entry is appended.
    val index = interceptors.indexOfFirst { it.priority > entry.priority }.takeIf { it >= 0 }
        ?: interceptors.size
    interceptors.add(index, entry)
  }

  private fun addObserverEntry(entry: SchemaObserverEntry) {
    val index = observers.indexOfFirst { it.priority > entry.priority }.takeIf { it >= 0 }
        ?: observers.size
    observers.add(index, entry)
  }

  fun registerInterceptor(interceptor: ISchemaInterceptor, dispatchCurrent: Boolean) {
    // Int.MAX_VALUE sorts this interceptor after every explicitly prioritised one.
    registerInterceptor(interceptor, dispatchCurrent, Int.MAX_VALUE)
  }

  fun registerInterceptor(interceptor: ISchemaInterceptor, dispatchCurrent: Boolean, priority: Int) {
    var added = false
    // Negative priorities are raised to 0.
    val realPriority = priority.coerceAtLeast(0)
    synchronized(lock) {
      // An interceptor that is already registered (by equals) is skipped, and then no replay
      // happens even with dispatchCurrent.
      if (interceptors.none { it.interceptor == interceptor }) {
        addInterceptorEntry(SchemaInterceptorEntry(interceptor, realPriority))
        added = true
      }
    }
    if (added && dispatchCurrent) {
      val schema = currentSchema
      if (schema != null && interceptor.shouldIntercept(schema)) {
        synchronized(lock) {
          // Identity check: clear only if no newer dispatch replaced the schema in the meantime.
          if (currentSchema === schema) {
            currentSchema = null
          }
        }
      }
    }
  }

  fun registerObserver(observer: ISchemaObserver, dispatchCurrent: Boolean, priority: Int) {
    var added = false
    val realPriority = priority.coerceAtLeast(0)
    synchronized(lock) {
      if (observers.none { it.observer == observer }) {
        addObserverEntry(SchemaObserverEntry(observer, realPriority))
        added = true
      }
    }
    if (added && dispatchCurrent) {
      val schema = currentSchema
      if (schema != null) {
        notifyObserver(observer, schema)
      }
    }
  }

  private fun notifyObserver(observer: ISchemaObserver, schema: String) {
    // Exceptions are caught and logged, so one failing observer does not stop the others in
    // dispatchSchema.
    runCatching {
      observer.onSchemaChanged(schema)
    }.onFailure { throwable ->
      BaseLoggerImpl.e("SchemaDispatchManager", "Schema observer failed", throwable)
    }
  }

  fun dispatchSchema(schema: String): Boolean {
    synchronized(lock) {
      currentSchema = schema
    }
    observers.forEach { notifyObserver(it.observer, schema) }
    // any stops at the first interceptor that returns true, so lower-priority interceptors are not
    // asked.
    val intercepted = interceptors.any { it.interceptor.shouldIntercept(schema) }
    if (intercepted) {
      currentSchema = null
    }
    return intercepted
  }

  private data class SchemaInterceptorEntry(
    val interceptor: ISchemaInterceptor,
    val priority: Int
  )

  private data class SchemaObserverEntry(
    val observer: ISchemaObserver,
    val priority: Int
  )
}
