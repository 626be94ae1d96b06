/*
 * Builds a full-screen rating prompt in code: a background drawable, a pattern image anchored to
 * the bottom, and a RelativeLayout that holds the content. Inside it, a horizontal title row sits
 * at the top and a battery image sits below the title. Below that comes a vertical block of two
 * texts around a stars image, a thank-you line is pinned to the bottom, and a square rate-button
 * frame sits in the band between the text block and the thank-you line. The RelativeLayout rules
 * link siblings by resource id, so each id a rule references is set on its sibling before the view
 * is laid out. No click handling is attached here; the button only carries an id for lookup.
 */
package eu.ixtero.battery.items;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import eu.ixtero.batteryfx.R;

public class LoveItLayout extends FrameLayout {


    public LoveItLayout(Context context) {
        super(context);

        final Resources res = context.getResources();
        DisplayMetrics displayMetrics = res.getDisplayMetrics();

        // The background covers the whole frame; the children added later draw over it in the
        // order they are added.
        this.setBackgroundResource(R.drawable.bg);
        this.setPadding(this.getPaddingLeft(), this.getPaddingTop(), this.getPaddingRight(), this.getPaddingBottom());

        final ImageView image_bg_pattern_white = new ImageView(context);

        final FrameLayout.LayoutParams image_bg_pattern_white_layout_params
                = new FrameLayout.LayoutParams(
                LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        // The view fills the frame in both directions, so with BOTTOM gravity the top margin makes
        // the pattern start that many pixels down and run to the bottom.
        image_bg_pattern_white_layout_params.gravity = Gravity.BOTTOM;
        // getDimension returns pixels already scaled for density, and the int cast truncates any
        // fraction.
        image_bg_pattern_white_layout_params.topMargin = (int) res.getDimension(R.dimen.image_bg_pattern_white_margin_top);
        image_bg_pattern_white.setLayoutParams(image_bg_pattern_white_layout_params);

        // Set as a background rather than an image, so the drawable is drawn to the view's bounds.
        image_bg_pattern_white.setBackgroundResource(R.drawable.bg_love_it);

        image_bg_pattern_white.setPadding(image_bg_pattern_white.getPaddingLeft(), image_bg_pattern_white.getPaddingTop(), image_bg_pattern_white.getPaddingRight(), image_bg_pattern_white.getPaddingBottom());

        this.addView(image_bg_pattern_white);

        final RelativeLayout love_it_layout = new RelativeLayout(context);

        final FrameLayout.LayoutParams love_it_layout_layout_params
                = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
        love_it_layout_layout_params.gravity = Gravity.CENTER;
        love_it_layout_layout_params.bottomMargin = (int) res.getDimension(R.dimen.element_margin_top_bottom);
        // applyDimension converts 20 dip using the display density, e.g. 20 × 2.0 = 40 px or 20 ×
        // 1.5 = 30 px; the cast truncates any fraction.
        love_it_layout_layout_params.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, displayMetrics);
        love_it_layout_layout_params.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, displayMetrics);
        love_it_layout_layout_params.topMargin = (int) res.getDimension(R.dimen.element_margin_top_bottom);

        love_it_layout.setLayoutParams(love_it_layout_layout_params);

        love_it_layout.setPadding(love_it_layout.getPaddingLeft(), love_it_layout.getPaddingTop(), love_it_layout.getPaddingRight(), love_it_layout.getPaddingBottom());

        this.addView(love_it_layout);

        // A LinearLayout is horizontal by default, so the title text, heart image and app-name
        // text line up in one row.
        final LinearLayout love_it_title_layout = new LinearLayout(context);

        final RelativeLayout.LayoutParams love_it_title_layout_layout_params
                = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        love_it_title_layout_layout_params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        love_it_title_layout_layout_params.addRule(RelativeLayout.CENTER_HORIZONTAL);

        love_it_title_layout.setLayoutParams(love_it_title_layout_layout_params);

        // The battery image's BELOW rule refers to this id.
        love_it_title_layout.setId(R.id.love_it_title);

        love_it_title_layout.setPadding(love_it_title_layout.getPaddingLeft(), love_it_title_layout.getPaddingTop(), love_it_title_layout.getPaddingRight(), love_it_title_layout.getPaddingBottom());

