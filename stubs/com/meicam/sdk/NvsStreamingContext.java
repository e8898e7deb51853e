// Stand-in for MeiShe's NvsStreamingContext (capture/effects renderer, not served): it reports what
// a device without the engine reports: no capture device, nothing connects, records or compiles.
package com.meicam.sdk;

import android.content.Context;

/**
 * init hands out one shared instance and counts its calls, and close clears that instance only
 * when the count falls back to zero. The capture and compile callbacks are stored but never
 * invoked, and every connect, start, record or compile call returns false.
 */
public class NvsStreamingContext {
  public static final int STREAMING_ENGINE_STATE_STOPPED = 0;

  private static NvsStreamingContext instance;
  private static int initCount;

  private final NvsAssetPackageManager assetPackageManager = new NvsAssetPackageManager();
  private CaptureDeviceCallback captureDeviceCallback;
  private CompileCallback compileCallback;
  private int customCompileVideoHeight;

  public interface CaptureDeviceCallback {
    void onCaptureDeviceCapsReady(int captureDeviceIndex);

    void onCaptureDevicePreviewResolutionReady(int captureDeviceIndex);

    void onCaptureDevicePreviewStarted(int captureDeviceIndex);

    void onCaptureDeviceError(int captureDeviceIndex, int errorCode);

    void onCaptureDeviceStopped(int captureDeviceIndex);

    void onCaptureDeviceAutoFocusComplete(int captureDeviceIndex, boolean succeeded);

    void onCaptureRecordingFinished(int captureDeviceIndex);

    void onCaptureRecordingError(int captureDeviceIndex);
  }

  public interface CompileCallback {
    void onCompileProgress(NvsTimeline timeline, int progress);

    void onCompileFinished(NvsTimeline timeline);

    void onCompileFailed(NvsTimeline timeline);
  }

  public static synchronized NvsStreamingContext init(Context context, String sdkLicenseFilePath) {
    initCount++;
    if (instance == null) instance = new NvsStreamingContext();
    return instance;
  }

  public static synchronized void close() {
    if (initCount > 0 && --initCount == 0) instance = null;
  }

  public static boolean initHumanDetection(Context context, String modelFilePath, String licenseFilePath, int features) {
    return false;
  }

  public static boolean setupHumanDetectionData(int dataType, String dataFilePath) {
    return false;
  }

  public int getCaptureDeviceCount() {
    return 0;
  }

  public int getStreamingEngineState() {
    return STREAMING_ENGINE_STATE_STOPPED;
  }

  public boolean connectCapturePreviewWithLiveWindow(NvsLiveWindow liveWindow) {
    return false;
  }

  public boolean startCapturePreview(int captureDeviceIndex, int videoResGrade, int flags, NvsRational aspectRatio) {
    return false;
  }

  public void setCaptureDeviceCallback(CaptureDeviceCallback callback) {
    captureDeviceCallback = callback;
  }

  public boolean startRecording(String outputFilePath) {
    return false;
  }

  public void stopRecording() {}

  public NvsAssetPackageManager getAssetPackageManager() {
    return assetPackageManager;
  }

  public NvsCaptureVideoFx appendBuiltinCaptureVideoFx(String fxName) {
    return new NvsCaptureVideoFx(fxName);
  }

  public NvsTimeline createTimeline(NvsVideoResolution videoRes, NvsRational videoFps, NvsAudioResolution audioRes) {
    return new NvsTimeline();
  }

  public boolean removeTimeline(NvsTimeline timeline) {
    return timeline != null;
  }

  public void setCustomCompileVideoHeight(int height) {
    customCompileVideoHeight = height;
  }

  public void setCompileCallback(CompileCallback callback) {
    compileCallback = callback;
  }

  public boolean compileTimeline(NvsTimeline timeline, long startTime, long endTime, String outputFilePath,
      int videoResolutionGrade, int videoBitrateGrade, int flags) {
    return false;
  }
}
