// Stand-in for the old androidx.camera.core.VideoCapture use case (CameraX 1.5.3, which is served,
// no longer has it): a UseCase whose camera stream goes into the input surface of the framework's
// MediaRecorder (H.264 video, AAC audio, MPEG-4 file) while recording. Its stream configuration is
// borrowed from Preview's builder with the video capture type. When it is not bound to a camera,
// startRecording reports an error through the callback.
package androidx.camera.core;

import android.annotation.SuppressLint;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.ImmediateSurface;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import java.io.File;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executor;

@SuppressLint("RestrictedApi")
public final class VideoCapture extends UseCase {
  public static final int ERROR_UNKNOWN = 0;
  public static final int ERROR_ENCODER = 1;
  public static final int ERROR_MUXER = 2;
  public static final int ERROR_RECORDING_IN_PROGRESS = 3;
  public static final int ERROR_FILE_IO = 4;
  public static final int ERROR_INVALID_CAMERA = 5;

  private final int bitRate;
  private final int frameRate;
  private final int audioSource;
  private final Handler main = new Handler(Looper.getMainLooper());
  private Size resolution;
  private MediaRecorder recorder;
  private DeferrableSurface recorderSurface;
  private File outputFile;
  private Executor callbackExecutor;
  private OnVideoSavedCallback callback;

  VideoCapture(PreviewConfig config, int bitRate, int frameRate, int audioSource) {
    super(config);
    this.bitRate = bitRate;
    this.frameRate = frameRate;
    this.audioSource = audioSource;
  }

  public interface OnVideoSavedCallback {
    void onVideoSaved(@NonNull OutputFileResults outputFileResults);

    void onError(int videoCaptureError, @NonNull String message, @Nullable Throwable cause);
  }

  public static final class OutputFileResults {
    private final Uri savedUri;

    OutputFileResults(@Nullable Uri savedUri) {
      this.savedUri = savedUri;
    }

    @Nullable
    public Uri getSavedUri() {
      return savedUri;
    }
  }

  /**
   * Takes only a file, while the library's OutputFileOptions can also target a file descriptor or
   * a MediaStore entry through a ContentResolver and ContentValues.
   */
  public static final class OutputFileOptions {
    private final File file;

    OutputFileOptions(File file) {
      this.file = file;
    }

    public File getFile() {
      return file;
    }

    public static final class Builder {
      private final File file;

      public Builder(@NonNull File file) {
        this.file = file;
      }

      @NonNull
      public OutputFileOptions build() {
        return new OutputFileOptions(file);
      }
    }
  }

  /**
   * Has no setters for key-frame interval, audio bit rate, sample rate or channel count, which the
   * library builder offers, so with MediaRecorder those stay at the recorder's own defaults.
   */
  public static final class Builder {
    private final Preview.Builder config = new Preview.Builder();
    private int bitRate = 8 * 1024 * 1024;
    private int frameRate = 30;
    private int audioSource = MediaRecorder.AudioSource.CAMCORDER;

    public Builder() {
      config.setCaptureType(UseCaseConfigFactory.CaptureType.VIDEO_CAPTURE);
      config.setTargetName("VideoCapture-" + UUID.randomUUID());
    }

    @NonNull
    public Builder setTargetAspectRatio(int aspectRatio) {
      config.setTargetAspectRatio(aspectRatio);
      return this;
    }

    @NonNull
    public Builder setTargetResolution(@NonNull Size resolution) {
      config.setTargetResolution(resolution);
      return this;
    }

    @NonNull
    public Builder setTargetRotation(int rotation) {
      config.setTargetRotation(rotation);
      return this;
    }

    @NonNull
    public Builder setBitRate(int bitRate) {
      this.bitRate = bitRate;
      return this;
    }

    @NonNull
    public Builder setVideoFrameRate(int frameRate) {
      this.frameRate = frameRate;
      return this;
    }

    @NonNull
    public Builder setAudioRecordSource(int audioSource) {
      this.audioSource = audioSource;
      return this;
    }

    @NonNull
    public VideoCapture build() {
      return new VideoCapture(config.getUseCaseConfig(), bitRate, frameRate, audioSource);
    }
  }

  @Nullable
  @Override
  public UseCaseConfig<?> getDefaultConfig(boolean applyDefaultConfig, @NonNull UseCaseConfigFactory factory) {
    Config config = factory.getConfig(UseCaseConfigFactory.CaptureType.VIDEO_CAPTURE, 0);
    if (applyDefaultConfig) {
      config = Config.mergeConfigs(config, new Preview.Builder()
          .setCaptureType(UseCaseConfigFactory.CaptureType.VIDEO_CAPTURE).getUseCaseConfig());
    }
    return config == null ? null : getUseCaseConfigBuilder(config).getUseCaseConfig();
  }

