/*
 * Builds the request fields for the three neighbourhood-circle lists (activities, notices, system
 * messages) and sends each one as a GET through the shared HttpUtils instance. getInstance hands
 * out one lazily created instance. Each list method follows the same steps: optional paging
 * fields, then the saved user id and the isShow flag.
 */
package com.garralin.fsll_owner.HttpUtils;

import com.garralin.fsll_owner.MyApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * 邻里圈相关的api
 */

public class CommunityApi
{
	private static CommunityApi instance = null;
	
	public static CommunityApi getInstance()
	{
		// The outer null check skips locking once the instance exists; the inner check stops two
		// threads that both passed the outer check from creating two instances.
		if (instance == null)
		{
			synchronized (CommunityApi.class)
			{
				if (instance == null)
				{
					instance = new CommunityApi();
				}
			}
		}
		return instance;
	}

	//获取活动
	public void getActivity(BaseCallback callback, String pageNum, String pageSize, int isShow) {
		Map<String, String> body = new HashMap<>();
		// A page size of "1" leaves out both paging fields. For example, pageNum "2" with pageSize
		// "10" sends current=2 and size=10, while pageSize "1" sends only userId and isShow. The
		// comparison is by string, and pageSize must not be null.
		if(!pageSize.equals("1")){
			body.put("current", pageNum);
			body.put("size", pageSize);
		}

		body.put("userId", MyApplication.getInstance().getSavedUserId());
		// The int flag is sent as text, so isShow 0 becomes "0".
		body.put("isShow", isShow +"");
		HttpUtils.getInstance().get(body,"/activity/allActivity", callback);
	}

	//获取公告
	public void getNotice(BaseCallback callback, String pageNum, String pageSize, int isShow) {
		Map<String, String> body = new HashMap<>();
		if(!pageSize.equals("1")){
			body.put("current", pageNum);
			body.put("size", pageSize);
		}

		body.put("userId", MyApplication.getInstance().getSavedUserId());
		body.put("isShow", isShow +"");
		HttpUtils.getInstance().get(body,"/notice/showAll", callback);
	}

	//获取系统信息
	public void getSysMsg(BaseCallback callback, String pageNum, String pageSize, int isShow) {
		Map<String, String> body = new HashMap<>();
		if(!pageSize.equals("1")){
			body.put("current", pageNum);
			body.put("size", pageSize);
		}

		body.put("userId", MyApplication.getInstance().getSavedUserId());
		body.put("isShow", isShow +"");
		HttpUtils.getInstance().get(body,"/systemMessage/showAll", callback);
	}


}
