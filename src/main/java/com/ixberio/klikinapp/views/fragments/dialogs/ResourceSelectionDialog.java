/*
 * Shows a dialog that lists resources by name. A tap reports the chosen ResourceDTO to the hosting
 * activity, which must implement ResourceSelectionListener. The title and items are stored as Gson
 * JSON in the arguments through SlotSelectionDialog's helpers, so the list survives when the
 * fragment is re-created.
 */
package com.ixberio.klikinapp.views.fragments.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.ixberio.klikinapp.model.entities.ResourceDTO;

import java.util.List;

public class ResourceSelectionDialog extends DialogFragment {

    public interface ResourceSelectionListener {
        void onResourceSelected(ResourceDTO selectedResource);
    }

    public static ResourceSelectionDialog newInstance(int theme, int title, List<ResourceDTO> resources) {
        return SlotSelectionDialog.withArgs(new ResourceSelectionDialog(), title, resources);
    }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        ResourceDTO[] resources = new Gson().fromJson(getArguments().getString("items"), ResourceDTO[].class);
        // Names and resources share indexes, so the click's which maps straight back to
        // resources[which].
        String[] names = Stream.of(resources).map(ResourceDTO::getName).toArray(String[]::new);
        // The listener cast happens at click time, so an activity that does not implement it
        // throws ClassCastException on that click.
        return SlotSelectionDialog.builder(this)
                .setItems(names, (dialog, which) -> ((ResourceSelectionListener) getActivity()).onResourceSelected(resources[which])).create();
    }
}
