/*
 * Attaches click listeners to the scene dialog's edit, delete and cancel rows. Edit and cancel
 * call the fragment's editHomeScene and cancel, and delete gets a SceneEditDelClickListener.
 * unbind removes all three listeners and clears the target; a second unbind throws because target
 * is already null.
 */
package com.solsato.smarthome.dialogfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.solsato.smarthome.R;

public class HomeSceneEditDialogFragmentBinder<T extends HomeSceneEditDialogFragment>
        implements Unbinder {
    protected T target;

    private View editView;

    private View deleteView;

    private View cancelView;

    public HomeSceneEditDialogFragmentBinder(final T target, Finder finder, Object source) {
        this.target = target;


        // findRequiredView throws when the id is absent from the inflated layout, and the quoted
        // text names the method in that error message.
        editView = finder.findRequiredView(source, R.id.rel_edit, "method 'editHomeScene'");
        editView.setOnClickListener(new EditHomeSceneClickListener(this,target));

        deleteView = finder.findRequiredView(source, R.id.rel_delete, "method 'delScene'");
        deleteView.setOnClickListener(new SceneEditDelClickListener(this,target));

        cancelView = finder.findRequiredView(source, R.id.rel_cancel, "method 'cancel'");
        cancelView.setOnClickListener(new CancelSceneClickListener(this,target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        editView.setOnClickListener(null);
        editView = null;

        deleteView.setOnClickListener(null);
        deleteView = null;

        cancelView.setOnClickListener(null);
        cancelView = null;

        this.target = null;
    }
}
