/*
 * Provides a relative layout that, after inflation from XML, looks up four child views by id and
 * keeps them in fields for later use.
 */
package com.solsato.smarthome.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solsato.smarthome.R;

/**
 * 布防/撤防状态栏
 */
public class DefenceStatus extends RelativeLayout {

	private ImageView statusIcon; 
	private TextView titleText;
	private TextView subtitleText;
	private TextView backgroundView;
	
	public DefenceStatus(Context context) {
		super(context);
	}

	public DefenceStatus(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public DefenceStatus(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	

	@Override
	protected void onFinishInflate() {
		// Children exist only once inflation finishes, so the lookups happen here rather than in
		// the constructors; a missing id leaves its field null.
		super.onFinishInflate();
		statusIcon = (ImageView) findViewById(R.id.ic_defence_status);
		titleText = (TextView) findViewById(R.id.defence_title);
		subtitleText = (TextView) findViewById(R.id.defence_subtitle);
		backgroundView = (TextView) findViewById(R.id.defence_bkg);
	}
	
}
