/*
 * Reads feature switches, numeric limits and string lists from two settings sources and turns each
 * lookup into a plain value with a fixed fallback. One source is the CommonConfig reached through
 * StandardServiceManager's IBulletSettingsService; the other is the settings object of the
 * ISettingService held by ServiceCenter. Each flag, number and list accessor walks a null-safe
 * chain, so a missing service, config or value falls back instead of throwing. The comparison used
 * (!= false, ?: true, == true or ?: false) decides whether that fallback is true or false. Two
 * file-level maps hold mutable state: appSettingsCache, which getAnnieXSLSettingValue fills lazily
 * and setAppSettingsCache replaces, and settingsOverrides, which setSettingsOverrides writes. The
 * functions at the end check schema data and URIs against allow and block lists from the settings,
 * using substring matching.
 */
package com.bytedance.ies.bullet.service.base

import android.net.Uri
import com.bytedance.ies.bullet.base.settings.AnnieXSLSettingsConfig
import com.bytedance.ies.bullet.core.BulletContext
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter
import com.bytedance.ies.bullet.service.base.settings.CommonConfig
import com.bytedance.ies.bullet.service.base.settings.IBulletSettingsService
import com.bytedance.ies.bullet.service.base.standard.StandardServiceManager
import com.bytedance.ies.bullet.service.schema.ISchemaData
import com.bytedance.ies.bullet.service.sdk.param.BooleanParam
import com.bytedance.ies.bullet.service.sdk.param.IntegerParam
import com.bytedance.sdk.xbridge.cn.utils.ConvertUtils
import com.google.gson.Gson
import org.json.JSONObject
import java.util.Collections

/**
 * Lazily built map snapshot of AnnieXSLSettingsConfig. While it is null, the next
 * getAnnieXSLSettingValue call tries to build it. Once non-null, every later read returns this
 * same map until setAppSettingsCache replaces it.
 */
private var appSettingsCache: Map<String, Any?>? = null

/**
 * Holds whatever map setSettingsOverrides last received. It is null until that setter runs, and
 * null again after the setter is called with null.
 */
private var settingsOverrides: Map<String, Any?>? = null


/**
 * Returns true only when property is non-null and CommonConfig's commonIntList contains it. A null
 * property returns before any service lookup. A missing service, config or list makes the chain
 * null, and == true turns that into false. For example, with commonIntList [3, 7], 7 gives true
 * and 4 gives false.
 */
@Suppress("UNCHECKED_CAST")
fun isCommonListContainsInt(property: Int?): Boolean {
  if (property == null) {
    return false
  }
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonIntList()?.contains(property) == true
}

/**
 * The != false test makes this flag default to true. The result is false only when commonFlagAc()
 * returns an explicit false. A missing IBulletSettingsService or CommonConfig turns the whole
 * chain into null, and null != false is true.
 */
