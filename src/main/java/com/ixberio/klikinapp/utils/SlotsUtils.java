package com.ixberio.klikinapp.utils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.ixberio.klikinapp.model.entities.SlotDTO;

import java.text.DateFormatSymbols;
import java.util.*;

public class SlotsUtils {

    /** Whether the moment, read in the timezone, falls inside one of the slots. */
    public static boolean isInsideSlot(Date date, List<SlotDTO> slots, String timezone) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(timezone));
        calendar.setTime(date);
        String time = String.format(Locale.US, "%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        return Stream.of(slots).anyMatch(slot -> slot.getDay() == calendar.get(Calendar.DAY_OF_WEEK)
                && slot.getFrom().compareTo(time) <= 0 && slot.getTo().compareTo(time) > 0);
    }

    /** The slots of one order type, a "day from-to" line each, joined with <br>. */
    public static String getAvailabeHours(List<SlotDTO> slots, String type) {
        return Stream.of(slots).filter(slot -> slot.getType().equals(type))
                .map(slot -> new DateFormatSymbols().getWeekdays()[slot.getDay()] + " " + slot.getFrom() + "-" + slot.getTo())
                .collect(Collectors.joining("<br>"));
    }
}
