/*
 * Sends GET, form POST and multipart POST requests through one shared OkHttp client. Each public
 * method builds its query or body from the given map and hands the request to send. send adds the
 * token header, runs the call on OkHttp's threads and posts the outcome through mainHandler: a
 * failure or a non-2xx status goes to onError, and a parsed body goes to onSuccess.
 */
package com.garralin.fsll_owner.HttpUtils;

import android.os.Handler;
import android.os.Looper;

import com.garralin.fsll_owner.MyApplication;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's requests to its server over OkHttp. The address is MyApplication.getServerUrl(); the
 * signed-in user's token goes in the "token" header. Callbacks run on the main thread.
 */
public class HttpUtils {
    private static final HttpUtils instance = new HttpUtils();
    /**
     * Only the connect timeout is set here, to 10 seconds; the read and write timeouts keep
     * OkHttp's defaults.
     */
    private final OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static HttpUtils getInstance() {
        return instance;
    }

    public void get(Map<String, String> params, String path, BaseCallback callback) {
        HttpUrl.Builder url = HttpUrl.get(MyApplication.getInstance().getServerUrl() + path).newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            url.addQueryParameter(e.getKey(), e.getValue());
        }
        send(new Request.Builder().url(url.build()), callback);
    }

    public void post(Map<String, String> params, String path, BaseCallback callback) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // Null values are left out, so the server sees no such key at all rather than an empty
            // one.
            if (e.getValue() != null) {
                body.add(e.getKey(), e.getValue());
            }
        }
        send(request(path).post(body.build()), callback);
    }

    public void postFile(Map<String, String> params, Map<String, File> files, String path, BaseCallback callback) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : params.entrySet()) {
            body.addFormDataPart(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, File> e : files.entrySet()) {
            // Each file part uses the map key as the field name and the file's own name as the
            // filename. It is sent as octet-stream and is read from disk only while the body is
            // being written.
            body.addFormDataPart(e.getKey(), e.getValue().getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), e.getValue()));
        }
        send(request(path).post(body.build()), callback);
    }

    public void updateFile(Map<String, File> files, String path, BaseCallback callback) {
        postFile(new java.util.HashMap<>(), files, path, callback);
    }

    private Request.Builder request(String path) {
        return new Request.Builder().url(MyApplication.getInstance().getServerUrl() + path);
    }

    @SuppressWarnings("unchecked")
    private void send(Request.Builder request, BaseCallback callback) {
        // getToken returns an empty string when no token is saved, so this header is sent on every
        // request, empty before sign-in.
        request.header("token", MyApplication.getInstance().getToken());
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A non-2xx status becomes an IOException such as "HTTP 500", so onError
                    // covers both transport failures and server failures.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // Parsing runs on OkHttp's thread, so the main thread gets a ready object. An
                    // empty body parses to null and still reaches onSuccess.
                    Object result = callback.parse(response.body().string());
                    mainHandler.post(() -> callback.onSuccess(result));
                } catch (Exception e) {
                    mainHandler.post(() -> callback.onError(e));
                } finally {
                    // Closing in finally releases the connection on every path, including the
                    // error paths.
                    response.close();
                }
            }
        });
    }
}
