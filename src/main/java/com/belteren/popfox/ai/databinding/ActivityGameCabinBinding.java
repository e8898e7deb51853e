/*
 * Holds typed references to the views of the game-cabin activity layout. Either inflate overload
 * builds the tree from R.layout.activity_game_cabin and hands it to bind. bind looks up fifteen
 * views by ID in a fixed order and passes them, with the root cast to ConstraintLayout, to the
 * private constructor. A failed lookup ends bind with a NullPointerException naming the missing
 * ID, so every binding it returns has all fields set.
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
 * The constructor is private, so instances come only from bind. Fields are final and keep the same
 * view objects for the binding's lifetime.
 */
public final class ActivityGameCabinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gameCabinBack;

  @NonNull
  public final ImageView gameCabinCommodity1;

  @NonNull
  public final ImageView gameCabinCommodity2;

  /**
   * This field is typed as a plain View, so a widget of any class with this ID satisfies the
   * lookup. Only View methods are available on it without a cast.
   */
  @NonNull
  public final View gameCabinCommodityBg;

  @NonNull
  public final TextView gameCabinGo;

  /**
   * The five region views and the five region text views are separate fields. The numbers pair
   * them only by name, and nothing in this class links region N to text N.
   */
  @NonNull
  public final View gameCabinRegion1;

  @NonNull
  public final View gameCabinRegion2;

  @NonNull
  public final View gameCabinRegion3;

  @NonNull
  public final View gameCabinRegion4;

  @NonNull
  public final View gameCabinRegion5;

  @NonNull
  public final TextView gameCabinRegionTv1;

  @NonNull
  public final TextView gameCabinRegionTv2;

  @NonNull
  public final TextView gameCabinRegionTv3;

  @NonNull
  public final TextView gameCabinRegionTv4;

  @NonNull
  public final TextView gameCabinRegionTv5;

  /**
   * Only bind calls this, and only once every view has been found non-null.
   */
  private ActivityGameCabinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gameCabinBack, @NonNull ImageView gameCabinCommodity1,
      @NonNull ImageView gameCabinCommodity2, @NonNull View gameCabinCommodityBg,
      @NonNull TextView gameCabinGo, @NonNull View gameCabinRegion1, @NonNull View gameCabinRegion2,
      @NonNull View gameCabinRegion3, @NonNull View gameCabinRegion4,
      @NonNull View gameCabinRegion5, @NonNull TextView gameCabinRegionTv1,
      @NonNull TextView gameCabinRegionTv2, @NonNull TextView gameCabinRegionTv3,
      @NonNull TextView gameCabinRegionTv4, @NonNull TextView gameCabinRegionTv5) {
    this.rootView = rootView;
    this.gameCabinBack = gameCabinBack;
    this.gameCabinCommodity1 = gameCabinCommodity1;
    this.gameCabinCommodity2 = gameCabinCommodity2;
    this.gameCabinCommodityBg = gameCabinCommodityBg;
    this.gameCabinGo = gameCabinGo;
    this.gameCabinRegion1 = gameCabinRegion1;
    this.gameCabinRegion2 = gameCabinRegion2;
    this.gameCabinRegion3 = gameCabinRegion3;
    this.gameCabinRegion4 = gameCabinRegion4;
    this.gameCabinRegion5 = gameCabinRegion5;
    this.gameCabinRegionTv1 = gameCabinRegionTv1;
    this.gameCabinRegionTv2 = gameCabinRegionTv2;
    this.gameCabinRegionTv3 = gameCabinRegionTv3;
    this.gameCabinRegionTv4 = gameCabinRegionTv4;
    this.gameCabinRegionTv5 = gameCabinRegionTv5;
  }

  /**
   * Returns the ConstraintLayout handed to bind; the whole screen is shown or attached through
   * this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameCabinBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML cannot be turned into
    // LayoutParams, and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameCabinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. A non-null parent only
    // decides what kind of LayoutParams that root gets.
    View root = inflater.inflate(R.layout.activity_game_cabin, parent, false);
    // If this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts any view whose subtree holds these IDs. A match of the wrong class throws
   * ClassCastException when assigned, and a root that is not a ConstraintLayout fails at the final
   * cast.
   */
  @NonNull
  public static ActivityGameCabinBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource ID.
    int id;
    // Lookups run in this written order, and the first null one decides which ID the error
    // reports.
    missingId: {
      id = R.id.game_cabin_back;
      ImageView gameCabinBack = rootView.findViewById(id);
      if (gameCabinBack == null) {
        break missingId;
      }

      id = R.id.game_cabin_commodity1;
      ImageView gameCabinCommodity1 = rootView.findViewById(id);
      if (gameCabinCommodity1 == null) {
        break missingId;
      }

      id = R.id.game_cabin_commodity2;
      ImageView gameCabinCommodity2 = rootView.findViewById(id);
      if (gameCabinCommodity2 == null) {
        break missingId;
      }

      id = R.id.game_cabin_commodity_bg;
      View gameCabinCommodityBg = rootView.findViewById(id);
      if (gameCabinCommodityBg == null) {
        break missingId;
      }

      id = R.id.game_cabin_go;
      TextView gameCabinGo = rootView.findViewById(id);
      if (gameCabinGo == null) {
        break missingId;
      }

      id = R.id.game_cabin_region1;
      View gameCabinRegion1 = rootView.findViewById(id);
      if (gameCabinRegion1 == null) {
        break missingId;
      }

      id = R.id.game_cabin_region2;
      View gameCabinRegion2 = rootView.findViewById(id);
      if (gameCabinRegion2 == null) {
        break missingId;
      }

      id = R.id.game_cabin_region3;
      View gameCabinRegion3 = rootView.findViewById(id);
      if (gameCabinRegion3 == null) {
        break missingId;
      }

      id = R.id.game_cabin_region4;
      View gameCabinRegion4 = rootView.findViewById(id);
      if (gameCabinRegion4 == null) {
        break missingId;
      }

      id = R.id.game_cabin_region5;
      View gameCabinRegion5 = rootView.findViewById(id);
      if (gameCabinRegion5 == null) {
        break missingId;
      }

      id = R.id.game_cabin_region_tv1;
      TextView gameCabinRegionTv1 = rootView.findViewById(id);
      if (gameCabinRegionTv1 == null) {
        break missingId;
      }

      id = R.id.game_cabin_region_tv2;
      TextView gameCabinRegionTv2 = rootView.findViewById(id);
      if (gameCabinRegionTv2 == null) {
        break missingId;
      }

      id = R.id.game_cabin_region_tv3;
      TextView gameCabinRegionTv3 = rootView.findViewById(id);
      if (gameCabinRegionTv3 == null) {
        break missingId;
      }

      id = R.id.game_cabin_region_tv4;
      TextView gameCabinRegionTv4 = rootView.findViewById(id);
      if (gameCabinRegionTv4 == null) {
        break missingId;
      }

      id = R.id.game_cabin_region_tv5;
      TextView gameCabinRegionTv5 = rootView.findViewById(id);
      if (gameCabinRegionTv5 == null) {
        break missingId;
      }

      // This point is reached only after all fifteen lookups succeeded.
      return new ActivityGameCabinBinding((ConstraintLayout) rootView, gameCabinBack,
          gameCabinCommodity1, gameCabinCommodity2, gameCabinCommodityBg, gameCabinGo,
          gameCabinRegion1, gameCabinRegion2, gameCabinRegion3, gameCabinRegion4, gameCabinRegion5,
          gameCabinRegionTv1, gameCabinRegionTv2, gameCabinRegionTv3, gameCabinRegionTv4,
          gameCabinRegionTv5);
    }
    // If game_cabin_region3 is the first view not found, id still holds R.id.game_cabin_region3,
    // and the message ends with com.belteren.popfox.ai:id/game_cabin_region3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
