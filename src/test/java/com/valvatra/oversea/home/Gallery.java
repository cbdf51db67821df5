package com.valvatra.oversea.home;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import com.valvatra.oversea.AppDriver;
import com.zhihu.matisse.MatisseActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The device's gallery: a media store holding one picture. */
final class Gallery {

    private Gallery() {
    }

    static void install() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
    }

    /** In the picker {@code caller} opened: taps the picture, then OK; the result goes back to the caller. */
    static void pickFirst(Activity caller) {
        Intent intent = AppDriver.waitForStartedActivity();
        MatisseActivity picker = AppDriver.launch(intent);
        List<View> grids = new ArrayList<>();
        HomeFlow.collect(picker.getWindow().getDecorView(), GridView.class, grids);
        GridView grid = (GridView) grids.get(0);
        AppDriver.waitFor("the gallery's pictures", () -> grid.getChildCount() > 0);
        // With capture on, the first cell is the camera.
        int first = grid.getAdapter().getItem(0) == null ? 1 : 0;
        grid.performItemClick(grid.getChildAt(first), first, first);
        List<View> buttons = new ArrayList<>();
        HomeFlow.collect(picker.getWindow().getDecorView(), Button.class, buttons);
        buttons.get(0).performClick();
        AppDriver.waitFor("the picker to close", picker::isFinishing);
        shadowOf(caller).receiveResult(intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The media store: one 64x48 PNG to pick. */
    public static class Media extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        private static File picture() {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery_1.png");
            if (!file.exists()) {
                Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.BLUE);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
            }
            return file;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                String column = projection[i];
                row[i] = MediaStore.Images.Media._ID.equals(column) ? (Object) 1L
                        : MediaStore.Images.Media.MIME_TYPE.equals(column) ? "image/png"
                        : MediaStore.Images.Media.SIZE.equals(column) ? (Object) picture().length()
                        : MediaStore.Images.Media.DATA.equals(column) ? picture().getAbsolutePath()
                        : MediaStore.Images.Media.WIDTH.equals(column) ? (Object) 64
                        : MediaStore.Images.Media.HEIGHT.equals(column) ? (Object) 48 : null;
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
