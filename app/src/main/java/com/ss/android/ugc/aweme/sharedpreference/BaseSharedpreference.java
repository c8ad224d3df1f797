/*
 * Wraps one Android SharedPreferences file, opened through KevaSpAopHook, with typed getters and
 * setters plus JSON storage of objects and lists. Subclasses name the file by implementing
 * setFileName, which the constructor calls. Each accessor then reopens the file through getSp,
 * which throws IllegalStateException if the name is still empty. Each accessor does nothing, or
 * returns a fixed fallback, when its Context is null. Objects are stored as JSON strings via
 * JsonParseUtils and read back through getObject or getArray.
 */
package com.ss.android.ugc.aweme.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.ss.android.ugc.aweme.utils.JsonParseUtils;
import com.mimenix.kv.keva.KevaSpAopHook;

import java.util.List;

public abstract class BaseSharedpreference {

    /*sp的文件名*/
    protected String sFileName;

    public BaseSharedpreference(){
        // Runs inside the base constructor, so by Java rules it executes before the subclass's own
        // field initializers and constructor body.
        setFileName();
    }

    /**
     * 集成的子类需要在此方法中设置sp的文件名
     */
    protected abstract void setFileName();

    /**
     * 确认文件名不为空
     */
    private void checkFileName(){
        if(TextUtils.isEmpty(sFileName)){
            throw  new IllegalStateException("filename can not bo null");
        }
    }

    private SharedPreferences getSp(Context context){
        // A null context returns null before the file-name check, so it never throws; every caller
        // treats null as "no storage".
        if(context == null){
            return null;
        }
        checkFileName();
        // The file is looked up again on every call rather than cached, always in private mode.
        return KevaSpAopHook.getSharedPreferences(context, sFileName, Context.MODE_PRIVATE);
    }

    ///////////////////GET///////////////////////
    public boolean getBoolean(Context context, String key) {
        SharedPreferences sp = getSp(context);
        if(sp == null){
            return false;
        }
        // With a missing key the two-argument getters fall back to false, 0 or the empty string.
        return sp.getBoolean(key, false);
    }

    public float getFloat(Context context, String key) {
        SharedPreferences sp = getSp(context);
        if(sp == null){
            return 0;
        }
        return sp.getFloat(key, 0);
    }

    public int getInt(Context context, String key) {
        SharedPreferences sp = getSp(context);
        if(sp == null){
            return 0;
        }
        return sp.getInt(key, 0);
    }

    public long getLong(Context context, String key) {
        SharedPreferences sp = getSp(context);
        if(sp == null){
            return 0;
        }
        return sp.getLong(key, 0);
    }

    public String getString(Context context, String key) {
        SharedPreferences sp = getSp(context);
        if(sp == null){
            return null;
        }
        // A null context yields null while a missing key yields the empty string, so callers can
        // tell the two cases apart.
        return sp.getString(key, "");
    }

    public boolean getBoolean(Context context, String key, boolean defaultValue) {
        SharedPreferences sp = getSp(context);
        // When context is null the fixed fallback (false, 0 or null) is returned, not
        // defaultValue.
        if(sp == null){
            return false;
        }
        return sp.getBoolean(key, defaultValue);
    }

    public float getFloat(Context context, String key, float defaultValue) {
        SharedPreferences sp = getSp(context);
        if(sp == null){
            return 0;
        }
        return sp.getFloat(key, defaultValue);
    }

    public int getInt(Context context, String key, int defaultValue) {
        SharedPreferences sp = getSp(context);
        if(sp == null){
            return 0;
        }
        return sp.getInt(key, defaultValue);
    }

    public long getLong(Context context, String key, long defaultValue) {
        SharedPreferences sp = getSp(context);
        if(sp == null){
            return 0;
        }
        return sp.getLong(key, defaultValue);
    }

    public String getString(Context context, String key, String defaultValue) {
        SharedPreferences sp = getSp(context);
        if(sp == null){
            return null;
        }
        return sp.getString(key, defaultValue);
    }


    ///////////////////SET///////////////////////
    public void setBoolean(Context context, String key, boolean value) {
        SharedPreferences sp = getSp(context);
        if(sp == null){
            return;
        }
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        // apply updates the in-memory values at once and writes to disk in the background, so the
        // method returns without waiting.
        editor.apply();

    }

    public void setFloat(Context context, String key, float value) {
        SharedPreferences sp = getSp(context);
        if(sp == null){
            return;
        }
        SharedPreferences.Editor editor = sp.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public void setInt(Context context, String key, int value) {
        SharedPreferences sp = getSp(context);
        if(sp == null){
            return;
        }
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void setLong(Context context, String key, long value) {
        SharedPreferences sp = getSp(context);
        if(sp == null){
            return;
        }
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void setObject(Context context, String key, Object value) {
        try {
            SharedPreferences sp = getSp(context);
            // A null value is ignored rather than removing the key, so the previously stored JSON
            // stays in place.
            if(sp == null || value == null){
                return;
            }
            SharedPreferences.Editor editor = sp.edit();
            String jsonString = JsonParseUtils.toJSONString(value);
            editor.putString(key, jsonString);
            editor.apply();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 使用commit方式同步写入
     */
    public void setObjectCommit(Context context, String key, Object value) {
        try {
            SharedPreferences sp = getSp(context);
            if(sp == null || value == null){
                return;
            }
            SharedPreferences.Editor editor = sp.edit();
            String jsonString = JsonParseUtils.toJSONString(value);
            editor.putString(key, jsonString);
            // commit writes synchronously on the calling thread; its boolean result is discarded,
            // so the caller does not learn whether the write succeeded.
            editor.commit();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setString(Context context, String key, String value) {
        SharedPreferences sp = getSp(context);
        if(sp == null){
            return;
        }
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public <T> List<T> getArray(Context context, String key, Class<T> baseClass) {
        SharedPreferences sp = getSp(context);
        if(sp == null){
            return null;
        }
        // Expects the JSON written by setObject or setObjectCommit; a missing key and an empty
        // string both return null before parsing.
        String jsonString = sp.getString(key, "");
        if(TextUtils.isEmpty(jsonString)){
            return null;
        }
        try {
            return JsonParseUtils.parseArray(jsonString, baseClass);
        } catch (Exception ex) {
            ex.printStackTrace();
            Logger.v("BaseSharedpreference", "json parse failed ");
        } catch (Error error) {
            error.printStackTrace();
            Logger.v("BaseSharedpreference", "json parse failed ");
        }
        // Reached only when parsing threw, so a malformed string and a missing key both look like
        // null to the caller.
        return null;
    }

    public <T> T getObject(Context context, String key, Class<T> baseClass) {
        SharedPreferences sp = getSp(context);
        if(sp == null){
            return null;
        }

        // Same flow as getArray: an empty or missing string gives null, and so does any Exception
        // or Error thrown while parsing.
        String jsonString = sp.getString(key, "");
        if(TextUtils.isEmpty(jsonString)){
            return null;
        }
        try {
            return JsonParseUtils.parseObject(jsonString, baseClass);
        } catch (Exception ex) {
            ex.printStackTrace();
            Logger.v("BaseSharedpreference", "json parse failed ");
        } catch (Error error) {
            error.printStackTrace();
            Logger.v("BaseSharedpreference", "json parse failed ");
        }
        return null;
    }


}
