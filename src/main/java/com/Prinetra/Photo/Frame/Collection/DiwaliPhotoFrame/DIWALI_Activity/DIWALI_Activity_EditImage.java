package com.Prinetra.Photo.Frame.Collection.DiwaliPhotoFrame.DIWALI_Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.Prinetra.Photo.Frame.Collection.DiwaliPhotoFrame.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.BaseActivity;

public class DIWALI_Activity_EditImage extends BaseActivity {
    // The frame drawable id, set by the frame screen before it opens this one.
    public static int selectedFrame;
    // The framed picture and its file, read by the save screen.
    public static Bitmap savedBitmap;
    public static String savedImagePath;

    public View frameContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diwali_activity_edit);
        this.frameContainer = findViewById(R.id.frameContainer);
        ((ImageView) findViewById(R.id.ivPhoto)).setImageBitmap(BitmapFactory.decodeFile(DIWALI_Activity_Main.selectedImagePath));
        ((ImageView) findViewById(R.id.ivFrame)).setImageResource(selectedFrame);
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveImage();
            }
        });
    }

    // Draws the photo with its frame into one bitmap, writes it under files/saved (the
    // FileProvider's path) and opens the save screen.
    public final void saveImage() {
        Bitmap bitmap = Bitmap.createBitmap(frameContainer.getWidth(), frameContainer.getHeight(), Bitmap.Config.ARGB_8888);
        frameContainer.draw(new Canvas(bitmap));
        File dir = new File(getFilesDir(), "saved");
        File file = new File(dir, "diwali_" + System.currentTimeMillis() + ".jpg");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Toast.makeText(this, "Could not save the photo", Toast.LENGTH_SHORT).show();
            return;
        }
        savedBitmap = bitmap;
        savedImagePath = file.getPath();
        setResult(RESULT_OK);
        startActivity(new Intent(this, DIWALI_Activity_SaveImage.class));
    }
}
