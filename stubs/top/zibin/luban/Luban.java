// Stand-in for Luban (not served): image compression done here with BitmapFactory sampling and a
// JPEG re-encode into the target folder, on a background thread; results reach the listener on
// the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import androidx.exifinterface.media.ExifInterface;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Collects files through with, load and the setters; launch then queues one job per file on a
 * shared single-thread executor, calls onStart on the calling thread, and posts that file's
 * onSuccess or onError to the main looper. Files that fail the filter or are at most ignoreBy KB
 * come back unchanged. Others are decoded with a power-of-two sample, turned by their EXIF
 * orientation and saved as quality-60 JPEGs in the target folder or in the cache's
 * luban_disk_cache.
 */
public final class Luban {
  private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

  private final Context context;
  private final List<File> files = new ArrayList<>();
  private int ignoreKb = 100;
  private String targetDir;
  private CompressionPredicate predicate;
  private OnCompressListener listener;

  private Luban(Context context) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }

  public static Luban with(Context context) {
    return new Luban(context);
  }

  public Luban load(File file) {
    files.add(file);
    return this;
  }

  public Luban load(String path) {
    files.add(new File(path));
    return this;
  }

  /** Files of at most this many KB are handed back unchanged. */
  public Luban ignoreBy(int sizeKb) {
    ignoreKb = sizeKb;
    return this;
  }

  public Luban setTargetDir(String dir) {
    targetDir = dir;
    return this;
  }

  public Luban filter(CompressionPredicate predicate) {
    this.predicate = predicate;
    return this;
  }

  public Luban setCompressListener(OnCompressListener listener) {
    this.listener = listener;
    return this;
  }

  public void launch() {
    final Handler main = new Handler(Looper.getMainLooper());
    for (final File source : files) {
      if (listener != null) listener.onStart();
      EXECUTOR.execute(() -> {
        try {
          final File result = compress(source);
          main.post(() -> { if (listener != null) listener.onSuccess(result); });
        } catch (final Throwable e) {
          main.post(() -> { if (listener != null) listener.onError(e); });
        }
      });
    }
  }

  private File compress(File source) throws IOException {
    if (!source.isFile()) throw new IOException("No such image: " + source.getPath());
    String path = source.getAbsolutePath();
    if (predicate != null && !predicate.apply(path)) return source;
    if (source.length() <= ignoreKb * 1024L) return source;

    BitmapFactory.Options bounds = new BitmapFactory.Options();
    bounds.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(path, bounds);
    if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("Not an image: " + path);

    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
    Bitmap bitmap = BitmapFactory.decodeFile(path, options);
    if (bitmap == null) throw new IOException("Cannot decode image: " + path);
    bitmap = rotate(bitmap, path);

    File dir = new File(targetDir != null ? targetDir : context.getCacheDir().getPath() + "/luban_disk_cache");
    if (!dir.exists() && !dir.mkdirs()) throw new IOException("Cannot create " + dir.getPath());
    File out = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
    try (FileOutputStream stream = new FileOutputStream(out)) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
    } finally {
      bitmap.recycle();
    }
    return out;
  }

  /** Halves the size until the longer side is at most 1280 px. */
  private static int sampleSize(int width, int height) {
    int longer = Math.max(width, height);
    int sample = 1;
    while (longer / (sample * 2) >= 1280) sample *= 2;
    return sample;
  }

  private static Bitmap rotate(Bitmap bitmap, String path) {
    int degrees = 0;
    try {
      int orientation = new ExifInterface(path)
          .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
      if (orientation == ExifInterface.ORIENTATION_ROTATE_90) degrees = 90;
      else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) degrees = 180;
      else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) degrees = 270;
    } catch (IOException ignored) {
      // No EXIF data: keep the image as decoded.
    }
    if (degrees == 0) return bitmap;
    Matrix matrix = new Matrix();
    matrix.postRotate(degrees);
    Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    if (rotated != bitmap) bitmap.recycle();
    return rotated;
  }
}
