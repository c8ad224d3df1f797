/*
 * Wraps an AppCompatSeekBar as a Lynx UI element and reports progress back to the page. createView
 * builds the bar through createSeekBar, which assigns mSeekBar before initSeekBar runs, since
 * initSeekBar and every prop setter write through it. Number props are stored in fields and passed
 * to the bar. Tint props turn a color string into a tint on API 21 and up. While the thumb is
 * dragged the listener keeps progress current, and on release it sends onProgressChanged with that
 * value, but only if setEvents saw a listener of that name.
 */
package com.lm.components.lynx.view.seekbar

import com.zenlafen.tasm.event.EventsListener
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.LynxProp
import com.zenlafen.tasm.behavior.ui.LynxUI
import com.zenlafen.tasm.event.LynxDetailEvent

class LynxSeekBarView(context: LynxContext?) : LynxUI<AppCompatSeekBar>(context) {
  private var maxProgress = 100
  private var hasProgressListener = false
  private var progress = 0
  private var secondaryProgress = 0
  private lateinit var mSeekBar: AppCompatSeekBar

  override fun layout() {
    super.layout()
  }

  private fun initSeekBar() {
    // Sets the starting max on the new bar; this needs mSeekBar already assigned.
    setMaxProgress(100)
    mSeekBar.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    mSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

      override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Records every change, whether from the user or from setProgress, so the release event
        // carries the latest value.
        this@LynxSeekBarView.progress = progress
      }

      override fun onStartTrackingTouch(seekBar: SeekBar) {}

      // The progress event is only sent once the user releases the thumb.
      override fun onStopTrackingTouch(seekBar: SeekBar) {
        if (hasProgressListener) {
          val eventEmitter = lynxContext.eventEmitter
          val progressEvent = LynxDetailEvent(sign, "onProgressChanged")
          progressEvent.addDetail("progress", progress)
          eventEmitter.sendCustomEvent(progressEvent)
        }
      }
    })
  }

  override fun createView(context: Context): AppCompatSeekBar {
    return createSeekBar(context)
  }

  override fun setEvents(events: Map<String, EventsListener>?) {
    super.setEvents(events)
    if (events != null) {
      // A null map leaves the earlier flag as it was.
      hasProgressListener = events.containsKey("onProgressChanged")
    }
  }

  // Prefixes a missing '#' so the value can be handed to Color.parseColor.
  private fun normalizeColor(color: String): String {
    // For example "ff0000" becomes "#ff0000", while "#ff0000" is returned unchanged.
    if (!color.startsWith("#")) {
      return "#$color"
    }
    return color
  }

  @LynxProp(name = "max", defaultInt = 100)
  fun setMaxProgress(value: Int) {
    maxProgress = value
    mSeekBar.setMax(maxProgress)
  }

  @LynxProp(name = "progress", defaultInt = 0)
  fun setProgress(value: Int) {
    progress = value
    mSeekBar.setProgress(progress)
  }

  @LynxProp(name = "progressBackgroundTint")
  fun setProgressBackgroundTint(color: String) {
    // Tint lists need API 21, so on older devices this prop has no effect.
    if (Build.VERSION.SDK_INT >= 21) {
      mSeekBar.setProgressBackgroundTintList(ColorStateList.valueOf(Color.parseColor(normalizeColor(color))))
    }
  }

  @LynxProp(name = "progressTint")
  fun setProgressTint(color: String) {
    if (Build.VERSION.SDK_INT >= 21) {
      mSeekBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor(normalizeColor(color))))
    }
  }

  @LynxProp(name = "secondaryProgress", defaultInt = 0)
  fun setSecondaryProgress(value: Int) {
    secondaryProgress = value
    mSeekBar.setSecondaryProgress(secondaryProgress)
  }

  @LynxProp(name = "secondaryProgressTint")
  fun setSecondaryProgressTint(color: String) {
    if (Build.VERSION.SDK_INT >= 21) {
      mSeekBar.setSecondaryProgressTintList(ColorStateList.valueOf(Color.parseColor(normalizeColor(color))))
    }
  }

  @LynxProp(name = "thumbTint")
  fun setThumbTint(color: String) {
    if (Build.VERSION.SDK_INT >= 21) {
      mSeekBar.setThumbTintList(ColorStateList.valueOf(Color.parseColor(normalizeColor(color))))
    }
  }

  fun createSeekBar(context: Context): AppCompatSeekBar {
    // Must be assigned before initSeekBar, which reads the field.
    mSeekBar = AppCompatSeekBar(context)
    initSeekBar()
    return mSeekBar
  }
}
