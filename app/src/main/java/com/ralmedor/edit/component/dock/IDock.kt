/*
 * Lets DockMenu open a menu, close one by id, and read the active id.
 */
package com.ralmedor.edit.component.dock

public interface IDock {
  public abstract fun hideMenu(id: String): Unit
  public abstract fun showMenu(menu: DockMenu): Unit
  public abstract fun activeMenuId(): String?
}
