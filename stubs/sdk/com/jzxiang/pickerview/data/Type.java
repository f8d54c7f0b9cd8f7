// Stand-in for the jzxiang TimePickerDialog library (not served by any registry): which fields
// the picker offers.
package com.jzxiang.pickerview.data;

/**
 * Only HOURS_MINS here; the library's enum also has date types such as ALL and YEAR_MONTH_DAY.
 */
public enum Type {
    HOURS_MINS
}
