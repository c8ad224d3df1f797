/*
 * Supplies StringResource handles for the string keys of one Compose resources bundle, each either
 * built inline from a key, an id of "string:" plus that key, and a single qualifier-free
 * ResourceItem giving a byte offset and size in the shared strings.commonMain.cvr file, or fetched
 * from CommonMainString0. Except for the lazy Res.string properties and their init_ builders,
 * every accessor first reads one of two mutable redirect fields: the plain vals from
 * period_per_month to detail read changeQuickRedirect, and the rest read patchRedirect. When that
 * field is non-null, the accessor calls PatchProxy.a with its own number, passing the Res.string
 * receiver first when it is an extension. If the result's a flag is true, it returns b cast to
 * StringResource; otherwise it falls through to its built-in value. No call order is required, but
 * setting or clearing a redirect takes effect on the next call, while a lazy property keeps
 * whatever it computed first.
 */
@file:OptIn(InternalResourceApi::class)

package com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.InternalResourceApi
import kotlin.jvm.JvmField

// Hot-patch hook: when set, a patch may supply the result of each function below.
@JvmField
var patchRedirect: ChangeQuickRedirect? = null

/**
 * Top-level function with no receiver and no cache: each call either takes the patch value or
 * builds a new StringResource, passing its own number 128976 to the patch call.
 */
public fun credits_center_filter_expense(): StringResource {
      // While patchRedirect is null, PatchProxy.a is never called and the built-in value below is
      // returned.
      if (patchRedirect != null) {
          // With no receiver to forward, null is the first argument, followed by the redirect,
          // true, and this function's number.
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128976
          )
          // Only a true a flag makes the patch value win; a false one falls through to the
          // built-in construction exactly as if the field were null.
          if (redirect.a) {
              // The cast is strict: a null or non-StringResource b throws here, so a patch must
              // hand back exactly this type.
              return redirect.b as StringResource
          }
      }
      // The id is "string:" followed by the key, and the set holds one ResourceItem with no
      // qualifiers, so that item is the only candidate whatever the environment. Offset 1624 and
      // size 45 cover bytes 1624 to 1668; credits_center_filter_income starts at 1670, one byte
      // on.
      return StringResource("string:credits_center_filter_expense", "credits_center_filter_expense", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 1624, 45)
))
}

/**
 * Passes 128771. The range runs from 1670 = 1624 + 45 + 1 through 1713 (44 bytes), leaving one
 * byte before credits_center_free_credits at 1715, the same spacing its neighbours keep.
 */
public fun credits_center_filter_income(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128771
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      return StringResource("string:credits_center_filter_income", "credits_center_filter_income", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 1670, 44)
))
}

/**
 * Passes 128653 and covers bytes 1715 to 1773 (size 59). Offsets and sizes must match the .cvr
 * file byte for byte; if an entry's text changes length there, every later offset shifts with it.
 */
public fun credits_center_free_credits(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128653
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      return StringResource("string:credits_center_free_credits", "credits_center_free_credits", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 1715, 59)
))
}

/**
 * Passes 128752. A size of 48 from 1775 ends at 1822, so the next key,
 * credits_center_network_error_try_later, sits at 1824.
 */
public fun credits_center_free_user(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128752
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      return StringResource("string:credits_center_free_user", "credits_center_free_user", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 1775, 48)
))
}

/**
 * Passes 128712. At 86 bytes, from 1824 to 1909, this is the longest entry among the
 * credits_center_ functions above it; credits_center_page_title follows at 1911.
 */
public fun credits_center_network_error_try_later(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128712
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      return StringResource("string:credits_center_network_error_try_later", "credits_center_network_error_try_later", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 1824, 86)
))
}

/**
 * Passes 128675. Occupies 1911 through 1959 (49 bytes), leaving 1961 for
 * credits_center_purchase_credits.
 */
public fun credits_center_page_title(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128675
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      return StringResource("string:credits_center_page_title", "credits_center_page_title", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 1911, 49)
))
}

/**
 * Passes 128804. 1961 + 55 = 2016 is one past its last byte, and 2016 + 1 = 2017 is where
 * credits_center_rules begins.
 */
public fun credits_center_purchase_credits(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128804
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      return StringResource("string:credits_center_purchase_credits", "credits_center_purchase_credits", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 1961, 55)
))
}

/**
 * Passes 128689. It has the same 44-byte size as credits_center_filter_income but its own range,
 * 2017 to 2060; equal sizes say nothing about shared text.
 */
public fun credits_center_rules(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128689
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      return StringResource("string:credits_center_rules", "credits_center_rules", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 2017, 44)
))
}

/**
 * Passes 128807 and covers bytes 2062 to 2112, followed by credits_center_usage_details at 2114.
 */
public fun credits_center_super_member(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128807
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      return StringResource("string:credits_center_super_member", "credits_center_super_member", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 2062, 51)
))
}

/**
 * Passes 128770. 52 bytes from 2114 end at 2165; credits_center_vip_credits picks up at 2167.
 */
public fun credits_center_usage_details(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128770
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      return StringResource("string:credits_center_usage_details", "credits_center_usage_details", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 2114, 52)
))
}

/**
 * Passes 128702. Its last byte is 2216 (2167 + 50 - 1), and the credits_collection_ keys start at
 * 2218.
 */
public fun credits_center_vip_credits(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128702
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      return StringResource("string:credits_center_vip_credits", "credits_center_vip_credits", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 2167, 50)
))
}

/**
 * Passes 128890. This is the lowest-offset credits_collection_ entry, spanning 2218 to 2295 over
 * 78 bytes.
 */
public fun credits_collection_content(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128890
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      return StringResource("string:credits_collection_content", "credits_collection_content", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 2218, 78)
))
}

/**
 * Passes 128710. 2297 + 54 - 1 = 2350 is its last byte; credits_collection_free_credits follows at
 * 2352.
 */
public fun credits_collection_first_title(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128710
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      return StringResource("string:credits_collection_first_title", "credits_collection_first_title", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 2297, 54)
))
}

/**
 * Passes 128977. It has the same suffix and the same 59-byte size as credits_center_free_credits,
 * yet a separate range from 2352 to 2410, so editing one leaves the other untouched.
 */
public fun credits_collection_free_credits(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128977
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      return StringResource("string:credits_collection_free_credits", "credits_collection_free_credits", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 2352, 59)
))
}

/**
 * Passes 128740. Its key credits_collection_login_now is distinct from the lazy
 * Res.string.login_now at offset 4807; this range is 2412 to 2463.
 */
public fun credits_collection_login_now(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128740
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      return StringResource("string:credits_collection_login_now", "credits_collection_login_now", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 2412, 52)
))
}

/**
 * Passes 128882 and covers bytes 2465 to 2520, with credits_collection_receive_now next at 2522.
 */
public fun credits_collection_login_receive(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128882
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      return StringResource("string:credits_collection_login_receive", "credits_collection_login_receive", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 2465, 56)
))
}

/**
 * Passes 128954. 54 bytes from 2522 put its last byte at 2575.
 */
public fun credits_collection_receive_now(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128954
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      return StringResource("string:credits_collection_receive_now", "credits_collection_receive_now", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 2522, 54)
))
}

/**
 * Passes 128987. 74 bytes from 2577 to 2650; credits_collection_second_button follows at 2652.
 */
public fun credits_collection_receive_success(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128987
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      return StringResource("string:credits_collection_receive_success", "credits_collection_receive_success", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 2577, 74)
))
}

/**
 * Passes 128892 and spans 2652 to 2715 (64 bytes).
 */
public fun credits_collection_second_button(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128892
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      return StringResource("string:credits_collection_second_button", "credits_collection_second_button", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 2652, 64)
))
}

/**
 * Passes 128672 and spans 2717 to 2771; the next entry by offset is credits_per_month at 2773.
 */
public fun credits_collection_second_title(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128672
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      return StringResource("string:credits_collection_second_title", "credits_collection_second_title", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 2717, 55)
))
}

/**
 * Passes 128960. A short 41-byte entry from 2773 to 2813, followed by
 * credits_recharge_agreement_read_and_agree at 2815.
 */
public fun credits_per_month(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128960
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      return StringResource("string:credits_per_month", "credits_per_month", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 2773, 41)
))
}

/**
 * Passes 128893 and covers bytes 2815 to 2887. Its key differs from
 * agreement_prefix_i_have_read_and_agree and agreement_prefix_read_and_agree, which point at
 * offsets 10 and 89.
 */
public fun credits_recharge_agreement_read_and_agree(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128893
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      return StringResource("string:credits_recharge_agreement_read_and_agree", "credits_recharge_agreement_read_and_agree", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 2815, 73)
))
}

/**
 * Passes 128919. At 129 bytes, from 2889 to 3017, it is the longest of the functions in this first
 * run; credits_recharge_confirm_recharge follows at 3019.
 */
