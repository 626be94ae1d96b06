/*
 * Builds a clickable row in code, with no layout XML: an icon on the left, an arrow on the right,
 * and a bold label placed between them. Each child copies the row's pressed and selected state, so
 * their selector drawables and the label's color state list change together when the row is
 * touched. Every fixed size is converted from dp to pixels with the screen's display metrics.
 */
package eu.ixtero.battery.items;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import eu.ixtero.batteryfx.R;

public class AboutItemView extends RelativeLayout
{
    public AboutItemView(Context context)
    {
        super(context);

        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        this.setClickable(true);
        // Only the vertical padding is set, 5dp at the top and 5dp at the bottom; the left and
        // right padding keep their current values. The int cast truncates, so at density 1.5 the
        // 7.5 px becomes 7 px.
        this.setPadding(getPaddingLeft(), (int) TypedValue.
                        applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, displayMetrics), getPaddingRight(),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, displayMetrics));

        ImageView imgView = new ImageView(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        imgView.setLayoutParams(layoutParams);
        imgView.setId(R.id.about_icon);
        // The icon has no state of its own, so it takes its pressed look from the clickable row
        // through its selector drawable.
        imgView.setDuplicateParentStateEnabled(true);
        imgView.setImageResource(R.drawable.sel_icon_about_this_app);
        // The icon's padding is 15dp on the left and 10dp on the top, right and bottom. The
        // label's left margin is measured from this padded edge.
        imgView.setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                        displayMetrics), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10
                ,       displayMetrics), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        10, displayMetrics), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        10, displayMetrics));
        addView(imgView);

        ImageView arrowImg = new ImageView(context);
        RelativeLayout.LayoutParams arrowLayout = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The arrow is pinned to the right edge, and the label later anchors to its id.
        arrowLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        arrowLayout.addRule(RelativeLayout.CENTER_VERTICAL);
        arrowImg.setLayoutParams(arrowLayout);
        // This id must match the one used in the label's LEFT_OF rule, because RelativeLayout
        // resolves siblings by id.
        arrowImg.setId(R.id.about_arrow);
        arrowImg.setDuplicateParentStateEnabled(true);
        arrowImg.setImageResource(R.drawable.sel_item_arrow);
        arrowImg.setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, displayMetrics), (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, displayMetrics), (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, displayMetrics), (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, displayMetrics));
        addView(arrowImg);

        TextView view = new TextView(context);
        RelativeLayout.LayoutParams textLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textLayout.addRule(RelativeLayout.CENTER_VERTICAL);
        textLayout.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, displayMetrics);
        textLayout.leftMargin = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, displayMetrics));
        textLayout.rightMargin = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, displayMetrics));
        textLayout.topMargin = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, displayMetrics));
        // The label sits between the two images through the LEFT_OF and RIGHT_OF rules, which
        // refer to the ids set at 34 and 50. If either id changes, the label loses that anchor.
        textLayout.addRule(RelativeLayout.LEFT_OF, R.id.about_arrow);
        textLayout.addRule(RelativeLayout.RIGHT_OF, R.id.about_icon);
        view.setLayoutParams(textLayout);
        view.setId(R.id.about_text);
        view.setDuplicateParentStateEnabled(true);
        view.setText(context.getString(R.string.label_about_this_app));
        view.setTextColor(resources.getColorStateList(R.color.sel_item_textcolor));
        // The highlight color applies only to selected text and does not affect the color state
        // list set above.
        view.setHighlightColor(0xFF656565);
        // getDimension already returns pixels, so the size is not scaled a second time.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_general_fontsize));
        view.setTypeface(null, Typeface.BOLD);
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        addView(view);
    }
}
