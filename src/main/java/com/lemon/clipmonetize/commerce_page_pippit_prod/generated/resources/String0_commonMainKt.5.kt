package com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.JvmField
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Hotfix redirect: when set, an installed patch may take over the functions below.
@JvmField
var patchRedirect: ChangeQuickRedirect? = null

/**
 * Returns the default entry for this key. If a patch is installed and answers method id 128916,
 * the patch's value replaces the whole result.
 */
public fun credits_center_feature_name(): StringResource {
  // The shared redirect is read once into a local. This way the null check and the call below see
  // the same object, even if another thread sets or clears patchRedirect in between.
  val redirect = patchRedirect
  // With no redirect installed, the function skips the patch call and builds the resource below.
  if (redirect != null) {
    // This is a top-level function with no receiver, so the first argument is null. 128916 is the
    // id this function is registered under, and no other accessor in this file uses it.
    val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128916)
    // The patch's value is used only when the result reports the call as handled. Otherwise
    // control falls through to the resource built below.
    if (result.a) {
      // The cast throws ClassCastException if the patch returned another type. It also throws on
      // null, because the target type is non-null.
      return result.b as StringResource
    }
  }
  // Each call builds a new StringResource; nothing is cached. It holds one item with empty
  // qualifiers, so this entry applies regardless of locale, theme or density. Its bytes start at
  // offset 1522 in the .cvr file and run for 59 bytes, up to byte 1580. The next key starts at
  // 1582.
  return StringResource(
  id = "string:credits_center_feature_name",
  key = "credits_center_feature_name",
  items = setOf(
    ResourceItem(
 qualifiers = setOf(),
 path = "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr",
 offset = 1522,
 size = 59
)
  )
)
}

/**
 * The same shape as credits_center_feature_name, with its own method id 128888. Method ids do not
 * follow name or file order: this function comes second but has the lower id.
 */
public fun credits_center_filter_all(): StringResource {
  val redirect = patchRedirect
  if (redirect != null) {
    // The id 128888 must stay distinct from 128916 above, so each function can be redirected on
    // its own.
    val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128888)
    if (result.a) {
      return result.b as StringResource
    }
  }
  // This entry shares the .cvr file with the one above. It starts at 1582 and spans 41 bytes,
  // ending at byte 1622. If strings.commonMain.cvr is rebuilt, these offsets and sizes must be
  // regenerated with it. Otherwise the reads return bytes belonging to a neighbouring key.
  return StringResource(
  id = "string:credits_center_filter_all",
  key = "credits_center_filter_all",
  items = setOf(
    ResourceItem(
 qualifiers = setOf(),
 path = "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr",
 offset = 1582,
 size = 41
)
  )
)
}

// The accessors below are named after their hotfix method id.

public val Res.string.string128869: StringResource get() {
  // Extension getters pass `this`, the Res.string receiver, as the first argument. This is where
  // they differ from the top-level functions, which pass null.
  val redirect = patchRedirect
  if (redirect != null) {
    // The same number, 128869, appears in the property name, in this call and in the
    // CommonMainString0 function below. When adding or renaming an accessor, all three must change
    // together.
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128869)
    if (result.a) {
      return result.b as StringResource
    }
  }
  // With no redirect installed, or when the patch leaves the call unhandled, the getter delegates
  // to CommonMainString0. That function, not this getter, decides the resource's contents.
  return CommonMainString0.resource128869()
}

/**
 * The getter runs on every property read, so the redirect is checked each time. A patch installed
 * after startup takes effect on the next read.
 */
public val Res.string.string128933: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128933)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128933()
}

/**
 * Accessors are not ordered by id: 128869, 128933 and 128662 follow one another. To find one,
 * search by its number rather than its position.
 */
public val Res.string.string128662: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    // Each getter passes its own id only once. A copied block with a stale id here would route
    // this property through another method's patch.
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128662)
    if (result.a) {
      return result.b as StringResource
    }
  }
  // The delegate name carries the same number as the property. A mismatch would compile, yet
  // return another key's resource.
  return CommonMainString0.resource128662()
}

public val Res.string.string128953: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128953)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128953()
}

public val Res.string.string128688: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128688)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128688()
}

public val Res.string.string128788: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128788)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128788()
}

public val Res.string.string128873: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128873)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128873()
}

/**
 * 128688 and 128690 sit close together here, but their ids are not consecutive. A gap in the ids
 * carries no meaning for lookup.
 */
public val Res.string.string128690: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128690)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128690()
}

public val Res.string.string128907: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128907)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128907()
}

public val Res.string.string128931: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128931)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128931()
}

public val Res.string.string128761: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128761)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128761()
}

public val Res.string.string128994: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128994)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128994()
}

public val Res.string.string128898: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128898)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128898()
}

/**
 * Like the others, this getter never returns null. Either the patch supplies a StringResource, or
 * CommonMainString0 does.
 */
public val Res.string.string128646: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128646)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128646()
}

public val Res.string.string128840: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128840)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128840()
}

public val Res.string.string128709: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128709)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128709()
}

public val Res.string.string128791: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128791)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128791()
}

public val Res.string.string128652: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128652)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128652()
}

public val Res.string.string128870: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128870)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128870()
}

public val Res.string.string128965: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128965)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128965()
}

public val Res.string.string128727: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128727)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128727()
}

public val Res.string.string128948: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128948)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128948()
}

public val Res.string.string128759: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128759)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128759()
}

public val Res.string.string128908: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128908)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128908()
}

public val Res.string.string128676: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128676)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128676()
}

public val Res.string.string128959: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128959)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128959()
}

public val Res.string.string128802: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128802)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128802()
}

public val Res.string.string128936: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128936)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128936()
}

public val Res.string.string128979: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128979)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128979()
}

public val Res.string.string128880: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128880)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128880()
}

public val Res.string.string128725: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128725)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128725()
}

public val Res.string.string128889: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128889)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128889()
}

public val Res.string.string128883: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128883)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128883()
}

public val Res.string.string128841: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128841)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128841()
}

public val Res.string.string128766: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128766)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128766()
}

public val Res.string.string128829: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128829)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128829()
}

public val Res.string.string128748: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128748)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128748()
}

public val Res.string.string128743: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128743)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128743()
}

public val Res.string.string128656: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128656)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128656()
}

public val Res.string.string128667: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128667)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128667()
}

public val Res.string.string128975: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128975)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128975()
}

public val Res.string.string128967: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128967)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128967()
}

public val Res.string.string128750: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128750)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128750()
}

public val Res.string.string128989: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128989)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128989()
}

public val Res.string.string128679: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128679)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128679()
}

public val Res.string.string128677: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128677)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128677()
}

public val Res.string.string128687: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128687)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128687()
}

public val Res.string.string128877: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128877)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128877()
}

public val Res.string.string128714: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128714)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128714()
}

public val Res.string.string128792: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128792)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128792()
}

public val Res.string.string128786: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128786)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128786()
}

public val Res.string.string128671: StringResource get() {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128671)
    if (result.a) {
      return result.b as StringResource
    }
  }
  // This is the last accessor in this file. New ones follow the same three-step pattern: snapshot
  // the redirect, try the patch, then delegate.
  return CommonMainString0.resource128671()
}
