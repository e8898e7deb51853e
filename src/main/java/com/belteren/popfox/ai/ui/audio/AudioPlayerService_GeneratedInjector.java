/*
 * Declares one method that accepts an AudioPlayerService for member injection.
 */
package com.belteren.popfox.ai.ui.audio;

public interface AudioPlayerService_GeneratedInjector {
  void injectAudioPlayerService(AudioPlayerService audioPlayerService);
}
