/*
 * Implements the settings interface for the config stored under the key
 * "new_text_template_js_hot_update", linking a Storage backend to
 * TextTemplateScriptHotUpdateConfig objects. updateSettings takes incoming settings data, or, when
 * that is null, may fetch data from LocalCache depending on metaInfo checks. It then writes the
 * key's raw JSON string into mStorage and evicts the parsed object from mCachedSettings. getConfig
 * resolves an object in this order: a mock, then mStickySettings, then mCachedSettings, then JSON
 * parsed from mStorage, and finally a default instance built by mInstanceCreator. Apart from a
 * mock, whatever getConfig first resolves is pinned in mStickySettings, so later updates do not
 * change what this instance returns.
 */
package com.mimenix.libeffect.manager;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.bytedance.news.common.settings.MockManager;
import com.bytedance.news.common.settings.api.SettingsData;
import com.bytedance.news.common.settings.api.Storage;
import com.bytedance.news.common.settings.api.exposed.ExposedManager;
import com.bytedance.news.common.settings.internal.GlobalConfig;
import com.bytedance.news.common.settings.internal.IEnsureWrapper;
import com.bytedance.news.common.settings.internal.InstanceCache;
import com.bytedance.news.common.settings.internal.InstanceCreator;
import com.bytedance.news.common.settings.internal.LocalCache;
import com.bytedance.news.common.settings.internal.MetaInfo;
import com.bytedance.services.apm.api.IEnsure;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import org.json.JSONObject;
import java.util.concurrent.ConcurrentHashMap;

public class TextTemplateScriptHotUpdateConfigSetting$$Impl implements com.mimenix.libeffect.manager.TextTemplateScriptHotUpdateConfigSetting{

	private static final Gson GSON = new com.google.gson.Gson();

	@Override
	public void updateSettings(com.bytedance.news.common.settings.api.SettingsData config) {
		// When a redirect is installed and the proxy result's flag is set, the whole update is
		// skipped. Each method here opens with the same kind of guard.
		if(changeQuickRedirect != null && PatchProxy.a(config,this,changeQuickRedirect,false,171237).a){
			return;
		}
		MetaInfo metaInfo  = MetaInfo.a(GlobalConfig.b());
		SettingsData data = config;
		// With no incoming data, a fallback may be loaded. Which path runs depends on whether the
		// integer metaInfo gives for this setting's key equals 910163935.
		if (data == null) {
			int version = metaInfo.c("common_settings_com.mimenix.libeffect.manager.TextTemplateScriptHotUpdateConfigSetting");
			if(version == 910163935){
				if(metaInfo.c("common_settings_com.mimenix.libeffect.manager.TextTemplateScriptHotUpdateConfigSetting","")){
					data = LocalCache.a(GlobalConfig.b()).a("");
				}else{
					try {
						// data is always null at this point, so fromOneSP simply mirrors
						// ExposedManager.b(). Data is loaded only when that holds and metaInfo.e
						// rejects the key.
						boolean fromOneSP = data == null && ExposedManager.b();
						if (fromOneSP && !metaInfo.e("common_settings_com.mimenix.libeffect.manager.TextTemplateScriptHotUpdateConfigSetting")) {
							data = LocalCache.a(GlobalConfig.b()).a("");
							metaInfo.d("common_settings_com.mimenix.libeffect.manager.TextTemplateScriptHotUpdateConfigSetting");
						}
					} catch (Throwable ex) {
						if(iEnsure != null){
							iEnsure.ensureNotReachHere(ex,"isUseOneSpForAppSettingsStatic error");
						}
					}
				}
			}else{
				// On a mismatched value, data is loaded first and 910163935 is then recorded for
				// the key. When ExposedManager.b() is true, it is recorded only if data was found.
				data = LocalCache.a(GlobalConfig.b()).a("");
				try {
					if (ExposedManager.b()) {
						if(data != null){
							metaInfo.a("common_settings_com.mimenix.libeffect.manager.TextTemplateScriptHotUpdateConfigSetting",910163935);
						}
					}else{
						metaInfo.a("common_settings_com.mimenix.libeffect.manager.TextTemplateScriptHotUpdateConfigSetting",910163935);
					}
				} catch (Throwable ex) {
					// If the check throws, the value is still recorded when data was loaded, and
					// the error goes to iEnsure when one exists.
					if (data != null) {
						metaInfo.a("common_settings_com.mimenix.libeffect.manager.TextTemplateScriptHotUpdateConfigSetting",910163935);
					}
					if(iEnsure != null){
						iEnsure.ensureNotReachHere(ex,"isUseOneSpForAppSettingsStatic error");
					}
				}
			}
		}
		// Nothing is written without both data and a storage backend. Only the cached parsed
		// object is evicted, so an object already pinned in mStickySettings is still what
		// getConfig returns.
		if(data != null && mStorage != null){
			JSONObject jo = data.a();
			if (jo != null && jo.has("new_text_template_js_hot_update")) {
				mStorage.a("new_text_template_js_hot_update",jo.optString("new_text_template_js_hot_update"));
				mCachedSettings.remove("new_text_template_js_hot_update");
			}
			// These two calls run for any non-null data, even when the JSON lacks the key.
			mStorage.b();
			metaInfo.b("common_settings_com.mimenix.libeffect.manager.TextTemplateScriptHotUpdateConfigSetting",data.c());
		}
	}

