/*
 * Gives typed, final references to the views of the activity_clock_in_calendar layout, among them
 * two ConstraintLayout helpers, a Group and a Guideline. The one-argument inflate uses no parent;
 * the three-argument inflate inflates the layout, may add it to a parent and then calls bind. bind
 * checks twenty-two child ids in turn and either calls the private constructor with all of them or
 * throws for the first that is absent. After construction the object only holds references into
 * the view tree returned by getRoot.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

/**
 * <p>
 * View-binding class for the {@code activity_clock_in_calendar} layout.
 *
 * @see ActivityClockInCalendarBinding#inflate(LayoutInflater)
 * @see ActivityClockInCalendarBinding#bind(View)
 */
public final class ActivityClockInCalendarBinding implements ViewBinding {
    /**
     * Private so that getRoot is the only access, returned as ConstraintLayout because bind casts
     * the root to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView calendarBack;

    @NonNull
    public final ImageView calendarBg;

    @NonNull
    public final TextView calendarBtn;

    @NonNull
    public final View calendarBtnBg;

    @NonNull
    public final TextView calendarBtnPrice;

    @NonNull
    public final TextView calendarBtnUnit;

    @NonNull
    public final TextView calendarComplete;

    @NonNull
    public final TextView calendarCount;

    @NonNull
    public final TextView calendarDay;

    @NonNull
    public final View calendarGreen;

    /**
     * A ConstraintLayout Group: setting its visibility applies to the views it references, yet
     * bind still requires the Group itself to be present under its id.
     */
    @NonNull
    public final Group calendarGroup;

    /**
     * A Guideline is an invisible positioning helper; it is looked up and required like any drawn
     * view, so removing it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline calendarLine;

    @NonNull
    public final TextView calendarMonth;

    @NonNull
    public final ImageView calendarNext;

    @NonNull
    public final View calendarOrange;

    @NonNull
    public final ImageView calendarPrev;

    @NonNull
    public final TextView calendarRule;

    @NonNull
    public final TextView calendarTargetBtn;

    @NonNull
    public final TextView calendarUnComplete;

    /**
     * Typed as RelativeLayout, so changing that container's type in the layout makes the
     * assignment in bind throw a ClassCastException.
     */
    @NonNull
    public final RelativeLayout clockCalendarBg;

