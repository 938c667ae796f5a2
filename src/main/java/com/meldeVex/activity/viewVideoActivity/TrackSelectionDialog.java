package com.meldeVex.activity.viewVideoActivity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;

/**
 * Video quality picker: the video tracks the player's track selector found, from which one can be
 * forced (or automatic selection kept). Built on ExoPlayer's TrackSelectionDialogBuilder.
 */
public class TrackSelectionDialog extends DialogFragment {

    private DefaultTrackSelector trackSelector;
    private int rendererIndex;
    private DialogInterface.OnDismissListener onDismissListener;

    /**
     * True when the current media has video tracks to choose between.
     */
    public static boolean willHaveContent(DefaultTrackSelector trackSelector) {
        return videoRendererIndex(trackSelector) != C.INDEX_UNSET;
    }

    public static TrackSelectionDialog createForTrackSelector(DefaultTrackSelector trackSelector, DialogInterface.OnDismissListener onDismissListener) {
        TrackSelectionDialog dialog = new TrackSelectionDialog();
        dialog.trackSelector = trackSelector;
        dialog.rendererIndex = videoRendererIndex(trackSelector);
        dialog.onDismissListener = onDismissListener;
        return dialog;
    }

    private static int videoRendererIndex(DefaultTrackSelector trackSelector) {
        MappingTrackSelector.MappedTrackInfo info = trackSelector == null ? null : trackSelector.getCurrentMappedTrackInfo();
        if (info == null) {
            return C.INDEX_UNSET;
        }
        for (int i = 0; i < info.getRendererCount(); i++) {
            if (info.getRendererType(i) == C.TRACK_TYPE_VIDEO && info.getTrackGroups(i).length > 0) {
                return i;
            }
        }
        return C.INDEX_UNSET;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (trackSelector == null || rendererIndex == C.INDEX_UNSET) {
            // Recreated without its selector (after a configuration change): nothing to show.
            setShowsDialog(false);
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        return new TrackSelectionDialogBuilder(requireContext(), "Quality", trackSelector, rendererIndex)
                .setAllowAdaptiveSelections(false)
                .build();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
