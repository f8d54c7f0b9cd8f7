// Stand-in for the jzxiang TimePickerDialog library (not served by any registry): its
// OnDateSetListener under the obfuscated name the app calls; a(picker, millis) gets the time set.
package com.jzxiang.pickerview.c;

import com.jzxiang.pickerview.f;

public interface a {
    void a(f picker, long millis);
}
