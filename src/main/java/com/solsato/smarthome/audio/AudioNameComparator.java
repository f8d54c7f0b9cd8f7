/*
 * Orders Audio items by the uppercased pinyin of their names, and writes that key into each item's
 * sortName as a side effect.
 */
package com.solsato.smarthome.audio;

import com.solsato.domain.Audio;

import java.util.Comparator;

class AudioNameComparator implements Comparator {
    final AudioFragment fragment;

    AudioNameComparator(AudioFragment fragment) {
        this.fragment = fragment;
    }

    public int compareAudio(Audio first, Audio second) {
        int result = 1;
        // Keys are rebuilt from getName on every call, so repeated comparisons never stack the
        // prefix; a name whose pinyin is empty makes substring throw.
        first.setSortName(this.fragment.pinyinConverter.toPinyin(first.getName()).toUpperCase());
        second.setSortName(this.fragment.pinyinConverter.toPinyin(second.getName()).toUpperCase());
        // Names not starting with a letter get "{" so they sort after Z.
        if (!first.getSortName().substring(0, 1).matches("[a-zA-Z]")) {
            first.setSortName("{" + first.getSortName());
        }

        if (!second.getSortName().substring(0, 1).matches("[a-zA-Z]")) {
            second.setSortName("{" + second.getSortName());
        }

        if (first.getSortName().equals("@") || second.getSortName().equals("#")) {
            result = -1;
        } else if (!first.getSortName().equals("#") && !second.getSortName().equals("@")) {
            // Example: APPLE against a title whose key becomes {1ABC compares A (65) with { (123),
            // so the name that starts with a letter sorts first.
            result = first.getSortName().compareTo(second.getSortName());
        }

        return result;
    }

    @Override
    public int compare(Object object1, Object object2) {
        return this.compareAudio((Audio) object1, (Audio) object2);
    }
}
