package com.valvatra.oversea;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.widget.Button;
import android.widget.GridView;

import com.zhihu.matisse.MatisseActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The device's gallery (a media store with one 64x48 picture), and a user picking it in the image
 * picker that the app opens.
 */
public final class Gallery {

    private Gallery() {
    }

    /** Puts the picture in the gallery and lets the app read it and use the camera. */
    public static void install() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        installMediaStore();
    }

    /** Puts the picture in the gallery; the app has yet to ask for leave to read it. */
    public static void installMediaStore() {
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

    /**
     * Waits for the picker that {@code caller} opened, picks the picture in it and hands the
     * picker's answer back to {@code caller}.
     */
    public static void pickFirst(Activity caller) {
        Intent intent = AppDriver.waitForStartedActivity();
        MatisseActivity picker = AppDriver.launch(intent);
        pickFirstIn(picker, AppDriver::waitFor);
        AppDriver.waitFor("the picker to close", picker::isFinishing);
        shadowOf(caller).receiveResult(intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** In the open picker: waits for its pictures, taps the first (past the camera cell), then OK. */
    public static void pickFirstIn(MatisseActivity picker, AppDriver.Wait wait) {
        GridView grid = AppDriver.find(picker.getWindow().getDecorView(), GridView.class);
        wait.waitFor("the gallery's pictures", () -> grid.getChildCount() > 0);
        // With capture on, the first cell is the camera.
        int first = grid.getAdapter().getItem(0) == null ? 1 : 0;
        grid.performItemClick(grid.getChildAt(first), first, first);
        AppDriver.find(picker.getWindow().getDecorView(), Button.class).performClick();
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
                switch (projection[i]) {
                    case MediaStore.Images.Media._ID:
                        row[i] = 1L;
                        break;
                    case MediaStore.Images.Media.MIME_TYPE:
                        row[i] = "image/png";
                        break;
                    case MediaStore.Images.Media.SIZE:
                        row[i] = picture().length();
                        break;
                    case MediaStore.Images.Media.DATA:
                        row[i] = picture().getAbsolutePath();
                        break;
                    case MediaStore.Images.Media.WIDTH:
                        row[i] = 64;
                        break;
                    case MediaStore.Images.Media.HEIGHT:
                        row[i] = 48;
                        break;
                    case OpenableColumns.DISPLAY_NAME:
                        row[i] = "gallery_1.png";
                        break;
                    default:
                        row[i] = null;
                }
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(picture(), ParcelFileDescriptor.MODE_READ_ONLY);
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
