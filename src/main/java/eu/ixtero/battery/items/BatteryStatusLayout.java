/*
 * Builds a battery status panel in code as a RelativeLayout with three children, each placed only
 * against the parent. A battery image is pinned to the top centre, a column holding the status
 * text is pinned to the bottom, and a BatteryFrameLayout is centred in the middle. Sizes and
 * margins come from dimension resources, so each screen configuration sets the proportions.
 * Because no child is positioned relative to another, those dimensions alone keep the children
 * apart.
 */
package eu.ixtero.battery.items;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import eu.ixtero.batteryfx.R;

public class BatteryStatusLayout extends RelativeLayout {
	
	public BatteryStatusLayout(Context context) {
		super(context);
		
		// Dimensions are read through these resources. getDimension returns pixels as a float,
		// which the int casts below truncate.
		Resources res = context.getResources();
		DisplayMetrics metrics = res.getDisplayMetrics();
		
		this.setPadding(this.getPaddingLeft(), this.getPaddingTop(), this.getPaddingRight(), this.getPaddingBottom());
		
		ImageView imageviewBatteryStatus = new ImageView(context);
		// The height is the battery_status_height dimension in pixels. getDimension already
		// returns pixels and COMPLEX_UNIT_PX passes the value through unchanged, so 120.6 becomes
		// 120 after the cast. The width wraps the drawable.
		RelativeLayout.LayoutParams layoutparamsImageviewBatteryStatus = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.battery_status_height), metrics));
		// ALIGN_PARENT_TOP pins the image to the top edge, and this margin pushes it down from
		// that edge.
		layoutparamsImageviewBatteryStatus.topMargin = (int) res.getDimension(R.dimen.battery_status_margin_top);
		layoutparamsImageviewBatteryStatus.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		layoutparamsImageviewBatteryStatus.addRule(RelativeLayout.CENTER_HORIZONTAL);
		imageviewBatteryStatus.setLayoutParams(layoutparamsImageviewBatteryStatus);
		imageviewBatteryStatus.setId(R.id.image_battery_status);
		imageviewBatteryStatus.setImageResource(R.drawable.battery_status_bat);
		imageviewBatteryStatus.setPadding(imageviewBatteryStatus.getPaddingLeft(), imageviewBatteryStatus.getPaddingTop(), imageviewBatteryStatus.getPaddingRight(), imageviewBatteryStatus.getPaddingBottom());
		this.addView(imageviewBatteryStatus);
		
		LinearLayout linearlayoutStatusText = new LinearLayout(context);
		// The column is full width, so the status text's CENTER layout gravity centres it
		// horizontally. ALIGN_PARENT_BOTTOM keeps the column on the bottom edge whatever height
		// this layout gets.
		RelativeLayout.LayoutParams layoutparamsLinearlayoutStatusText = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutparamsLinearlayoutStatusText.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layoutparamsLinearlayoutStatusText.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		linearlayoutStatusText.setLayoutParams(layoutparamsLinearlayoutStatusText);
		linearlayoutStatusText.setId(R.id.layout_status_text);
		linearlayoutStatusText.setOrientation(LinearLayout.VERTICAL);
		linearlayoutStatusText.setPadding(linearlayoutStatusText.getPaddingLeft(), linearlayoutStatusText.getPaddingTop(), linearlayoutStatusText.getPaddingRight(), linearlayoutStatusText.getPaddingBottom());
		this.addView(linearlayoutStatusText);
		
		BatteryStatusItemView statusitemviewStatusText = new BatteryStatusItemView(context);
		LinearLayout.LayoutParams layoutparamsStatusitemviewStatusText = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutparamsStatusitemviewStatusText.gravity = Gravity.CENTER;
		// This bottom margin lifts the status text off the bottom edge of the layout.
		layoutparamsStatusitemviewStatusText.bottomMargin = (int) res.getDimension(R.dimen.element_margin_topbottom);
		statusitemviewStatusText.setLayoutParams(layoutparamsStatusitemviewStatusText);
		statusitemviewStatusText.setId(R.id.textview_status_text);
		statusitemviewStatusText.setBackgroundResource(R.drawable.battery_status_text);
		statusitemviewStatusText.setGravity(Gravity.CENTER);
		statusitemviewStatusText.setPadding(statusitemviewStatusText.getPaddingLeft(), statusitemviewStatusText.getPaddingTop(), statusitemviewStatusText.getPaddingRight(), statusitemviewStatusText.getPaddingBottom());
		linearlayoutStatusText.addView(statusitemviewStatusText);
		
		FrameLayout framelayoutBatteryFrame = new BatteryFrameLayout(context);
		// Width and height come from their own dimensions, converted the same pass-through way as
		// the image height, so the frame has a fixed pixel size.
		RelativeLayout.LayoutParams layoutparamsBatteryFrame = new RelativeLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.battery_frame_width), metrics),(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.battery_frame_height), metrics));
		// Top and bottom share one margin dimension, while left and right each read their own.
		layoutparamsBatteryFrame.topMargin = (int) res.getDimension(R.dimen.battery_frame_margin_topbottom);
		layoutparamsBatteryFrame.rightMargin = (int) res.getDimension(R.dimen.battery_frame_margin_right);
		layoutparamsBatteryFrame.leftMargin = (int) res.getDimension(R.dimen.battery_frame_margin_left);
		layoutparamsBatteryFrame.bottomMargin = (int) res.getDimension(R.dimen.battery_frame_margin_topbottom);
		// CENTER_IN_PARENT puts the frame in the middle on both axes, between the top image and
		// the bottom text.
		layoutparamsBatteryFrame.addRule(RelativeLayout.CENTER_IN_PARENT);
		framelayoutBatteryFrame.setLayoutParams(layoutparamsBatteryFrame);
		framelayoutBatteryFrame.setPadding(framelayoutBatteryFrame.getPaddingLeft(), framelayoutBatteryFrame.getPaddingTop(), framelayoutBatteryFrame.getPaddingRight(), framelayoutBatteryFrame.getPaddingBottom());
		// Added last, so it is drawn above the image and text wherever they overlap.
		this.addView(framelayoutBatteryFrame);
		
	}
	
}
