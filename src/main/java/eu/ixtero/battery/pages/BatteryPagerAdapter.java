/*
 * Supplies a ViewPager with two pages, each built from a controller's view: position 0 gets the
 * main controller and any other position gets the details controller. The adapter also receives
 * battery updates. It stores the latest update and forwards it to every controller it has created.
 * When the last page is built, the stored update is sent again, so pages built after data has
 * arrived still show it. Page state is neither saved nor restored.
 */
package eu.ixtero.battery.pages;

import android.content.Context;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import eu.ixtero.battery.BatteryBroadcastReceiver;
import eu.ixtero.battery.model.BatteryInfo;
import eu.ixtero.battery.settings.BatteryDetailsViewController;
import eu.ixtero.battery.settings.BatteryMainViewController;
import eu.ixtero.battery.settings.BatteryViewController;
import eu.ixtero.batteryfx.R;

import java.util.ArrayList;

public class BatteryPagerAdapter extends PagerAdapter
        implements BatteryBroadcastReceiver.BatteryListener
{
    private static final String TAG = BatteryPagerAdapter.class.getSimpleName();

    protected static final int[] PAGE_ICONS = new int[]
            {
                    R.drawable.sel_page_indicator,
                    R.drawable.sel_page_indicator
            };

    /**
     * getCount returns this fixed value. instantiateItem treats every position except 0 as the
     * details page.
     */
    private static final int PAGE_COUNT = 2;

    private Context context;
    private ArrayList<BatteryViewController> pages;
    private BatteryInfo batteryInfo;

    public BatteryPagerAdapter(Context context)
    {
        this.pages = new ArrayList<>(PAGE_COUNT);
        this.context = context;
    }

    @Override
    public int getCount()
    {
        return PAGE_COUNT;
    }

    @Override
    public Object instantiateItem(View container, int position)
    {
        Log.i(TAG, "instantiateItem");

        BatteryViewController controller;
        View v;

        // Position 0 is the main view. Every other position gets a new details controller.
        if (position == 0)
        {
            controller = new BatteryMainViewController(context);
            v = controller.getView();
        }
        else
        {
            controller = new BatteryDetailsViewController(context);
            v = controller.getView();
        }

        // Controllers are appended in the order they are created, not in position order.
        this.getPages().add(controller);

        // The position is stored as the view's tag. Inserting at child index 0 leaves ViewPager to
        // place the page by position.
        v.setTag(position);
        ((ViewPager) container).addView(v, 0);

        // Once the last page exists, hand it the most recent battery data
        if (position == (getCount() - 1))
        {
            this.dispatchBatteryInfo(this.batteryInfo);
        }

        return v;
    }

    private ArrayList<BatteryViewController> getPages()
    {
        return this.pages;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader)
    {
    }

    @Override
    public Parcelable saveState()
    {
        return null;
    }

    @Override
    public void startUpdate(View container)
    {
    }

    @Override
    public void finishUpdate(View container)
    {
    }

    @Override
    public void destroyItem(View view, int position, Object o)
    {
        Log.i(TAG, "destroyItem");
        ViewPager viewPager = (ViewPager) view;
        ViewGroup group;

        // Only RelativeLayout and LinearLayout page views are removed. For any other object, both
        // the view and the list are left unchanged.
        if (o instanceof RelativeLayout)
        {
            group = (RelativeLayout) o;
        }
        else if (o instanceof LinearLayout)
        {
            group = (LinearLayout) o;
        }
        else
        {
            return;
        }

        viewPager.removeView(group);
        // The controller is removed from the list by index, using the page position as that index.
        BatteryPagerAdapter.this.pages.remove(position);
    }

    @Override
    public boolean isViewFromObject(View container, Object object)
    {
        ViewGroup group;

        // Returns true only when the object is a LinearLayout or RelativeLayout equal to the given
        // view. All other objects are rejected.
        if (object instanceof LinearLayout)
        {
            group = (LinearLayout) object;
        }
        else if (object instanceof RelativeLayout)
        {
            group = (RelativeLayout) object;
        }
        else
        {
            return false;
        }

        return container.equals(group);
    }

    @Override
    public void onBatteryInfoReceived(BatteryInfo batInfo)
    {
        // The data is stored before it is dispatched, so pages created later can be handed the
        // latest data at 295.
        this.batteryInfo = batInfo;
        dispatchBatteryInfo(batInfo);
    }

    private void dispatchBatteryInfo(BatteryInfo batInfo)
    {
        // A null update is ignored, which lets 295 run before any data exists.
        if (batInfo == null)
        {
            return;
        }

        for (BatteryViewController viewController : this.getPages())
        {
            viewController.update(batInfo);
        }
    }

    public void setPages(ArrayList<BatteryViewController> pages)
    {
        // Replaces the controller list. Later dispatches and page additions use the new list.
        this.pages = pages;
    }
}
