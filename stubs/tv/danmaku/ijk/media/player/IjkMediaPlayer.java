// Stand-in for ijkplayer's IjkMediaPlayer (native player, not served): playback handed on to the
// framework's android.media.MediaPlayer; options set through setOption are kept but have no
// counterpart there.
package tv.danmaku.ijk.media.player;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.SurfaceHolder;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Every call goes to one framework MediaPlayer set up for media-usage music audio. The listeners
 * are wrapped so that they receive this object, and isPlaying, position and duration give false or
 * 0 where the framework player throws IllegalStateException.
 */
public class IjkMediaPlayer implements IMediaPlayer {
  public static final int OPT_CATEGORY_FORMAT = 1;
  public static final int OPT_CATEGORY_CODEC = 2;
  public static final int OPT_CATEGORY_SWS = 3;
  public static final int OPT_CATEGORY_PLAYER = 4;

  private final MediaPlayer player = new MediaPlayer();
  private final Map<String, Object> options = new HashMap<>();
  private String dataSource;

  public IjkMediaPlayer() {
    player.setAudioAttributes(new AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_MEDIA)
        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
        .build());
  }

  /**
   * Each option is only stored under "category:name" and never read again, whereas ijkplayer hands
   * options to its native player.
   */
  public void setOption(int category, String name, long value) {
    options.put(category + ":" + name, value);
  }

  public void setOption(int category, String name, String value) {
    options.put(category + ":" + name, value);
  }

  @Override
  public void setDataSource(String path) throws IOException {
    dataSource = path;
    player.setDataSource(path);
  }

  @Override
  public String getDataSource() {
    return dataSource;
  }

  @Override
  public void prepareAsync() {
    player.prepareAsync();
  }

  @Override
  public void start() {
    player.start();
  }

  @Override
  public void stop() {
    player.stop();
  }

  @Override
  public void pause() {
    player.pause();
  }

  @Override
  public void reset() {
    dataSource = null;
    player.reset();
  }

  @Override
  public void release() {
    dataSource = null;
    player.release();
  }

  @Override
  public boolean isPlaying() {
    try {
      return player.isPlaying();
    } catch (IllegalStateException e) {
      return false;
    }
  }

  @Override
  public void seekTo(long msec) {
    player.seekTo((int) msec);
  }

  @Override
  public long getCurrentPosition() {
    try {
      return player.getCurrentPosition();
    } catch (IllegalStateException e) {
      return 0L;
    }
  }

  @Override
  public long getDuration() {
    try {
      return player.getDuration();
    } catch (IllegalStateException e) {
      return 0L;
    }
  }

  @Override
  public void setLooping(boolean looping) {
    player.setLooping(looping);
  }

  @Override
  public boolean isLooping() {
    return player.isLooping();
  }

  @Override
  public void setVolume(float leftVolume, float rightVolume) {
    player.setVolume(leftVolume, rightVolume);
  }

  @Override
  public void setDisplay(SurfaceHolder holder) {
    player.setDisplay(holder);
  }

  @Override
  public void setSurface(Surface surface) {
    player.setSurface(surface);
  }

  @Override
  public void setScreenOnWhilePlaying(boolean screenOn) {
    player.setScreenOnWhilePlaying(screenOn);
  }

  @Override
  public int getVideoWidth() {
    return player.getVideoWidth();
  }

  @Override
  public int getVideoHeight() {
    return player.getVideoHeight();
  }

  @Override
  public void setOnPreparedListener(OnPreparedListener listener) {
    player.setOnPreparedListener(listener == null ? null : mp -> listener.onPrepared(this));
  }

  @Override
  public void setOnCompletionListener(OnCompletionListener listener) {
    player.setOnCompletionListener(listener == null ? null : mp -> listener.onCompletion(this));
  }

  @Override
  public void setOnErrorListener(OnErrorListener listener) {
    player.setOnErrorListener(listener == null ? null : (mp, what, extra) -> listener.onError(this, what, extra));
  }

  @Override
  public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
    player.setOnSeekCompleteListener(listener == null ? null : mp -> listener.onSeekComplete(this));
  }
}
