/*
 * Chains puts into one org.json JSONObject and swallows JSONException, so calls can be strung
 * together. create() hands out that same object, so puts made after it still change what the
 * caller holds.
 */
package com.ss.android.article.base.utils;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class JsonBuilder
{
    private JSONObject mJsonObject = new JSONObject();

    public JsonBuilder()
    {
    }

    public JSONObject create()
    {
        return mJsonObject;
    }

    /**
     * org.json rejects NaN and infinite doubles; the catch then removes the key, so a failed put
     * also erases any earlier value stored under it.
     */
    public JsonBuilder put(String key, double value)
    {
        try
        {
            mJsonObject.put(key, value);
        } catch (JSONException e)
        {
            e.printStackTrace();
            mJsonObject.remove(key);
        }
        return this;
    }

    public JsonBuilder put(String key, int value)
    {
        try
        {
            mJsonObject.put(key, value);
        } catch (JSONException e)
        {
            e.printStackTrace();
            mJsonObject.remove(key);
        }
        return this;
    }

    public JsonBuilder put(String key, long value)
    {
        try
        {
            mJsonObject.put(key, value);
        } catch (JSONException e)
        {
            e.printStackTrace();
            mJsonObject.remove(key);
        }
        return this;
    }

    /**
     * Per JSONObject.put, a null value removes the key instead of storing anything.
     */
    public JsonBuilder put(String key, Object value)
    {
        try
        {
            mJsonObject.put(key, value);
        } catch (JSONException e)
        {
            e.printStackTrace();
            mJsonObject.remove(key);
        }
        return this;
    }

    public JsonBuilder put(String key, boolean value)
    {
        try
        {
            mJsonObject.put(key, value);
        } catch (JSONException e)
        {
            e.printStackTrace();
            mJsonObject.remove(key);
        }
        return this;
    }
}