public fun credits_recharge_balance_tips(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128919
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      return StringResource("string:credits_recharge_balance_tips", "credits_recharge_balance_tips", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 2889, 129)
))
}

/**
 * Passes 128824. 3019 + 57 = 3076, so its last byte is 3075 and the next entry opens at 3077.
 */
public fun credits_recharge_confirm_recharge(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128824
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      return StringResource("string:credits_recharge_confirm_recharge", "credits_recharge_confirm_recharge", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 3019, 57)
))
}

/**
 * Passes 128813 and covers bytes 3077 to 3134, 58 in all.
 */
public fun credits_recharge_credits_icon_desc(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128813
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      return StringResource("string:credits_recharge_credits_icon_desc", "credits_recharge_credits_icon_desc", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 3077, 58)
))
}

/**
 * Passes 128847 and spans 3136 to 3218 over 83 bytes. The next offset, 3220, belongs to
 * credits_recharge_failed_retry, a getter that reads changeQuickRedirect rather than
 * patchRedirect.
 */
public fun credits_recharge_current_credits_format(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128847
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      return StringResource("string:credits_recharge_current_credits_format", "credits_recharge_current_credits_format", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 3136, 83)
))
}

/**
 * Passes 128784. Offset 10 is the lowest shown; 78 bytes reach 87, and
 * agreement_prefix_read_and_agree starts at 89 = 10 + 78 + 1.
 */
public fun agreement_prefix_i_have_read_and_agree(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128784
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      return StringResource("string:agreement_prefix_i_have_read_and_agree", "agreement_prefix_i_have_read_and_agree", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 10, 78)
))
}

/**
 * Passes 128923. It follows more_sku_title, whose 38 bytes from 5004 end at 5041, and spans 5043
 * to 5119.
 */
public fun net_error_message(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128923
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      return StringResource("string:net_error_message", "net_error_message", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 5043, 77)
))
}

/**
 * Passes 128914 and covers bytes 5121 to 5178.
 */
public fun new_year_event(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128914
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      return StringResource("string:new_year_event", "new_year_event", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 5121, 58)
))
}

/**
 * Passes 128981. 66 bytes from 5180 put the last byte at 5245; no_orders opens at 5247.
 */
public fun next_renew_date_prefix(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128981
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      return StringResource("string:next_renew_date_prefix", "next_renew_date_prefix", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 5180, 66)
))
}

/**
 * Passes 128969. 33 bytes, from 5247 to 5279.
 */
public fun no_orders(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128969
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      return StringResource("string:no_orders", "no_orders", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 5247, 33)
))
}

/**
 * Passes 128797 and spans 5281 to 5320, followed by orders_will_show_here at 5322.
 */
public fun not_consider_now(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128797
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      return StringResource("string:not_consider_now", "not_consider_now", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 5281, 40)
))
}

/**
 * Passes 128774 and ends at 5386. The next range, at 5388, is paying_ellipsis, not paying, even
 * though paying is declared first below.
 */
public fun orders_will_show_here(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128774
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      return StringResource("string:orders_will_show_here", "orders_will_show_here", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 5322, 65)
))
}

/**
 * Passes 128767. 26 bytes from 5428, which is 5388 + 39 + 1, so it sits after paying_ellipsis in
 * the file; its last byte is 5453.
 */
public fun paying(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128767
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      return StringResource("string:paying", "paying", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 5428, 26)
))
}

/**
 * Passes 128982. It is declared after paying yet stored before it, from 5388 to 5426, leaving 5428
 * for paying; declaration order here does not follow file order.
 */
public fun paying_ellipsis(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128982
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      return StringResource("string:paying_ellipsis", "paying_ellipsis", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 5388, 39)
))
}

/**
 * Passes 128995 and spans 5455 to 5493; 5495 belongs to period_per_month, the first getter that
 * reads changeQuickRedirect.
 */
public fun payment_records(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128995
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      return StringResource("string:payment_records", "payment_records", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 5455, 39)
))
}

// Hotfix redirect; when set, a getter may return the patch's result instead
@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

/**
 * Property with only a getter and no backing field, so each read rechecks the redirect and,
 * without a patch value, builds a new StringResource; it passes 128909.
 */
val period_per_month: StringResource
  get() {
    // Reads changeQuickRedirect, not patchRedirect, as does every plain val from here to detail,
    // so setting only patchRedirect leaves these unpatched. The local copy makes the value checked
    // the same one that is passed on.
    val redirect = changeQuickRedirect
    if (redirect != null) {
      // A top-level property has no receiver, so null comes first.
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128909)
      if (result.a) {
        return result.b as StringResource
      }
    }
    // The Long literals give the same values the Int literals give elsewhere. 5495 + 32 - 1 = 5526
    // is the last byte; period_per_quarter starts at 5528.
    return StringResource("string:period_per_month", "period_per_month",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 5495L, 32L)))
  }

/**
 * Passes 128732 and spans 5528 to 5561 (34 bytes).
 */
val period_per_quarter: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128732)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:period_per_quarter", "period_per_quarter",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 5528L, 34L)))
  }

/**
 * Passes 128918. 31 bytes from 5563 put the last byte at 5593.
 */
val period_per_year: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128918)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:period_per_year", "period_per_year",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 5563L, 31L)))
  }

/**
 * Passes 128693 and spans 5595 to 5667, followed by please_read_agreement_first at 5669.
 */
val plan_change_not_supported: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128693)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:plan_change_not_supported", "plan_change_not_supported",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 5595L, 73L)))
  }

/**
 * Passes 128734. The key is please_read_agreement_first, not the credits_recharge_ variant at
 * 3431; the range is 5669 to 5747.
 */
val please_read_agreement_first: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128734)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:please_read_agreement_first", "please_read_agreement_first",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 5669L, 79L)))
  }

/**
 * Passes 128826. Same 79-byte size as the previous entry, placed at 5749 to 5827.
 */
val red_packet_success_agreement_prefix: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128826)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:red_packet_success_agreement_prefix", "red_packet_success_agreement_prefix",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 5749L, 79L)))
  }

/**
 * Passes 128643 and spans 5829 to 5898 over 70 bytes.
 */
val red_packet_success_agreement_title: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128643)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:red_packet_success_agreement_title", "red_packet_success_agreement_title",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 5829L, 70L)))
  }

/**
 * Passes 128665. 5900 + 68 - 1 = 5967 is its last byte.
 */
val red_packet_success_title: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128665)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:red_packet_success_title", "red_packet_success_title",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 5900L, 68L)))
  }

/**
 * Passes 128728 and spans 5969 to 6018; retry follows at 6020.
 */
val red_packet_success_use_now: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128728)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:red_packet_success_use_now", "red_packet_success_use_now",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 5969L, 50L)))
  }

/**
 * Passes 128866. A 21-byte entry from 6020 to 6040.
 */
val retry: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128866)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:retry", "retry",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 6020L, 21L)))
  }

/**
 * Passes 128871 and covers 6042 to 6103.
 */
val sign_in_action_ok_tomorrow: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128871)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:sign_in_action_ok_tomorrow", "sign_in_action_ok_tomorrow",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 6042L, 62L)))
  }

/**
 * Passes 128831. 64 bytes, from 6105 to 6168.
 */
val sign_in_action_open_vip_more: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128831)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:sign_in_action_open_vip_more", "sign_in_action_open_vip_more",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 6105L, 64L)))
  }

/**
 * Passes 128762 and spans 6170 to 6236; sign_in_calendar_dialog_subtitle starts at 6238.
 */
val sign_in_action_remind_daily: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128762)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:sign_in_action_remind_daily", "sign_in_action_remind_daily",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 6170L, 67L)))
  }

/**
 * Passes 128879. 104 bytes, from 6238 to 6341.
 */
val sign_in_calendar_dialog_subtitle: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128879)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:sign_in_calendar_dialog_subtitle", "sign_in_calendar_dialog_subtitle",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 6238L, 104L)))
  }

/**
 * Passes 128715 and covers 6343 to 6403.
 */
val sign_in_calendar_dialog_title: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128715)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:sign_in_calendar_dialog_title", "sign_in_calendar_dialog_title",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 6343L, 61L)))
  }

/**
 * Passes 128698. At 114 bytes, from 6405 to 6518, it is larger than every other
 * changeQuickRedirect getter except the credits_recharge_ subtitles at 122, 128 and 156.
 */
val sign_in_calendar_schedule_desc: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128698)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:sign_in_calendar_schedule_desc", "sign_in_calendar_schedule_desc",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 6405L, 114L)))
  }

/**
 * Passes 128741 and spans 6520 to 6602; the next range, at 6604, is the lazy
 * sign_in_title_default.
 */
