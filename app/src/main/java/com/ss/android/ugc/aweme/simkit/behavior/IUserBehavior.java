/*
 * Callbacks for page selection, scrolling and scene lifecycle events. Every method has an empty
 * default body, so implementers override only the events they need.
 */
package com.ss.android.ugc.aweme.simkit.behavior;

public interface IUserBehavior {
    default void onPageSelected(int position) {
    }

    default void onPageNew() {
    }

    default void onPageScrolled(int i, float v) {
    }

    default void onPageScrollStateChanged(int i) {
    }

    default void onSceneCreate(String sceneName, String sceneId){

    }

    default void onSceneDestroy(String sceneName, String sceneId){

    }
}
