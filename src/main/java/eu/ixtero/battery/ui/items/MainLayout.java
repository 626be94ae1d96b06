/*
 * Builds the main screen's view tree in code, so other classes can reach its views only through
 * the ids set here. The column stacks its children in the order they are added, so the title bar,
 * the content frame and the ad frame must be added in that order. Inside the content frame, later
 * children draw over earlier ones, which lets the about and settings screens cover the pager when
 * they are made visible. Two private helpers build the title-bar toggles and the settings rows.
 * Every row reuses the same child ids, so a child has to be looked up through its row.
 */
package eu.ixtero.battery.ui.items;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.viewpager.widget.ViewPager;

import org.jraf.android.backport.switchwidget.Switch;

import eu.ixtero.battery.items.AboutLayout;
import eu.ixtero.batteryfx.R;

/**
 * The main screen, built in code as a column: the title bar with the info, back and settings
 * buttons, the content area and the ad frame. The content area stacks the battery pager with its
 * page indicator, the about screen and the settings screen; MainActivity switches their visibility,
 * and only the pager and the indicator show at start.
 */
public class MainLayout extends LinearLayout {

	public MainLayout(Context context) {
		super(context);

		Resources res = context.getResources();
		DisplayMetrics metrics = res.getDisplayMetrics();

		this.setOrientation(LinearLayout.VERTICAL);
		// The whole screen's background; the title bar and each settings row draw bg_item over it.
		this.setBackgroundResource(R.drawable.bg);

		RelativeLayout relativelayoutTitleBar = new RelativeLayout(context);
		LinearLayout.LayoutParams layoutparamsRelativelayoutTitleBar = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		relativelayoutTitleBar.setLayoutParams(layoutparamsRelativelayoutTitleBar);
		relativelayoutTitleBar.setBackgroundResource(R.drawable.bg_item);
		this.addView(relativelayoutTitleBar);

		// The info toggle and the back button share the left corner; setInfoMode shows one of them.
		addToggleButton(context, relativelayoutTitleBar, R.id.button_info, R.string.label_info, RelativeLayout.ALIGN_PARENT_LEFT);

		// INVISIBLE rather than GONE, so the hidden button still counts when the title bar
		// measures its wrapped height.
		Button buttonBack = new Button(context);
		RelativeLayout.LayoutParams layoutparamsButtonBack = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutparamsButtonBack.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		buttonBack.setLayoutParams(layoutparamsButtonBack);
		buttonBack.setId(R.id.button_back);
		buttonBack.setText(context.getString(R.string.label_back));
		buttonBack.setVisibility(View.INVISIBLE);
		relativelayoutTitleBar.addView(buttonBack);

		TextView textviewAppTitle = new TextView(context);
		RelativeLayout.LayoutParams layoutparamsTextviewAppTitle = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Centred in the whole bar rather than between the buttons, so its place does not depend
		// on which corner button is showing.
		layoutparamsTextviewAppTitle.addRule(RelativeLayout.CENTER_IN_PARENT);
		textviewAppTitle.setLayoutParams(layoutparamsTextviewAppTitle);
		textviewAppTitle.setId(R.id.app_title);
		textviewAppTitle.setText(context.getString(R.string.app_name));
		textviewAppTitle.setTextColor(res.getColorStateList(R.color.text_color));
		textviewAppTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.text_status_title_fontsize));
		// Created hidden, and nothing in this constructor makes it visible.
		textviewAppTitle.setVisibility(View.INVISIBLE);
		relativelayoutTitleBar.addView(textviewAppTitle);

		// Same helper as the info toggle, placed in the right corner.
		addToggleButton(context, relativelayoutTitleBar, R.id.button_settings, R.string.label_settings, RelativeLayout.ALIGN_PARENT_RIGHT);

		// The content area takes all height left between the title bar and the ad frame.
		FrameLayout framelayoutContent = new FrameLayout(context);
		// A base height of 0 with weight 1 means the column first measures the title bar and the
		// ad frame, then gives this frame all the height that is left.
		LinearLayout.LayoutParams layoutparamsFramelayoutContent = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,0);
		layoutparamsFramelayoutContent.weight = 1.0f;
		framelayoutContent.setLayoutParams(layoutparamsFramelayoutContent);
		this.addView(framelayoutContent);

		ViewPager viewpagerPager = new ViewPager(context);
		// First child of the content frame, so it is drawn beneath everything added after it.
		viewpagerPager.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.FILL_PARENT));
		viewpagerPager.setId(R.id.pager);
		framelayoutContent.addView(viewpagerPager);

		FrameLayout framelayoutIndicator = new FrameLayout(context);
		FrameLayout.LayoutParams layoutparamsFramelayoutIndicator = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT);
		// Lies over the bottom of the pager, lifted off the edge by the margin; the cast truncates
		// the pixel value.
		layoutparamsFramelayoutIndicator.gravity = Gravity.BOTTOM;
		layoutparamsFramelayoutIndicator.bottomMargin = (int) res.getDimension(R.dimen.element_margin_topbottom);
		framelayoutIndicator.setLayoutParams(layoutparamsFramelayoutIndicator);
		framelayoutIndicator.setId(R.id.indicator);
		framelayoutContent.addView(framelayoutIndicator);

		// Added after the pager and the indicator so it draws over them once visible; INVISIBLE
		// keeps it from covering them at start.
		AboutLayout aboutlayoutScreenAbout = new AboutLayout(context);
		aboutlayoutScreenAbout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.FILL_PARENT));
		aboutlayoutScreenAbout.setId(R.id.screen_about);
		aboutlayoutScreenAbout.setVisibility(View.INVISIBLE);
		framelayoutContent.addView(aboutlayoutScreenAbout);

		// The settings screen: one row a preference, each with its own text and switch, found by
		// SettingsPanel through the row's id.
		LinearLayout linearlayoutScreenSettings = new LinearLayout(context);
		// WRAP_CONTENT height with the frame's default top gravity, so the settings screen is only
		// as tall as its rows and sits at the top of the content area.
		FrameLayout.LayoutParams layoutparamsLinearlayoutScreenSettings = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT);
		linearlayoutScreenSettings.setLayoutParams(layoutparamsLinearlayoutScreenSettings);
		linearlayoutScreenSettings.setId(R.id.screen_settings);
		linearlayoutScreenSettings.setOrientation(LinearLayout.VERTICAL);
		// The same 15 dp inset as the about details text, converted to pixels for this display.
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, metrics);
		linearlayoutScreenSettings.setPadding(padding, padding, padding, padding);
		linearlayoutScreenSettings.setVisibility(View.INVISIBLE);
		framelayoutContent.addView(linearlayoutScreenSettings);

		// Rows appear top to bottom in call order: autostart, temperature metrics, notifications,
		// sound notification. Each row gets its own id.
		addSettingRow(context, linearlayoutScreenSettings, R.id.option_autostart);
		addSettingRow(context, linearlayoutScreenSettings, R.id.option_temp_metrics);
		addSettingRow(context, linearlayoutScreenSettings, R.id.option_notifications);
		addSettingRow(context, linearlayoutScreenSettings, R.id.option_sound_notification);

		// Hidden until MainActivity shows the banner in it.
		FrameLayout framelayoutAds = new FrameLayout(context);
		framelayoutAds.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
		framelayoutAds.setId(R.id.frame_ads);
		// GONE takes no space, so the content frame keeps the full height until the frame is
		// shown.
		framelayoutAds.setVisibility(View.GONE);
		this.addView(framelayoutAds);
	}

	/**
	 * A toggle that shows its screen's name whether checked or not.
	 */
	private void addToggleButton(Context context, RelativeLayout parent, int buttonId, int labelRes, int rule) {
		// rule is a RelativeLayout verb such as ALIGN_PARENT_LEFT, and it alone sets the toggle's
		// corner.
		ToggleButton togglebutton = new ToggleButton(context);
		RelativeLayout.LayoutParams layoutparamsTogglebutton = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutparamsTogglebutton.addRule(rule);
		togglebutton.setLayoutParams(layoutparamsTogglebutton);
		togglebutton.setId(buttonId);
		// The on and off texts are the same, so the label never changes when the toggle is checked
		// or unchecked.
		togglebutton.setTextOn(context.getString(labelRes));
		togglebutton.setTextOff(context.getString(labelRes));
		// Every toggle starts unchecked.
		togglebutton.setChecked(false);
		parent.addView(togglebutton);
	}

	/**
	 * Adds one horizontal row to parent with a text on the left and a switch on the right. All
	 * rows give their children the same ids, setting_text and setting_toggle. A search from the
	 * root would therefore return the first row's child, so callers have to find the row by rowId
	 * first.
	 */
	private void addSettingRow(Context context, LinearLayout parent, int rowId) {
		Resources res = context.getResources();

		LinearLayout linearlayoutRow = new LinearLayout(context);
		LinearLayout.LayoutParams layoutparamsLinearlayoutRow = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		// The same dimension serves as the gap below each row and as the row's inner padding on
		// all four sides.
		layoutparamsLinearlayoutRow.bottomMargin = (int) res.getDimension(R.dimen.element_margin_topbottom);
		linearlayoutRow.setLayoutParams(layoutparamsLinearlayoutRow);
		linearlayoutRow.setId(rowId);
		linearlayoutRow.setOrientation(LinearLayout.HORIZONTAL);
		linearlayoutRow.setGravity(Gravity.CENTER_VERTICAL);
		linearlayoutRow.setBackgroundResource(R.drawable.bg_item);
		int padding = (int) res.getDimension(R.dimen.element_margin_topbottom);
		linearlayoutRow.setPadding(padding, padding, padding, padding);
		parent.addView(linearlayoutRow);

		TextView textviewSettingText = new TextView(context);
		// A width of 0 with weight 1 lets the text take all the width the switch leaves, which
		// pushes the switch to the row's right end.
		LinearLayout.LayoutParams layoutparamsTextviewSettingText = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutparamsTextviewSettingText.weight = 1.0f;
		textviewSettingText.setLayoutParams(layoutparamsTextviewSettingText);
		textviewSettingText.setId(R.id.setting_text);
		textviewSettingText.setTextColor(res.getColorStateList(R.color.text_color));
		textviewSettingText.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.text_general_fontsize));
		linearlayoutRow.addView(textviewSettingText);

		Switch switchSettingToggle = new Switch(context);
		switchSettingToggle.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
		switchSettingToggle.setId(R.id.setting_toggle);
		linearlayoutRow.addView(switchSettingToggle);
	}

}
