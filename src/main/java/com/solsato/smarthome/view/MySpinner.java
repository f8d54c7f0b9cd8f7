/*
 * Turns a button into a drop-down trigger. Each constructor path runs init, which resets the item
 * list, popup and listener and attaches a click listener that is given this button.
 */
package com.solsato.smarthome.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.Button;

import java.util.ArrayList;

/**
 * 下拉框
 * 
 */
public class MySpinner extends Button {
	Context context;
	SpinnerPopup popup;
	AdapterView.OnItemSelectedListener itemSelectedListener;
	ArrayList<String> items;
	

	public MySpinner(Context context) {
		// Passing null attributes routes through the two-argument constructor, so init runs
		// exactly once.
		this(context, null);
	}

	public MySpinner(Context context, AttributeSet attrs) {
		super(context,attrs);
		this.init(context);
	}

	public MySpinner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.init(context);
	}
	
	private void init(Context context) {
		this.context = context;
		this.items  = new ArrayList<String>();
		this.popup = null;
		this.itemSelectedListener = null;
		this.setOnClickListener(new SpinnerClickListener(MySpinner.this));
	}
	
	public void setData(ArrayList<String> items) {
		// The caller's list is kept by reference, not copied.
		this.items = items;
	}
	
	public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
		this.itemSelectedListener = listener;
	}
	
}
