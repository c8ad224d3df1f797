/*
 * Adapts a component function to RelaxViewRunner by rendering it with the data it receives.
 */
package com.bytedance.salamander.anniex

import android.content.Context
import com.branevan.relaxframework.RelaxInstance
import com.branevan.relaxframework.RelaxViewRunner
import com.branevan.relaxframework.RxElement
import com.branevan.relaxframework.renderPageWithProps

open class AnnieXRelaxViewRunner<T>(
  context: Context,
  var component: (T, () -> ArrayList<RxElement?>) -> RxElement?
) : RelaxViewRunner {

  /**
   * instance is cast to non-null, so a null instance throws; the last argument to
   * renderPageWithProps is always null.
   */
  override fun runView(data: Any?, instance: RelaxInstance?) {
    val c = component
    renderPageWithProps(c, data, instance as RelaxInstance, null)
  }
}
