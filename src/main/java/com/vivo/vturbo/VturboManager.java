/*
 * Turns game and app turbo requests into numeric command codes sent through the delegate's "turbo"
 * command, and registers a Binder so the remote side can call back with a code and a Bundle.
 * Results come back as the first element of the returned array, and any failure is swallowed and
 * replaced by a default.
 */
package com.vivo.vturbo;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public class VturboManager {

  /**
   * Stays null until registerCallBack; BBinder.onTransact reads it on each incoming call.
   */
  CallBack mCallBack;

  public static VturboManager getInstance() {
    return Instance.INSTANCE;
  }

  private final int GAME_START = 1;
  private final int GAME_END = 2;
  private final int GAME_LONG_TURBO = 3;
  private final int GAME_SHORT_TURBO = 4;
  private final int GAME_TURBO_END = 5;
  private final int UPDATE_GAME_INFO = 6;
  private final int GET_PHONE_INFO = 7;

  private final int APP_LONG_TURBO = 11;
  private final int APP_SHORT_TURBO = 12;
  private final int APP_TURBO_END = 13;

  private final int APP_INFO_NOTIFY = 1000;

  public void gameSceneStart(){
    turboAction(GAME_START,0,0,null);
  }
  public void gameSceneEnd(){
    turboAction(GAME_END,0,0,null);
  }

  public void gameLongTurbo(int even){
    turboAction(GAME_LONG_TURBO,even,0,null);
  }

  public void gameShortTurbo(int even){
    turboAction(GAME_SHORT_TURBO,even,0,null);
  }

  public void gameTurboEnd(){
    turboAction(GAME_TURBO_END,0,0,null);
  }

  public void updateGameInfo(String changedValues){
    turboAction(UPDATE_GAME_INFO,0,0,changedValues);
  }

  public String getPhoneInfo(int queryType){
    // queryType travels in the tid slot; a failed call yields "1" from turboAction's default.
    return String.valueOf(turboAction(GET_PHONE_INFO,0,queryType,null));
  }



  public String notifySceneInfoToSystem(String sceneInfo){
    return String.valueOf(turboAction(APP_INFO_NOTIFY,0,0,sceneInfo));
  }

  public boolean checkPermission(String permission){
    boolean ret = false;
    try{
      Object[] vals =GameWatchDelegate.getInstance().execute("checkPermission",permission);
      // A null result from execute throws NullPointerException here, which the catch turns into
      // false.
      if (vals.length > 0)
        ret = (Boolean) vals[0];
    }catch (Exception e){
    }
    return ret;
  }

  public void appLongTurbo(int even,int enableShortTurbo){
    // enableShortTurbo rides in the tid position of the command.
    turboAction(APP_LONG_TURBO,even,enableShortTurbo,null);
  }

  public void appShortTurbo(int even,int enableLongTurbo){
    turboAction(APP_SHORT_TURBO,even,enableLongTurbo,null);
  }

  public void appTurboEnd(){
    turboAction(APP_TURBO_END,0,0,null);
  }

  public void registerCallBack(CallBack callBack,int flag){
    mCallBack = callBack;
    // Each call replaces mCallBack and hands the remote side a new BBinder.
    GameWatchDelegate.getInstance().execute("callback_register",flag,new BBinder());
  }

  public Object turboAction(int cmd,int pid,int tid,String extInfo){
    // Default 1 is returned when execute gives null (caught exception) or an empty array.
    Object ret = 1;
    try{
      Object[] vals = GameWatchDelegate.getInstance().execute("turbo",cmd,pid,tid,extInfo);
      if (vals.length > 0)
        ret = vals[0];
    }catch (Exception e){
    }
    return ret;
  }

  private class BBinder extends Binder{
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Only FIRST_CALL_TRANSACTION is handled here; other codes get default Binder handling.
      if (code != FIRST_CALL_TRANSACTION) {
        return super.onTransact(code, data, reply, flags);
      }
      // Reads must follow the sender's write order: the int command first, then the Bundle.
      int cmd = data.readInt();
      Bundle bundle = new Bundle();
      bundle.readFromParcel(data);
      if (mCallBack != null){
        mCallBack.onCallBack(cmd, bundle);
      }
      // The reply header is written even when no callback is registered.
      reply.writeNoException();
      return true;
    }
  }

  /**
   * Holder class creates the singleton on first getInstance call.
   */
  private static class Instance {
    public static VturboManager INSTANCE = new VturboManager();
  }

}
