// Stand-in for ijkplayer's IMediaPlayer (not served): the player interface and listeners the app
// uses; IjkMediaPlayer implements it on the framework MediaPlayer.
package tv.danmaku.ijk.media.player;

import android.view.Surface;
import android.view.SurfaceHolder;
import java.io.IOException;

/**
 * The player contract the app drives: data source, preparing and playback controls, position and
 * size queries, a display target and four listeners that hand back the player itself.
 */
public interface IMediaPlayer {
  void setDataSource(String path) throws IOException;

  String getDataSource();

  void prepareAsync() throws IllegalStateException;

  void start() throws IllegalStateException;

  void stop() throws IllegalStateException;

  void pause() throws IllegalStateException;

  void reset();

  void release();

  boolean isPlaying();

  void seekTo(long msec) throws IllegalStateException;

  long getCurrentPosition();

  long getDuration();

  void setLooping(boolean looping);

  boolean isLooping();

  void setVolume(float leftVolume, float rightVolume);

  void setDisplay(SurfaceHolder holder);

  void setSurface(Surface surface);

  void setScreenOnWhilePlaying(boolean screenOn);

  int getVideoWidth();

  int getVideoHeight();

  void setOnPreparedListener(OnPreparedListener listener);

  void setOnCompletionListener(OnCompletionListener listener);

  void setOnErrorListener(OnErrorListener listener);

  void setOnSeekCompleteListener(OnSeekCompleteListener listener);

  interface OnPreparedListener {
    void onPrepared(IMediaPlayer mp);
  }

  interface OnCompletionListener {
    void onCompletion(IMediaPlayer mp);
  }

  interface OnErrorListener {
    boolean onError(IMediaPlayer mp, int what, int extra);
  }

  interface OnSeekCompleteListener {
    void onSeekComplete(IMediaPlayer mp);
  }
}