@Suppress("UNCHECKED_CAST")
fun isCommonFlagAc(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAc() != false
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagAd(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAd() != false
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagAe(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAe() != false
}

/**
 * Unlike its neighbours, this uses == true, so it defaults to false. Only an explicit true from
 * commonFlagAf() yields true; a null chain (no service or no config) yields false.
 */
@Suppress("UNCHECKED_CAST")
fun isCommonFlagAf(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAf() == true
}

/**
 * isCommonFlagAT through isCommonFlagAZ share this != false shape and default to true. The
 * upper-case names read separate CommonConfig members from the mixed-case ones further down, such
 * as isCommonFlagAx.
 */
@Suppress("UNCHECKED_CAST")
fun isCommonFlagAT(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAT() != false
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagAU(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAU() != false
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagAV(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAV() != false
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagAW(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAW() != false
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagAX(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAX() != false
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagAY(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAY() != false
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagAZ(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAZ() != false
}

/**
 * Settings flags come from ServiceCenter's ISettingService rather than from CommonConfig. With ==
 * true, a missing service, a null settings object or a null debugEnabled all give false.
 */
@Suppress("UNCHECKED_CAST")
fun isSettingFlagH(): Boolean {
  return ServiceCenter.instance().get(ISettingService::class.java)?.settings?.debugEnabled == true
}

/**
 * This settings flag uses != false, so it defaults to true when ISettingService or its settings
 * object is missing. Only an explicit false in scriptCacheEnabled turns it off.
 */
@Suppress("UNCHECKED_CAST")
fun isSettingFlagBJ(): Boolean {
  return ServiceCenter.instance().get(ISettingService::class.java)?.settings?.scriptCacheEnabled != false
}

@Suppress("UNCHECKED_CAST")
fun isSettingFlagY(): Boolean {
  return ServiceCenter.instance().get(ISettingService::class.java)?.settings?.lowPowerEnabled == true
}

/**
 * Defaults to true like isSettingFlagBJ: cookieEnabled is treated as on unless the settings
 * explicitly hold false.
 */
@Suppress("UNCHECKED_CAST")
fun isSettingFlagT(): Boolean {
  return ServiceCenter.instance().get(ISettingService::class.java)?.settings?.cookieEnabled != false
}

@Suppress("UNCHECKED_CAST")
fun isSettingFlagBS(): Boolean {
  return ServiceCenter.instance().get(ISettingService::class.java)?.settings?.hideTitleEnabled == true
}

/**
 * Falls back to 1 when the service, the settings or loadMode is null. Any value the settings do
 * hold, including 0 or a negative number, is returned unchanged with no range check here.
 */
@Suppress("UNCHECKED_CAST")
fun getSettingIntS(): Int {
  return ServiceCenter.instance().get(ISettingService::class.java)?.settings?.loadMode ?: 1
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagBX(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagBX() != false
}

/**
 * Unrelated to isSettingFlagT despite the similar name. This reads statusBarEnabled and defaults
 * to false through == true, while isSettingFlagT reads cookieEnabled and defaults to true.
 */
@Suppress("UNCHECKED_CAST")
fun isSettingFlagTSettings(): Boolean {
  return ServiceCenter.instance().get(ISettingService::class.java)?.settings?.statusBarEnabled == true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagE(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagE() != false
}

@Suppress("UNCHECKED_CAST")
fun isSettingFlagO(): Boolean {
  return ServiceCenter.instance().get(ISettingService::class.java)?.settings?.ignoreCertErrors == true
}

@Suppress("UNCHECKED_CAST")
fun isSettingFlagP(): Boolean {
  return ServiceCenter.instance().get(ISettingService::class.java)?.settings?.redirectEnabled == true
}

@Suppress("UNCHECKED_CAST")
fun isSettingFlagV(): Boolean {
  return ServiceCenter.instance().get(ISettingService::class.java)?.settings?.hookEnabled == true
}

/**
 * nativeRenderEnabled uses != false, so this is one of the few ServiceCenter flags that reads as
 * true when the settings are unavailable.
 */
@Suppress("UNCHECKED_CAST")
fun isSettingFlagQ(): Boolean {
  return ServiceCenter.instance().get(ISettingService::class.java)?.settings?.nativeRenderEnabled != false
}

@Suppress("UNCHECKED_CAST")
fun isSettingFlagW(): Boolean {
  return ServiceCenter.instance().get(ISettingService::class.java)?.settings?.pushEnabled == true
}

@Suppress("UNCHECKED_CAST")
fun isSettingFlagD(): Boolean {
  return ServiceCenter.instance().get(ISettingService::class.java)?.settings?.reportEnabled == true
}

/**
 * Not related to isSettingFlagY. This reads commonFlagY() from CommonConfig and defaults to true,
 * whereas isSettingFlagY reads lowPowerEnabled from ISettingService and defaults to false.
 */
@Suppress("UNCHECKED_CAST")
fun isCommonFlagY(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagY() != false
}

/**
 * From here, many CommonConfig flags use ?: true, which gives the same result as != false. The
 * elvis supplies true only when the chain is null; otherwise the returned Boolean passes through
 * as it is.
 */
@Suppress("UNCHECKED_CAST")
fun isCommonFlagN(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagN() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagO(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagO() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagP(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagP() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagJ(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagJ() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagK(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagK() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagQ(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagQ() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagR(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagR() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagS(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagS() ?: true
}

/**
 * The suffix keeps this apart from isSettingFlagT and isSettingFlagTSettings. This one reads
 * commonFlagTCommon() and defaults to true when CommonConfig is unreachable.
 */
@Suppress("UNCHECKED_CAST")
fun isCommonFlagTCommon(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagTCommon() ?: true
}

/**
 * R2 reads commonFlagR2(), a member separate from the one isCommonFlagR reads. Both default to
 * true through ?: true.
 */
@Suppress("UNCHECKED_CAST")
fun isCommonFlagR2(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagR2() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagT2(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagT2() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagU(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagU() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagV(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagV() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagW(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagW() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagX(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagX() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagH(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagH() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagZ(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagZ() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagAa(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAa() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagAb(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAb() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagAh(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAh() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagAi(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAi() ?: true
}

/**
 * Uses == true, so this flag is off unless CommonConfig is reachable and commonFlagAg() returns
 * true. The nearby Ah and Ai flags default the other way.
 */
@Suppress("UNCHECKED_CAST")
fun isCommonFlagAg(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAg() == true
}

/**
 * Separate from isCommonFlagAf. This reads commonFlagAF() and defaults to true through ?: true,
 * whereas isCommonFlagAf uses == true and defaults to false.
 */
@Suppress("UNCHECKED_CAST")
fun isCommonFlagAF(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAF() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagAG(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAG() ?: true
}

/**
 * A missing service or config, or a null list, yields a new empty ArrayList on each call, so
 * callers can iterate without a null check. A list from CommonConfig is returned as it is, with no
 * copy made here. getCommonListAI through getCommonListAL follow the same pattern.
 */
@Suppress("UNCHECKED_CAST")
fun getCommonListAH(): List<String> {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonListAH() ?: ArrayList()
}

@Suppress("UNCHECKED_CAST")
fun getCommonListAI(): List<String> {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonListAI() ?: ArrayList()
}

@Suppress("UNCHECKED_CAST")
fun getCommonListAJ(): List<String> {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonListAJ() ?: ArrayList()
}

@Suppress("UNCHECKED_CAST")
fun getCommonListAK(): List<String> {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonListAK() ?: ArrayList()
}

@Suppress("UNCHECKED_CAST")
fun getCommonListAL(): List<String> {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonListAL() ?: ArrayList()
}

/**
 * isCommonFlagAO through isCommonFlagBC keep the ?: true default, so each is treated as enabled
 * while CommonConfig cannot be reached.
 */
@Suppress("UNCHECKED_CAST")
fun isCommonFlagAO(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAO() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagAP(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAP() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagAQ(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAQ() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagAR(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAR() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagAN(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAN() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagAS(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAS() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagBA(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagBA() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagBB(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagBB() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagBC(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagBC() ?: true
}

/**
 * The ?: false here makes this flag default to false when the chain is null, unlike the ?: true
 * flags around it. Callers see it as disabled until CommonConfig supplies a value.
 */
@Suppress("UNCHECKED_CAST")
fun isCommonFlagBD(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagBD() ?: false
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagBE(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagBE() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagBF(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagBF() ?: true
}

/**
 * Another ?: false flag: it is off whenever IBulletSettingsService or CommonConfig is missing.
 */
@Suppress("UNCHECKED_CAST")
fun isCommonFlagAj(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAj() ?: false
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagAv(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAv() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagAl(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAl() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagAm(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAm() ?: true
}

/**
 * Falls back to listOf(), an empty read-only list, rather than the new ArrayList used by
 * getCommonListAH and its siblings. Either way the caller receives an empty list, never null.
 */
@Suppress("UNCHECKED_CAST")
fun getCommonListAn(): List<String> {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonListAn() ?: listOf()
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagAo(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAo() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagAp(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAp() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagAM(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAM() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagAq(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAq() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagAr(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAr() ?: true
}

/**
 * Falls back to 300 when the chain is null, and getCommonIntAt uses the same fallback. A value
 * from CommonConfig, even 0, is returned as it is, because the elvis only replaces null.
 */
@Suppress("UNCHECKED_CAST")
fun getCommonIntAs(): Int {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonIntAs() ?: 300
}

@Suppress("UNCHECKED_CAST")
fun getCommonIntAt(): Int {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonIntAt() ?: 300
}

/**
 * The fallback here is 102400 when the service or config is missing; otherwise the configured
 * number passes through unchanged.
 */
@Suppress("UNCHECKED_CAST")
fun getCommonIntAu(): Int {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonIntAu() ?: 102400
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagAk(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAk() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagAw(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAw() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagAx(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAx() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagAy(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAy() ?: true
}

/**
 * Like getCommonListAn, this returns an empty listOf() instead of null when nothing is configured.
 */
@Suppress("UNCHECKED_CAST")
fun getCommonListAz(): List<String> {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonListAz() ?: listOf()
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagAA(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAA() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagAB(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAB() ?: true
}

/**
 * Distinct from isCommonFlagAc. This reads commonFlagAC() and defaults to false through ?: false,
 * while isCommonFlagAc reads commonFlagAc() and defaults to true.
 */
@Suppress("UNCHECKED_CAST")
fun isCommonFlagAC(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagAC() ?: false
}

/**
 * Falls back to 5 when CommonConfig is unreachable; a configured value is returned as it is.
 */
@Suppress("UNCHECKED_CAST")
fun getCommonIntAD(): Int {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonIntAD() ?: 5
}

/**
 * Falls back to 10000 when CommonConfig is unreachable.
 */
@Suppress("UNCHECKED_CAST")
fun getCommonIntAE(): Int {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonIntAE() ?: 10000
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagF(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagF() ?: true
}

/**
 * This and most other CommonTrue accessors use == true, so despite the name they return false when
 * the service or config is missing. isCommonTrueBJ is the exception.
 */
@Suppress("UNCHECKED_CAST")
fun isCommonTrueJ(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonTrueJ() == true
}

@Suppress("UNCHECKED_CAST")
fun isCommonTrueK(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonTrueK() == true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagBA2(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagBA2() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagBB2(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagBB2() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagBC2(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagBC2() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagBD2(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagBD2() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagBE2(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagBE2() ?: true
}

/**
 * Separate from isCommonNotFalseBY, which reads commonNotFalseBY(). Both happen to default to
 * true, one through ?: true and the other through != false.
 */
@Suppress("UNCHECKED_CAST")
fun isCommonFlagBY(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagBY() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagBF2(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagBF2() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagBG(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagBG() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagBH(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagBH() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagBI(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagBI() ?: true
}

/**
 * The one CommonTrue accessor that uses ?: true, so it defaults to true when the chain is null,
 * unlike isCommonTrueJ, isCommonTrueBM and the rest.
 */
@Suppress("UNCHECKED_CAST")
fun isCommonTrueBJ(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonTrueBJ() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagBK(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagBK() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagBL(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagBL() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonTrueBM(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonTrueBM() == true
}

/**
 * isCommonTrueBZ2 further down reads a separate member, commonTrueBZ2(). Both default to false.
 */
@Suppress("UNCHECKED_CAST")
fun isCommonTrueBZ(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonTrueBZ() == true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagBN(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagBN() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonTrueBO(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonTrueBO() == true
}

@Suppress("UNCHECKED_CAST")
fun isCommonTrueBP(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonTrueBP() == true
}

@Suppress("UNCHECKED_CAST")
fun isCommonTrueBQ(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonTrueBQ() == true
}

@Suppress("UNCHECKED_CAST")
fun isCommonTrueBR(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonTrueBR() == true
}

/**
 * keyboardEnabled, like preloadEnabled below, is read with == true, so each is false when
 * ISettingService is not registered in ServiceCenter.
 */
@Suppress("UNCHECKED_CAST")
fun isSettingFlagZ(): Boolean {
  return ServiceCenter.instance().get(ISettingService::class.java)?.settings?.keyboardEnabled == true
}

@Suppress("UNCHECKED_CAST")
fun isSettingFlagAA(): Boolean {
  return ServiceCenter.instance().get(ISettingService::class.java)?.settings?.preloadEnabled == true
}

@Suppress("UNCHECKED_CAST")
fun isCommonTrueBU(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonTrueBU() == true
}

@Suppress("UNCHECKED_CAST")
fun isCommonTrueBV(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonTrueBV() == true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagBG2(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagBG2() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagBH2(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagBH2() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagBI2(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagBI2() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagBL2(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagBL2() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagBM(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagBM() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagBK2(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagBK2() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagBN2(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagBN2() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagBO(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagBO() ?: true
}

/**
 * The settings flags from here through isSettingFlagBR all use == true. Each is false when
 * ISettingService is not registered in ServiceCenter, when its settings are null or when the
 * property is null.
 */
@Suppress("UNCHECKED_CAST")
fun isSettingFlagBK(): Boolean {
  return ServiceCenter.instance().get(ISettingService::class.java)?.settings?.lazyInitEnabled == true
}

@Suppress("UNCHECKED_CAST")
fun isSettingFlagBL(): Boolean {
  return ServiceCenter.instance().get(ISettingService::class.java)?.settings?.deferredLoadEnabled == true
}

@Suppress("UNCHECKED_CAST")
fun isSettingFlagBN(): Boolean {
  return ServiceCenter.instance().get(ISettingService::class.java)?.settings?.offlineSupportEnabled == true
}

@Suppress("UNCHECKED_CAST")
fun isSettingFlagBO(): Boolean {
  return ServiceCenter.instance().get(ISettingService::class.java)?.settings?.strictModeEnabled == true
}

@Suppress("UNCHECKED_CAST")
fun isSettingFlagBM(): Boolean {
  return ServiceCenter.instance().get(ISettingService::class.java)?.settings?.errorPageEnabled == true
}

@Suppress("UNCHECKED_CAST")
fun isSettingFlagBP(): Boolean {
  return ServiceCenter.instance().get(ISettingService::class.java)?.settings?.loadingViewEnabled == true
}

@Suppress("UNCHECKED_CAST")
fun isSettingFlagBQ(): Boolean {
  return ServiceCenter.instance().get(ISettingService::class.java)?.settings?.progressBarEnabled == true
}

@Suppress("UNCHECKED_CAST")
fun isSettingFlagBR(): Boolean {
  return ServiceCenter.instance().get(ISettingService::class.java)?.settings?.navBarEnabled == true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagBP(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagBP() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagBR(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagBR() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagBS(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagBS() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagBT(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagBT() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagBU(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagBU() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagBV(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagBV() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagBW(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagBW() ?: true
}

/**
 * Reads commonFlagBX2(), a member separate from the commonFlagBX() that isCommonFlagBX reads. Both
 * default to true.
 */
@Suppress("UNCHECKED_CAST")
fun isCommonFlagBX2(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagBX2() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagCO(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagCO() ?: true
}

/**
 * The CommonNotFalse accessors (BY, CA, CD, CG) all use != false, so each is true unless
 * CommonConfig explicitly returns false.
 */
@Suppress("UNCHECKED_CAST")
fun isCommonNotFalseBY(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonNotFalseBY() != false
}

@Suppress("UNCHECKED_CAST")
fun isCommonTrueBZ2(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonTrueBZ2() == true
}

/**
 * restoreStateEnabled defaults to false when the settings are unavailable.
 */
@Suppress("UNCHECKED_CAST")
fun isSettingFlagBX(): Boolean {
  return ServiceCenter.instance().get(ISettingService::class.java)?.settings?.restoreStateEnabled == true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagBS2(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagBS2() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagBT2(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagBT2() ?: true
}

/**
 * Separate from isCommonFlagCB: this reads drawerEnabled from ISettingService and defaults to
 * false, while isCommonFlagCB reads CommonConfig and defaults to true.
 */
@Suppress("UNCHECKED_CAST")
fun isSettingFlagCB(): Boolean {
  return ServiceCenter.instance().get(ISettingService::class.java)?.settings?.drawerEnabled == true
}

@Suppress("UNCHECKED_CAST")
fun isSettingFlagBZ(): Boolean {
  return ServiceCenter.instance().get(ISettingService::class.java)?.settings?.autoReloadEnabled == true
}

@Suppress("UNCHECKED_CAST")
fun isSettingFlagCA(): Boolean {
  return ServiceCenter.instance().get(ISettingService::class.java)?.settings?.dialogEnabled == true
}

@Suppress("UNCHECKED_CAST")
fun isCommonNotFalseCA(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonNotFalseCA() != false
}

@Suppress("UNCHECKED_CAST")
fun isCommonTrueBW(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonTrueBW() == true
}

/**
 * debugToolsEnabled is read through the same ServiceCenter chain as isSettingFlagH, but it is a
 * different property; both default to false.
 */
@Suppress("UNCHECKED_CAST")
fun isSettingFlagCH(): Boolean {
  return ServiceCenter.instance().get(ISettingService::class.java)?.settings?.debugToolsEnabled == true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagCB(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagCB() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagCC(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagCC() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonNotFalseCD(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonNotFalseCD() != false
}

@Suppress("UNCHECKED_CAST")
fun isCommonTrueCE(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonTrueCE() == true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagCF(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagCF() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonNotFalseCG(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonNotFalseCG() != false
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagCH(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagCH() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagCI(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagCI() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagCJ(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagCJ() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagCK(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagCK() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagCL(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagCL() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagCM(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagCM() ?: true
}

/**
 * Returns an empty listOf() when the service, config or list is missing.
 */
@Suppress("UNCHECKED_CAST")
fun getCommonListCP(): List<String> {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonListCP() ?: listOf()
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagCN(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagCN() ?: true
}

/**
 * One of the few ?: false flags: commonFlagZ2 reads as disabled until CommonConfig is reachable.
 */
@Suppress("UNCHECKED_CAST")
fun isCommonFlagZ2(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagZ2() ?: false
}

/**
 * isCommonFlagA2 through isCommonFlagM2 default to true through ?: true. The L2 and M3 flags after
 * them switch to == true and default to false.
 */
@Suppress("UNCHECKED_CAST")
fun isCommonFlagA2(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagA2() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagB2(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagB2() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagC2(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagC2() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagD2(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagD2() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagF2(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagF2() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagG2(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagG2() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagH2(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagH2() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagI2(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagI2() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagN2(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagN2() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagP2(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagP2() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagQ2(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagQ2() ?: true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagM2(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagM2() ?: true
}

/**
 * Uses == true, so this is false when the chain is null. isCommonFlagM3 below behaves the same
 * way.
 */
@Suppress("UNCHECKED_CAST")
fun isCommonFlagL2(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagL2() == true
}

@Suppress("UNCHECKED_CAST")
fun isCommonFlagM3(): Boolean {
  return StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
      CommonConfig::class.java
  )?.commonFlagM3() == true
}

/**
 * Replaces the stored overrides map as a whole, and passing null clears it. The map is kept by
 * reference, so later changes the caller makes to a mutable map are visible through it.
 */
@Suppress("UNCHECKED_CAST")
fun setSettingsOverrides(overrides: Map<String, Any?>?) {
  settingsOverrides = overrides
}

/**
 * Replaces the cache that getAnnieXSLSettingValue reads. A non-null map is then served as it is in
 * place of the config snapshot. Null makes the next getAnnieXSLSettingValue call rebuild the cache
 * from AnnieXSLSettingsConfig.
 */
@Suppress("UNCHECKED_CAST")
fun setAppSettingsCache(cache: Map<String, Any?>?) {
  appSettingsCache = cache
}

/**
 * Hands update to the bootFinishCommitter of the current settings. When ISettingService, its
 * settings or the committer is null, the call does nothing and update is never invoked. When
 * update actually runs is decided by onBootFinish, not by this function.
 */
@Suppress("UNCHECKED_CAST")
fun commitBootFinishUpdate(update: () -> Unit) {
  (ServiceCenter.instance().get(ISettingService::class.java)?.settings?.bootFinishCommitter)?.onBootFinish(
      update
  )
}

/**
 * Lazily builds a synchronized map from the AnnieX settings config and returns the whole map
 * when [key] is null, otherwise the value stored under [key]. Any failure yields null.
 */
@Suppress("UNCHECKED_CAST")
fun getAnnieXSLSettingValue(key: String?): Any? {
  // runCatching wraps both building and reading the cache. Any exception from serialization, JSON
  // parsing or map conversion therefore ends as null through getOrDefault(null) instead of
  // reaching the caller.
  return kotlin.runCatching {
    // The cache is built only when it is null. The config object is serialized by Gson to a JSON
    // string, parsed into a JSONObject, converted to a map by ConvertUtils.jsonToMap, then wrapped
    // in a synchronized map and stored. If the service or config is missing, Gson writes the text
    // null and JSONObject rejects it, so the call returns null and the cache stays unset, to be
    // tried again next time.
    appSettingsCache ?: Collections.synchronizedMap(
        ConvertUtils.jsonToMap(
            JSONObject(
                Gson().toJson(
                    StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)
                        ?.getService(
                            AnnieXSLSettingsConfig::class.java
                        )
                )
            )
        )
    ).also { appSettingsCache = it }

    // A null key returns the whole map; otherwise the value stored under that key. The value is
    // null both for an absent key and for a key stored with a null value, so callers cannot tell
    // those two cases apart here.
    return@runCatching if (key == null) appSettingsCache else appSettingsCache?.get(key)
  }.getOrDefault(null)
}

/**
 * Reads the enable_third_party_web_ui schema param with a default of false. A null context or null
 * schemaData makes the let return null, and == true turns that into false.
 */
@Suppress("UNCHECKED_CAST")
fun isThirdPartyWebUiEnabled(context: BulletContext?): Boolean {
  return context?.schemaData?.let { BooleanParam(it, "enable_third_party_web_ui", false).value } == true
}

@Suppress("UNCHECKED_CAST")
fun isThirdPartyWebUrlAllowed(schemaData: ISchemaData): Boolean {
  // Matching is a plain substring test over the full URL text, not a parse of query keys. Any
  // allowedQueryKeys entry that appears anywhere in the URL, including the host or path, returns
  // true. A null service, settings or list returns false, as does an empty list, since any() on it
  // is false.
  val target = schemaData.url.toString()
  return ServiceCenter.instance().get(ISettingService::class.java)?.settings?.allowedQueryKeys?.any {
    target.contains(it)
  } == true
}

@Suppress("UNCHECKED_CAST")
fun isSchemaUrlAllowed(schemaData: ISchemaData): Boolean {
  // allowAllSchemaEnabled short-circuits to true before the URL is examined. Otherwise the URL
  // text must contain at least one allowedSchemaUrls entry. Each of the two reads looks up
  // ISettingService in ServiceCenter separately.
  if (ServiceCenter.instance().get(ISettingService::class.java)?.settings?.allowAllSchemaEnabled == true) {
    return true
  }
  val target = schemaData.url.toString()
  // As in isThirdPartyWebUrlAllowed, entries are matched as substrings. For example, an entry
  // "pay" matches any URL text containing "pay", wherever it appears. A missing or empty list
  // gives false.
  return ServiceCenter.instance().get(ISettingService::class.java)?.settings?.allowedSchemaUrls?.any {
    target.contains(it)
  } == true
}

// True only when the "web_domain_party" schema param is present and differs from 1.
@Suppress("UNCHECKED_CAST")
fun isWebDomainNotParty(context: BulletContext?): Boolean {
  // IntegerParam with a null default leaves value null when the param is absent, which keeps
  // absence apart from every number. Traced: 2 gives true, 1 gives false, and an absent param or
  // null context gives false.
  val party = context?.schemaData?.let { IntegerParam(it, "web_domain_party", null).value }
  return party != null && party != 1
}

@Suppress("UNCHECKED_CAST")
fun isSchemaWebDomainNotParty(schemaData: ISchemaData): Boolean {
  // Same test as isWebDomainNotParty, but on a non-null ISchemaData directly. Only an absent param
  // or the value 1 yields false.
  val party = IntegerParam(schemaData, "web_domain_party", null).value
  return party != null && party != 1
}

@Suppress("UNCHECKED_CAST")
fun isUriNotInBlockList(uri: Uri): Boolean {
  // Returns false only when the URI text is non-empty and contains some entry of CommonConfig's
  // blockInterceptList as a substring. A missing service or config, a null list, an empty list or
  // no match all return true.
  val uriStr = uri.toString()
  val blockInterceptList =
      StandardServiceManager.getDefaultService(IBulletSettingsService::class.java)?.getService(
          CommonConfig::class.java
      )?.blockInterceptList()
  // isNotEmpty is checked first, so an empty URI string is never tested against the list and
  // always counts as not blocked.
  if (uriStr.isNotEmpty() && blockInterceptList?.any { uriStr.contains(it) } == true) {
    return false
  }
  return true
}
