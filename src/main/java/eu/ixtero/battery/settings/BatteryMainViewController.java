/*
 * Builds the main battery status view and refreshes it on each update: a title of level percent
 * plus status text, a plug-type badge and an animated fill image. Formatting is delegated to
 * BatteryFormatter and animation to a new BatteryAnimator per update; firstUpdate tells the
 * animator whether this is the first draw, and resetAnimation restores that state.
 */
package eu.ixtero.battery.settings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import eu.ixtero.battery.BatteryFormatter;
import eu.ixtero.battery.model.BatteryInfo;
import eu.ixtero.battery.items.BatteryStatusLayout;
import eu.ixtero.battery.util.BatteryAnimator;
import eu.ixtero.batteryfx.R;

public class BatteryMainViewController implements BatteryViewController {

    private static final String logTag = BatteryMainViewController.class.getSimpleName();

    private Context context;
    private View view;
    private final TextView statusSubtitle;
    private final ImageView fillImage;
    private final ImageView statusImage;
    private final TextView statusTitle;
    private final BatteryFormatter formatter = new BatteryFormatter();
    /**
     * True until the first fill update; passed to the animator and cleared right after.
     */
    private boolean firstUpdate = true;

    public BatteryMainViewController(Context context) {
        this.context = context;

        Log.i(logTag, "instantiating BatteryMainViewController");

        view = new BatteryStatusLayout(getContext());

        statusImage = view.findViewById(R.id.image_battery_status);
        fillImage = view.findViewById(R.id.image_battery_fill);
        statusTitle = view.findViewById(R.id.textview_battery_status_title);
        statusSubtitle = view.findViewById(R.id.textview_battery_status_subtitle);
    }

    private void updateFillImage(int scale, int level) {
        BatteryAnimator animator = new BatteryAnimator();
        animator.animateLevel(fillImage, scale, level, firstUpdate);
        firstUpdate = false;
        Log.i(logTag, "-------------");
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Makes the next update pass true to the animator again.
     */
    public void resetAnimation() {
        firstUpdate = true;
    }

    /**
     * Replaces only the returned view; update still writes to the widgets found in the
     * constructor.
     */
    public final void setView(View view) {
        this.view = view;
    }

    @Override
    public void update(final BatteryInfo info) {
        Log.i(logTag, "updateBatteryInfo called!");

        final int level = info.getLevel();
        final int scale = info.getScale();
        final int status = info.getStatus();
        final int plugged = info.getPlugged();

        final String statusText = formatter.getStatusText(context, status);
        StringBuilder titleBuilder = new StringBuilder();
        // E.g. a level percent of 85 and a status text such as "Charging" give "85% Charging".
        titleBuilder.append(formatter.getLevelPercent(context, scale, level)).append("%").append(" ").append(statusText);
        statusTitle.setText(titleBuilder);

        Drawable badgeDrawable = formatter.getPluggedIcon(context, plugged);
        statusImage.setImageDrawable(badgeDrawable);

        updateFillImage(scale, level);

    }

    @Override
    public final View getView() {
        return view;
    }
}
