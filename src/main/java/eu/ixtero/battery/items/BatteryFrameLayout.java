/*
 * Builds a battery indicator view in code. The frame holds a centered RelativeLayout, in which a
 * fill image is stretched between two fixed-width spacer views, and an outline image stacked over
 * it. A FrameLayout draws its children in the order they are added, so the outline, added last,
 * paints over the fill. The spacers and both images carry resource ids, so the fill's placement
 * rules can refer to the spacers and the images can be found with findViewById.
 */
package eu.ixtero.battery.items;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import eu.ixtero.batteryfx.R;

public class BatteryFrameLayout extends FrameLayout {

    public BatteryFrameLayout(Context context) {
        super(context);

        // Resources and DisplayMetrics are read once and reused for every dimension conversion
        // below.
        final Resources res = context.getResources();
        DisplayMetrics displayMetrics = res.getDisplayMetrics();

        this.setId(R.id.battery);

        this.setPadding(this.getPaddingLeft(), this.getPaddingTop(), this.getPaddingRight(), this.getPaddingBottom());

        final RelativeLayout batt_relative_layout = new RelativeLayout(context);

        FrameLayout.LayoutParams batt_relative_layout_layout_params
                = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        batt_relative_layout.setLayoutParams(batt_relative_layout_layout_params);

        // Gravity.CENTER centers the children as a group when they do not fill the RelativeLayout.
        batt_relative_layout.setGravity(Gravity.CENTER);

        batt_relative_layout.setPadding(batt_relative_layout.getPaddingLeft(), batt_relative_layout.getPaddingTop(), batt_relative_layout.getPaddingRight(), batt_relative_layout.getPaddingBottom());

        // Added before the outline image so it is drawn beneath it.
        this.addView(batt_relative_layout);

        // Left and right spacers inset the fill image from the battery outline
        final View view_left = new View(context);

        // getDimension already returns pixels scaled for the display, and applyDimension with
        // COMPLEX_UNIT_PX returns its input unchanged; the int cast drops any fraction, e.g. 7.5
        // becomes 7.
        final RelativeLayout.LayoutParams view_left_layout_params
                = new RelativeLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.battery_fill_margin_left), displayMetrics), LayoutParams.WRAP_CONTENT);
        // Pinning each spacer to one edge, together with the fill's LEFT_OF and RIGHT_OF rules,
        // sets the horizontal bounds of the fill.
        view_left_layout_params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        view_left.setLayoutParams(view_left_layout_params);

        // The fill's RIGHT_OF rule looks this id up among its siblings, so it must be set and
        // unique within the RelativeLayout.
        view_left.setId(R.id.view_left);

        view_left.setPadding(view_left.getPaddingLeft(), view_left.getPaddingTop(), view_left.getPaddingRight(), view_left.getPaddingBottom());

        batt_relative_layout.addView(view_left);

        final View view_right = new View(context);

        final RelativeLayout.LayoutParams view_right_layout_params
                = new RelativeLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.battery_fill_margin_right), displayMetrics), LayoutParams.WRAP_CONTENT);
        // Same as the left spacer, but pinned to the right edge and sized by its own margin
        // dimension.
        view_right_layout_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        view_right.setLayoutParams(view_right_layout_params);

        view_right.setId(R.id.view_right);

        view_right.setPadding(view_right.getPaddingLeft(), view_right.getPaddingTop(), view_right.getPaddingRight(), view_right.getPaddingBottom());

        batt_relative_layout.addView(view_right);

        final ImageView image_battery_fill = new ImageView(context);

        final RelativeLayout.LayoutParams image_battery_fill_layout_params
                = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
        // Together the two rules make the fill span from the left spacer's right edge to the right
        // spacer's left edge.
        image_battery_fill_layout_params.addRule(RelativeLayout.LEFT_OF, R.id.view_right);
        image_battery_fill_layout_params.addRule(RelativeLayout.RIGHT_OF, R.id.view_left);
        image_battery_fill.setLayoutParams(image_battery_fill_layout_params);

        image_battery_fill.setId(R.id.image_battery_fill);

        // FIT_XY stretches the drawable in each direction independently, ignoring its aspect
        // ratio, so the fill always covers exactly that span.
        image_battery_fill.setScaleType(ImageView.ScaleType.FIT_XY);

        image_battery_fill.setImageResource(R.drawable.image_battery_fill_green);

        image_battery_fill.setPadding(image_battery_fill.getPaddingLeft(), image_battery_fill.getPaddingTop(), image_battery_fill.getPaddingRight(), image_battery_fill.getPaddingBottom());

        batt_relative_layout.addView(image_battery_fill);

        final ImageView image_battery = new ImageView(context);

        final FrameLayout.LayoutParams image_battery_layout_params
                = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Full width and vertically centered in the frame, stretched by FIT_XY the same way as the
        // fill.
        image_battery_layout_params.gravity = Gravity.CENTER;

        image_battery.setLayoutParams(image_battery_layout_params);

        image_battery.setId(R.id.image_battery);

        image_battery.setScaleType(ImageView.ScaleType.FIT_XY);

        image_battery.setImageResource(R.drawable.image_battery_empty);

        image_battery.setPadding(image_battery.getPaddingLeft(), image_battery.getPaddingTop(), image_battery.getPaddingRight(), image_battery.getPaddingBottom());

        // Added last so the outline is drawn on top of the fill image.
        this.addView(image_battery);

    }
}
