/*
 * Describes one dock menu (an id, its items and open and close callbacks) and asks an
 * EditContainer's IDock component to show it, hide it or say whether it is the active one. show,
 * hide and isActive each look up that component first, and they do nothing or report inactive when
 * the container or component is missing. Equality and hashing cover all four fields, so the
 * callbacks count as well.
 */
package com.ralmedor.edit.component.dock

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.container.EditContainer

/**
 * Before doing its own work, every method here checks changeQuickRedirect; when it is set and
 * PatchProxy.a returns a result whose a flag is true, the method returns at once, giving that
 * result's e, g or b field as its value.
 */
public class DockMenu(id: String, menuList: List<DockMenuItem>, onOpen: () -> Unit, onClose: () -> Unit) {
  public val id: String = id
  public val menuList: List<DockMenuItem> = menuList
  public val onOpen: () -> Unit = onOpen
  public val onClose: () -> Unit = onClose

  public fun show(editContainer: EditContainer?): Unit {
    if (changeQuickRedirect == null) {
    } else {
      val patch = PatchProxy.a(editContainer, this, changeQuickRedirect, false, 102740)
      if (patch.a) {
        return
      }
    }
    // The nullable cast and safe calls turn a null container or a missing dock into a silent
    // no-op.
    val dock = editContainer?.getComponent(IDock::class) as IDock?
    dock?.showMenu(this)
  }
  public fun hide(editContainer: EditContainer?): Unit {
    if (changeQuickRedirect == null) {
    } else {
      val patch = PatchProxy.a(editContainer, this, changeQuickRedirect, false, 102744)
      if (patch.a) {
        return
      }
    }
    // Only the id is passed, so the dock finds the menu to close by id and not by object equality.
    val dock = editContainer?.getComponent(IDock::class) as IDock?
    dock?.hideMenu(this.id)
  }
  /**
   * Active是否为自身
   */
  public fun isActive(editContainer: EditContainer?): Boolean {
    if (changeQuickRedirect == null) {
    } else {
      val patch = PatchProxy.a(editContainer, this, changeQuickRedirect, false, 102747)
      if (patch.a) {
        return patch.e
      }
    }
    // With no container or no dock, this compares null with a non-null id and returns false.
    val dock = editContainer?.getComponent(IDock::class) as IDock?
    return dock?.activeMenuId() == this.id
  }

  public override fun hashCode(): Int {
    if (changeQuickRedirect == null) {
    } else {
      val patch = PatchProxy.a(this, changeQuickRedirect, false, 102741)
      if (patch.a) {
        return patch.g
      }
    }
    // Uses the same four fields as equals, with Int overflow wrapping; if each field hash were 1,
    // the result would be ((1*31+1)*31+1)*31+1 = 30784.
    return ((id.hashCode() * 31 + menuList.hashCode()) * 31 + onOpen.hashCode()) * 31 + onClose.hashCode()
  }

  public override fun toString(): String {
    if (changeQuickRedirect == null) {
    } else {
      val patch = PatchProxy.a(this, changeQuickRedirect, false, 102746)
      if (patch.a) {
        return patch.b as String
      }
    }
    return "DockMenu(id=" + id + ", menuList=" + menuList + ", onOpen=" + onOpen + ", onClose=" + onClose + ")"
  }

  public override fun equals(other: Any?): Boolean {
    if (changeQuickRedirect == null) {
    } else {
      val patch = PatchProxy.a(other, this, changeQuickRedirect, false, 102743)
      if (patch.a) {
        return patch.e
      }
    }
    if (this === other) {
      return true
    }
    if (other !is DockMenu) {
      return false
    }
    if (this.id != other.id) {
      return false
    }
    if (this.menuList != other.menuList) {
      return false
    }
    // The callbacks are compared with their own equals, so two menus with the same id and items
    // can still differ here.
    if (this.onOpen != other.onOpen) {
      return false
    }
    if (this.onClose != other.onClose) {
      return false
    }
    return true
  }
  companion object {
    @JvmField
    public var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
