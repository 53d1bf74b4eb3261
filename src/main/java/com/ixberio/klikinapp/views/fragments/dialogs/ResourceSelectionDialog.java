package com.ixberio.klikinapp.views.fragments.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.google.gson.Gson;
import com.ixberio.klikinapp.model.entities.ResourceDTO;

import java.util.List;

/**
 * The professionals to choose from; the chosen one goes to the activity.
 */
public class ResourceSelectionDialog extends DialogFragment {

    public interface ResourceSelectionListener {
        void onResourceSelected(ResourceDTO selectedResource);
    }

    public static ResourceSelectionDialog newInstance(int theme, int title, List<ResourceDTO> resources) {
        ResourceSelectionDialog dialog = new ResourceSelectionDialog();
        dialog.setArguments(SlotSelectionDialog.getArgs(theme, title, resources));
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ResourceDTO[] resources = new Gson().fromJson(getArguments().getString("items"), ResourceDTO[].class);
        String[] names = new String[resources.length];
        for (int i = 0; i < names.length; i++) names[i] = resources[i].getName();
        return new AlertDialog.Builder(getActivity(), getArguments().getInt("theme")).setTitle(getArguments().getInt("title"))
                .setItems(names, (dialog, which) -> ((ResourceSelectionListener) getActivity()).onResourceSelected(resources[which]))
                .create();
    }
}
