// Stand-in for the BlurBehind library (not served by any registry): told on the main thread
// that BlurBehind.execute has kept the blurred picture of the activity.
package com.faradaj.blurbehind;

public interface OnBlurCompleteListener {
    void onBlurComplete();
}