  @NonNull
  @Override
  public UseCaseConfig.Builder<?, ?, ?> getUseCaseConfigBuilder(@NonNull Config config) {
    return Preview.Builder.fromConfig(new PreviewConfig(OptionsBundle.from(config)));
  }

  @NonNull
  @Override
  protected StreamSpec onSuggestedStreamSpecUpdated(@NonNull StreamSpec primaryStreamSpec,
      @Nullable StreamSpec secondaryStreamSpec) {
    resolution = primaryStreamSpec.getResolution();
    updateSessionConfig(Collections.singletonList(sessionWith(null)));
    return primaryStreamSpec;
  }

  private SessionConfig sessionWith(@Nullable DeferrableSurface surface) {
    SessionConfig.Builder builder = SessionConfig.Builder.createFrom(getCurrentConfig(), resolution);
    if (surface != null) builder.addSurface(surface);
    return builder.build();
  }

  /** Starts recording into the file; the callback runs on the executor when the file is saved. */
  @SuppressLint("MissingPermission")
  public void startRecording(@NonNull OutputFileOptions outputFileOptions, @NonNull Executor executor,
      @NonNull OnVideoSavedCallback callback) {
    CameraInternal camera = getCamera();
    if (camera == null || resolution == null) {
      executor.execute(() -> callback.onError(ERROR_INVALID_CAMERA, "Not bound to a Camera", null));
      return;
    }
    if (recorder != null) {
      executor.execute(() -> callback.onError(ERROR_RECORDING_IN_PROGRESS, "It is still in video recording!", null));
      return;
    }
    File file = outputFileOptions.getFile();
    MediaRecorder mediaRecorder = new MediaRecorder();
    try {
      File parent = file.getParentFile();
      if (parent != null && !parent.exists()) parent.mkdirs();
      mediaRecorder.setAudioSource(audioSource);
      mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
      mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
      mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
      mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
      mediaRecorder.setVideoSize(resolution.getWidth(), resolution.getHeight());
      mediaRecorder.setVideoFrameRate(frameRate);
      mediaRecorder.setVideoEncodingBitRate(bitRate);
      mediaRecorder.setOrientationHint(getRelativeRotation(camera));
      mediaRecorder.setOutputFile(file.getAbsolutePath());
      mediaRecorder.prepare();
    } catch (Exception e) {
      mediaRecorder.release();
      // Every setup, start or stop failure in this stub is reported as ERROR_ENCODER, and
      // ERROR_MUXER and ERROR_FILE_IO are never sent, unlike the library class, which reports
      // muxer faults under ERROR_MUXER.
      executor.execute(() -> callback.onError(ERROR_ENCODER, "Cannot set up the recorder", e));
      return;
    }
    Surface surface = mediaRecorder.getSurface();
    recorder = mediaRecorder;
    outputFile = file;
    callbackExecutor = executor;
    this.callback = callback;
    recorderSurface = new ImmediateSurface(surface, resolution, android.graphics.ImageFormat.PRIVATE);
    main.post(() -> {
      updateSessionConfig(Collections.singletonList(sessionWith(recorderSurface)));
      notifyReset();
      notifyActive();
      try {
        mediaRecorder.start();
      } catch (Exception e) {
        finish(false, e);
      }
    });
  }

  /** Stops recording; the file is then reported to the callback given to startRecording. */
  public void stopRecording() {
    main.post(() -> finish(true, null));
  }

  private void finish(boolean stop, @Nullable Exception failure) {
    MediaRecorder mediaRecorder = recorder;
    if (mediaRecorder == null) return;
    recorder = null;
    notifyInactive();
    Exception error = failure;
    if (stop) {
      try {
        mediaRecorder.stop();
      } catch (RuntimeException e) {
        error = e;
      }
    }
    mediaRecorder.release();
    if (recorderSurface != null) {
      recorderSurface.close();
      recorderSurface = null;
    }
    if (resolution != null && getCamera() != null) {
      updateSessionConfig(Collections.singletonList(sessionWith(null)));
      notifyReset();
    }
    final OnVideoSavedCallback cb = callback;
    final File file = outputFile;
    final Exception cause = error;
    callback = null;
    if (cb == null) return;
    if (cause == null && file.length() > 0) {
      callbackExecutor.execute(() -> cb.onVideoSaved(new OutputFileResults(Uri.fromFile(file))));
    } else {
      callbackExecutor.execute(() -> cb.onError(ERROR_ENCODER, "Recording failed", cause));
    }
  }

  @Override
  public void onUnbind() {
    finish(true, null);
    resolution = null;
    super.onUnbind();
  }
}
