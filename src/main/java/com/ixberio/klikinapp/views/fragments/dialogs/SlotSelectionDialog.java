package com.ixberio.klikinapp.views.fragments.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.google.gson.Gson;
import com.ixberio.klikinapp.model.entities.SlotTimeValueDTO;

import java.util.Date;
import java.util.List;

/**
 * The free times to choose from, the booked one checked; the chosen one goes to the parent
 * fragment, or to the activity when there is none.
 */
public class SlotSelectionDialog extends DialogFragment {

    public interface SlotSelectionListener {
        void onSlotSelected(SlotTimeValueDTO selectedTimeSlot, Date startDate);
    }

    public static SlotSelectionDialog newInstance(int theme, int title, List<SlotTimeValueDTO> timeSlots, String timeSlotBooked) {
        SlotSelectionDialog dialog = new SlotSelectionDialog();
        dialog.setArguments(getArgs(theme, title, timeSlots));
        dialog.getArguments().putString("booked", timeSlotBooked);
        return dialog;
    }

    /** A theme of 0 is the default dialog theme. */
    static Bundle getArgs(int theme, int title, List<?> items) {
        Bundle args = new Bundle();
        args.putInt("theme", theme);
        args.putInt("title", title);
        args.putString("items", new Gson().toJson(items));
        return args;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SlotTimeValueDTO[] slots = new Gson().fromJson(getArguments().getString("items"), SlotTimeValueDTO[].class);
        String[] times = new String[slots.length];
        int booked = -1;
        for (int i = 0; i < times.length; i++) {
            times[i] = slots[i].getTime();
            if (times[i].equals(getArguments().getString("booked"))) booked = i;
        }
        SlotSelectionListener listener = (SlotSelectionListener) (getParentFragment() != null ? getParentFragment() : getActivity());
        return new AlertDialog.Builder(getActivity(), getArguments().getInt("theme")).setTitle(getArguments().getInt("title"))
                .setSingleChoiceItems(times, booked, (dialog, which) -> {
                    listener.onSlotSelected(slots[which], new Date(slots[which].getValue()));
                    dismiss();
                })
                .create();
    }
}
