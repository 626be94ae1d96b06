/*
 * Builds an about screen entirely in code as three stacked layers inside this FrameLayout. The
 * bottom layer is a scrolling column of three cards, each holding AboutItemView rows split by thin
 * line images. Above it sit a details scroll view that starts GONE and a full-size LoveItLayout
 * that starts INVISIBLE. FrameLayout draws children in the order they are added, so each later
 * layer covers the earlier ones whenever it is shown. Every layer, card and row gets a resource id
 * so findViewById can reach it.
 */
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

public class AboutLayout extends FrameLayout {
	
	/**
	 * Builds the whole view tree once, at construction. The context supplies the resources and
	 * display metrics, and every child view is created with it.
	 */
	public AboutLayout(Context context) {
		super(context);
		
		// These metrics drive every dp-to-pixel conversion below. applyDimension with
		// COMPLEX_UNIT_DIP multiplies by the screen density, so 15 dp is 30 px at density 2.0, and
		// 22.5 px, cut to 22 by the int cast, at density 1.5.
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		
		this.setPadding(this.getPaddingLeft(), this.getPaddingTop(), this.getPaddingRight(), this.getPaddingBottom());
		
		// FILL_PARENT is the older name for MATCH_PARENT, so the main list spans the full width of
		// this layout and scrolls vertically when its cards are taller than the screen.
		ScrollView scrollviewMain = new ScrollView(context);
		ScrollView.LayoutParams layoutparamsScrollviewMain = new ScrollView.LayoutParams(ScrollView.LayoutParams.FILL_PARENT,ScrollView.LayoutParams.WRAP_CONTENT);
		scrollviewMain.setLayoutParams(layoutparamsScrollviewMain);
		// findViewById finds views by their ids, so ids should stay distinct within this tree.
		// With duplicates, a lookup returns whichever match it reaches first.
		scrollviewMain.setId(R.id.about_main);
		scrollviewMain.setPadding(scrollviewMain.getPaddingLeft(), scrollviewMain.getPaddingTop(), scrollviewMain.getPaddingRight(), scrollviewMain.getPaddingBottom());
		// Added first, so it is the lowest layer and is drawn beneath the details and love-it
		// layers.
		this.addView(scrollviewMain);
		
		// A ScrollView accepts only one direct child, so all three cards are stacked inside this
		// one vertical container instead of being added to the scroll view directly.
		LinearLayout linearlayoutCards = new LinearLayout(context);
		FrameLayout.LayoutParams layoutparamsLinearlayoutCards = new FrameLayout.LayoutParams(ScrollView.LayoutParams.FILL_PARENT,ScrollView.LayoutParams.WRAP_CONTENT);
		layoutparamsLinearlayoutCards.gravity = Gravity.CENTER_HORIZONTAL;
		linearlayoutCards.setLayoutParams(layoutparamsLinearlayoutCards);
		linearlayoutCards.setOrientation(LinearLayout.VERTICAL);
		// 15 dp on every side keeps the cards off the screen edges. The bottom padding also leaves
		// space after the last card, which has no margin of its own.
		linearlayoutCards.setPadding(
			(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, metrics),
			(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, metrics),
			(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, metrics),
		(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, metrics));
		scrollviewMain.addView(linearlayoutCards);
		
		// First card. It is full width with wrapped height, and its rows stack top to bottom in
		// the order they are added.
		LinearLayout linearlayoutAboutCard = new LinearLayout(context);
		LinearLayout.LayoutParams layoutparamsLinearlayoutAboutCard = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		// The 15 dp bottom margin, converted with the same density rule, makes the gap between
		// this card and the next.
		layoutparamsLinearlayoutAboutCard.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, metrics);
		linearlayoutAboutCard.setLayoutParams(layoutparamsLinearlayoutAboutCard);
		linearlayoutAboutCard.setId(R.id.screen_about_container);
		// bg_item is the card background used by all three cards. The 5 dp padding below insets
		// the rows from the card edge.
		linearlayoutAboutCard.setBackgroundResource(R.drawable.bg_item);
		linearlayoutAboutCard.setOrientation(LinearLayout.VERTICAL);
		linearlayoutAboutCard.setPadding(
			(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, metrics),
			(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, metrics),
			(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, metrics),
		(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, metrics));
		linearlayoutCards.addView(linearlayoutAboutCard);
		
		// Rows are added in display order with a separator between each pair and none after the
		// last. Inserting a row means adding both a row and a separator at the right position.
		AboutItemView aboutitemviewApp = new AboutItemView(context);
		LinearLayout.LayoutParams layoutparamsAboutitemviewApp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		aboutitemviewApp.setLayoutParams(layoutparamsAboutitemviewApp);
		aboutitemviewApp.setId(R.id.about_app);
		// Making the row clickable lets it take presses and show a pressed state even before a
		// click listener is set. Every row in the three cards is set up this way.
		aboutitemviewApp.setClickable(true);
		aboutitemviewApp.setPadding(aboutitemviewApp.getPaddingLeft(), aboutitemviewApp.getPaddingTop(), aboutitemviewApp.getPaddingRight(), aboutitemviewApp.getPaddingBottom());
		linearlayoutAboutCard.addView(aboutitemviewApp);