val sign_in_calendar_schedule_title: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128741)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:sign_in_calendar_schedule_title", "sign_in_calendar_schedule_title",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 6520L, 83L)))
  }

/**
 * Passes 128696. The range jumps back to 3220, directly after
 * credits_recharge_current_credits_format (3136 + 83 + 1); its last byte is 3288.
 */
val credits_recharge_failed_retry: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128696)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:credits_recharge_failed_retry", "credits_recharge_failed_retry",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 3220L, 69L)))
  }

/**
 * Passes 128746 and spans 3290 to 3340.
 */
val credits_recharge_my_credits: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128746)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:credits_recharge_my_credits", "credits_recharge_my_credits",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 3290L, 51L)))
  }

/**
 * Passes 128895. 88 bytes, from 3342 to 3429.
 */
val credits_recharge_payment_agreement_title: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128895)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:credits_recharge_payment_agreement_title", "credits_recharge_payment_agreement_title",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 3342L, 88L)))
  }

/**
 * Passes 128737 and spans 3431 to 3526, separate from please_read_agreement_first at 5669.
 */
val credits_recharge_please_read_agreement_first: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128737)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:credits_recharge_please_read_agreement_first", "credits_recharge_please_read_agreement_first",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 3431L, 96L)))
  }

/**
 * Passes 128654 and covers 3528 to 3601.
 */
val credits_recharge_please_select_product: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128654)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:credits_recharge_please_select_product", "credits_recharge_please_select_product",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 3528L, 74L)))
  }

/**
 * Passes 128912. 122 bytes, from 3603 to 3724.
 */
val credits_recharge_subtitle_insufficient: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128912)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:credits_recharge_subtitle_insufficient", "credits_recharge_subtitle_insufficient",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 3603L, 122L)))
  }

/**
 * Passes 128944. 128 bytes, from 3726 to 3853.
 */
val credits_recharge_subtitle_normal: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128944)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:credits_recharge_subtitle_normal", "credits_recharge_subtitle_normal",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 3726L, 128L)))
  }

/**
 * Passes 128999. At 156 bytes, from 3855 to 4010, it is the largest here, and
 * credits_recharge_success_with_credits begins right after at 4012.
 */
val credits_recharge_subtitle_with_exemption: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128999)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:credits_recharge_subtitle_with_exemption", "credits_recharge_subtitle_with_exemption",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 3855L, 156L)))
  }

/**
 * Passes 128645. Its offset 4102 lies after credits_recharge_success_with_credits (4012 + 89 + 1),
 * though that one is declared below; the range ends at 4149.
 */
val credits_recharge_success: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128645)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:credits_recharge_success", "credits_recharge_success",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 4102L, 48L)))
  }

/**
 * Passes 128922 and spans 4012 to 4100, placing it before credits_recharge_success in the file.
 */
val credits_recharge_success_with_credits: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128922)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:credits_recharge_success_with_credits", "credits_recharge_success_with_credits",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 4012L, 89L)))
  }

/**
 * Passes 128886 and covers 4151 to 4237.
 */
val credits_recharge_title_insufficient: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128886)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:credits_recharge_title_insufficient", "credits_recharge_title_insufficient",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 4151L, 87L)))
  }

/**
 * Passes 128661. 4239 + 53 - 1 = 4291 is its last byte.
 */
val credits_recharge_title_normal: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128661)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:credits_recharge_title_normal", "credits_recharge_title_normal",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 4239L, 53L)))
  }

/**
 * Passes 128669 and spans 4293 to 4370.
 */
val credits_recharge_validity_tips: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128669)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:credits_recharge_validity_tips", "credits_recharge_validity_tips",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 4293L, 78L)))
  }

/**
 * Passes 128862. 28 bytes, from 4372 to 4399.
 */
val credits_unit: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128862)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:credits_unit", "credits_unit",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 4372L, 28L)))
  }

/**
 * Passes 128833 and spans 4401 to 4436; 4438 belongs to date_format_yyyy_m_d_hh_mm, not
 * date_format_yyyy_m_d.
 */
val current_plan: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128833)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:current_plan", "current_plan",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 4401L, 36L)))
  }

/**
 * Passes 128756. 4501 = 4438 + 62 + 1, so it comes after the _hh_mm format in the file; it ends at
 * 4548.
 */
val date_format_yyyy_m_d: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128756)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:date_format_yyyy_m_d", "date_format_yyyy_m_d",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 4501L, 48L)))
  }

/**
 * Passes 128911. 62 bytes from 4438 to 4499, ahead of date_format_yyyy_m_d.
 */
val date_format_yyyy_m_d_hh_mm: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128911)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:date_format_yyyy_m_d_hh_mm", "date_format_yyyy_m_d_hh_mm",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 4438L, 62L)))
  }

/**
 * Passes 128733 and covers 4550 to 4603.
 */
val date_format_yyyy_mm_dd: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128733)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:date_format_yyyy_mm_dd", "date_format_yyyy_mm_dd",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 4550L, 54L)))
  }

/**
 * Passes 128899. This is the last changeQuickRedirect getter: 22 bytes from 4605 to 4626, with
 * go_enable at 4628.
 */
val detail: StringResource
  get() {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128899)
      if (result.a) {
        return result.b as StringResource
      }
    }
    return StringResource("string:detail", "detail",
      setOf(ResourceItem(emptySet(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 4605L, 22L)))
  }

/**
 * Lazy delegate: init_go_enable runs once on first read, under lazy's default synchronized mode,
 * and the same StringResource is then returned for every Res.string receiver. No redirect field is
 * read, so neither field can change it.
 */
public val Res.string.go_enable: StringResource by
      lazy { init_go_enable() }

/**
 * Internal builder used by the lazy delegate; called directly, it builds a new instance each time.
 * It covers bytes 4628 to 4656 (29 bytes).
 */
internal fun init_go_enable(): StringResource = StringResource(
      "string:go_enable", "go_enable", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 4628, 29),
    )
)

/**
 * Cached the same way, so a patch cannot replace it and the first value persists for the life of
 * the process.
 */
public val Res.string.guest_mode_subscribe: StringResource by
      lazy { init_guest_mode_subscribe() }

/**
 * 4658 + 52 - 1 = 4709 is the last byte; login_multi_device_benefits follows at 4711.
 */
internal fun init_guest_mode_subscribe(): StringResource = StringResource(
      "string:guest_mode_subscribe", "guest_mode_subscribe", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 4658, 52),
    )
)

public val Res.string.login_multi_device_benefits: StringResource by
      lazy { init_login_multi_device_benefits() }

/**
 * 95 bytes, from 4711 to 4805.
 */
internal fun init_login_multi_device_benefits(): StringResource = StringResource(
      "string:login_multi_device_benefits", "login_multi_device_benefits", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 4711, 95),
    )
)

public val Res.string.login_now: StringResource by
      lazy { init_login_now() }

/**
 * 33 bytes from 4807, ending at 4839. The key login_now differs from credits_collection_login_now
 * at 2412.
 */
internal fun init_login_now(): StringResource = StringResource(
      "string:login_now", "login_now", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 4807, 33),
    )
)

public val Res.string.login_subscribe_benefits: StringResource by
      lazy { init_login_subscribe_benefits() }

/**
 * Spans 4841 to 4936 (96 bytes).
 */
internal fun init_login_subscribe_benefits(): StringResource = StringResource(
      "string:login_subscribe_benefits", "login_subscribe_benefits", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 4841, 96),
    )
)

public val Res.string.more_packages_coming_soon: StringResource by
      lazy { init_more_packages_coming_soon() }

/**
 * Spans 4938 to 5002; more_sku_title sits at 5004.
 */
internal fun init_more_packages_coming_soon(): StringResource = StringResource(
      "string:more_packages_coming_soon", "more_packages_coming_soon", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 4938, 65),
    )
)

public val Res.string.more_sku_title: StringResource by
      lazy { init_more_sku_title() }

/**
 * Spans 5004 to 5041, so net_error_message follows at 5043.
 */
internal fun init_more_sku_title(): StringResource = StringResource(
      "string:more_sku_title", "more_sku_title", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 5004, 38),
    )
)

/**
 * Lazy, so unlike agreement_prefix_i_have_read_and_agree, a function that rechecks patchRedirect
 * on every call, this value is fixed after the first read.
 */
public val Res.string.agreement_prefix_read_and_agree: StringResource by
      lazy { init_agreement_prefix_read_and_agree() }

/**
 * Starts at 89 = 10 + 78 + 1, directly after agreement_prefix_i_have_read_and_agree; its 67 bytes
 * reach 155.
 */
internal fun init_agreement_prefix_read_and_agree(): StringResource = StringResource(
      "string:agreement_prefix_read_and_agree", "agreement_prefix_read_and_agree", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 89, 67),
    )
)

public val Res.string.subscribe_payment_service_agreement_title: StringResource by
      lazy { init_subscribe_payment_service_agreement_title() }

