/*
 * Builds and sends the owner's repair requests: each method puts its paging or evaluation
 * arguments into a string HashMap, adds the saved user id, and hands the map, a fixed server path
 * and the caller's BaseCallback to HttpUtils. Listing calls go as GET and the evaluation goes as
 * POST. Methods return nothing, so any response reaches the caller through the callback.
 */
package com.garralin.fsll_owner.HttpUtils;

import com.garralin.fsll_owner.MyApplication;

import java.util.HashMap;
import java.util.Map;

public class RepairApi {
    private static RepairApi instance;

    /**
     * Creates the single instance on first call. The second null check inside the lock stops two
     * threads that both saw null from each building one.
     */
    public static RepairApi getInstance() {
        if (instance == null) {
            synchronized (RepairApi.class) {
                if (instance == null) {
                    instance = new RepairApi();
                }
            }
        }
        return instance;
    }

    /*
     * 业主查看工单接口
     * /repair/lookRepairOrder
     * 参数
     *   current, size, userId
     * */
    public void getRepairList(BaseCallback callback, String current, String size) {
        Map<String, String> maps = new HashMap<>();
        maps.put("current", current);
        maps.put("size", size);
        // The user id is read from MyApplication on each call, not kept in this class.
        maps.put("userId", MyApplication.getInstance().getSavedUserId());
        HttpUtils.getInstance().get(maps, "/repair/lookRepairOrder", callback);
    }

    /*
     * 查看服务评价列表
     * /repair/userLookEva
     * */
    public void getServeEvaluate(BaseCallback callback, String current, String size) {
        Map<String, String> maps = new HashMap<>();
        maps.put("current", current);
        maps.put("size", size);
        maps.put("userId", MyApplication.getInstance().getSavedUserId());
        HttpUtils.getInstance().get(maps, "/repair/userLookEva", callback);
    }

    /*
     * 评价维修
     * /evaluate/evaluate
     * */
    public void doEvaluate(BaseCallback callback, String repairId, String goodsStarNum, String content) {
        Map<String, String> maps = new HashMap<>();
        maps.put("repairId", repairId);
        maps.put("goodsStarNum", goodsStarNum);
        maps.put("content", content);
        maps.put("userId", MyApplication.getInstance().getSavedUserId());
        // Unlike the two listing calls, this one is a POST.
        HttpUtils.getInstance().post(maps, "/evaluate/evaluate", callback);
    }

}
