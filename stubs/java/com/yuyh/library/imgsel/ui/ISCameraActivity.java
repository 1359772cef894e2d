// Replacement for ImageSelector (com.yuyh.library.imgsel): only the members this app calls.
package com.yuyh.library.imgsel.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.yuyh.library.imgsel.config.ISCameraConfig;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Takes a photo with the system camera (ACTION_IMAGE_CAPTURE, writing to a new MediaStore image
 * when the app may create one), copies it into the cache dir and finishes with RESULT_OK and its
 * path as a String extra "result"; RESULT_CANCELED when no photo came back. The photo is read from
 * the result's thumbnail "data" extra, else the result's data Uri, else the MediaStore image.
 */
public class ISCameraActivity extends Activity {
    private Uri output;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            output = savedInstanceState.getParcelable("output");
            return;
        }
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            output = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } catch (RuntimeException e) {
            output = null; // no storage access: the camera answers a thumbnail
        }
        if (output != null) {
            capture.putExtra(MediaStore.EXTRA_OUTPUT, output).addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        try {
            startActivityForResult(capture, 1);
        } catch (ActivityNotFoundException e) {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("output", output);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ISCameraConfig config = (ISCameraConfig) getIntent().getSerializableExtra(ISListActivity.EXTRA_CONFIG);
        int[] crop = config != null && config.needCrop
                ? new int[]{config.aspectX, config.aspectY, config.outputX, config.outputY} : null;
        String path = null;
        if (resultCode == RESULT_OK) {
            try {
                Bitmap thumbnail = data == null ? null : data.getParcelableExtra("data");
                Uri uri = data != null && data.getData() != null ? data.getData() : output;
                InputStream in;
                if (thumbnail != null) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    thumbnail.compress(Bitmap.CompressFormat.JPEG, 95, bytes);
                    in = new ByteArrayInputStream(bytes.toByteArray());
                } else {
                    in = getContentResolver().openInputStream(uri);
                }
                path = ISListActivity.save(this, in, crop);
            } catch (IOException | RuntimeException e) {
                // No readable photo: cancelled below.
            }
        }
        if (path == null) {
            if (output != null) {
                getContentResolver().delete(output, null, null);
            }
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(ISListActivity.EXTRA_RESULT, path));
        }
        finish();
    }
}
