package com.misaza.librarytxim.communityserver;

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
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.widget.Button;
import android.widget.GridView;

import com.valvatra.oversea.AppDriver;
import com.zhihu.matisse.MatisseActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The device's gallery with one picture (a media-store provider), and a user picking it in the
 * image picker that the app opens.
 */
final class Gallery {

    private Gallery() {
    }

    /** Puts one picture in the gallery and grants the app the right to read it. */
    static void install() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
    }

    /**
     * Waits for the picker that caller opened, taps its first picture and OK, and hands the
     * picker's answer back to caller.
     */
    static void pickFirst(Activity caller) {
        Intent picker = AppDriver.waitForStartedActivity();
        MatisseActivity activity = CommunityDriver.launch(picker);
        GridView grid = CommunityDriver.find(activity.getWindow().getDecorView(), GridView.class, null);
        AppDriver.waitFor("the gallery's pictures", () -> grid.getChildCount() > 0);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        CommunityDriver.find(activity.getWindow().getDecorView(), Button.class, null).performClick();
        CommunityDriver.returnResult(caller, picker, activity);
    }

    /** The media store with a single PNG picture. */
    public static class Media extends ContentProvider {
        private File file;

        @Override
        public boolean onCreate() {
            return true;
        }

        private File picture() {
            if (file == null) {
                file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery_1.png");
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
