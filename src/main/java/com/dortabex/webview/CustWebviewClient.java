/*
 * Connects a Tencent X5 WebView to the app: page starts, finishes and errors go out as EventBus
 * broadcasts, and link clicks are either handed to an outside app or posted back as events. Every
 * resource request is first recorded in a static list. The request is then served by the cache
 * interceptor unless online alignment is switched on. Error events only fire for URLs that were
 * recorded as pages. Two public helpers look up preloaded files on disk by URL path.
 */
package com.dortabex.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.dortabex.EventBus.WebViewErrorData;
import com.dortabex.EventBus.bridge.BroadcastEvent;
import com.dortabex.Util.BaseConstants;
import com.dortabex.Util.Constants;
import com.dortabex.Util.File.FileUtil;
import com.dortabex.Util.LogUtil;
import com.dortabex.Util.activityManager.ActivityMgr;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;

public class CustWebviewClient extends WebViewClient {

	/**
	 * Fills from onPageStarted and addPageUrl and is never emptied here, so a URL stays eligible
	 * for error events after later navigation.
	 */
	private HashSet<String> mPageUrlSet = new HashSet<>();
	private String foot1_url = "";
	/**
	 * When true, both shouldInterceptRequest overloads skip the cache interceptor and fall back to
	 * the superclass.
	 */
	private boolean mIsAlignOnline=false;

	public static ArrayList<String> getmLoadingList() {
		return mLoadingList;
	}

	/**
	 * Static and shared by every instance; the getter returns this live list, so readers iterating
	 * it while requests arrive need the same lock.
	 */
	static ArrayList<String> mLoadingList = new ArrayList<String>();

	@Override
	public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
		// Do not load pages whose certificate could not be verified
		sslErrorHandler.cancel();
	}

	@Override
	public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
		super.onPageStarted(webView, url, bitmap);
		// Each page start empties the list, so it only holds URLs requested since the latest page
		// start, across all instances. Requests are recorded on the WebView's own threads, so
		// every change holds the list's lock.
		synchronized (mLoadingList) {
			mLoadingList.clear();
		}
		EventBus.getDefault().post(new BroadcastEvent("EVENT_Webview_OnStart", url));
		mPageUrlSet.add(url);
		LogUtil.d(">>> onPageStarted = " + url);
	}

	protected void addPageUrl(String url) {
		mPageUrlSet.add(url);
	}

	@Override
	public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse errorResponse) {
		super.onReceivedHttpError(webView, webResourceRequest, errorResponse);
		postReceivedErr(errorResponse.getStatusCode(), webResourceRequest.getUrl().toString());
	}

	@Override
	public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
		super.onReceivedError(webView, errorCode, description, failingUrl);
		postReceivedErr(errorCode, failingUrl);
	}

	@Override
	public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError error) {
		super.onReceivedError(webView, webResourceRequest, error);
		postReceivedErr(error.getErrorCode(), webResourceRequest.getUrl().toString());
	}

	private void postReceivedErr(int errorCode, String url) {
		// Drops failures of subresources such as images or scripts; only a URL that started as a
		// page, or was added through addPageUrl, raises an error event.
		if (!mPageUrlSet.contains(url)) {
			return;
		}
		EventBus.getDefault().post(new BroadcastEvent("EVENT_WEBVIEW_ONRECEIVED_ERROR", new WebViewErrorData(errorCode, url)));
	}

	@Override
	public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
		// Recorded before the branch, so the list fills in both online and cached mode.
		addLoadingUrl(url);
		if(this.mIsAlignOnline) return super.shouldInterceptRequest(webView, url);
		return WebResourceResponseAdapter.adapter(WebViewCacheInterceptorInst.getInstance().interceptRequest(url));
	}

	@Override
	public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
		addLoadingUrl(request.getUrl().toString());
		if(this.mIsAlignOnline) return super.shouldInterceptRequest(webView, request);
		return WebResourceResponseAdapter.adapter(WebViewCacheInterceptorInst.getInstance().interceptRequest(WebResourceRequestAdapter.adapter(request)));
	}


	@Override
	public void onPageFinished(WebView webView, String url) {
		LogUtil.d("<<< onPageFinished = " + url);
		EventBus.getDefault().post(new BroadcastEvent("EVENT_Webview_OnFinish", url));
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView webView, String url) {
		Log.i("keywords", "keywords url = " + url);
		// Any non-empty keyword found in the URL sends it to an outside app even if it is https;
		// with the force flag set, a URL such as "tel:123" is handed off as well.
		if (checkPaymentKeyword(url) || (Constants.IS_FORCE_LAUNCH_TO_LOAD_URL && !isHttpScheme(url))) {

			try {
				// A failure here, for example when no app handles the scheme, is only logged.
				ActivityMgr.getTagActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			} catch (Exception e) {
				LogUtil.i(e.toString());
			}
		} else {
			EventBus.getDefault().post(new BroadcastEvent("EVENT_Webview_Seturl", url));
		}
		// Returning true keeps the WebView from loading the URL itself; the Seturl branch
		// navigates only if an event subscriber loads the URL.
		return true;
	}

	private Boolean checkPaymentKeyword(String targetUrl) {
		boolean isCheckOk = false;
		// Scans the whole list with no early exit; empty entries are skipped because every string
		// contains "" and would match every URL.
		for (int i = 0; i < BaseConstants.Keyword.keywords.size(); i++) {
			String itemKeyword = BaseConstants.Keyword.keywords.get(i);
			Log.i("keywords", "item = " + i);
			if (!itemKeyword.isEmpty()) {
				if (targetUrl.contains(BaseConstants.Keyword.keywords.get(i))) {
					isCheckOk = true;
				}
			}
		}
		return isCheckOk;
	}


	private void addLoadingUrl(String targetUrl) {
		synchronized (mLoadingList) {
			mLoadingList.add(targetUrl);
		}
	}


	public boolean isHttpScheme(String url) {
		if (TextUtils.isEmpty(url) || Uri.parse(url).getScheme() == null) {
			return false;
		}
		String scheme = Uri.parse(url).getScheme().trim();
		if (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")) {// Http和Https协议封装在WebView中用于正常上网
			return true;
		}
		return false;
	}


	public File getCacheFilePath(String url) {
		URL urlPath = null;
		File file = null;
		try {
			urlPath = new URL(url);
			file = new File(BaseConstants.PreloadFile.preloadFilePath + urlPath.getPath());
			LogUtil.i("fileDownload WebViewCache url = " + url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return file;
	}

	public WebResourceResponse getWebResourceResponse(String url) {
		FileInputStream fileInputStream = null;
		File cacheFile = getCacheFilePath(url);
		WebResourceResponse response = null;
		try {
			// A missing file leaves the stream null, so the method returns null.
			if (cacheFile != null && cacheFile.exists()) {
				fileInputStream = new FileInputStream(cacheFile.getPath());
				LogUtil.i("fileDownload WebViewCache FileInputStream = " + fileInputStream);
			}
		} catch (FileNotFoundException | NullPointerException e) {
			e.printStackTrace();
		}
		if (fileInputStream != null) {
			// The open stream is passed to the response, and the charset is fixed at utf-8
			// whatever the file type.
			response = new WebResourceResponse(FileUtil.getMimeType(cacheFile), "utf-8", fileInputStream);
		}
		return response;
	}

	public void setIsAlignOnline(boolean isAlignOnline) {
		this.mIsAlignOnline = isAlignOnline;
	}

	public void setFoot1_url(String url){
		this.foot1_url = url;
	}

	public String getFoot1_url(){
		return this.foot1_url;
	}

}
