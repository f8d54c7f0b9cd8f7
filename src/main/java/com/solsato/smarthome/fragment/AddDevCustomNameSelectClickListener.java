/*
 * Click handler that passes the clicked Button to the custom-name fragment's nameSelect3, after
 * the debouncing base class has filtered repeated clicks.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

class AddDevCustomNameSelectClickListener extends DebouncingOnClickListener {
    AddDevCustomNameFragment_ViewBinding binding;
    AddDevCustomNameFragment fragment;
    Finder finder;

    AddDevCustomNameSelectClickListener(AddDevCustomNameFragment_ViewBinding b, AddDevCustomNameFragment f, Finder d) {
        binding = b;
        fragment = f;
        finder = d;
    }
    @Override
    public void doClick(View view) {
        // castParam checks that the clicked view is a Button and casts it; the name strings only
        // label the error raised if it is not.
        fragment.nameSelect3((Button) finder.castParam(view, "doClick", 0, "nameSelect3", 0));
    }
}