/**
 * 117 bytes, from 8129 to 8245.
 */
internal fun init_subscribe_payment_service_agreement_title(): StringResource = StringResource(
      "string:subscribe_payment_service_agreement_title", "subscribe_payment_service_agreement_title", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 8129, 117),
    )
)

public val Res.string.subscription_cancel_retention_discount_suffix: StringResource by
      lazy { init_subscription_cancel_retention_discount_suffix() }

/**
 * Spans 8247 to 8303.
 */
internal fun init_subscription_cancel_retention_discount_suffix(): StringResource = StringResource(
      "string:subscription_cancel_retention_discount_suffix", "subscription_cancel_retention_discount_suffix", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 8247, 57),
    )
)

public val Res.string.subscription_change_plan_confirm_purchase_vip: StringResource by
      lazy { init_subscription_change_plan_confirm_purchase_vip() }

/**
 * 8305 + 77 - 1 = 8381 is its last byte; subscription_change_plan_confirm_upgrade is at 8383.
 */
internal fun init_subscription_change_plan_confirm_purchase_vip(): StringResource = StringResource(
      "string:subscription_change_plan_confirm_purchase_vip", "subscription_change_plan_confirm_purchase_vip", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 8305, 77),
    )
)

public val Res.string.subscription_change_plan_confirm_upgrade: StringResource by
      lazy { init_subscription_change_plan_confirm_upgrade() }

/**
 * Spans 8383 to 8446.
 */
internal fun init_subscription_change_plan_confirm_upgrade(): StringResource = StringResource(
      "string:subscription_change_plan_confirm_upgrade", "subscription_change_plan_confirm_upgrade", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 8383, 64),
    )
)

public val Res.string.subscription_change_plan_content: StringResource by
      lazy { init_subscription_change_plan_content() }

/**
 * 288 bytes, from 8448 to 8735.
 */
internal fun init_subscription_change_plan_content(): StringResource = StringResource(
      "string:subscription_change_plan_content", "subscription_change_plan_content", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 8448, 288),
    )
)

public val Res.string.subscription_change_plan_not_subscribed_later: StringResource by
      lazy { init_subscription_change_plan_not_subscribed_later() }

/**
 * At 321 bytes, from 8737 to 9057, this is the largest size shown.
 */
internal fun init_subscription_change_plan_not_subscribed_later(): StringResource = StringResource(
      "string:subscription_change_plan_not_subscribed_later", "subscription_change_plan_not_subscribed_later", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 8737, 321),
    )
)

public val Res.string.subscription_change_plan_not_subscribed_upgrade: StringResource by
      lazy { init_subscription_change_plan_not_subscribed_upgrade() }

/**
 * 227 bytes, from 9059 to 9285.
 */
internal fun init_subscription_change_plan_not_subscribed_upgrade(): StringResource = StringResource(
      "string:subscription_change_plan_not_subscribed_upgrade", "subscription_change_plan_not_subscribed_upgrade", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 9059, 227),
    )
)

public val Res.string.subscription_change_plan_oneoff_later: StringResource by
      lazy { init_subscription_change_plan_oneoff_later() }

/**
 * 297 bytes, from 9287 to 9583.
 */
internal fun init_subscription_change_plan_oneoff_later(): StringResource = StringResource(
      "string:subscription_change_plan_oneoff_later", "subscription_change_plan_oneoff_later", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 9287, 297),
    )
)

public val Res.string.subscription_change_plan_oneoff_title: StringResource by
      lazy { init_subscription_change_plan_oneoff_title() }

/**
 * Spans 9585 to 9645.
 */
internal fun init_subscription_change_plan_oneoff_title(): StringResource = StringResource(
      "string:subscription_change_plan_oneoff_title", "subscription_change_plan_oneoff_title", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 9585, 61),
    )
)

public val Res.string.subscription_change_plan_oneoff_upgrade: StringResource by
      lazy { init_subscription_change_plan_oneoff_upgrade() }

/**
 * 207 bytes, from 9647 to 9853.
 */
internal fun init_subscription_change_plan_oneoff_upgrade(): StringResource = StringResource(
      "string:subscription_change_plan_oneoff_upgrade", "subscription_change_plan_oneoff_upgrade", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 9647, 207),
    )
)

public val Res.string.subscription_change_plan_title: StringResource by
      lazy { init_subscription_change_plan_title() }

/**
 * Spans 9855 to 9920.
 */
internal fun init_subscription_change_plan_title(): StringResource = StringResource(
      "string:subscription_change_plan_title", "subscription_change_plan_title", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 9855, 66),
    )
)

public val Res.string.subscription_change_plan_upgrade_ap: StringResource by
      lazy { init_subscription_change_plan_upgrade_ap() }

/**
 * 279 bytes, from 9922 to 10200.
 */
internal fun init_subscription_change_plan_upgrade_ap(): StringResource = StringResource(
      "string:subscription_change_plan_upgrade_ap", "subscription_change_plan_upgrade_ap", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 9922, 279),
    )
)

public val Res.string.subscription_change_plan_upgrade_keep: StringResource by
      lazy { init_subscription_change_plan_upgrade_keep() }

/**
 * 193 bytes, from 10202 to 10394.
 */
internal fun init_subscription_change_plan_upgrade_keep(): StringResource = StringResource(
      "string:subscription_change_plan_upgrade_keep", "subscription_change_plan_upgrade_keep", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 10202, 193),
    )
)

public val Res.string.subscription_existing_subscription_on_device: StringResource by
      lazy { init_subscription_existing_subscription_on_device() }

/**
 * 232 bytes, from 10396 to 10627.
 */
internal fun init_subscription_existing_subscription_on_device(): StringResource = StringResource(
      "string:subscription_existing_subscription_on_device", "subscription_existing_subscription_on_device", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 10396, 232),
    )
)

/**
 * The three header titles share a size of 79 but occupy consecutive ranges, so they are three
 * strings, not one reused.
 */
public val Res.string.subscription_header_title_1: StringResource by
      lazy { init_subscription_header_title_1() }

/**
 * Spans 10629 to 10707.
 */
internal fun init_subscription_header_title_1(): StringResource = StringResource(
      "string:subscription_header_title_1", "subscription_header_title_1", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 10629, 79),
    )
)

public val Res.string.subscription_header_title_2: StringResource by
      lazy { init_subscription_header_title_2() }

/**
 * Spans 10709 to 10787.
 */
internal fun init_subscription_header_title_2(): StringResource = StringResource(
      "string:subscription_header_title_2", "subscription_header_title_2", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 10709, 79),
    )
)

public val Res.string.subscription_header_title_3: StringResource by
      lazy { init_subscription_header_title_3() }

/**
 * Spans 10789 to 10867; subscription_management_basic_month starts at 10869.
 */
internal fun init_subscription_header_title_3(): StringResource = StringResource(
      "string:subscription_header_title_3", "subscription_header_title_3", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 10789, 79),
    )
)

public val Res.string.subscription_management_basic_month: StringResource by
      lazy { init_subscription_management_basic_month() }

/**
 * Spans 10869 to 10943.
 */
internal fun init_subscription_management_basic_month(): StringResource = StringResource(
      "string:subscription_management_basic_month", "subscription_management_basic_month", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 10869, 75),
    )
)

public val Res.string.subscription_management_basic_quarter: StringResource by
      lazy { init_subscription_management_basic_quarter() }

/**
 * Spans 10945 to 11021.
 */
internal fun init_subscription_management_basic_quarter(): StringResource = StringResource(
      "string:subscription_management_basic_quarter", "subscription_management_basic_quarter", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 10945, 77),
    )
)

public val Res.string.subscription_management_basic_year: StringResource by
      lazy { init_subscription_management_basic_year() }

/**
 * Spans 11023 to 11096.
 */
internal fun init_subscription_management_basic_year(): StringResource = StringResource(
      "string:subscription_management_basic_year", "subscription_management_basic_year", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 11023, 74),
    )
)

public val Res.string.subscription_management_cancel_auto_renew_title: StringResource by
      lazy { init_subscription_management_cancel_auto_renew_title() }

/**
 * Spans 11098 to 11176.
 */
internal fun init_subscription_management_cancel_auto_renew_title(): StringResource = StringResource(
      "string:subscription_management_cancel_auto_renew_title", "subscription_management_cancel_auto_renew_title", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 11098, 79),
    )
)

public val Res.string.subscription_management_cancel_failed_retry: StringResource by
      lazy { init_subscription_management_cancel_failed_retry() }

/**
 * 83 bytes, from 11178 to 11260.
 */
internal fun init_subscription_management_cancel_failed_retry(): StringResource = StringResource(
      "string:subscription_management_cancel_failed_retry", "subscription_management_cancel_failed_retry", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 11178, 83),
    )
)

