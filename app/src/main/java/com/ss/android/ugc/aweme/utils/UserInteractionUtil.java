/*
 * Passes Activity user-interaction and leave-hint callbacks to listeners held in one static list,
 * so a registration lasts for the life of the process until removeListener is called. Listeners
 * are called in the order they were added.
 */
package com.ss.android.ugc.aweme.utils;

import java.util.ArrayList;

public class UserInteractionUtil {
    /**
     * ArrayList allows duplicates, so adding the same listener twice makes it run twice, and each
     * remove drops only one occurrence.
     */
    private static ArrayList<IUserInteractionListener> mListenerList = new ArrayList<IUserInteractionListener>();
    public static void onUserInteraction(){
        if(mListenerList != null ){
            try{
                // One try wraps the whole loop, so an exception from any listener, or a
                // ConcurrentModificationException if a listener changes the list mid-loop, skips
                // every later listener.
                for(IUserInteractionListener listener : mListenerList){
                    listener.onUserInteraction();
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    public static void onUserLeaveHint(){
        if(mListenerList != null ){
            try{
                for(IUserInteractionListener listener : mListenerList){
                    listener.onUserLeaveHint();
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    public static void addListener(IUserInteractionListener listener){
        if(mListenerList != null && listener != null ){
            mListenerList.add(listener);
        }
    }

    public static void removeListener(IUserInteractionListener listener){
        try{
            if(mListenerList != null && listener != null ){
                mListenerList.remove(listener);
            }
        }catch(Exception e){
            e.printStackTrace();
        }

    }

    public interface IUserInteractionListener{

        void onUserInteraction();

        void onUserLeaveHint();

    }

}
