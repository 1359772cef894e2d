// Replacement for ImageSelector (com.yuyh.library.imgsel): only the members this app calls.
package com.yuyh.library.imgsel.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Lets the user choose images in the system picker (ACTION_GET_CONTENT, image/*), copies each
 * into the cache dir and finishes with RESULT_OK and their paths as an ArrayList<String> extra
 * "result"; RESULT_CANCELED when nothing readable was chosen.
 */
public class ISListActivity extends Activity {
    public static final String EXTRA_CONFIG = "config";
    public static final String EXTRA_RESULT = "result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        ISListConfig config = config();
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.multiSelect);
        try {
            startActivityForResult(Intent.createChooser(pick, config.title), 1);
        } catch (ActivityNotFoundException e) {
            finish();
        }
    }

    private ISListConfig config() {
        ISListConfig config = (ISListConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        return config != null ? config : new ISListConfig();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ISListConfig config = config();
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        int max = config.multiSelect ? config.maxNum : 1;
        int[] crop = config.needCrop ? new int[]{config.aspectX, config.aspectY, config.outputX, config.outputY} : null;
        ArrayList<String> paths = new ArrayList<>();
        // The system picker sets no limit, so where the library's gallery stops the user at
        // maxNum, images past max are dropped here without notice.
        for (int i = 0; resultCode == RESULT_OK && i < uris.size() && paths.size() < max; i++) {
            try {
                paths.add(save(this, getContentResolver().openInputStream(uris.get(i)), crop));
            } catch (IOException | RuntimeException e) {
                // Unreadable: left out.
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, paths));
        }
        finish();
    }

    /**
     * Copies in to a new file in the cache dir and returns its path. With crop {aspectX, aspectY,
     * outputX, outputY} an image is centre-cropped to that aspect and scaled to that size.
     */
    static String save(Context context, InputStream in, int[] crop) throws IOException {
        File file = new File(context.getCacheDir(), "imgsel_" + System.nanoTime() + ".jpg");
        try (InputStream is = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = is.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        if (file.length() == 0) {
            file.delete();
            throw new IOException("nothing to read");
        }
        if (crop == null) {
            return file.getPath();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= crop[2]
                && options.outHeight / (options.inSampleSize * 2) >= crop[3]) {
            options.inSampleSize *= 2;
        }
        Bitmap image = BitmapFactory.decodeFile(file.getPath(), options);
        if (image == null) {
            return file.getPath(); // not an image Android can decode: kept as it came
        }
        // The library lets the user choose the crop region on a crop screen; this stub always
        // takes the centre. For a 1200x800 image at aspect 1:1, w = min(1200, 800) = 800 and h =
        // 800, cut from x 200, y 0.
        int w = Math.max(1, Math.min(image.getWidth(), image.getHeight() * crop[0] / crop[1]));
        int h = Math.max(1, Math.min(image.getHeight(), w * crop[1] / crop[0]));
        Bitmap cropped = Bitmap.createScaledBitmap(Bitmap.createBitmap(image,
                (image.getWidth() - w) / 2, (image.getHeight() - h) / 2, w, h), crop[2], crop[3], true);
        try (OutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }
}
