/*
 * Holds typed references to the views of the activity_unity_player layout, rooted at a
 * FrameLayout. inflate creates the layout and hands the root to bind. bind looks up eleven child
 * views by id in a fixed order and passes them to the private constructor, so every instance has
 * all fields non-null. If any lookup fails, bind stops at that view and throws with its resource
 * name instead of returning a partial binding.
 */
package com.obvadex.unity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvadex.unity.R;

public final class ActivityUnityPlayerBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot; it is the same view object passed to bind, cast
     * to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnCopy;

    @NonNull
    public final Button btnHide;

    @NonNull
    public final FrameLayout flAdBanner;

    @NonNull
    public final ConstraintLayout flHideInfo;

    @NonNull
    public final ConstraintLayout flLoadingAnim;

    @NonNull
    public final FrameLayout flSplash;

    @NonNull
    public final FrameLayout flUnity;

    @NonNull
    public final LinearLayout informationFlow;

    @NonNull
    public final ProgressBar pbProgress;

    @NonNull
    public final TextView pbProgressPercent;

    @NonNull
    public final TextView tvInfo;

    private ActivityUnityPlayerBinding(@NonNull FrameLayout rootView,
                                       @NonNull Button btnCopy,
                                       @NonNull Button btnHide,
                                       @NonNull FrameLayout flAdBanner,
                                       @NonNull ConstraintLayout flHideInfo,
                                       @NonNull ConstraintLayout flLoadingAnim,
                                       @NonNull FrameLayout flSplash,
                                       @NonNull FrameLayout flUnity,
                                       @NonNull LinearLayout informationFlow,
                                       @NonNull ProgressBar pbProgress,
                                       @NonNull TextView pbProgressPercent,
                                       @NonNull TextView tvInfo) {
        this.rootView = rootView;
        this.btnCopy = btnCopy;
        this.btnHide = btnHide;
        this.flAdBanner = flAdBanner;
        this.flHideInfo = flHideInfo;
        this.flLoadingAnim = flLoadingAnim;
        this.flSplash = flSplash;
        this.flUnity = flUnity;
        this.informationFlow = informationFlow;
        this.pbProgress = pbProgress;
        this.pbProgressPercent = pbProgressPercent;
        this.tvInfo = tvInfo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is not attached and gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivityUnityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUnityPlayerBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false in this call; attaching is done by addView below, so the
        // binding is built from the same root either way.
        View root = inflater.inflate(R.layout.activity_unity_player, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUnityPlayerBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it still holds the id of the first view not
        // found.
        int id;
        // Labeled block: any break skips the return and falls to the error path after it. Lookups
        // run top to bottom, so only the first missing id is reported.
        missingId:
        {
            id = R.id.btn_copy;
            // findViewById searches the root's whole subtree; if a view with this id has another
            // type, the assignment throws ClassCastException rather than breaking.
            Button btnCopy = rootView.findViewById(id);
            if (btnCopy == null) {
                break missingId;
            }

            id = R.id.btn_hide;
            Button btnHide = rootView.findViewById(id);
            if (btnHide == null) {
                break missingId;
            }

            id = R.id.fl_ad_banner;
            FrameLayout flAdBanner = rootView.findViewById(id);
            if (flAdBanner == null) {
                break missingId;
            }

            id = R.id.fl_hide_info;
            ConstraintLayout flHideInfo = rootView.findViewById(id);
            if (flHideInfo == null) {
                break missingId;
            }

            id = R.id.fl_loading_anim;
            ConstraintLayout flLoadingAnim = rootView.findViewById(id);
            if (flLoadingAnim == null) {
                break missingId;
            }

            id = R.id.fl_splash;
            FrameLayout flSplash = rootView.findViewById(id);
            if (flSplash == null) {
                break missingId;
            }

            id = R.id.fl_unity;
            FrameLayout flUnity = rootView.findViewById(id);
            if (flUnity == null) {
                break missingId;
            }

            id = R.id.information_flow;
            LinearLayout informationFlow = rootView.findViewById(id);
            if (informationFlow == null) {
                break missingId;
            }

            id = R.id.pb_progress;
            ProgressBar pbProgress = rootView.findViewById(id);
            if (pbProgress == null) {
                break missingId;
            }

            id = R.id.pb_progress_percent;
            TextView pbProgressPercent = rootView.findViewById(id);
            if (pbProgressPercent == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = rootView.findViewById(id);
            if (tvInfo == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is given a root that is not a
            // FrameLayout.
            return new ActivityUnityPlayerBinding((FrameLayout) rootView, btnCopy, btnHide,
                    flAdBanner, flHideInfo, flLoadingAnim, flSplash, flUnity, informationFlow, pbProgress,
                    pbProgressPercent, tvInfo);
        }
        // Turns the numeric id into its full resource name, such as package:id/btn_copy, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
