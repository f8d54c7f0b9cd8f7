/*
 * Index bar handler that scrolls the fragment's audio list to the section of the tapped letter.
 */
package com.solsato.smarthome.audio;

import com.solsato.smarthome.view.LetterSelectListener;

class AudioIndexBarListener implements LetterSelectListener {
    final AudioFragment owner;

    AudioIndexBarListener(AudioFragment audioFragment) {
        this.owner = audioFragment;
    }

    @Override
    public void onLetterSelected(String letter) {
        if (letter != null && "ABCDEFGHIJKLMNOPQRSTUVWXYZ#" != null && owner.sectionIndexer != null) {
            // The letter's place in A to Z followed by # is the section number; for example, "C"
            // gives 2 and "#" gives 26.
            int index = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".indexOf(letter);
            int position = owner.sectionIndexer.getPositionForSection(index);
            // A position of -1 leaves the list where it is.
            if (position != -1) {
                owner.audioListView.setSelection(position);
            }
        }
    }
}
