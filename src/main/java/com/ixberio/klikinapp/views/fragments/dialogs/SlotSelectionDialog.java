/*
 * Shows time slots in a single-choice list. It also holds the argument and builder helpers that
 * ResourceSelectionDialog reuses. newInstance stores the title, the slots as JSON under "items"
 * and the booked time under "booked". onCreateDialog parses them back and reports the tapped slot
 * together with a Date built from the slot's value.
 */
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

/** Free times, the booked one checked; the choice goes to the parent fragment, else to the activity. */
public class SlotSelectionDialog extends DialogFragment {

    public interface SlotSelectionListener {
        void onSlotSelected(SlotTimeValueDTO selectedTimeSlot, Date startDate);
    }

    public static SlotSelectionDialog newInstance(int theme, int title, List<SlotTimeValueDTO> timeSlots, String timeSlotBooked) {
        SlotSelectionDialog dialog = withArgs(new SlotSelectionDialog(), title, timeSlots);
        // withArgs has already set the Bundle, so getArguments is not null here.
        dialog.getArguments().putString("booked", timeSlotBooked);
        return dialog;
    }

    /**
     * Items are stored as Gson JSON, so any serialisable list works. Readers must parse it back
     * with the same element type.
     */
    static <T extends DialogFragment> T withArgs(T dialog, int title, List<?> items) {
        Bundle args = new Bundle();
        args.putInt("title", title);
        args.putString("items", new Gson().toJson(items));
        dialog.setArguments(args);
        return dialog;
    }

    static AlertDialog.Builder builder(DialogFragment dialog) {
        // Reads the title resource id that withArgs stored, so withArgs must be applied to the
        // dialog first.
        return new AlertDialog.Builder(dialog.getActivity()).setTitle(dialog.getArguments().getInt("title"));
    }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        SlotTimeValueDTO[] slots = new Gson().fromJson(getArguments().getString("items"), SlotTimeValueDTO[].class);
        // Times keep the slot order, so the clicked index points to the same slot.
        List<String> times = Stream.of(slots).map(SlotTimeValueDTO::getTime).toList();
        // A parent fragment takes priority over the activity. Whichever is used must implement
        // SlotSelectionListener.
        SlotSelectionListener listener = (SlotSelectionListener) (getParentFragment() != null ? getParentFragment() : getActivity());
        // indexOf gives -1 when the booked time is null or not in the list, and -1 leaves no item
        // checked. For example, booked "10:30" among ["10:00","10:30"] checks the second item.
        return builder(this).setSingleChoiceItems(times.toArray(new String[0]), times.indexOf(getArguments().getString("booked")), (dialog, which) -> {
            listener.onSlotSelected(slots[which], new Date(slots[which].getValue()));
            // A single-choice list does not close on a tap, so the dialog is dismissed after
            // reporting.
            dismiss();
        }).create();
    }
}
