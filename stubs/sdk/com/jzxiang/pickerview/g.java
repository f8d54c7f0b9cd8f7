// Stand-in for the jzxiang TimePickerDialog library (not served by any registry): its Builder
// under the obfuscated names the app calls: a(String) title, a(Type) fields, a(int) theme colour,
// b(int)/c(int) wheel text colours (normal/selected), a(listener) callback, a() builds the picker.
package com.jzxiang.pickerview;

import com.jzxiang.pickerview.data.Type;

public class g {
    private final f picker = new f();

    public g a(String title) {
        picker.title = title;
        return this;
    }

    public g a(Type type) {
        picker.type = type;
        return this;
    }

    public g a(int themeColor) {
        picker.themeColor = themeColor;
        return this;
    }

    public g b(int normalTextColor) {
        picker.normalTextColor = normalTextColor;
        return this;
    }

    public g c(int selectedTextColor) {
        picker.selectedTextColor = selectedTextColor;
        return this;
    }

    public g a(com.jzxiang.pickerview.c.a listener) {
        picker.listener = listener;
        return this;
    }

    /**
     * Every call returns the one picker this builder filled. The library's build makes a new
     * dialog each time.
     */
    public f a() {
        return picker;
    }
}
