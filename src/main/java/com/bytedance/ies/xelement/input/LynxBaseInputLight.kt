/*
 * Backs a Lynx single-line text input element with a LynxEditTextLight view, turning element props
 * into view settings and user activity into "input", "selection", "focus", "blur" and "confirm"
 * events. Font props only update fields here; afterPropsUpdated then builds the typeface, text
 * size and line height from them in one pass. The custom-keyboard flag, set by the
 * show-soft-input-onfocus prop, is shared by the view's focus listener, onFocusChanged, focus and
 * blur to decide whether the system keyboard is shown. Scripts reach the view through the blur,
 * focus, getValue, setValue and setSelectionRange methods, which answer through a callback whose
 * first argument is 0 on success.
 */
package com.bytedance.ies.xelement.input

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.Dynamic
import com.zenlafen.react.bridge.JavaOnlyMap
import com.zenlafen.react.bridge.ReadableMap
import com.zenlafen.react.bridge.ReadableType
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.LynxProp
import com.zenlafen.tasm.behavior.LynxUIMethod
import com.zenlafen.tasm.behavior.StylesDiffMap
import com.zenlafen.tasm.behavior.shadow.text.TypefaceCache
import com.zenlafen.tasm.behavior.ui.LynxUI
import com.zenlafen.tasm.event.LynxDetailEvent
import com.zenlafen.tasm.utils.ColorUtils
import com.zenlafen.tasm.utils.ContextUtils
import com.zenlafen.tasm.utils.PixelUtils
import com.zenlafen.tasm.utils.UnitUtils

open class LynxBaseInputLight(context: LynxContext) : LynxUI<LynxEditTextLight>(context) {

  private var mFontFamilyName: String? = null
  @JvmField
  var mInputFilterRegex: String? = null
  private var mFontStyle: Int = Typeface.NORMAL
  private var mUseCustomKeyboard: Boolean = false
  /**
   * Weight on the 100 to 900 scale, compared with Typeface.weight and applied only on Android Q
   * and later.
   */
  private var mFontWeight: Int = 400 //default for NORMAL
  /**
   * Soft input state bits saved when the system keyboard is turned off, so they can be put back
   * when it is turned on again; stays 0 until then.
   */
  private var mSoftInputModeStateStash = 0
  /**
   * -1 means no line-spacing prop was given, and afterPropsUpdated then leaves the line height
   * alone.
   */
  private var mLineSpacing = -1f

  /**
   * Gravity bits ORed into the horizontal gravity chosen by setTextAlign; returns 0 here, so
   * alignment stays purely horizontal unless overridden.
   */
  open fun customTextAlignSetting(align: Int): Int {
    return 0
  }

  override fun isFocusable(): Boolean {
    return getView().isFocusable
  }

  private fun hideSoftInput() {
    val imm = getLynxContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(getView().windowToken, 0)
  }

  private fun showSoftInput(): Boolean {
    val imm = getLynxContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    return imm.showSoftInput(getView(), InputMethodManager.SHOW_IMPLICIT, null)
  }

  override fun onLayoutUpdated() {
    super.onLayoutUpdated()
    // Padding is reapplied to the view after each layout pass so the EditText's text area matches
    // the padding values held in the base class.
    getView().setPadding(mPaddingLeft, mPaddingTop, mPaddingRight, mPaddingBottom)
  }

  protected fun onConfirm() {
    val event = LynxDetailEvent(sign, "confirm")
    event.addDetail("value", getView().text?.toString())
    getLynxContext().eventEmitter.sendCustomEvent(event)
  }

  override fun onNodeReady() {
    super.onNodeReady()
    // Measures the current text at the laid-out width with unbounded height, so the shadow node
    // can grow to fit the content.
    val height = LynxInputUtils().getLayoutInEditText(getView().text.toString(), getView(), getWidth(), Int.MAX_VALUE).height
    triggerUpdateLayout(height)
  }

