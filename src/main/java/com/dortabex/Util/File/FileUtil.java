package com.dortabex.Util.File;

import java.io.File;
import java.net.URLConnection;

public class FileUtil {
    /** The MIME type that the file's extension stands for, or null when unknown. */
    public static String getMimeType(File file) {
        return URLConnection.guessContentTypeFromName(file.getName());
    }
}