		// Separator line. With no image set, the ImageView's wrapped height comes from the minimum
		// size of its background drawable, so the line drawable alone decides the thickness.
		ImageView imageviewLineBelowApp = new ImageView(context);
		LinearLayout.LayoutParams layoutparamsImageviewLineBelowApp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		imageviewLineBelowApp.setLayoutParams(layoutparamsImageviewLineBelowApp);
		imageviewLineBelowApp.setBackgroundResource(R.drawable.line);
		imageviewLineBelowApp.setPadding(imageviewLineBelowApp.getPaddingLeft(), imageviewLineBelowApp.getPaddingTop(), imageviewLineBelowApp.getPaddingRight(), imageviewLineBelowApp.getPaddingBottom());
		linearlayoutAboutCard.addView(imageviewLineBelowApp);

		// Second row of the first card, built exactly like the first: full width, wrapped height,
		// its own id, clickable.
		AboutItemView aboutitemviewTerms = new AboutItemView(context);
		LinearLayout.LayoutParams layoutparamsAboutitemviewTerms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		aboutitemviewTerms.setLayoutParams(layoutparamsAboutitemviewTerms);
		aboutitemviewTerms.setId(R.id.about_terms);
		aboutitemviewTerms.setClickable(true);
		aboutitemviewTerms.setPadding(aboutitemviewTerms.getPaddingLeft(), aboutitemviewTerms.getPaddingTop(), aboutitemviewTerms.getPaddingRight(), aboutitemviewTerms.getPaddingBottom());
		linearlayoutAboutCard.addView(aboutitemviewTerms);

		ImageView imageviewLineBelowTerms = new ImageView(context);
		LinearLayout.LayoutParams layoutparamsImageviewLineBelowTerms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		imageviewLineBelowTerms.setLayoutParams(layoutparamsImageviewLineBelowTerms);
		imageviewLineBelowTerms.setBackgroundResource(R.drawable.line);
		imageviewLineBelowTerms.setPadding(imageviewLineBelowTerms.getPaddingLeft(), imageviewLineBelowTerms.getPaddingTop(), imageviewLineBelowTerms.getPaddingRight(), imageviewLineBelowTerms.getPaddingBottom());
		linearlayoutAboutCard.addView(imageviewLineBelowTerms);

		// Third row, again followed by a separator because one more row comes after it.
		AboutItemView aboutitemviewUs = new AboutItemView(context);
		LinearLayout.LayoutParams layoutparamsAboutitemviewUs = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		aboutitemviewUs.setLayoutParams(layoutparamsAboutitemviewUs);
		aboutitemviewUs.setId(R.id.about_us);
		aboutitemviewUs.setClickable(true);
		aboutitemviewUs.setPadding(aboutitemviewUs.getPaddingLeft(), aboutitemviewUs.getPaddingTop(), aboutitemviewUs.getPaddingRight(), aboutitemviewUs.getPaddingBottom());
		linearlayoutAboutCard.addView(aboutitemviewUs);
		
		ImageView imageviewLineBelowUs = new ImageView(context);
		LinearLayout.LayoutParams layoutparamsImageviewLineBelowUs = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		imageviewLineBelowUs.setLayoutParams(layoutparamsImageviewLineBelowUs);
		imageviewLineBelowUs.setBackgroundResource(R.drawable.line);
		imageviewLineBelowUs.setPadding(imageviewLineBelowUs.getPaddingLeft(), imageviewLineBelowUs.getPaddingTop(), imageviewLineBelowUs.getPaddingRight(), imageviewLineBelowUs.getPaddingBottom());
		linearlayoutAboutCard.addView(imageviewLineBelowUs);

		// Last row of the first card, so no separator follows it.
		AboutItemView aboutitemviewMoreapps = new AboutItemView(context);
		LinearLayout.LayoutParams layoutparamsAboutitemviewMoreapps = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		aboutitemviewMoreapps.setLayoutParams(layoutparamsAboutitemviewMoreapps);
		aboutitemviewMoreapps.setId(R.id.about_moreapps);
		aboutitemviewMoreapps.setClickable(true);
		aboutitemviewMoreapps.setPadding(aboutitemviewMoreapps.getPaddingLeft(), aboutitemviewMoreapps.getPaddingTop(), aboutitemviewMoreapps.getPaddingRight(), aboutitemviewMoreapps.getPaddingBottom());
		linearlayoutAboutCard.addView(aboutitemviewMoreapps);
		
