/*
 * Holds typed references to the views of the dialog_person_guide layout, rooted at a
 * ConstraintLayout. inflate creates the layout and passes its root to bind. bind finds five child
 * views by id in order and builds the binding only when all are present.
 */
package com.obvadex.unity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvadex.unity.R;

public final class DialogPersonGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton imgBtnAgree;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final ImageView ivWindow;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final ImageButton tvDisagree;

    /**
     * Private, so instances come only from bind, which guarantees every argument is non-null.
     */
    private DialogPersonGuideBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageButton imgBtnAgree,
                                     @NonNull ImageView ivTitle,
                                     @NonNull ImageView ivWindow,
                                     @NonNull TextView tvContent,
                                     @NonNull ImageButton tvDisagree) {
        this.rootView = rootView;
        this.imgBtnAgree = imgBtnAgree;
        this.ivTitle = ivTitle;
        this.ivWindow = ivWindow;
        this.tvContent = tvContent;
        this.tvDisagree = tvDisagree;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPersonGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPersonGuideBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and attaches by hand, so bind sees the layout's own root; a
        // true attachToParent with a null parent fails in addView.
        View root = inflater.inflate(R.layout.dialog_person_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPersonGuideBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error path can name the view that was missing.
        int id;
        missingId:
        {
            id = R.id.imgBtn_agree;
            ImageButton imgBtnAgree = rootView.findViewById(id);
            if (imgBtnAgree == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = rootView.findViewById(id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.iv_window;
            ImageView ivWindow = rootView.findViewById(id);
            if (ivWindow == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_disagree;
            // tvDisagree is looked up as an ImageButton; a view of another type with this id
            // causes ClassCastException here.
            ImageButton tvDisagree = rootView.findViewById(id);
            if (tvDisagree == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, or this cast throws.
            return new DialogPersonGuideBinding((ConstraintLayout) rootView, imgBtnAgree, ivTitle,
                    ivWindow, tvContent, tvDisagree);
        }
        // Reached only through a break. For example, if iv_window is absent, id holds
        // R.id.iv_window and its resource name goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