	/**
	 * The storage may be null. In that case updateSettings writes nothing, and getConfig skips
	 * storage and ends with a default instance.
	 */
	public TextTemplateScriptHotUpdateConfigSetting$$Impl(Storage storage) {
		if(changeQuickRedirect != null && PatchProxy.a(storage,this,changeQuickRedirect,false,171236).a){
			return;
		}
		mStorage = storage;
		mExposedManager = ExposedManager.a(com.bytedance.news.common.settings.internal.GlobalConfig.b());
		iEnsure = IEnsureWrapper.getInstance();
	}

	public transient volatile Object robustFieldMap;
	public static ChangeQuickRedirect changeQuickRedirect;
	public static ChangeQuickRedirect creatorRedirect;
	public static ChangeQuickRedirect getConfigTokenRedirect;
	public static ChangeQuickRedirect gsonTokenRedirect;
	/**
	 * Holds the first value getConfig resolves for the key. Later calls return it without
	 * consulting the cache or storage.
	 */
	private ConcurrentHashMap<String, Object> mStickySettings = new ConcurrentHashMap<>();

	private ConcurrentHashMap<String, Object> mTransientSettings = new ConcurrentHashMap<>();

	/**
	 * Holds parsed objects by key. ConcurrentHashMap rejects null values, so an entry reads as
	 * null only if it was removed between containsKey and get.
	 */
	private ConcurrentHashMap<String, Object> mCachedSettings = new ConcurrentHashMap<>();

	private com.bytedance.news.common.settings.api.Storage mStorage;

	private MockManager mockManager = MockManager.f;

	private ExposedManager mExposedManager;

	/**
	 * Used by InstanceCache to build a default TextTemplateScriptHotUpdateConfig with enabled
	 * false. It returns null for any other class unless the creator redirect answers first.
	 */
	private InstanceCreator mInstanceCreator = new InstanceCreator() {

		@Override
		public <T> T create(Class<T> cls) {
			if(creatorRedirect != null){
				PatchProxyResult result = PatchProxy.a(cls,this,creatorRedirect,false,171233);
				if (result.a) {
					return (T) result.b;
				}
			}
			if (cls == com.mimenix.libeffect.manager.TextTemplateScriptHotUpdateConfig.class) {
				return (T) new com.mimenix.libeffect.manager.TextTemplateScriptHotUpdateConfig();
			}
			return null;
		}

		{
			if(creatorRedirect != null && PatchProxy.a(TextTemplateScriptHotUpdateConfigSetting$$Impl.this,this,creatorRedirect,false,171232).a){
			}
		}
	};

	private IEnsure iEnsure;