        love_it_layout.addView(love_it_title_layout);

        final TextView text_love_you = new TextView(context);

        // A FILL_PARENT height makes the text as tall as the row, so its gravity decides whether
        // the line sits at the top or the bottom of the row.
        final LinearLayout.LayoutParams text_love_you_layout_params
                = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.FILL_PARENT);
        text_love_you.setLayoutParams(text_love_you_layout_params);

        // TOP puts this line at the top of the row, while the app-name text uses BOTTOM.
        text_love_you.setGravity(Gravity.TOP);

        text_love_you.setText(context.getString(R.string.label_love_you));

        // A ColorStateList lets the text color change with view state, as the color resource
        // defines.
        text_love_you.setTextColor(res.getColorStateList(R.color.color_love_it_header));
        text_love_you.setHighlightColor(0Xff656565);
        // The size is passed in pixels because getDimension has already converted the resource;
        // passing it as sp would scale it a second time.
        text_love_you.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.text_rating_fontsize));
        // A null typeface with BOLD keeps the default font family and makes it bold.
        text_love_you.setTypeface(null, Typeface.BOLD);

        text_love_you.setPadding(text_love_you.getPaddingLeft(), text_love_you.getPaddingTop(), text_love_you.getPaddingRight(), text_love_you.getPaddingBottom());

        love_it_title_layout.addView(text_love_you);

        final ImageView image_love_bb = new ImageView(context);

        // The height comes from a pixel dimension and the width wraps; with setAdjustViewBounds
        // the width follows the drawable's aspect ratio within that height.
        final LinearLayout.LayoutParams image_love_bb_layout_params
                = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.image_love_bb_heigh), displayMetrics));
        image_love_bb_layout_params.gravity = Gravity.CENTER;
        // 10 dip on each side separates the image from the two texts, e.g. 10 × 3.0 = 30 px at
        // density 3.
        image_love_bb_layout_params.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, displayMetrics);
        image_love_bb_layout_params.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, displayMetrics);
        image_love_bb.setLayoutParams(image_love_bb_layout_params);

        image_love_bb.setAdjustViewBounds(true);

        // FIT_CENTER scales the drawable uniformly until it fits, then centers it.
        image_love_bb.setScaleType(ImageView.ScaleType.FIT_CENTER);

        image_love_bb.setImageResource(R.drawable.image_love);

        image_love_bb.setPadding(image_love_bb.getPaddingLeft(), image_love_bb.getPaddingTop(), image_love_bb.getPaddingRight(), image_love_bb.getPaddingBottom());

        love_it_title_layout.addView(image_love_bb);

        final TextView text_rating_appname = new TextView(context);

        final LinearLayout.LayoutParams text_rating_appname_layout_params
                = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.FILL_PARENT);
        text_rating_appname.setLayoutParams(text_rating_appname_layout_params);

        // BOTTOM gravity inside a text that is as tall as the row puts this line at the bottom of
        // the row.
        text_rating_appname.setGravity(Gravity.BOTTOM);

        text_rating_appname.setText(context.getString(R.string.app_name_question));

        text_rating_appname.setTextColor(res.getColorStateList(R.color.color_love_it_header));
        text_rating_appname.setHighlightColor(0Xff656565);
        // The app name is sized by its own dimension rather than the shared rating font size.
        text_rating_appname.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.text_rating_appname_fontsize));
        text_rating_appname.setTypeface(null, Typeface.BOLD);

        text_rating_appname.setPadding(text_rating_appname.getPaddingLeft(), text_rating_appname.getPaddingTop(), text_rating_appname.getPaddingRight(), text_rating_appname.getPaddingBottom());

        love_it_title_layout.addView(text_rating_appname);

        final ImageView image_battery_full = new ImageView(context);

        // The height is fixed by a pixel dimension, and the width wraps the scaled drawable.
        final RelativeLayout.LayoutParams image_battery_full_layout_params
                = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.image_battery_full_height), displayMetrics));


        // Placed below the title row; the top margin separates it from the title, and the bottom
        // margin separates it from the description block.
        image_battery_full_layout_params.addRule(RelativeLayout.BELOW, R.id.love_it_title);
        image_battery_full_layout_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        image_battery_full_layout_params.bottomMargin = (int) res.getDimension(R.dimen.battery_frame_margin_bottom);
        image_battery_full_layout_params.topMargin = (int) res.getDimension(R.dimen.image_battery_full_margin_top);

        image_battery_full.setLayoutParams(image_battery_full_layout_params);

        image_battery_full.setId(R.id.image_battery_full);

        // CENTER_INSIDE only shrinks the drawable when it is larger than the view, never enlarges
        // it, and keeps its aspect ratio.
        image_battery_full.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        image_battery_full.setImageResource(R.drawable.image_battery_love_me);

        image_battery_full.setPadding(image_battery_full.getPaddingLeft(), image_battery_full.getPaddingTop(), image_battery_full.getPaddingRight(), image_battery_full.getPaddingBottom());

        love_it_layout.addView(image_battery_full);

        final LinearLayout rating_description_frame = new LinearLayout(context);

        final RelativeLayout.LayoutParams rating_description_frame_layout_params
                = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        rating_description_frame_layout_params.addRule(RelativeLayout.BELOW, R.id.image_battery_full);
        rating_description_frame_layout_params.addRule(RelativeLayout.CENTER_IN_PARENT);

        rating_description_frame.setLayoutParams(rating_description_frame_layout_params);

        // The rate-button frame's BELOW rule refers to this id.
        rating_description_frame.setId(R.id.rating_description_frame);

        // Vertical orientation stacks the question text, the stars image and the rating text in
        // that order.
        rating_description_frame.setOrientation(LinearLayout.VERTICAL);

        rating_description_frame.setPadding(rating_description_frame.getPaddingLeft(), rating_description_frame.getPaddingTop(), rating_description_frame.getPaddingRight(), rating_description_frame.getPaddingBottom());

        love_it_layout.addView(rating_description_frame);

        final TextView text_would_you_give = new TextView(context);

        final LinearLayout.LayoutParams text_would_you_give_layout_params
                = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        text_would_you_give.setLayoutParams(text_would_you_give_layout_params);

        // A full-width text with CENTER gravity centers each of its lines horizontally.
        text_would_you_give.setGravity(Gravity.CENTER);

        text_would_you_give.setText(context.getString(R.string.text_love_would_you_give));

        text_would_you_give.setTextColor(res.getColorStateList(R.color.color_love_it_content));
        text_would_you_give.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.text_rating_fontsize));
        text_would_you_give.setPadding(text_would_you_give.getPaddingLeft(), text_would_you_give.getPaddingTop(), text_would_you_give.getPaddingRight(), text_would_you_give.getPaddingBottom());

        rating_description_frame.addView(text_would_you_give);

        final ImageView image_love_stars = new ImageView(context);

        final LinearLayout.LayoutParams image_love_stars_layout_params
                = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // In a vertical LinearLayout, a child's CENTER gravity centers it horizontally within the
        // column.
        image_love_stars_layout_params.gravity = Gravity.CENTER;
        image_love_stars.setLayoutParams(image_love_stars_layout_params);

        image_love_stars.setImageResource(R.drawable.image_love_stars);

        image_love_stars.setPadding(image_love_stars.getPaddingLeft(), image_love_stars.getPaddingTop(), image_love_stars.getPaddingRight(), image_love_stars.getPaddingBottom());

        rating_description_frame.addView(image_love_stars);

        final TextView text_rating = new TextView(context);

        final LinearLayout.LayoutParams text_rating_layout_params
                = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        text_rating.setLayoutParams(text_rating_layout_params);

        text_rating.setGravity(Gravity.CENTER);

        text_rating.setText(context.getString(R.string.text_love_rating));

        text_rating.setTextColor(res.getColorStateList(R.color.color_love_it_content));
        text_rating.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.text_rating_fontsize));
        text_rating.setPadding(text_rating.getPaddingLeft(), text_rating.getPaddingTop(), text_rating.getPaddingRight(), text_rating.getPaddingBottom());

        rating_description_frame.addView(text_rating);

        final TextView text_thanks_for_your_support = new TextView(context);

        final RelativeLayout.LayoutParams text_thanks_for_your_support_layout_params
                = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Pinned to the bottom of the content area; the rate-button frame anchors above it through
        // the id set below.
        text_thanks_for_your_support_layout_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        text_thanks_for_your_support_layout_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        text_thanks_for_your_support.setLayoutParams(text_thanks_for_your_support_layout_params);

        text_thanks_for_your_support.setId(R.id.text_thank_you);

        // CENTER_HORIZONTAL centers the text lines within the full width.
        text_thanks_for_your_support.setGravity(Gravity.CENTER_HORIZONTAL);

        text_thanks_for_your_support.setText(context.getString(R.string.text_love_thanks_for_your_support));

        text_thanks_for_your_support.setTextColor(res.getColorStateList(R.color.color_love_it_content));
        text_thanks_for_your_support.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.text_rating_fontsize));
        text_thanks_for_your_support.setPadding(text_thanks_for_your_support.getPaddingLeft(), text_thanks_for_your_support.getPaddingTop(), text_thanks_for_your_support.getPaddingRight(), text_thanks_for_your_support.getPaddingBottom());

        love_it_layout.addView(text_thanks_for_your_support);

        final FrameLayout frame_button_rate = new FrameLayout(context);

        // Width and height come from the same dimension, so the frame is square.
        final RelativeLayout.LayoutParams frame_button_rate_layout_params
                = new RelativeLayout.LayoutParams(
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.frame_button_rate_height_width), displayMetrics),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.frame_button_rate_height_width), displayMetrics));
        // With ABOVE the thank-you text and BELOW the description block, the frame sits in the
        // band between them, centered horizontally.
        frame_button_rate_layout_params.addRule(RelativeLayout.ABOVE, R.id.text_thank_you);
        frame_button_rate_layout_params.addRule(RelativeLayout.BELOW, R.id.rating_description_frame);

        frame_button_rate_layout_params.addRule(RelativeLayout.CENTER_HORIZONTAL);

        frame_button_rate.setLayoutParams(frame_button_rate_layout_params);

        frame_button_rate.setPadding(frame_button_rate.getPaddingLeft(), frame_button_rate.getPaddingTop(), frame_button_rate.getPaddingRight(), frame_button_rate.getPaddingBottom());

        love_it_layout.addView(frame_button_rate);

        final ImageView background_button_rate = new ImageView(context);

        // The background image fills the square frame and is added first, so the button draws on
        // top of it.
        final FrameLayout.LayoutParams background_button_rate_layout_params
                = new FrameLayout.LayoutParams(
                LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        background_button_rate_layout_params.gravity = Gravity.CENTER;
        background_button_rate.setLayoutParams(background_button_rate_layout_params);

        background_button_rate.setImageResource(R.drawable.bg_button_rate);

        background_button_rate.setPadding(background_button_rate.getPaddingLeft(), background_button_rate.getPaddingTop(), background_button_rate.getPaddingRight(), background_button_rate.getPaddingBottom());

        frame_button_rate.addView(background_button_rate);

        final Button button_rate_now = new Button(context);

        // The button is squared by its own dimension and centered in the frame; if it is smaller
        // than the frame, the background image shows around it.
        final FrameLayout.LayoutParams button_rate_now_layout_params = new FrameLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.button_rate_height_width), displayMetrics), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.button_rate_height_width), displayMetrics));
        button_rate_now_layout_params.gravity = Gravity.CENTER;

        button_rate_now.setLayoutParams(button_rate_now_layout_params);

        button_rate_now.setId(R.id.button_rate_now);

        // Both the background and the text color come from resources; the ColorStateList can
        // change the label color with button state.
        button_rate_now.setBackgroundResource(R.drawable.sel_button_rate);

        button_rate_now.setText(context.getString(R.string.label_love_rate_now));

        button_rate_now.setTextColor(res.getColorStateList(R.color.sel_text_color_rate));
        button_rate_now.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.text_rating_fontsize));
        button_rate_now.setTypeface(null, Typeface.BOLD);

        // An explicit 5 dip padding on every side replaces the Button's default padding, leaving
        // room for the label inside the square; e.g. 5 × 1.5 = 7.5, cast to 7 px.
        button_rate_now.setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, displayMetrics), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, displayMetrics), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, displayMetrics), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, displayMetrics));
        // Added after the background image, so it is drawn above it within the frame.
        frame_button_rate.addView(button_rate_now);


    }
}
