/*
 * Stand-in for Pix, the image picker (com.fxn769:pix, served by no registry reachable here). Started with
 * start(fragment, requestCode, count), it asks for the storage permission with request code 9921 when it is
 * missing; otherwise it lets the user pick images with the system picker, copies up to count of them into
 * the cache and returns their paths to the fragment under IMAGE_RESULTS.
 */
package com.fxn.pix;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class Pix extends AppCompatActivity {

    public static final String IMAGE_RESULTS = "image_results";
    public static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 9921;
    private static final String SELECTION = "selection";
    private static final int PICK = 1;

    public static void start(Fragment context, int requestCode, int selectionCount) {
        if (ContextCompat.checkSelfPermission(context.requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            context.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
            return;
        }
        Intent intent = new Intent(context.requireContext(), Pix.class);
        intent.putExtra(SELECTION, selectionCount);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // The system picker stands in for Pix's own camera and gallery screen, which this stub
            // never shows.
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(SELECTION, 1) > 1);
            startActivityForResult(pick, PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK || resultCode != Activity.RESULT_OK || data == null) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<String> paths = new ArrayList<>();
        int count = getIntent().getIntExtra(SELECTION, 1);
        for (Uri uri : uris) {
            if (paths.size() == count) {
                break;
            }
            String path = copy(uri, paths.size());
            if (path != null) {
                paths.add(path);
            }
        }
        setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra(IMAGE_RESULTS, paths));
        finish();
    }

    private String copy(Uri uri, int index) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = new File(getCacheDir(), "pix_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
