package com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources

import org.jetbrains.compose.resources.DrawableResource

/**
 * Holds the drawable resources of the common main source set; each one is
 * created on first access.
 */
internal object CommonMainDrawable0 {
  /**
   * The default lazy is synchronized, so concurrent first reads run loadDrawable1 once and all
   * callers share that single instance. If the loader throws, nothing is cached and the next read
   * calls it again.
   */
  val drawable1: DrawableResource by lazy { loadDrawable1() }

  /**
   * Every property below follows the same rule. Initializing the object runs no loader, so
   * declaration order never decides when or whether one runs.
   */
  val drawable2: DrawableResource by lazy { loadDrawable2() }

  private val drawable3: DrawableResource by lazy { loadDrawable3() }

  val drawable4: DrawableResource by lazy { loadDrawable4() }

  val drawable5: DrawableResource by lazy { loadDrawable5() }

  val drawable6: DrawableResource by lazy { loadDrawable6() }

  private val drawable7: DrawableResource by lazy { loadDrawable7() }

  val drawable8: DrawableResource by lazy { loadDrawable8() }

  val drawable9: DrawableResource by lazy { loadDrawable9() }

  val drawable10: DrawableResource by lazy { loadDrawable10() }

  val drawable11: DrawableResource by lazy { loadDrawable11() }

  val drawable12: DrawableResource by lazy { loadDrawable12() }

  val drawable13: DrawableResource by lazy { loadDrawable13() }

  val drawable14: DrawableResource by lazy { loadDrawable14() }

  val drawable15: DrawableResource by lazy { loadDrawable15() }

  val drawable16: DrawableResource by lazy { loadDrawable16() }

  val drawable17: DrawableResource by lazy { loadDrawable17() }

  val drawable18: DrawableResource by lazy { loadDrawable18() }

  val drawable19: DrawableResource by lazy { loadDrawable19() }

  val drawable20: DrawableResource by lazy { loadDrawable20() }

  val drawable21: DrawableResource by lazy { loadDrawable21() }

  val drawable22: DrawableResource by lazy { loadDrawable22() }

  val drawable23: DrawableResource by lazy { loadDrawable23() }

  val drawable24: DrawableResource by lazy { loadDrawable24() }

  private val drawable25: DrawableResource by lazy { loadDrawable25() }

  val drawable26: DrawableResource by lazy { loadDrawable26() }

  val drawable27: DrawableResource by lazy { loadDrawable27() }

  val drawable28: DrawableResource by lazy { loadDrawable28() }

  val drawable29: DrawableResource by lazy { loadDrawable29() }

  val drawable30: DrawableResource by lazy { loadDrawable30() }

  val drawable31: DrawableResource by lazy { loadDrawable31() }
}
