package eu.ixtero.battery.items;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import eu.ixtero.batteryfx.R;

/**
 * Builds the about screen in code as three stacked layers of a FrameLayout: the menu list, a
 * hidden details pane and a hidden overlay. No child is kept in a field, so outside this
 * constructor each one can only be found through the id set on it here.
 */
public class AboutLayout extends FrameLayout {
	
	public AboutLayout(Context context) {
		super(context);
		
		// The dp values below become pixels through the screen density, and the int cast drops any
		// fraction. At density 1.5, 15 dp gives 22 px and 5 dp gives 7 px.
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		
		this.setPadding(this.getPaddingLeft(), this.getPaddingTop(), this.getPaddingRight(), this.getPaddingBottom());
		
		// This is the first layer and the only one visible at start. It holds the grouped menu
		// entries.
		ScrollView scrollview0 = new ScrollView(context);
		ScrollView.LayoutParams layoutparamsScrollview0 = new ScrollView.LayoutParams(ScrollView.LayoutParams.FILL_PARENT,ScrollView.LayoutParams.WRAP_CONTENT);
		scrollview0.setLayoutParams(layoutparamsScrollview0);
		scrollview0.setId(R.id.about_main);
		scrollview0.setPadding(scrollview0.getPaddingLeft(), scrollview0.getPaddingTop(), scrollview0.getPaddingRight(), scrollview0.getPaddingBottom());
		this.addView(scrollview0);
		
		// A ScrollView accepts only one direct child, so every card goes into this single vertical
		// column and not straight into the scroll view.
		LinearLayout linearlayout0 = new LinearLayout(context);
		FrameLayout.LayoutParams layoutparamsLinearlayout0 = new FrameLayout.LayoutParams(ScrollView.LayoutParams.FILL_PARENT,ScrollView.LayoutParams.WRAP_CONTENT);
		layoutparamsLinearlayout0.gravity = Gravity.CENTER_HORIZONTAL;
		linearlayout0.setLayoutParams(layoutparamsLinearlayout0);
		linearlayout0.setOrientation(LinearLayout.VERTICAL);
		linearlayout0.setPadding(
			(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, metrics),
			(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, metrics),
			(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, metrics),
		(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, metrics));
		scrollview0.addView(linearlayout0);
		
		// This is the first of three cards that share the bg_item background. Its 15 dp bottom
		// margin gives the gap before the next card.
		LinearLayout linearlayout1 = new LinearLayout(context);
		LinearLayout.LayoutParams layoutparamsLinearlayout1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutparamsLinearlayout1.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, metrics);
		linearlayout1.setLayoutParams(layoutparamsLinearlayout1);
		linearlayout1.setId(R.id.screen_about_container);
		linearlayout1.setBackgroundResource(R.drawable.bg_item);
		linearlayout1.setOrientation(LinearLayout.VERTICAL);
		linearlayout1.setPadding(
			(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, metrics),
			(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, metrics),
			(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, metrics),
		(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, metrics));
		linearlayout0.addView(linearlayout1);
		
		// Clickable, so the entry gets pressed state and click events. Its id is the only way to
		// tell it apart from the other entries, since all of them are built the same way.
		AboutItemView aboutitemview0 = new AboutItemView(context);
		LinearLayout.LayoutParams layoutparamsAboutitemview0 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		aboutitemview0.setLayoutParams(layoutparamsAboutitemview0);
		aboutitemview0.setId(R.id.about_app);
		aboutitemview0.setClickable(true);
		aboutitemview0.setPadding(aboutitemview0.getPaddingLeft(), aboutitemview0.getPaddingTop(), aboutitemview0.getPaddingRight(), aboutitemview0.getPaddingBottom());
		linearlayout1.addView(aboutitemview0);

		// The divider is drawn as a background. Dividers go only between entries, so a card with n
		// entries has n - 1 lines: three here, one in the second card and one in the third.
		ImageView imageview0 = new ImageView(context);
		LinearLayout.LayoutParams layoutparamsImageview0 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		imageview0.setLayoutParams(layoutparamsImageview0);
		imageview0.setBackgroundResource(R.drawable.line);
		imageview0.setPadding(imageview0.getPaddingLeft(), imageview0.getPaddingTop(), imageview0.getPaddingRight(), imageview0.getPaddingBottom());
		linearlayout1.addView(imageview0);

		AboutItemView aboutitemview1 = new AboutItemView(context);
		LinearLayout.LayoutParams layoutparamsAboutitemview1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		aboutitemview1.setLayoutParams(layoutparamsAboutitemview1);
		aboutitemview1.setId(R.id.about_terms);
		aboutitemview1.setClickable(true);
		aboutitemview1.setPadding(aboutitemview1.getPaddingLeft(), aboutitemview1.getPaddingTop(), aboutitemview1.getPaddingRight(), aboutitemview1.getPaddingBottom());
		linearlayout1.addView(aboutitemview1);

