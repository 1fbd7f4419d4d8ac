/*
 * Chooses the binding class by layout id after checking the root view's tag. A view inflated from
 * a different layout is rejected before any binding is built on it.
 */
package com.lets.learn.ajay.sir;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.CourseItemBinding;
import app.ui.binding.ExamSpecialCardBinding;
import app.ui.binding.MyPurchaseBinding;
import app.ui.binding.PurchasedCourseItemBinding;

/**
 * Maps each data-binding layout of the app to its binding class (what the data-binding compiler
 * writes as DataBinderMapperImpl); DataBindingUtil looks it up by the app's package name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        Object tag = view.getTag();
        // Each branch pairs one layout with one binding class. A new data-binding layout needs its
        // own branch here, or getDataBinder returns null for it.
        if (layoutId == R.layout.fragment_my_purchases) {
            checkTag(tag, "fragment_my_purchases");
            return new MyPurchaseBinding(view);
        } else if (layoutId == R.layout.special_live_list_item) {
            checkTag(tag, "special_live_list_item");
            return new ExamSpecialCardBinding(view);
        } else if (layoutId == R.layout.course_purchase_list_item) {
            checkTag(tag, "course_purchase_list_item");
            return new PurchasedCourseItemBinding(view);
        } else if (layoutId == R.layout.other_purchase_list_item) {
            checkTag(tag, "other_purchase_list_item");
            return new CourseItemBinding(view);
        }
        return null;
    }

    /** A data-binding layout's root carries the tag "layout/NAME_0". */
    private static void checkTag(Object tag, String layout) {
        // For example, for fragment_my_purchases the tag must equal
        // "layout/fragment_my_purchases_0". A null tag or any other string throws
        // IllegalArgumentException.
        if (!("layout/" + layout + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + tag);
        }
    }
}
