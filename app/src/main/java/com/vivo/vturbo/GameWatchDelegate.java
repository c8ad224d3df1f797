/*
 * Loads a system-side manager class by name through reflection, fetches its singleton once in the
 * private constructor, and forwards string-named commands with variable arguments to its
 * execute(String, Object[]) method. If the class or getInstance lookup fails, the manager stays
 * null and every execute call returns null instead of throwing.
 */
package com.vivo.vturbo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class GameWatchDelegate {

  private static GameWatchDelegate sGameWatchDelegate = new GameWatchDelegate();

  static GameWatchDelegate getInstance(){
    return sGameWatchDelegate;
  }
  private Object mGameWatchManager;
  private Class<?> mGwClass;
  private Method mExecute;
  private GameWatchDelegate(){
    try{
      mGwClass = Class.forName("com.vivo.gamewatch.common.GameWatchManager");
      Method getInstanceMethod = mGwClass.getMethod("getInstance");
      mGameWatchManager =  getInstanceMethod.invoke(null);
    } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
      e.printStackTrace();
    }
  }

  Object[] execute(String metodName,Object...values){
    if (mGameWatchManager != null && mGwClass != null){
      try {
      // The execute Method is looked up on first use and kept in mExecute so later calls skip the
      // lookup.
      if (mExecute == null)
        mExecute = mGwClass.getMethod("execute",new Class[]{String.class,Object[].class});
      // values is passed as one Object[] argument, so the target gets the whole varargs array as
      // its second parameter.
      return (Object[]) mExecute.invoke(mGameWatchManager,metodName,values);
      }catch(NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
        e.printStackTrace();
      }
    }
    return null;
  }
}
