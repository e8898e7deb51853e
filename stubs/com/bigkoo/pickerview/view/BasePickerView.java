// Stand-in for Android-PickerView's BasePickerView (not served): inflates the caller's layout into
// a container shown either in a Dialog or laid over the activity's content at the bottom.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
  protected final Context context;
  protected final boolean isDialog;
  protected final FrameLayout dialogContainerLayout;
  protected View contentView;
  private FrameLayout overlay;
  private Dialog dialog;

  protected BasePickerView(Context context, int layoutRes, boolean isDialog) {
    this.context = context;
    this.isDialog = isDialog;
    dialogContainerLayout = new FrameLayout(context);
    contentView = LayoutInflater.from(context).inflate(layoutRes, dialogContainerLayout, false);
    dialogContainerLayout.addView(contentView);
    if (isDialog) {
      dialog = new Dialog(context);
      dialog.setCancelable(true);
      dialog.setContentView(dialogContainerLayout);
    }
  }

  protected WheelView wheel(String idName) {
    int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
    return id == 0 ? null : (WheelView) contentView.findViewById(id);
  }

  protected static void style(WheelView wheel, PickerOptions options) {
    if (wheel == null) return;
    wheel.setTextSize(options.textSizeContent);
    wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
    wheel.setDividerColor(options.dividerColor);
    if (options.textColorCenter != 0) wheel.setTextColorCenter(options.textColorCenter);
  }

  public ViewGroup getDialogContainerLayout() {
    return dialogContainerLayout;
  }

  public Dialog getDialog() {
    return dialog;
  }

  public boolean isShowing() {
    return isDialog ? dialog.isShowing() : overlay != null && overlay.getParent() != null;
  }

  /**
   * Adds and removes the overlay at once, and dismissing fires no listener, while the library's
   * picker slides in and out with animations and can notify an OnDismissListener.
   */
  public void show() {
    if (isDialog) {
      dialog.show();
      return;
    }
    Activity activity = activityOf(context);
    if (activity == null || isShowing()) return;
    ViewGroup root = activity.findViewById(android.R.id.content);
    if (overlay == null) {
      overlay = new FrameLayout(context);
      overlay.setBackgroundColor(Color.parseColor("#60000000"));
      overlay.setClickable(true);
      overlay.setOnClickListener(v -> dismiss());
      dialogContainerLayout.setClickable(true);
      FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
      overlay.addView(dialogContainerLayout, lp);
    }
    root.addView(overlay, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
  }

  public void dismiss() {
    if (isDialog) {
      dialog.dismiss();
    } else if (overlay != null && overlay.getParent() != null) {
      ((ViewGroup) overlay.getParent()).removeView(overlay);
    }
  }

  /** Hands the current wheel positions to the selection listener. */
  public abstract void returnData();

  private static Activity activityOf(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) return (Activity) context;
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }
}
