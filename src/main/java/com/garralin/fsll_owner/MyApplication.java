/*
 * Keeps session values for the whole app in the private SharedPreferences file "user". String
 * values go through get, which returns an empty string for a missing key, and through save, which
 * writes with apply. getInstance is set in onCreate, so it returns null before the application has
 * started.
 */
package com.garralin.fsll_owner;

import android.app.Application;
import android.content.SharedPreferences;

import com.dortabex.Util.SharePreferenceUtils;

/**
 * The application: keeps the signed-in user's token, id and profile in SharedPreferences "user",
 * and the server's address in the setting "server_url" (default R.string.server_url).
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    private SharedPreferences sp;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else in onCreate so that other code can reach the application
        // through getInstance.
        instance = this;
        sp = getSharedPreferences("user", MODE_PRIVATE);
        SharePreferenceUtils.init(this);
    }

    public String getServerUrl() {
        // Read from the same "user" file, so a server_url saved there overrides the built-in
        // address on every later request.
        return sp.getString("server_url", getString(R.string.server_url));
    }

    private String get(String key) {
        return sp.getString(key, "");
    }

    private void save(String key, String value) {
        // apply updates memory at once and writes to disk later, so a read right after save
        // already sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public String getToken() {
        return get("token");
    }

    public void saveToken(String token) {
        save("token", token);
    }

    public String getSavedUserId() {
        return get("userId");
    }

    public void saveUserId(String userId) {
        save("userId", userId);
    }

    public String getUserPhone() {
        return get("phone");
    }

    public void saveUserPhone(String phone) {
        save("phone", phone);
    }

    public String getUserName() {
        return get("name");
    }

    public void saveUserName(String name) {
        save("name", name);
    }

    public String getUserHead() {
        return get("head");
    }

    public void saveUserHead(String head) {
        save("head", head);
    }

    public boolean getBackToMyHouse() {
        return sp.getBoolean("backToMyHouse", false);
    }

    public void saveBackToMyHouse(boolean back) {
        sp.edit().putBoolean("backToMyHouse", back).apply();
    }
}
