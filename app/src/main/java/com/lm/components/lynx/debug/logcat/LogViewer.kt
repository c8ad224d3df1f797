/*
 * Shows log events in a tabbed pager with one panel per event type, plus a filter button and a
 * yellow dot that marks active filters. setContainerId stores the id and then sets the tab list,
 * so any page built for those tabs reads that id. createPageView builds each panel and ties it to
 * the module's event list and to that tab's filter LiveData, both observed with the view's context
 * as lifecycle owner. The dot is refreshed through updateFilterIcon when the page changes and when
 * a tab's filters change.
 */
package com.lm.components.lynx.debug.logcat

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lm.components.lynx.R
import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.debug.logcat.panel.CommonLogPanel
import com.lm.components.lynx.debug.logcat.panel.JsbLogPanel
import com.lm.components.lynx.debug.logcat.panel.MessageLogPanel
import com.lm.components.lynx.debug.logcat.panel.NetworkLogPanel
import com.lm.components.lynx.debug.widget.MultiPanelView

class LogViewer(
    context:Context,
    attrs: AttributeSet?=null,
    defStyle:Int = 0
):MultiPanelView<LogcatEventType, CommonLogPanel<*>>(context,attrs,defStyle){

    /**
     * Empty means no container, and then only global event types get tabs; createPageView and the
     * filter popup both read it.
     */
    private var containerId=""

    // Shows the filter dot only when the current tab has active filters.
    fun updateFilterIcon(){
        findViewById<ImageView>(R.id.iv_filter).also {
            // Cancels any running scale animation so the new one starts from the dot's current
            // scale.
            it.animate().cancel()
        }
        var isHighlight = false
        currentTab?.let{ ty->
            val list = YxLynxModule.logcat?.eventFilter?.getLiveData(ty)?.value
            // The dot is lit only for a non-null, non-empty filter list; with no current tab it
            // stays off.
            isHighlight = if(list==null || list.isEmpty()) false else true
        }

        val iconView = findViewById<ImageView>(R.id.iv_filter)
        val newValue = if(isHighlight) 1f else 0f
        // Animates only on a change, e.g. a scale already at 1f with filters still active starts
        // nothing.
        if(iconView.scaleX!=newValue||iconView.scaleY!=newValue){
            iconView.animate().scaleX(newValue).scaleY(newValue).start()
        }
    }

    override fun setupPager() {
        findViewById<TabLayout>(R.id.tl_tabs).setupWithViewPager(findViewById<ViewPager>(R.id.vp_pager))
        super.setupPager()
        // Filters are kept per event type, so each page change must recheck the dot for the new
        // tab.
        findViewById<ViewPager>(R.id.vp_pager).addOnPageChangeListener(object:ViewPager.SimpleOnPageChangeListener(){
            override fun onPageSelected(position:Int){
                updateFilterIcon()
            }
        })
        findViewById<TextView>(R.id.tv_filter).setOnClickListener{
                view->
            val tab = currentTab
            // With no current tab there is nothing to filter, so the click does nothing.
            if(tab!=null){
                FilterPopupWindow(view.context,containerId,tab).showAtBottom(this)
            }
        }

        findViewById<ImageView>(R.id.iv_filter).also{
            it.setImageDrawable(GradientDrawable().also{ gradientDrawable ->
                gradientDrawable.shape=GradientDrawable.OVAL
                gradientDrawable.setColor(Color.YELLOW)
                // The radius is half the view's layout height, and the OVAL shape with a yellow
                // fill draws the dot.
                gradientDrawable.cornerRadius=(findViewById<ImageView>(R.id.iv_filter).layoutParams.height).toFloat()/2
            })
        }
    }

    override fun getTabTitle(tab: LogcatEventType): String {
        return tab.name
    }

    override fun createContentView(container: ViewGroup): View {
        return LayoutInflater.from(context).inflate(R.layout.yx_view_log_viewer,container,false)
    }

    override fun createPageView(tab:LogcatEventType):CommonLogPanel<*>{
        val panel = when(tab){
            LogcatEventType.CLIENT,LogcatEventType.GECKO ->{
                CommonLogPanel<LogcatEvent>(context)
            }
            LogcatEventType.JSB ->{
                JsbLogPanel(context)

            }
            LogcatEventType.MESSAGE ->{
                MessageLogPanel(context)
            }
            LogcatEventType.NETWORK ->{
                NetworkLogPanel(context)
            }
        }

        // Precondition: the context must be a LifecycleOwner, or this cast throws.
        val owner = context as LifecycleOwner
        // Each emitted list is handed whole to the panel, and observation ends with the owner's
        // lifecycle.
        YxLynxModule.logcat?.getLogcatEventListLiveData(containerId,tab,true)?.observe(owner){
            panel.submitEvents(it)
        }
        // Any change to this tab's filters refreshes the dot, but updateFilterIcon reads only the
        // current tab.
        YxLynxModule.logcat?.eventFilter?.getLiveData(tab)?.observe(owner){
            updateFilterIcon()
        }
        return panel
    }

    fun setContainerId(containerID:String){
        this.containerId=containerID
        // The id is stored first, so pages created from this list already see it.
        setTabList(
            when{
                // An empty id keeps only types whose global flag is set; any other id keeps every
                // type in enum order.
                containerID.isEmpty()->{
                    LogcatEventType.values().filter{eventType->
                        eventType.global
                    }
                }
                else->{
                    LogcatEventType.values().toList()
                }
            }
        )
    }
}
