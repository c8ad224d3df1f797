/*
 * Defines the closed set of detail items a shot can carry: a digital human with a script, a list
 * of materials, a list of stickers, or a voice tone with a script and a TTS flag. Each subclass is
 * a value type whose equals, hashCode and toString use only its own fields, and each has its own
 * companion redirect, so setting one subclass's redirect leaves the others untouched. Every
 * subclass constructor first runs the base init block through super(), then checks its own
 * redirect before assigning fields. Because the class is sealed, a when over ShotDetailItem can
 * cover the four subclasses exhaustively.
 */
package com.ralmedor.edit.component.shots

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

sealed class ShotDetailItem {


  /**
   * Pairs a DigitalHuman with Scripts; both are lateinit with private setters, so only the
   * constructor assigns them.
   */
  class DigitalHumanAndScript : ShotDetailItem {
    lateinit var digitalHuman: DigitalHuman
      private set
    lateinit var script: Scripts
      private set

    constructor(
      digitalHuman: DigitalHuman,
      script: Scripts
    ) : super() {
      // Runs after the base init block from super(); if the redirect takes the call, both lateinit
      // fields stay unset and any later read of them throws.
      val redirect = DigitalHumanAndScript.changeQuickRedirect
      if (redirect != null && PatchProxy.a(digitalHuman, script, this, redirect, false, 103075).a) {
	        return;}
      fun __constructor__(
        digitalHuman: DigitalHuman,
        script: Scripts
      ) {
        this.digitalHuman = digitalHuman
        this.script = script
      }
      __constructor__(
        digitalHuman = digitalHuman,    
        script = script    
      )
    }
  override fun equals(other: Any?): Boolean {
      val redirect = DigitalHumanAndScript.changeQuickRedirect
      if (redirect != null) {
        val proxyResult: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 103073)
        if (proxyResult.a) {
          return proxyResult.e}
      }
      fun __equals__(other: Any?): Boolean {
      if (this === other) return true
      // The type check is against this subclass only, so no other ShotDetailItem can equal a
      // DigitalHumanAndScript even if it holds matching values.
      if (other !is DigitalHumanAndScript) return false
  
      if (digitalHuman != other.digitalHuman) return false
      if (script != other.script) return false
  
      return true
  }
      return __equals__(other)
  }
  override fun hashCode(): Int {
      val redirect = DigitalHumanAndScript.changeQuickRedirect
      if (redirect != null) {
        val proxyResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 103072)
        if (proxyResult.a) {
          return proxyResult.g}
      }
      fun __hashCode__(): Int {
      // Combines the two hashes as digitalHuman.hashCode() * 31 + script.hashCode(), using the
      // same fields that equals compares.
      var result = digitalHuman.hashCode()
      result = 31 * result + script.hashCode()
      return result
  }
      return __hashCode__()
  }
  override fun toString(): String {
      val redirect = DigitalHumanAndScript.changeQuickRedirect
      if (redirect != null) {
        val proxyResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 103074)
        if (proxyResult.a) {
          return proxyResult.b as String}
      }
      fun __toString__(): String {
      return "DigitalHumanAndScript(digitalHuman=$digitalHuman, script=$script)"
  }
      return __toString__()
  }
    companion object {

      @JvmField
      var changeQuickRedirect: ChangeQuickRedirect? = null

    }
  }

  /**
   * Wraps a list of Material; equality and hashing go through the list, so order and duplicates
   * matter: [m1, m2] and [m2, m1] make different Materials.
   */
  class Materials : ShotDetailItem {
    lateinit var items: List<Material>
      private set

    constructor(
      items: List<Material>
    ) : super() {
      val redirect = Materials.changeQuickRedirect
      if (redirect != null && PatchProxy.a(items, this, redirect, false, 103080).a) {
	        return;}
      fun __constructor__(
        items: List<Material>
      ) {
        this.items = items
      }
      __constructor__(
        items = items    
      )
    }
  override fun equals(other: Any?): Boolean {
      val redirect = Materials.changeQuickRedirect
      if (redirect != null) {
        val proxyResult: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 103078)
        if (proxyResult.a) {
          return proxyResult.e}
      }
      fun __equals__(other: Any?): Boolean {
      if (this === other) return true
      // Materials and Stickers both hold a list named items, but this check keeps a Materials from
      // ever equalling a Stickers.
      if (other !is Materials) return false
  
      if (items != other.items) return false
  
      return true
  }
      return __equals__(other)
  }
  override fun hashCode(): Int {
      val redirect = Materials.changeQuickRedirect
      if (redirect != null) {
        val proxyResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 103077)
        if (proxyResult.a) {
          return proxyResult.g}
      }
      fun __hashCode__(): Int {
      // Two empty instances, one Materials and one Stickers, both hash to 1, the empty-list hash,
      // while equals still tells them apart.
      var result = items.hashCode()
      return result
  }
      return __hashCode__()
  }
  override fun toString(): String {
      val redirect = Materials.changeQuickRedirect
      if (redirect != null) {
        val proxyResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 103079)
        if (proxyResult.a) {
          return proxyResult.b as String}
      }
      fun __toString__(): String {
      return "Materials(items=$items)"
  }
      return __toString__()
  }
    companion object {

      @JvmField
      var changeQuickRedirect: ChangeQuickRedirect? = null

    }
  }

  /**
   * Same shape as Materials but over Sticker elements, with its own redirect and its own proxy
   * constants 103082 to 103085.
   */
  class Stickers : ShotDetailItem {
    lateinit var items: List<Sticker>
      private set

    constructor(
      items: List<Sticker>
    ) : super() {
      val redirect = Stickers.changeQuickRedirect
      if (redirect != null && PatchProxy.a(items, this, redirect, false, 103085).a) {
	        return;}
      fun __constructor__(
        items: List<Sticker>
      ) {
        this.items = items
      }
      __constructor__(
        items = items    
      )
    }
  override fun equals(other: Any?): Boolean {
      val redirect = Stickers.changeQuickRedirect
      if (redirect != null) {
        val proxyResult: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 103083)
        if (proxyResult.a) {
          return proxyResult.e}
      }
      fun __equals__(other: Any?): Boolean {
      if (this === other) return true
      // Checked against Stickers only, so a Stickers never equals a Materials with the same
      // elements.
      if (other !is Stickers) return false
  
      if (items != other.items) return false
  
      return true
  }
      return __equals__(other)
  }
  override fun hashCode(): Int {
      val redirect = Stickers.changeQuickRedirect
      if (redirect != null) {
        val proxyResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 103082)
        if (proxyResult.a) {
          return proxyResult.g}
      }
      fun __hashCode__(): Int {
      var result = items.hashCode()
      return result
  }
      return __hashCode__()
  }
  override fun toString(): String {
      val redirect = Stickers.changeQuickRedirect
      if (redirect != null) {
        val proxyResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 103084)
        if (proxyResult.a) {
          return proxyResult.b as String}
      }
      fun __toString__(): String {
      return "Stickers(items=$items)"
  }
      return __toString__()
  }
    companion object {

      @JvmField
      var changeQuickRedirect: ChangeQuickRedirect? = null

    }
  }

  /**
   * Pairs a VoiceTone with Scripts plus a forbidTTS flag; the flag takes part in equality, so two
   * items that differ only in forbidTTS are unequal.
   */
  class ToneAndScript : ShotDetailItem {
    lateinit var voiceTone: VoiceTone
      private set
    lateinit var script: Scripts
      private set
    var forbidTTS: Boolean = false
      private set

    constructor(
      voiceTone: VoiceTone,
      script: Scripts,    
      forbidTTS: Boolean    
    ) : super() {
      val redirect = ToneAndScript.changeQuickRedirect
      // The Boolean flag goes to the proxy along with the two objects; if the redirect takes the
      // call, voiceTone and script stay unset and forbidTTS keeps its false default.
      if (redirect != null && PatchProxy.a(voiceTone, script, forbidTTS, this, redirect, false, 103091).a) {
	        return;}
      fun __constructor__(
        voiceTone: VoiceTone,
        script: Scripts,    
        forbidTTS: Boolean    
      ) {
        this.voiceTone = voiceTone
        this.script = script
        this.forbidTTS = forbidTTS
      }
      __constructor__(
        voiceTone = voiceTone,    
        script = script,    
        forbidTTS = forbidTTS    
      )
    }
override fun equals(other: Any?): Boolean {
      val redirect = ToneAndScript.changeQuickRedirect
      if (redirect != null) {
        val proxyResult: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 103088)
        if (proxyResult.a) {
          return proxyResult.e}
      }
      fun __equals__(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToneAndScript) return false

        if (voiceTone != other.voiceTone) return false
        if (script != other.script) return false
        if (forbidTTS != other.forbidTTS) return false

        return true
      }
      return __equals__(other)
    }