public val Res.string.subscription_management_cancel_success: StringResource by
      lazy { init_subscription_management_cancel_success() }

/**
 * Spans 11262 to 11323.
 */
internal fun init_subscription_management_cancel_success(): StringResource = StringResource(
      "string:subscription_management_cancel_success", "subscription_management_cancel_success", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 11262, 62),
    )
)

public val Res.string.subscription_management_cancel_tips: StringResource by
      lazy { init_subscription_management_cancel_tips() }

/**
 * 143 bytes, from 11325 to 11467.
 */
internal fun init_subscription_management_cancel_tips(): StringResource = StringResource(
      "string:subscription_management_cancel_tips", "subscription_management_cancel_tips", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 11325, 143),
    )
)

public val Res.string.subscription_management_confirm_cancel: StringResource by
      lazy { init_subscription_management_confirm_cancel() }

/**
 * Spans 11469 to 11530.
 */
internal fun init_subscription_management_confirm_cancel(): StringResource = StringResource(
      "string:subscription_management_confirm_cancel", "subscription_management_confirm_cancel", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 11469, 62),
    )
)

public val Res.string.subscription_management_continue_subscribe: StringResource by
      lazy { init_subscription_management_continue_subscribe() }

/**
 * Spans 11532 to 11597.
 */
internal fun init_subscription_management_continue_subscribe(): StringResource = StringResource(
      "string:subscription_management_continue_subscribe", "subscription_management_continue_subscribe", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 11532, 66),
    )
)

/**
 * Lazily cached like the properties above, with no redirect check.
 */
public val Res.string.sign_in_title_default: StringResource by
      lazy { init_sign_in_title_default() }

/**
 * 6604 = 6520 + 83 + 1, right after sign_in_calendar_schedule_title; its 57 bytes reach 6660.
 */
internal fun init_sign_in_title_default(): StringResource = StringResource(
      "string:sign_in_title_default", "sign_in_title_default", setOf(
        ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 6604, 57),
    )
)

/**
 * Reads patchRedirect with number 128757. Without a patch value, each call builds a new
 * StringResource for bytes 12405 to 12482.
 */
fun getSubscriptionManagementStandardMonth(): StringResource {
    // Copying the field into a local means the value tested for null is the same one handed to
    // PatchProxy.a, even if the field changes in between.
    val redirect = patchRedirect
    if (redirect != null) {
        // Null receiver, as for every non-extension accessor in this file.
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128757)
        if (result.a) {
            return result.b as StringResource
        }
    }
    // The key in the id and the key argument must stay identical apart from the "string:" prefix.
    return StringResource(
      "string:subscription_management_standard_month", "subscription_management_standard_month",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 12405, 78)
      )
      )
}

/**
 * Passes 128769 and spans 12484 to 12563 (80 bytes).
 */
fun getSubscriptionManagementStandardQuarter(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128769)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:subscription_management_standard_quarter", "subscription_management_standard_quarter",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 12484, 80)
      )
      )
}

/**
 * Passes 128720 and covers 12565 to 12642.
 */
fun getSubscriptionManagementStandardVipIconDesc(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128720)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:subscription_management_standard_vip_icon_desc", "subscription_management_standard_vip_icon_desc",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 12565, 78)
      )
      )
}

/**
 * Passes 128726. 12644 + 77 - 1 = 12720 is its last byte.
 */
fun getSubscriptionManagementStandardYear(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128726)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:subscription_management_standard_year", "subscription_management_standard_year",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 12644, 77)
      )
      )
}

/**
 * Passes 128861 and spans 12722 to 12796.
 */
fun getSubscriptionManagementSuperMonth(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128861)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:subscription_management_super_month", "subscription_management_super_month",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 12722, 75)
      )
      )
}

/**
 * Passes 128846 and spans 12798 to 12874.
 */
fun getSubscriptionManagementSuperQuarter(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128846)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:subscription_management_super_quarter", "subscription_management_super_quarter",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 12798, 77)
      )
      )
}

/**
 * Passes 128942 and covers 12876 to 12949.
 */
fun getSubscriptionManagementSuperYear(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128942)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:subscription_management_super_year", "subscription_management_super_year",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 12876, 74)
      )
      )
}

/**
 * Passes 128749 and spans 12951 to 13007.
 */
fun getSubscriptionManagementTitle(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128749)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:subscription_management_title", "subscription_management_title",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 12951, 57)
      )
      )
}

/**
 * Passes 128896. 107 bytes, from 13009 to 13115.
 */
fun getSubscriptionOpenedSuccess(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128896)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:subscription_opened_success", "subscription_opened_success",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 13009, 107)
      )
      )
}

/**
 * Passes 128763 and spans 13117 to 13193.
 */
fun getSubscriptionSwitchedToYearSuccess(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128763)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:subscription_switched_to_year_success", "subscription_switched_to_year_success",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 13117, 77)
      )
      )
}

/**
 * Passes 128971. At 20 bytes, from 13195 to 13214, it ties with getBack for the smallest size
 * shown.
 */
fun getUnitDay(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128971)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:unit_day", "unit_day",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 13195, 20)
      )
      )
}

/**
 * Passes 128849 and covers 13216 to 13254.
 */
fun getVipLevelBasic(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128849)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:vip_level_basic", "vip_level_basic",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 13216, 39)
      )
      )
}

/**
 * Passes 128910 and spans 13256 to 13296.
 */
fun getVipLevelPremium(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128910)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:vip_level_premium", "vip_level_premium",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 13256, 41)
      )
      )
}

/**
 * Passes 128980 and spans 13298 to 13339.
 */
fun getVipLevelStandard(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128980)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:vip_level_standard", "vip_level_standard",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 13298, 42)
      )
      )
}

/**
 * Passes 128644. 13341 is the highest offset shown; 39 bytes reach 13379.
 */
fun getVipLevelSuper(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128644)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:vip_level_super", "vip_level_super",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 13341, 39)
      )
      )
}

/**
 * Passes 128884 and builds bytes 193 to 212 directly. Res.string.back below is a separate accessor
 * with number 128837 that returns CommonMainString0.back, so patching one does not change the
 * other.
 */
fun getBack(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128884)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:back", "back",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 193, 20)
      )
      )
}

/**
 * Passes 128958. 140 bytes, from 214 to 353.
 */
fun getCalendarPermissionNotEnabledDesc(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128958)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:calendar_permission_not_enabled_desc", "calendar_permission_not_enabled_desc",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 214, 140)
      )
      )
}

/**
 * Passes 128701 and spans 355 to 427.
 */
fun getCalendarPermissionNotEnabledTitle(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128701)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:calendar_permission_not_enabled_title", "calendar_permission_not_enabled_title",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 355, 73)
      )
      )
}

/**
 * Passes 128823. 473 = 429 + 43 + 1, so cancel follows cancel_subscription in the file; it ends at
 * 494.
 */
fun getCancel(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128823)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:cancel", "cancel",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 473, 22)
      )
      )
}

/**
 * Passes 128906 and spans 429 to 471, placing it before cancel though it is declared after it.
 */
fun getCancelSubscription(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128906)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:cancel_subscription", "cancel_subscription",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 429, 43)
      )
      )
}

/**
 * Passes 128830. 21 bytes, from 496 to 516.
 */
fun getClose(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128830)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:close", "close",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 496, 21)
      )
      )
}

/**
 * Passes 128773 and spans 518 to 540.
 */
fun getConfirm(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128773)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:confirm", "confirm",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 518, 23)
      )
      )
}

/**
 * Passes 128795. The key is continue_action, spanning 542 to 572.
 */
fun getContinueAction(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128795)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:continue_action", "continue_action",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 542, 31)
      )
      )
}

/**
 * Passes 128730 and spans 574 to 640, the lowest offset of the credits_center_ keys.
 */
fun getCreditsCenterActivityCredits(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128730)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:credits_center_activity_credits", "credits_center_activity_credits",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 574, 67)
      )
      )
}

/**
 * Passes 128683 and covers 642 to 692.
 */
fun getCreditsCenterBasicMember(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128683)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:credits_center_basic_member", "credits_center_basic_member",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 642, 51)
      )
      )
}

/**
 * Passes 128915. 109 bytes, from 694 to 802.
 */
fun getCreditsCenterBottomTip(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128915)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:credits_center_bottom_tip", "credits_center_bottom_tip",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 694, 109)
      )
      )
}

/**
 * Passes 128876 and spans 804 to 863.
 */
fun getCreditsCenterButtonChargeCredits(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128876)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:credits_center_button_charge_credits", "credits_center_button_charge_credits",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 804, 60)
      )
      )
}

/**
 * Passes 128739 and spans 865 to 933.
 */
fun getCreditsCenterButtonGetVipCredits(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128739)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:credits_center_button_get_vip_credits", "credits_center_button_get_vip_credits",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 865, 69)
      )
      )
}