	@Override
	public com.mimenix.libeffect.manager.TextTemplateScriptHotUpdateConfig getConfig() {
		if(changeQuickRedirect != null){
			PatchProxyResult result = PatchProxy.a(this,changeQuickRedirect,false,171238);
			if (result.a) {
				return (com.mimenix.libeffect.manager.TextTemplateScriptHotUpdateConfig) result.b;
			}
		}
		// A mock accepted by mockManager.a is returned directly, ahead of stored data, and it is
		// never pinned. If reading it throws, the stack trace is printed and the normal lookup
		// continues.
		if (mockManager!=null && mockManager.a("new_text_template_js_hot_update")) {
			try {
				return (com.mimenix.libeffect.manager.TextTemplateScriptHotUpdateConfig) mockManager.b("new_text_template_js_hot_update", (new TypeToken<com.mimenix.libeffect.manager.TextTemplateScriptHotUpdateConfig>() {

					public transient volatile Object robustFieldMap;

					{
						if(getConfigTokenRedirect != null && PatchProxy.a(TextTemplateScriptHotUpdateConfigSetting$$Impl.this,this,getConfigTokenRedirect,false,171234).a){
						}
					}
				}).getType());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		mExposedManager.a("new_text_template_js_hot_update");
		// When the static ExposedManager.d check is true for this key, iEnsure receives a report
		// naming the key, the ExposedManager.d() value and the current thread.
		if (com.bytedance.news.common.settings.api.exposed.ExposedManager.d("new_text_template_js_hot_update")) {
			if(iEnsure != null){
				iEnsure.ensureNotReachHere("get settings key = new_text_template_js_hot_update time = " + com.bytedance.news.common.settings.api.exposed.ExposedManager.d() + " thread name = " + Thread.currentThread().getName());
			}
		}
		com.mimenix.libeffect.manager.TextTemplateScriptHotUpdateConfig value = null;
		if (this.mStickySettings.containsKey("new_text_template_js_hot_update")) {
			value = (com.mimenix.libeffect.manager.TextTemplateScriptHotUpdateConfig) mStickySettings.get("new_text_template_js_hot_update");
		} else {
			if (this.mCachedSettings.containsKey("new_text_template_js_hot_update")) {
				value = (com.mimenix.libeffect.manager.TextTemplateScriptHotUpdateConfig) this.mCachedSettings.get("new_text_template_js_hot_update");
				// This happens when updateSettings evicted the entry concurrently. A default is
				// then used and reported, but it is not written back to the cache.
				if (value == null) {
					 value = InstanceCache.a(com.mimenix.libeffect.manager.TextTemplateScriptHotUpdateConfig.class,mInstanceCreator).b();
					if(iEnsure != null){
						iEnsure.ensureNotReachHere("value == null new_text_template_js_hot_update");
					}
				}
			} else {
				// On a cache miss, the stored string is parsed with Gson. For example,
				// {"enable":true} gives enabled=true. Malformed JSON falls back to a default
				// instance and reports the offending string.
				if (mStorage != null && mStorage.g("new_text_template_js_hot_update")) {
					String v = mStorage.a("new_text_template_js_hot_update");
					try {
						value = (com.mimenix.libeffect.manager.TextTemplateScriptHotUpdateConfig) GSON.fromJson(v,
								new TypeToken<com.mimenix.libeffect.manager.TextTemplateScriptHotUpdateConfig>() {

							public transient volatile Object robustFieldMap;

							{
								if(gsonTokenRedirect != null && PatchProxy.a(TextTemplateScriptHotUpdateConfigSetting$$Impl.this,this,gsonTokenRedirect,false,171235).a){
								}
							}
						}.getType());
					} catch (Exception e) {
						value = InstanceCache.a(com.mimenix.libeffect.manager.TextTemplateScriptHotUpdateConfig.class,mInstanceCreator).b();
						if(iEnsure != null){
							iEnsure.ensureNotReachHere(e,"gson from json error" + v);
						}
						e.printStackTrace();
					}
				} else {
					value = InstanceCache.a(com.mimenix.libeffect.manager.TextTemplateScriptHotUpdateConfig.class,mInstanceCreator).b();
				}
				// Gson returns null for an empty string. That case lands in the else branch, which
				// substitutes a default, reports it, and does not cache it.
				if (value != null) {
					mCachedSettings.put("new_text_template_js_hot_update", value);
				} else {
					value = InstanceCache.a(com.mimenix.libeffect.manager.TextTemplateScriptHotUpdateConfig.class,mInstanceCreator).b();
					if(iEnsure != null){
						iEnsure.ensureNotReachHere("value == null key = new_text_template_js_hot_update");
					}
				}
			}
			// Anything resolved on this path, including a default, is pinned for all later calls.
			if (value != null) {
				mStickySettings.put("new_text_template_js_hot_update",value);
			}
		}
		return value;


		}

}