  protected open fun setFont() {
    var typeface: Typeface? = null
    if (mFontFamilyName != null) {
      typeface = TypefaceCache.getTypeface(getLynxContext(), mFontFamilyName, mFontStyle)
    }
    if (typeface == null) {
      // Falls back to the view's current typeface in the requested style when no family is set or
      // the cache has no match.
      typeface = Typeface.create(getView().typeface, mFontStyle)
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      if (typeface != null) {
        if (typeface.weight != mFontWeight) {
          // Typeface.create with an explicit weight exists only from Q, so older versions keep the
          // weight of the base typeface.
          typeface = Typeface.create(typeface, mFontWeight, mFontStyle == Typeface.ITALIC)
        }
      }
    }
    getView().typeface = typeface
    // mFontSize is already in pixels, so the raw pixel unit avoids a second scaling.
    getView().setTextSize(TypedValue.COMPLEX_UNIT_PX, mFontSize)
  }

  @LynxProp(name = "input-filter")
  fun setInputFilter(value: String?) {
    mInputFilterRegex = value
  }

  @LynxProp(name = "font-family")
  open fun setFontFamily(fontFamily: String?) {
    if (fontFamily != null) {
      mFontFamilyName = fontFamily
    }
  }

  @LynxProp(name = "font-style", defaultInt = Typeface.NORMAL)
  open fun setFontStyle(fontStyle: Int) {
    if (fontStyle != Typeface.NORMAL && (fontStyle == Typeface.BOLD || fontStyle == Typeface.ITALIC)) {
      mFontStyle = Typeface.ITALIC
    } else {
      mFontStyle = Typeface.NORMAL
    }
  }

  @LynxProp(name = "disabled", defaultBoolean = false)
  fun setDisable(disabled: Boolean) {
    getView().isEnabled = !disabled
    getView().isFocusable = !disabled
    getView().isFocusableInTouchMode = !disabled
    userInteractionEnabled = !disabled
  }

  @LynxProp(name = "font-weight", defaultInt = Typeface.NORMAL)
  fun setFontWeight(fontWeightNumerical: Int?) {
    // Maps the prop's index to a numeric weight: 0 gives 400, 1 gives 700, and any other value n
    // gives 100 times (n - 1), so 5 gives 400 and 10 gives 900.
    fontWeightNumerical?.toInt()?.let{
      mFontWeight = if (it == 0) {
        400
      } else if (it == 1) {
        700
      } else {
        100 * (it - 1)
      }
    }
  }

  @LynxProp(name = "readonly", defaultBoolean = false)
  fun setIsReadOnly(isReadOnly: Boolean) {
    getView().isFocusable = !isReadOnly
    getView().isFocusableInTouchMode = !isReadOnly
    userInteractionEnabled = !isReadOnly
  }

  @LynxProp(name = "line-height", defaultFloat = 0f)
  fun setLineHeight(lineHeight: Float) {
    // empty implementation.
  }

  /**
   * Passes the measured text height to this element's shadow node; does nothing when the node is
   * missing or of another type.
   */
  open fun triggerUpdateLayout(updatedHeight: Int) {
    val shadowNode = getLynxContext().findShadowNodeBySign(getSign())
    if (shadowNode != null && shadowNode is LynxBaseInputLightShadowNode) {
      shadowNode.updateHeightIfNeeded(updatedHeight)
    }
  }

