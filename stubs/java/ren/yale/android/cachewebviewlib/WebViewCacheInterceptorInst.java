// Replacement for CacheWebView 2.x (ren.yale.android.cachewebviewlib): only the members this app calls.
package ren.yale.android.cachewebviewlib;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * It keeps copies of the pages' GET responses in an HTTP disk cache under
 * java.io.tmpdir (on Android the app's cache folder): a request that has a copy is answered with
 * it, one that has none gets null so that the WebView loads it itself; either way a fresh copy is
 * fetched in the background for the next time.
 */
public class WebViewCacheInterceptorInst {
    private static final WebViewCacheInterceptorInst instance = new WebViewCacheInterceptorInst();
    private final OkHttpClient client = new OkHttpClient.Builder()
            .cache(new Cache(new File(System.getProperty("java.io.tmpdir"), "webview-cache"), 50L * 1024 * 1024))
            .build();

    public static WebViewCacheInterceptorInst getInstance() {
        return instance;
    }

    public WebResourceResponse interceptRequest(String url) {
        return intercept(url, "GET", Collections.emptyMap());
    }

    public WebResourceResponse interceptRequest(WebResourceRequest request) {
        return intercept(request.getUrl().toString(), request.getMethod(), request.getRequestHeaders());
    }

    private WebResourceResponse intercept(String url, String method, Map<String, String> headers) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null || !"GET".equalsIgnoreCase(method)) {
            return null;
        }
        Request.Builder builder = new Request.Builder().url(httpUrl);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        Request request = builder.build();
        WebResourceResponse copy = cachedCopy(request);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // no fresh copy this time
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // reading the body to its end stores it in the cache
                response.body().bytes();
                response.close();
            }
        });
        return copy;
    }

    private WebResourceResponse cachedCopy(Request request) {
        try {
            Response cached = client.newCall(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()).execute();
            if (cached.cacheResponse() == null || cached.code() != 200) {
                cached.close();
                return null;
            }
            Map<String, String> headers = new HashMap<>();
            for (String name : cached.headers().names()) {
                headers.put(name, cached.header(name));
            }
            MediaType type = cached.body().contentType();
            String mimeType = type == null ? null : type.type() + "/" + type.subtype();
            String encoding = type == null || type.charset() == null ? null : type.charset().name();
            return new WebResourceResponse(mimeType, encoding, 200, "OK", headers, cached.body().byteStream());
        } catch (IOException e) {
            return null;
        }
    }
}
