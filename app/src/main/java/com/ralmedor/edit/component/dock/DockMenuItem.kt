/*
 * Holds one dock menu entry: a label, an icon, an optional nested DockMenu, an enabled flag,
 * optional composable content with a BoxScope receiver, and a click callback. Apart from storing
 * these, it only gives value equality, hashing and a text form over all six fields, and each of
 * these runs the same redirect check first as DockMenu does.
 */
package com.ralmedor.edit.component.dock

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

public class DockMenuItem(
  name: String,
  icon: ImageVector,
  subMenu: DockMenu? = null,
  isEnable: Boolean = true,
  uiCustom: (@Composable BoxScope.() -> Unit)? = null,
  onClick: () -> Unit
) {
  public val name: String = name
  public val icon: ImageVector = icon
  public val subMenu: DockMenu? = subMenu
  public val isEnable: Boolean = isEnable
  public val uiCustom: (@Composable BoxScope.() -> Unit)? = uiCustom
  public val onClick: () -> Unit = onClick

  public override fun hashCode(): Int {
    if (changeQuickRedirect == null) {
    } else {
      val patch = PatchProxy.a(this, changeQuickRedirect, false, 102749)
      if (patch.a) {
        return patch.g
      }
    }
    // If every hash were 1 and isEnable true, this gives 992, then 30783, then 954304, and the
    // final result is (954304+1)*31+1 = 29583456.
    val result1 = (this.name.hashCode() * 31 + this.icon.hashCode()) * 31
    // A null submenu or null custom content adds 0. A non-null submenu brings in the hash of its
    // whole item list, so the cost grows with the depth of nested menus.
    val result2 = (result1 + (this.subMenu?.hashCode() ?: 0)) * 31
    val result3 = (result2 + (if (this.isEnable) 1 else 0)) * 31
    return (result3 + (this.uiCustom?.hashCode() ?: 0)) * 31 + this.onClick.hashCode()
  }

  public override fun toString(): String {
    if (changeQuickRedirect == null) {
    } else {
      val patch = PatchProxy.a(this, changeQuickRedirect, false, 102752)
      if (patch.a) {
        return patch.b as String
      }
    }
    return "DockMenuItem(name=" + name + ", icon=" + icon + ", subMenu=" + subMenu + ", isEnable=" + isEnable + ", uiCustom=" + uiCustom + ", onClick=" + onClick + ")"
  }

  public override fun equals(other: Any?): Boolean {
    if (changeQuickRedirect == null) {
    } else {
      val patch = PatchProxy.a(other, this, changeQuickRedirect, false, 102750)
      if (patch.a) {
        return patch.e
      }
    }
    if (this === other) {
      return true
    }
    if (other !is DockMenuItem) {
      return false
    }
    if (this.name != other.name) {
      return false
    }
    if (this.icon != other.icon) {
      return false
    }
    // This uses DockMenu.equals, which in turn compares the submenu's item lists entry by entry.
    if (this.subMenu != other.subMenu) {
      return false
    }
    if (this.isEnable != other.isEnable) {
      return false
    }
    if (this.uiCustom != other.uiCustom) {
      return false
    }
    if (this.onClick != other.onClick) {
      return false
    }
    return true
  }
  companion object {
    @JvmField
    public var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
