package com.app.stealthrecruitmentapp.views.view_interface;

import android.widget.DatePicker;
import android.widget.EditText;

/**
 * Gets the date chosen in Common.datePickerDialog, with a zero-based month, plus the field to
 * fill.
 */
public interface DatePickerListener {
    void onDateSetListener(DatePicker view, int year, int monthOfYear, int dayOfMonth, EditText editText);
}
