package com.ixberio.klikinapp.views.fragments.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.annimon.stream.Stream;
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

    static Bundle getArgs(int theme, int title, List<?> items) {
        Bundle args = new Bundle();
        args.putInt("theme", theme);
        args.putInt("title", title);
        args.putString("items", new Gson().toJson(items));
        return args;
    }

    static AlertDialog.Builder builder(DialogFragment dialog) {
        Bundle args = dialog.getArguments();
        return new AlertDialog.Builder(dialog.getActivity(), args.getInt("theme")).setTitle(args.getInt("title"));
    }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        SlotTimeValueDTO[] slots = new Gson().fromJson(getArguments().getString("items"), SlotTimeValueDTO[].class);
        List<String> times = Stream.of(slots).map(SlotTimeValueDTO::getTime).toList();
        SlotSelectionListener listener = (SlotSelectionListener) (getParentFragment() != null ? getParentFragment() : getActivity());
        return builder(this).setSingleChoiceItems(times.toArray(new String[0]), times.indexOf(getArguments().getString("booked")), (dialog, which) -> {
            listener.onSlotSelected(slots[which], new Date(slots[which].getValue()));
            dismiss();
        }).create();
    }
}
