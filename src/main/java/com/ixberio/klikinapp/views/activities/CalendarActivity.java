/*
 * Hosts a CalendarView limited to a min and a max date. It returns a tapped day only when that day
 * is in the available list; any other tap leaves the screen open.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.CalendarView;

import java.util.*;

/** Only an available day (a local midnight) can be picked; it comes back as SELECTED_DATE. */
public class CalendarActivity extends AppCompatActivity implements CalendarView.OnDateChangeListener {

    public static final String SELECTED_DATE = "com.ixberio.args.selected_date";

    public static Intent newIntent(Context context, List<Date> availableDays, Date selectedDate, Date minDate, Date maxDate) {
        // The days are copied into an ArrayList so they can travel as a Serializable extra. The
        // min and max dates travel as epoch milliseconds.
        return new Intent(context, CalendarActivity.class).putExtra("days", new ArrayList<>(availableDays))
                .putExtra(SELECTED_DATE, selectedDate).putExtra("min", minDate.getTime()).putExtra("max", maxDate.getTime());
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Date selectedDate = (Date) getIntent().getSerializableExtra(SELECTED_DATE);
        CalendarView calendarView = new CalendarView(this);
        calendarView.setMinDate(getIntent().getLongExtra("min", 0));
        calendarView.setMaxDate(getIntent().getLongExtra("max", 0));
        // Preselects the passed date when there is one; otherwise the view keeps its default.
        if (selectedDate != null) calendarView.setDate(selectedDate.getTime());
        calendarView.setOnDateChangeListener(this);
        setContentView(calendarView);
    }

    @Override public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
        // GregorianCalendar takes the same zero-based month that CalendarView reports and uses the
        // default time zone, so a tap yields that day's local midnight.
        Date day = new GregorianCalendar(year, month, dayOfMonth).getTime();
        // Date.equals compares milliseconds, so an entry matches only if it is exactly that local
        // midnight.
        if (((List<Date>) getIntent().getSerializableExtra("days")).contains(day)) {
            setResult(RESULT_OK, new Intent().putExtra(SELECTED_DATE, day));
            finish();
        }
    }
}
