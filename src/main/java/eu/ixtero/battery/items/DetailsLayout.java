/*
 * Builds, in code, a vertical column of four DetailItemView rows inside a RelativeLayout. Each row
 * has its own id so findViewById can reach it. The column fills the parent, and each row carries
 * weight 1, so the rows share the column's height equally and grow or shrink with it. One
 * dimension resource spaces the rows: it is the top margin of every row and the bottom margin of
 * the column. Rows appear top to bottom in the order they are added.
 */
package eu.ixtero.battery.items;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import eu.ixtero.batteryfx.R;

public class DetailsLayout extends RelativeLayout {
	
	public DetailsLayout(Context context) {
		super(context);
		
		// getDimension returns pixels as a float, which the int casts below truncate.
		Resources res = context.getResources();
		
		this.setPadding(this.getPaddingLeft(), this.getPaddingTop(), this.getPaddingRight(), this.getPaddingBottom());
		
		LinearLayout linearlayoutColumn = new LinearLayout(context);
		// Filling the parent on both axes gives the column a definite height for the row weights
		// to divide.
		RelativeLayout.LayoutParams layoutparamsLinearlayoutColumn = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT);
		layoutparamsLinearlayoutColumn.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// This uses the same element_margin_topbottom value as each row's top margin, so the space
		// below the last row matches the gaps between rows.
		layoutparamsLinearlayoutColumn.bottomMargin = (int) res.getDimension(R.dimen.element_margin_topbottom);
		linearlayoutColumn.setLayoutParams(layoutparamsLinearlayoutColumn);
		linearlayoutColumn.setOrientation(LinearLayout.VERTICAL);
		linearlayoutColumn.setPadding(linearlayoutColumn.getPaddingLeft(), linearlayoutColumn.getPaddingTop(), linearlayoutColumn.getPaddingRight(), linearlayoutColumn.getPaddingBottom());
		this.addView(linearlayoutColumn);

		DetailItemView detailitemviewTemp = new DetailItemView(context);
		// Height starts as FILL_PARENT, and the weight then rescales it so equal weights end up
		// with equal heights. In a 400 px column with 10 px top margins, each of the four rows
		// gets (400 - 4 × 10) / 4 = 90 px.
		LinearLayout.LayoutParams layoutparamsDetailitemviewTemp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.FILL_PARENT);
		// The wrapped-width row is narrower than the column, so CENTER layout gravity centres it
		// horizontally.
		layoutparamsDetailitemviewTemp.gravity = Gravity.CENTER;
		layoutparamsDetailitemviewTemp.weight = 1.0f;
		// The top margin separates this row from whatever sits above it, which for the first row
		// is the column's top edge.
		layoutparamsDetailitemviewTemp.topMargin = (int) res.getDimension(R.dimen.element_margin_topbottom);
		detailitemviewTemp.setLayoutParams(layoutparamsDetailitemviewTemp);
		detailitemviewTemp.setId(R.id.item_details_temp);
		detailitemviewTemp.setGravity(Gravity.CENTER);
		detailitemviewTemp.setPadding(detailitemviewTemp.getPaddingLeft(), detailitemviewTemp.getPaddingTop(), detailitemviewTemp.getPaddingRight(), detailitemviewTemp.getPaddingBottom());
		linearlayoutColumn.addView(detailitemviewTemp);

		// Second row, built exactly like the first, with its own id.
		DetailItemView detailitemviewVolt = new DetailItemView(context);
		LinearLayout.LayoutParams layoutparamsDetailitemviewVolt = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.FILL_PARENT);
		layoutparamsDetailitemviewVolt.gravity = Gravity.CENTER;
		layoutparamsDetailitemviewVolt.weight = 1.0f;
		layoutparamsDetailitemviewVolt.topMargin = (int) res.getDimension(R.dimen.element_margin_topbottom);
		detailitemviewVolt.setLayoutParams(layoutparamsDetailitemviewVolt);
		detailitemviewVolt.setId(R.id.item_details_volt);
		detailitemviewVolt.setGravity(Gravity.CENTER);
		detailitemviewVolt.setPadding(detailitemviewVolt.getPaddingLeft(), detailitemviewVolt.getPaddingTop(), detailitemviewVolt.getPaddingRight(), detailitemviewVolt.getPaddingBottom());
		linearlayoutColumn.addView(detailitemviewVolt);

		// Third row, the same again, with its own id.
		DetailItemView detailitemviewTech = new DetailItemView(context);
		LinearLayout.LayoutParams layoutparamsDetailitemviewTech = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.FILL_PARENT);
		layoutparamsDetailitemviewTech.gravity = Gravity.CENTER;
		layoutparamsDetailitemviewTech.weight = 1.0f;
		layoutparamsDetailitemviewTech.topMargin = (int) res.getDimension(R.dimen.element_margin_topbottom);
		detailitemviewTech.setLayoutParams(layoutparamsDetailitemviewTech);
		detailitemviewTech.setId(R.id.item_details_tech);
		detailitemviewTech.setGravity(Gravity.CENTER);
		detailitemviewTech.setPadding(detailitemviewTech.getPaddingLeft(), detailitemviewTech.getPaddingTop(), detailitemviewTech.getPaddingRight(), detailitemviewTech.getPaddingBottom());
		linearlayoutColumn.addView(detailitemviewTech);
		
		// Fourth row. Adding or removing a row changes every row's share of the height, because
		// the weights are divided among all weighted rows present.
		DetailItemView detailitemviewHealth = new DetailItemView(context);
		LinearLayout.LayoutParams layoutparamsDetailitemviewHealth = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.FILL_PARENT);
		layoutparamsDetailitemviewHealth.gravity = Gravity.CENTER;
        layoutparamsDetailitemviewHealth.weight = 1.0f;
        layoutparamsDetailitemviewHealth.topMargin = (int) res.getDimension(R.dimen.element_margin_topbottom);
        detailitemviewHealth.setLayoutParams(layoutparamsDetailitemviewHealth);
        detailitemviewHealth.setId(R.id.item_details_health);
        detailitemviewHealth.setGravity(Gravity.CENTER);
        detailitemviewHealth.setPadding(detailitemviewHealth.getPaddingLeft(), detailitemviewHealth.getPaddingTop(), detailitemviewHealth.getPaddingRight(), detailitemviewHealth.getPaddingBottom());
        linearlayoutColumn.addView(detailitemviewHealth);
		
	}
	
}
