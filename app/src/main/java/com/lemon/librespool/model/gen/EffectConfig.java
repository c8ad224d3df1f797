/*
 * Carries twenty configuration values (URLs, directories, keys, query maps, a channel, a request
 * type and an int strategy) from one constructor call to the getters. Nothing is computed or
 * checked. Each getter returns exactly what was passed in, including the same list and map
 * instances. The static changeQuickRedirect hook, when non-null, is consulted through PatchProxy.a
 * before toString and before the constructor assigns anything.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;
import java.util.HashMap;

public final class EffectConfig {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Transient, so Java serialization leaves this field out.
     */
    public transient volatile Object robustFieldMap;
    String elderArtistsEffectSpace;
    String artistsUrl;
    String artistsEffectDir;
    String lokiEffectDir;
    String arithmeticDir;
    String criticalArithmeticDir;
    /**
     * Held by reference: the constructor stores the caller's list, so later edits by the caller
     * show through getCriticalArithmeticNames.
     */
    ArrayList<String> criticalArithmeticNames;
    String lokiUrl;
    String effectSdkVersion;
    EffectChannel effectChannel;
    EffectModelRequestType effectModelRequestType;
    String accessKey;
    /**
     * Primitive int, so it reads 0 if the constructor's assignments are skipped, while every
     * reference field reads null.
     */
    int lokiRequestStrategy;
    String testStatus;
    /**
     * Both query maps are stored as given. A null map stays null, and toString then prints "null"
     * for it.
     */
    HashMap<String, String> artistsQueries;
    HashMap<String, String> lokiQueries;
    String publicKey;
    String musicUrl;
    String musicDir;
    String brandEffectDir;

    public String getAccessKey() {
        return this.accessKey;
    }

    public String getArithmeticDir() {
        return this.arithmeticDir;
    }

    public String getArtistsEffectDir() {
        return this.artistsEffectDir;
    }

    public HashMap<String, String> getArtistsQueries() {
        return this.artistsQueries;
    }

    public String getArtistsUrl() {
        return this.artistsUrl;
    }

    public String getBrandEffectDir() {
        return this.brandEffectDir;
    }

    public String getCriticalArithmeticDir() {
        return this.criticalArithmeticDir;
    }

    /**
     * Returns the live stored list, not a copy, so adding or removing names here changes this
     * config's contents for every holder of it.
     */
    public ArrayList<String> getCriticalArithmeticNames() {
        return this.criticalArithmeticNames;
    }

    public EffectChannel getEffectChannel() {
        return this.effectChannel;
    }

    public EffectModelRequestType getEffectModelRequestType() {
        return this.effectModelRequestType;
    }

    public String getEffectSdkVersion() {
        return this.effectSdkVersion;
    }

    public String getElderArtistsEffectSpace() {
        return this.elderArtistsEffectSpace;
    }

    public String getLokiEffectDir() {
        return this.lokiEffectDir;
    }

    /**
     * The same HashMap instance the constructor received; changes made through it are visible to
     * other readers.
     */
    public HashMap<String, String> getLokiQueries() {
        return this.lokiQueries;
    }

    public int getLokiRequestStrategy() {
        return this.lokiRequestStrategy;
    }

    public String getLokiUrl() {
        return this.lokiUrl;
    }

    public String getMusicDir() {
        return this.musicDir;
    }

    public String getMusicUrl() {
        return this.musicUrl;
    }

    public String getPublicKey() {
        return this.publicKey;
    }

    public String getTestStatus() {
        return this.testStatus;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            // If the proxy result's flag a is true, its b is cast to String and returned instead
            // of the built text; a non-String b would throw ClassCastException.
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130427);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Fields appear in declaration order. Null values print as "null", and the list and maps
        // print through their own toString, for example a map with one entry k to v gives {k=v}.
        // HashMap iteration order is not fixed, so entries can appear in any order.
        return "EffectConfig{elderArtistsEffectSpace=" + this.elderArtistsEffectSpace + ",artistsUrl=" + this.artistsUrl + ",artistsEffectDir=" + this.artistsEffectDir + ",lokiEffectDir=" + this.lokiEffectDir + ",arithmeticDir=" + this.arithmeticDir + ",criticalArithmeticDir=" + this.criticalArithmeticDir + ",criticalArithmeticNames=" + this.criticalArithmeticNames + ",lokiUrl=" + this.lokiUrl + ",effectSdkVersion=" + this.effectSdkVersion + ",effectChannel=" + this.effectChannel + ",effectModelRequestType=" + this.effectModelRequestType + ",accessKey=" + this.accessKey + ",lokiRequestStrategy=" + this.lokiRequestStrategy + ",testStatus=" + this.testStatus + ",artistsQueries=" + this.artistsQueries + ",lokiQueries=" + this.lokiQueries + ",publicKey=" + this.publicKey + ",musicUrl=" + this.musicUrl + ",musicDir=" + this.musicDir + ",brandEffectDir=" + this.brandEffectDir + "}";
    }

    public EffectConfig(String elderArtistsEffectSpace, String artistsUrl, String artistsEffectDir, String lokiEffectDir, String arithmeticDir, String criticalArithmeticDir, ArrayList<String> criticalArithmeticNames, String lokiUrl, String effectSdkVersion, EffectChannel effectChannel, EffectModelRequestType effectModelRequestType, String accessKey, int lokiRequestStrategy, String testStatus, HashMap<String, String> artistsQueries, HashMap<String, String> lokiQueries, String publicKey, String musicUrl, String musicDir, String brandEffectDir) {
        // The int lokiRequestStrategy is boxed into an Integer because the argument array holds
        // only objects. The array lists all twenty arguments in parameter order. A true flag a on
        // the result skips every assignment below.
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{elderArtistsEffectSpace, artistsUrl, artistsEffectDir, lokiEffectDir, arithmeticDir, criticalArithmeticDir, criticalArithmeticNames, lokiUrl, effectSdkVersion, effectChannel, effectModelRequestType, accessKey, new Integer(lokiRequestStrategy), testStatus, artistsQueries, lokiQueries, publicKey, musicUrl, musicDir, brandEffectDir}, this, changeQuickRedirect, false, 130426).a) {
            this.elderArtistsEffectSpace = elderArtistsEffectSpace;
            this.artistsUrl = artistsUrl;
            this.artistsEffectDir = artistsEffectDir;
            this.lokiEffectDir = lokiEffectDir;
            this.arithmeticDir = arithmeticDir;
            this.criticalArithmeticDir = criticalArithmeticDir;
            // Stores the reference, not a copy; the two maps below are stored the same way.
            this.criticalArithmeticNames = criticalArithmeticNames;
            this.lokiUrl = lokiUrl;
            this.effectSdkVersion = effectSdkVersion;
            this.effectChannel = effectChannel;
            this.effectModelRequestType = effectModelRequestType;
            this.accessKey = accessKey;
            this.lokiRequestStrategy = lokiRequestStrategy;
            this.testStatus = testStatus;
            this.artistsQueries = artistsQueries;
            this.lokiQueries = lokiQueries;
            this.publicKey = publicKey;
            this.musicUrl = musicUrl;
            this.musicDir = musicDir;
            this.brandEffectDir = brandEffectDir;
        }
    }
}
