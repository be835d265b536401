package com.melteria.hesi_cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Full-screen touch surface of the splash, home and card screens; each screen takes touches
 * through its OnTouchListener. It is not clickable, so a listener that returns false on
 * ACTION_DOWN gets no more of that gesture.
 */
public class MyHomeView extends View {

	public MyHomeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
