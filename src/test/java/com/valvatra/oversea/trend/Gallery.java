package com.valvatra.oversea.trend;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.GridView;

import com.zhihu.matisse.MatisseActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The device's gallery (a media store with one 64x48 picture) and a user picking from it. */
final class Gallery {

    private Gallery() {
    }

    /** Puts the picture in the gallery and lets the app read it and use the camera. */
    static void install() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        // The picture's bytes, as the media store serves them for its uri.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), () -> {
                    try {
                        return new FileInputStream(Media.picture());
                    } catch (IOException e) {
                        throw new AssertionError(e);
                    }
                });
    }

    /** In the picker the app opened: taps the picture, then OK. */
    static void pickFirst() {
        MatisseActivity picker = TrendFlow.next(MatisseActivity.class);
        List<GridView> grids = new ArrayList<>();
        TrendFlow.collect(TrendFlow.root(picker), GridView.class, grids);
        GridView grid = grids.get(0);
        TrendFlow.await("the gallery's pictures", () -> grid.getChildCount() > 0);
        // With capture on, the first cell is the camera.
        int first = grid.getAdapter().getItem(0) == null ? 1 : 0;
        grid.performItemClick(grid.getChildAt(first), first, first);
        List<Button> buttons = new ArrayList<>();
        TrendFlow.collect(TrendFlow.root(picker), Button.class, buttons);
        buttons.get(0).performClick();
        TrendFlow.close(picker);
    }

    /** The media store, holding one PNG. */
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
