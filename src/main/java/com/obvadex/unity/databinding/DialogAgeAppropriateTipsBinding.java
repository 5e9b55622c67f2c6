/*
 * View binding for dialog_age_appropriate_tips: a ConstraintLayout root with a close ImageView and
 * a content TextView. Both inflate overloads end in bind, which finds each required child by id
 * and fails fast, naming the first missing one.
 */
package com.obvadex.unity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvadex.unity.R;

public final class DialogAgeAppropriateTipsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvContent;

    private DialogAgeAppropriateTipsBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ImageView ivClose,
                                            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAgeAppropriateTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAgeAppropriateTipsBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached and added to parent only on request, so bind receives the
        // layout's own root either way.
        View root = inflater.inflate(R.layout.dialog_age_appropriate_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAgeAppropriateTipsBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress, so after a break it identifies the view that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // Reached only when both views exist; the cast throws if the layout root is not a
            // ConstraintLayout.
            return new DialogAgeAppropriateTipsBinding((ConstraintLayout) rootView, ivClose, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: with tv_content absent, id is R.id.tv_content and the message ends with that
        // id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
