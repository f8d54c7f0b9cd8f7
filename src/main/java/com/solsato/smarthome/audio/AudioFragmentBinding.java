/*
 * Binds the audio fragment's views into its fields and attaches click listeners that call its
 * back, play, volume, previous, next and more methods. The constructor looks up each required view
 * through the Finder, and unbind reverses this by clearing the fragment's fields, detaching each
 * listener and dropping the held views. Views that carry a click handler are also kept in private
 * fields, so unbind can still reach them after the fragment's references are cleared. A second
 * call to unbind throws.
 */
package com.solsato.smarthome.audio;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;
import com.solsato.smarthome.custom.RippleView;
import com.solsato.smarthome.view.BladeView;
import com.solsato.smarthome.view.PinnedHeaderListView;

public class AudioFragmentBinding<T extends AudioFragment> implements Unbinder {
  protected T target;

  /**
   * Each of these views is held only so unbind can remove its listener, and each is set to null
   * there.
   */
  private View backView;

  private View playView;

  private View volumeView;

  private View preView;

  private View nextView;

  private View moreView;

  public AudioFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not found in source, and the description string names
    // the field and method in that error.
    view = finder.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'back'");
    // castView checks that the found view is a TextView before it is stored in the fragment.
    target.tvBack = finder.castView(view, R.id.tvBack, "field 'tvBack'", TextView.class);
    backView = view;
    // Each listener keeps the fragment and calls one of its methods on click. The debouncing base
    // class drops a click that arrives before an earlier click has been handled.
    view.setOnClickListener(new BackClickListener(this, target));
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mLetterListView = finder.findRequiredViewAsType(source, R.id.audioLetterListView, "field 'mLetterListView'", BladeView.class);
    target.audioListView = finder.findRequiredViewAsType(source, R.id.audioListView, "field 'audioListView'", PinnedHeaderListView.class);
    target.tv_topbar_add = finder.findRequiredViewAsType(source, R.id.tv_topbar_add, "field 'tv_topbar_add'", TextView.class);
    target.rv_topbar_add = finder.findRequiredViewAsType(source, R.id.rv_topbar_add, "field 'rv_topbar_add'", RippleView.class);
    // These three are stored as plain View, so no type check is made.
    target.tv_audio_no_tip = finder.findRequiredView(source, R.id.tv_audio_no_tip, "field 'tv_audio_no_tip'");
    target.audio_contol_layout = finder.findRequiredView(source, R.id.audio_contol_layout, "field 'audio_contol_layout'");
    target.pinnedHeaderListView_head = finder.findRequiredView(source, R.id.pinnedHeaderListView_head, "field 'pinnedHeaderListView_head'");
    view = finder.findRequiredView(source, R.id.playButton, "field 'playButton' and method 'playButton'");
    target.playButton = finder.castView(view, R.id.playButton, "field 'playButton'", ImageButton.class);
    playView = view;
    view.setOnClickListener(new PlayClickListener(this, target));
    target.pb_audio_scan = finder.findRequiredViewAsType(source, R.id.pb_audio_scan, "field 'pb_audio_scan'", ProgressBar.class);
    target.audio_seekBar = finder.findRequiredViewAsType(source, R.id.audio_seekBar, "field 'audio_seekBar'", SeekBar.class);
    target.play_progress_now = finder.findRequiredViewAsType(source, R.id.play_progress_now, "field 'play_progress_now'", TextView.class);
    target.play_progress_count = finder.findRequiredViewAsType(source, R.id.play_progress_count, "field 'play_progress_count'", TextView.class);
    // The volume, previous, next and more buttons are bound only for their click handlers; the
    // fragment gets no field for them.
    view = finder.findRequiredView(source, R.id.volumeButton, "method 'volumeButton'");
    volumeView = view;
    view.setOnClickListener(new VolumeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.preButton, "method 'preButton'");
    preView = view;
    view.setOnClickListener(new PreClickListener(this, target));
    view = finder.findRequiredView(source, R.id.nextButton, "method 'nextButton'");
    nextView = view;
    view.setOnClickListener(new NextClickListener(this, target));
    view = finder.findRequiredView(source, R.id.moreButton, "method 'moreButton'");
    moreView = view;
    view.setOnClickListener(new MoreClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target becomes null at the end of unbind, so a repeated call stops here before it touches
    // any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields stops the fragment from holding on to the bound views.
    target.tvBack = null;
    target.tvTitle = null;
    target.mLetterListView = null;
    target.audioListView = null;
    target.tv_topbar_add = null;
    target.rv_topbar_add = null;
    target.tv_audio_no_tip = null;
    target.audio_contol_layout = null;
    target.pinnedHeaderListView_head = null;
    target.playButton = null;
    target.pb_audio_scan = null;
    target.audio_seekBar = null;
    target.play_progress_now = null;
    target.play_progress_count = null;

    // Each listener is detached first, so the views no longer reach the fragment through it.
    backView.setOnClickListener(null);
    backView = null;
    playView.setOnClickListener(null);
    playView = null;
    volumeView.setOnClickListener(null);
    volumeView = null;
    preView.setOnClickListener(null);
    preView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    moreView.setOnClickListener(null);
    moreView = null;

    this.target = null;
  }
}
