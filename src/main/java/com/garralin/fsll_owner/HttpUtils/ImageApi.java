/*
 * Uploads image files through the shared HttpUtils instance. A user avatar goes with a phone
 * parameter via postFile. A general image goes alone via updateFile, each under its own multipart
 * field name.
 */
package com.garralin.fsll_owner.HttpUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 图片上传相关api
 */

public class ImageApi {

    private static ImageApi instance = null;

    public static ImageApi getInstance() {
        if (instance == null) {
            synchronized (ImageApi.class) {
                if (instance == null) {
                    instance = new ImageApi();
                }
            }
        }
        return instance;
    }

    /**
     * The avatar goes under the part name "file" and the hxid argument goes under "hxPhone".
     */
    public void uploadUserHead(BaseCallback callback, File head, String hxid) {
        Map<String, File> files = new HashMap<>();
        files.put("file", head);
        Map<String, String> params = new HashMap<>();
        params.put("hxPhone", hxid);
        HttpUtils.getInstance().postFile(params, files, "/uploadsForHead", callback);
    }

    public void uploadImg(BaseCallback callback, File file) {
        Map<String, File> map = new HashMap<>();
        // General uploads use the part name "files" and carry no text fields.
        map.put("files", file);
        HttpUtils.getInstance().updateFile(map, "/upload", callback);
    }

}
