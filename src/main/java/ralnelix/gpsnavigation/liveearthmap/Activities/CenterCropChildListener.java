/*
 * Makes each ImageView that gets added to the watched ViewGroup use CENTER_CROP scaling. Other
 * children and any removals are left alone.
 */
package ralnelix.gpsnavigation.liveearthmap.Activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class CenterCropChildListener
  implements ViewGroup.OnHierarchyChangeListener
{
  @Override
  public void onChildViewAdded(View parent, View child)
  {
    if ((child instanceof ImageView)) {
      ((ImageView)child).setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
  }
  
  @Override
  public void onChildViewRemoved(View parent, View child) {}
}
