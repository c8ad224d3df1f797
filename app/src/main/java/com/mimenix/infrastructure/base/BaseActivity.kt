/*
 * Base for the app's screens. onCreate installs a shared shell layout, puts the subclass's content
 * from layoutId or createCustomView into base_container, and sets up a status bar strip. It then
 * calls handleIntent and initViews, in that order. Subclasses tune the strip and orientation
 * through the open properties, and each lifecycle override disposes its RxJava group before
 * calling the framework. When patchRedirect is set, every override first offers the call to
 * PatchProxy, which can end it early.
 */
package com.mimenix.infrastructure.base

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.infrastructure.R
import com.mimenix.infrastructure.extensions.hideSystemUi
import com.mimenix.infrastructure.extensions.isPadDevice
import com.mimenix.infrastructure.extensions.setLightStatusBar
import com.mimenix.infrastructure.extensions.showSystemUi
import com.mimenix.infrastructure.util.AppLanguageUtils
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.infrastructure.util.SystemUtils
import io.reactivex.disposables.CompositeDisposable

abstract class BaseActivity:AppCompatActivity(){
    companion object{
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }
@JvmField
var viewCache: MutableMap<Int, View> = mutableMapOf()
       init {
           if (patchRedirect!=null) {
               PatchProxy.a(this,patchRedirect,false,169800)
               }
       }
   
abstract val layoutId:Int
     /**
      * 0xBD000000 is larger than Int.MAX_VALUE, so the literal is a Long; toInt() keeps the same
      * 32 ARGB bits as a negative Int.
      */
     open val statusBarColor:Int =  0xBD000000.toInt()
     open val statusBarTranslucent: Boolean = false
     open val portraitOnly: Boolean = true
 /**
  * Set when the content layout brings its own status_bar_view, in which case base_container gets
  * no top padding.
  */
 private  var  hasTopBarView = false
    private var originalOrientation: Int = - 1
    private  var statusBarHeight = - 1
    private var statusBarView: View? = null
/**
 * Each group is disposed in its matching callback, before the framework call: pause in onPause,
 * stop in onStop and destroy in onDestroy.
 */
private  val  pauseDisposables =  CompositeDisposable()
    private  val  stopDisposables =  CompositeDisposable()
        private  val  destroyDisposables =  CompositeDisposable()



        public override fun onDestroy() {
            if (patchRedirect!=null) {val res = PatchProxy.a(this,patchRedirect,false,169797)
               if(res.a) {
                   return 
                   }
                   }
        destroyDisposables.dispose()
        super.onDestroy()
    }
    public override fun onPause() {
        if (patchRedirect!=null) {val res = PatchProxy.a(this,patchRedirect,false,169798)
               if(res.a) {
                   return 
                   }
                   }
        pauseDisposables.dispose()
        super.onPause()
    }
    public override fun onStop() {
        if (patchRedirect!=null) {val res = PatchProxy.a(this,patchRedirect,false,169787)
               if(res.a) {
                   return 
                   }
                   }
        stopDisposables.dispose()
        super.onStop()
    }
   
   abstract fun initViews(container:ViewGroup) 
   
   open fun handleIntent(intent:Intent?) :Unit {}

private  fun updateStatusBar() :Unit {
if (patchRedirect!=null) {val res = PatchProxy.a(this,patchRedirect,false,169790)
               if(res.a) {
                   return 
                   }
                   }
// When translucent on a phone, the strip is hidden and the method returns early, so the system UI
// calls and the padding are skipped. On a pad the method falls through, and setLightStatusBar
// always receives true here.
if(statusBarTranslucent){
    if(!this.isPadDevice()){
        statusBarView?.visibility = View.GONE
        return
    }
    setLightStatusBar(statusBarTranslucent)
}
hideSystemUi()
showSystemUi()
// 刷新statusBarView的显示、颜色和高度
statusBarView?.visibility = if(statusBarColor != Color.TRANSPARENT)  View.VISIBLE else View.GONE
statusBarView?.setBackgroundColor(statusBarColor)
if (statusBarColor != Color.TRANSPARENT){
    statusBarHeight = SystemUtils.getStatusBarHeight()
}else {
    statusBarHeight = 0
}
statusBarView?.layoutParams?.height = statusBarHeight
// When the content has its own strip, the container is left unpadded; otherwise its top padding
// equals the strip height.
if (!hasTopBarView) {
(getCachedView(R.id.base_container) as FrameLayout).setPadding(0, statusBarHeight, 0, 0)
}
}  
 open fun createCustomView() :View ?{
return null
}    
  public override fun attachBaseContext(newBase:Context?) :Unit {
if (patchRedirect!=null) {val res = PatchProxy.a(newBase,this,patchRedirect,false,169792)
               if(res.a) {
                   return 
                   }
                   }
// A non-null base context is wrapped by AppLanguageUtils.wrapContext before the activity uses it,
// while null goes to the framework unchanged.
if(null==newBase){
    super.attachBaseContext(newBase)
}else{
    super.attachBaseContext(AppLanguageUtils.wrapContext(newBase))
}
}  
 
 override fun onConfigurationChanged(newConfig:Configuration) :Unit {
if (patchRedirect!=null) {val res = PatchProxy.a(newConfig,this,patchRedirect,false,169793)
     if(res.a) {
         return 
         }
         }
super.onConfigurationChanged(newConfig)
// If both sides are over 500dp, as on a 600x960dp screen, any orientation lock is cleared. A
// 411x891dp screen falls to the next branch, which forces portrait only when the request is
// neither portrait nor landscape and the API level is not 26, so a landscape request is kept.
if(newConfig.screenWidthDp>500&&newConfig.screenHeightDp>500){
    if(requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED){
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }
}else if(portraitOnly&&requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT&&requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
&& Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
{
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}
SizeUtil.updateSizeCache(this)
}  

    public override fun onCreate(savedInstanceState:Bundle?) :Unit {
if (patchRedirect!=null) {val res = PatchProxy.a(savedInstanceState,this,patchRedirect,false,169789)
               if(res.a) {
                   return 
                   }
                   }
// Must come before super.onCreate, because on API 26 the framework's onCreate is where a fixed
// orientation on a translucent activity is checked.
ActivityCompatHelper.applyOrientationFix(this)
super.onCreate(savedInstanceState)
setContentView(R.layout.activity_base)
statusBarView = findViewById(R.id.status_bar_view)
val customView = createCustomView()
if(customView==null){
    val layoutId = layoutId
    layoutInflater.inflate(layoutId, getCachedView(R.id.base_container) as FrameLayout, true)
}else{
    (getCachedView(R.id.base_container) as FrameLayout).addView(customView)
}
(getCachedView(R.id.base_container) as FrameLayout).findViewById<View>(R.id.status_bar_view)?.let {
    statusBarView?.visibility = View.GONE
    statusBarView = it
    hasTopBarView = true
}
supportActionBar?.hide()
// 配置statusBar
updateStatusBar()
// handleIntent runs before initViews, so subclasses can use intent data while building their
// views.
handleIntent(intent)
initViews(getCachedView(R.id.base_container) as FrameLayout)
}  

    /**
     * Hits are served from viewCache and found views are stored there for good; misses are not
     * stored, so an id absent now is searched again on the next call.
     */
    open fun getCachedView(id: Int): View? {
        if (patchRedirect!=null) {val res = PatchProxy.a(id,this,patchRedirect,false,169795)
               if(res.a) {
                   return res.b as View?
                   }
                   }
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

}
