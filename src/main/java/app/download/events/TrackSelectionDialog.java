/*
 * Builds a dialog with one checkbox for each video, audio or text renderer that has track groups,
 * and keeps a disabled flag for each renderer that the checkboxes flip. The static create fills
 * the lists from the mapped track info and the parameters, and onCreateDialog turns them into an
 * AlertDialog. Later the OK listener reads isDisabled by renderer index.
 */
package app.download.events;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Asks which of a download's video, audio and text renderers to download: one checkbox each, all
 * checked but those the track selector parameters disable. OK goes to the click listener, which
 * reads isDisabled and getOverrides (no overrides: each kept renderer takes its default tracks).
 */
public final class TrackSelectionDialog extends DialogFragment {

    /**
     * Renderer indices of the offered renderers in dialog order; position i here matches checkbox
     * i and rendererNames position i.
     */
    private final List<Integer> rendererIndices = new ArrayList<>();
    private final List<String> rendererNames = new ArrayList<>();
    /**
     * One flag for every renderer of the track info, indexed by renderer index and not by checkbox
     * position.
     */
    private boolean[] disabled;
    private int titleId;
    private DialogInterface.OnClickListener onClickListener;
    private DialogInterface.OnDismissListener onDismissListener;

    /** Whether the tracks hold at least one renderer the dialog can offer. */
    public static boolean hasContent(MappingTrackSelector.MappedTrackInfo mappedTrackInfo) {
        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
            if (isOffered(mappedTrackInfo, i)) return true;
        }
        return false;
    }

    /**
     * A renderer is offered when it has at least one track group and its type is video, audio or
     * text, so other types such as metadata never appear.
     */
    private static boolean isOffered(MappingTrackSelector.MappedTrackInfo info, int rendererIndex) {
        int type = info.getRendererType(rendererIndex);
        return info.getTrackGroups(rendererIndex).length > 0
                && (type == C.TRACK_TYPE_VIDEO || type == C.TRACK_TYPE_AUDIO || type == C.TRACK_TYPE_TEXT);
    }

    public static TrackSelectionDialog create(int titleId, MappingTrackSelector.MappedTrackInfo mappedTrackInfo,
                                              DefaultTrackSelector.Parameters parameters, boolean allowAdaptiveSelections,
                                              boolean allowMultipleOverrides, DialogInterface.OnClickListener onClickListener,
                                              DialogInterface.OnDismissListener onDismissListener) {
        TrackSelectionDialog dialog = new TrackSelectionDialog();
        dialog.titleId = titleId;
        dialog.onClickListener = onClickListener;
        dialog.onDismissListener = onDismissListener;
        // Example: renderers video, audio and metadata, with audio disabled in the parameters,
        // give rendererIndices [0, 1], names ["Video", "Audio"] and disabled [false, true, true].
        dialog.disabled = new boolean[mappedTrackInfo.getRendererCount()];
        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
            if (isOffered(mappedTrackInfo, i)) {
                dialog.rendererIndices.add(i);
                int type = mappedTrackInfo.getRendererType(i);
                dialog.rendererNames.add(type == C.TRACK_TYPE_VIDEO ? "Video" : type == C.TRACK_TYPE_AUDIO ? "Audio" : "Text");
                dialog.disabled[i] = parameters.getRendererDisabled(i);
            } else {
                // Renderers that are not offered count as disabled, so isDisabled is true for any
                // renderer the user never saw.
                dialog.disabled[i] = true;
            }
        }
        return dialog;
    }

    public boolean isDisabled(int rendererIndex) {
        return disabled[rendererIndex];
    }

    public List<DefaultTrackSelector.SelectionOverride> getOverrides(int rendererIndex) {
        return Collections.emptyList();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] names = new String[rendererIndices.size()];
        boolean[] checked = new boolean[rendererIndices.size()];
        for (int i = 0; i < names.length; i++) {
            int renderer = rendererIndices.get(i);
            names[i] = rendererNames.get(i);
            // Boxes start checked for renderers that are not disabled; in the example above, video
            // is checked and audio is not.
            checked[i] = !disabled[renderer];
        }
        // The multi-choice listener maps a checkbox position back to its renderer index and writes
        // disabled at once, so isDisabled follows the boxes even before OK is pressed.
        return new AlertDialog.Builder(requireContext())
                .setTitle(titleId)
                .setMultiChoiceItems(names, checked, (d, which, isChecked) -> disabled[rendererIndices.get(which)] = !isChecked)
                .setPositiveButton(android.R.string.ok, onClickListener)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // A null dismiss listener is skipped.
        if (onDismissListener != null) onDismissListener.onDismiss(dialog);
    }
}
