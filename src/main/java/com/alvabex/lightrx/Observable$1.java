/*
 * Lifecycle observer that pushes true into its subject when the observed lifecycle reaches
 * ON_DESTROY. The subject must be set before that event arrives.
 */
package com.alvabex.lightrx;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.alvabex.lightrx.subjects.BehaviorSubject;

class Observable$1 implements LifecycleObserver {
   BehaviorSubject subject;

   @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
   public void onDestroy() {
      this.subject.onNext(true);
   }
}