/**
 * Passes 128812 and covers 935 to 998.
 */
fun getCreditsCenterButtonInvite(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128812)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:credits_center_button_invite", "credits_center_button_invite",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 935, 64)
      )
      )
}

/**
 * Passes 128897 and spans 1000 to 1046.
 */
fun getCreditsCenterCalendar(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128897)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:credits_center_calendar", "credits_center_calendar",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 1000, 47)
      )
      )
}

/**
 * Passes 128860 and spans 1048 to 1108.
 */
fun getCreditsCenterCreditDetails(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128860)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:credits_center_credit_details", "credits_center_credit_details",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 1048, 61)
      )
      )
}

/**
 * Passes 128663 and covers 1110 to 1177.
 */
fun getCreditsCenterEmptyExpenseDetails(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128663)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:credits_center_empty_expense_details", "credits_center_empty_expense_details",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 1110, 68)
      )
      )
}

/**
 * Passes 128699 and spans 1179 to 1256.
 */
fun getCreditsCenterErrorLoadData(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128699)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:credits_center_error_load_data", "credits_center_error_load_data",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 1179, 78)
      )
      )
}

/**
 * Passes 128851. 109 bytes, from 1258 to 1366.
 */
fun getCreditsCenterErrorLoadHistory(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128851)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:credits_center_error_load_history", "credits_center_error_load_history",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 1258, 109)
      )
      )
}

/**
 * Passes 128660 and spans 1368 to 1437.
 */
fun getCreditsCenterErrorLoadMore(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128660)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:credits_center_error_load_more", "credits_center_error_load_more",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 1368, 70)
      )
      )
}

/**
 * Passes 128858 and spans 1439 to 1520, followed by credits_center_feature_name at 1522.
 */
fun getCreditsCenterErrorSwitchFilter(): StringResource {
    val redirect = patchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128858)
        if (result.a) {
            return result.b as StringResource
        }
    }
    return StringResource(
      "string:credits_center_error_switch_filter", "credits_center_error_switch_filter",
          setOf(
      ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 1439, 82)
      )
      )
}

// Hotfix redirect; when set, a patch may supply the result of the functions above.

// Hotfix redirect: when set, an installed patch may take over the functions below.

public fun credits_center_feature_name(): StringResource {
  // Same patchRedirect check, here with 128916 and a construction written with named arguments.
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128916)
    if (result.a) {
      return result.b as StringResource
    }
  }
  // The named arguments show the positional order every other ResourceItem here relies on:
  // qualifiers, path, offset, size. This one covers bytes 1522 to 1580.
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
 * Passes 128888 and spans 1582 to 1622, so credits_center_filter_expense at the top continues at
 * 1624.
 */
public fun credits_center_filter_all(): StringResource {
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 128888)
    if (result.a) {
      return result.b as StringResource
    }
  }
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
  // Extension getter: the Res.string receiver goes first, then null, giving PatchProxy.a five
  // arguments instead of four. The property suffix, the number and the CommonMainString0 method
  // name all read 128869; keep them aligned if one changes.
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128869)
    if (result.a) {
      return result.b as StringResource
    }
  }
  // No offset lives here; the fallback comes entirely from CommonMainString0.resource128869().
  return CommonMainString0.resource128869()
}

public val Res.string.string128933: StringResource get() {
  // Passes the receiver with 128933; otherwise returns CommonMainString0.resource128933().
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128933)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128933()
}

public val Res.string.string128662: StringResource get() {
  // Passes the receiver with 128662, falling back to resource128662().
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128662)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128662()
}

public val Res.string.string128953: StringResource get() {
  // Passes 128953; the fallback is CommonMainString0.resource128953().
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
  // Passes 128688; the fallback is resource128688().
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
  // Passes 128788 and reruns the check on every read, with resource128788() as the fallback.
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
  // Passes 128873; the fallback is resource128873().
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128873)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128873()
}

public val Res.string.string128690: StringResource get() {
  // Passes 128690; the fallback is resource128690().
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
  // Passes 128907; the fallback is resource128907().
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
  // Passes 128931; the fallback is resource128931().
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
  // Passes 128761; the fallback is resource128761().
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
  // Passes 128994; the fallback is resource128994().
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
  // Passes 128898; the fallback is resource128898().
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128898)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128898()
}

public val Res.string.string128646: StringResource get() {
  // Passes 128646; the fallback is resource128646().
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
  // Passes 128840; the fallback is resource128840().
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
  // Passes 128709; the fallback is resource128709().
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
  // Passes 128791; the fallback is resource128791().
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
  // Passes 128652; the fallback is resource128652().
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
  // Passes 128870; the fallback is resource128870().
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
  // Passes 128965; the fallback is resource128965().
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
  // Passes 128727; the fallback is resource128727().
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
  // Passes 128948; the fallback is resource128948().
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
  // Passes 128759; the fallback is resource128759().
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
  // Passes 128908; the fallback is resource128908().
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
  // Passes 128676; the fallback is resource128676().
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
  // Passes 128959; the fallback is resource128959().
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
  // Passes 128802; the fallback is resource128802().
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
  // Passes 128936; the fallback is resource128936().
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
  // Passes 128979; the fallback is resource128979().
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
  // Passes 128880; the fallback is resource128880().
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
  // Passes 128725; the fallback is resource128725().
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
  // Passes 128889; the fallback is resource128889().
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
  // Passes 128883; the fallback is resource128883().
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
  // Passes 128841; the fallback is resource128841().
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
  // Passes 128766; the fallback is resource128766().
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
  // Passes 128829; the fallback is resource128829().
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
  // Passes 128748; the fallback is resource128748().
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
  // Passes 128743; the fallback is resource128743().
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
  // Passes 128656; the fallback is resource128656().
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
  // Passes 128667; the fallback is resource128667().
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
  // Passes 128975; the fallback is resource128975().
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
  // Passes 128967; the fallback is resource128967().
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
  // Passes 128750; the fallback is resource128750().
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
  // Passes 128989; the fallback is resource128989().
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
  // Passes 128679; the fallback is resource128679().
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
  // Passes 128677; the fallback is resource128677().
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
  // Passes 128687; the fallback is resource128687().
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
  // Passes 128877; the fallback is resource128877().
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
  // Passes 128714; the fallback is resource128714().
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
  // Passes 128792; the fallback is resource128792().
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
  // Passes 128786; the fallback is resource128786().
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
  // Passes 128671 and, like every getter in this run, holds no resource data itself; the fallback
  // is resource128671().
  val redirect = patchRedirect
  if (redirect != null) {
    val result: PatchProxyResult = PatchProxy.a(this, null, redirect, true, 128671)
    if (result.a) {
      return result.b as StringResource
    }
  }
  return CommonMainString0.resource128671()
}

// Set by the hotfix framework when a patch redirects these accessors.

fun Res.string.resolveCommonStringAZ(): StringResource {
    // The local shares the field's name. On this line the right side still means the top-level
    // patchRedirect; from here on, the name refers to the local copy.
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        // An extension function, so the Res.string receiver leads the argument list, followed by
        // null, the redirect, true and 128848.
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128848
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    // The fallback is CommonMainString0.stringAZ(), which is not stringAz(), the one
    // resolveCommonStringAz uses with 128853; the names differ only in case.
    return CommonMainString0.stringAZ()
}

/**
 * Unlike the property accessors, this is called with parentheses on Res.string. It passes 128864
 * and falls back to CommonMainString0.stringAa().
 */
fun Res.string.resolveCommonStringAa(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128864
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAa()
}

/**
 * Passes 128707; the fallback is stringAb().
 */
fun Res.string.resolveCommonStringAb(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128707
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAb()
}

/**
 * Passes 128765; the fallback is stringAc().
 */
fun Res.string.resolveCommonStringAc(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128765
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAc()
}

/**
 * Passes 128863; the fallback is stringAd().
 */
fun Res.string.resolveCommonStringAd(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128863
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAd()
}

/**
 * Passes 128647; the fallback is stringAe().
 */
fun Res.string.resolveCommonStringAe(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128647
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAe()
}

/**
 * Passes 128808; the fallback is stringAf().
 */
fun Res.string.resolveCommonStringAf(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128808
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAf()
}

/**
 * Passes 128811; the fallback is stringAg().
 */
fun Res.string.resolveCommonStringAg(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128811
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAg()
}

/**
 * Passes 128772; the fallback is stringAh().
 */
fun Res.string.resolveCommonStringAh(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128772
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAh()
}

/**
 * Passes 128852; the fallback is stringAi().
 */
fun Res.string.resolveCommonStringAi(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128852
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAi()
}

/**
 * Passes 128821; the fallback is stringAj().
 */
fun Res.string.resolveCommonStringAj(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128821
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAj()
}

