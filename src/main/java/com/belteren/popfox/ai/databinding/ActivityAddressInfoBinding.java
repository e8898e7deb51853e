/*
 * Binds the address-info form, R.layout.activity_address_info, whose root is a LinearLayout.
 * inflate builds the tree and passes it to bind, which resolves eighteen views plus the head title
 * bar in a fixed order, then hands them all to the private constructor. The name and mobile rows
 * each have a label TextView, an EditText, a close ImageView and a divider. The city row has a
 * description, an arrow, a divider and a Group, and there is also a detailed-address EditText and
 * a Barrier. Any absent id aborts binding with a NullPointerException naming it.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityAddressInfoBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, which getRoot returns; bind casts the passed root to it only after
     * every lookup succeeds.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A ConstraintLayout Barrier is a helper rather than a drawn view, but bind still requires it,
     * so removing it from the layout breaks binding.
     */
    @NonNull
    public final Barrier addressInfoBarrier;

    @NonNull
    public final TextView addressInfoCity;

    @NonNull
    public final ImageView addressInfoCityArrow;

    @NonNull
    public final TextView addressInfoCityDesc;

    /**
     * Divider fields are typed as plain View, so bind accepts any view class under these ids.
     */
    @NonNull
    public final View addressInfoCityDivider;

    /**
     * A ConstraintLayout Group applies a visibility set on it to the views it references, so it
     * can hide or show the city row's parts together without touching each field.
     */
    @NonNull
    public final Group addressInfoCityGroup;

    @NonNull
    public final TextView addressInfoDesc;

    @NonNull
    public final TextView addressInfoDetailed;

    /**
     * The three EditText fields are the only editable inputs here; the other TextView fields are
     * typed TextView, so an EditText under those ids would also be accepted.
     */
    @NonNull
    public final EditText addressInfoDetailedDescEt;

    @NonNull
    public final ImageView addressInfoImg;

    @NonNull
    public final TextView addressInfoMobile;

    @NonNull
    public final ImageView addressInfoMobileClose;

    @NonNull
    public final View addressInfoMobileDivider;

    @NonNull
    public final EditText addressInfoMobileEt;

    @NonNull
    public final TextView addressInfoName;

    @NonNull
    public final ImageView addressInfoNameClose;

    @NonNull
    public final View addressInfoNameDivider;

    @NonNull
    public final EditText addressInfoNameEt;

    /**
     * A LayoutTitleBarBinding wrapping the view with id head, not the raw view.
     */
    @NonNull
    public final LayoutTitleBarBinding head;

    /**
     * Private; every argument arrives already non-null from bind.
     */
    private ActivityAddressInfoBinding(@NonNull LinearLayout rootView, @NonNull Barrier addressInfoBarrier,
            @NonNull TextView addressInfoCity, @NonNull ImageView addressInfoCityArrow,
            @NonNull TextView addressInfoCityDesc, @NonNull View addressInfoCityDivider,
            @NonNull Group addressInfoCityGroup, @NonNull TextView addressInfoDesc,
            @NonNull TextView addressInfoDetailed, @NonNull EditText addressInfoDetailedDescEt,
            @NonNull ImageView addressInfoImg, @NonNull TextView addressInfoMobile,
            @NonNull ImageView addressInfoMobileClose, @NonNull View addressInfoMobileDivider,
            @NonNull EditText addressInfoMobileEt, @NonNull TextView addressInfoName,
            @NonNull ImageView addressInfoNameClose, @NonNull View addressInfoNameDivider,
            @NonNull EditText addressInfoNameEt, @NonNull LayoutTitleBarBinding head) {
        this.rootView = rootView;
        this.addressInfoBarrier = addressInfoBarrier;
        this.addressInfoCity = addressInfoCity;
        this.addressInfoCityArrow = addressInfoCityArrow;
        this.addressInfoCityDesc = addressInfoCityDesc;
        this.addressInfoCityDivider = addressInfoCityDivider;
        this.addressInfoCityGroup = addressInfoCityGroup;
        this.addressInfoDesc = addressInfoDesc;
        this.addressInfoDetailed = addressInfoDetailed;
        this.addressInfoDetailedDescEt = addressInfoDetailedDescEt;
        this.addressInfoImg = addressInfoImg;
        this.addressInfoMobile = addressInfoMobile;
        this.addressInfoMobileClose = addressInfoMobileClose;
        this.addressInfoMobileDivider = addressInfoMobileDivider;
        this.addressInfoMobileEt = addressInfoMobileEt;
        this.addressInfoName = addressInfoName;
        this.addressInfoNameClose = addressInfoNameClose;
        this.addressInfoNameDivider = addressInfoNameDivider;
        this.addressInfoNameEt = addressInfoNameEt;
        this.head = head;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddressInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when attaching is requested, because inflate would
        // otherwise return the parent and bind would search from it. The parent is used only to
        // resolve the root's layout params.
        View root = inflater.inflate(R.layout.activity_address_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id before its lookup, so after a break id names the view that was missing.
     * The lookups follow the constructor's parameter order, and the first absent view in that
     * order is the one reported.
     */
    @NonNull
    public static ActivityAddressInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // findChildViewById searches below rootView rather than matching rootView itself, so
            // helpers nested inside an inner container are found too.
            id = R.id.address_info_barrier;
            // findChildViewById is generic, so each result is cast to the local's type on
            // assignment. A view of another class under a matching id fails there with
            // ClassCastException, not with the missing-view message.
            Barrier addressInfoBarrier = ViewBindings.findChildViewById(rootView, id);
            if (addressInfoBarrier == null) {
                break missingId;
            }

            id = R.id.address_info_city;
            TextView addressInfoCity = ViewBindings.findChildViewById(rootView, id);
            if (addressInfoCity == null) {
                break missingId;
            }

            id = R.id.address_info_city_arrow;
            ImageView addressInfoCityArrow = ViewBindings.findChildViewById(rootView, id);
            if (addressInfoCityArrow == null) {
                break missingId;
            }

            id = R.id.address_info_city_desc;
            TextView addressInfoCityDesc = ViewBindings.findChildViewById(rootView, id);
            if (addressInfoCityDesc == null) {
                break missingId;
            }

            id = R.id.address_info_city_divider;
            View addressInfoCityDivider = ViewBindings.findChildViewById(rootView, id);
            if (addressInfoCityDivider == null) {
                break missingId;
            }

            id = R.id.address_info_city_group;
            Group addressInfoCityGroup = ViewBindings.findChildViewById(rootView, id);
            if (addressInfoCityGroup == null) {
                break missingId;
            }

            id = R.id.address_info_desc;
            TextView addressInfoDesc = ViewBindings.findChildViewById(rootView, id);
            if (addressInfoDesc == null) {
                break missingId;
            }

            id = R.id.address_info_detailed;
            TextView addressInfoDetailed = ViewBindings.findChildViewById(rootView, id);
            if (addressInfoDetailed == null) {
                break missingId;
            }

            id = R.id.address_info_detailed_desc_et;
            EditText addressInfoDetailedDescEt = ViewBindings.findChildViewById(rootView, id);
            if (addressInfoDetailedDescEt == null) {
                break missingId;
            }

            id = R.id.address_info_img;
            ImageView addressInfoImg = ViewBindings.findChildViewById(rootView, id);
            if (addressInfoImg == null) {
                break missingId;
            }

            id = R.id.address_info_mobile;
            TextView addressInfoMobile = ViewBindings.findChildViewById(rootView, id);
            if (addressInfoMobile == null) {
                break missingId;
            }

            id = R.id.address_info_mobile_close;
            ImageView addressInfoMobileClose = ViewBindings.findChildViewById(rootView, id);
            if (addressInfoMobileClose == null) {
                break missingId;
            }

            id = R.id.address_info_mobile_divider;
            View addressInfoMobileDivider = ViewBindings.findChildViewById(rootView, id);
            if (addressInfoMobileDivider == null) {
                break missingId;
            }

            id = R.id.address_info_mobile_et;
            EditText addressInfoMobileEt = ViewBindings.findChildViewById(rootView, id);
            if (addressInfoMobileEt == null) {
                break missingId;
            }

            id = R.id.address_info_name;
            TextView addressInfoName = ViewBindings.findChildViewById(rootView, id);
            if (addressInfoName == null) {
                break missingId;
            }

            id = R.id.address_info_name_close;
            ImageView addressInfoNameClose = ViewBindings.findChildViewById(rootView, id);
            if (addressInfoNameClose == null) {
                break missingId;
            }

            id = R.id.address_info_name_divider;
            View addressInfoNameDivider = ViewBindings.findChildViewById(rootView, id);
            if (addressInfoNameDivider == null) {
                break missingId;
            }

            id = R.id.address_info_name_et;
            EditText addressInfoNameEt = ViewBindings.findChildViewById(rootView, id);
            if (addressInfoNameEt == null) {
                break missingId;
            }

            // The title bar comes last, so its wrapping runs only once all eighteen other views
            // have been found.
            id = R.id.head;
            View head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }
            LayoutTitleBarBinding binding_head = LayoutTitleBarBinding.bind(head);

            // The cast to LinearLayout runs only here; a root of another type fails with
            // ClassCastException after all lookups have passed.
            return new ActivityAddressInfoBinding((LinearLayout) rootView, addressInfoBarrier, addressInfoCity,
                    addressInfoCityArrow, addressInfoCityDesc, addressInfoCityDivider, addressInfoCityGroup,
                    addressInfoDesc, addressInfoDetailed, addressInfoDetailedDescEt, addressInfoImg,
                    addressInfoMobile, addressInfoMobileClose, addressInfoMobileDivider, addressInfoMobileEt,
                    addressInfoName, addressInfoNameClose, addressInfoNameDivider, addressInfoNameEt, binding_head);
        }
        // Example: with every view present except address_info_mobile_et, thirteen lookups pass,
        // the fourteenth breaks, and the message names address_info_mobile_et in the
        // package:id/entry form from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
