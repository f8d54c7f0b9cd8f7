/*
 * Orders notifications by time, oldest first, parsing each yyyy-MM-dd HH:mm:ss time string into
 * milliseconds the first time it is compared and storing that value on the item.
 */
package com.solsato.service;

import com.solsato.domain.NotifyInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

class NotifyTimeComparator implements Comparator {

    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public int compareTime(NotifyInfo info1, NotifyInfo info2) {
        try {//解析时间
            // A cached value of 0 means not yet parsed; a parse failure leaves it 0, so that item
            // sorts before all others and is parsed again on each comparison.
            if (info1.getTimeMil() == 0) {
                Date date = formatter.parse(info1.getTime());
                info1.setTimeMil(date.getTime());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {//解析时间
            if (info2.getTimeMil() == 0) {
                Date date = formatter.parse(info2.getTime());
                info2.setTimeMil(date.getTime());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (info1.getTimeMil() == info2.getTimeMil()) {
            return 0;
        }
        // For example, 5000 against 3000 returns 1, and 3000 against 5000 returns -1.
        return info1.getTimeMil() > info2.getTimeMil() ? 1 : -1;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareTime((NotifyInfo) lhs, (NotifyInfo) rhs);
    }
}
