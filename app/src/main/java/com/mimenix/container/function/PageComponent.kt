/*
 * Implements IPage as an editor component. Checks live in a synchronized Vector. The page counts
 * as blocked once any check returns true, and the newest checks are asked first. The component
 * clears all checks when it is destroyed.
 */
package com.mimenix.container.function

import com.mimenix.container.EditBizComponent
import com.mimenix.container.EditContainer
import com.mimenix.container.session.core.ISession
import java.util.ArrayList
import java.util.Vector
import kotlin.reflect.KClass

class PageComponent : EditBizComponent(), IPage {

  private var checks: Vector<() -> Boolean> = Vector()

  override fun getComponentClasses(): List<KClass<*>> {
    return listOf(IPage::class)
  }

  override fun isBlocked(): Boolean {
    // The snapshot lets a check add or remove checks while the loop runs, without disturbing it.
    val cs = ArrayList<() -> Boolean>()
    cs.addAll(checks)
    // Checks registered last are asked first.
    cs.reversed().forEach {
      if (it()) {
        return true
      }
    }
    return false
  }

  override fun removePageCheck(call: () -> Boolean) {
    // Removal matches by equality, so pass the same lambda instance that was added.
    checks.remove(call)
  }

  override fun onDestroy(container: EditContainer) {
    super.onDestroy(container)
    checks.clear()
  }

  override fun addPageCheck(call: () -> Boolean) {
    checks.add(call)
  }

  override fun onSessionStart(container: EditContainer, session: ISession) {
  }
}
