/*
 * Binds one item of the course list: a RelativeLayout root with an icon, a title, a status title
 * and a validity text, plus three LinearLayout containers. inflate produces the tree, and bind
 * resolves the seven children by id before building the binding. Fields are final and set once, so
 * each binding stays tied to the tree it was made from. A missing child stops binding with a
 * NullPointerException naming that child, so callers never receive a binding with a null field.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.ark.hub.R;

public final class ArkMyCourseListItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout courseListItemControl;

    @NonNull
    public final AppCompatImageView courseListItemIcon;

    @NonNull
    public final AppCompatTextView courseListItemStatusTitle;

    @NonNull
    public final AppCompatTextView courseListItemTitle;

    @NonNull
    public final LinearLayout courseListItemTowLines;

    @NonNull
    public final LinearLayout courseListItemTowThree;

    @NonNull
    public final AppCompatTextView courseListItemValidity;

    private ArkMyCourseListItemLayoutBinding(@NonNull RelativeLayout rootView,
                                             @NonNull LinearLayout courseListItemControl,
                                             @NonNull AppCompatImageView courseListItemIcon,
                                             @NonNull AppCompatTextView courseListItemStatusTitle,
                                             @NonNull AppCompatTextView courseListItemTitle,
                                             @NonNull LinearLayout courseListItemTowLines,
                                             @NonNull LinearLayout courseListItemTowThree,
                                             @NonNull AppCompatTextView courseListItemValidity) {
        this.rootView = rootView;
        this.courseListItemControl = courseListItemControl;
        this.courseListItemIcon = courseListItemIcon;
        this.courseListItemStatusTitle = courseListItemStatusTitle;
        this.courseListItemTitle = courseListItemTitle;
        this.courseListItemTowLines = courseListItemTowLines;
        this.courseListItemTowThree = courseListItemTowThree;
        this.courseListItemValidity = courseListItemValidity;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArkMyCourseListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArkMyCourseListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the RelativeLayout itself, which bind then casts; when a
        // parent is given, at this step it only supplies layout params.
        View root = inflater.inflate(R.layout.ark_my_course_list_item_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArkMyCourseListItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup leaves this labeled block with id still holding the missing view's id.
        // The nested ifs ensure the constructor is reached only with all seven views non-null.
        missingId:
        {
            id = R.id.course_list_item_control;
            LinearLayout courseListItemControl = ViewBindings.findChildViewById(rootView, id);
            if (courseListItemControl != null) {
                id = R.id.course_list_item_icon;
                AppCompatImageView courseListItemIcon = ViewBindings.findChildViewById(rootView, id);
                if (courseListItemIcon != null) {
                    id = R.id.course_list_item_status_title;
                    AppCompatTextView courseListItemStatusTitle = ViewBindings.findChildViewById(rootView, id);
                    if (courseListItemStatusTitle != null) {
                        id = R.id.course_list_item_title;
                        AppCompatTextView courseListItemTitle = ViewBindings.findChildViewById(rootView, id);
                        if (courseListItemTitle != null) {
                            // Looked up only after the four earlier views succeeded. If
                            // course_list_item_tow_lines is absent, course_list_item_tow_three and
                            // course_list_item_validity are skipped and the message names
                            // course_list_item_tow_lines.
                            id = R.id.course_list_item_tow_lines;
                            LinearLayout courseListItemTowLines = ViewBindings.findChildViewById(rootView, id);
                            if (courseListItemTowLines != null) {
                                id = R.id.course_list_item_tow_three;
                                LinearLayout courseListItemTowThree = ViewBindings.findChildViewById(rootView, id);
                                if (courseListItemTowThree != null) {
                                    id = R.id.course_list_item_validity;
                                    AppCompatTextView courseListItemValidity = ViewBindings.findChildViewById(rootView, id);
                                    if (courseListItemValidity != null) {
                                        // The RelativeLayout cast throws ClassCastException when
                                        // the layout root is of another class.
                                        return new ArkMyCourseListItemLayoutBinding((RelativeLayout) rootView, courseListItemControl, courseListItemIcon, courseListItemStatusTitle, courseListItemTitle, courseListItemTowLines, courseListItemTowThree, courseListItemValidity);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName builds the readable id name for the message. An id the resources do not
        // know makes it throw Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
