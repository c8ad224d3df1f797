package com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Hot-patch hook: when set, a patch may supply the result of each function below.
@JvmField
var patchRedirect: ChangeQuickRedirect? = null

/**
 * Accessor for the credits_center_filter_expense string. A patch hook is checked first and may
 * replace the whole result, so the generated resource below only applies when no override is
 * returned.
 */
public fun credits_center_filter_expense(): StringResource {
      // PatchProxy is consulted only while a redirect is installed. With none set, this function
      // never calls it and always builds the default resource.
      if (patchRedirect != null) {
          // The integer passed here differs in every accessor in this file, so the hook can tell
          // the functions apart. A new accessor needs its own unused value.
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128976
          )
          // When the proxy reports no override, control falls through to the generated resource.
          if (redirect.a) {
              // The return type is non-nullable, so this cast throws if the patch supplies null or
              // anything that is not a StringResource.
              return redirect.b as StringResource
          }
      }
      // The id is the key with a "string:" prefix. The single ResourceItem has an empty qualifier
      // set, so it is the default variant for every locale and configuration. The two numbers are
      // the byte offset and length inside the .cvr file: 1624 + 45 = 1669, one byte short of the
      // next entry at 1670. A new StringResource is built on every call.
      return StringResource("string:credits_center_filter_expense", "credits_center_filter_expense", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 1624, 45)
))
}

/**
 * Accessor for credits_center_filter_income. It uses the same hook check and fallback as the other
 * functions here.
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
      // Entries are laid out back to back with one byte between them. This one ends at 1670 + 44 =
      // 1714, and credits_center_free_credits starts at 1715. An offset or length that disagrees
      // with the file reads bytes belonging to a neighbouring entry.
      return StringResource("string:credits_center_filter_income", "credits_center_filter_income", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 1670, 44)
))
}

public fun credits_center_free_credits(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128653
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      // 1715 + 59 = 1774, one byte before credits_center_free_user at 1775.
      return StringResource("string:credits_center_free_credits", "credits_center_free_credits", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 1715, 59)
))
}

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

public fun credits_center_network_error_try_later(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128712
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      // 1824 + 86 = 1910, one byte before credits_center_page_title at 1911.
      return StringResource("string:credits_center_network_error_try_later", "credits_center_network_error_try_later", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 1824, 86)
))
}

/**
 * Accessor for credits_center_page_title. A patched result replaces the default entry at 1911,
 * length 49.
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
 * Accessor for credits_center_purchase_credits, at 1961, length 55 (ends at 2015; the next entry
 * starts at 2017).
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
 * Accessor for credits_center_rules, at 2017, length 44 (ends at 2060; the next entry starts at
 * 2062).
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
 * Accessor for credits_center_usage_details, at 2114, length 52 (ends at 2165; the next entry
 * starts at 2167).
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

public fun credits_collection_content(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128890
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      // 2218 + 78 = 2296, one byte before credits_collection_first_title at 2297.
      return StringResource("string:credits_collection_content", "credits_collection_content", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 2218, 78)
))
}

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
 * Accessor for credits_collection_login_receive, at 2465, length 56 (ends at 2520; the next entry
 * starts at 2522).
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

public fun credits_collection_receive_success(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128987
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      // 2577 + 74 = 2651, one byte before credits_collection_second_button at 2652.
      return StringResource("string:credits_collection_receive_success", "credits_collection_receive_success", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 2577, 74)
))
}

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

public fun credits_per_month(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128960
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      // 2773 + 41 = 2814, one byte before credits_recharge_agreement_read_and_agree at 2815.
      return StringResource("string:credits_per_month", "credits_per_month", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 2773, 41)
))
}

/**
 * Accessor for credits_recharge_agreement_read_and_agree, at 2815, length 73 (ends at 2887; the
 * next entry starts at 2889).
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

public fun credits_recharge_balance_tips(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128919
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      // At 129 bytes this is the longest entry here. 2889 + 129 = 3018, one byte before
      // credits_recharge_confirm_recharge at 3019.
      return StringResource("string:credits_recharge_balance_tips", "credits_recharge_balance_tips", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 2889, 129)
))
}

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
 * Accessor for credits_recharge_current_credits_format. A patch must return a StringResource here
 * just as for the plain strings.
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
      // 3136 + 83 = 3219. This is the last credits entry that any function here reads.
      return StringResource("string:credits_recharge_current_credits_format", "credits_recharge_current_credits_format", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 3136, 83)
))
}

public fun agreement_prefix_i_have_read_and_agree(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128784
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      // This entry sits at offset 10, ahead of every credits entry. Offsets follow the layout of
      // the .cvr file, not the order in which functions are declared here.
      return StringResource("string:agreement_prefix_i_have_read_and_agree", "agreement_prefix_i_have_read_and_agree", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 10, 78)
))
}

public fun net_error_message(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128923
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      // The offsets jump from 3136 + 83 = 3219 for credits_recharge_current_credits_format to 5043
      // here. Bytes in that range are not read by any function in this file.
      return StringResource("string:net_error_message", "net_error_message", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 5043, 77)
))
}

/**
 * Accessor for new_year_event, at 5121, length 58. It follows net_error_message, which ends at
 * 5043 + 77 = 5119.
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
 * Accessor for next_renew_date_prefix, at 5180, length 66 (ends at 5245; the next entry starts at
 * 5247).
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

public fun no_orders(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128969
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      // At 33 bytes this is among the shortest entries. 5247 + 33 = 5280, one byte before
      // not_consider_now at 5281.
      return StringResource("string:no_orders", "no_orders", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 5247, 33)
))
}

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

public fun paying(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128767
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      // This entry is read at 5428, after paying_ellipsis at 5388, even though paying is declared
      // first in this file.
      return StringResource("string:paying", "paying", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 5428, 26)
))
}

public fun paying_ellipsis(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128982
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      // 5388 + 39 = 5427, one byte before paying at 5428. This entry in turn starts one byte after
      // orders_will_show_here, which ends at 5322 + 65 = 5387.
      return StringResource("string:paying_ellipsis", "paying_ellipsis", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 5388, 39)
))
}

public fun payment_records(): StringResource {
      if (patchRedirect != null) {
          val redirect: PatchProxyResult = PatchProxy.a(
              null, patchRedirect, true, 128995
          )
          if (redirect.a) {
              return redirect.b as StringResource
          }
      }
      // 5455 + 39 = 5494. This starts one byte after paying, which ends at 5428 + 26 = 5454.
      return StringResource("string:payment_records", "payment_records", setOf(
    ResourceItem(setOf(), "composeResources/com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources/values/strings.commonMain.cvr", 5455, 39)
))
}