/**
 * Passes 128985; the fallback is stringAk().
 */
fun Res.string.resolveCommonStringAk(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128985
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAk()
}

/**
 * Passes 128834; the fallback is stringAl().
 */
fun Res.string.resolveCommonStringAl(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128834
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAl()
}

/**
 * Passes 128713; the fallback is stringAm().
 */
fun Res.string.resolveCommonStringAm(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128713
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAm()
}

/**
 * Passes 128920; the fallback is stringAn().
 */
fun Res.string.resolveCommonStringAn(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128920
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAn()
}

/**
 * Passes 128926; the fallback is stringAo().
 */
fun Res.string.resolveCommonStringAo(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128926
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAo()
}

/**
 * Passes 128692; the fallback is stringAp().
 */
fun Res.string.resolveCommonStringAp(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128692
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAp()
}

/**
 * Passes 128913; the fallback is stringAq().
 */
fun Res.string.resolveCommonStringAq(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128913
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAq()
}

/**
 * Passes 128962; the fallback is stringAr().
 */
fun Res.string.resolveCommonStringAr(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128962
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAr()
}

/**
 * Passes 128946; the fallback is stringAs().
 */
fun Res.string.resolveCommonStringAs(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128946
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAs()
}

/**
 * Passes 128966; the fallback is stringAt().
 */
fun Res.string.resolveCommonStringAt(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128966
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAt()
}

/**
 * Passes 128878; the fallback is stringAu().
 */
fun Res.string.resolveCommonStringAu(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128878
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAu()
}

/**
 * Passes 128951; the fallback is stringAv().
 */
fun Res.string.resolveCommonStringAv(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128951
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAv()
}

/**
 * Passes 128809; the fallback is stringAw().
 */
fun Res.string.resolveCommonStringAw(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128809
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAw()
}

/**
 * Passes 129001; the fallback is stringAx().
 */
fun Res.string.resolveCommonStringAx(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            129001
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAx()
}

/**
 * Passes 128760; the fallback is stringAy().
 */
fun Res.string.resolveCommonStringAy(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128760
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAy()
}

/**
 * Passes 128853 and falls back to stringAz(); keep it apart from resolveCommonStringAZ, which
 * passes 128848.
 */
fun Res.string.resolveCommonStringAz(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128853
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringAz()
}

/**
 * Passes 128723; the fallback is stringB().
 */
fun Res.string.resolveCommonStringB(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128723
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringB()
}

/**
 * Passes 128917; the fallback is stringBA(), not stringBa(), which resolveCommonStringBa uses.
 */
fun Res.string.resolveCommonStringBA(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128917
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBA()
}

/**
 * Passes 128685; the fallback is stringBB().
 */
fun Res.string.resolveCommonStringBB(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128685
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBB()
}

/**
 * Passes 128747; the fallback is stringBC().
 */
fun Res.string.resolveCommonStringBC(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128747
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBC()
}

/**
 * Passes 128680; the fallback is stringBD().
 */
fun Res.string.resolveCommonStringBD(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128680
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBD()
}

/**
 * Passes 128843; the fallback is stringBE().
 */
fun Res.string.resolveCommonStringBE(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128843
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBE()
}

/**
 * Passes 129000; the fallback is stringBF().
 */
fun Res.string.resolveCommonStringBF(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            129000
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBF()
}

/**
 * Passes 128854; the fallback is stringBG().
 */
fun Res.string.resolveCommonStringBG(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128854
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBG()
}

/**
 * Passes 128814; the fallback is stringBH().
 */
fun Res.string.resolveCommonStringBH(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128814
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBH()
}

/**
 * Passes 128842; the fallback is stringBI().
 */
fun Res.string.resolveCommonStringBI(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128842
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBI()
}

/**
 * Passes 128940; the fallback is stringBJ().
 */
fun Res.string.resolveCommonStringBJ(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128940
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBJ()
}

/**
 * Passes 128704; the fallback is stringBK().
 */
fun Res.string.resolveCommonStringBK(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128704
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBK()
}

/**
 * Passes 128751; the fallback is stringBL().
 */
fun Res.string.resolveCommonStringBL(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128751
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBL()
}

/**
 * Passes 128742; the fallback is stringBM().
 */
fun Res.string.resolveCommonStringBM(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128742
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBM()
}

/**
 * Passes 128874; the fallback is stringBN().
 */
fun Res.string.resolveCommonStringBN(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128874
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBN()
}

/**
 * Passes 128865; the fallback is stringBO().
 */
fun Res.string.resolveCommonStringBO(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128865
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBO()
}

/**
 * Passes 128941; the fallback is stringBP().
 */
fun Res.string.resolveCommonStringBP(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128941
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBP()
}

/**
 * Passes 128939; the fallback is stringBQ().
 */
fun Res.string.resolveCommonStringBQ(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128939
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBQ()
}

/**
 * Passes 128783; the fallback is stringBR().
 */
fun Res.string.resolveCommonStringBR(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128783
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBR()
}

/**
 * Passes 128857; the fallback is stringBS().
 */
fun Res.string.resolveCommonStringBS(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128857
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBS()
}

/**
 * Passes 128828; the fallback is stringBT().
 */
fun Res.string.resolveCommonStringBT(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128828
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBT()
}

/**
 * Passes 128745; the fallback is stringBU().
 */
fun Res.string.resolveCommonStringBU(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128745
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBU()
}

/**
 * Passes 128719; the fallback is stringBV().
 */
fun Res.string.resolveCommonStringBV(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128719
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBV()
}

/**
 * Passes 128764; the fallback is stringBW().
 */
fun Res.string.resolveCommonStringBW(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128764
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBW()
}

/**
 * Passes 128778; the fallback is stringBX().
 */
fun Res.string.resolveCommonStringBX(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128778
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBX()
}

/**
 * Passes 128664; the fallback is stringBY().
 */
fun Res.string.resolveCommonStringBY(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128664
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBY()
}

/**
 * Passes 128722; the fallback is stringBZ().
 */
fun Res.string.resolveCommonStringBZ(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128722
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBZ()
}

/**
 * Passes 128691 and falls back to stringBa(); distinct from resolveCommonStringBA, which passes
 * 128917.
 */
fun Res.string.resolveCommonStringBa(): StringResource {
    val patchRedirect = patchRedirect
    if (patchRedirect != null) {
        val apply = PatchProxy.a(
            this,
            null,
            patchRedirect,
            true,
            128691
        )
        if (apply.a) {
            return apply.b as StringResource
        }
    }
    return CommonMainString0.stringBa()
}

// Hotfix redirect; when set, the accessors below first try the patched implementation.

val Res.string.signInToastCreditsArrivedToday: StringResource
    get() {
        // Extension property getter with no backing field: every read rechecks patchRedirect with
        // the receiver and 128947, then falls back to the CommonMainString0 property of the same
        // name.
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128947)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.signInToastCreditsArrivedToday
    }

/**
 * Passes 128789; the fallback is CommonMainString0.signInToastReminderEnabled.
 */
val Res.string.signInToastReminderEnabled: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128789)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.signInToastReminderEnabled
    }

/**
 * Passes 128706; the fallback is skuButtonChangeToThisPlan on CommonMainString0.
 */
val Res.string.skuButtonChangeToThisPlan: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128706)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.skuButtonChangeToThisPlan
    }

/**
 * Passes 128928. It is separate from the plain val current_plan, which reads changeQuickRedirect
 * with 128833 and builds its own range.
 */
val Res.string.skuButtonCurrentPlan: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128928)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.skuButtonCurrentPlan
    }

/**
 * Passes 128695; the fallback is skuButtonTryNow.
 */
val Res.string.skuButtonTryNow: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128695)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.skuButtonTryNow
    }

/**
 * Passes 128768; the fallback is skuCycleAutoMonth.
 */
val Res.string.skuCycleAutoMonth: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128768)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.skuCycleAutoMonth
    }

/**
 * Passes 128822; the fallback is skuCycleAutoQuarter.
 */
val Res.string.skuCycleAutoQuarter: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128822)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.skuCycleAutoQuarter
    }

/**
 * Passes 128943; the fallback is skuCycleAutoYear.
 */
val Res.string.skuCycleAutoYear: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128943)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.skuCycleAutoYear
    }

/**
 * Passes 128937; the fallback is skuCycleOneMonth.
 */
val Res.string.skuCycleOneMonth: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128937)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.skuCycleOneMonth
    }

/**
 * Passes 128717; the fallback is skuCycleOneQuarter.
 */
val Res.string.skuCycleOneQuarter: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128717)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.skuCycleOneQuarter
    }

/**
 * Passes 128996; the fallback is skuCycleOneYear.
 */
val Res.string.skuCycleOneYear: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128996)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.skuCycleOneYear
    }