override fun hashCode(): Int {
      val redirect = ToneAndScript.changeQuickRedirect
      if (redirect != null) {
        val proxyResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 103087)
        if (proxyResult.a) {
          return proxyResult.g}
      }
      fun __hashCode__(): Int {
        var result = voiceTone.hashCode()
        result = 31 * result + script.hashCode()
        // The flag adds 1 when true and 0 when false, so with h the fold of the first two fields
        // the result is 31*h + 1 versus 31*h.
        result = 31 * result + (if (forbidTTS) 1 else 0)
        return result
      }
      return __hashCode__()
    }
override fun toString(): String {
      val redirect = ToneAndScript.changeQuickRedirect
      if (redirect != null) {
        val proxyResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 103090)
        if (proxyResult.a) {
          return proxyResult.b as String}
      }
      fun __toString__(): String {
        return "ToneAndScript(voiceTone=$voiceTone, script=$script, forbidTTS=$forbidTTS)"
      }
      return __toString__()
    }
    companion object {

      @JvmField
      var changeQuickRedirect: ChangeQuickRedirect? = null

    }
  }
  /**
   * Only constructor of the base; every subclass reaches it through super(), which runs the init
   * block below before the subclass's own redirect check.
   */
  constructor() 
  init {
    // Unlike the other members, the proxy result is ignored here, so nothing in construction is
    // skipped based on it.
    val redirect = ShotDetailItem.changeQuickRedirect
    if (redirect != null) {
      PatchProxy.a(this, redirect, false, 103092)
    }
  }
  companion object {

    /**
     * Redirect for the base class itself; the subclasses read their own companions, not this one.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

  }
}
