// Stand-in for Luban's OnCompressListener (not served), with the one-argument callbacks the app
// implements.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
  void onStart();

  void onSuccess(File file);

  void onError(Throwable e);
}
