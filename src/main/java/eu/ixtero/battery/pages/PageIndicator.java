/*
 * Shows one dot per ViewPager page inside a FrameLayout. It inflates two centered rows from the
 * same dot layout and stacks them. The lower row shows the plain dots. In the upper row every dot
 * is marked selected, but only the current page's dot is visible. setViewPager builds the rows and
 * registers this object as the page change listener. onPageSelected then swaps which selected dot
 * is visible, so setViewPager must run before any page event arrives.
 */
package eu.ixtero.battery.pages;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

public class PageIndicator implements ViewPager.OnPageChangeListener
{
    private static final String TAG = PageIndicator.class.getSimpleName();

    private Context context;
    private final int dotLayoutRes;
    private ViewPager pager;
    private final FrameLayout container;
    /**
     * This is the index of the selected dot that is currently visible. It must be a valid child
     * index in the upper row.
     */
    private int currentPage;
    private LinearLayout dotContainer;
    private LinearLayout selectedDotContainer;

    public PageIndicator(Context context, FrameLayout container, int dotLayoutRes)
    {
        this.context = context;
        this.dotLayoutRes = dotLayoutRes;
        this.container = container;
    }

    @Override
    public void onPageSelected(int position)
    {
        Log.i(TAG, "on Page Selected ---");
        // The old page's selected dot is hidden and the new one is shown. Moving from 0 to 1 hides
        // child 0 and shows child 1.
        this.selectedDotContainer.getChildAt(this.currentPage).setVisibility(View.INVISIBLE);
        this.selectedDotContainer.getChildAt(position).setVisibility(View.VISIBLE);
        this.currentPage = position;
    }

    public void setViewPager(ViewPager pager)
    {
        Log.i(TAG, "setViewPager START");
        // Passing the same pager again returns early, so the rows are not rebuilt.
        if (this.pager == pager)
        {
            return;
        }
        this.pager = pager;

        // A null pager clears the field but leaves the existing dot rows in the container.
        if (pager != null)
        {
            // The rows of a previous pager are replaced, not stacked under the new ones.
            this.container.removeView(this.dotContainer);
            this.container.removeView(this.selectedDotContainer);

            // Both rows use this one centered params object, so they overlap exactly and each
            // selected dot sits over its plain dot.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);

            // Plain dots underneath, selected dots stacked on top; only the current one is shown
            this.dotContainer = new LinearLayout(this.context);
            this.selectedDotContainer = new LinearLayout(this.context);

            this.dotContainer.setLayoutParams(layoutParams);
            this.selectedDotContainer.setLayoutParams(layoutParams);

            this.container.addView(this.dotContainer);
            this.container.addView(this.selectedDotContainer);

            currentPage = pager.getCurrentItem();
            // The pager must already have an adapter. Its page count decides how many dots each
            // row gets.
            int pagesCount = pager.getAdapter().getCount();
            View dotLayout;

            for (int i = 0; i < pagesCount; i++)
            {
                // Inflating with a null root drops the layout attributes of the dot XML's root
                // element. Each dot is added with the row's default wrap-content params.
                dotLayout = LayoutInflater.from(this.context).
                        inflate(dotLayoutRes, null, false);
                this.dotContainer.addView(dotLayout);

                dotLayout = LayoutInflater.from(this.context).
                        inflate(dotLayoutRes, null, false);
                // Marking the dot selected lets a selector in the dot layout draw its selected
                // look. INVISIBLE rather than GONE keeps each hidden dot's space, so the two rows
                // stay aligned.
                dotLayout.setSelected(true);
                dotLayout.setVisibility(i == currentPage ? View.VISIBLE : View.INVISIBLE);
                this.selectedDotContainer.addView(dotLayout);
            }

            // This single-listener setter replaces any listener previously set on the pager.
            pager.setOnPageChangeListener(this);
        }

        Log.i(TAG, "setViewPager END");
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }
}
