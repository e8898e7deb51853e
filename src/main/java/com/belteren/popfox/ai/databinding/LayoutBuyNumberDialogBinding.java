/*
 * Holds typed references to the eight views of the buy-number dialog layout, covering its button,
 * labels, plus and reduce images and count text. inflate builds the tree from
 * R.layout.layout_buy_number_dialog and hands it to bind. bind looks up each view by ID in a fixed
 * order, casts the root to ConstraintLayout and passes all of them to the private constructor. The
 * first ID it cannot find ends bind with a NullPointerException naming that ID, so a returned
 * binding never holds a null field.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belteren.popfox.ai.R;

/**
 * Instances come only from bind. The final fields keep the same view objects for the life of the
 * binding.
 */
public final class LayoutBuyNumberDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as a plain View, so any widget class with this ID satisfies the lookup;
   * callers see only View methods unless they cast.
   */
  @NonNull
  public final View dialogBuyNumberBt;

  @NonNull
  public final ImageView dialogBuyNumberImg;

  @NonNull
  public final TextView dialogBuyNumberMoney;

  @NonNull
  public final TextView dialogBuyNumberName;

  /**
   * The plus and reduce images are separate fields. This class only holds them and attaches no
   * click handling or count logic of its own.
   */
  @NonNull
  public final ImageView dialogBuyNumberPlus;

  @NonNull
  public final ImageView dialogBuyNumberReduce;

  @NonNull
  public final ImageView dialogBuyNumberSugar;

  @NonNull
  public final TextView dialogBuyNumberTv;

  /**
   * Only bind calls this, after every view has been checked for null.
   */
  private LayoutBuyNumberDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dialogBuyNumberBt, @NonNull ImageView dialogBuyNumberImg,
      @NonNull TextView dialogBuyNumberMoney, @NonNull TextView dialogBuyNumberName,
      @NonNull ImageView dialogBuyNumberPlus, @NonNull ImageView dialogBuyNumberReduce,
      @NonNull ImageView dialogBuyNumberSugar, @NonNull TextView dialogBuyNumberTv) {
    this.rootView = rootView;
    this.dialogBuyNumberBt = dialogBuyNumberBt;
    this.dialogBuyNumberImg = dialogBuyNumberImg;
    this.dialogBuyNumberMoney = dialogBuyNumberMoney;
    this.dialogBuyNumberName = dialogBuyNumberName;
    this.dialogBuyNumberPlus = dialogBuyNumberPlus;
    this.dialogBuyNumberReduce = dialogBuyNumberReduce;
    this.dialogBuyNumberSugar = dialogBuyNumberSugar;
    this.dialogBuyNumberTv = dialogBuyNumberTv;
  }

  /**
   * Returns the ConstraintLayout given to bind; the whole dialog content is attached or shown
   * through this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuyNumberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into LayoutParams,
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuyNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the inflater return the layout root itself. A non-null
    // parent then only decides that root's LayoutParams type.
    View root = inflater.inflate(R.layout.layout_buy_number_dialog, parent, false);
    // When this flag is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on any view whose subtree holds these IDs. A match of the wrong class throws
   * ClassCastException when assigned, and a root that is not a ConstraintLayout fails at the final
   * cast.
   */
  @NonNull
  public static LayoutBuyNumberDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource ID.
    int id;
    // Lookups run in the written order. If both dialog_buy_number_sugar and dialog_buy_number_tv
    // are absent, the error names dialog_buy_number_sugar, because it is checked first.
    missingId: {
      id = R.id.dialog_buy_number_bt;
      View dialogBuyNumberBt = rootView.findViewById(id);
      if (dialogBuyNumberBt == null) {
        break missingId;
      }

      id = R.id.dialog_buy_number_img;
      ImageView dialogBuyNumberImg = rootView.findViewById(id);
      if (dialogBuyNumberImg == null) {
        break missingId;
      }

      id = R.id.dialog_buy_number_money;
      TextView dialogBuyNumberMoney = rootView.findViewById(id);
      if (dialogBuyNumberMoney == null) {
        break missingId;
      }

      id = R.id.dialog_buy_number_name;
      TextView dialogBuyNumberName = rootView.findViewById(id);
      if (dialogBuyNumberName == null) {
        break missingId;
      }

      id = R.id.dialog_buy_number_plus;
      ImageView dialogBuyNumberPlus = rootView.findViewById(id);
      if (dialogBuyNumberPlus == null) {
        break missingId;
      }

      id = R.id.dialog_buy_number_reduce;
      ImageView dialogBuyNumberReduce = rootView.findViewById(id);
      if (dialogBuyNumberReduce == null) {
        break missingId;
      }

      id = R.id.dialog_buy_number_sugar;
      ImageView dialogBuyNumberSugar = rootView.findViewById(id);
      if (dialogBuyNumberSugar == null) {
        break missingId;
      }

      id = R.id.dialog_buy_number_tv;
      TextView dialogBuyNumberTv = rootView.findViewById(id);
      if (dialogBuyNumberTv == null) {
        break missingId;
      }

      // This point is reached only when all eight lookups returned a view.
      return new LayoutBuyNumberDialogBinding((ConstraintLayout) rootView, dialogBuyNumberBt,
          dialogBuyNumberImg, dialogBuyNumberMoney, dialogBuyNumberName, dialogBuyNumberPlus,
          dialogBuyNumberReduce, dialogBuyNumberSugar, dialogBuyNumberTv);
    }
    // If dialog_buy_number_plus is the first view not found, id holds R.id.dialog_buy_number_plus
    // and this yields com.belteren.popfox.ai:id/dialog_buy_number_plus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
