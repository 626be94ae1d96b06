/*
 * Builds a vertical block with a bold header title above a horizontal row. The row holds a sensor
 * icon and a bold value text. The icon and text share the row's width through layout weights. The
 * header shows a placeholder string and the value shows "-" until other code looks them up by
 * their ids and changes them.
 */
package eu.ixtero.battery.items;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.ixtero.batteryfx.R;

public class DetailItemView extends LinearLayout
{
    public DetailItemView(Context context)
    {
        super(context);

        Resources resources = context.getResources();
        // The id is set on the outer block so it can be found as one unit.
        this.setId(R.id.item_details);
        this.setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());

        TextView titleView = new TextView(context);
        LinearLayout.LayoutParams titleLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleView.setLayoutParams(titleLayout);
        titleView.setId(R.id.textview_detail_title);
        // The header draws on a background drawable in white bold text, centered in the block.
        titleView.setBackgroundResource(R.drawable.detail_header);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(context.getString(R.string.label_placeholder_battery));
        titleView.setTextColor(resources.getColorStateList(R.color.white));
        // getDimension returns pixels, so the unit is given as pixels to avoid scaling the size
        // twice.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_status_title_fontsize));
        titleView.setTypeface(null, Typeface.BOLD);
        titleView.setPadding(titleView.getPaddingLeft(), titleView.getPaddingTop(), titleView.getPaddingRight(), titleView.getPaddingBottom());
        addView(titleView);

        LinearLayout detailsLayout = new LinearLayout(context);
        // The row fills the block's width, minus left and right margins from a dimension resource.
        // The int cast drops any fraction of a pixel.
        LinearLayout.LayoutParams detailsLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        detailsLayoutParams.leftMargin = ((int) resources.getDimension(R.dimen.element_margin_leftright));
        detailsLayoutParams.rightMargin = ((int) resources.getDimension(R.dimen.element_margin_leftright));
        detailsLayout.setLayoutParams(detailsLayoutParams);
        detailsLayout.setOrientation(HORIZONTAL);
        detailsLayout.setPadding(detailsLayout.getPaddingLeft(), detailsLayout.getPaddingTop(), detailsLayout.getPaddingRight(), detailsLayout.getPaddingBottom());
        addView(detailsLayout);

        ImageView imgView = new ImageView(context);
        LinearLayout.LayoutParams imgLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Both children are MATCH_PARENT, so the excess space is negative and is split by weight.
        // With a 440 px row, the excess is 440 − 880 = −440. The icon gets 440 − 240 = 200 px and
        // the text gets 440 − 200 = 240 px. The larger weight therefore gives the smaller share.
        imgLayoutParams.weight = 1.2F;
        imgView.setLayoutParams(imgLayoutParams);
        imgView.setId(R.id.image_detail_icon);
        // FIT_START scales the image to fit while keeping its aspect ratio, and aligns it to the
        // top-left of its cell.
        imgView.setScaleType(ImageView.ScaleType.FIT_START);
        imgView.setImageResource(R.drawable.image_sensor_temperature);
        imgView.setPadding(imgView.getPaddingLeft(), imgView.getPaddingTop(), imgView.getPaddingRight(), imgView.getPaddingBottom());
        detailsLayout.addView(imgView);

        TextView textView = new TextView(context);
        LinearLayout.LayoutParams txtLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        txtLayoutParams.weight = 1;
        textView.setLayoutParams(txtLayoutParams);
        textView.setId(R.id.textview_detail_text);
        textView.setGravity(Gravity.CENTER);
        // The dash is the value shown before any reading is set.
        textView.setText("-");
        // In pixels, matching the title's size source.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_status_title_fontsize));
        textView.setTypeface(null, Typeface.BOLD);
        textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), textView.getPaddingBottom());
        detailsLayout.addView(textView);
    }
}
