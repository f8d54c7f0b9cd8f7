/*
 * When a row in the source dialog is tapped, closes the dialog and sends control code "42" with
 * the index of the chosen source through the dialog's controller.
 */
package com.solsato.smarthome.audio;

import android.view.View;
import android.widget.AdapterView;

import com.solsato.domain.AudioSource;

class AudioSourceItemClickListener implements AdapterView.OnItemClickListener {
  AudioSourceItemClickListener(AudioSourceDialog dialog, AudioSourceDialog$AudioSourceAdapter entryAdapter) {
    this.dialog = dialog;
    this.entryAdapter = entryAdapter;
  }

  @Override
  public void onItemClick(AdapterView<?> av, View v, int position, long id) {
    dialog.dismiss();
    AudioSource audioSource = (AudioSource)entryAdapter.getItem(position);
    // The source's src text is looked up in the dialog's static name-to-index map. A name not in
    // the map gives null, which the concatenation below sends as the text "null".
    Integer src = AudioSourceDialog.SOURCE_INDEX_BY_NAME.get(audioSource.getSrc());
    dialog.controller.sendControl("42", src + "", "音源");
  }

  final AudioSourceDialog dialog;

  final AudioSourceDialog$AudioSourceAdapter entryAdapter;
}