		ImageView imageview1 = new ImageView(context);
		LinearLayout.LayoutParams layoutparamsImageview1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		imageview1.setLayoutParams(layoutparamsImageview1);
		imageview1.setBackgroundResource(R.drawable.line);
		imageview1.setPadding(imageview1.getPaddingLeft(), imageview1.getPaddingTop(), imageview1.getPaddingRight(), imageview1.getPaddingBottom());
		linearlayout1.addView(imageview1);

		AboutItemView aboutitemview2 = new AboutItemView(context);
		LinearLayout.LayoutParams layoutparamsAboutitemview2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		aboutitemview2.setLayoutParams(layoutparamsAboutitemview2);
		aboutitemview2.setId(R.id.about_us);
		aboutitemview2.setClickable(true);
		aboutitemview2.setPadding(aboutitemview2.getPaddingLeft(), aboutitemview2.getPaddingTop(), aboutitemview2.getPaddingRight(), aboutitemview2.getPaddingBottom());
		linearlayout1.addView(aboutitemview2);
		
		ImageView imageview2 = new ImageView(context);
		LinearLayout.LayoutParams layoutparamsImageview2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		imageview2.setLayoutParams(layoutparamsImageview2);
		imageview2.setBackgroundResource(R.drawable.line);
		imageview2.setPadding(imageview2.getPaddingLeft(), imageview2.getPaddingTop(), imageview2.getPaddingRight(), imageview2.getPaddingBottom());
		linearlayout1.addView(imageview2);

		AboutItemView aboutitemview3 = new AboutItemView(context);
		LinearLayout.LayoutParams layoutparamsAboutitemview3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		aboutitemview3.setLayoutParams(layoutparamsAboutitemview3);
		aboutitemview3.setId(R.id.about_moreapps);
		aboutitemview3.setClickable(true);
		aboutitemview3.setPadding(aboutitemview3.getPaddingLeft(), aboutitemview3.getPaddingTop(), aboutitemview3.getPaddingRight(), aboutitemview3.getPaddingBottom());
		linearlayout1.addView(aboutitemview3);
		
