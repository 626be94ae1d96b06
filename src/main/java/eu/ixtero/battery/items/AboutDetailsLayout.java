/*
 * Builds a vertical layout in code that holds one full-width text view, given the id
 * about_details_text so its text can be set from outside, styled with the app's text colour and
 * general font size and padded by 15 dp on each side.
 */
package eu.ixtero.battery.items;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.ixtero.batteryfx.R;

/**
 * The details pane of the about screen: one text view that AboutViewController fills with the about
 * text or the terms.
 */
public class AboutDetailsLayout extends LinearLayout {

	public AboutDetailsLayout(Context context) {
		super(context);

		Resources res = context.getResources();
		DisplayMetrics metrics = res.getDisplayMetrics();

		this.setOrientation(LinearLayout.VERTICAL);
		this.setPadding(this.getPaddingLeft(), this.getPaddingTop(), this.getPaddingRight(), this.getPaddingBottom());

		TextView textviewAboutDetails = new TextView(context);
		LinearLayout.LayoutParams layoutparamsTextviewAboutDetails = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		textviewAboutDetails.setLayoutParams(layoutparamsTextviewAboutDetails);
		textviewAboutDetails.setId(R.id.about_details_text);
		textviewAboutDetails.setTextColor(res.getColorStateList(R.color.text_color));
		// getDimension already returns pixels scaled for this display, so the size is set as raw
		// pixels; passing it as sp would scale it a second time.
		textviewAboutDetails.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.text_general_fontsize));
		// 15 dp converted to pixels for this display: at a density of 2.0 this gives 30 px, and
		// the cast drops any fraction.
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, metrics);
		textviewAboutDetails.setPadding(padding, padding, padding, padding);
		this.addView(textviewAboutDetails);
	}

}