    /**
     * No adapter is set here; the caller supplies one before the list shows items.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView withdrawTitle;

    /**
     * Reachable only from bind, after every argument has been checked for null, so each public
     * field is non-null once an instance exists.
     */
    private ActivityClockInCalendarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView calendarBack, @NonNull ImageView calendarBg,
            @NonNull TextView calendarBtn, @NonNull View calendarBtnBg,
            @NonNull TextView calendarBtnPrice, @NonNull TextView calendarBtnUnit,
            @NonNull TextView calendarComplete, @NonNull TextView calendarCount,
            @NonNull TextView calendarDay, @NonNull View calendarGreen,
            @NonNull Group calendarGroup, @NonNull Guideline calendarLine,
            @NonNull TextView calendarMonth, @NonNull ImageView calendarNext,
            @NonNull View calendarOrange, @NonNull ImageView calendarPrev,
            @NonNull TextView calendarRule, @NonNull TextView calendarTargetBtn,
            @NonNull TextView calendarUnComplete, @NonNull RelativeLayout clockCalendarBg,
            @NonNull RecyclerView recyclerView, @NonNull TextView withdrawTitle) {
        this.rootView = rootView;
        this.calendarBack = calendarBack;
        this.calendarBg = calendarBg;
        this.calendarBtn = calendarBtn;
        this.calendarBtnBg = calendarBtnBg;
        this.calendarBtnPrice = calendarBtnPrice;
        this.calendarBtnUnit = calendarBtnUnit;
        this.calendarComplete = calendarComplete;
        this.calendarCount = calendarCount;
        this.calendarDay = calendarDay;
        this.calendarGreen = calendarGreen;
        this.calendarGroup = calendarGroup;
        this.calendarLine = calendarLine;
        this.calendarMonth = calendarMonth;
        this.calendarNext = calendarNext;
        this.calendarOrange = calendarOrange;
        this.calendarPrev = calendarPrev;
        this.calendarRule = calendarRule;
        this.calendarTargetBtn = calendarTargetBtn;
        this.calendarUnComplete = calendarUnComplete;
        this.clockCalendarBg = clockCalendarBg;
        this.recyclerView = recyclerView;
        this.withdrawTitle = withdrawTitle;
    }

    /**
     * The same root instance is returned on every call.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the root gets no parent layout params and
     * stays detached.
     */
    @NonNull
    public static ActivityClockInCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false; with true it is dereferenced by
     * addView.
     */
    @NonNull
    public static ActivityClockInCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent while passing false for attachment lets the inflater derive the root's
        // layout params from parent without adding it.
        View root = inflater.inflate(R.layout.activity_clock_in_calendar, parent, false);
        // The addView happens before bind, so if bind throws, parent still contains the new view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails with a NullPointerException for a missing child, or with a ClassCastException if a
     * view, or the root itself, has an unexpected type.
     */
    @NonNull
    public static ActivityClockInCalendarBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // Every break leaves this labeled block and falls through to the throw; only a fully
        // successful pass reaches the return inside it.
        missingId: {
            // The sequence matches the constructor's parameter order, which fixes which id is
            // reported when more than one is missing.
            id = R.id.calendar_back;
            ImageView calendarBack = ViewBindings.findChildViewById(rootView, id);
            if (calendarBack == null) {
                break missingId;
            }

            id = R.id.calendar_bg;
            ImageView calendarBg = ViewBindings.findChildViewById(rootView, id);
            if (calendarBg == null) {
                break missingId;
            }

            id = R.id.calendar_btn;
            TextView calendarBtn = ViewBindings.findChildViewById(rootView, id);
            if (calendarBtn == null) {
                break missingId;
            }

            id = R.id.calendar_btn_bg;
            View calendarBtnBg = ViewBindings.findChildViewById(rootView, id);
            if (calendarBtnBg == null) {
                break missingId;
            }

            id = R.id.calendar_btn_price;
            TextView calendarBtnPrice = ViewBindings.findChildViewById(rootView, id);
            if (calendarBtnPrice == null) {
                break missingId;
            }

            id = R.id.calendar_btn_unit;
            TextView calendarBtnUnit = ViewBindings.findChildViewById(rootView, id);
            if (calendarBtnUnit == null) {
                break missingId;
            }

            id = R.id.calendar_complete;
            TextView calendarComplete = ViewBindings.findChildViewById(rootView, id);
            if (calendarComplete == null) {
                break missingId;
            }

            id = R.id.calendar_count;
            TextView calendarCount = ViewBindings.findChildViewById(rootView, id);
            if (calendarCount == null) {
                break missingId;
            }

            id = R.id.calendar_day;
            TextView calendarDay = ViewBindings.findChildViewById(rootView, id);
            if (calendarDay == null) {
                break missingId;
            }

            id = R.id.calendar_green;
            View calendarGreen = ViewBindings.findChildViewById(rootView, id);
            if (calendarGreen == null) {
                break missingId;
            }

            id = R.id.calendar_group;
            Group calendarGroup = ViewBindings.findChildViewById(rootView, id);
            if (calendarGroup == null) {
                break missingId;
            }

            id = R.id.calendar_line;
            Guideline calendarLine = ViewBindings.findChildViewById(rootView, id);
            if (calendarLine == null) {
                break missingId;
            }

            // For example, if calendar_month and withdraw_title were both missing, the break here
            // fires first, so id stays R.id.calendar_month and the message names only that id.
            id = R.id.calendar_month;
            TextView calendarMonth = ViewBindings.findChildViewById(rootView, id);
            if (calendarMonth == null) {
                break missingId;
            }

            id = R.id.calendar_next;
            ImageView calendarNext = ViewBindings.findChildViewById(rootView, id);
            if (calendarNext == null) {
                break missingId;
            }

            id = R.id.calendar_orange;
            View calendarOrange = ViewBindings.findChildViewById(rootView, id);
            if (calendarOrange == null) {
                break missingId;
            }

            id = R.id.calendar_prev;
            ImageView calendarPrev = ViewBindings.findChildViewById(rootView, id);
            if (calendarPrev == null) {
                break missingId;
            }

            id = R.id.calendar_rule;
            TextView calendarRule = ViewBindings.findChildViewById(rootView, id);
            if (calendarRule == null) {
                break missingId;
            }

            id = R.id.calendar_target_btn;
            TextView calendarTargetBtn = ViewBindings.findChildViewById(rootView, id);
            if (calendarTargetBtn == null) {
                break missingId;
            }

            id = R.id.calendar_un_complete;
            TextView calendarUnComplete = ViewBindings.findChildViewById(rootView, id);
            if (calendarUnComplete == null) {
                break missingId;
            }

            id = R.id.clock_calendar_bg;
            RelativeLayout clockCalendarBg = ViewBindings.findChildViewById(rootView, id);
            if (clockCalendarBg == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.withdraw_title;
            TextView withdrawTitle = ViewBindings.findChildViewById(rootView, id);
            if (withdrawTitle == null) {
                break missingId;
            }

            // The root cast runs only after all lookups succeed, so a missing child is reported
            // before a root of the wrong type would be.
            return new ActivityClockInCalendarBinding((ConstraintLayout) rootView, calendarBack,
                    calendarBg, calendarBtn, calendarBtnBg, calendarBtnPrice, calendarBtnUnit,
                    calendarComplete, calendarCount, calendarDay, calendarGreen, calendarGroup,
                    calendarLine, calendarMonth, calendarNext, calendarOrange, calendarPrev,
                    calendarRule, calendarTargetBtn, calendarUnComplete, clockCalendarBg,
                    recyclerView, withdrawTitle);
        }
        // Turns the numeric id into its package:type/entry name, such as
        // com.belteren.popfox.ai:id/calendar_month, so the message shows a readable id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps callers from ever holding a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