		// The second card has the same 15 dp gap below it as the first.
		LinearLayout linearlayout2 = new LinearLayout(context);
		LinearLayout.LayoutParams layoutparamsLinearlayout23 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutparamsLinearlayout23.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, metrics);
		layoutparamsLinearlayout23.gravity = Gravity.CENTER_HORIZONTAL;
		linearlayout2.setLayoutParams(layoutparamsLinearlayout23);
		linearlayout2.setId(R.id.screen_about2);
		linearlayout2.setBackgroundResource(R.drawable.bg_item);
		linearlayout2.setOrientation(LinearLayout.VERTICAL);
		linearlayout2.setPadding(
			(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, metrics),
			(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, metrics),
			(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, metrics),
		(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, metrics));
		linearlayout0.addView(linearlayout2);
		
		AboutItemView aboutitemview5 = new AboutItemView(context);
		LinearLayout.LayoutParams layoutparamsAboutitemview5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		aboutitemview5.setLayoutParams(layoutparamsAboutitemview5);
		aboutitemview5.setId(R.id.about_loveit);
		aboutitemview5.setClickable(true);
		aboutitemview5.setPadding(aboutitemview5.getPaddingLeft(), aboutitemview5.getPaddingTop(), aboutitemview5.getPaddingRight(), aboutitemview5.getPaddingBottom());
		linearlayout2.addView(aboutitemview5);
		
		ImageView imageview3 = new ImageView(context);
		LinearLayout.LayoutParams layoutparamsImageview3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		imageview3.setLayoutParams(layoutparamsImageview3);
		imageview3.setBackgroundResource(R.drawable.line);
		imageview3.setPadding(imageview3.getPaddingLeft(), imageview3.getPaddingTop(), imageview3.getPaddingRight(), imageview3.getPaddingBottom());
		linearlayout2.addView(imageview3);
		
		AboutItemView aboutitemview6 = new AboutItemView(context);
		LinearLayout.LayoutParams layoutparamsAboutitemview6 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		aboutitemview6.setLayoutParams(layoutparamsAboutitemview6);
		aboutitemview6.setId(R.id.about_feedback);
		aboutitemview6.setClickable(true);
		aboutitemview6.setPadding(aboutitemview6.getPaddingLeft(), aboutitemview6.getPaddingTop(), aboutitemview6.getPaddingRight(), aboutitemview6.getPaddingBottom());
		linearlayout2.addView(aboutitemview6);
		
		// The last card has no bottom margin. The column's own 15 dp padding supplies the space at
		// the end of the list.
		LinearLayout linearlayout3 = new LinearLayout(context);
		LinearLayout.LayoutParams layoutparamsLinearlayout3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutparamsLinearlayout3.gravity = Gravity.CENTER_HORIZONTAL;
		linearlayout3.setLayoutParams(layoutparamsLinearlayout3);
		linearlayout3.setId(R.id.screen_about3);
		linearlayout3.setBackgroundResource(R.drawable.bg_item);
		linearlayout3.setOrientation(LinearLayout.VERTICAL);
		linearlayout3.setPadding(
			(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, metrics),
			(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, metrics),
			(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, metrics),
		(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, metrics));
		linearlayout0.addView(linearlayout3);

		AboutItemView aboutitemview7 = new AboutItemView(context);
		LinearLayout.LayoutParams layoutparamsAboutitemview7 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		aboutitemview7.setLayoutParams(layoutparamsAboutitemview7);
		aboutitemview7.setId(R.id.about_twitter);
		aboutitemview7.setClickable(true);
		aboutitemview7.setPadding(aboutitemview7.getPaddingLeft(), aboutitemview7.getPaddingTop(), aboutitemview7.getPaddingRight(), aboutitemview7.getPaddingBottom());
		linearlayout3.addView(aboutitemview7);

		ImageView imageview4 = new ImageView(context);
		LinearLayout.LayoutParams layoutparamsImageview4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		imageview4.setLayoutParams(layoutparamsImageview4);
		imageview4.setBackgroundResource(R.drawable.line);
		imageview4.setPadding(imageview4.getPaddingLeft(), imageview4.getPaddingTop(), imageview4.getPaddingRight(), imageview4.getPaddingBottom());
		linearlayout3.addView(imageview4);

		AboutItemView aboutitemview8 = new AboutItemView(context);
		LinearLayout.LayoutParams layoutparamsAboutitemview8 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		aboutitemview8.setLayoutParams(layoutparamsAboutitemview8);
		aboutitemview8.setId(R.id.about_facebook);
		aboutitemview8.setClickable(true);
		aboutitemview8.setPadding(aboutitemview8.getPaddingLeft(), aboutitemview8.getPaddingTop(), aboutitemview8.getPaddingRight(), aboutitemview8.getPaddingBottom());
		linearlayout3.addView(aboutitemview8);

		// The second layer starts GONE, so it takes no space in layout and gets no touches until
		// its visibility is changed through its id.
		ScrollView scrollview1 = new ScrollView(context);
		ScrollView.LayoutParams layoutparamsScrollview1 = new ScrollView.LayoutParams(ScrollView.LayoutParams.FILL_PARENT,ScrollView.LayoutParams.WRAP_CONTENT);
		scrollview1.setLayoutParams(layoutparamsScrollview1);
		scrollview1.setId(R.id.about_details);
		scrollview1.setVisibility(ScrollView.GONE);
		scrollview1.setPadding(scrollview1.getPaddingLeft(), scrollview1.getPaddingTop(), scrollview1.getPaddingRight(), scrollview1.getPaddingBottom());
		this.addView(scrollview1);

		AboutDetailsLayout aboutdetailslayout0 = new AboutDetailsLayout(context);
		FrameLayout.LayoutParams layoutparamsAboutdetailslayout0 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
		layoutparamsAboutdetailslayout0.gravity = Gravity.CENTER_HORIZONTAL;
		aboutdetailslayout0.setLayoutParams(layoutparamsAboutdetailslayout0);
		aboutdetailslayout0.setGravity(Gravity.CENTER_HORIZONTAL);
		aboutdetailslayout0.setPadding(aboutdetailslayout0.getPaddingLeft(), aboutdetailslayout0.getPaddingTop(), aboutdetailslayout0.getPaddingRight(), aboutdetailslayout0.getPaddingBottom());
		scrollview1.addView(aboutdetailslayout0);
		
		// Added last, so it draws above both scroll views whenever it is shown. INVISIBLE, unlike
		// GONE, keeps it measured and laid out at full size while it neither draws nor takes
		// touches. It is typed as FrameLayout, so only FrameLayout methods are used on it here.
		FrameLayout frame0 = new LoveItLayout(context);
		FrameLayout.LayoutParams layoutparamsFramelayout0 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.FILL_PARENT);
		frame0.setLayoutParams(layoutparamsFramelayout0);
		frame0.setId(R.id.about_love_it);
		frame0.setBackgroundResource(R.drawable.bg);
		frame0.setVisibility(FrameLayout.INVISIBLE);
		frame0.setPadding(frame0.getPaddingLeft(), frame0.getPaddingTop(), frame0.getPaddingRight(), frame0.getPaddingBottom());
		this.addView(frame0);
		
	}
	
}