/**
 * Passes 128844; the fallback is skuDiscountSaved.
 */
val Res.string.skuDiscountSaved: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128844)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.skuDiscountSaved
    }

/**
 * Passes 128684; the fallback is skuDiscountTag.
 */
val Res.string.skuDiscountTag: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128684)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.skuDiscountTag
    }

/**
 * Passes 128721; the fallback is skuDiscountTagFirstMonth.
 */
val Res.string.skuDiscountTagFirstMonth: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128721)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.skuDiscountTagFirstMonth
    }

/**
 * Passes 128905; the fallback is skuDiscountTagFirstYear.
 */
val Res.string.skuDiscountTagFirstYear: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128905)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.skuDiscountTagFirstYear
    }

/**
 * Passes 128992; the fallback is skuIntroSubtipMonth.
 */
val Res.string.skuIntroSubtipMonth: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128992)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.skuIntroSubtipMonth
    }

/**
 * Passes 128974; the fallback is skuIntroSubtipYear.
 */
val Res.string.skuIntroSubtipYear: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128974)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.skuIntroSubtipYear
    }

/**
 * Passes 128659; the fallback is skuRenewSuffixMonth.
 */
val Res.string.skuRenewSuffixMonth: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128659)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.skuRenewSuffixMonth
    }

/**
 * Passes 128845; the fallback is skuRenewSuffixYear.
 */
val Res.string.skuRenewSuffixYear: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128845)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.skuRenewSuffixYear
    }

/**
 * Passes 128900; the fallback is skuSubtipMonthPerDay.
 */
val Res.string.skuSubtipMonthPerDay: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128900)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.skuSubtipMonthPerDay
    }

/**
 * Passes 128666; the fallback is skuSubtipYearAvgPerMonth.
 */
val Res.string.skuSubtipYearAvgPerMonth: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128666)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.skuSubtipYearAvgPerMonth
    }

/**
 * Passes 128716; the fallback is stillChoiceChange.
 */
val Res.string.stillChoiceChange: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128716)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.stillChoiceChange
    }

/**
 * Passes 128867; the fallback is subscribeAtAppleDevice.
 */
val Res.string.subscribeAtAppleDevice: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128867)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.subscribeAtAppleDevice
    }

/**
 * Passes 128957; the fallback is subscribeFailedRetry.
 */
val Res.string.subscribeFailedRetry: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128957)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.subscribeFailedRetry
    }

/**
 * Passes 128984; the fallback is subscribeNow.
 */
val Res.string.subscribeNow: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128984)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.subscribeNow
    }

/**
 * Passes 128872; the fallback is agreementSeparatorAnd.
 */
val Res.string.agreementSeparatorAnd: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128872)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.agreementSeparatorAnd
    }

/**
 * Passes 128891; the fallback is subscriptionManagementEmptyPaymentRecordDesc.
 */
val Res.string.subscriptionManagementEmptyPaymentRecordDesc: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128891)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.subscriptionManagementEmptyPaymentRecordDesc
    }

/**
 * Passes 128736. It is separate from creditsCenterErrorLoadMore, which passes 128781.
 */
val Res.string.subscriptionManagementErrorLoadMore: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128736)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.subscriptionManagementErrorLoadMore
    }

/**
 * Passes 128790; the fallback is subscriptionManagementErrorLoadRecords.
 */
val Res.string.subscriptionManagementErrorLoadRecords: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128790)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.subscriptionManagementErrorLoadRecords
    }

/**
 * Passes 128798; the fallback is subscriptionManagementExpireTime.
 */
val Res.string.subscriptionManagementExpireTime: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128798)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.subscriptionManagementExpireTime
    }

/**
 * Passes 128972; the fallback is subscriptionManagementInvoice.
 */
val Res.string.subscriptionManagementInvoice: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128972)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.subscriptionManagementInvoice
    }

/**
 * Passes 128729; the fallback is subscriptionManagementNextRenewAmount.
 */
val Res.string.subscriptionManagementNextRenewAmount: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128729)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.subscriptionManagementNextRenewAmount
    }

/**
 * Passes 128642. It is not next_renew_date_prefix, the function that passes 128981 and builds
 * bytes 5180 to 5245 itself.
 */
val Res.string.subscriptionManagementNextRenewDate: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128642)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.subscriptionManagementNextRenewDate
    }

/**
 * Passes 128837 and returns CommonMainString0.back; getBack above is a different accessor with
 * 128884 and an inline range, so each must be patched on its own.
 */
val Res.string.back: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128837)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.back
    }

/**
 * Passes 128986, whereas getCalendarPermissionNotEnabledDesc passes 128958.
 */
val Res.string.calendarPermissionNotEnabledDesc: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128986)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.calendarPermissionNotEnabledDesc
    }

/**
 * Passes 128785, whereas the get-prefixed function passes 128701.
 */
val Res.string.calendarPermissionNotEnabledTitle: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128785)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.calendarPermissionNotEnabledTitle
    }

/**
 * Passes 128681, whereas getCancel passes 128823.
 */
val Res.string.cancel: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128681)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.cancel
    }

/**
 * Passes 128800, whereas getCancelSubscription passes 128906.
 */
val Res.string.cancelSubscription: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128800)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.cancelSubscription
    }

/**
 * Passes 128670, whereas getClose passes 128830.
 */
val Res.string.close: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128670)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.close
    }

/**
 * Passes 128738, whereas getConfirm passes 128773.
 */
val Res.string.confirm: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128738)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.confirm
    }

/**
 * Passes 128929, whereas getContinueAction passes 128795.
 */
val Res.string.continueAction: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128929)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.continueAction
    }

/**
 * Passes 128758, whereas getCreditsCenterActivityCredits passes 128730.
 */
val Res.string.creditsCenterActivityCredits: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128758)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.creditsCenterActivityCredits
    }

/**
 * Passes 128697, whereas getCreditsCenterBasicMember passes 128683.
 */
val Res.string.creditsCenterBasicMember: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128697)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.creditsCenterBasicMember
    }

/**
 * Passes 128641, whereas getCreditsCenterBottomTip passes 128915.
 */
val Res.string.creditsCenterBottomTip: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128641)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.creditsCenterBottomTip
    }

/**
 * Passes 128649, whereas the get-prefixed function passes 128876.
 */
val Res.string.creditsCenterButtonChargeCredits: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128649)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.creditsCenterButtonChargeCredits
    }

/**
 * Passes 128903, whereas the get-prefixed function passes 128739.
 */
val Res.string.creditsCenterButtonGetVipCredits: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128903)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.creditsCenterButtonGetVipCredits
    }

/**
 * Passes 128956, whereas getCreditsCenterButtonInvite passes 128812.
 */
val Res.string.creditsCenterButtonInvite: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128956)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.creditsCenterButtonInvite
    }

/**
 * Passes 128694, whereas getCreditsCenterCalendar passes 128897.
 */
val Res.string.creditsCenterCalendar: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128694)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.creditsCenterCalendar
    }

/**
 * Passes 128935, whereas getCreditsCenterCreditDetails passes 128860.
 */
val Res.string.creditsCenterCreditDetails: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128935)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.creditsCenterCreditDetails
    }

/**
 * Passes 128850, whereas the get-prefixed function passes 128663.
 */
val Res.string.creditsCenterEmptyExpenseDetails: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128850)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.creditsCenterEmptyExpenseDetails
    }

/**
 * Passes 128817, whereas getCreditsCenterErrorLoadData passes 128699.
 */
val Res.string.creditsCenterErrorLoadData: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128817)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.creditsCenterErrorLoadData
    }

/**
 * Passes 128973, whereas getCreditsCenterErrorLoadHistory passes 128851.
 */
val Res.string.creditsCenterErrorLoadHistory: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128973)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.creditsCenterErrorLoadHistory
    }

/**
 * Passes 128781, whereas getCreditsCenterErrorLoadMore passes 128660.
 */
val Res.string.creditsCenterErrorLoadMore: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128781)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.creditsCenterErrorLoadMore
    }

/**
 * Passes 128657, whereas getCreditsCenterErrorSwitchFilter passes 128858.
 */
val Res.string.creditsCenterErrorSwitchFilter: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128657)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.creditsCenterErrorSwitchFilter
    }

/**
 * Passes 128930, whereas credits_center_feature_name passes 128916 and builds bytes 1522 to 1580
 * itself.
 */
val Res.string.creditsCenterFeatureName: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128930)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.creditsCenterFeatureName
    }

/**
 * Passes 128806, whereas credits_center_filter_all passes 128888 and builds its own range from
 * 1582 to 1622.
 */
val Res.string.creditsCenterFilterAll: StringResource
    get() {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, null, redirect, true, 128806)
            if (result.a) {
                return result.b as StringResource
            }
        }
        return CommonMainString0.creditsCenterFilterAll
    }
