/*
 * Static helpers for the login screens: formatting and checking phone and email input, tinting and
 * rounding button drawables, finding drawables by resource name with built-in fallbacks, caching
 * the UI config in shared preferences, and hashing or comparing JSON maps without regard to key
 * order. Apart from the two shared-preference keys used by the config cache, the class keeps no
 * state between calls. The page drawable methods and the config cache read the singleton
 * InitParams, so they need it to be set up with an account config and a UI config before they are
 * called.
 */
package com.bytedance.account.sdk.login.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bytedance.account.sdk.login.InitParams;
import com.bytedance.account.sdk.login.entity.CommonConfig;
import com.bytedance.account.sdk.login.entity.UiConfigEntity;
import com.bytedance.account.sdk.login.entity.page.PageContent;
import com.bytedance.sdk.account.utils.Utils;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtils {

    // Groups the input as "xxx xxxx xxxx" and keeps the cursor position in step
    public static void formatPhoneInput(CharSequence charSequence, EditText editText, TextWatcher textWatcher) {
        // A null or empty text, or a missing view or watcher, leaves the field untouched.
        if (charSequence == null || charSequence.length() == 0 || editText == null || textWatcher == null) {
            return;
        }
        int len = charSequence.length();
        // Starts as the cursor position after the user's edit and is moved by one for every space
        // removed or inserted before it, so the cursor stays beside the same digit.
        int selectionEnd = editText.getSelectionEnd();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < len; i++) {
            // Spaces are kept only at index 3 and 8, where separators belong, and not as the last
            // character; any other space is dropped. For example, deleting the "1" from "138 1"
            // leaves "138 ", and the trailing space is dropped so the result is "138".
            if ((i != 3 && i != 8 || i == len - 1) && charSequence.charAt(i) == ' ') {
                if (i < editText.getSelectionEnd()) {
                    selectionEnd--;
                }
            } else {
                builder.append(charSequence.charAt(i));
                // When the builder reaches 4 or 9 characters without a space at the end, a space
                // goes before the last character. Typing "13812" gives "138" after i=2, then
                // "1381" becomes "138 1" at i=3, and "138 12" at the end.
                if ((builder.length() == 4 || builder.length() == 9)
                        && builder.charAt(builder.length() - 1) != ' ') {
                    builder.insert(builder.length() - 1, ' ');
                    if (i < editText.getSelectionEnd()) {
                        selectionEnd++;
                    }
                }
            }
        }

        String formatPhone = builder.toString();
        // The text is rewritten only when the formatting changed. Text that is already formatted
        // gives the same string again, which is what ends the watcher's loop.
        if (!charSequence.toString().equals(builder.toString())) {
            // The watcher is detached while setText runs so the change this method makes does not
            // trigger the same formatting again.
            editText.removeTextChangedListener(textWatcher);
            editText.setText(formatPhone);
            // The text is read back because input filters on the EditText can change what setText
            // stored, and the cursor has to fit that text.
            formatPhone = editText.getText().toString();
            int nextPos = 0;
            if (!TextUtils.isEmpty(formatPhone)) {
                // The cursor is clamped to the text length. For example, it may have been shifted
                // past the end when spaces were inserted.
                nextPos = selectionEnd > formatPhone.length() ? formatPhone.length() : selectionEnd;
            }
            editText.setSelection(nextPos);
            editText.addTextChangedListener(textWatcher);
        }
    }


    public static String maskPhoneNumber(String phoneNumber) {
        //Phone number has 11 digits
        if (phoneNumber != null && phoneNumber.length() == 11) {
            // Keeps the first three and last two digits. For example, "13812345678" becomes "138
            // **** **78". Any other length, including null, is returned unchanged.
            return phoneNumber.substring(0, 3) + " **** **" + phoneNumber.substring(9);
        }
        return phoneNumber;
    }

    public static boolean hasChinaCountryCode(CharSequence sequence) {
        if (TextUtils.isEmpty(sequence)) {
            return false;
        }
        // Only the literal "+86" prefix counts; "8613812345678" returns false.
        return sequence.toString().startsWith("+86");
    }

    public static void tintDrawable(Drawable drawable, int colorInt) {
        if (drawable != null) {
            int[][] states = {
                    new int[]{-android.R.attr.state_enabled},
                    new int[]{android.R.attr.state_enabled}
            };
            // The disabled state uses the same color at alpha 77 of 255, about 30% opacity, while
            // the enabled state uses the full color.
            int[] colors = {
                    ColorUtils.setAlphaComponent(colorInt, 77),
                    colorInt
            };
            ColorStateList tintList = new ColorStateList(states, colors);
            DrawableCompat.setTintList(drawable, tintList);
        }
    }

    public static void setButtonCornerRadius(final Button button, final Drawable drawable, final float radius) {
        // A negative radius does nothing. A radius of 0 reaches the else branch below and clears
        // the rounding.
        if (radius < 0) {
            return;
        }
        int height = button.getHeight();
        // A radius between 0 and 1 is a fraction of the button height, and the height is 0 until
        // layout. In that case the call is repeated once, after the first layout change.
        if (height == 0 && radius > 0 && radius < 1) {
            button.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // The listener removes itself first, so each deferred call runs only once.
                    button.removeOnLayoutChangeListener(this);
                    setButtonCornerRadius(button, drawable, radius);
                }
            });
            return;
        }
        if (drawable instanceof GradientDrawable) {
            // For example, 0.5 on a 96 px tall button gives a 48 px radius, a pill shape. A value
            // of 1 or more is used as pixels.
            if (radius > 0 && radius < 1) {
                ((GradientDrawable) drawable).setCornerRadius(height * radius);
            } else {
                ((GradientDrawable) drawable).setCornerRadius(radius);
            }
        } else if (drawable instanceof StateListDrawable) {
            // Each child drawable of the state list is read through reflection and handled by a
            // recursive call, so nested state lists are rounded as well. Any reflection failure is
            // swallowed, and states not yet reached keep their corners.
            try {
                Method getStateCountMethod = StateListDrawable.class.getMethod("getStateCount");
                getStateCountMethod.setAccessible(true);
                Method getStateDrawableMethod = StateListDrawable.class.getMethod("getStateDrawable", int.class);
                getStateDrawableMethod.setAccessible(true);
                int stateCount = (Integer) getStateCountMethod.invoke(drawable);
                for (int i = 0; i < stateCount; i++) {
                    Drawable stateDrawable = (Drawable) getStateDrawableMethod.invoke(drawable, i);
                    setButtonCornerRadius(button, stateDrawable, radius);
                }
            } catch (Exception ignored) {
            }
        }
    }

    public static boolean isEqual(Object a, Object b) {
        // This check also covers two nulls, which count as equal.
        if (a == b) {
            return true;
        }
        return a != null && a.equals(b);
    }

    public static void cacheUiConfig(UiConfigEntity uiConfig) {
        if (uiConfig == null) {
            return;
        }
        // The last hash is stored as a decimal string, so the new int hash is turned into a string
        // before the comparison.
        String lastConfigHashCode = SharedPreferenceHelper.getInstance().getString("key_cache_config_hashcode", "");
        int newConfigHashCode = uiConfig.hashCode();
        // When the hash matches the stored one, nothing is written. The content written here is
        // what getCachedUiConfig later passes to UiConfigEntity.parse.
        if (!TextUtils.equals(String.valueOf(newConfigHashCode), lastConfigHashCode)) {
            SharedPreferenceHelper.getInstance().putString("key_cache_config_hashcode", String.valueOf(newConfigHashCode));
            String content = uiConfig.toString();
            SharedPreferenceHelper.getInstance().putString("key_cache_config_content", content);
            LogWrapper.debug("xaccount_dev", "save ui config in sp: " + content);
        }
    }

    public static UiConfigEntity getCachedUiConfig() {
        Context context = InitParams.getInstance().getAccountConfig().getApplicationContext();
        // When nothing has been cached, an empty JSON object is parsed instead.
        String json = SharedPreferenceHelper.getInstance().getString("key_cache_config_content", "{}");
        return UiConfigEntity.parse(context, json);
    }

    public static String toHexColor(int color) {
        // Alpha is included as the first byte. For example, opaque red 0xFFFF0000 gives
        // "#FFFF0000".
        return String.format("#%08X", color);
    }

    public static JSONObject pairToJson(Pair<String, String> pair, String keyName, String valueName) {
        if (pair == null) {
            return null;
        }
        // Two equal names would have the second put overwrite the first, so that case returns null
        // too.
        if (keyName == null || valueName == null || keyName.equals(valueName)) {
            return null;
        }
        JSONObject result = new JSONObject();
        try {
            // For example, the pair ("a", "b") with names "k" and "v" gives {"k":"a","v":"b"}.
            result.put(keyName, pair.first);
            result.put(valueName, pair.second);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return result;
    }

    public static <T> boolean isJsonMapEqual(Map<T, JSONObject> a, Map<T, JSONObject> b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        // With equal sizes, checking that every key of a is in b with an equal value is enough to
        // prove the maps equal.
        if (a.size() != b.size()) {
            return false;
        }
        for (T key : a.keySet()) {
            if (!b.containsKey(key)) {
                return false;
            }
            // Values are compared with Utils.isJsonEqual because JSONObject does not override
            // equals, so equals would only match the same instance.
            if (!Utils.isJsonEqual(a.get(key), b.get(key))) {
                return false;
            }
        }
        return true;
    }

    public static int hashOf(Object... o) {
        // With one argument this gives 31 plus that value's hashCode, or 31 for null.
        return Arrays.hashCode(o);
    }

    public static int getScreenWidth(Context context) {
        // A null context gives 0.
        return context != null ? context.getResources().getDisplayMetrics().widthPixels : 0;
    }

    /**
     * This method converts dp unit to equivalent pixels, depending on device density.
     *
     * @param context Context to get resources and device specific display metrics
     * @param dpValue A value in dp (density independent pixels) unit. Which we need to convert into pixels
     * @return A float value to represent px equivalent to dp depending on device density
     */
    public static float dpToPx(Context context, float dpValue) {
        // The added 0.5 makes a later int cast round to the nearest pixel. For example, 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.0. A null context gives 0.
        return (context != null) ? (dpValue * context.getResources().getDisplayMetrics().density) + 0.5f : 0;
    }

    public static Activity getActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            // Wrappers are unwrapped through getBaseContext until an Activity is found. A context
            // chain with no Activity ends at a non-wrapper context and returns null.
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public static boolean isActivityAlive(Context context) {
        Activity activity = getActivity(context);
        // Activity.isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older devices are
        // checked with isFinishing alone.
        return activity != null && !activity.isFinishing() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !activity.isDestroyed());
    }

    public static boolean isValidPhoneNumber(CharSequence phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return false;
        }
        // A "+86" prefix, or exactly 11 characters with no leading '+', picks the mainland rule.
        // Every other input takes the generic digits-only rule.
        if (hasChinaCountryCode(phoneNumber) || phoneNumber.charAt(0) != '+' && phoneNumber.length() == 11) {
            // This needs 11 digits starting with 1, after an optional "+86" or "86". For example,
            // "+8613812345678" and "13812345678" pass, but "23812345678" fails.
            Pattern pattern = Pattern.compile("^((\\+86)|(86))?(1\\d{10})$");
            return pattern.matcher(phoneNumber).matches();
        } else {
            // This needs an optional '+' followed by digits only, of any length. For example,
            // "+4412345" passes and "12 345" fails.
            Pattern pattern = Pattern.compile("^\\+?[0-9]+");
            return pattern.matcher(phoneNumber).matches();
        }
    }

    public static <T> int hashJsonMap(Map<T, JSONObject> map) {
        int hashCode = 0;
        for (Map.Entry<T, JSONObject> entry : map.entrySet()) {
            // The per-entry hashes are added, so the result does not depend on iteration order;
            // int overflow just wraps.
            hashCode += (hashOf(entry.getKey()) ^ hashJson(entry.getValue()));
        }
        return hashCode;
    }

    public static int hashJson(JSONObject json) {
        Iterator<String> keys = json.keys();
        int hashCode = 0;
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.opt(key);
            // Nested objects are hashed recursively with this same method, so equal nested content
            // gives equal hashes whatever the key order. Other values use hashOf.
            int hashValue = value instanceof JSONObject ? hashJson((JSONObject) value) : hashOf(value);
            // Each key's hash is XORed with its value's hash, and the results are summed. Summing
            // keeps the total independent of key order, as in hashJsonMap.
            hashCode += (hashOf(key) ^ hashOf(hashValue));
        }
        return hashCode;
    }

    public static boolean isValidEmail(String email) {
        // Only checks for an '@' that is neither first nor last. For example, "a@b" passes, while
        // "@b" and "a@" fail.
        if (email.contains("@") && !email.startsWith("@") && !email.endsWith("@")) {
            return true;
        }
        return false;
    }

    public static Bitmap toCircleBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The result is a new ARGB_8888 bitmap of the same size, so the area outside the circle
        // stays transparent.
        Bitmap circleBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circleBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        // The circle's diameter is the shorter side, and it is centred. For example, a 200x100
        // bitmap gives radius 50 at (100, 50).
        canvas.drawCircle(width / 2.0f, height / 2.0f, Math.min(width, height) / 2.0f, paint);
        return circleBitmap;
    }

    public static Drawable getDrawableByName(Context context, String name) {
        if (context == null) {
            return null;
        }
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        if (resources == null || TextUtils.isEmpty(name)) {
            return null;
        }
        // getIdentifier returns 0 when the name is not found in this package's drawables.
        int resId = resources.getIdentifier(name, "drawable", packageName);
        if (resId <= 0) {
            LogWrapper.error("CommonUtils", "resId is invalid");
            return null;
        }
        return resources.getDrawable(resId);
    }

    public static Drawable getPageBackgroundDrawable(Context applicationContext, PageContent pageContent) {
        // A null context is replaced by the application context from InitParams.
        if (applicationContext == null) {
            applicationContext = InitParams.getInstance().getAccountConfig().getApplicationContext();
        }
        String name = "";
        if (pageContent != null) {
            // The name is looked up in three steps: the page's own name first, then the common
            // config's name, and last the fixed built-in resource.
            name = pageContent.getBackgroundName();
        }
        // getUiConfig() is called without a null check, so a UI config must already be set.
        CommonConfig uiConfig = InitParams.getInstance().getUiConfig().getCommonConfig();
        if (TextUtils.isEmpty(name) && uiConfig != null) {
            name = uiConfig.getBackgroundName();
        }
        if (!TextUtils.isEmpty(name)) {
            Drawable drawable = getDrawableByName(applicationContext, name);
            if (drawable != null) {
                return drawable;
            }
        }
        // This fixed resource is returned when no name is configured or the name does not resolve.
        return applicationContext.getResources().getDrawable(2130837645);
    }

    public static Drawable getPageIconDrawable(Context applicationContext, PageContent pageContent) {
        // Uses the same three-step lookup as getPageBackgroundDrawable, but with icon names and a
        // different fixed fallback resource.
        if (applicationContext == null) {
            applicationContext = InitParams.getInstance().getAccountConfig().getApplicationContext();
        }
        String name = "";
        if (pageContent != null) {
            name = pageContent.getIconName();
        }
        CommonConfig uiConfig = InitParams.getInstance().getUiConfig().getCommonConfig();
        if (TextUtils.isEmpty(name) && uiConfig != null) {
            name = uiConfig.getIconName();
        }
        if (!TextUtils.isEmpty(name)) {
            Drawable drawable = getDrawableByName(applicationContext, name);
            if (drawable != null) {
                return drawable;
            }
        }
        return applicationContext.getResources().getDrawable(2130837642);
    }

    public static int getResourceId(Context context, String name, String type) {
        if (context == null || TextUtils.isEmpty(name) || TextUtils.isEmpty(type)) {
            // A missing input gives 0, the same value getIdentifier returns for a name it cannot
            // find, so callers need only one failure check.
            return 0;
        }
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        if (resources == null) {
            return 0;
        }
        return resources.getIdentifier(name, type, packageName);
    }
}
