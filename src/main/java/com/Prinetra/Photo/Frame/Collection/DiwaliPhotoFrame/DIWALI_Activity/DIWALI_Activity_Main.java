/*
 * Lets the user pick a photo from another app and hands it to the frame screen. A tap starts a
 * content pick for images under request code PICK_IMAGE. onActivityResult turns the returned uri
 * into a file path with toFilePath and stores it in the static selectedImagePath. Only then does
 * it open the frame screen, which reads that static field rather than an intent extra. A file uri
 * keeps its own path; any other uri is copied into one fixed file in the app's storage, so each
 * pick overwrites the last copy.
 */
package com.Prinetra.Photo.Frame.Collection.DiwaliPhotoFrame.DIWALI_Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.Prinetra.Photo.Frame.Collection.DiwaliPhotoFrame.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.BaseActivity;

public class DIWALI_Activity_Main extends BaseActivity {
    public static final int PICK_IMAGE = 100;
    // A file path to the photo the user picked, read by the frame and editor screens.
    public static String selectedImagePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diwali_activity_main);
        findViewById(R.id.pickPhoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, results for another request and results without a uri all return here,
        // so Main stays open and selectedImagePath keeps its previous value.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            selectedImagePath = toFilePath(data.getData());
        } catch (IOException e) {
            Toast.makeText(this, "Could not open the photo", Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(new Intent(this, DIWALI_Activity_SelectFrame.class));
    }

    // A file uri is used as it is; other content is copied into the app's own storage.
    public final String toFilePath(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = new File(getFilesDir(), "selected_photo");
        // A null stream from the resolver becomes an IOException, so onActivityResult shows the
        // same toast as for a failed copy and opens nothing.
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("No content at " + uri);
        }
        // Both streams are closed whether the copy ends or fails; input.read returns -1 at the end
        // of the content, which ends the loop.
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = input.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
        }
        return file.getPath();
    }
}