		// Second card, with the same background, 5 dp padding and 15 dp bottom gap as the first.
		// Because its width already fills the column, the horizontal gravity does not visibly move
		// it.
		LinearLayout linearlayoutFeedbackCard = new LinearLayout(context);
		LinearLayout.LayoutParams layoutparamsLinearlayoutFeedbackCard = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutparamsLinearlayoutFeedbackCard.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, metrics);
		layoutparamsLinearlayoutFeedbackCard.gravity = Gravity.CENTER_HORIZONTAL;
		linearlayoutFeedbackCard.setLayoutParams(layoutparamsLinearlayoutFeedbackCard);
		linearlayoutFeedbackCard.setId(R.id.screen_about2);
		linearlayoutFeedbackCard.setBackgroundResource(R.drawable.bg_item);
		linearlayoutFeedbackCard.setOrientation(LinearLayout.VERTICAL);
		linearlayoutFeedbackCard.setPadding(
			(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, metrics),
			(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, metrics),
			(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, metrics),
		(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, metrics));
		linearlayoutCards.addView(linearlayoutFeedbackCard);
		
		// Feedback rows follow the same pattern as the first card's rows: full width, wrapped
		// height, their own ids, clickable.
		AboutItemView aboutitemviewLoveit = new AboutItemView(context);
		LinearLayout.LayoutParams layoutparamsAboutitemviewLoveit = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		aboutitemviewLoveit.setLayoutParams(layoutparamsAboutitemviewLoveit);
		aboutitemviewLoveit.setId(R.id.about_loveit);
		aboutitemviewLoveit.setClickable(true);
		aboutitemviewLoveit.setPadding(aboutitemviewLoveit.getPaddingLeft(), aboutitemviewLoveit.getPaddingTop(), aboutitemviewLoveit.getPaddingRight(), aboutitemviewLoveit.getPaddingBottom());
		linearlayoutFeedbackCard.addView(aboutitemviewLoveit);
		
		// The only separator in this card, because it holds just two rows.
		ImageView imageviewLineBelowLoveit = new ImageView(context);
		LinearLayout.LayoutParams layoutparamsImageviewLineBelowLoveit = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		imageviewLineBelowLoveit.setLayoutParams(layoutparamsImageviewLineBelowLoveit);
		imageviewLineBelowLoveit.setBackgroundResource(R.drawable.line);
		imageviewLineBelowLoveit.setPadding(imageviewLineBelowLoveit.getPaddingLeft(), imageviewLineBelowLoveit.getPaddingTop(), imageviewLineBelowLoveit.getPaddingRight(), imageviewLineBelowLoveit.getPaddingBottom());
		linearlayoutFeedbackCard.addView(imageviewLineBelowLoveit);
		
		AboutItemView aboutitemviewFeedback = new AboutItemView(context);
		LinearLayout.LayoutParams layoutparamsAboutitemviewFeedback = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		aboutitemviewFeedback.setLayoutParams(layoutparamsAboutitemviewFeedback);
		aboutitemviewFeedback.setId(R.id.about_feedback);
		aboutitemviewFeedback.setClickable(true);
		aboutitemviewFeedback.setPadding(aboutitemviewFeedback.getPaddingLeft(), aboutitemviewFeedback.getPaddingTop(), aboutitemviewFeedback.getPaddingRight(), aboutitemviewFeedback.getPaddingBottom());
		linearlayoutFeedbackCard.addView(aboutitemviewFeedback);
		
		// Third and last card. It has no bottom margin because nothing follows it, so the
		// container's 15 dp bottom padding gives the space at the end of the list.
		LinearLayout linearlayoutSocialCard = new LinearLayout(context);
		LinearLayout.LayoutParams layoutparamsLinearlayoutSocialCard = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutparamsLinearlayoutSocialCard.gravity = Gravity.CENTER_HORIZONTAL;
		linearlayoutSocialCard.setLayoutParams(layoutparamsLinearlayoutSocialCard);
		linearlayoutSocialCard.setId(R.id.screen_about3);
		linearlayoutSocialCard.setBackgroundResource(R.drawable.bg_item);
		linearlayoutSocialCard.setOrientation(LinearLayout.VERTICAL);
		linearlayoutSocialCard.setPadding(
			(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, metrics),
			(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, metrics),
			(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, metrics),
		(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, metrics));
		linearlayoutCards.addView(linearlayoutSocialCard);

		// The two rows here, split by one separator, are built the same way as the rows above.
		AboutItemView aboutitemviewTwitter = new AboutItemView(context);
		LinearLayout.LayoutParams layoutparamsAboutitemviewTwitter = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		aboutitemviewTwitter.setLayoutParams(layoutparamsAboutitemviewTwitter);
		aboutitemviewTwitter.setId(R.id.about_twitter);
		aboutitemviewTwitter.setClickable(true);
		aboutitemviewTwitter.setPadding(aboutitemviewTwitter.getPaddingLeft(), aboutitemviewTwitter.getPaddingTop(), aboutitemviewTwitter.getPaddingRight(), aboutitemviewTwitter.getPaddingBottom());
		linearlayoutSocialCard.addView(aboutitemviewTwitter);

		ImageView imageviewLineBelowTwitter = new ImageView(context);
		LinearLayout.LayoutParams layoutparamsImageviewLineBelowTwitter = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		imageviewLineBelowTwitter.setLayoutParams(layoutparamsImageviewLineBelowTwitter);
		imageviewLineBelowTwitter.setBackgroundResource(R.drawable.line);
		imageviewLineBelowTwitter.setPadding(imageviewLineBelowTwitter.getPaddingLeft(), imageviewLineBelowTwitter.getPaddingTop(), imageviewLineBelowTwitter.getPaddingRight(), imageviewLineBelowTwitter.getPaddingBottom());
		linearlayoutSocialCard.addView(imageviewLineBelowTwitter);

		AboutItemView aboutitemviewFacebook = new AboutItemView(context);
		LinearLayout.LayoutParams layoutparamsAboutitemviewFacebook = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		aboutitemviewFacebook.setLayoutParams(layoutparamsAboutitemviewFacebook);
		aboutitemviewFacebook.setId(R.id.about_facebook);
		aboutitemviewFacebook.setClickable(true);
		aboutitemviewFacebook.setPadding(aboutitemviewFacebook.getPaddingLeft(), aboutitemviewFacebook.getPaddingTop(), aboutitemviewFacebook.getPaddingRight(), aboutitemviewFacebook.getPaddingBottom());
		linearlayoutSocialCard.addView(aboutitemviewFacebook);

		// Second layer, a separate scroll view for the details content. GONE removes it from
		// measuring, drawing and touch handling, so it takes no space until its visibility
		// changes.
		ScrollView scrollviewDetails = new ScrollView(context);
		ScrollView.LayoutParams layoutparamsScrollviewDetails = new ScrollView.LayoutParams(ScrollView.LayoutParams.FILL_PARENT,ScrollView.LayoutParams.WRAP_CONTENT);
		scrollviewDetails.setLayoutParams(layoutparamsScrollviewDetails);
		scrollviewDetails.setId(R.id.about_details);
		scrollviewDetails.setVisibility(ScrollView.GONE);
		scrollviewDetails.setPadding(scrollviewDetails.getPaddingLeft(), scrollviewDetails.getPaddingTop(), scrollviewDetails.getPaddingRight(), scrollviewDetails.getPaddingBottom());
		this.addView(scrollviewDetails);

		// Only child of the details scroll view. Its WRAP_CONTENT width with CENTER_HORIZONTAL
		// layout gravity centres it whenever it is narrower than the screen.
		AboutDetailsLayout aboutdetailslayout = new AboutDetailsLayout(context);
		FrameLayout.LayoutParams layoutparamsAboutdetailslayout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
		layoutparamsAboutdetailslayout.gravity = Gravity.CENTER_HORIZONTAL;
		aboutdetailslayout.setLayoutParams(layoutparamsAboutdetailslayout);
		aboutdetailslayout.setGravity(Gravity.CENTER_HORIZONTAL);
		aboutdetailslayout.setPadding(aboutdetailslayout.getPaddingLeft(), aboutdetailslayout.getPaddingTop(), aboutdetailslayout.getPaddingRight(), aboutdetailslayout.getPaddingBottom());
		scrollviewDetails.addView(aboutdetailslayout);
		
		// Top layer, declared as FrameLayout but created as LoveItLayout. FILL_PARENT on both axes
		// makes it cover this whole layout.
		FrameLayout framelayoutLoveIt = new LoveItLayout(context);
		FrameLayout.LayoutParams layoutparamsFramelayoutLoveIt = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.FILL_PARENT);
		framelayoutLoveIt.setLayoutParams(layoutparamsFramelayoutLoveIt);
		framelayoutLoveIt.setId(R.id.about_love_it);
		framelayoutLoveIt.setBackgroundResource(R.drawable.bg);
		// INVISIBLE, unlike GONE, keeps this layer measured and laid out at full size, but it is
		// not drawn and receives no touches. Making it visible later needs only a redraw.
		framelayoutLoveIt.setVisibility(FrameLayout.INVISIBLE);
		framelayoutLoveIt.setPadding(framelayoutLoveIt.getPaddingLeft(), framelayoutLoveIt.getPaddingTop(), framelayoutLoveIt.getPaddingRight(), framelayoutLoveIt.getPaddingBottom());
		// Added last, so when visible it is drawn over both scroll views.
		this.addView(framelayoutLoveIt);
		
	}
	
}
