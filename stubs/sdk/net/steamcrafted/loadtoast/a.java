// Stand-in for the LoadToast library (not served by any registry): LoadToast under its
// obfuscated name, with a(String) for the text.
package net.steamcrafted.loadtoast;

import android.content.Context;

public class a extends LoadToast {
    public a(Context context) {
        super(context);
    }

    public a a(String message) {
        setText(message);
        return this;
    }
}