  override fun afterPropsUpdated(props: StylesDiffMap?) {
    super.afterPropsUpdated(props)

    setFont()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && mLineSpacing != -1f) {
      // The line height is the font's line height plus the spacing, never less than the font's
      // own: with metrics of 20 px, spacing 6 gives 26 and spacing -4 gives 20.
      val mDefaultLineHeight = Math.max(
          getView().paint.getFontMetricsInt(null),
          getView().paint.getFontMetricsInt(null) + mLineSpacing.toInt())
      getView().setLineHeight(mDefaultLineHeight)
    }
  }

  open fun afterTextDidChanged(s: Editable?) {
  }

  override fun createView(context: Context?): LynxEditTextLight {
    return LynxEditTextLight(context!!).apply {
      // On focus this shows the system keyboard unless a custom one is used, sends focus or blur
      // with the current text, and makes this element the focused UI both for the nearest
      // x-overlay-ng ancestor and for the context.
      onFocusChangeListener =
          View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
              if (!mUseCustomKeyboard) {
                showSoftInput()
              }
            }
            val event =
                LynxDetailEvent(sign, if (hasFocus) "focus" else "blur")
            event.addDetail("value", text?.toString())
            getLynxContext().eventEmitter.sendCustomEvent(event)
            if (hasFocus) {
              var parent = getParentBaseUI()
              while (parent != null) {
                if (parent.tagName == "x-overlay-ng") {
                  parent.touchEventDispatcher.setFocusedUI(this@LynxBaseInputLight)
                  break
                }
                parent = parent.parentBaseUI
              }
              getLynxContext().touchEventDispatcher.setFocusedUI(this@LynxBaseInputLight)
            }
          }
      // Applies the view's soft input mode to the window of the nearest x-overlay-ng ancestor if
      // there is one, otherwise to this element's own window.
      setOnAttachedToWindowListener(object : LynxEditText.OnAttachedListener {
        override fun onAttachedToWindow(inputMode: Int) {
          var parent = getParentBaseUI()
          while (parent != null) {
            if (parent.tagName == "x-overlay-ng") {
              parent.window?.setSoftInputMode(inputMode)
              return
            }
            parent = parent.parentBaseUI
          }
          this@LynxBaseInputLight.window?.setSoftInputMode(inputMode)
        }
      })
      setBackground(null)

      // Starts with no IME action; confirm-type replaces this later.
      setImeOptions(EditorInfo.IME_ACTION_NONE)

      addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
          afterTextDidChanged(s)

          if (s != null) {
            val event = LynxDetailEvent(sign, "input")
            event.addDetail("value", s.toString())
            event.addDetail("cursorBegin", selectionStart)
            event.addDetail("cursorEnd", selectionEnd)
            event.addDetail("textLength", s.toString().length)
            // composing is null when the view has no input connection, and the event then carries
            // that null.
            val composing = getView()?.inputConnection()?.hasComposingText(s as Spannable)
            event.addDetail("composing", composing)
            getLynxContext().eventEmitter.sendCustomEvent(event)
          }
        }
      })

      // Each selection change sends its own "selection" event with the new cursor range.
      setOnSelectionChangeListener(object : LynxEditTextLight.OnSelectionChangeListener {
        override fun onSelectionChange(selStart: Int, selEnd: Int) {
          val event = LynxDetailEvent(sign, "selection")
          event.addDetail("cursorBegin", selStart)
          event.addDetail("cursorEnd", selEnd)
          getLynxContext().eventEmitter.sendCustomEvent(event)
        }
      })
    }
  }

  @LynxProp(name = "caret-color")
  fun setCursorColor(color: String?) {
    // Text cursor drawables are only readable and settable from Android Q; older versions ignore
    // the prop.
    if (color != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      val textCursorDrawable = getView().textCursorDrawable
      if (textCursorDrawable != null) {
        textCursorDrawable.setTint(ColorUtils.parse(color))
        // The tinted drawable is set back so the view uses the changed instance.
        getView().textCursorDrawable = textCursorDrawable
      }
    }
  }

  @LynxProp(name = "color", defaultInt = Color.BLACK)
  fun setFontColor(color: Dynamic) {
    // Colours other than Int or String are ignored, and the view keeps its previous colour.
    when (color.type) {
      ReadableType.Int -> getView().setTextColor(color.asInt())
      ReadableType.String -> getView().setTextColor(ColorUtils.parse(color.asString()))
    }
  }

  @LynxProp(name = "android-fullscreen-mode", defaultBoolean = true)
  fun setKeyBoardFullscreenMode(isFullscreenMode: Boolean) {
    if (!isFullscreenMode) {
      // Both flags are set or cleared together, keeping the keyboard either in fullscreen extract
      // mode or inline with the field.
      getView().imeOptions = getView().imeOptions or EditorInfo.IME_FLAG_NO_FULLSCREEN or EditorInfo.IME_FLAG_NO_EXTRACT_UI
    } else {
      getView().imeOptions = getView().imeOptions and EditorInfo.IME_FLAG_NO_FULLSCREEN.inv() and EditorInfo.IME_FLAG_NO_EXTRACT_UI.inv()
    }
  }

  @LynxProp(name = "letter-spacing", defaultFloat = 0f)
  fun setLetterSpacing(value: Float) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      return
    }
    // Android letter spacing is in ems, so pixels are divided by the current text size: 4 px on 16
    // px text gives 0.25. A text size of 0 skips the update.
    if (getView()!!.getTextSize() != 0f) {
      val spacing = value / getView()?.getTextSize()!!
      getView()?.setLetterSpacing(spacing)
    }
  }

  @LynxProp(name = "direction", defaultInt = 3)
  override fun setLynxDirection(direction: Int) {
    // The direction is stored even when it is not one of the handled codes; those other codes
    // leave the view's text direction unchanged.
    mLynxDirection = direction
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      when (mLynxDirection) {
        0 -> getView().setTextDirection(View.TEXT_DIRECTION_LOCALE)
        3 -> getView().setTextDirection(
          View.TEXT_DIRECTION_LTR
        )
        2 -> getView().setTextDirection(View.TEXT_DIRECTION_RTL)
      }
    }
  }

  @LynxProp(name = "android-set-soft-input-mode")
  fun setSoftInputMode(value: String) {
    // Unknown strings fall through to the unspecified adjust mode.
    var softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED
    if ("unspecified" == value) {  // default behaviour.
      softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED
    } else if ("nothing" == value) {
      softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
    } else if ("pan" == value) {
      softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
    } else if ("resize" == value) {
      softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
    }
    // The view keeps the mode; it reaches the window through the attach listener set in
    // createView.
    getView().updateInputMode(softInputMode)
  }

  @LynxProp(name = "text-align", defaultInt = 0)
  fun setTextAlign(align: Int) {
    val customGravity = customTextAlignSetting(align)
    // Align values other than 0, 1 and 2 leave the gravity unchanged.
    when (align) {
      0 -> getView().gravity = Gravity.LEFT or customGravity
      1 -> getView().gravity = Gravity.CENTER_HORIZONTAL or customGravity
      2 -> getView().gravity = Gravity.RIGHT or customGravity
    }
  }

  @LynxProp(name = "confirm-type")
  fun setConfirmType(value: String?) {
    // A null value counts as "done"; unknown strings leave imeOptions unchanged. Each case assigns
    // the whole field, so fullscreen flags set earlier by android-fullscreen-mode are replaced.
    val confirm = value?: "done"
    when (confirm) {
      "done" -> getView().imeOptions = EditorInfo.IME_ACTION_DONE
      "go" -> getView().imeOptions = EditorInfo.IME_ACTION_GO
      "next" -> getView().imeOptions = EditorInfo.IME_ACTION_NEXT
      "search" -> getView().imeOptions = EditorInfo.IME_ACTION_SEARCH
      "send" -> getView().imeOptions = EditorInfo.IME_ACTION_SEND
    }
  }


  @LynxProp(name = "line-spacing")
  open fun setLineSpacing(lineSpacing: Dynamic) {
    // Strings are parsed with their unit against the screen metrics; plain numbers are taken as
    // dp.
    if (lineSpacing.type == ReadableType.String) {
      mLineSpacing = UnitUtils.toPxWithDisplayMetrics(
          lineSpacing.asString(),
          0f,
          0f,
          0f,
          0f,
          -1f,
          getLynxContext().screenMetrics
      )
    } else if (lineSpacing.type == ReadableType.Number || lineSpacing.type == ReadableType.Int) {
      mLineSpacing = PixelUtils.dipToPx(lineSpacing.asDouble()).toFloat()
    }
  }

  /**
   * Replaced by a new instance each time maxlength is set; Int.MAX_VALUE means no limit.
   */
  var maxLengthInputFilter =
      InputFilter.LengthFilter(Int.MAX_VALUE)
  /**
   * Keeps only the characters of inserted text that each match the whole regex on their own: with
   * "[0-9]", typing "a1b2" inserts "12". A null regex lets the text through as is.
   */
  var inputValueRegexFilter: InputFilter =
      object : InputFilter {
        override fun filter(
          source: CharSequence,
          start: Int,
          end: Int,
          dest: Spanned,
          dstart: Int,
          dend: Int
        ): CharSequence {
          // Read once into a local so the null check and the loop use the same value even if the
          // field changes meanwhile.
          val mInputFilterRegex = mInputFilterRegex
          if (mInputFilterRegex != null) {
            val sb = StringBuilder("")
            for (i in 0 until source.length) {
              val subString = source[i].toString()
              if (Regex(mInputFilterRegex).matches(subString)) {
                sb.append(source[i])
              }
            }
            return sb.toString()
          }
          return source
        }
      }

  @LynxProp(name = "maxlength")
  fun setMaxLength(maxLength: Dynamic?) {
    if (maxLength == null) {
      return
    }

    var limit = Int.MAX_VALUE

    when (maxLength.type) {
      ReadableType.Long, ReadableType.Number, ReadableType.Int -> limit = maxLength.asInt()
      // A string that is not an integer makes toInt throw a NumberFormatException; types other
      // than numbers and strings leave the limit unchanged.
      ReadableType.String -> limit = maxLength.asString().toInt()
      else -> return
    }

    maxLengthInputFilter = InputFilter.LengthFilter(limit)
  }

  @LynxProp(name = "show-soft-input-onfocus", defaultBoolean = true)
  fun setShowSoftInputOnFocus(isShowSoftInputOnFocus: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      val activity =
        ContextUtils.getActivity(getLynxContext()) ?: return
      if (!isShowSoftInputOnFocus) {
        mUseCustomKeyboard = true
        // Saves only the state bits, keeping the adjust bits, so the restore below can put back
        // just what was replaced.
        mSoftInputModeStateStash = activity.window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE
        // Clears the state bits and sets always-hidden, leaving the adjust bits as they were.
        val desiredParams = activity.window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE.inv() or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN // disable soft input
        activity.window.setSoftInputMode(desiredParams)
        getView().setShowSoftInputOnFocus(false)  // support defining custom keyboard
      } else {
        mUseCustomKeyboard = false
        // Restores the saved state bits; if the keyboard was never turned off, the stash is 0 and
        // the state bits end up cleared.
        val desiredParams = activity.window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE.inv() or mSoftInputModeStateStash
        activity.window.setSoftInputMode(desiredParams)
        getView().setShowSoftInputOnFocus(true)   // use system keyboard
      }
    }
  }

  @LynxProp(name = "type")
  fun setInputType(value: String?) {
    val type = value ?: "text"
    // Unknown type strings keep the previous input type, but still get the transformation and the
    // no-suggestions flag below.
    when (type) {
      "text" -> getView().inputType = InputType.TYPE_CLASS_TEXT
      "digit" -> getView().inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
      "number" -> getView().inputType = InputType.TYPE_CLASS_NUMBER
      "tel" -> getView().inputType = InputType.TYPE_CLASS_PHONE
      "password" -> getView().inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
      "email" -> getView().inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }

    // The caret position is saved before the transformation method changes and is set again
    // afterwards, so switching between plain and password display keeps the cursor where it was.
    val start = getView().selectionStart
    if (value != "password") {
      getView().transformationMethod = SingleLineTransformationMethod.getInstance()
    } else {
      getView().transformationMethod = PasswordTransformationMethod.getInstance()
    }
    getView().setSelection(start)

    // Added after the switch, so every type, password included, suppresses keyboard suggestions.
    getView().inputType = getView().inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
  }

  override fun onFocusChanged(hasFocus: Boolean, isFocusTransition: Boolean) {
    // Focus changes that are only part of a transition are ignored. Blurring hides the keyboard
    // even when a custom keyboard is in use.
    if (!isFocusTransition) {
      if (hasFocus) {
        getView().requestFocus()
        if (!mUseCustomKeyboard) {
          showSoftInput()
        }
      } else {
        getView().clearFocus()
        hideSoftInput()
      }
    }
  }

  @LynxUIMethod
  fun blur(params: ReadableMap?, callback: Callback?) {
    getView().clearFocus()
    if (!mUseCustomKeyboard) {
      hideSoftInput()
    }
    if (callback != null) {
      callback.invoke(0)
    }
  }

  @LynxUIMethod
  fun focus(params: ReadableMap?, callback: Callback?) {
    // Reports 0 on success, 1 with a message when focus or the keyboard fails. With a custom
    // keyboard, the system one is hidden and focus alone counts as success.
    if (getView().requestFocus()) {
      if (mUseCustomKeyboard) { // disable system keyboard if using custom one
        hideSoftInput()
        callback?.invoke(0)
      } else {
        if (showSoftInput()) {
          callback?.invoke(0)
        } else {
          callback?.invoke(
              1,
              "fail to show keyboard")
        }
      }
    } else {
      callback?.invoke(
          1,
          "fail to focus")
    }
  }

  @LynxUIMethod
  fun getValue(params: ReadableMap?, callback: Callback?) {
    var composing = false
    val text: Editable? = getView().text
    if (text != null) {
      val connection = getView().inputConnection()
      // composing stays false when there is no text or no input connection.
      composing = connection?.hasComposingText(text as Spannable) ?: false
    }
    val ret = JavaOnlyMap()
    ret.put("value", getView().text ?: "")
    ret.put("cursorBegin", getView().selectionStart)
    ret.put("cursorEnd", getView().selectionEnd)
    ret.put("composing", composing)
    callback?.invoke(0, ret)
  }

  @LynxUIMethod
  fun setValue(params: ReadableMap?, callback: Callback?) {
    // Code 4 reports a call made without a parameter map.
    if (params == null) {
      callback?.invoke(
          4,
          "Param is not a map.")
      return
    }
    // A missing value clears the text, and a missing cursor, kept as -1, leaves the caret where
    // the replace puts it.
    val value = if (params.hasKey("value")) params.getString("value") else ""
    val cursor = if (params.hasKey("cursor")) params.getInt("cursor") else -1
    if (getView().text == null) {
      getView().setText(value as CharSequence)
    } else {
      // Replacing in place keeps the same Editable, so the text watcher still fires and sends an
      // "input" event.
      getView().text.replace(0, getView().text.length, value as CharSequence)
    }
    if (cursor != -1) {
      getView().setSelection(cursor)
    }
    callback?.invoke(0)
  }

  @LynxUIMethod
  fun setSelectionRange(params: ReadableMap?, callback: Callback?) {
    if (params == null) {
      callback?.invoke(
          4,
          "Param is not a map."
              )
      return
    }
    val selectionStart = if (params.hasKey("selectionStart")) params.getInt("selectionStart") else -1
    val selectionEnd = if (params.hasKey("selectionEnd")) params.getInt("selectionEnd") else -1
    val textLength = if (getView().text != null) getView().text.length else -1
    // Both ends must lie in 0 to the text length, so missing keys, read as -1, are rejected: with
    // 5 characters, a start of 2 and an end of 7 return code 4.
    if (textLength == -1 || selectionStart > textLength || selectionEnd > textLength || selectionStart < 0 || selectionEnd < 0) {
      callback?.invoke(
          4,
          "Range does not meet expectations."
              )
      return
    }
    getView().setSelection(selectionStart, selectionEnd)
    callback?.invoke(0, "Success.")
  }
}
