/*
 * Builds a centered vertical box with a background drawable and two stacked lines of text. The
 * title starts with a string resource as its text. The subtitle starts hidden and has no text. No
 * fields keep references to the children, so their ids are the only way to reach them after
 * construction.
 */
package eu.ixtero.battery.items;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.ixtero.batteryfx.R;

public class BatteryStatusItemView extends LinearLayout
{
    public BatteryStatusItemView(Context context)
    {
        super(context);

        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // The id is set on the container itself, so this whole box can be found as one view.
        this.setId(R.id.item_status_text);
        this.setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.battery_status_text);
        setOrientation(VERTICAL);
        // The padding is 10dp on every side, inside the background drawable.
        setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, displayMetrics),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, displayMetrics),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, displayMetrics),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, displayMetrics));

        TextView textView = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The title has 5dp margins above and below and 15dp on the left and right, so it does not
        // touch the padded background.
        layoutParams.bottomMargin = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, displayMetrics));
        layoutParams.leftMargin = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, displayMetrics));
        layoutParams.rightMargin = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, displayMetrics));
        layoutParams.topMargin = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, displayMetrics));
        layoutParams.gravity = Gravity.CENTER;
        textView.setLayoutParams(layoutParams);
        textView.setId(R.id.textview_battery_status_title);
        textView.setGravity(Gravity.CENTER);
        textView.setText(context.getString(R.string.pl_100_percent));
        textView.setTextColor(resources.getColorStateList(R.color.text_color));
        // setTextSize(float) uses sp units, so this size follows the user's font scale. The detail
        // view instead sets its text size in pixels from a dimension resource.
        textView.setTextSize(18.0F);
        textView.setTypeface(null, Typeface.BOLD);
        textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), textView.getPaddingBottom());
        addView(textView);

        // The variables are reused for new objects. The title added at 127 keeps its own layout
        // params.
        textView = new TextView(context);
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The subtitle has only a 1dp bottom margin and no top margin, so it sits close under the
        // title.
        layoutParams.bottomMargin = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, displayMetrics));
        layoutParams.leftMargin = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, displayMetrics));
        layoutParams.rightMargin = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, displayMetrics));
        textView.setLayoutParams(layoutParams);
        textView.setId(R.id.textview_battery_status_subtitle);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(resources.getColorStateList(R.color.text_color));
        textView.setTextSize(16.0F);
        // GONE takes no space in the layout, so the box centers the title alone until the subtitle
        // is made visible.
        textView.setVisibility(GONE);
        textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), textView.getPaddingBottom());
        addView(textView);
    }
}
