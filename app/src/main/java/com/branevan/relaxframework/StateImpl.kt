/*
 * Holds one observable value with a version counter. Reads hand this state and its version to the
 * computation in progress. A write that changes the value bumps the version, propagates dirtiness
 * through the source node, and then runs the watchers that propagation collected. A shared
 * batching flag is set while those watchers run; reads and writes during that time only log a
 * message and still go ahead.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.Int32
import com.bytedance.rts.foundation.a
import com.bytedance.rts.foundation.d
import com.bytedance.rts.foundation.e

class StateImpl<T>(
  value: T,
  options: SignalOptions<T>?
) : ISource, State<T> {
  private var version = 0;

  private var value: T = value;

  private val equality: ((a: T, b: T) -> Boolean)? = options?.equalsFn

  override val sourceNode: SourceNode = SourceNode();

  fun peek(): T {
    return value;
  }

  override fun getValue(): T {
    if (batching) {
      log("Cannot read property in frozen state");
    }

    val current = currentComputing;

    if (current != null) {
      current.compute(this, version);
    }

    return value;
  }

  override fun getIndex(): Int = version

  override fun setIndex(value: Int) {
      sourceNode.updateCursor(value);
    }

  override fun setValue(value: T) {
    if (batching) {
      log("Cannot write property in frozen state");
    }

    // With no equalsFn, identity decides, so a distinct but equal object still counts as a change
    // and bumps the version.
    val isEqual = if (equality != null) {
      equality.invoke(this.value, value);
    } else {
      this.value === value;
    }

    if (isEqual) {
      return
    };

    this.value = value;
    version += 1;

    val pending: ArrayList<IWatcher> = a<IWatcher>();

    sourceNode.propagate(
      from = this,
      dirty = true,
      pendingWatchers = pending
    );

    // Watchers run with the flag set; the size is re-read on every pass
    batching = true;

    var i = 0;
    while (i < Int.e(pending.d())) {
      val watcher = pending[Int32.e(i)] as WatcherImpl;
      watcher.runCallback();
      i++;
    }

    batching = false;
  }

  override fun bindSink(sink: ISink, index: Int): Int {
    return sourceNode.addSink(sink, index)
  }
}
