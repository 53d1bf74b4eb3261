package com.ixberio.klikinapp.model.entities;

import java.util.List;

/** A discount percentage for each day of the week, from Sunday to Saturday. */
public class DailyDiscountsDTO {

    private List<Integer> byDay;

    public int getDiscountByDay(int day) {
        return byDay.get(day - 1);
    }
}
