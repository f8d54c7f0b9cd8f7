/*
 * Puts the room screen's top-bar texts, tips text, room grid and add button into RoomFragment
 * fields. It also attaches item-click, long-click, add and back listeners. The constructor keeps
 * the raw grid, add and back views so unbind can detach what it attached. unbind then clears
 * target, so a second call throws IllegalStateException.
 */
package com.solsato.smarthome.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.solsato.smarthome.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class RoomFragment_ViewBinding<T extends RoomFragment> implements Unbinder {
    protected T target;

    /**
     * The grid carries two listeners, and unbind must reset both.
     */
    private View roomGridView;

    private View addRoomView;

    private View backView;

    public RoomFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.tvBackWhere = finder.findRequiredViewAsType(source, R.id
                .tv_topbar_back_where, "field " +
                "'tvBackWhere'", TextView.class);
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_topbar_title, "field " +
                "'tvTitle'", TextView.class);
        target.tvTips = finder.findRequiredViewAsType(source, R.id.tv_room_tips, "field " +
                "'tvTips'", TextView.class);
        // A single lookup serves the field and both item listeners; the same view is then cast to
        // GridView with castView.
        view = finder.findRequiredView(source, R.id.gv_room, "field 'gvRoom', method " +
                "'onItemClick', and method 'onItemLongClick'");
        target.gvRoom = finder.castView(view, R.id.gv_room, "field 'gvRoom'", GridView.class);
        this.roomGridView = view;
        ((AdapterView) view).setOnItemClickListener(new RoomItemClickForwarder(this, target));
        ((AdapterView) view).setOnItemLongClickListener(new RoomItemLongClickForwarder(this, target));
        // The top-right button is both a target field and the trigger for adding a room.
        view = finder.findRequiredView(source, R.id.btn_topbar_right, "field 'topRightBtn'" +
                " and method 'addRoom'");
        target.topRightBtn = finder.castView(view, R.id.btn_topbar_right, "field 'topRightBtn'", ImageButton.class);
        this.addRoomView = view;
        view.setOnClickListener(new AddRoomClickListener(this, target));
        // The back button has no field on the target; only backView keeps it.
        view = finder.findRequiredView(source, R.id.btn_topbar_back, "method 'back'");
        this.backView = view;
        view.setOnClickListener(new RoomBackClickListener(this, target));
    }

    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.tvBackWhere = null;
            target.tvTitle = null;
            target.tvTips = null;
            target.gvRoom = null;
            target.topRightBtn = null;
            ((AdapterView) this.roomGridView).setOnItemClickListener((AdapterView.OnItemClickListener) null);
            ((AdapterView) this.roomGridView).setOnItemLongClickListener((AdapterView.OnItemLongClickListener) null);
            this.roomGridView = null;
            this.addRoomView.setOnClickListener((View.OnClickListener) null);
            this.addRoomView = null;
            this.backView.setOnClickListener((View.OnClickListener) null);
            this.backView = null;
            this.target = null;
        }
    }
}
