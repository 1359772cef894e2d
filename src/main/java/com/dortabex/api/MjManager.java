/*
 * getjson builds the config URL from the server address and sends it with OkHttp, whose callback
 * runs off the main thread. The body is parsed with Gson into a Config. Every outcome goes to the
 * listener through a main-thread Handler: success only for a config with a non-empty address;
 * otherwise a failure for no answer, an error status, an unreadable body or a missing address.
 */
package com.dortabex.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.dortabex.Util.Utils;
import com.dortabex.api.response.UrlData;
import com.garralin.fsll_owner.MyApplication;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the server for the start-up config of a package (GET /app/config?packageName=…). A config
 * with a web address is a success; no address, an error reply or no answer is a failure after the
 * domain test. The listener is called on the main thread.
 */
public class MjManager {
    private static final MjManager instance = new MjManager();
    private final OkHttpClient client = new OkHttpClient();

    public static MjManager getInstance() {
        return instance;
    }

    public void getjson(Activity activity, String packageName, IMjCheckListener listener, boolean isTestDns) {
        // Bound to the main looper, so results from OkHttp's background thread reach the listener
        // on the UI thread.
        Handler main = new Handler(Looper.getMainLooper());
        HttpUrl url = HttpUrl.get(MyApplication.getInstance().getServerUrl() + "/app/config").newBuilder()
                .addQueryParameter("packageName", packageName).build();
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // With no HTTP answer the status is "-1" and both orders are empty.
                main.post(() -> listener.onUrlCheckFail("-1", "", 0, "", "", true));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Config config = null;
                try {
                    // A non-2xx status skips parsing; a malformed body makes Gson throw a
                    // RuntimeException, which leaves config null.
                    config = response.isSuccessful() ? Utils.fromJson(response.body().string(), Config.class) : null;
                } catch (RuntimeException ignored) {
                    // not a config
                }
                // Closed after the body is read; response.code() can still be read below.
                response.close();
                // A final copy, because the posted lambdas must capture an effectively final
                // variable.
                Config result = config;
                // Success needs the config, its data and a non-empty URL; e.g. a 200 whose
                // data.url is "" is reported as a failure with status "200".
                if (result != null && result.data != null && result.data.getUrl() != null && !result.data.getUrl().isEmpty()) {
                    main.post(() -> listener.onUrlCheckSuccess(result.data, result.mjOrder, result.urlOrder));
                } else {
                    String status = String.valueOf(response.code());
                    main.post(() -> listener.onUrlCheckFail(status, result == null ? "" : result.mjOrder, 0, "",
                            result == null ? "" : result.urlOrder, true));
                }
            }
        });
    }

    /**
     * Filled by Gson from the reply's JSON keys of the same names.
     */
    private static class Config {
        String mjOrder;
        String urlOrder;
        UrlData data;
    }

    public interface IMjCheckListener {
        void onUrlCheckSuccess(UrlData urlData, String mjOrder, String urlOrder);

        void onUrlCheckFail(String mjStatus, String mjOrder, int urlCategory, String urlSubCategory, String urlOrder, boolean isTestDns);
    }
}
