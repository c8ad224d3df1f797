/*
 * View and String helpers: looking up an ancestor by id, and detaching or attaching a view with an
 * optional XML animation.
 */
package com.lm.components.lynx.utils

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

/**
 * 是否非空
 */
fun String?.isNotEmpty(): Boolean {
    // A null receiver counts as empty, so it gives false.
    return !this.isNullOrEmpty()
}

/**
 * 根据id找到父类容器
 */
fun View.findParentById(id:Int):ViewGroup?{
    var parent = this.parent
    var group = (parent as? ViewGroup)
    // The walk starts at the direct parent and returns null at the first parent that is not a
    // ViewGroup, such as the view root.
    while (group != null){
        if(group.id == id){
            return group
        }else{
            parent = group.parent
            group = (parent as? ViewGroup)
        }
    }
    return null
}

/**
 * 从父类移除自己
 * animId：非0时先播放移除动画，动画结束后再移除
 */
fun View.removeSelf(animId:Int = 0){
    val parent = this.parent
    // A detached view, or one under a parent that is not a ViewGroup, is left as it is.
    if(parent !is ViewGroup){
        return
    }
    if(animId == 0){
        parent.removeView(this)
    }else{
        startAnimation(animId, onEnd = {
            post {
                removeSelf()
            }
        })
    }
}


/**
 * 添加到指定容器
 */
fun View.addToContainer(container: ViewGroup,animId:Int){
    // A view that already has a parent is neither moved nor animated.
    if(this.parent == null){
        container.addView(this)
        if(animId != 0){
            startAnimation(animId)
        }
    }
}

/**
 * 显示动画
 */
fun View.startAnimation(
    animId:Int,
    onStart:(Animation)->Unit = {},
    onEnd:(Animation)->Unit = {},
    onRepeat:(Animation)->Unit = {},
){
    // Throws if animId is not a valid animation resource.
    val animation = AnimationUtils.loadAnimation(context, animId)
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            onStart.invoke(animation)
        }

        override fun onAnimationEnd(animation: Animation) {
            onEnd.invoke(animation)
        }

        override fun onAnimationRepeat(animation: Animation) {
            onRepeat.invoke(animation)
        }
    })
    startAnimation(animation)
}
